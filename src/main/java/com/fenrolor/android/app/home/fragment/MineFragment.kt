/*
 * Runs the profile tab. Login state decides whether the guest panel or the member panel is shown.
 * Each refresh asks the view model for user, count, wallet and check-in data, and onResume also
 * asks for campaign data; the LiveData observers then fill the header. initView registers with
 * EventBus and builds a two-page pager tied to a tab indicator, and onDestroy unregisters. Most
 * click handlers first check LoginHelper.isLogin and send a guest to login, then open an activity
 * or web page. The campaign config and the isFirst flag are state shared between observers, click
 * handlers and updateInfo.
 */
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
import com.fenrolor.android.loadPAGUrl
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.JsonUtils
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.TabPagerAdapter
import unnamed.ViewPager2Helper

class MineFragment : BasicFragment<HomeFragmentMineBinding, MineViewModel>() {
    /**
     * Pages for the view pager, added in initView in tab order (collect, then like) and handed to
     * the adapter.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Latest campaign config from campaignInfoResult. It stays null until a successful response
     * arrives, and a later response with null data sets it back to null. The areaActive click
     * reads it to choose between a web page and the native page.
     */
    private var configuration: FreeTravelConfiguration? = null
    /**
     * Set to true when the user closes the password-protection tip, so the user-info observer
     * stops showing it again. Only updateInfo resets it, when it finds the user logged out, so the
     * tip can return after the next login.
     */
    private var isFirst = false
    override fun bindLayoutId(): Int {
        return R.layout.home_fragment_mine
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): MineViewModel {
        return obtainViewModel(FunctionViewModelFactory.get(baseActivity), MineViewModel::class.java)
    }

    /**
     * Sets the update dot from the application's needUpdate check and shows a zero balance before
     * any wallet data arrives. The wallet label keeps a fixed prefix, so later balance updates
     * replace only the number through setWallet.
     */
    override fun initData() {
        if (MyApplication.getInstance().needUpdate()) {
            bind.ivSetUpdateDot1.visibility = View.VISIBLE
        } else {
            bind.ivSetUpdateDot1.visibility = View.GONE
        }
        bind.tvWallet.setPrefixString(getString(R.string.text_wallet, ""))
        setWallet("0.00")
    }

