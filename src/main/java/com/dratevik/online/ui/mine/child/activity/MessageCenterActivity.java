package com.dratevik.online.ui.mine.child.activity;

import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.contract.MineContract;
import com.dratevik.online.mvp.model.MineModel;
import com.dratevik.online.mvp.presenter.MinePresenter;
import com.dratevik.online.ui.mine.child.fragment.MessageCenterFragment;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.BadgeRadioButton;
import com.dratevik.online.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * desc  消息中心
 */

public class MessageCenterActivity extends BaseMvpActivity<MinePresenter, MineModel>
    implements MineContract.View, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tool_bar_message)
    public Toolbar mToolBarMessage;
    @BindView(R.id.rg_msg_center)
    public RadioGroup mRgMsgCenter;
    @BindView(R.id.rb_system)
    public BadgeRadioButton mRbSystem;
    @BindView(R.id.rb_personal)
    public BadgeRadioButton mRbPersonal;
    @BindView(R.id.vp_msg_center)
    public NoScrollViewPager mVpMsgCenter;

    /**
     * Index 0 is system and index 1 is personal. This order must match onCheckedChanged and
     * onPageSelected.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(2);

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        initToolbar();
        setToolbar(mToolBarMessage);
        setupViewPager();
        // The pager and the radio group each update the other, so a swipe and a tab tap show the
        // same page.
        mVpMsgCenter.addOnPageChangeListener(this);
        mRgMsgCenter.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        UserParentBean userBean = UserInfoHelper.getUserInfo();
        // 已经登录
        if (userBean != null && userBean.getUser() != null && userBean.getUser().getToken() != null) {
            NewCommonRequestBean requestBean = new NewCommonRequestBean();
            requestBean.setUniqueId(GetDeviceIdUtils.getDeviceId(this));
            if(mPresenter != null) {
                mPresenter.fetchSystemMsgCount(userBean.getUser().getToken(), requestBean);
            }
        }
    }

    public final void setupViewPager() {
        fragments.add(MessageCenterFragment.newInstance(0));
        fragments.add(MessageCenterFragment.newInstance(1));
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments);
        mVpMsgCenter.setAdapter(adapter);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_system:
                mVpMsgCenter.setCurrentItem(0);
                break;
            case R.id.rb_personal:
                mVpMsgCenter.setCurrentItem(1);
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
        switch (position) {
            case 0:
                mRbSystem.setChecked(true);
                break;
            case 1:
                mRbPersonal.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Sent every time this screen stops, so other screens can refresh their message state.
        EventBusUtils.post(new EventBusBean("EVENT_REFRESH_MSG"));
    }

    @Override
    public void setupTexts() {
        mRbSystem.setText(ResourcesUtils.getString(R.string.system_notification,"system_notification"));
        mRbPersonal.setText(ResourcesUtils.getString(R.string.personal_message,"personal_message"));
    }

    @Override
    public void getUser(UserParentBean getUserBean) {

    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {

    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean messageBean) {
        // The system message count drives the badge on the personal tab. Badge number 0 with
        // radius 5 and padding 3 makes the dot, and -1 is set when the count is zero or less.
        if (messageBean.getCount() > 0) {
            // 设置小圆点，padding为3dp
            mRbPersonal.setBadgeNumber(0);
            mRbPersonal.setBadgeRadius(5);
            mRbPersonal.setBadgePadding(3);
        } else {
            mRbPersonal.setBadgeNumber(-1);
        }
    }

    @Override
    public void onEventMessage(EventBusBean messageEvent) {
        // "EVENT_FRESH_MSG" re-fetches the count. It is a different action from
        // "EVENT_REFRESH_MSG", which onStop posts.
        if (TextUtils.equals(messageEvent.getAction(), "EVENT_FRESH_MSG")) {
            initData();
        }
    }

    @Override
    public void getAboutUs(WebContentBean webContentBean) {

    }
}
