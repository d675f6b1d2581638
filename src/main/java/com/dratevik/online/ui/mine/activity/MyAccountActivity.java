/*
 * Account settings screen that shows the avatar, the nickname and an email or mobile label, with
 * the avatar and nickname editable. initData fills the labels from the stored user and asks the
 * presenter for the profile, and getUser uses that profile to reload the avatar and mood. initView
 * registers the media picker callback. A picked image is transcoded and sent as a base64 data URI
 * through updateUserBasic, and the presenter's updateUserBasic callback saves the user and posts a
 * change event. A nickname tap opens ChangeNameActivity for a result, and a successful result
 * reloads the nickname and mood from the stored user.
 */
package com.dratevik.online.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.UserBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.ui.mine.mvp.contract.AccountSettingContract;
import com.dratevik.online.ui.mine.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ImageTranscodingUtils;
import com.dratevik.online.utils.MediaPickerManager;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.MineItemView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;


public class MyAccountActivity extends BaseMvpActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View {

    @BindView(R.id.miv_avatar)
    public MineItemView mMivAvatar;
    @BindView(R.id.miv_nickname)
    public MineItemView mMivNickname;
    @BindView(R.id.miv_user_name)
    public MineItemView mMivUserName;
    /**
     * Must match the check in onActivityResult, or the returned name would never be reloaded.
     */
    public final int changeNameRequestCode = 10;
    /**
     * The shown nickname, or the mobile number when the nickname is empty. Both fields are passed
     * to ChangeNameActivity.
     */
    public String nickname;
    /**
     * Set from the stored user and from the server profile. updateUserBasic writes it back into
     * the stored user.
     */
    public String mood;
    // 1. 添加选择相册返回数据
    public MediaPickerManager mediaPicker;

