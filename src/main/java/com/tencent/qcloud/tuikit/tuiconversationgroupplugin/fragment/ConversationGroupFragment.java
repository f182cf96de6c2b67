/*
 * A fragment whose view is a conversation list driven by its own presenter, filtered for the group
 * named in its arguments. onCreateView builds the list, the filter and the presenter, then loads
 * once; onResume loads again, and onDestroyView destroys the presenter. A click calls openChat,
 * which starts a chat screen by name through TUICore. A long press calls showMenu, which builds a
 * popup from the plugin extensions.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter.GroupConversationAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of one group, as a tab of the conversation list: a tap opens the chat, a long
 * press offers the group pop menu entries of the plugins.
 */
public class ConversationGroupFragment extends BaseFragment {
    private static final String GROUP_NAME_KEY = "conversationGroupNameKey";

    private ConversationPresenter presenter;

    /**
     * The group name travels in the arguments Bundle, which the framework keeps when it recreates
     * the fragment, unlike a constructor parameter.
     */
    public static ConversationGroupFragment newInstance(String groupName) {
        ConversationGroupFragment fragment = new ConversationGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_NAME_KEY, groupName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments give a null name, which createFilter passes straight on to
        // GroupUtils2.
        String groupName = getArguments() == null ? null : getArguments().getString(GROUP_NAME_KEY);
        ConversationListLayout listLayout = new ConversationListLayout(getContext());
        GroupConversationAdapter adapter = new GroupConversationAdapter();
        listLayout.setAdapter(adapter);
        presenter = new ConversationPresenter();
        // The filter is set before the first load, so that load already uses it.
        presenter.setConversationListFilter(createFilter(groupName));
        listLayout.setPresenter(presenter);
        listLayout.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                openChat(conversationInfo);
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {
                showMenu(view, conversationInfo);
            }
        });
        presenter.loadConversation();
        return listLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is null before onCreateView and after onDestroyView, and the reload is skipped
        // at those times.
        if (presenter != null) {
            presenter.loadConversation();
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Clearing the field after destroy keeps onResume from reusing a destroyed presenter.
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    /**
     * The mark group lists the conversations carrying its mark; any other group goes through
     * GroupUtils2.
     */
    @SuppressWarnings("unchecked")
    private static V2TIMConversationListFilter createFilter(String groupName) {
        if (groupName != null && groupName.equals(GroupUtils2.getMarkGroupName())) {
            // Each mark bean extension may carry a list under conversationMarkBeanData. Extensions
            // with no data, or with data of another type, are skipped.
            for (TUIExtensionInfo info : TUICore.getExtensionList("ConversationMarkBeanExtensionClassicID", null)) {
                Object data = info.getData() == null ? null : info.getData().get("conversationMarkBeanData");
                if (data instanceof List) {
                    for (ConversationGroupBean bean : (List<ConversationGroupBean>) data) {
                        // The first bean whose title matches and whose mark type is non-zero
                        // decides the filter. If none does, the mark group falls through to
                        // GroupUtils2 like any other group.
                        if (groupName.equals(bean.getTitle()) && bean.getMarkType() != 0) {
                            V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
                            filter.setMarkType(bean.getMarkType());
                            return filter;
                        }
                    }
                }
            }
        }
        return GroupUtils2.createFilterForGroup(groupName);
    }

    private void openChat(ConversationInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", info.getId());
        // A group conversation opens TUIGroupChatActivity with type V2TIM_GROUP; any other
        // conversation opens TUIC2CChatActivity with V2TIM_C2C.
        bundle.putInt("chatType", info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        bundle.putString("chatName", info.getTitle());
        TUICore.startActivity(getContext(), info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    private void showMenu(View anchor, ConversationInfo info) {
        // The same map goes to getExtensionList and to the listener of every clicked entry, so
        // both see this context and conversation.
        final Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", info);
        List<TUIExtensionInfo> extensions = TUICore.getExtensionList("ConversationGroupPopMenuExtensionClassicID", param);
        // With no extensions, no popup is shown at all.
        if (extensions.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        for (final TUIExtensionInfo extension : extensions) {
            // Each entry is titled with its extension's text and returns true, which marks the
            // click as handled even when that extension has no listener.
            menu.getMenu().add(extension.getText()).setOnMenuItemClickListener(item -> {
                if (extension.getExtensionListener() != null) {
                    extension.getExtensionListener().onClicked(param);
                }
                return true;
            });
        }
        menu.show();
    }
}
