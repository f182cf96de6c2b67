// Stand-in for TUIKit's BaseLightActivity: the base of TUIKit pages (an AppCompatActivity; TUICore
// applies the plugins' themes to it).
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
