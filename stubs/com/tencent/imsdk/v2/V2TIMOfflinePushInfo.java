// Stand-in for the IM SDK's V2TIMOfflinePushInfo (no offline push here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
