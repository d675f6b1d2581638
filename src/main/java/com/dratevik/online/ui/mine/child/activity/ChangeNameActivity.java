/*
 * Lets the user edit their nickname and mood and submits them through AccountSettingPresenter.
 * readArguments takes the starting values from the launch bundle and initView writes them into the
 * inputs. onViewClicked checks the input and sends the request with the stored user token.
 * updateUserBasic handles the reply: it saves the values locally, reports RESULT_OK, pushes the
 * nickname to the chat session and closes the screen.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.chat.SessionHolder;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.mvp.contract.AccountSettingContract;
import com.dratevik.online.mvp.model.AccountSettingModel;
import com.dratevik.online.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.gallarel.android.sdk.api.MatrixCallback;

public class ChangeNameActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel> implements AccountSettingContract.View {
    @BindView(R.id.et_mood)
    public EditText mEtMood;
    @BindView(R.id.et_nick_name)
    public EditText mEtNickName;
    @BindView(R.id.stv_confirm_change)
    public SuperTextView mStvConfirmChange;
    /**
     * updateUserBasic saves these fields rather than anything from the reply, so they carry the
     * submitted values from the click through to the save.
     */
    public String mood;
    public String nickname;

    /**
     * The other contract callbacks are empty because this screen only calls updateBasicInfo.
     */
    @Override
    public void getBindingAccount(BaseBean baseBean) {
    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {
    }

    @Override
    public void getBindingTripartite(BindingRecordBean bindingRecordBean) {
    }

    @Override
    public void getContainsEmail(BaseBean baseBean) {
    }

    @Override
    public void getSendEmailCode(BaseBean baseBean) {
    }

    @Override
    public void getSmsCode(BaseBean baseBean) {
    }

    @Override
    public void getUser(UserParentBean getUserBean) {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public void readArguments(Bundle bundle) {
        // With no bundle, or a missing key, the field stays null and initView leaves that input
        // empty.
        if (bundle != null) {
            this.nickname = bundle.getString("circle_name");
            this.mood = bundle.getString("circle_mood");
        }
    }

    @Override
    public void initHints() {
        this.mEtNickName.setHint(ResourcesUtils.getString(R.string.please_nickname, "please_nickname"));
        this.mEtMood.setHint(ResourcesUtils.getString(R.string.please_mood, "please_mood"));
        this.mStvConfirmChange.setText(ResourcesUtils.getString(R.string.confirm_change, "confirm_change"));
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.nickname_setting, "nickname_setting"));
        if (!TextUtils.isEmpty(this.nickname)) {
            this.mEtNickName.setText(this.nickname);
        }
        if (!TextUtils.isEmpty(this.mood)) {
            this.mEtMood.setText(this.mood);
        }
    }

    @OnClick({R.id.stv_confirm_change})
    public void onViewClicked() {
        // The nickname is trimmed and required, so input of only spaces shows the error dialog and
        // sends no request.
        this.nickname = this.mEtNickName.getText().toString().trim();
        if (TextUtils.isEmpty(this.nickname)) {
            showDialog(ResourcesUtils.getString(R.string.name_not_empty, "name_not_empty"), false);
            return;
        }
        // Mood is optional: when it trims to empty, setMood is never called on the request.
        this.mood = this.mEtMood.getText().toString().trim();
        AccountSettingPresenter p = this.presenter;
        if (p != null) {
            UserBasicRequestBean userBasicRequestBean = new UserBasicRequestBean();
            userBasicRequestBean.setNickname(this.nickname);
            if (!TextUtils.isEmpty(this.mood)) {
                userBasicRequestBean.setMood(this.mood);
            }
            // The request goes out only when a stored user with a token exists; otherwise, as with
            // a null presenter, the tap does nothing visible.
            UserParentBean userInfo = UserInfoHelper.getUserInfo();
            if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getToken() != null) {
                p.updateBasicInfo(userInfo.getUser().getToken(), userBasicRequestBean);
            }
        }
    }

    @Override
    public void updateUserBasic(BaseBean baseBean) {
        // A null reply is ignored and the screen stays open.
        if (baseBean != null) {
            EventBusUtils.post(new EventBusBean("event_change_nickname_success"));
            // The nickname goes into the UserInfoHelper copy and the mood into the UserHelper
            // copy, and each copy is saved back after its change.
            final UserParentBean userInfo = UserInfoHelper.getUserInfo();
            userInfo.getUser().setNickname(this.nickname);
            UserInfoHelper.setUserInfo(userInfo);
            final UserParentBean user = UserHelper.getUser();
            user.getUser().setMood(this.mood);
            UserHelper.saveUser(user);
            // -1 is Activity.RESULT_OK, which tells the opener that the profile changed.
            setResult(-1, new Intent());
            if (!TextUtils.isEmpty(userInfo.getUser().getNickname())) {
                // Chat display name carries the nickname and the avatar joined by '='
                final String str = userInfo.getUser().getNickname() + "=" + (!TextUtils.isEmpty(user.getUser().getAvatar()) ? user.getUser().getAvatar() : "");
                // Without an active chat session the display name is skipped, but the local save
                // and finish still happen.
                if (SessionHolder.INSTANCE.getSession() != null) {
                    SessionHolder.INSTANCE.getSession().setDisplayName(SessionHolder.INSTANCE.getSession().getMyUserId(), str, new MatrixCallback<Unit>() {
                        @Override
                        public void onSuccess(Unit unit) {
                            Log.e("TAG", "onSuccess:-----myname" + str);
                        }

                        @Override
                        public void onFailure(@NotNull Throwable th) {
                        }
                    });
                }
            }
            // The screen closes right after the display-name call starts, without waiting for its
            // callback, and a failure there is ignored.
            finish();
        }
    }
}
