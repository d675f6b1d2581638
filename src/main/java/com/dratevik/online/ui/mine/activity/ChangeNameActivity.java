/*
 * Lets the user edit their nickname and mood. restoreState reads the starting values from the
 * bundle keys "circle_name" and "circle_mood", and initView puts them into the two inputs. On
 * confirm, the trimmed nickname must not be empty, and the request goes to AccountSettingPresenter
 * only when UserHelper reports a token. The presenter's success callback, updateUserBasic, posts
 * an event, copies the same values into the cached user, returns RESULT_OK and closes the screen.
 * The other contract callbacks only defer to the interface's default methods.
 */
package com.dratevik.online.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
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
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserHelper;

import java.util.List;

public class ChangeNameActivity extends BaseMvpActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View {

    @BindView(R.id.et_nick_name)
    public EditText mEtNickName;
    @BindView(R.id.stv_confirm_change)
    public SuperTextView mStvConfirmChange;
    @BindView(R.id.et_mood)
    public EditText mEtMood;
    /**
     * These hold the values loaded from the bundle at first. The click handler then overwrites
     * them, so updateUserBasic stores what was sent.
     */
    public String nickname,mood;


    public ChangeNameActivity() {
        // The presenter is attached in the constructor, before any lifecycle method, so it exists
        // by the time the button can be tapped.
        attachPresenter(new AccountSettingPresenter(this,getCoroutineContext()));
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.nickname_setting));
        if (!TextUtils.isEmpty(nickname)) {
            mEtNickName.setText(nickname);
        }
        if (!TextUtils.isEmpty(mood)) {
            mEtMood.setText(mood);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @OnClick(R.id.stv_confirm_change)
    public void onViewClicked() {
        // Trimming makes a name of only spaces count as empty and be rejected.
        nickname = mEtNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)){
            showDialog(ResourcesUtils.getLocalizedString(R.string.name_not_empty),false);
            return;
        }
        // An empty mood is left out of the request. The field still keeps the trimmed value, and
        // updateUserBasic copies that value into the cached user.
        mood = mEtMood.getText().toString().trim();
        if (getPresenter()!=null){
            UserBasicRequestBean bean = new UserBasicRequestBean();
            bean.setNickname(nickname);
            if (!TextUtils.isEmpty(mood)) {
                bean.setMood(mood);
            }
            // Without a token, nothing is sent, no message is shown, and the screen stays open.
            if (UserHelper.hasToken()) {
                getPresenter().updateUserBasic(bean);
            }
        }
    }

    @Override
    public void restoreState(Bundle saveInstanceState) {
        if (saveInstanceState != null) {
            nickname = saveInstanceState.getString("circle_name");
            mood = saveInstanceState.getString("circle_mood");
        }
    }

    @Override
    public void updateUserBasic() {//更新用户信息
        // Listeners match on this action string to learn that the nickname changed.
        EventBusBean eventBusBean = new EventBusBean<>("EVENT_CHANGE_NICKNAME_SUCCESS");
        EventBusUtils.post(eventBusBean);
        UserBean user = UserHelper.getUser();
        if (user != null) {
            user.setNickname(nickname);
            user.setMood(mood);
        }
        // The modified user object is handed back to UserHelper so the new nickname and mood
        // replace the old cached ones.
        UserHelper.saveUser(user);
        // The caller receives only RESULT_OK. The empty Intent carries no data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void initLanguageText() {
        mEtNickName.setHint(ResourcesUtils.getLocalizedString(R.string.please_nickname));
        mEtMood.setHint(ResourcesUtils.getLocalizedString(R.string.please_mood));
        mStvConfirmChange.setText(ResourcesUtils.getLocalizedString(R.string.confirm_change));
    }

    @Override
    public void initData() {
    }

    @Override
    public void getUser(UserParentBean userBean) {//获取用户信息
        AccountSettingContract.View.super.getUser(userBean);
    }

    @Override
    public void getContainsEmail(List<String> containsEmails) {
        AccountSettingContract.View.super.getContainsEmail(containsEmails);
    }

    @Override
    public void getEmailActivatingCode(EmailVerficatyBean bean) {
        AccountSettingContract.View.super.getEmailActivatingCode(bean);
    }

    @Override
    public void getEmailActivatingCodeError(String emailCode) {
        AccountSettingContract.View.super.getEmailActivatingCodeError(emailCode);
    }

    @Override
    public void responseRecordsWhatsAppSuccess() {//绑定whatsApp成功后的返回
        AccountSettingContract.View.super.responseRecordsWhatsAppSuccess();
    }

    @Override
    public void getBindingAccount() {//获取绑定账号结果
        AccountSettingContract.View.super.getBindingAccount();
    }

    @Override
    public void getBindingTripartite(BindingRecordBean bindingTripartite) {//获取三方绑定结果
        AccountSettingContract.View.super.getBindingTripartite(bindingTripartite);
    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecord) {//绑定返回
        AccountSettingContract.View.super.getBindingRecord(bindingRecord);
    }

}
