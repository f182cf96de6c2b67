// Stand-in for TUIKit's BaseFragment (an androidx Fragment).
package com.tencent.qcloud.tuikit.timcommon.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
