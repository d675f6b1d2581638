/*
 * Shows a selectable list of countries, lets the user filter it by text, and returns the tapped
 * country to the caller. initView loads the full list and attaches the adapter. A tap on the
 * search label switches the adapter to a filtered list, and the edit text's close button switches
 * it back. onItemClick uses searchState to pick the list to index, so searchState and the
 * adapter's data must always change together.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CountryAdapter;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.widget.ClearEditText;
import com.dratevik.online.widget.country.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ClearEditText.OnClickListener {
    public CountryAdapter adapter;
    public List<Country> countries;
    @BindView(R.id.et_country)
    public ClearEditText mEtCountry;
    @BindView(R.id.rv_country)
    public RecyclerView mRvCountry;
    @BindView(R.id.tv_country)
    public TextView mTvCountry;
    /**
     * Reused for every search and handed straight to the adapter, so clearing it also empties what
     * the adapter shows until new data is set.
     */
    public List<Country> searchResults = new ArrayList<>();
    // 0: the full country list is shown, 1: search results are shown
    public int searchState = 0;

    @Override
    public void initHints() {
        this.mEtCountry.setHint(ResourcesUtils.getString(R.string.search_region, "search_region"));
        this.mTvCountry.setText(ResourcesUtils.getString(R.string.search, "search"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.please_country, "please_country"));
        this.countries = Country.getCountries(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.mRvCountry.setLayoutManager(linearLayoutManager);
        this.adapter = new CountryAdapter(R.layout.item_country, this.countries);
        // Guards against stacking a second divider when the list already has a decoration.
        if (this.mRvCountry.getItemDecorationCount() == 0) {
            this.mRvCountry.addItemDecoration(new RecycleViewDividerHelper(this, linearLayoutManager.getOrientation(), CommonUtil.dp2px(1.0f), R.color.color_active_item_decoration));
        }
        this.mRvCountry.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
        this.mEtCountry.setOnCloseClickListener(this);
    }

    @Override
    public void onCloseClick() {
        this.searchState = 0;
        this.searchResults.clear();
        // The close button restores the full list even when no search ran.
        this.adapter.setNewData(this.countries);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent();
        int i2 = this.searchState;
        // Position i indexes whichever list the adapter currently shows.
        if (i2 == 0) {
            intent.putExtra("country", this.countries.get(i));
        } else if (i2 == 1) {
            intent.putExtra("country", this.searchResults.get(i));
        }
        setResult(-1, intent);
        finish();
    }

    @OnClick({R.id.tv_country})
    public void onViewClicked() {
        String trim = this.mEtCountry.getText().toString().trim();
        // An empty or whitespace-only query does nothing, leaving the current list and state
        // unchanged.
        if (!TextUtils.isEmpty(trim)) {
            this.searchState = 1;
            this.searchResults.clear();
            for (Country country : this.countries) {
                // A country matches by name substring, by its code's digits, or by the code with a
                // leading plus. For code 44, "+4" matches only through "+44" and "4" matches
                // through "44". Name matching is case-sensitive.
                if (country.name.contains(trim) || String.valueOf(country.code).contains(trim) || ("+" + country.code).contains(trim)) {
                    this.searchResults.add(country);
                }
            }
            this.adapter.setNewData(this.searchResults);
            this.adapter.notifyDataSetChanged();
        }
    }
}
