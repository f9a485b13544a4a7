/*
 * Carries one reward level for an activity. It holds a named band from startValue to endValue tied
 * to an activityType, plus award fields fkAwardId and awardName. Members are plain getters and
 * setters, with no checks between values.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class RewardLevel extends BaseModel implements Serializable {

	private Integer levelId; // level_id

	private Integer activityType; // activity_type

	private String levelName; // level_name

	/**
	 * The setters never compare startValue with endValue, so a band whose start exceeds its end is
	 * kept as given; any ordering rule must be enforced by callers.
	 */
	private Integer startValue; // start_value

	private Integer endValue; // end_value

	private String remark; // remark

	private Integer isValid; // is_valid

	private Date createDate; // create_date

	/**
	 * Unlike the fields above, fkAwardId and awardName carry no column note and are filled only
	 * through their own setters.
	 */
	private Integer fkAwardId;
	
	private String awardName;
	
	public void setLevelId (Integer value)
	{
		this.levelId=value;
		}

	public Integer getLevelId ()
	{		return levelId;	}
	
	public void setActivityType (Integer value)
	{
		this.activityType=value;
		}

	public Integer getActivityType ()
	{		return activityType;	}
	
	public void setLevelName (String value)
	{
		this.levelName=value;
		}

	public String getLevelName ()
	{		return levelName;	}
	
	public void setStartValue (Integer value)
	{
		this.startValue=value;
		}

	public Integer getStartValue ()
	{		return startValue;	}
	
	public void setEndValue (Integer value)
	{
		this.endValue=value;
		}

	public Integer getEndValue ()
	{		return endValue;	}
	
	public void setRemark (String value)
	{
		this.remark=value;
		}

	public String getRemark ()
	{		return remark;	}
	
	public void setIsValid (Integer value)
	{
		this.isValid=value;
		}

	public Integer getIsValid ()
	{		return isValid;	}
	
	public void setCreateDate (Date value)
	{
		this.createDate=value;
		}

	public Date getCreateDate ()
	{		return createDate;	}

	public Integer getFkAwardId() {
		return fkAwardId;
	}

	public void setFkAwardId(Integer fkAwardId) {
		this.fkAwardId = fkAwardId;
	}

	public String getAwardName() {
		return awardName;
	}

	public void setAwardName(String awardName) {
		this.awardName = awardName;
	}
	
}
