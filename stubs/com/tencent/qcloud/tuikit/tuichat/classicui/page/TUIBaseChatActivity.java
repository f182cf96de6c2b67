// Stand-in for TUIKit's chat page (TUIBaseChatActivity): built in code. It shows the messages of a
// 1:1 or group chat through the registered holders, sends text, offers the plugins' input-more
// entries, and posts the app's MessageEvents (title-bar action, avatar tap, page closed) on EventBus.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.MessageEvent;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Built entirely in code here, whereas TUIKit's chat page hosts a chat fragment inflated from a
 * layout.
 */
public class TUIBaseChatActivity extends BaseLightActivity {
    private String chatId;
    private boolean group;
    private String chatName;
    private TitleBarLayout titleBar;
    private RecyclerView messageList;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> holderTypes = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (belongsHere(msg)) {
                addMessage(msg);
                markRead();
            }
        }

        @Override
        public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
            for (int i = 0; i < messages.size(); i++) {
                if (msgID.equals(messages.get(i).getId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUICore.init(getApplicationContext());
        chatId = getIntent().getStringExtra("chatId");
        group = getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C) == V2TIMConversation.V2TIM_GROUP;
        chatName = getIntent().getStringExtra("chatName");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(this);
        titleBar.setTitle(chatName != null ? chatName : chatId, ITitleBarLayout.Position.MIDDLE);
        titleBar.setTitle("···", ITitleBarLayout.Position.RIGHT);
        titleBar.setOnRightClickListener(this::onTitleBarRightClick);
        messageList = new RecyclerView(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        LinearLayout inputBar = new LinearLayout(this);
        EditText input = new EditText(this);
        Button more = new Button(this);
        more.setText("+");
        more.setOnClickListener(this::showInputMore);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                sendText(text);
                input.setText("");
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(more);
        inputBar.addView(send);
        root.addView(titleBar);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputBar);
        setContentView(root);

        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        loadTitle();
        markRead();
    }

    /** Messages sent from other pages of this client (a note, a shared card) show when the chat comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_ACTIVITY_DESTORY, ""));
        super.onDestroy();
    }

    private void onTitleBarRightClick(View view) {
        Map<String, Object> map = new HashMap<>();
        if (group) {
            map.put("id", chatId);
            map.put("nickName", chatName);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.GROUP_QR_CODE, map));
        } else {
            map.put("chatId", chatId);
            map.put(MessageEvent.ACTIVITY, this);
            map.put(MessageEvent.VIEW, view);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_TITLE_BAR_RIGHT, map));
        }
    }

    private void loadTitle() {
        if (group) {
            V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> results) {
                    if (!results.isEmpty() && results.get(0).getResultCode() == 0 && results.get(0).getGroupInfo().getGroupName() != null) {
                        setChatName(results.get(0).getGroupInfo().getGroupName());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else {
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    if (!infos.isEmpty() && infos.get(0).getNickName() != null && !infos.get(0).getNickName().isEmpty()) {
                        setChatName(infos.get(0).getNickName());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    private void setChatName(String name) {
        chatName = name;
        titleBar.setTitle(name, ITitleBarLayout.Position.MIDDLE);
    }

    private void loadHistory() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                messages.clear();
                for (int i = list.size() - 1; i >= 0; i--) {
                    messages.add(TUIChatService.parseMessage(list.get(i)));
                }
                adapter.notifyDataSetChanged();
                scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
        if (group) {
            // Fetches the whole history in one call (count Integer.MAX_VALUE) and reloads it on
            // every resume, whereas TUIKit loads history in small pages as the list scrolls.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, Integer.MAX_VALUE, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, Integer.MAX_VALUE, null, callback);
        }
    }

    private void markRead() {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount((group ? "group_" : "c2c_") + chatId, 0, 0, null);
    }

    private boolean belongsHere(V2TIMMessage msg) {
        return group ? chatId.equals(msg.getGroupID()) : msg.getGroupID() == null && chatId.equals(msg.getUserID());
    }

    private void addMessage(V2TIMMessage msg) {
        messages.add(TUIChatService.parseMessage(msg));
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Only plain text can be typed and sent from this stub's input bar, whereas TUIKit's input
     * also offers voice and emoji panels.
     */
    private void sendText(String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(msg, group ? null : chatId, group ? chatId : null,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        addMessage(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    private void showInputMore(View anchor) {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatContext", this);
        param.put(group ? "ChatInputMoreGroupID" : "ChatInputMoreUserID", chatId);
        List<TUIExtensionInfo> extensions = TUICore.getExtensionList("ChatInputMoreExtensionClassicID", param);
        PopupMenu menu = new PopupMenu(this, anchor);
        for (TUIExtensionInfo extension : extensions) {
            menu.getMenu().add(extension.getText()).setOnMenuItemClickListener(item -> {
                if (extension.getExtensionListener() != null) {
                    extension.getExtensionListener().onClicked(param);
                }
                return true;
            });
        }
        menu.show();
    }

    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageBaseHolder> holder = TUIChatConfigs.getViewHolderClass(messages.get(position).getClass());
            if (holder == null) {
                holder = TextMessageHolder.class;
            }
            int type = holderTypes.indexOf(holder);
            if (type < 0) {
                holderTypes.add(holder);
                type = holderTypes.size() - 1;
            }
            return type;
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = buildRow();
            try {
                return holderTypes.get(viewType).getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                Log.e("TUIBaseChatActivity", "cannot make " + holderTypes.get(viewType), e);
                return new TextMessageHolder(buildRow());
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            V2TIMMessage msg = bean.getV2TIMMessage();
            View row = holder.itemView;
            row.setLayoutDirection(bean.isSelf() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            ImageView avatar = row.findViewWithTag("avatar");
            TextView name = row.findViewWithTag("name");
            if (avatar != null) {
                if (msg.getFaceUrl() != null && !msg.getFaceUrl().isEmpty()) {
                    Glide.with(TUIBaseChatActivity.this).load(msg.getFaceUrl()).into(avatar);
                } else {
                    avatar.setImageDrawable(null);
                }
                avatar.setOnClickListener(v -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("chatId", msg.getSender());
                    map.put(MessageEvent.ACTIVITY, TUIBaseChatActivity.this);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_USER_ICON_CLICK, map));
                });
            }
            if (name != null) {
                name.setText(msg.getNickName() != null && !msg.getNickName().isEmpty() ? msg.getNickName() : msg.getSender());
                name.setVisibility(group && !bean.isSelf() ? View.VISIBLE : View.GONE);
            }
            if (holder instanceof MessageBaseHolder) {
                ((MessageBaseHolder) holder).layoutViews(bean, position);
            }
        }

        /** A message row: avatar, sender name, and a bubble holding the holder's content and a risk notice. */
        private View buildRow() {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(TUIBaseChatActivity.this);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = new ImageView(TUIBaseChatActivity.this);
            avatar.setTag("avatar");
            LinearLayout column = new LinearLayout(TUIBaseChatActivity.this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(TUIBaseChatActivity.this);
            name.setTag("name");
            LinearLayout area = new LinearLayout(TUIBaseChatActivity.this);
            area.setOrientation(LinearLayout.VERTICAL);
            area.setTag(MessageContentHolder.AREA_TAG);
            FrameLayout frame = new FrameLayout(TUIBaseChatActivity.this);
            frame.setTag(MessageBaseHolder.CONTENT_FRAME_TAG);
            TextView risk = new TextView(TUIBaseChatActivity.this);
            risk.setTag(MessageContentHolder.RISK_TAG);
            risk.setVisibility(View.GONE);
            area.addView(frame);
            area.addView(risk);
            column.addView(name);
            column.addView(area);
            int size = pad * 5;
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return row;
        }
    }
}
