/*
 * Shows one collection. The launcher passes the collection's id and name as extras, and initView
 * puts the name in the title and hands the id to the view model. An EventBus subscription reloads
 * the view model's data whenever an EditMessageEvent is posted. Registration happens in initView
 * and is undone in onDestroy, so events are received only while the screen exists.
 */
package com.fenrolor.android.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrolor.android.R;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.evnet.EditMessageEvent;
import com.fenrolor.android.databinding.ActivityCollectionDetailBinding;
import com.fenrolor.android.viewmodel.CollectionViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectionDetailActivity extends BasicActivity<ActivityCollectionDetailBinding, CollectionViewModel> {
	
	@Override
	public int bindLayoutId() {
		return R.layout.activity_collection_detail;
	}
	
	@Override
	public int bindViewModelId() {
		return 7;
	}
	
	@Override
	public CollectionViewModel bindViewModel() {
		return obtainViewModel(FunctionViewModelFactory.get(this), CollectionViewModel.class);
	}
	
	/**
	 * Opens this screen. The extra keys written here must match the ones initView reads back.
	 */
	public static void start(Context context, String collectionId, String collectionName) {
		Intent intent = new Intent(context, CollectionDetailActivity.class);
		intent.putExtra("collectionId", collectionId).putExtra("collectionName", collectionName);
		context.startActivity(intent);
	}
	
	@Override
	public void initView() {
		// The isRegistered check keeps a repeated initView from registering twice, which EventBus
		// rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		
		Intent intent = getIntent();
		String collectionName = intent.getStringExtra("collectionName");
		String collectionId = intent.getStringExtra("collectionId");
		bind.titleText.setText(collectionName);
		viewModel.setCollectionId(collectionId);
	}
	
	@Override
	public void initData() {
	
	}
	
	@Override
	public void initEvent() {
		bind.headerImage.setOnClickListener(this::onBackClick);
	}
	
	@Override
	public void initObserver() {
	
	}
	
	private void onBackClick(View view) {
		finish();
	}
	
	@Override
	public void onDestroy() {
		// Unregistering before super.onDestroy stops events from reaching a screen that is being
		// torn down.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}
	
	/**
	 * Delivered on the main thread, so the refresh may update UI-bound state directly. The event's
	 * payload is never read.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEditMessage(EditMessageEvent<LogModel> event) {
		viewModel.onRefreshCommand.execute();
	}
}
