/*
 * Lets the user pick an area-code entry from a list and returns it to the caller as JSON under
 * PICKED_CITY_KEY with RESULT_OK. The view model's cityCodeResult fills otherCities, which the
 * adapter displays: hot entries come first, converted to OtherDTO, then the remaining entries
 * sorted by country with a Chinese collator. The side letter bar jumps the list to a letter, and
 * scrolling keeps a floating letter header in step with the top row's group. The search box only
 * toggles the clear icon and the no-result panel.
 */
package com.fenrolor.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.viewmodel.PickerViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.city.databinding.CpActivityCityListBinding;
import com.fenrolor.city.model.AreaCodeEntity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CityListAdapter;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.SimpleTextWatcher;

/**
 * 选择城市、区号
 */
public class PickerActivity extends BasicActivity<CpActivityCityListBinding, PickerViewModel> {

    /**
     * Only its size is read while scrolling, because list positions below that size are the hot
     * entries that lead the list.
     */
    public List<AreaCodeEntity.HotDTO> hotCities = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter in initView, so handleCityCodeResult appends
     * to it and calls notifyDataSetChanged rather than replacing it.
     */
    public List<AreaCodeEntity.OtherDTO> otherCities = new ArrayList<>();
    public List<AreaCodeEntity.OtherDTO> sortedCities = new ArrayList<>();
    /**
     * Maps a list position to the letter TextView that scrolling found for it; positions whose
     * letter is hidden copy the entry of the position before.
     */
    public Map<Integer, TextView> letterViews = new HashMap<>();
    public CityListAdapter adapter;

    public static final String PICKED_CITY_KEY = "picked_city"; //掉用方返回时存储选中城市的KEY
    /**
     * As a constant true, it makes initView always hide hotHeaderView.
     */
    public static final Boolean HIDE_HOT_HEADER = true; //为true时隐藏 hotHeaderView，false显示

