/*
 * Drives the home screen's profile tab: a login-dependent header with counters, avatar, wallet and
 * campaign entry, above a two-tab pager of collect and like lists. onResume calls
 * refreshLoginState, which either fires the user info, count and wallet requests or resets the
 * page to a logged-out state, and onResume then requests the campaign settings. Each response
 * lands in onSuccess, keyed by the request code it was posted with. Most header taps send
 * logged-out users to login instead of to their target page. App bar scrolling is reported as
 * tracking events and event-bus posts.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.ActiveActivity;
import com.fenrolor.android.activity.QRCodeDisplayActivity;
import com.fenrolor.android.activity.YoungPasswordActivity;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.home.activity.HuoZanListActivity;
import com.fenrolor.android.app.home.activity.MyPostedActivity;
import com.fenrolor.android.app.home.activity.RelationListActivity;
import com.fenrolor.android.app.home.activity.UserDetailsActivity;
import com.fenrolor.android.app.home.activity.WebViewActivity;
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.bean.FreeTravelConfiguration;
import com.fenrolor.android.bean.WalletEntity;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.libpag.PAGImageView;

import unnamed.JsonUtils;
import unnamed.ImageLoader;
import com.blankj.utilcode.util.GsonUtils;
import unnamed.LoginHelper;
import unnamed.TrackUtils;
import unnamed.EventBusUtil;
import org.greenrobot.eventbus.EventBus;
import com.fenrolor.android.bean.evnet.EventSettings;
import com.fenrolor.android.CommonKt;
import unnamed.LogUtils;
import unnamed.TabSelectListener;
import unnamed.AccountManager;
import unnamed.DensityUtils;

/**
 * 首页 用户fmt
 */
public class HomeMineFragment extends BaseFragment {

