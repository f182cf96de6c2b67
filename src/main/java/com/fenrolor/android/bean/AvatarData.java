/*
 * Serializable avatar record whose boxed numeric fields start at zero, so they are not null unless
 * set to null.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Your avatar</p>
 */
public class AvatarData implements Serializable {
    public Integer id = 0;
    public int userId;
    public Integer pictureId;
    public String userName;
    public String headPictureName;
    public String headPictureImgs;
    public Integer headPictureType;
    public Integer status = 0;
    public Integer durationFlag = 0;
    public Long expireTime = 0L;
    public String source;//Source
    public String expiredTimeString;//Expire Time String
    public Long createTime = 0L;//Create Time
    /**
     * Boxed Boolean that starts false but can still be assigned null.
     */
    public Boolean isSelect = false;
}