    @Override
    public PickerViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), PickerViewModel.class);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.cp_activity_city_list;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initData() {
        viewModel.getCityCode();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initEvent() {
        bind.leftLayout.setOnClickListener(this::onBackClick);
        bind.sideLetterBar.setOverlay(bind.letterOverlay);
        bind.searchBinding.clearIcon.setOnClickListener(this::onClearClick);
        bind.searchBinding.cancelText.setOnClickListener(this::onCancelClick);
        bind.sideLetterBar.setOnLetterChangedListener(letter -> scrollToLetter(letter));
        bind.cityListView.setOnItemClickListener(this::onCityItemClick);
        bind.searchBinding.searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text also hides the no-result panel, while non-empty text only
                // reveals the clear icon; no filtering happens here.
                if (TextUtils.isEmpty(s.toString())) {
                    bind.searchBinding.clearIcon.setVisibility(View.GONE);
                    bind.noSearchResultBinding.rootLayout.setVisibility(View.GONE);
                } else {
                    bind.searchBinding.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        bind.cityListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 5 hot entries, rows 0 to 4 at the top clear and hide the floating
                // letter, and from row 5 on the top child's letter view decides it.
                if (firstVisibleItem < hotCities.size()) {
                    bind.letterText.setText("");
                    bind.letterText.setVisibility(View.GONE);
                } else {
                    final View visibleChild = view.getChildAt(0);
                    if (visibleChild != null) {
                        final View letterView = visibleChild.findViewById(R.id.tv_item_city_listview_letter);
                        if (letterView != null) {
                            // Position of the top visible row, used as the key into letterViews.
                            final int position = bind.cityListView.getPositionForView(letterView);
                            final TextView letter = (TextView) letterView;
                            final int visibility = letter.getVisibility();
                            // A visible letter marks the first row of a group, so its text becomes
                            // the header and a hidden header is shown.
                            if (visibility == View.VISIBLE){
                                if(!letterViews.containsKey(position)){
                                    letterViews.put(position,letter);
                                }
                                final TextView rh = letterViews.get(position);
                                String letterRight = "";
                                if(rh != null){
                                    letterRight = rh.getText().toString();
                                }
                                String sLetter =  bind.letterText.getText().toString();

                                if( !letterRight.equals(sLetter)){
                                    // An empty cached letter leaves the current header text in
                                    // place.
                                    bind.letterText.setText(TextUtils.isEmpty(letterRight)? sLetter:letterRight);
                                }

                                if(bind.letterText.getVisibility() == View.GONE){
                                    bind.letterText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Inside a group the row inherits the previous position's
                                // TextView, so row 12 takes row 11's. If row 11 was never seen,
                                // the entry is null, letterRight stays empty and the header text
                                // is unchanged.
                                if(!letterViews.containsKey(position)){
                                    letterViews.put(position,letterViews.get(position - 1));
                                }
                                final TextView rh = letterViews.get(position);
                                String letterRight = "";
                                if(rh != null){
                                    letterRight = rh.getText().toString();
                                }
                                String sLetter = bind.letterText.getText().toString();
                                if(!letterRight.equals(sLetter)){
                                    bind.letterText.setText(TextUtils.isEmpty(letterRight)? sLetter:letterRight);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initObserver() {
        viewModel.cityCodeResult.observe(this, this::handleCityCodeResult);
    }

    @Override
    public void initView() {
        bind.contentLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        bind.middleText.setTextColor(ContextCompat.getColor(this,R.color.black));
        bind.leftImage.setImageResource(R.mipmap.back_black);
        adapter = new CityListAdapter(this,otherCities);
        bind.cityListView.setAdapter(adapter);
        if(HIDE_HOT_HEADER)
            bind.searchBinding.hotHeaderView.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        bind.searchBinding.searchEdit.setText("");
        bind.searchBinding.clearIcon.setVisibility(View.GONE);
        bind.noSearchResultBinding.rootLayout.setVisibility(View.GONE);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void scrollToLetter(String letter) {
        LogUtils.log("Dbg >>> "+ letter);
        // The adapter maps the letter to a list position, and setSelection jumps the list there.
        int position = adapter.getPositionForLetter(letter);
        bind.cityListView.setSelection(position);
    }

    private void onCityItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's positions include the converted hot entries, so the item may be one of
        // them.
        final AreaCodeEntity.OtherDTO item = adapter.getItem(position);
        finishWithCity(item);
    }

    /**
     * The entry is serialized with JsonUtils, so the caller reads PICKED_CITY_KEY back as a JSON
     * string and parses it itself.
     */
    public final void finishWithCity(AreaCodeEntity.OtherDTO selectedCity) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(PICKED_CITY_KEY, JsonUtils.toJson(selectedCity));
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void handleCityCodeResult(AreaCodeEntity cityCodeInfo) {
        // Each call appends and neither list is cleared, so a second result would add its entries
        // again after the first.
        hotCities.addAll(cityCodeInfo.hot);
        for(int i = 0; i< cityCodeInfo.hot.size(); i++){
            final AreaCodeEntity.HotDTO hot = cityCodeInfo.hot.get(i);
            AreaCodeEntity.OtherDTO temp = new AreaCodeEntity.OtherDTO();
            // A hot entry with an empty sortKey falls back to its countryName; countryCode,
            // length, country and code are copied unchanged.
            temp.sortKey = TextUtils.isEmpty(hot.sortKey)? hot.countryName:hot.sortKey;
            temp.countryCode = hot.countryCode;
            temp.length = hot.length;
            temp.country = hot.country;
            temp.code = hot.code;
            otherCities.add(temp);
        }
        Collator collator = Collator.getInstance(Locale.CHINESE);
        // The other entries are sorted in place by country before being appended, while hot
        // entries keep the order they arrived in.
        cityCodeInfo.other.sort((lhs, rhs) -> compareByCountry(collator, lhs, rhs));
        otherCities.addAll(cityCodeInfo.other);
        adapter.notifyDataSetChanged();
    }

    /**
     * Orders two entries by country name using the given collator's rules for its locale.
     */
    public static int compareByCountry(Collator collator, AreaCodeEntity.OtherDTO lhs, AreaCodeEntity.OtherDTO rhs) {
        return collator.compare(lhs.country, rhs.country);
    }

}
