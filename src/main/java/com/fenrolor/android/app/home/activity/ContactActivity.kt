/*
 * Shows the contact list from the Tencent chat UI kit and routes taps on its rows. A
 * ContactPresenter gets a friend-list listener and is attached to the layout before the layout's
 * default setup runs. The first row opens the group list, and any other row opens that contact's
 * friend profile.
 */
package com.fenrolor.android.app.home.activity

import android.content.Intent
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ChatAtyContactBinding
import com.fenrolor.android.viewmodel.ContactViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.GroupListActivity
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import java.io.Serializable

/**
 *  联系人
 */
class ContactActivity : IBaseActivity<ChatAtyContactBinding, ContactViewModel>() {

    override fun bindViewModelId(): Int = 7

    override fun initData() {
        super.initData()
        val contactPresenter = ContactPresenter()
        contactPresenter.setFriendListListener()
        bind.contactLayout.setPresenter(contactPresenter)
        bind.contactLayout.initDefault()
        // Position 0 is treated as the groups entry; every other row passes its contact as a
        // Serializable extra under "content".
        bind.contactLayout.getContactListView().setOnItemClickListener { position, contact ->
            val intent: Intent
            if (position == 0) {
                intent = Intent(TUIContactService.getAppContext(), GroupListActivity::class.java)
            } else {
                intent = Intent(TUIContactService.getAppContext(), FriendProfileActivity::class.java)
                intent.putExtra("content", contact as Serializable)
            }
            // The activity is started from the app context, not from this activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            TUIContactService.getAppContext().startActivity(intent)
        }
    }

    override fun bindViewModel(): ContactViewModel {
        val application = application
        return obtainViewModel(AppViewModelFactory.get(application), ContactViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ChatAtyContactBinding {
        return ChatAtyContactBinding.inflate(inflater)

    }
}
