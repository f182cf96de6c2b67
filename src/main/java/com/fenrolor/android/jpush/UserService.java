/*
 * Subclasses JCommonService without adding any behavior of its own.
 */
package com.fenrolor.android.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
