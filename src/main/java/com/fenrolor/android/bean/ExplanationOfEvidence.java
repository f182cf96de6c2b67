/*
 * Serializable description with two text fields and two nullable Integer prices, activityPrice and
 * originalPrice.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Show deposition introduce</p>
 */
public class ExplanationOfEvidence implements Serializable {
    public String context;
    public String describe;
    public Integer activityPrice;
    public Integer originalPrice;
}
