// Stand-in for lihangleo2's SmartViewPager2Adapter SmartFragmentImpl: a page fragment that takes its item.
package com.smart.adapter.interf;

public interface SmartFragmentImpl<T> {
    void initSmartFragmentData(T bean);
}
