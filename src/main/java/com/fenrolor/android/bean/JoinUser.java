/*
 * Group member view data that extends BaseModel and keeps private fields behind plain getters and
 * setters. None of these accessors validate or convert. id and headPictureId are strings, and
 * headPictureType is a nullable Integer.
 */
package com.fenrolor.android.bean;

import com.fenrolor.android.app.common.ui.BaseModel;

/**
 * <p>Description:Group image</p>
 */
public class JoinUser extends BaseModel {
	private String id;
	private String nickName;
	private String headImg;
	private Integer headPictureType;
    private String headPictureId;
    private String headPictureImgs;

	public String getHeadImg() {
		return headImg;
	}

	public String getHeadPictureId() {
		return headPictureId;
	}

	public String getHeadPictureImgs() {
		return headPictureImgs;
	}

	/**
	 * Returns the boxed value, so callers that unbox it to an int must handle null first.
	 */
	public Integer getHeadPictureType() {
		return headPictureType;
	}

	public String getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

    public void setHeadPictureId(String headPictureId) {
        this.headPictureId = headPictureId;
    }

    public void setHeadPictureImgs(String headPictureImgs) {
        this.headPictureImgs = headPictureImgs;
    }

	public void setHeadPictureType(Integer headPictureType) {
		this.headPictureType = headPictureType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
