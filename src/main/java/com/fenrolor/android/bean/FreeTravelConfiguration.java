package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Free travel configuration</p>
 */
public class FreeTravelConfiguration implements Serializable {
   public String url;// Chain
   public boolean show;//Whether to display
   public boolean webFlag;// Open method true: browser jump false: In App webview open
}
