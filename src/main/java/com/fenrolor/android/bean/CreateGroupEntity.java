/*
 * Serializable group record using boxed types, so any field can be null when absent.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class CreateGroupEntity implements Serializable {
	public Integer id;
	public Integer tdId;
	public String groupCode;
	public Integer status;
	public Boolean deleteFlag;
	public Long createTime;
	public Long updateTime;
}
