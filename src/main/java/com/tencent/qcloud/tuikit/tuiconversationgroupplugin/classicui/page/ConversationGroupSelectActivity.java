/*
 * Hosts a ConversationSelectFragment and passes it the id list the caller sent under
 * "conversationAddGroupItemKey". onCreate sets the layout, then init builds the fragment with
 * those ids as its arguments and puts it in the empty_view container. onNewIntent and onResume
 * only log and then call the superclass.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.fragment.ConversationSelectFragment;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;

import java.util.ArrayList;

public class ConversationGroupSelectActivity extends BaseLightActivity {
    private static final String TAG = "ConversationGroupSelectActivity";

    private ConversationSelectFragment fragment;

    private void init() {
        Intent intent = getIntent();
        ArrayList<String> addGroupIds = new ArrayList<>();
        if (intent != null) {
            // If the intent has no such extra, getStringArrayListExtra returns null and replaces
            // the empty list, so the fragment can receive null.
            addGroupIds = intent.getStringArrayListExtra("conversationAddGroupItemKey");
        }
        fragment = new ConversationSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("conversationAddGroupItemKey", addGroupIds);

        fragment.setArguments(bundle);

        // commitAllowingStateLoss lets the replace run even after state has been saved, though the
        // change may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_activity);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        GroupLog.logInfo(TAG, "onNewIntent");
        // The new intent is not stored and init is not run again, so the fragment keeps the ids
        // from the first intent.
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        GroupLog.logInfo(TAG, "onResume");
        super.onResume();
    }
}
