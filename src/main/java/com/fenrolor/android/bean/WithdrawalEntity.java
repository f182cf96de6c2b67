package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * A withdrawal order; mchId, appId and package_info open the WeChat business view that confirms it.
 */
public class WithdrawalEntity implements Serializable {
	/**
	 * The fields are public and unchecked; any of them may be null.
	 */
	public String mchId;
	public String appId;
	public String package_info;
}
