// Stand-in for the JPush Android client's JPushMessage (cn.jiguang.sdk:jpush): the result of an alias/tag/mobile-number operation.
package cn.jpush.android.api;

/**
 * This stub is empty; JPush's class has getters.
 */
public class JPushMessage {
}
