/*
 * Hosts a two-page password recovery flow, email and phone, in a swipeable pager with a line-style
 * tab strip above it. The incoming register_type picks the starting page once the pages are built.
 * A forgot-password success event from the event bus sends the user to the login screen and closes
 * this one. Each page is a ForgotPsdFragment, and its mode number is the reverse of its page
 * index.
 */
package com.dratevik.online.ui.mine.child.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.widget.HeightViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ForgotPsdActivity extends BaseActivity {

    @BindView(R.id.mi_forgot_psd)
    public MagicIndicator mMiForgotPsd;
    @BindView(R.id.vp_forgot_psd)
    public HeightViewPager mVpForgotPsd;
    /**
     * Starting page index read from the launch bundle. Because of the order in which initTabData
     * adds pages, 0 opens the email page and 1 the phone page; it stays 0 when no bundle is given.
     */
    public int registerType;
    /**
     * Tab titles are kept in the same order as fragments, so index i titles page i; initTabData
     * fills both once.
     */
    public ArrayList<String> titles = new ArrayList<>(2);
    public ArrayList<Fragment> fragments = new ArrayList<>(2);


    @Override
    public void readArguments(Bundle bundle) {
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without it also starts on the
            // email page.
            registerType = bundle.getInt("register_type");
        }
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        // Only the forgot-password success action is handled and any other action is ignored.
        // Login is opened first and this screen is then finished, so it is not left in the back
        // stack.
        if (TextUtils.equals("EVENT_FORGOT_PSD_SUCCESS", bean.getAction())) {
            openActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Turned on so that the success event handled in onEventBus can reach this screen.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_psd;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.find_psd, "find_psd"));
        initTabData();
        // Runs after initTabData so the pager already has its adapter; registerType is used here
        // as a page index, not as a fragment mode.
        mVpForgotPsd.setCurrentItem(registerType);
    }

    public final void initTabData() {
        titles.add(ResourcesUtils.getString(R.string.email, "email"));
        titles.add(ResourcesUtils.getString(R.string.phone, "phone"));
        // Page 0 is the email page, built with mode 1, and page 1 is the phone page, built with
        // mode 0, matching the title order above.
        fragments.add(ForgotPsdFragment.newInstance(1));
        fragments.add(ForgotPsdFragment.newInstance(0));
        initMagicIndicator();

    }

    public final void initMagicIndicator() {
        TabLayoutAdapter tabsPagerAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments);
        mVpForgotPsd.setAdapter(tabsPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 20dp width set below instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(1.5f);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(ResourcesUtils.getColor(R.color.chart_last_line));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(22);
                colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                // Normal and selected colors are the same, so titles keep their color on selection
                // and only the underline moves.
                colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                // Tapping a title switches the pager to that page; index is final so the lambda
                // can capture it.
                colorTransitionPagerTitleView.setOnClickListener(view -> mVpForgotPsd.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });


        mMiForgotPsd.setNavigator(commonNavigator);
        // Binding lets the indicator follow pager scrolls and page changes, so swipes and title
        // taps stay in sync.
        ViewPagerHelper.bind(mMiForgotPsd, mVpForgotPsd);

    }
}
