/*
 * Shows a registration screen with two tabs, email and phone, and turns a successful registration
 * into a signed-in session. A hosted fragment posts EVENT_REGISTER_SUCCESS with a
 * LoginRequestBean. handleEvent adds the stored device id and token, keeps the area code and asks
 * the presenter to log in. getLogin passes the result to handleLoginSuccess, which stores it and
 * fetches the full user with the returned token. getUser then saves the user, records analytics,
 * opens MainActivity and finishes. Leaving by the back key or the toolbar posts
 * EVENT_FINISH_LOGIN.
 */
package com.dratevik.online.ui.mine.child.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.mvp.contract.LoginContract;
import com.dratevik.online.mvp.model.LoginModel;
import com.dratevik.online.mvp.presenter.LoginPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.HeightViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RegisterActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.View,
        View.OnClickListener {
    @BindView(R.id.vp_register)
    public HeightViewPager mVpRegister;
    @BindView(R.id.mi_register)
    public MagicIndicator mMiRegister;
    /**
     * titles and fragments are paired by index, so both lists must be filled in the same order:
     * index 0 is the email tab and index 1 the phone tab.
     */
    public ArrayList<String> titles = new ArrayList<>(2);
    public ArrayList<Fragment> fragments = new ArrayList<>(2);
    /**
     * Set in handleEvent before login and read later in getUser, so it carries the area code
     * across the two presenter round trips.
     */
    public String areaCode;

    @Override
    public boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.register, "register"));
        toolBar.setNavigationOnClickListener(this);
        initTabData();
    }

    /**
     * The fragment argument follows the list position: 1 goes with the email title at index 0, and
     * 0 goes with the phone title at index 1.
     */
    public final void initTabData() {
        titles.add(ResourcesUtils.getString(R.string.email, "email"));
        titles.add(ResourcesUtils.getString(R.string.phone, "phone"));
        fragments.add(RegisterFragment.newInstance(1));
        fragments.add(RegisterFragment.newInstance(0));
        initTabNavigator();
    }

    /**
     * The adapter must be set on the pager before ViewPagerHelper.bind, so the indicator follows a
     * pager that already has its pages.
     */
    public final void initTabNavigator() {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments);
        mVpRegister.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than
                // matching the title width; the 1.5 radius is half of the 3dp height, so the line
                // gets fully rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(1.5f);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(ResourcesUtils.getColor(R.color.chart_last_line));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(22);
                // The normal and selected colours are the same, so only the underline shows which
                // tab is active.
                titleView.setNormalColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                titleView.setSelectedColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                // Tapping a title moves the pager, and the binding below moves the indicator back
                // as the pager scrolls.
                titleView.setOnClickListener(v -> mVpRegister.setCurrentItem(index));
                return titleView;
            }
        });
        mMiRegister.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMiRegister, mVpRegister);
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEvent(EventBusBean event) {
        if (TextUtils.equals("EVENT_REGISTER_SUCCESS", event.getAction())) {
            // The cast assumes the sender attached a LoginRequestBean; any other data type throws
            // ClassCastException here.
            LoginRequestBean bean = (LoginRequestBean) event.getData();
            String deviceId = (String) SpUtils.get("device_id", "");
            String deviceToken = (String) SpUtils.get("device_token", "");
            // Stored values only overwrite the bean when non-empty, so an unset preference leaves
            // whatever the fragment already put in the bean.
            if (!TextUtils.isEmpty(deviceId)) {
                bean.setUniqueId(deviceId);
            }
            if (!TextUtils.isEmpty(deviceToken)) {
                bean.setDeviceToken(deviceToken);
            }
            areaCode = bean.getAreaCode();
            // The presenter answers through getLogin, which chains on to getUser.
            mPresenter.login(bean);
        } else if (TextUtils.equals("EVENT_TRIPARTITE_SUCCESS", event.getAction())) {
            // A third-party login finished elsewhere skips the login chain here and goes straight
            // to the main screen.
            launchActivity(MainActivity.class);
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        } else if (TextUtils.equals("EVENT_TAB_EMAIL_REGISTER", event.getAction())) {
            // Page 0 is the email tab, so this event switches the pager to email registration.
            mVpRegister.setCurrentItem(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is posted but super still handles the key, so the default back behaviour
            // still closes the screen.
            EventBusUtils.post(new EventBusBean("EVENT_FINISH_LOGIN"));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        // The menu item's action view must be a TextView in menu_login, or this cast fails;
        // switching to login finishes this screen so the two do not stack.
        TextView loginTextView = (TextView) menu.findItem(R.id.item_login).getActionView();
        loginTextView.setText(ResourcesUtils.getString(R.string.login, "login"));
        loginTextView.setOnClickListener(v -> {
            launchActivity(LoginActivity.class);
            finish();
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        EventBusUtils.post(new EventBusBean("EVENT_FINISH_LOGIN"));
        finish();
    }

    @Override
    public void getUser(UserParentBean user) {
        UserHelper.saveUser(user);
        AnalyticsHelper.trackRegistration();
        // areaCode stays null if getUser is reached without a prior EVENT_REGISTER_SUCCESS, and
        // then the phone user property is not set.
        if (areaCode != null) {
            AnalyticsHelper.setUserProperty("phone", areaCode);
        }
        launchActivity(MainActivity.class);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
        // Posted after finish() is called, so other screens learn a new user exists while this one
        // closes.
        EventBusUtils.post(new EventBusBean("EVENT_REGISTER_NEW_USER"));
    }

    /**
     * This callback and the other empty ones are part of LoginContract.View; this screen ignores
     * those presenter results.
     */
    @Override
    public void getTripartiteLogin(UserParentBean loginBean) {
    }

    @Override
    public void getLogin(UserParentBean loginBean) {
        handleLoginSuccess(loginBean);
    }

    @Override
    public void getContainsEmail(BaseBean baseBean) {
    }

    @Override
    public void getMailboxRegister(UserParentBean loginBean) {
    }

    @Override
    public void getOpenIDCheck(OpenIDCheckBean openIDCheckBean) {
    }

    /**
     * The user info is stored and EVENT_LOGIN_SUCCESS is posted even for a null bean; only the
     * follow-up user fetch needs a non-empty token.
     */
    public final void handleLoginSuccess(UserParentBean loginBean) {
        UserInfoHelper.setUserInfo(loginBean);
        EventBusUtils.post(new EventBusBean("EVENT_LOGIN_SUCCESS"));
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            String token = loginBean.getUser().getToken();
            mPresenter.getUser(token);
        }
    }

    @Override
    public void getBannerList(BannerBean bannerBean) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the hosted fragments
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The local list shadows the field and comes from the fragment manager, so every attached
        // fragment gets the result, not just the two tab pages.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
