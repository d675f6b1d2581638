/*
 * Shows the signed-in user's avatar, nickname and account name, and lets the user replace the
 * avatar or open a nickname editor. Cached data from UserHelper and UserInfoHelper fills the rows
 * at once. initData then asks the presenter to load the user by token, and getUser saves the reply
 * and refreshes the avatar and mood. A picked avatar is transcoded to base64 and sent through
 * presenter.updateBasicInfo. updateUserBasic then reports success on the event bus, writes the
 * kept mood back into the cache and renames the chat session. The nickname and mood fields are
 * shared between these callbacks and the launch of the nickname editor.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dratevik.online.utils.ImageTranscodingUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.PictureSelectorHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.MineItemView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.gallarel.android.sdk.api.MatrixCallback;

/**
 * 账号设置页面
 */
public class MyAccountActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel>
        implements AccountSettingContract.View {

    @BindView(R.id.miv_avatar)
    public MineItemView mMivAvatar;
    @BindView(R.id.miv_nickname)
    public MineItemView mMivNickname;
    @BindView(R.id.miv_user_name)
    public MineItemView mMivUserName;

    /**
     * Request code used both to start ChangeNameActivity and to recognise its result in
     * onActivityResult, so the two uses must stay equal.
     */
    public int nicknameRequestCode = 10;
    /**
     * Last known nickname (or the mobile number when no nickname is set) and mood; both are handed
     * to ChangeNameActivity, and the mood is written back into the cached user after a basic-info
     * update.
     */
    public String nickname, mood;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.account_setting, "account_setting"));

        UserParentBean user = UserHelper.getUser();
        if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getAvatar())) {
            String url = user.getUser().getAvatar();
            // Avatar paths that already contain "http" or "/upload/picture" are loaded as they
            // are; any other value gets "/upload/picture" put in front, so "/a.png" is loaded as
            // "/upload/picture/a.png". getUser applies the same rule to the server reply.
            if (url.contains("http") || url.contains("/upload/picture")) {
                mMivAvatar.loadImage(this, url);
            } else {
                mMivAvatar.loadImage(this, "/upload/picture" + url);
            }
        }
    }

    @Override
    public void initLeftTitles() {
        mMivAvatar.setLeftTitle(ResourcesUtils.getString(R.string.avatar, "avatar"));
        mMivNickname.setLeftTitle(ResourcesUtils.getString(R.string.nickname, "nickname"));
        mMivUserName.setLeftTitle(ResourcesUtils.getString(R.string.user_name, "user_name"));
    }

    @Override
    public void initData() {
        // Only a cached login with a non-null token fills these rows and triggers the server load;
        // without one the rows are left untouched and no request is made.
        UserParentBean loginBean = UserInfoHelper.getUserInfo();

        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
            // The nickname row falls back to the mobile number when the nickname is empty, and the
            // same value is kept in nickname for the editor launch.
            if (!TextUtils.isEmpty(loginBean.getUser().getNickname())) {
                mMivNickname.setRightDesc(loginBean.getUser().getNickname());
                nickname = loginBean.getUser().getNickname();
            } else {
                mMivNickname.setRightDesc(loginBean.getUser().getMobile());
                nickname = loginBean.getUser().getMobile();
            }

            // The user-name row shows the email when one is set, otherwise the mobile number.
            if (!TextUtils.isEmpty(loginBean.getUser().getEmail())) {
                mMivUserName.setRightSingleDesc(loginBean.getUser().getEmail());
            } else {
                mMivUserName.setRightSingleDesc(loginBean.getUser().getMobile());
            }

            if (presenter != null) {
                // The reply arrives in getUser.
                presenter.loadUser(loginBean.getUser().getToken());
            }
        }

        // Mood is read from UserHelper's cached user, a separate store from the login info above;
        // an empty mood leaves the field unchanged.
        UserParentBean user = UserHelper.getUser();
        if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getMood())) {
            mood = user.getUser().getMood();
        }
    }

    /**
     * Requests storage permission, then opens the gallery; a granted request first clears the
     * picture selector's cache directory, while a refusal shows a toast.
     */
    public final void pickAvatar() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(MyAccountActivity.this);
                        } else {
                            Toast.makeText(MyAccountActivity.this, MyAccountActivity.this.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // onComplete runs after onNext has handled the permission result, so the
                    // gallery opens only after the cache clearing or the toast above.
                    @Override
                    public void onComplete() {
                        PictureSelectorHelper.openGallery(MyAccountActivity.this);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request code 188 carries the picture selector's result; only the first selected item
            // is used.
            if (requestCode == 188) {
                List<LocalMedia> selectedPath = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectedPath.get(0);
                String path = localMedia.getPath();

                // Transcoding reports through a callback; nothing is sent until onSuccess delivers
                // the base64 text.
                ImageTranscodingUtils imageTranscodingUtils = new ImageTranscodingUtils(this, new ImageTranscodingUtils.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String base64Data) {
                        UserBasicRequestBean basicRequestBean = new UserBasicRequestBean();
                        // The server is given a data URI, e.g. base64 text "ABC" becomes
                        // "data:image/png;base64,ABC".
                        basicRequestBean.setAvatarBase64("data:image/png;base64," +base64Data);

                        if (presenter != null) {
                            UserParentBean loginBean = UserInfoHelper.getUserInfo();
                            if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                                presenter.updateBasicInfo(loginBean.getUser().getToken(), basicRequestBean);
                                // The local file is shown right away, before the server answers;
                                // the reply is handled in updateUserBasic.
                                mMivAvatar.showImage(MyAccountActivity.this, path);
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

                imageTranscodingUtils.transcode(path);
            } else if (requestCode == nicknameRequestCode) {
                UserParentBean loginBean = UserInfoHelper.getUserInfo();

                if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                    if (!TextUtils.isEmpty(loginBean.getUser().getNickname())) {
                        mMivNickname.setRightDesc(loginBean.getUser().getNickname());
                        nickname = loginBean.getUser().getNickname();
                    } else {
                        mMivNickname.setRightDesc(loginBean.getUser().getMobile());
                        nickname = loginBean.getUser().getMobile();
                    }
                }

                UserParentBean user = UserHelper.getUser();
                if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getMood())) {
                    mood = user.getUser().getMood();
                }
            }
        }
    }

    /**
     * Clicks on the user-name row also reach this method but match no case and are ignored.
     */
    @OnClick({R.id.miv_avatar, R.id.miv_nickname, R.id.miv_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.miv_avatar:
                pickAvatar();
                break;
            case R.id.miv_nickname:
                Bundle bundle = new Bundle();
                // The current nickname and mood travel under the keys "circle_name" and
                // "circle_mood"; either may be null if the caches held none.
                bundle.putString("circle_name", nickname);
                bundle.putString("circle_mood", mood);
                startActivityForResult(ChangeNameActivity.class, bundle, nicknameRequestCode);
                break;
        }
    }

    @Override
    public void getUser(UserParentBean user) {
        // The reply is cached before the null checks below, so saveUser receives it even when it
        // is null.
        UserHelper.saveUser(user);

        if (user != null && user.getUser() != null) {
            if (!TextUtils.isEmpty(user.getUser().getAvatar())) {
                String url = user.getUser().getAvatar();
                if (url.contains("http") || url.contains("/upload/picture")) {
                    mMivAvatar.loadImage(this, url);
                } else {
                    mMivAvatar.loadImage(this, "/upload/picture" + url);
                }
            }

            // An empty mood in the reply keeps the previously known value.
            if (!TextUtils.isEmpty(user.getUser().getMood())) {
                mood = user.getUser().getMood();
            }
        }
    }

    @Override
    public void getSendEmailCode(BaseBean baseBean) {

    }

    @Override
    public void getContainsEmail(BaseBean baseBean) {

    }

    @Override
    public void getSmsCode(BaseBean baseBean) {

    }

    @Override
    public void updateUserBasic(BaseBean baseBean) {
        // Any non-null reply counts as success here; its contents are not inspected.
        if (baseBean != null) {
            // Listeners on the event bus are told the avatar changed.
            EventBusUtils.post(new EventBusBean("event_change_avatar_success"));

            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            // The login info is read and stored back unchanged.
            UserInfoHelper.setUserInfo(loginBean);
            UserParentBean userBean = UserHelper.getUser();
            if (userBean != null && userBean.getUser() != null) {
                // The mood held by this screen overwrites the cached user's mood before it is
                // saved again.
                userBean.getUser().setMood(mood);
                UserHelper.saveUser(userBean);
            }

            if (loginBean != null && !TextUtils.isEmpty(loginBean.getUser().getNickname())) {
                String myname = loginBean.getUser().getNickname();
                // The chat display name packs nickname and avatar as "nickname=avatar", e.g.
                // "nick" and "/a.png" give "nick=/a.png"; with no cached avatar it becomes
                // "nick=".
                myname = myname + "=" + (userBean != null && userBean.getUser() != null && !TextUtils.isEmpty(userBean.getUser().getAvatar()) ? userBean.getUser().getAvatar() : "");
                // The rename is attempted only when the login nickname is non-empty and a chat
                // session is open.
                if (SessionHolder.INSTANCE.getSession() != null) {
                    SessionHolder.INSTANCE.getSession().setDisplayName(SessionHolder.INSTANCE.getSession().getMyUserId(),
                            myname, new MatrixCallback<Unit>() {
                                @Override
                                public void onSuccess(Unit data) {
                                    // Success is only logged and a failed rename is ignored.
                                    Log.e("TAG", "onSuccess:-----myname");
                                }

                                @Override
                                public void onFailure(@NotNull Throwable failure) {

                                }
                            });
                }
            }
        }
    }

    @Override
    public void getBindingAccount(BaseBean bean) {

    }

    @Override
    public void getBindingRecord(BindingRecordBean bean) {

    }

    @Override
    public void getBindingTripartite(BindingRecordBean bean) {

    }
}
