package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Collection classification information</p>
 */
public class CollectionEntity implements Serializable {
	public String id;//Info id
	public String userCode;//User id
	public long createTime;//CreateTime
	public String collectionName;//Name of Classification
	public int status;//Status
	public boolean deleteFlag;//Delete flag
	public boolean checked = false;
}
