/*
 * Shows a three-page leaderboard whose ViewPager and RadioGroup are kept in step by two listeners.
 * A page change checks the matching radio button and shows its underline, and a checked change
 * moves the pager and shows or hides the period selector. Picking a period in the popup list is
 * stored per page in profitIndex or demoIndex and passed to that page's fragment, so each page
 * keeps its own period label across tab switches. spinnerItems must already hold its three labels
 * when initView runs, because syncing to a starting page of 1 or 2 reads from it.
 */
package com.dratevik.online.ui.find.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.ui.find.fragment.DemoRankingFragment;
import com.dratevik.online.ui.find.fragment.PositionRankingFragment;
import com.dratevik.online.ui.find.fragment.ProfitRankingFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.widget.NoScrollViewPager;
import com.dratevik.online.widget.status.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rg_ranking)
    public RadioGroup mRgRanking;
    @BindView(R.id.rb_position)
    public AppCompatRadioButton mRbPosition;
    @BindView(R.id.rb_profit)
    public AppCompatRadioButton mRbProfit;
    @BindView(R.id.rb_demo)
    public AppCompatRadioButton mRbDemo;
    @BindView(R.id.ll_ranking_subtitle)
    public LinearLayout mLlRanking;
    @BindView(R.id.vp_ranking)
    public NoScrollViewPager mVpRanking;
    @BindView(R.id.ll_spinner)
    public LinearLayout mLlSpinner;
    @BindView(R.id.tv_spinner)
    public TextView mTvSpinner;
    @BindView(R.id.line_position)
    public View mLinePosition;
    @BindView(R.id.line_profit)
    public View mLineProfit;
    @BindView(R.id.line_demo)
    public View mLineDemo;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_rank_list)
    public TextView mTvRankList;
    @BindView(R.id.tv_rank_refresh)
    public TextView mTvRankRefresh;

    /**
     * Page order is fixed: index 0 position, 1 take-profit/stop-loss, 2 demo. These indexes must
     * match the cases in onPageSelected and the setCurrentItem values in onCheckedChanged.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(3);
    public ListView spinnerList;
    public PopupWindow spinnerPopup;
    public List<String> spinnerItems = new ArrayList<>();
    /**
     * Kept as fields so the popup's item handler can pass the chosen period straight to the page's
     * fragment without going through the adapter.
     */
    public ProfitRankingFragment profitRankingFragment;
    public DemoRankingFragment demoRankingFragment;
    /**
     * Positions in spinnerItems (0 day, 1 week, 2 month), remembered separately for pages 1 and 2.
     * They are set only from a popup position, so they stay in 0..2.
     */
    public int profitIndex = 0;
    public int demoIndex = 0;
    /**
     * Index of the page to open first. It stays 0 when no bundle is given.
     */
    public int accountType = 0;

    @Override
    public void initParams(Bundle parms) {
        if (parms != null){
            // Bundle.getInt returns 0 when the key is absent, which opens the position page.
            accountType = parms.getInt("account_type");
        }
        // The order here fixes the meaning of the popup position that setCateIndex receives: 0
        // day, 1 week, 2 month.
        spinnerItems.add(ResourcesUtils.getString(R.string.day_ranking, "day_ranking"));
        spinnerItems.add(ResourcesUtils.getString(R.string.week_ranking, "week_ranking"));
        spinnerItems.add(ResourcesUtils.getString(R.string.month_ranking, "month_ranking"));
    }

    @Override
    public void bindTexts() {
        mRbPosition.setText(ResourcesUtils.getString(R.string.position_ranking, "position_ranking"));
        mRbProfit.setText(ResourcesUtils.getString(R.string.tp_sl_ranking, "tp_sl_ranking"));
        mRbDemo.setText(ResourcesUtils.getString(R.string.mock_ranking, "mock_ranking"));
        mTvTitle.setText(ResourcesUtils.getString(R.string.leaderboard, "leaderboard"));
        mTvTips.setText(ResourcesUtils.getString(R.string.ranked_by_highest_profit, "ranked_by_highest_profit"));
        // A colon is appended after the translated label.
        mTvRankList.setText(ResourcesUtils.getString(R.string.rankings, "rankings") + ":");
        mTvRankRefresh.setText(ResourcesUtils.getString(R.string.ten_refresh_ranking, "ten_refresh_ranking"));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initView() {
        initToolbar();
        StatusBarUtil.setTransparentForView(this, toolBar);
        setupFragments();
        // This runs before either listener is attached. So the initial jump fires neither
        // onPageSelected nor onCheckedChanged; onPageSelected is called once the listeners are
        // attached, so the tabs, underline and selector strip follow the initial page.
        mVpRanking.setCurrentItem(accountType);
        mVpRanking.addOnPageChangeListener(this);
        mRgRanking.setOnCheckedChangeListener(this);
        onPageSelected(accountType);
        AnalyticsHelper.trackEvent(0);
        setupSpinner();
        // The popup opens below the selector with a 20-pixel vertical offset, and only when it is
        // not already open.
        mLlSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setupSpinner has just run, so spinnerPopup is normally set by the time a click
                // arrives.
                if (spinnerPopup != null && !spinnerPopup.isShowing()){
                    spinnerPopup.showAsDropDown(mLlSpinner,0,20);
                }
            }
        });
    }

    public final void setupFragments(){
        profitRankingFragment = ProfitRankingFragment.newInstance();
        demoRankingFragment = DemoRankingFragment.newInstance();
        fragments.add(PositionRankingFragment.newInstance()); //仓位
        fragments.add(profitRankingFragment);  //止盈止损
        fragments.add(demoRankingFragment); //模拟
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(),fragments);
        mVpRanking.setAdapter(tabLayoutAdapter);
        // With three pages the limit is 2, so every page stays loaded next to the current one. No
        // page is torn down when the user jumps two tabs away.
        mVpRanking.setOffscreenPageLimit(fragments.size() - 1);
    }

    public final void setupSpinner(){
        // The adapter is built over spinnerItems, so the labels added in initParams appear in the
        // same order as the indexes.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_ranking_spinner,spinnerItems);
        spinnerList = new ListView(this);
        spinnerList.setAdapter(arrayAdapter);
        spinnerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTvSpinner.setText(spinnerItems.get(position));
                // Only pages 1 and 2 take a period. On page 0 only the label text changes, and the
                // selector is hidden there anyway.
                if (mVpRanking.getCurrentItem() == 1){
                    profitIndex = position;
                    profitRankingFragment.setCateIndex(position);
                }else if (mVpRanking.getCurrentItem() == 2){
                    demoIndex = position;
                    demoRankingFragment.setCateIndex(position);
                }
                // Closing here is needed because the list does not dismiss the popup on a pick.
                spinnerPopup.dismiss();

            }
        });
        // Width is 85dp converted to pixels and height wraps the list. The final true makes the
        // popup focusable, so together with setOutsideTouchable a tap outside closes it.
        spinnerPopup = new PopupWindow(spinnerList,dpToPx(85),ViewGroup.LayoutParams.WRAP_CONTENT,true);
        spinnerPopup.setOutsideTouchable(true);
        spinnerPopup.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.bg_spinner));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Values outside 0..2 match no case and leave the tabs and underlines unchanged.
        switch (position){
            case 0: //仓位
                // If the button was not checked, this fires onCheckedChanged, which sets the same
                // item (no effect) and updates the selector. When a tap starts the chain instead,
                // this button is already checked, so no second event fires and the listeners do
                // not loop.
                mRbPosition.setChecked(true);
                mLinePosition.setVisibility(View.VISIBLE);
                mLineProfit.setVisibility(View.INVISIBLE);
                mLineDemo.setVisibility(View.INVISIBLE);
                break;
            case 1: //止盈止损
                mRbProfit.setChecked(true);
                mLinePosition.setVisibility(View.INVISIBLE);
                mLineProfit.setVisibility(View.VISIBLE);
                mLineDemo.setVisibility(View.INVISIBLE);
                break;
            case 2:   //模拟
                mRbDemo.setChecked(true);
                mLinePosition.setVisibility(View.INVISIBLE);
                mLineProfit.setVisibility(View.INVISIBLE);
                mLineDemo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case moves the pager to its page. Pages 1 and 2 show the selector with that page's
        // remembered label, and page 0 hides it.
        switch (checkedId){
            case R.id.rb_position: //仓位
                mVpRanking.setCurrentItem(0);
                mLlSpinner.setVisibility(View.GONE);
                break;
            case R.id.rb_profit: //止盈止损
                mVpRanking.setCurrentItem(1);
                mLlSpinner.setVisibility(View.VISIBLE);
                // Example: the user picks week (1) on the profit page, then moves to demo. Coming
                // back shows spinnerItems.get(1) again.
                mTvSpinner.setText(spinnerItems.get(profitIndex));
                break;
            case R.id.rb_demo: //模拟
                mVpRanking.setCurrentItem(2);
                mLlSpinner.setVisibility(View.VISIBLE);
                mTvSpinner.setText(spinnerItems.get(demoIndex));
                break;
        }
    }

    public int dpToPx(float value){
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 85dp at density
        // 2.75 gives 233.75 + 0.5 = 234.25, which becomes 234.
        return (int) (value * density + 0.5f);
    }


    /**
     * The binding class attaches this to the back icon through a debouncing click listener.
     */
    @OnClick(R.id.iv_ranking_back)
    public void onViewClicked() {
        finish();
    }
}
