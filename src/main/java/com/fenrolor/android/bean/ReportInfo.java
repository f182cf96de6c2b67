/*
 * Report option with id, name, status and a select flag.
 */
package com.fenrolor.android.bean;

public class ReportInfo {

	public int id;
	public String name;
	public int status;
	public boolean deleteFlag;
	public boolean select;
}
