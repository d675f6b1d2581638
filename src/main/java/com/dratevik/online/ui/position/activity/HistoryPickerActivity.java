/*
 * Lets the user pick a history date mode and a take-profit/stop-loss filter. initView builds two
 * tabs that stay in step with a ViewPager. The pager's pages come from HistoryPageAdapter, which
 * is seeded with the date and filter fields; restoreState can refill those fields from a saved
 * Bundle. Choices leave the screen through EventBusUtils.post: confirm posts the current page
 * index, and each radio change posts the new filter code. Reset returns date_type 2 as the
 * activity result and closes the screen.
 */
package com.dratevik.online.ui.position.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.ui.position.adapter.HistoryPageAdapter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;

public class HistoryPickerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.stv_picker)
    public SuperTextView mTvPicker;
    @BindView(R.id.stv_replace)
    public TextView mTvReplace;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    /**
     * Holds the date pages; its current item index is what the confirm button posts.
     */
    @BindView(R.id.vp_date)
    public ViewPager mVpDate;
    @BindView(R.id.rb_all)
    public AppCompatRadioButton mRbAll;
    @BindView(R.id.rb_tp)
    public AppCompatRadioButton mRbTp;
    @BindView(R.id.rb_sl)
    public AppCompatRadioButton mRbSl;
    @BindView(R.id.rg_tp_sl)
    public RadioGroup mRgTpSl;
    @BindView(R.id.tv_picker_filter)
    public TextView mTvPickerFilter;
    /**
     * Defaults to the current time in epoch milliseconds; restoreState replaces it only when the
     * saved date_type is 0.
     */
    public long singleDate = System.currentTimeMillis();
    /**
     * 86400000 ms is 24 hours, so the default range spans the last day and ends at rangeEnd.
     */
    public long rangeStart = System.currentTimeMillis() - 86400000;
    public long rangeEnd = System.currentTimeMillis();
    /**
     * Also the page shown first: 0 opens the first tab, 1 the second.
     */
    public int dateType = 0;//0.选择一天  1.选择几天
    /**
     * Sets which radio button starts checked in initView and is kept current by onCheckedChanged;
     * 2 means no filter.
     */
    public int tpSlType = 2;//0.止损  1.止盈 2.全部

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_date_picker;
    }


    /**
     * Inflates tab_item as the custom view on first use only, so later calls restyle the same
     * view. Selected gives the bold DIN font at 14sp and the selected color; unselected gives the
     * regular DIN font at 13sp and the normal color. The tab's text is copied into the custom
     * TextView, and the font is loaded from assets on every call.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_item);
        }
        TextView txtTabItem = tab.getCustomView().findViewById(R.id.tab_item_textview);
        if (isSelect) {
            txtTabItem.setTypeface(Typeface.createFromAsset(ResourcesUtils.getAssets2(), "fonts/DIN-Bold.ttf"));
            txtTabItem.setText(tab.getText());
            txtTabItem.setTextSize(14);
            txtTabItem.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_tab_selected));

        } else {
            txtTabItem.setTypeface(Typeface.createFromAsset(ResourcesUtils.getAssets2(), "fonts/DIN-Regular.ttf"));
            txtTabItem.setText(tab.getText());
            txtTabItem.setTextSize(13);
            txtTabItem.setTextSize(13);
            txtTabItem.setTextColor(ResourcesUtils.getContextColor(this, R.color.color_tab_normal));
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.select_time));

        // Tab order fixes the page indices: 0 is the month tab and 1 the day tab, which is the
        // index the pager shows and confirm posts.
        mTabLayout.addTab(mTabLayout.newTab().setText(ResourcesUtils.getLocalizedString(R.string.filter_month)));
        mTabLayout.addTab(mTabLayout.newTab().setText(ResourcesUtils.getLocalizedString(R.string.filter_day)));

        // Styles the starting state with tab 0 selected by hand, because the selection listener
        // below isn't registered yet.
        for (int i = 0; i < 2; i++) {
            updateTabStyle(mTabLayout.getTabAt(i), i == 0);
        }

        // The adapter gets the field values as they are at this moment, so restored values only
        // count if restoreState ran first; later filter changes travel as events instead.
        mVpDate.setAdapter(new HistoryPageAdapter(getSupportFragmentManager(), mTabLayout.getTabCount(), singleDate, rangeStart, rangeEnd,tpSlType));
        mVpDate.setOffscreenPageLimit(3);
        // Two-way sync: swiping the pager selects the matching tab through this listener, and
        // tapping a tab moves the pager in onTabSelected.
        mVpDate.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVpDate.setCurrentItem(tab.getPosition());//切换ViewPage页面
                setTabStyle(HistoryPickerActivity.this, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                setTabStyle(HistoryPickerActivity.this, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after both listeners exist, so opening on page 1 selects and restyles tab 1 through
        // them.
        mVpDate.setCurrentItem(dateType);
        // The starting check is set before the change listener is attached at the end, so
        // restoring a saved filter posts no event.
        if(tpSlType==0){
            mRbSl.setChecked(true);
        }else  if(tpSlType==1){
            mRbTp.setChecked(true);
        }else{
            mRbAll.setChecked(true);
        }

        mRgTpSl.setOnCheckedChangeListener(this);
    }

    /**
     * Only a non-null Bundle is read. Missing keys read as 0, so an empty Bundle gives single-day
     * mode with singleDate 0; a date_type other than 0 or 1 keeps both default dates.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            dateType = savedInstanceState.getInt("date_type");
            tpSlType = savedInstanceState.getInt("tp_sl_type");
            if (dateType == 0)
                singleDate = savedInstanceState.getLong("date");
            else if(dateType == 1){
                rangeStart = savedInstanceState.getLong("date_start");
                rangeEnd = savedInstanceState.getLong("date_end");
            }
        }
    }

    @Override
    public void initLanguageText() {
        mTvPicker.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
        mTvReplace.setText(ResourcesUtils.getLocalizedString(R.string.reset));
        mRbAll.setText(ResourcesUtils.getLocalizedString(R.string.all));
        mRbTp.setText(ResourcesUtils.getLocalizedString(R.string.tp_order));
        mRbSl.setText(ResourcesUtils.getLocalizedString(R.string.sl_order));
        mTvPickerFilter.setText(ResourcesUtils.getLocalizedString(R.string.filter_condition));

    }

    /**
     * Static helper used by the anonymous tab listener; it only forwards to updateTabStyle.
     */
    public static void setTabStyle(HistoryPickerActivity activity, TabLayout.Tab tab, boolean isSelect) {
        activity.updateTabStyle(tab, isSelect);
    }

    /**
     * Both buttons arrive here through the binding's click listeners and are told apart by view
     * ID.
     */
    @OnClick({R.id.stv_picker, R.id.stv_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_picker://确定
                // Posts the visible page index, 0 or 1, under event_history_picker; the activity
                // is not finished here.
                EventBusUtils.post(new EventBusBean<>("event_history_picker", mVpDate.getCurrentItem()));
                break;
            case R.id.stv_replace://重置
                // Returns RESULT_OK carrying date_type 2, which is neither of the 0/1 date modes,
                // and closes the screen.
                Intent intentData = new Intent();
                setResult(RESULT_OK, intentData);
                intentData.putExtra("date_type", 2);
                finish();
                break;
        }
    }

    /**
     * Keeps tpSlType equal to the checked button and posts the same code under
     * event_history_picker_type: all gives 2, take profit 1, stop loss 0. Any other ID changes
     * nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_all:
                tpSlType = 2;
                EventBusUtils.post(new EventBusBean<>("event_history_picker_type", 2));
                break;
            case R.id.rb_tp:
                tpSlType = 1;
                EventBusUtils.post(new EventBusBean<>("event_history_picker_type", 1));
                break;
            case R.id.rb_sl:
                tpSlType = 0;
                EventBusUtils.post(new EventBusBean<>("event_history_picker_type", 0));
                break;
        }
    }
}
