/*
 * Lets the user pick a country and returns it to the caller under the "country" extra with
 * RESULT_OK. The full list comes from Country.getAll and is shown at start. Typing, or tapping the
 * search text, filters it into searchResults. searchMode records which of the two lists the
 * adapter is showing, so a tapped position is read from the right one. A header row shows the
 * user's current country, and tapping it returns that country unchanged.
 */
package com.dratevik.online.ui.other.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.ui.other.adapter.CountryAdapter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.LanguageManager;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.widget.ClearEditText;
import com.dratevik.online.widget.country.Country;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

        /**
         * 选择地区
         */

public class CountryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ClearEditText.OnClickListener, TextWatcher, View.OnClickListener {

    @BindView(R.id.rv_country)
    public RecyclerView mRvCountry;
    @BindView(R.id.et_country)
    public ClearEditText mEtCountry;
    @BindView(R.id.tv_country)
    public TextView mTvCountry;
    @BindView(R.id.riv_country)
    public RoundedImageView mRivCountry;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_code)
    public TextView mTvCode;
    @BindView(R.id.cl_country)
    public ConstraintLayout mClCountry;

    public CountryAdapter adapter;
    /**
     * Full country list, loaded once in initView and restored to the adapter whenever the search
     * is cleared.
     */
    public List<Country> countries;
    /**
     * A single reused list that search clears and refills; the adapter is given this same
     * instance.
     */
    public List<Country> searchResults = new ArrayList<>();
    /**
     * May be null when LanguageManager has no stored country, in which case the header stays empty
     * and a header tap returns a null extra.
     */
    public Country selectedCountry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.please_country));
        countries = Country.getAll(this, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvCountry.setLayoutManager(layoutManager);
        adapter = new CountryAdapter(R.layout.item_country, countries);
        //添加分隔线
        if (mRvCountry.getItemDecorationCount() == 0) {
            mRvCountry.addItemDecoration(new RecycleViewDividerHelper(this, RecyclerView.VERTICAL, CommonUtil.dp2px(1.0F), R.color.color_active_item_decoration));
        }
        mRvCountry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //搜索相关
        mEtCountry.setOnCloseClickListener(this);
        mEtCountry.addTextChangedListener(this);
        mClCountry.setOnClickListener(this);
        //初始化用户选择的地区
        selectedCountry = LanguageManager.getUserCountry(this);
        if (selectedCountry != null) {
            // For a name of France, an empty translate gives "France  (France)" and a translate of
            // Francia gives "France  (Francia)"; translate must not be null.
            String localizedName = selectedCountry.translate.isEmpty() ? "  (" + selectedCountry.name + ")" : "  (" + selectedCountry.translate + ")";
            mTvName.setText(selectedCountry.name + localizedName);
            // A code of 33 is shown as "+33".
            mTvCode.setText("+" + selectedCountry.code);
            mRivCountry.setImageDrawable(ResourcesUtils.getContextDrawable(this, selectedCountry.flag));
        }
    }

    @Override
    public void initLanguageText() {
        mEtCountry.setHint(ResourcesUtils.getLocalizedString(R.string.search_region));
        mTvCountry.setText(ResourcesUtils.getLocalizedString(R.string.search));
    }

    //退出当前界面，并携带结果返回上一层
    @Override
    public void onClick(View v) {
        // Only mClCountry, the header row, is registered with this listener, so this path returns
        // the preselected country, not a row from the list.
        Intent intent = new Intent();
        intent.putExtra("country", selectedCountry);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_country)
    public void onViewClicked() {
        // Guards against a null Editable before trimming the typed keyword.
        if (mEtCountry.getText() == null) {
            return;
        }
        search(mEtCountry.getText().toString().trim());
    }

    /**
     * 0 means the adapter shows countries and 1 means it shows searchResults; onItemClick uses it
     * to pick the list a position belongs to.
     */
    public int searchMode = 0;

    public final void search(String keyword) {
        // An empty or whitespace-only keyword (trimmed by the callers) resets to the full list
        // instead of matching everything.
        if (TextUtils.isEmpty(keyword)) {
            onCloseClick();
            return;
        }
        searchMode = 1;
        searchResults.clear();
        for (Country country : countries) {
            // Names and translations match case-insensitively as substrings; a keyword of "4"
            // matches codes such as 44 and 34, while "+3" matches 33 and 34 but not 43, because
            // "+3" can only match through the "+"-prefixed form.
            if (country.name.toLowerCase().contains(keyword.toLowerCase())
                    || String.valueOf(country.code).contains(keyword)
                    || ("+" + country.code).contains(keyword)
                    || country.translate.toLowerCase().contains(keyword.toLowerCase())) {
                searchResults.add(country);
            }
        }
        //设置当前数据视图
        adapter.setNewData(searchResults);
    }

    @Override
    public void onCloseClick() {
        // Clearing the search switches the mode back before the adapter gets the full list, so row
        // taps index countries again.
        searchMode = 0;
        searchResults.clear();
        //设置原始数据视图
        adapter.setNewData(countries);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // If a position is out of range, only a log line is written, and the activity still
        // finishes with RESULT_OK and no "country" extra.
        switch (searchMode) {
            case 1:
                if (position < searchResults.size()) {
                    intent.putExtra("country", searchResults.get(position));
                } else {
                    Logger.e("index out exception ! mSearchCountryArrayList.size = " + searchResults.size() + ", position = " + position);
                }
                break;
            case 0:
                if (position < countries.size()) {
                    intent.putExtra("country", countries.get(position));
                } else {
                    Logger.e("index out exception ! mCountryArrayList.size = " + countries.size() + ", position = " + position);
                }
            default:
                break;
        }
        // Both modes end here, and the activity finishes with whatever the intent holds.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            return;
        }
        // Every keystroke reruns the search, so tapping the search text only repeats the filter
        // already on screen.
        search(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
