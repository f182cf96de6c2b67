/*
 * Holds a single public constant string for other code to read.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

public class ConversationGroupConstants {
    public static final String version = "7.8.5484";
}
