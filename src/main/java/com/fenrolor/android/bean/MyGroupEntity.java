/*
 * Group summary read with Gson; its fields map to capitalized JSON keys through SerializedName.
 */
package com.fenrolor.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>Description:I created group information</p>
 */
public class MyGroupEntity implements Serializable {

	@SerializedName("GroupId")
	public String groupId;

	@SerializedName("FaceUrl")
	public String faceUrl;

	@SerializedName("Name")
	public String name;

	@SerializedName("CreateTime")
	public String createTime;
	
	@SerializedName("Type")
	public String type;
	
	/**
	 * Local selection state with no annotation; it starts false.
	 */
	public boolean checked = false;
}
