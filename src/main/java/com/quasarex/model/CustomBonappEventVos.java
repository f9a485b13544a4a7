package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

public class CustomBonappEventVos implements Serializable {

	private List<BonappEventVo> meets;

	public List<BonappEventVo> getMeets() {
		return meets;
	}

	public void setMeets(List<BonappEventVo> meets) {
		this.meets = meets;
	}
}
