/*
 * Serializable order summary whose price and num fields are strings, so they need parsing before
 * arithmetic. Ids, status and pay type are ints.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable {
	public int id;
	public int type;
	public String code;
	public int tdId;
	public int relationId;
	public String price;
	public String oldPrice;
	public String discountPrice;
	public String reductionPrice;
	public String num;
	public int paySource;
	public String ext;
	public long createTime;
	public String describe;
	public boolean tdIdDelete;
	public int orgId;
	public int channelId;
	public int status;
	public int cancelStatus;
	public int payType;
	public int tdEvaluateId;
	public boolean deleteFlag;
}
