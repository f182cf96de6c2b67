/*
 * Serializable splash entry with an image, activity name, start and end dates, status and
 * timestamps. Its private fields sit behind getters and setters that read and write them directly,
 * with no checks.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class SplashBean implements Serializable {

	private int id;
	private String img;
	private String activityName;
	/**
	 * startDate and endDate are primitive longs, so unset values read as 0 rather than null.
	 */
	private long startDate;
	private long endDate;
	private int status;
	private long createTime;
	private long updateTime;
	private boolean deleteFlag;

	public String getActivityName() {
		return activityName;
	}

	public long getCreateTime() {
		return createTime;
	}

	public long getEndDate() {
		return endDate;
	}

	public int getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public long getStartDate() {
		return startDate;
	}

	public int getStatus() {
		return status;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	/**
	 * Boolean getter with the is prefix, so bean-style tools see the property as deleteFlag.
	 */
	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
}
