package com.fenrolor.android.app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.adapter.ViewPager2FragmentAdapter;
import com.fenrolor.android.app.home.activity.ContactActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.base.BasicFragment;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.CreateGroupEntity;
import com.fenrolor.android.bean.NotifyCount;
import com.fenrolor.android.bean.TabInfo;
import com.fenrolor.android.databinding.HomeFragmentMessageBinding;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.MessageViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.magicindicator.MagicIndicatorTitle;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ActivityRouter;
import unnamed.PopupClickListener;
import unnamed.ViewClickUtil;
import unnamed.AccountManager;
import unnamed.LoginHelper;
import unnamed.TabPagerAdapter;
import unnamed.ViewPager2Helper;
import unnamed.MessageHelper;
import unnamed.DisplayUtils;

/**
 * Message tab page hosting chat conversations, interactions and notifications; the chat page is
 * dropped when the login check passes or young mode is on, so positions shift by one then.
 */
public class HomeMessageFragment extends BasicFragment<HomeFragmentMessageBinding, MessageViewModel> {
    public MainActivity mainActivity;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPager2FragmentAdapter pagerAdapter;
    public CommonNavigator navigator;
    public TabPagerAdapter tabAdapter;
    public List<TabInfo> tabs;
    public Long unreadCount = 0L;

    public HomeMessageFragment() {
        super();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_fragment_message;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public MessageViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(mainActivity), MessageViewModel.class);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cast fails unless the fragment is attached to MainActivity; bindViewModel and every
        // later step rely on mainActivity being set here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void initData() {
        viewModel.queryNotifyMessageCount();
    }

    @Override
    public void initEvent() {
        // Tab taps and page swipes both call d on the tab adapter, keeping the indicator and the
        // pager on the same position.
        tabAdapter.setOnTabSelectListener(this::selectTab);

        bind.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabAdapter.clearMessage(position);
            }
        });
        // 弹出菜单，点击底部选项创建群聊
        ViewClickUtil.click(bind.ivFirst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentPopup.getInstance().createMessageAddWindow(mainActivity, new PopupClickListener() {
                    @Override
                    public void onBottomClick(View v) {
                        super.onBottomClick(v);
                        viewModel.createGroup();
                    }
                }).showPopupWindow(view);
            }
        });

        ViewClickUtil.click(bind.ivSecond, (v) -> openContacts(v));

    }

    private void openContacts(View view) {
        startActivity(new Intent(mainActivity, ContactActivity.class));
    }

    @Override
    public void initObserver() {
        // Chat unread count is written to tab 0 only while tab 0 is still the chat tab, since in
        // young mode tab 0 holds another page.
        MessageHelper.addUnreadCallback(new IUIKitCallback<Long>(){
            @Override
            public void onSuccess(Long data) {
                super.onSuccess(data);
                Long unreadCount = data;
                // A count of zero or less clears the badge instead of showing a number.
                if(unreadCount <= 0){
                    tabAdapter.clearMessage(0);
                }
                else {
                    if(tabs.get(0).title.equals(getString(R.string.text_chat))){
                        tabAdapter.setMessageCount(0, unreadCount);
                    }
                }
            }
        });
        // This count always goes to tab 1, even when the chat tab is missing and tab 1 is the
        // notify page.
        MessageHelper.addUnreadCallback(new IUIKitCallback<Long>(){
            @Override
            public void onSuccess(Long data) {
                super.onSuccess(data);
                Long unreadCount = data;
                if(unreadCount <= 0){
                    tabAdapter.clearMessage(1);
                }
                else {
                    tabAdapter.setMessageCount(1, unreadCount);
                }
            }
        }, 1);

        viewModel.notifyMessageCountResult.observe(this, this::onNotifyCountResult);
        viewModel.createGroupResult.observe(this, HomeMessageFragment::onCreateGroupResult);

        MessageHelper.refreshMessage(mainActivity);

        // Opens the second page when the activity carries a positive interactiveType.
        if(mainActivity.interactiveType > 0){
            bind.viewPager.setCurrentItem(1);
        }
    }

    private void onNotifyCountResult(BaseResults results) {
        // Only code "0" is handled; other codes leave the notify badge unchanged.
        if (results.code.equals("0")) {
            NotifyCount obj = (NotifyCount) results.data;
            unreadCount = obj.count;
            if (unreadCount > 0) {
                // Passing -1 to k for tab 2, not the count itself, which marks the notify tab when
                // any unread notices exist.
                tabAdapter.setMessageCount(2, -1L);
            }
        }
    }

    /**
     * Static, so it reads no fragment state; a success without data shows the server message, and
     * any other code is ignored.
     */
    public static void onCreateGroupResult(BaseResults results) {
        if (results.code.equals("0")) {
            if (null != results.data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("groupId", ((CreateGroupEntity)results.data).groupCode);
                ActivityRouter.navigate("StartGroupChatActivity", bundle);
            } else {
                ToastUtils.showShort(results.message);
            }
        }
    }


    @Override
    public void initView() {
        tabs = MagicIndicatorTitle.messageTab(mainActivity);
        // Tabs and fragments must stay the same length and order; the chat tab is removed from
        // tabs here, and its fragment is simply never added.
        if(LoginHelper.needLogin() || AccountManager.getUser().isYoungModeFlag()){
            tabs.remove(0);
        }
        else {
            fragments.add(new TUIConversationFragmentContainer());
        }
        fragments.add(new InteractFragment());
        fragments.add(new NotifyFragment());

        pagerAdapter = new ViewPager2FragmentAdapter(this, fragments);
        bind.viewPager.setAdapter(pagerAdapter);
        // Limit equals the page count, so all pages stay created and keep their state when
        // switching tabs.
        bind.viewPager.setOffscreenPageLimit(fragments.size());

        navigator = new CommonNavigator(mainActivity);
        navigator.setReselectWhenLayout(false);
        navigator.setLeftPadding(10);
        tabAdapter = new TabPagerAdapter(tabs,bind.viewPager);
        navigator.setAdapter(tabAdapter);
        bind.magicIndicator.setNavigator(navigator);

        ViewPager2Helper.bind(bind.magicIndicator, bind.viewPager);

        // Shows a badge on tab 2 only when the activity has unread items now and had none before.
        if(mainActivity.unreadNum > 0 && mainActivity.lastUNreadNum <= 0){
            tabAdapter.setMessageCount(2, mainActivity.unreadNum);
        }

    }

    private void selectTab(int position){
        tabAdapter.clearMessage(position);
        bind.viewPager.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is skipped when AccountManager.getAgreementFlag() returns 1.
        if(AccountManager.getAgreementFlag() != 1){
            applyStatusBarStyle();
        }
        // Keeps the chat tab in step with young mode when resuming: drops it when young mode turns
        // on, adds it back when it turns off. Both lists change at index 0 and both adapters are
        // notified so tabs and pages match.
        if(!LoginHelper.needLogin()){
            if(AccountManager.getUser().isYoungModeFlag()){
                if(tabs.get(0).title.equals(getString(R.string.text_chat))){
                    fragments.remove(0);
                    tabs.remove(0);
                    tabAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                }
            }
            else {
                if(!tabs.get(0).title.equals(getString(R.string.text_chat))){
                    fragments.add(0,new TUIConversationFragmentContainer());
                    tabs.add(0, new TabInfo(getString(R.string.text_chat)));
                    tabAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void applyStatusBarStyle() {
        DisplayUtils.setTransparent(mainActivity, 0, bind.ivSecond); DisplayUtils.setTransparent(mainActivity, 0, bind.ivFirst);
    }
}