    public MyAccountActivity() {
        attachPresenter(new AccountSettingPresenter(this, getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    /**
     * A null response or a response without a user is ignored, and the current labels stay.
     */
    @Override
    public void getUser(UserParentBean data) {
        if (data == null) {
            return;
        }
        if (data.getUser() == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getUser().getAvatar())) {
            String ava = data.getUser().getAvatar();
            // A relative path gains the prefix: "/a.png" becomes "/upload/picture/a.png". A value
            // that already contains http or the prefix is loaded as it is.
            if (!ava.contains("http") && !ava.contains("/upload/picture")) {
                mMivAvatar.loadRightIcon(this, "/upload/picture" + ava);
            } else {
                mMivAvatar.loadRightIcon(this, ava);
            }
        }
        if (!TextUtils.isEmpty(data.getUser().getMood())) {
            mood = data.getUser().getMood();
        }
    }

    @Override
    public void initData() {
        // 用户信息获取
        UserBean userBean = UserHelper.getUser();
        // Without a token or stored user, the labels stay blank and nickname and mood stay null.
        // Those nulls are what a nickname tap passes on.
        if (UserHelper.hasToken() && userBean != null) {
            String avtar = userBean.getNickname();
            if (!TextUtils.isEmpty(avtar)) {
                mMivNickname.setRightDesc(userBean.getNickname());
                nickname = userBean.getNickname();
            } else {
                mMivNickname.setRightDesc(userBean.getMobile());
                nickname = userBean.getMobile();
            }
            String email = userBean.getEmail();
            if (!TextUtils.isEmpty(email)) {
                mMivUserName.setRightSingleDesc(email);
            } else {
                // When the email is empty, the user-name row shows the mobile number instead.
                mMivUserName.setRightSingleDesc(userBean.getMobile());
            }
            if (getPresenter() != null) {
                getPresenter().getUser();
            }

            if (!TextUtils.isEmpty(userBean.getMood())) {
                mood = userBean.getMood();
            }
        }
    }

    @Override
    public void initView() {
        // 第一步：初始化 PhotoPicker
        mediaPicker = new MediaPickerManager(this);
        // Registered once here, before any avatar tap, so later picks are delivered to
        // onImagesPicked.
        mediaPicker.pickMedia(1, new Function1<List<String>, Unit>() {
            @Override
            public Unit invoke(List<String> strings) {
                // 2. 添加返回处理
                onImagesPicked((ArrayList<String>) strings);
                return null;
            }
        });
        setTitle(ResourcesUtils.getLocalizedString(R.string.account_setting));
        // Uses the same path rule as getUser, so the stored avatar shows at once and the server
        // profile can replace it later.
        if (UserHelper.getUser() != null && !TextUtils.isEmpty(UserHelper.getUser().getAvatar())) {
            // 拿到头像url
            String ava = UserHelper.getUser().getAvatar();
            if (!ava.contains("http") && !ava.contains("/upload/picture")) {
                mMivAvatar.loadRightIcon(this, "/upload/picture" + ava);
            } else {
                mMivAvatar.loadRightIcon(this, ava);
            }
        }
        // 允许在主线程进行网络请求
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    // 3. 添加图片返回的具体处理
    public final void onImagesPicked(ArrayList<String> uris) {
        // Null or empty results are only logged; nothing is uploaded.
        if (uris == null || uris.isEmpty()) {
            Log.d("PhotoPicker", "No media selected");
        } else {
            // 只处理第一张图片
            uploadAvatar(uris);
        }
    }

    private void uploadAvatar(@Nullable ArrayList<String> uri) {
        if (uri == null || uri.isEmpty()) {
            return;
        }
        // 传递给Api使用
        String path = uri.get(0);
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        // onStart and onError are empty, so a failed transcode leaves both the preview and the
        // server avatar unchanged.
        new ImageTranscodingUtils(this, new ImageTranscodingUtils.CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NotNull String s) {
                // 转码成功后 上传到服务器
                UserBasicRequestBean userBasicRequestBean = new UserBasicRequestBean();
                // the transcoded PNG file, its content in base64
                userBasicRequestBean.setAvatarBase64("data:image/png;base64," + ImageTranscodingUtils.bitmapToBase64(android.graphics.BitmapFactory.decodeFile(s)));

                // 调用修改接口
                if (getPresenter() != null && UserHelper.hasToken()) {
                    // The request and the preview happen only with a presenter and a token. The
                    // preview loads the original picked path, not the transcoded file, and it
                    // changes before the server confirms.
                    getPresenter().updateUserBasic(userBasicRequestBean);
                    // 更新上平头像
                    mMivAvatar.loadRightIconGlide(MyAccountActivity.this, path);
                }
            }

            @Override
            public void onError() {

            }
        }).transcode(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and request code 10 are needed. Any other result leaves the labels as
        // they are.
        if (resultCode == Activity.RESULT_OK && requestCode == changeNameRequestCode) {
            UserBean userBean = UserHelper.getUser();
            if (UserHelper.hasToken() && userBean != null) {
                String avtar = userBean.getNickname();
                if (!TextUtils.isEmpty(avtar)) {
                    mMivNickname.setRightDesc(userBean.getNickname());
                    nickname = userBean.getNickname();
                } else {
                    mMivNickname.setRightDesc(userBean.getMobile());
                    nickname = userBean.getMobile();
                }
                if (!TextUtils.isEmpty(userBean.getMood())) {
                    mood = userBean.getMood();
                }
            }
        }
    }

    @OnClick({R.id.miv_avatar, R.id.miv_nickname, R.id.miv_user_name})
    public void onViewClicked(View view) {
        int i = view.getId();
        // miv_user_name is bound to this method but matches neither branch, so tapping it does
        // nothing.
        if (i == R.id.miv_avatar) {
            // 头像
            pickAvatar();
        } else if (i == R.id.miv_nickname) {
            Bundle bundle = new Bundle();
            bundle.putString("circle_name", nickname);
            bundle.putString("circle_mood", mood);
            openActivityForResult(ChangeNameActivity.class, bundle, changeNameRequestCode);
        }
    }

    @Override
    public void updateUserBasic() {
        // 保存UserBean
        UserHelper.saveUser(UserHelper.getUser());
        // 更新签名
        UserBean userBean = UserHelper.getUser();
        if (userBean != null) {
            userBean.setMood(mood);
        }
        UserHelper.saveUser(userBean);
        EventBusUtils.post(new EventBusBean("event_change_avatar_success"));
    }

    @Override
    public void getBindingAccount() {
        // This and the following overrides only forward to the contract's default methods.
        AccountSettingContract.View.super.getBindingAccount();
    }

    @Override
    public void getBindingRecord(BindingRecordBean data) {
        AccountSettingContract.View.super.getBindingRecord(data);
    }

    @Override
    public void getBindingTripartite(BindingRecordBean data) {
        AccountSettingContract.View.super.getBindingTripartite(data);
    }

    @Override
    public void getContainsEmail(List data) {
        AccountSettingContract.View.super.getContainsEmail(data);
    }

    @Override
    public void getEmailActivatingCode(EmailVerficatyBean data) {
        AccountSettingContract.View.super.getEmailActivatingCode(data);
    }

    @Override
    public void getEmailActivatingCodeError(String msg) {
        AccountSettingContract.View.super.getEmailActivatingCodeError(msg);
    }

    //选择相册
    public final void pickAvatar() {
        // Only asks for storage permission through the picker; any images picked come back through
        // the callback registered in initView.
        mediaPicker.requestStoragePermission(this);
    }

    @Override
    public void responseRecordsWhatsAppSuccess() {
        AccountSettingContract.View.super.responseRecordsWhatsAppSuccess();
    }

    @Override
    public void initLanguageText() {
        mMivAvatar.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.avatar));
        mMivNickname.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.nickname));
        mMivUserName.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.user_name));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the media picker after the base class has finished its own teardown.
        mediaPicker.finish();
    }
}
