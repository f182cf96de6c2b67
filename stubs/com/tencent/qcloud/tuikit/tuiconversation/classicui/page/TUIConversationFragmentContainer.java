// Stand-in for TUIKit's TUIConversationFragmentContainer: the conversation tab. A row of group tabs
// ("全部" plus the groups and mark groups the plugins offer, then the plugins' group-setting menu) over a conversation list; a tap opens
// the chat, a long press offers pin / unread / hide / delete and the plugins' menu entries.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TUIConversationFragmentContainer extends Fragment {
    private static final String GROUP_EVENT = "conversationGroupChangeKey";
    private static final String[] GROUP_SUB_KEYS = {"conversationGroupAddMarkData", "conversationGroupChangeAdd",
            "conversationGroupChangeDelete", "conversationGroupChangeRename", "conversationGroupChangeUnreadCount"};

    private LinearLayout tabStrip;
    private FrameLayout settingMenu;
    private FrameLayout content;
    private int contentId;
    private String selectedTitle;
    private ConversationPresenter presenter;
    private final Map<String, ConversationGroupBean> eventBeans = new LinkedHashMap<>();
    private final List<ConversationGroupBean> shownBeans = new ArrayList<>();

    private final ITUINotification groupNotification = (key, subKey, param) -> {
        onGroupEvent(subKey, param);
        buildTabs();
    };

    private final V2TIMConversationListener groupListener = new V2TIMConversationListener() {
        @Override
        public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
            buildTabs();
        }

        @Override
        public void onConversationGroupDeleted(String groupName) {
            buildTabs();
        }

        @Override
        public void onConversationGroupNameChanged(String oldName, String newName) {
            if (oldName.equals(selectedTitle)) {
                selectedTitle = newName;
            }
            buildTabs();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        tabStrip = new LinearLayout(getContext());
        scroll.addView(tabStrip);
        content = new FrameLayout(getContext());
        contentId = View.generateViewId();
        content.setId(contentId);
        // The tab row ends with the group-setting menu the conversation group plugin raises.
        LinearLayout tabRow = new LinearLayout(getContext());
        tabRow.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        settingMenu = new FrameLayout(getContext());
        settingMenu.setVisibility(View.GONE);
        tabRow.addView(settingMenu);
        root.addView(tabRow);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        for (String subKey : GROUP_SUB_KEYS) {
            TUICore.registerEvent(GROUP_EVENT, subKey, groupNotification);
        }
        V2TIMManager.getConversationManager().addConversationListener(groupListener);
        buildTabs();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.loadConversation();
        }
    }

    @Override
    public void onDestroyView() {
        TUICore.unRegisterEvent(groupNotification);
        V2TIMManager.getConversationManager().removeConversationListener(groupListener);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private void onGroupEvent(String subKey, Map<String, Object> param) {
        if (param == null) {
            return;
        }
        if ("conversationGroupAddMarkData".equals(subKey)) {
            eventBeans.clear();
            List<ConversationGroupBean> beans = (List<ConversationGroupBean>) param.get("conversationGroupAddMarkData");
            if (beans != null) {
                for (ConversationGroupBean bean : beans) {
                    eventBeans.put(bean.getTitle(), bean);
                }
            }
        } else if ("conversationGroupChangeAdd".equals(subKey)) {
            ConversationGroupBean bean = (ConversationGroupBean) param.get("conversationGroupChangeAdd");
            if (bean != null) {
                eventBeans.put(bean.getTitle(), bean);
            }
        } else if ("conversationGroupChangeDelete".equals(subKey)) {
            eventBeans.remove((String) param.get("conversationGroupChangeDelete"));
        } else if ("conversationGroupChangeRename".equals(subKey)) {
            ConversationGroupBean bean = eventBeans.remove((String) param.get("conversationGroupChangeRename"));
            String newName = (String) param.get("conversationGroupChangeGroupname");
            if (bean != null && newName != null) {
                bean.setTitle(newName);
                eventBeans.put(newName, bean);
            }
        } else if ("conversationGroupChangeUnreadCount".equals(subKey)) {
            ConversationGroupBean bean = eventBeans.get((String) param.get("conversationGroupChangeGroupname"));
            Object count = param.get("conversationGroupChangeUnreadCount");
            if (bean != null && count instanceof Number) {
                bean.setUnReadCount(((Number) count).longValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<ConversationGroupBean> collectBeans() {
        Map<String, ConversationGroupBean> byTitle = new LinkedHashMap<>();
        String[][] sources = {{"ConversationGroupBeanExtensionClassicID", "conversationGroupBeanData"},
                {"ConversationMarkBeanExtensionClassicID", "conversationMarkBeanData"}};
        for (String[] source : sources) {
            for (TUIExtensionInfo info : TUICore.getExtensionList(source[0], null)) {
                Object data = info.getData() == null ? null : info.getData().get(source[1]);
                if (data instanceof List) {
                    for (ConversationGroupBean bean : (List<ConversationGroupBean>) data) {
                        byTitle.put(bean.getTitle(), bean);
                    }
                }
            }
        }
        byTitle.putAll(eventBeans);
        List<ConversationGroupBean> beans = new ArrayList<>();
        for (ConversationGroupBean bean : byTitle.values()) {
            if (!bean.getIsHide()) {
                beans.add(bean);
            }
        }
        Collections.sort(beans, (a, b) -> Integer.compare(a.getWeight(), b.getWeight()));
        return beans;
    }

    private void buildTabs() {
        if (tabStrip == null) {
            return;
        }
        Map<String, Object> menuParam = new HashMap<>();
        menuParam.put("context", getContext());
        TUICore.raiseExtension("extensionGroupSettingMenu", settingMenu, menuParam);
        shownBeans.clear();
        shownBeans.addAll(collectBeans());
        tabStrip.removeAllViews();
        addTab("全部", null);
        boolean selectedExists = selectedTitle == null;
        for (ConversationGroupBean bean : shownBeans) {
            String text = bean.getTitle() + (bean.getUnReadCount() > 0 ? " (" + bean.getUnReadCount() + ")" : "");
            addTab(text, bean);
            selectedExists |= bean.getTitle().equals(selectedTitle);
        }
        if (!selectedExists || presenter == null && getChildFragmentManager().findFragmentById(contentId) == null) {
            select(selectedExists ? findBean(selectedTitle) : null);
        }
    }

    private ConversationGroupBean findBean(String title) {
        for (ConversationGroupBean bean : shownBeans) {
            if (bean.getTitle().equals(title)) {
                return bean;
            }
        }
        return null;
    }

    private void addTab(String text, ConversationGroupBean bean) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setPadding(24, 16, 24, 16);
        tab.setOnClickListener(v -> select(bean));
        tabStrip.addView(tab);
    }

    /** Shows the list of one tab: all conversations (bean null), a plugin's group fragment, or a filtered list. */
    private void select(ConversationGroupBean bean) {
        selectedTitle = bean == null ? null : bean.getTitle();
        Fragment old = getChildFragmentManager().findFragmentById(contentId);
        if (old != null) {
            getChildFragmentManager().beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        content.removeAllViews();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (bean != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("conversationGroupNameKey", bean.getTitle());
            Object object = TUICore.createObject("objectConversationGroup", "objectConversationGroupFragment", param);
            if (object instanceof Fragment) {
                getChildFragmentManager().beginTransaction().replace(contentId, (Fragment) object).commitNowAllowingStateLoss();
                return;
            }
        }
        ConversationListLayout list = new ConversationListLayout(getContext());
        content.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        presenter = new ConversationPresenter();
        if (bean != null) {
            V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
            if (bean.getMarkType() != 0) {
                filter.setMarkType(bean.getMarkType());
            } else {
                filter.setConversationGroup(bean.getTitle());
            }
            presenter.setConversationListFilter(filter);
        }
        list.setPresenter(presenter);
        list.setOnConversationAdapterListener(new OnConversationAdapterListener() {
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
    }

    private void openChat(ConversationInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", info.getId());
        bundle.putInt("chatType", info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        bundle.putString("chatName", info.getTitle());
        TUICore.startActivity(getContext(), info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    private void showMenu(View anchor, ConversationInfo info) {
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        List<String> ids = Collections.singletonList(info.getConversationId());
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        Menu items = menu.getMenu();
        items.add(info.isTop() ? "取消置顶" : "置顶").setOnMenuItemClickListener(item -> {
            manager.pinConversation(info.getConversationId(), !info.isTop(), null);
            return true;
        });
        boolean unread = info.getUnRead() > 0 || info.isMarkUnread();
        items.add(unread ? "标为已读" : "标为未读").setOnMenuItemClickListener(item -> {
            if (unread) {
                manager.cleanConversationUnreadMessageCount(info.getConversationId(), 0, 0, null);
            } else {
                manager.markConversation(ids, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, true, null);
            }
            return true;
        });
        items.add("不显示").setOnMenuItemClickListener(item -> {
            manager.markConversation(ids, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, true, null);
            return true;
        });
        items.add("删除会话").setOnMenuItemClickListener(item -> {
            manager.deleteConversation(info.getConversationId(), (V2TIMCallback) null);
            return true;
        });
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", info);
        for (TUIExtensionInfo extension : TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param)) {
            items.add(extension.getText()).setOnMenuItemClickListener(item -> {
                if (extension.getExtensionListener() != null) {
                    extension.getExtensionListener().onClicked(param);
                }
                return true;
            });
        }
        menu.show();
    }
}
