/*
 * Shows two pages, current positions and order history, in a view pager that is kept in step with
 * a radio group, and keeps the real-account flags in WebSocketHelper in line with whether this
 * screen is visible. initView builds the pages and attaches both listeners, so choosing a button
 * moves the pager and changing the page checks the matching button. Event bus actions can jump to
 * history, reload label texts after a language change, or mark the real socket enabled. Showing
 * the fragment may refetch the user and then subscribes to real positions, while hiding or pausing
 * clears connectOnStart and resuming while visible sets it again.
 */
package com.dratevik.online.ui.position;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.mvp.contract.MineContract;
import com.dratevik.online.mvp.model.MineModel;
import com.dratevik.online.mvp.presenter.MinePresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.ui.position.fragment.AllPositionFragment;
import com.dratevik.online.ui.position.fragment.HistoryOrderFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.NoScrollViewPager;

import java.util.ArrayList;

public class PositionFragment extends BaseMvpFragment<MinePresenter, MineModel> implements MineContract.View, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_current_positions)
    public AppCompatRadioButton mRbCurrentPositions;
    @BindView(R.id.rb_order_history)
    public AppCompatRadioButton mRbOrderHistory;
    /**
     * 真实交易
     */
    @BindView(R.id.rg_real_position)
    public RadioGroup mRgRealPosition;
    @BindView(R.id.vp_position)
    public NoScrollViewPager mVpPosition;
    @BindView(R.id.tv_account_details)
    public TextView mTvAccountDetails;

    /**
     * Holds the two pages in pager order, where index 0 is current positions and index 1 is order
     * history; the switches in onCheckedChanged and onPageSelected depend on this order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(2);

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pages are created and the adapter set before the listeners are attached, and both
        // listeners assume the pager has its two pages.
        setupTabs();
        mVpPosition.addOnPageChangeListener(this);
        mRgRealPosition.setOnCheckedChangeListener(this);
    }

    @Override
    public void onEventBus(EventBusBean eventBus) {
        // Checking the history button fires onCheckedChanged, which selects page 1, but if the
        // button was already checked no change fires, so page 1 is also set directly.
        if (TextUtils.equals("EVENT_CHANGE_TAB_HISTORY", eventBus.getAction())) {
            mRbOrderHistory.setChecked(true);
            mVpPosition.setCurrentItem(1);
        } else if (TextUtils.equals("event_save_language", eventBus.getAction())) {
            // 重新赋值
            mRbCurrentPositions.setText(ResourcesUtils.getString(R.string.all_current_positions, "all_current_positions"));
            // Each label is reloaded through ResourcesUtils with its string id and key name, so
            // texts already on screen show the newly saved language.
            mRbOrderHistory.setText(ResourcesUtils.getString(R.string.order_history, "order_history"));
            mTvAccountDetails.setText(ResourcesUtils.getString(R.string.account_details, "account_details"));
        } else if (TextUtils.equals("event_socket_info", eventBus.getAction())) {
            // The event data is cast to String, and only the value "real" changes anything; it
            // sets the flag that subscribeRealPosition reads when choosing between login and user
            // info.
            String webSocketType = (String) eventBus.getData();
            if (webSocketType.equals("real")) {
                WebSocketHelper.getInstance().realEnabled = true;
            }
        }
    }

    /**
     * 设置Tabs
     */
    public final void setupTabs() {
        // The order of adding fixes the pager indexes: the first page added is index 0 and the
        // second is index 1.
        fragments.add(AllPositionFragment.c(0));
        fragments.add(HistoryOrderFragment.a(0));
        // The child fragment manager is used because the pages live inside this fragment.
        TabLayoutAdapter mAccountAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments);
        mVpPosition.setAdapter(mAccountAdapter);
    }

    @OnClick({R.id.tv_account_details})
    public void onViewClicked(View view) {
        // PositionFragment_ViewBinding routes only the account details view to this handler.
        if (view.getId() == R.id.tv_account_details) {
            a(AccountDetailsActivity.class);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int radioButtonId) {
        // Maps each button id to its page index and ignores other ids. Setting the page fires
        // onPageSelected, which checks the same button again; that does nothing because the button
        // is already checked, so the two listeners do not loop.
        switch (radioButtonId) {
            case R.id.rb_current_positions:
                mVpPosition.setCurrentItem(0);
                break;
            case R.id.rb_order_history:
                mVpPosition.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors onCheckedChanged in the other direction, so the radio group follows page changes
        // made in code, such as the one from the history event.
        switch (position) {
            case 0:
                mRbCurrentPositions.setChecked(true);
                break;
            case 1:
                mRbOrderHistory.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs when the fragment is shown or hidden, not on pause or resume, which is why
        // onPause and onResume also set connectOnStart.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 重新请求用户信息
            if (!LoginStateHelper.isSocketLoggedIn(0) && presenter != null) {
                UserParentBean userInfo = UserInfoHelper.getUserInfo();
                if (null != userInfo && null != userInfo.getUser() &&
                        !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                    presenter.fetchUser(userInfo.getUser().getToken());
                }
            }
            // Subscribing happens on every show, whether or not a refetch was started.
            subscribeRealPosition();
            WebSocketHelper.getInstance().connectOnStart = true;
            WebSocketHelper.getInstance().realTrades.size();
        } else {
            // While hidden, connectOnStart stays false; onResume restores it only when the
            // fragment is not hidden.
            WebSocketHelper.getInstance().connectOnStart = false;
        }
    }

    /**
     * Picks one action from the real socket state. With the flag off and no socket it does
     * nothing, and with the flag off and a closed socket it asks for a reconnect. With the flag
     * off and an open socket, or with the flag on and no saved web_socket_real_token, it sends a
     * login. Only with the flag on and a saved token does it send user info.
     */
    public final void subscribeRealPosition() {
        WebSocketHelper webSocketHelper = WebSocketHelper.getInstance();
        if (!webSocketHelper.realEnabled && webSocketHelper.realSocket == null) {
            return;
        }
        // With the flag off, reaching this line means realSocket is not null, because the previous
        // check returned for the null case.
        if (!webSocketHelper.realEnabled && !webSocketHelper.realSocket.isOpen()) {
            webSocketHelper.reconnectIfClosed("real");
            return;
        }
        if (!webSocketHelper.realEnabled || TextUtils.isEmpty((String) SpUtils.get("web_socket_real_token", ""))) {
            webSocketHelper.sendLogin("real");
        } else {
            webSocketHelper.sendUserInfo("real");
        }
    }

    @Override
    public void getUser(UserParentBean bean) {
        // Stores the received user data through UserHelper.
        UserHelper.saveUserParent(bean);
    }

    @Override
    public void getBindingRecord(BindingRecordBean bean) {

    }

    @Override
    public void getAboutUs(WebContentBean bean) {

    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean bean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadData() {
        // Asks the presenter for the system message count, using the inherited token and passing
        // this fragment as the view.
        presenter.fetchSystemMsgCount(token, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears connectOnStart whether or not the fragment is hidden.
        WebSocketHelper.getInstance().connectOnStart = false;
        Log.i("Position_onPase", "onPause------true");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is resumed without setting the flag, which matches the false value
        // onHiddenChanged left.
        if (!isHidden()) {
            WebSocketHelper.getInstance().connectOnStart = true;
        }
    }
}
