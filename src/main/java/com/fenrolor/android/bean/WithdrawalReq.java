/*
 * Four public fields sent as the request body: money as a string, accout, and the integer codes
 * accoutType and sourceType.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * The body of /api/tdwithdrawal/createApplyWithdrawal.
 */
public class WithdrawalReq implements Serializable {
	public String money;
	public String accout;
	public int accoutType;
	public int sourceType;
}
