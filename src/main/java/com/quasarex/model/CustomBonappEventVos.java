package com.quasarex.model;

import com.quasarex.core.bean.vo.BonappMeetInAd;

import java.io.Serializable;
import java.util.List;

public class CustomBonappEventVos implements Serializable {

	private List<BonappMeetInAd> meets;

	public List<BonappMeetInAd> getMeets() {
		return meets;
	}

	public void setMeets(List<BonappMeetInAd> meets) {
		this.meets = meets;
	}
}
