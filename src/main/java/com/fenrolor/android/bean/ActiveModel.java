package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:My published activities - activity list</p>
 */
public class ActiveModel implements Serializable {

	public int id;
	public int activityId;
	public String nickName;//Creator's nickname
	public String mobile;//Creator's phone number
	public String token;//The creator's user Token
	public String title;//Activity title
	public String city;
	public int type;//Activity type
	public String typeName;
	public String address;
	public int status;//Audit status

	public String reason;//Rejection reason

	public String rejectReason;//Reason for modification or rejection
	public boolean isPublished;// Published or not
	public boolean canHexiaoFlag;//Verification or not
	public boolean deleteFlag;
	public long createTime;
	public long updateTime;
	public long activityStartDate;
	public long activityEndDate;
	public String detailJson;
	public int useDate;// 时间戳，字符串拼装
	public boolean useFlag;//Verified or not


	public int orgId;
	public int tdId;
	/**
	 * Holds a colour value for the activity banner.
	 */
	public int markColor;//Active banner color
	/**
	 * infoUrl and modifyUrl start as empty strings, not null.
	 */
	public String infoUrl = "";
	public String modifyUrl = "";
}
