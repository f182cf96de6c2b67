/*
 * Screen for picking conversations to add to a group. It shows the conversation list in
 * multi-select mode, with the IDs passed in the arguments excluded, and mirrors the current
 * selection in a horizontal strip of icons. On confirm, it returns the selection to the calling
 * activity. Every tap in the list, and every tap in the strip that removes an item, ends in
 * refreshSelection. That method reads the selection back from the list adapter, removes
 * duplicates, and updates the strip and the confirm button. The button and strip layout must be
 * bound before it first runs.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.widget.ConversationSelectGroupLayout;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.ConversationSelectAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationSelectFragment extends BaseFragment {
    private static final String TAG = "b";

    private ConversationSelectGroupLayout selectLayout;
    private ConversationSelectAdapter selectAdapter;
    private RelativeLayout selectListLayout;
    private RecyclerView selectList;
    private TextView confirmButton;
    private TitleBarLayout titleBar;
    private ConversationPresenter presenter;
    private View rootView;

    /**
     * The selection as last read from the list adapter; the strip's click handler removes entries
     * from it and writes it back.
     */
    private List<ConversationInfo> pendingSelection = new ArrayList<>();
    /**
     * The deduplicated list given to the strip adapter and to the result intent; the same object
     * is cleared and refilled each time rather than replaced.
     */
    private List<ConversationInfo> selectedConversations = new ArrayList<>();
    /**
     * IDs the list must not offer; setupViews replaces this list with the one from the arguments.
     */
    private List<String> cannotSelectIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.conversation_group_select_conversation, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        selectLayout = view.findViewById(R.id.forward_conversation_layout);

        presenter = new ConversationPresenter();
        selectLayout.setPresenter(presenter);

        selectLayout.initDefault();

        // setupViews turns on the list adapter's checkboxes and exclusions before any row can be
        // tapped.
        setupViews();

        selectLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {

            }

            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                // The list adapter owns the selection, so it is read back on each tap rather than
                // tracked here.
                pendingSelection = selectLayout.getConversationList().getAdapter().getSelectedItem();
                refreshSelection();
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {

            }
        });

        selectListLayout = view.findViewById(R.id.forward_select_list_layout);
        selectListLayout.setVisibility(View.VISIBLE);
        selectList = view.findViewById(R.id.forward_select_list);
        selectList.setLayoutManager(new CustomLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectAdapter = new ConversationSelectAdapter(getContext());
        selectList.setAdapter(selectAdapter);
        selectAdapter.setItemClickListener(new ConversationSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isRefresh = false;
                // The strip position is used as an index into pendingSelection. Taps past its end
                // are ignored, and the shortened list is written back so the main list unchecks
                // that conversation.
                if (pendingSelection != null && pendingSelection.size() != 0 && position < pendingSelection.size()) {
                    pendingSelection.remove(position);
                    selectLayout.getConversationList().getAdapter().setSelectConversations(pendingSelection);
                    isRefresh = true;
                }
                if (isRefresh) {
                    refreshSelection();
                }
            }
        });

        confirmButton = view.findViewById(R.id.btn_msg_ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    // The list can be cast to Serializable because it is an ArrayList. It is
                    // returned under the same key the arguments use for excluded IDs, with result
                    // code 1012.
                    intent.putExtra("conversationAddGroupItemKey", (Serializable) selectedConversations);
                    getActivity().setResult(1012, intent);
                    getActivity().finish();
                }
            }
        });

        refreshSelection();
    }

    private void refreshSelection() {
        selectedConversations.clear();
        // pendingSelection is reloaded here as well, so the strip always reflects the list
        // adapter's current selection; a null or empty selection leaves selectedConversations
        // empty.
        pendingSelection = selectLayout.getConversationList().getAdapter().getSelectedItem();
        if (pendingSelection != null && pendingSelection.size() != 0) {
            selectedConversations.addAll(pendingSelection);
        }
        GroupUtils2.removeDuplicates(selectedConversations);

        // The strip adapter keeps this same list object, and setConversations rebinds every row.
        selectAdapter.setConversations(selectedConversations);

        // With nothing selected, the strip and button are hidden. Otherwise the button label gets
        // the count appended, for example "(3)" for three conversations.
        if (selectedConversations == null || selectedConversations.size() == 0) {
            confirmButton.setText(getString(com.tencent.qcloud.tuicore.R.string.sure));
            confirmButton.setVisibility(View.GONE);
            selectListLayout.setVisibility(View.GONE);
        } else {
            selectListLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(getString(com.tencent.qcloud.tuicore.R.string.sure) + "(" + selectedConversations.size() + ")");
        }
    }

    private void setupViews() {
        cannotSelectIds.clear();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument list replaces the cleared one; if the key is missing, getSerializable
            // yields null, which the check below tolerates.
            cannotSelectIds = (List<String>) (bundle.getSerializable("conversationAddGroupItemKey"));
        }

        titleBar = selectLayout.getTitleBar();
        titleBar.setTitle(getResources().getString(R.string.conversation_group_add_new_conversation), ITitleBarLayout.Position.MIDDLE);
        titleBar.getLeftIcon().setVisibility(View.VISIBLE);
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        titleBar.getRightGroup().setVisibility(View.GONE);

        ConversationListLayout conversationList = selectLayout.getConversationList();
        conversationList.getAdapter().setShowMultiSelectCheckBox(true);
        conversationList.getAdapter().setIsOnlyConversationSelect(true);

        if (cannotSelectIds != null && !cannotSelectIds.isEmpty()) {
            conversationList.getAdapter().setCannotSelectIds(cannotSelectIds);
        }

        // Rebinds every row so the checkbox and exclusion settings apply to items that are already
        // displayed.
        conversationList.getAdapter().notifyDataSetChanged();
    }
}
