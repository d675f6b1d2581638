/*
 * Shows one trading symbol's live quote over a landscape chart with period tabs and indicator
 * toggles, and hands the chosen period and indicator positions back to the caller. restoreState
 * reloads the symbol, socket mode, period and positions from a saved bundle. initView then shows
 * the name, paints the cached tick and calls setupChart, which builds a single chart fragment and
 * a tab strip whose clicks go through showPeriod. Socket ticks from the event bus repaint price,
 * change and colors when their symbol matches; radio-group changes update the positions and post
 * them on the bus. Leaving through the narrow button or the back key resets the AutoSize design
 * size and returns period and positions as the result.
 */
package com.dratevik.online.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.ui.home.fragment.DealChartHorizontalFragment;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.widget.BadgeRadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * <p>Description:行情详情--横屏 </p>
 */
public class DealChartHorizontalActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_chart_name)
    public TextView mTvChartName;
    @BindView(R.id.tv_chart_price)
    public TextView mTvChartPrice;
    @BindView(R.id.tv_chart_reduce)
    public TextView mTvChartReduce;
    @BindView(R.id.tv_chart_percent)
    public TextView mTvChartPercent;

    @BindView(R.id.mi_account)
    public MagicIndicator mMiAccount;
    @BindView(R.id.rb_primary_ma)
    public BadgeRadioButton mRbPrimaryMa;
    @BindView(R.id.rb_primary_boll)
    public BadgeRadioButton mRbPrimaryBoll;
    @BindView(R.id.rg_primary)
    public RadioGroup mRgPrimary;
    @BindView(R.id.rb_secondary_macd)
    public BadgeRadioButton mRbSecondaryMacd;
    @BindView(R.id.rb_secondary_kdj)
    public BadgeRadioButton mRbSecondaryKdj;
    @BindView(R.id.rb_secondary_rsi)
    public BadgeRadioButton mRbSecondaryRsi;
    @BindView(R.id.rg_secondary)
    public RadioGroup mRgSecondary;

    /**
     * Tab order of chart periods, in minutes as the titles in getTitleView show (1440 is the day
     * line). A tab position indexes this list, so currentPeriod must be one of these values or
     * setupChart's indexOf yields -1.
     */
    public List<Integer> periods = new ArrayList<>(Arrays.asList(1, 5, 15, 30, 60, 240, 1440));
    /**
     * Copy of periods filled in initFragment and read by the tab adapter; onDestroy sets it to
     * null, which is why getCount checks for null.
     */
    public ArrayList<Integer> periodItems = new ArrayList<>(7);

    public FragmentContainerHelper containerHelper;
    public DealChartHorizontalFragment chartFragment;

    public VarietiesBean.SymbolListBean symbolListBean;
    public int webSocketMode;
    /**
     * Re-read from preferences on every tick: 0 paints rises red and falls green, any other value
     * swaps them.
     */
    public int redGreenMode;

    /**
     * Primary indicator: 0 MA, 1 BOLL, 2 hidden; secondary: 0 MACD, 1 KDJ, 2 RSI, 3 hidden. These
     * numbers are set in onCheckedChanged, read back in setupChart and returned in returnResult.
     */
    public int primaryPosition = 0;
    public int secondaryPosition = 0;
    public int currentPeriod = 1;
    @BindView(R.id.rb_primary_gone)
    public BadgeRadioButton mRbPrimaryGone;
    @BindView(R.id.rb_secondary_gone)
    public BadgeRadioButton mRbSecondaryGone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_chart_horizontal;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void setupTitles() {
        super.setupTitles();
        mRbPrimaryGone.setText(ResourcesUtils.getString(R.string.hide, "hide"));
        mRbSecondaryGone.setText(ResourcesUtils.getString(R.string.hide, "hide"));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The period and position keys are the same names returnResult puts into the result
            // intent.
            symbolListBean = savedInstanceState.getParcelable("symbol_list");
            webSocketMode = savedInstanceState.getInt("web_socket_mode");
            currentPeriod = savedInstanceState.getInt("current_period");
            primaryPosition = savedInstanceState.getInt("primary_position");
            secondaryPosition = savedInstanceState.getInt("secondary_position");
        }
    }

    @Override
    public void onBusEvent(EventBusBean event) {
        // A tick batch may hold many symbols; every entry whose name matches this screen's symbol
        // repaints, so with duplicates the last one stays on screen.
        if (TextUtils.equals("event_socket_tick", event.getAction())) {
            VarietiesSocketBean varietiesSocketBean = (VarietiesSocketBean) event.getData();
            List<VarietiesSocketBean.DataBean> dataBeanList = varietiesSocketBean.getData();
            for (VarietiesSocketBean.DataBean dataBean : dataBeanList) {
                // Needs symbolListBean set before any tick arrives.
                if (symbolListBean.getSymbolName().equals(dataBean.getS())) {
                    updatePrice(dataBean);
                }
            }
        }
    }

    public final void updatePrice(VarietiesSocketBean.DataBean dataBean) {
        if (dataBean != null) {
            redGreenMode = (int) SpUtils.get("red_green", 0);
            // The digits string may carry a newline, which is stripped before parsing; the bid
            // price is shown with that many decimals.
            String digit = MyApplication.getSymbol(dataBean.getS()).getDigits();
            mTvChartPrice.setText(BigDecimalUtil.format(dataBean.getB(), Integer.parseInt(digit.replace("\n", "")), 0));

            // Without a base price, or when the percent is empty or "--", the change and percent
            // texts and all colors keep their previous values.
            if (MyApplication.getBasePrice(dataBean.getS()) != null) {
                String percent = CalculateHelper.formatChangePercent(dataBean, MyApplication.getBasePrice(dataBean.getS()));
                if (!TextUtils.isEmpty(percent) && !percent.equals("--")) {
                    // Change amount is bid × percent / 100; with a bid of 1.2 and percent "0.50"
                    // that is 0.006, formatted to the symbol's digits.
                    String price = BigDecimalUtil.format(dataBean.getB() * Double.parseDouble(percent) / 100,
                        Integer.parseInt(digit.replace("\n", "")), 0);
                    mTvChartReduce.setText(price);
                    mTvChartPercent.setText(percent + "%");
                    // A zero change counts as a rise and gets the rise color.
                    if (Double.parseDouble(percent) >= 0) {
                        if (redGreenMode != 0) {
                            //绿涨红跌
                            mTvChartPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mTvChartReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mTvChartPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        } else {
                            mTvChartPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mTvChartReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mTvChartPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        }
                    } else {
                        if (redGreenMode != 0) {
                            //绿涨红跌
                            mTvChartPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mTvChartReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                            mTvChartPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                        } else {
                            mTvChartPrice.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mTvChartReduce.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                            mTvChartPercent.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        setupBaseView();
        showChartName();
        // updatePrice ignores a null tick, leaving the views as laid out until the first matching
        // socket tick.
        updatePrice(MyApplication.getTickData(symbolListBean.getSymbolName()));
        // Runs last because the chart fragment and tabs need symbolListBean and the saved period
        // and positions.
        setupChart();
    }

    @OnClick({R.id.iv_narrow})
    public void onViewClicked() {
        returnResult();
    }

    public final void showPeriod(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Record the period first so returnResult reports the tab actually shown.
        currentPeriod = periods.get(position);
        // The first call adds the fragment, which was already built with currentPeriod; later
        // calls only switch the added fragment's period, passing the current indicator positions.
        if (chartFragment.isAdded()) {
            chartFragment.changePeriod(periods.get(position), primaryPosition, secondaryPosition);
        } else {
            ft.add(R.id.fl_account, chartFragment);
        }
        // commitAllowingStateLoss lets the commit go through even after the activity's state was
        // saved; when the fragment is already added the transaction is empty.
        ft.commitAllowingStateLoss();
    }

    public final void returnResult() {
        //还原设计宽高
        AutoSizeConfig.getInstance().setDesignWidthInDp(375);
        AutoSizeConfig.getInstance().setDesignHeightInDp(667);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("current_period", currentPeriod);
        returnIntent.putExtra("primary_position", primaryPosition);
        returnIntent.putExtra("secondary_position", secondaryPosition);
        // The caller receives the period and both positions to carry on with.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public final void setupChart() {
        containerHelper = new FragmentContainerHelper();
        initFragment();
        initIndicator();
        // E.g. currentPeriod 15 gives position 2; the tab strip is moved there without animation
        // before the fragment is shown.
        int position = periods.indexOf(currentPeriod);
        containerHelper.handlePageSelected(position, false);
        showPeriod(position);
        // Listeners are attached before the saved choice is checked, so checking a button that was
        // not already checked runs onCheckedChanged and posts its position.
        mRgPrimary.setOnCheckedChangeListener(this);
        mRgSecondary.setOnCheckedChangeListener(this);
        // A position outside the listed cases checks nothing and leaves the layout's default.
        switch (primaryPosition) {
            case 0:
                mRbPrimaryMa.setChecked(true);
                break;
            case 1:
                mRbPrimaryBoll.setChecked(true);
                break;
            case 2:
                mRbPrimaryGone.setChecked(true);
                break;
        }
        switch (secondaryPosition) {
            case 0:
                mRbSecondaryMacd.setChecked(true);
                break;
            case 1:
                mRbSecondaryKdj.setChecked(true);
                break;
            case 2:
                mRbSecondaryRsi.setChecked(true);
                break;
            case 3:
                mRbSecondaryGone.setChecked(true);
                break;
        }
    }

    public final void initFragment() {
        // Adds to whatever is already in the list, so it relies on setupChart running once.
        periodItems.addAll(periods);
        chartFragment = DealChartHorizontalFragment.newInstance(
            currentPeriod, 200, symbolListBean, webSocketMode, primaryPosition, secondaryPosition);
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return periodItems == null ? 0 : periodItems.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(4.0F);
                indicator.setLineWidth(UIUtil.dip2px(context, 50));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                indicator.setColors(ResourcesUtils.getColor(R.color.marquee_green_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                String length;
                // A period with no case here gets a null title.
                switch (periodItems.get(position)) {
                    case 1:
                        length = ResourcesUtils.getString(R.string.one_minute, "one_minute");
                        break;
                    case 5:
                        length = ResourcesUtils.getString(R.string.five_minute, "five_minute");
                        break;
                    case 15:
                        length = ResourcesUtils.getString(R.string.fifteen_minute, "fifteen_minute");
                        break;
                    case 30:
                        length = ResourcesUtils.getString(R.string.thirty_minute, "thirty_minute");
                        break;
                    case 60:
                        length = ResourcesUtils.getString(R.string.one_hours, "one_hours");
                        break;
                    case 240:
                        length = ResourcesUtils.getString(R.string.four_hours, "four_hours");
                        break;
                    case 1440:
                        length = ResourcesUtils.getString(R.string.day_line, "day_line");
                        break;
                    default:
                        length = null;
                }
                title.setText(length);
                title.setTextSize(13);
                title.setNormalColor(ResourcesUtils.getColor(R.color.color_gray));
                title.setSelectedColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                title.setOnClickListener(view -> {
                    // Move the indicator to the tapped tab without smooth scrolling, then switch
                    // the chart to that period.
                    containerHelper.handlePageSelected(position, false);
                    showPeriod(position);
                });
                return title;
            }
        });

        mMiAccount.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls on the helper drive this indicator.
        containerHelper.attachMagicIndicator(mMiAccount);
    }

    /**
     * 显示品种名称
     */
    public final void showChartName() {
        mTvChartName.setText(symbolListBean.getName());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        EventBusBean<Integer> busBean;
        // A checked id outside the listed cases keeps the old position, but that position is still
        // posted.
        switch (group.getId()) {
            case R.id.rg_primary:
                switch (checkedId) {
                    case R.id.rb_primary_ma:
                        primaryPosition = 0;
                        break;
                    case R.id.rb_primary_boll:
                        primaryPosition = 1;
                        break;
                    case R.id.rb_primary_gone:
                        primaryPosition = 2;
                        break;
                    default:
                        break;
                }
                // The position is posted on every change, even if the number did not change.
                busBean = new EventBusBean<>("event_chart_horizontal_primary_index", primaryPosition);
                EventBusUtils.post(busBean);
                break;
            case R.id.rg_secondary:
                switch (checkedId) {
                    case R.id.rb_secondary_macd:
                        secondaryPosition = 0;
                        break;
                    case R.id.rb_secondary_kdj:
                        secondaryPosition = 1;
                        break;
                    case R.id.rb_secondary_rsi:
                        secondaryPosition = 2;
                        break;
                    case R.id.rb_secondary_gone:
                        secondaryPosition = 3;
                        break;
                    default:
                        break;
                }
                busBean = new EventBusBean<>(
                    "event_chart_horizontal_secondary_index", secondaryPosition);
                EventBusUtils.post(busBean);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the list and fragment references once the activity is destroyed.
        if (periodItems != null) {
            periodItems.clear();
            periodItems = null;
        }
        if (chartFragment != null) {
            chartFragment = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set and finish called, and the key still goes on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //还原设计宽高
            returnResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        //还原设计宽高
        AutoSizeConfig.getInstance().setDesignWidthInDp(375);
        AutoSizeConfig.getInstance().setDesignHeightInDp(667);
    }
}
