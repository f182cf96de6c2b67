package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:OSS key</p>
 */
public class OSSKeyEntity implements Serializable {
    public String accessKeyId; //OSS Access Key ID
    public String accessKeySecret; //OSS Access Key Secret
    public String securityToken; //STS Token
    public long expiration; //OSS 到期时间戳，单位：毫秒
    public String endpoint; //OSS endpoint
    public String bucketName; //OSS bucket 名称
    public String objectKey;
    public String callbackUrl;
    public String region;
}