    /**
     * Builds a new navigator each time it is read, so initView reads it only once. Selected and
     * unselected titles share size 18, so only the indicator image marks the current tab.
     */
    private val commonNavigator: CommonNavigator
        private get() {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isReselectWhenLayout = false
            commonNavigator.leftPadding = 10
            val list = MagicIndicatorTitle.mineTab(baseActivity)
            val adapter = TabPagerAdapter(list, bind.viewPager)
            adapter.setSelectedSize(18f)
            adapter.setUnselectedSize(18f)
            adapter.setIndicatorImage(R.drawable.ic_nav_select)
            commonNavigator.adapter = adapter
            return commonNavigator
        }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        // Reports whether the header is fully expanded, partly collapsed or fully collapsed
        bind.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                EventBus.getDefault().post(ScrollEvent(1988))
            } else {
                // Example with totalScrollRange 300: an offset of -120 gives 180 > 0, which posts
                // the partly-collapsed code. An offset of -300 gives 0, which posts the
                // fully-collapsed code.
                if (verticalOffset + appBarLayout.totalScrollRange > 0) {
                    EventBus.getDefault().post(ScrollEvent(1999))
                } else {
                    EventBus.getDefault().post(ScrollEvent(2000))
                }
            }
        })
        // The guest panel has no other action; any tap on it opens login.
        bind.areaNoLogin.setOnClickListener(View.OnClickListener { LoginHelper.toLogin(baseActivity) })
        // This handler and most of those below return early to login when no user is logged in.
        // Only after that check do they read AccountManager.getUser(), so the stored user is
        // present when it is read.
        bind.areaTuwen.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            MyPostedActivity.launch(null, baseActivity)
        })
        bind.areaHz.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            // The list screens are keyed by the user's id, while the profile screen below is keyed
            // by the user's code.
            val userCode = AccountManager.getUser().id
            HuoZanListActivity.launch(userCode, baseActivity)
        })
        bind.areaFriend.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val title = getString(R.string.text_friends)
            val userCode = AccountManager.getUser().id
            // Friends, concern and fans all open the same list activity. They differ only in the
            // title string and the endpoint path.
            RelationListActivity.launch(
                    title,
                    "/api/tdfollow/findFriend",
                    userCode,
                    baseActivity
            )
        })
        bind.areaConcern.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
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
        bind.areaFan.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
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
        bind.ivLogo.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val code = AccountManager.getUser().code
            UserDetailsActivity.launch(code, baseActivity)
        })
        bind.tvUserEdit.setOnClickListener(View.OnClickListener {
            // Forwards to the avatar click, so the edit label gets the same login check and opens
            // the same profile screen.
            bind.ivLogo.performClick()
        })
        bind.tvSjh.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            val qrCode = AccountManager.getUser().qrCode
            // The QR screen gets the QR value and nickname from the stored user. The user-info
            // observer refreshes that stored user on each successful response.
            QRCodeDisplayActivity.launch(baseActivity, qrCode, 0, AccountManager.getUser().nickname)
        })
        bind.llCloseYoung.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            YoungPasswordActivity.launch(baseActivity)
        })
        bind.areaOrder.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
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
        // The campaign area is only made visible by the campaign observer when the config's show
        // flag is set. The login check still comes before reading the config.
        bind.areaActive.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@setOnClickListener
            }
            // A campaign config that has not arrived yet, or that carries a null flag, opens the
            // native campaign page.
            if (configuration?.webFlag == true) {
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
        // Posts EventSettings to EventBus without a login check; this class has no subscriber for
        // that event type.
        bind.ivFloat.setOnClickListener(View.OnClickListener { v ->
            EventBus.getDefault().post(EventSettings())
        })
        bind.tvWallet.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            // The wallet label itself is the tap target, so the prefix and the number both open
            // the payouts page.
            WebActivity.launch(
                    baseActivity,
                    getString(R.string.text_payouts),
                    "https://www.portal.example/withdraw/",
                    false
            )
        })
        bind.rlEvidence.setOnClickListener(View.OnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(baseActivity)
                return@OnClickListener
            }
            startActivity(Intent(baseActivity, PreservationOfEvidenceActivity::class.java))
        })
        // Hides the tip only until the next user-info response for a logged-in user without
        // password protection. That response leaves the tip hidden because isFirst is now true.
        bind.closeIv.setOnClickListener(View.OnClickListener {
            isFirst = true
            bind.rlPasswordTip.visibility = View.GONE
        })
        // No login check here. updateInfo hides the tip whenever the user is logged out, so the
        // tip can only be tapped while logged in.
        bind.setProtectTv.setOnClickListener(View.OnClickListener { startActivity(Intent(baseActivity, SetUpASecretProtectionActivity::class.java)) })
        // Opens the page titled "签到" without a login check. The button is hidden on logout and
        // otherwise shown only when signConfigResult reports true.
        bind.ivCheckIn.setOnClickListener{
            WebActivity.launch(
                    baseActivity,
                    "签到",
                    "https://www.portal.example/giftbox/#/",
                    true
            )
        }
    }

    /**
     * Refreshes on every resume, so data changed on other screens shows up on return. Campaign
     * info is requested whether or not the user is logged in.
     */
    override fun onResume() {
        super.onResume()
        updateInfo()
        viewModel.getCampaignInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        // Acts only on code "0". It first saves the user as JSON so click handlers read the fresh
        // id, code and QR value, then fills the header.
        viewModel.userInfoResult.observe(this, androidx.lifecycle.Observer { results ->
            if (results.code == "0") {
                AccountManager.saveUser(JsonUtils.toJson(results.data))
                bind.tvSjh.text = String.format("ID：%s", results.data.code)
                val imgUrl = results.data.headPictureImgs
                val headPictureType = results.data.headPictureType
                // headPictureImgs drives a separate layer from the avatar. Type 1 loads it as a
                // PAG animation, any other type loads a static image through Glide, and an empty
                // value hides both views.
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (headPictureType==1){
                        bind.pngView.visibility = View.GONE
                        bind.pagView.visibility = View.VISIBLE
                        bind.pagView.loadPAGUrl(imgUrl)
                    }else{
                        bind.pngView.visibility = View.VISIBLE
                        bind.pagView.visibility = View.GONE
                        Glide.with(this).load(imgUrl).into(bind.pngView)
                    }
                } else {
                    bind.pngView.visibility = View.GONE
                    bind.pagView.visibility = View.INVISIBLE
                }
                // The avatar itself comes from imgs and is loaded whether or not the layer above
                // is present.
                ImageLoader.load(bind.ivLogo, results.data.imgs)
                // Values other than 1 or 2 leave the previous background in place.
                if (results.data.sex == 1) {
                    bind.ivSex.setBackgroundResource(R.drawable.ic_boy)
                } else if (results.data.sex == 2) {
                    bind.ivSex.setBackgroundResource(R.drawable.ic_girl)
                }
                // The nickname goes through DensityUtils.decode before display.
                bind.tvName.text = DensityUtils.decode(results.data.nickname)
                if (results.data.isYoungModeFlag) {
                    bind.llCloseYoung.visibility = View.VISIBLE
                } else {
                    bind.llCloseYoung.visibility = View.GONE
                }
                // A protected account always hides the tip. An unprotected one shows it unless the
                // user closed it earlier in this login.
                if (results.data.isPasswordProtect) {
                    bind.rlPasswordTip.visibility = View.GONE
                }else{
                    if (!isFirst){
                        bind.rlPasswordTip.visibility = View.VISIBLE
                    }
                }
            }
        })
        viewModel.numberInfoResult.observe(this, androidx.lifecycle.Observer { results ->
            if (results.code == "0") {
                // Argument order maps chainCount to the tvZc label, activityCount to tvActivity
                // and orderCount to tvOrder.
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
                // The config is stored before the null check, so a null payload clears any earlier
                // config. That sends later areaActive clicks to the native page.
                configuration = results.data
                if (configuration == null) {
                    return@Observer
                }
                // INVISIBLE rather than GONE keeps the area's space in the layout when the
                // campaign is hidden.
                bind.areaActive.visibility =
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
        // Unlike the other observers, this one does not check the response code; only a non-null
        // data value changes visibility.
        viewModel.signConfigResult.observe(this, androidx.lifecycle.Observer { results->
            if (results.data!=null){
                bind.ivCheckIn.visibility = if (results.data) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so the fragment receives events for its
        // whole life, not just while its views are shown.
        EventBus.getDefault().register(this)
        val collectFragment = CollectFragment()
        val likeFragment = LikeFragment()
        fragments.add(collectFragment)
        fragments.add(likeFragment)
        bind.viewPager.adapter = ViewPager2FragmentAdapter(this, fragments)
        val commonNavigator = commonNavigator
        bind.magicIndicator.navigator = commonNavigator
        // Ties the tab indicator to the pager so taps and swipes stay in step.
        ViewPager2Helper.bind(bind.magicIndicator, bind.viewPager)
    }

    /**
     * Every count defaults to zero, so a call with no arguments, as on logout, resets all eight
     * labels.
     */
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
        bind.tvHz.setText(like.toString())
        bind.tvPy.setText(friend.toString())
        bind.tvGz.setText(follow.toString())
        bind.tvFs.setText(fance.toString())
        bind.tvTw.setText(trends.toString())
        bind.tvZc.setText(team.toString())
        bind.tvActivity.setText(activity.toString())
        bind.tvOrder.setText(order.toString())
    }

    private fun setWallet(total: String) {
        bind.tvWallet.setNumberString(total)
    }

    /**
     * Shared by onResume and the login event. When login is not needed it fires four requests and
     * shows the member panels. Otherwise it resets the screen to its guest state, with no requests
     * made.
     */
    private fun updateInfo() {
        if (!LoginHelper.needLogin()) {
            viewModel.getUserInfo()
            viewModel.getNumberInfo("")
            viewModel.getWalletInfo()
            viewModel.sigConfig()
            bind.areaNoLogin.visibility = View.GONE
            bind.areaLogin.visibility = View.VISIBLE
            bind.viewPager.visibility = View.VISIBLE
            bind.magicIndicator.visibility = View.VISIBLE
        } else {
            // Clearing the flag here lets the password tip appear again for the next logged-in
            // user.
            isFirst = false
            // Expands the header with animation, so a guest does not see a collapsed header over
            // the hidden pager.
            bind.abl.setExpanded(true, true)
            bind.viewPager.visibility = View.INVISIBLE
            bind.magicIndicator.visibility = View.INVISIBLE
            bind.areaNoLogin.visibility = View.VISIBLE
            bind.areaLogin.visibility = View.GONE
            setWallet("0.00")
            setNumberInfo()
            bind.llCloseYoung.visibility = View.GONE
            bind.ivCheckIn.visibility = View.GONE
            bind.rlPasswordTip.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        if (ev.type == 2) {
            updateInfo()
        }
    }
}