    /**
     * The pager and the tab strip are shown only while logged in; refreshLoginState toggles both.
     */
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public List<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Campaign settings from the 4105 response. The field stays null until that response arrives
     * with data, and it keeps its last value if a later response has none.
     */
    public FreeTravelConfiguration travelConfig;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_mine;
    }

    @Override
    public void initView(View view) {
        // These ids are the ones that onClick branches on.
        iniClickView(R.id.area_noLogin);
        iniClickView(R.id.area_tuwen);
        iniClickView(R.id.area_hz);
        iniClickView(R.id.area_friend);
        iniClickView(R.id.area_concern);
        iniClickView(R.id.area_fan);
        iniClickView(R.id.tv_userEdit);
        iniClickView(R.id.iv_qr);
        iniClickView(R.id.ll_close_young);
        iniClickView(R.id.areaOrder);
        iniClickView(R.id.iv_logo);
        iniClickView(R.id.areaActive);
        iniClickView(R.id.iv_float);
        iniClickView(R.id.tvWallet);

        viewPager = (ViewPager) getView(R.id.fragment_news_viewPager);
        tabLayout = (SlidingTabLayout) getView(R.id.fragment_news_mTabLayout);
        // Titles and fragments are added in the same order, so the adapter pairs tab 0 with the
        // collect list and tab 1 with the like list.
        titles.add("收藏");
        titles.add("喜欢");
        fragments.add(new CollectFragment());
        fragments.add(new LikeFragment());
        viewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), 0, fragments, titles));
        tabLayout.setViewPager(viewPager);
        // Selecting a new tab needs no extra work here; only reselecting a tab is handled.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // The pager is GONE while logged out, so a reselect moves the page only when the
                // pager is visible.
                if (getViewPager(HomeMineFragment.this).getVisibility() == View.VISIBLE) {
                    getViewPager(HomeMineFragment.this).setCurrentItem(position);
                }
            }
        });

        AppBarLayout appBarLayout = (AppBarLayout) getView(R.id.abl);
        // Every offset change goes to handleAppBarOffset, which classifies the bar as expanded,
        // partly collapsed or collapsed.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout1, i) -> handleAppBarOffset(appBarLayout1, i));
        // The update dot shows only when the application reports a pending update. It is set once
        // here and not again on resume.
        if (MyApplication.getInstance().needUpdate()) {
            getView(R.id.iv_set_update_dot_1).setVisibility(View.VISIBLE);
        } else {
            getView(R.id.iv_set_update_dot_1).setVisibility(View.GONE);
        }
        // The wallet label shows 0 until the 4099 wallet response fills in the balance.
        iniTextView(R.id.tvWallet, getString(R.string.text_wallet, "0"));
    }

    /**
     * Static accessor that the tab listener uses to reach the pager through the outer fragment.
     */
    public static ViewPager getViewPager(HomeMineFragment homeMineFragment) {
        return homeMineFragment.viewPager;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch matches one view id. The login-gated branches call LoginHelper.toLogin and
        // open nothing while isLogin is false.
        if (v.getId() == R.id.area_noLogin) {
            LoginHelper.toLogin(getContext());
        } else if (v.getId() == R.id.area_tuwen) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
                return;
            } else {
                MyPostedActivity.launch(null, getActivity());
            }
        } else if (v.getId() == R.id.area_hz) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
                return;
            }
            // The user id is read from the stored account, which the 4097 response passes to
            // saveUser.
            String userId = AccountManager.getUser().getId();
            HuoZanListActivity.launch(userId, getActivity());

        } else if (v.getId() == R.id.area_fan) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
                return;
            }
            // The fans, follow and friend lists share one screen and differ only in the title, the
            // endpoint path and the current user's id.
            RelationListActivity.launch("粉丝", "/api/tdfollow/findFansPage", AccountManager.getUser().getId(), getActivity());
        } else if (v.getId() == R.id.area_concern) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
                return;
            }
            RelationListActivity.launch("关注", "/api/tdfollow/findPage", AccountManager.getUser().getId(), getActivity());
        } else if (v.getId() == R.id.area_friend) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
                return;
            }
            RelationListActivity.launch("朋友", "/api/tdfollow/findFriend", AccountManager.getUser().getId(), getActivity());
        } else if (v.getId() == R.id.tv_userEdit || v.getId() == R.id.iv_logo) {
            // 个人信息
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
            } else {
                // Profile details are keyed by the user's code, not by the id that the relation
                // lists use.
                UserDetailsActivity.launch(AccountManager.getUser().getCode(), getActivity());
            }
        } else if (v.getId() == R.id.iv_qr) {
            // 个人二维码
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
            } else {
                // The QR screen receives the stored QR code value, a fixed 0 and the nickname.
                QRCodeDisplayActivity.launch(getActivity(),
                        AccountManager.getUser().getQrCode(), 0, AccountManager.getUser().getNickname());
            }
        } else if (v.getId() == R.id.ll_close_young) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
            } else {
                YoungPasswordActivity.launch(getActivity());
            }
        } else if (v.getId() == R.id.areaOrder) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
            } else {
                WebViewActivity.launch(getActivity(), "订单", "https://service.example/ticket/#/pages/ticket/orderList", true);
            }
        } else if (v.getId() == R.id.areaActive) {
            // A logged-in tap opens the campaign web page from travelConfig once the 4105 settings
            // have arrived.
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
            } else if (travelConfig == null) {
                // A campaign config that has not arrived yet opens the native campaign page.
                startActivity(new Intent(getActivity(), ActiveActivity.class));
            } else {
                WebViewActivity.launch(getActivity(), "活动", travelConfig.url, true);
            }
        } else if (v.getId() == R.id.iv_float) {
            // The float icon needs no login: a tap logs a line and posts an EventSettings on the
            // default EventBus.
            LogUtils.log("Srz >>> ");
            EventBus.getDefault().post(new EventSettings());
        } else if (v.getId() == R.id.tvWallet) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(getContext());
            } else {
                WebViewActivity.launch(getContext(), "提现", "https://service.example/withdraw/", true);
            }
        }
    }


    @Override
    public void onResume() {
        // This runs on every resume, so coming back from login or from any opened page refreshes
        // the header and the campaign settings.
        super.onResume();
        refreshLoginState();
        postURL(4105, "https://back.service.example/api/back/activity/setting/info", new JSONObject());
    }

    @Override
    public void updateUi(int action, Object object) {
        super.updateUi(action, object);
        // Action 2 triggers the same login-dependent refresh that onResume does.
        if (action == 2) {
            refreshLoginState();
        }
    }

    @Override
    public void onSuccess(int requestCode, JSONObject result) {
        super.onSuccess(requestCode, result);
        // Branches on the code passed to postURL; codes without a case here are ignored.
        switch (requestCode) {
            case 4097:
                JSONObject info = result.optJSONObject("data");
                if (info != null) {
                    // The same data JSON is parsed for display and handed to
                    // AccountManager.saveUser.
                    UserModel u = JsonUtils.fromJson(info.toString(), UserModel.class);
                    AccountManager.saveUser(info.toString());
                    iniTextView(R.id.tv_sjh, "ID:" + u.getCode());
                    String headPictureImgs = u.getHeadPictureImgs();
                    int headPictureType = u.getHeadPictureType();
                    // A head picture of type 1 is loaded with loadPAGUrl into pagView, and any
                    // other type is loaded with Glide into pngView. With no image, both views are
                    // hidden, and pagView is set INVISIBLE so it keeps its layout space.
                    if (!TextUtils.isEmpty(headPictureImgs)) {
                        if (headPictureType == 1) {
                            getView(R.id.pngView).setVisibility(View.GONE);
                            getView(R.id.pagView).setVisibility(View.VISIBLE);
                            CommonKt.loadPAGUrl((PAGImageView) getView(R.id.pagView), headPictureImgs);
                        } else {
                            getView(R.id.pngView).setVisibility(View.VISIBLE);
                            getView(R.id.pagView).setVisibility(View.GONE);
                            Glide.with(this).load(headPictureImgs).into(getImageView(R.id.pngView));
                        }
                    } else {
                        getView(R.id.pngView).setVisibility(View.GONE);
                        getView(R.id.pagView).setVisibility(View.INVISIBLE);
                    }
                    ImageLoader.loadAvatar((ImageView) getView(R.id.iv_logo), u.getImgs());
                    View view = getImageView(R.id.iv_sex);
                    // Sex 1 shows the boy icon and sex 2 the girl icon; any other value leaves the
                    // background unchanged.
                    if (u.getSex() == 1) {
                        view.setBackgroundResource(R.mipmap.boy);
                    } else if (u.getSex() == 2) {
                        view.setBackgroundResource(R.mipmap.girl);
                    }
                    iniTextView(R.id.tv_name, DensityUtils.decode(u.getNickname()));
                    // The close-young-mode entry is visible only while the user's young mode flag
                    // is set.
                    if (u.isYoungModeFlag()) {
                        getView(R.id.ll_close_young).setVisibility(View.VISIBLE);
                    } else {
                        getView(R.id.ll_close_young).setVisibility(View.GONE);
                    }
                }
                break;
            case 4098:
                JSONObject data = result.optJSONObject("data");
                if (data != null) {
                    // optInt yields 0 for a missing key, so an absent counter shows as 0.
                    int followCount = data.optInt("followCount");       //关注数
                    int fanceCount = data.optInt("fanceCount");         //粉丝数
                    int tdCardCount = data.optInt("tdCardCount");       //名片数
                    int likeCount = data.optInt("likeCount");           //获赞数
                    int tdTrendsCount = data.optInt("tdTrendsCount");   //图文数
                    int tdFriendCount = data.optInt("tdFriendCount");   //朋友数

                    iniTextView(R.id.tv_hz, String.valueOf(likeCount));//获赞
                    iniTextView(R.id.tv_py, String.valueOf(tdFriendCount));//朋友
                    iniTextView(R.id.tv_gz, String.valueOf(followCount));//-关注
                    iniTextView(R.id.tv_fs, String.valueOf(fanceCount));//粉丝
                    iniTextView(R.id.tv_tw, String.valueOf(tdTrendsCount));//图文
                }
                break;
            case 4099:
                if (result != null) {
                    JSONObject res = result.optJSONObject("data");
                    if (res != null) {
                        // The balance fills the text_wallet format string, replacing the 0 set at
                        // startup and on logout.
                        WalletEntity entity = GsonUtils.fromJson(res.toString(), WalletEntity.class);
                        iniTextView(R.id.tvWallet, getString(R.string.text_wallet, entity.balance));
                    }
                }

                break;
            case 4105:
                JSONObject res = result.optJSONObject("data");
                if (res != null) {
                    // The campaign entry follows the show flag. Without data the entry is hidden,
                    // but travelConfig keeps any earlier value.
                    travelConfig = GsonUtils.fromJson(res.toString(), FreeTravelConfiguration.class);
                    getView(R.id.areaActive).setVisibility(travelConfig.show ? View.VISIBLE : View.GONE);
                } else {
                    getView(R.id.areaActive).setVisibility(View.GONE);
                }

                break;
        }
    }

    public final void refreshLoginState() {
        // When logged in, this fires the info (4097), count (4098) and wallet (4099) requests,
        // which onSuccess applies, and shows the login area, pager and tabs. When logged out, it
        // hides them, shows the login prompt and resets every counter, the order count and the
        // wallet to 0.
        if (!LoginHelper.needLogin()) {
            postURL(4097, "https://back.service.example/api/tduser/info");
            postURL(4098, "https://back.service.example/api/tduser/count");
            postURL(4099, "/api/tdwallet/getWallet");

            getView(R.id.area_noLogin).setVisibility(View.GONE);
            getView(R.id.area_login).setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            // The tab strip goes INVISIBLE and keeps its space, while the pager goes GONE.
            tabLayout.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(View.GONE);
            getView(R.id.area_noLogin).setVisibility(View.VISIBLE);
            getView(R.id.area_login).setVisibility(View.GONE);
            iniTextView(R.id.tv_hz, "0");//获赞
            iniTextView(R.id.tv_py, "0");//朋友
            iniTextView(R.id.tv_gz, "0");//关注
            iniTextView(R.id.tv_fs, "0");//粉丝
            iniTextView(R.id.tv_tw, "0");//图文
            iniTextView(R.id.tvOrder, "0");
            iniTextView(R.id.tvWallet, getString(R.string.text_wallet, "0"));

            getView(R.id.ll_close_young).setVisibility(View.GONE);
        }
    }

    public static void handleAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and falls to minus the total scroll
        // range when it is fully collapsed. With a range of 300: offset 0 gives 1988; offset -100
        // gives 200 > 0, so 1999; offset -300 gives 0, so 2000. Each code is both tracked and
        // posted on the event bus.
        if (verticalOffset == 0) {
            TrackUtils.track(1988);
            EventBusUtil.post(1988, null);
        } else if ((verticalOffset + appBarLayout.getTotalScrollRange()) > 0) {
            TrackUtils.track(1999);
            EventBusUtil.post(1999, null);
        } else {
            TrackUtils.track(2000);
            EventBusUtil.post(2000, null);
        }
    }
}
