package com.fenrolor.android.app.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenrolor.android.R
import com.fenrolor.android.activity.ActiveActivity
import com.fenrolor.android.activity.PreservationOfEvidenceActivity
import com.fenrolor.android.activity.QRCodeDisplayActivity
import com.fenrolor.android.activity.SetUpASecretProtectionActivity
import com.fenrolor.android.activity.YoungPasswordActivity
import com.fenrolor.android.adapter.ViewPager2FragmentAdapter
import com.fenrolor.android.app.home.activity.HuoZanListActivity
import com.fenrolor.android.app.home.activity.MyPostedActivity
import com.fenrolor.android.app.home.activity.RelationListActivity
import com.fenrolor.android.app.home.activity.UserDetailsActivity
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.bean.FreeTravelConfiguration
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.bean.evnet.EventSettings
import com.fenrolor.android.bean.evnet.ScrollEvent
import com.fenrolor.android.databinding.HomeFragmentMineBinding
import com.fenrolor.android.viewmodel.MineViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.magicindicator.MagicIndicatorTitle
import com.google.android.material.appbar.AppBarLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountManager
import unnamed.CircleImageLoader
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.ImageLoader
import unnamed.JsonUtils
import unnamed.LoginHelper
import unnamed.Subscribe
import unnamed.TabTitleAdapter
import unnamed.ViewPagerHelper

class MineFragment : BasicFragment<HomeFragmentMineBinding, MineViewModel>() {
    private val fragments = ArrayList<Fragment>()
    private var configuration: FreeTravelConfiguration? = null
    private var isFirst = false
    override fun bindLayoutId(): Int {
        return R.layout.home_fragment_mine
    }

    override fun bindViewModelId(): Int {
        // This id must match the variable the layout binds the view model to.
        return 7
    }

    override fun bindViewModel(): MineViewModel {
        return obtainViewModel(FunctionViewModelFactory.get(baseActivity), MineViewModel::class.java)
    }

    override fun initData() {
        // The update badge shows only when the application reports a pending update.
        if (MyApplication.getInstance().needUpdate()) {
            bind.p.visibility = View.VISIBLE
        } else {
            bind.p.visibility = View.GONE
        }
        // The prefix is the wallet label formatted with an empty amount; the number is set
        // separately through setWallet.
        bind.J.setPrefixString(getString(R.string.text_wallet, ""))
        setWallet("0.00")
    }

