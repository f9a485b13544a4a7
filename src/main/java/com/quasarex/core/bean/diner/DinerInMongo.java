/*
 * Extends DinerBasicInfo with a head image path, a nation and an int powerStatus. It inherits
 * Serializable but declares no serialVersionUID, so the JVM derives one from the class structure,
 * and adding or removing fields changes it.
 */
package com.quasarex.core.bean.diner;

public class DinerInMongo extends DinerBasicInfo {

	private String headImage;

	private String nation;
	
	private int powerStatus;

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public int getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(int powerStatus) {
		this.powerStatus = powerStatus;
	}

}
