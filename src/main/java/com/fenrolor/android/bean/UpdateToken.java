/*
 * BaseResults with ImTokenEntity as its data type, adding no fields.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class UpdateToken extends BaseResults<ImTokenEntity> implements Serializable {
}