    /**
     * Builds a new navigator on each read, so it is read once and the result is stored before
     * attaching it.
     */
    private val commonNavigator: CommonNavigator
        private get() {
            val commonNavigator = CommonNavigator(context)
            // Stops the tab strip from reselecting a tab during layout, which would otherwise move
            // the pager back.
            commonNavigator.isReselectWhenLayout = false
            commonNavigator.leftPadding = 10
            val list = MagicIndicatorTitle.mineTab(baseActivity)
            val adapter = TabTitleAdapter(list, bind.L)
            // Both sizes are the same so selecting a tab changes only the indicator, not the text
            // size.
            adapter.setSelectedTextSize(18f)
            adapter.setNormalTextSize(18f)
            adapter.setIndicatorDrawable(R.drawable.ic_nav_select)
            commonNavigator.adapter = adapter
            return commonNavigator
        }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        // Reports whether the header is fully expanded, partly collapsed or fully collapsed
        bind.a.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // An offset of zero means the header is fully expanded; the three codes posted
                // here tell subscribers which of the three states it is in.
                EventBus.getDefault().post(ScrollEvent(1988))
            } else {
                // A non-zero offset is negative; adding the total scroll range gives how far is
                // still visible, so above zero means partly collapsed and zero or less means fully
                // collapsed.
                if (verticalOffset + appBarLayout.totalScrollRange > 0) {
                    EventBus.getDefault().post(ScrollEvent(1999))
                } else {
                    EventBus.getDefault().post(ScrollEvent(2000))
                }
            }
        })
        bind.h.setOnClickListener(View.OnClickListener { LoginHelper.toLogin(baseActivity) })
        bind.k.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            MyPostedActivity.launch(null, baseActivity)
        })
        bind.f.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val userCode = AccountManager.getUser().id
            HuoZanListActivity.launch(userCode, baseActivity)
        })
        bind.e.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val title = getString(R.string.text_friends)
            val userCode = AccountManager.getUser().id
            RelationListActivity.launch(
                    title,
                    "/api/tdfollow/findFriend",
                    userCode,
                    baseActivity
            )
        })
        bind.c.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val title = getString(R.string.text_concern)
            val userCode = AccountManager.getUser().id
            RelationListActivity.launch(
                    title,
                    "/api/tdfollow/findPage",
                    userCode,
                    baseActivity
            )
        })
        bind.d.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val title = getString(R.string.text_fans)
            val userCode = AccountManager.getUser().id
            RelationListActivity.launch(
                    title,
                    "/api/tdfollow/findFansPage",
                    userCode,
                    baseActivity
            )
        })
        bind.o.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val code = AccountManager.getUser().code
            UserDetailsActivity.launch(code, baseActivity)
        })
        bind.I.setOnClickListener(View.OnClickListener {
            // This view shares the profile click, so the login check and launch live in one place.
            bind.o.performClick()
        })
        bind.G.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val qrCode = AccountManager.getUser().qrCode
            QRCodeDisplayActivity.launch(baseActivity, qrCode, 0, AccountManager.getUser().nickname)
        })
        bind.r.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            YoungPasswordActivity.launch(baseActivity)
        })
        bind.j.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            WebActivity.launch(
                    baseActivity,
                    getString(R.string.text_order),
                    "https://www.portal.example/ticket/#/pages/ticket/orderList",
                    true
            )
        })
        bind.b.setOnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@setOnClickListener
            }
            // Throws if the campaign config has not arrived yet or carries a null flag, since the
            // non-null assertion runs on the nullable chain.
            if (configuration?.webFlag!!) {
                WebActivity.launch(
                        baseActivity,
                        getString(R.string.free_travel),
                        configuration?.url,
                        true
                )
            } else {
                startActivity(Intent(baseActivity, ActiveActivity::class.java))
            }
        }
        bind.n.setOnClickListener(View.OnClickListener { v ->
            EventBus.getDefault().publish(EventSettings())
        })
        bind.J.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            WebActivity.launch(
                    baseActivity,
                    getString(R.string.text_payouts),
                    "https://www.portal.example/withdraw/",
                    false
            )
        })
        bind.v.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            startActivity(Intent(baseActivity, PreservationOfEvidenceActivity::class.java))
        })
        bind.l.setOnClickListener(View.OnClickListener {
            // Remembers that the user dismissed the secret-protection prompt, so later user-info
            // results keep it hidden until logout resets the flag.
            isFirst = true
            bind.w.visibility = View.GONE
        })
        bind.x.setOnClickListener(View.OnClickListener { startActivity(Intent(baseActivity, SetUpASecretProtectionActivity::class.java)) })
        bind.m.setOnClickListener{
            WebActivity.launch(
                    baseActivity,
                    "签到",
                    "https://www.portal.example/giftbox/#/",
                    true
            )
        }
    }

    /**
     * Refreshes on every resume so the screen catches up after returning from login or any of the
     * launched pages.
     */
    override fun onResume() {
        super.onResume()
        updateInfo()
        viewModel.getCampaignInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        viewModel.userInfoResult.observe(this, androidx.lifecycle.Observer { results ->
            if (results.code == "0") {
                // The fresh profile is saved before the UI is filled, so click handlers reading
                // AccountManager.getUser() see the latest id, code and QR code.
                AccountManager.saveUser(JsonUtils.toJson(results.data))
                bind.G.text = String.format("ID：%s", results.data.code)
                val imgUrl = results.data.headPictureImgs
                val headPictureType = results.data.headPictureType
                // Without an avatar URL both image views are hidden, the circular one as INVISIBLE
                // so it keeps its space.
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Type 1 avatars are drawn by the circular loader; any other type goes to the
                    // plain image view through Glide.
                    if (headPictureType==1){
                        bind.u.visibility = View.GONE
                        bind.t.visibility = View.VISIBLE
                        CircleImageLoader.load(bind.t,imgUrl)
                    }else{
                        bind.u.visibility = View.VISIBLE
                        bind.t.visibility = View.GONE
                        Glide.with(this).load(imgUrl).into(bind.u)
                    }
                } else {
                    bind.u.visibility = View.GONE
                    bind.t.visibility = View.INVISIBLE
                }
                ImageLoader.load(bind.o, results.data.imgs)
                // Only values 1 and 2 set an icon; any other value leaves whatever background was
                // there before.
                if (results.data.sex == 1) {
                    bind.q.setBackgroundResource(R.drawable.ic_boy)
                } else if (results.data.sex == 2) {
                    bind.q.setBackgroundResource(R.drawable.ic_girl)
                }
                bind.D.text = DensityUtils.formatText(results.data.nickname)
                if (results.data.isYoungModeFlag) {
                    bind.r.visibility = View.VISIBLE
                } else {
                    bind.r.visibility = View.GONE
                }
                if (results.data.isPasswordProtect) {
                    bind.w.visibility = View.GONE
                }else{
                    // The prompt only reappears when the account lacks password protection and the
                    // user has not dismissed it since the last logout.
                    if (!isFirst){
                        bind.w.visibility = View.VISIBLE
                    }
                }
            }
        })
        viewModel.numberInfoResult.observe(this, androidx.lifecycle.Observer { results ->
            if (results.code == "0") {
                setNumberInfo(
                        results.data.likeCount,
                        results.data.tdFriendCount,
                        results.data.followCount,
                        results.data.fanceCount,
                        results.data.tdTrendsCount,
                        results.data.chainCount,
                        results.data.activityCount,
                        results.data.orderCount
                )
            }
        })
        viewModel.campaignInfoResult.observe(this, androidx.lifecycle.Observer { results ->
            if (results.code == "0") {
                configuration = results.data
                // A success code with no data leaves the button's visibility unchanged rather than
                // hiding it.
                if (configuration == null) {
                    return@Observer
                }
                // INVISIBLE rather than GONE keeps the button's space so the layout does not shift
                // when the campaign is switched off.
                bind.b.visibility =
                        if (configuration?.show!!) View.VISIBLE else View.INVISIBLE
            }
        })
        viewModel.walletInfoResult.observe(
                this,
                androidx.lifecycle.Observer { results ->
                    if (results.code == "0") {
                        setWallet(results.data.balance)
                    }
                })
        viewModel.signConfigResult.observe(this, androidx.lifecycle.Observer { results->
            if (results.data!=null){
                bind.m.visibility = if (results.data) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initView() {
        // Registration here is paired with unregister in onDestroy, so events keep arriving while
        // the fragment sits in the back stack.
        EventBus.getDefault().register(this)
        val collectFragment = CollectFragment()
        val likeFragment = LikeFragment()
        fragments.add(collectFragment)
        fragments.add(likeFragment)
        // The list order sets tab order: collect first, then like, which must match the titles
        // from MagicIndicatorTitle.mineTab.
        bind.L.adapter = ViewPager2FragmentAdapter(this, fragments)
        val commonNavigator = commonNavigator
        bind.s.navigator = commonNavigator
        ViewPagerHelper.bind(bind.s, bind.L)
    }

    @SuppressLint("NonConstantResourceId")
    private fun setNumberInfo(
            like: Int = 0,
            friend: Int = 0,
            follow: Int = 0,
            fance: Int = 0,
            trends: Int = 0,
            team: Int = 0,
            activity: Int = 0,
            order: Int = 0
    ) {
        bind.C.setText(like.toString())
        bind.F.setText(friend.toString())
        bind.B.setText(follow.toString())
        bind.A.setText(fance.toString())
        bind.H.setText(trends.toString())
        bind.K.setText(team.toString())
        bind.z.setText(activity.toString())
        bind.E.setText(order.toString())
    }

    private fun setWallet(total: String) {
        bind.J.setNumberString(total)
    }

    private fun updateInfo() {
        // Data is requested only when not logged out; the observers then fill in the views as
        // results arrive.
        if (!LoginHelper.isLoggedOut()) {
            viewModel.getUserInfo()
            // An empty string is passed as the argument for the counter request.
            viewModel.getNumberInfo("")
            viewModel.getWalletInfo()
            viewModel.sigConfig()
            bind.h.visibility = View.GONE
            bind.g.visibility = View.VISIBLE
            bind.L.visibility = View.VISIBLE
            bind.s.visibility = View.VISIBLE
        } else {
            // Clears the dismissal flag so the prompt can show again for the next account that
            // logs in.
            isFirst = false
            // The header is expanded on logout because the tabs below are hidden and there is
            // nothing left to scroll.
            bind.a.setExpanded(true, true)
            bind.L.visibility = View.INVISIBLE
            bind.s.visibility = View.INVISIBLE
            bind.h.visibility = View.VISIBLE
            bind.g.visibility = View.GONE
            // Resets the balance to the same text shown by initData, so a logged-out screen never
            // keeps the last account's balance.
            setWallet("0.00")
            // With no arguments every counter falls back to its default of zero, so logged-out
            // users see no stale counts.
            setNumberInfo()
            bind.r.visibility = View.GONE
            bind.m.visibility = View.GONE
            bind.w.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because updateInfo touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        // Only events of type 2 trigger a refresh; all other types are ignored.
        if (ev.type == 2) {
            updateInfo()
        }
    }
}
