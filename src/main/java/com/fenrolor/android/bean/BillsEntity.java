/*
 * Serializable bill row with name, code, validity dates kept as strings, a status number, a QR
 * token and use details.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:I want to check my bills</p>
 */
public class BillsEntity implements Serializable {
	public int id;
	public String name;
	public String code;
	public String ticketStartDate;
	public String ticketEndDate;
	public int ticketStatus;
	public String qrtoken;
	public String useDate;
	public boolean useFlag;
}
