/*
 * Shows search results for one key in a two-column staggered grid. The key arrives through the
 * newInstance arguments and is read in onAttach, together with the hosting SearchActivity. search
 * asks the activity's view model to run the query, and the fragment observes that view model's
 * result LiveData, pushing successful results into the adapter. Item clicks are only logged.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrolor.android.R;
import com.fenrolor.android.activity.SearchActivity;
import com.fenrolor.android.app.home.adapter.SearchMultiLayoutAdapter;
import com.fenrolor.android.app.home.adapter.StaggeredItemDecoration;
import com.fenrolor.android.base.BasicFragment;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.SearchResultBean;
import com.fenrolor.android.databinding.FragmentDynamicSearchBinding;
import com.fenrolor.android.viewmodel.SearchViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import unnamed.LogUtils;

public class SearchFragment extends BasicFragment<FragmentDynamicSearchBinding, SearchViewModel> {
    public SearchActivity activity;
    public SearchMultiLayoutAdapter adapter;
    /**
     * Starts as an empty result with all three parts null, so the adapter has data before any
     * search returns.
     */
    public SearchResultBean resultBean = new SearchResultBean(null,null,null);
    public String searchKey;

    public static SearchFragment newInstance(String searchKey) {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        // The key travels in the arguments under searchKey, and onAttach reads it back.
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchViewModel bindViewModel() {
        // The view model comes from the activity-scoped factory; results are observed through
        // activity.getViewModel().
        return obtainViewModel(FunctionViewModelFactory.get(activity), SearchViewModel.class);
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initData() {
        // A null or empty key skips the initial search.
        if (!TextUtils.isEmpty(searchKey))
            search(searchKey);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_dynamic_search;
    }

    @Override
    public void initView() {
        bind.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        bind.recyclerView.addItemDecoration(new StaggeredItemDecoration());
        bind.recyclerView.setItemAnimator(null);

        adapter = new SearchMultiLayoutAdapter(activity, resultBean);
        bind.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        adapter.setOnItemListennr(new SearchMultiLayoutAdapter.OnItemListener() {
            @Override
            public void onHeadItemClick() {
                LogUtils.log("Srz >>> ");
            }

            @Override
            public void onInfoItemClick(@NonNull View view, int position) {
                LogUtils.log("Srz >>> " + (view.getId() == R.id.tv_2));
            }

            @Override
            public void onUserItemClick(@NonNull View view, int position) {
                LogUtils.log("Srz >>> " + (view.getId() == R.id.tv_user_label));
            }
        });
    }

    @Override
    public void initObserver() {
        // Observed with this fragment as the lifecycle owner, so delivery stops once the fragment
        // is destroyed. A result from any caller of dynamicSearch on the activity's view model
        // reaches this fragment.
        activity.getViewModel().dynamicSearchResult.observe(this, this::onSearchResult);
    }

    private void onSearchResult(BaseResults results) {
        // Only code "0" updates the list; any other code is ignored and the previous results stay
        // on screen.
        if (results.code.equals("0")) {
            adapter.setData((SearchResultBean) results.data);
        }
    }

    public void search(String key) {
        activity.getViewModel().dynamicSearch(key);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a SearchActivity, or this cast throws ClassCastException. A fragment
        // not made by newInstance has no arguments, so getArguments() returns null and the next
        // line throws.
        activity = (SearchActivity) context;
        searchKey = getArguments().getString("searchKey");
    }
}
