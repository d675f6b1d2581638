/*
 * Lets the user edit their circle profile: an avatar picked from a popup of female and male avatar
 * paths, a nickname, and a mood line that is either typed or picked from recommended moods. Values
 * passed in the launch bundle prefill the form. Otherwise defaults come from the feed resources
 * cached in FeedResHelper; when either avatar list is empty, the presenter reloads them and
 * getFeedResource refills the lists and moods. Confirm checks the form and submits it through the
 * presenter. On success, updateNickAvatar stores the values locally, shows a dialog, posts
 * "event_set_circle_information" and finishes with RESULT_OK.
 */
package com.dratevik.online.ui.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.NickAvatarRequestBean;
import com.dratevik.online.mvp.contract.CircleInformationContract;
import com.dratevik.online.mvp.model.CircleInformationModel;
import com.dratevik.online.mvp.presenter.CircleInformationPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.FeedResHelper;
import com.dratevik.online.utils.helper.NickAvatarHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.CircleIconPopup;
import com.dratevik.online.widget.popup.CircleIntroductionPopup;
import com.dratevik.online.widget.popup.SinglePopupListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleInformationActivity extends BaseMvpActivity<CircleInformationPresenter, CircleInformationModel> implements CircleInformationContract.View {
    @BindView(R.id.riv_information_icon)
    public RoundedImageView mRivInformationIcon;
    @BindView(R.id.et_information_name)
    public EditText mEtInformationName;
    @BindView(R.id.et_information_introduction)
    public EditText mEtInformationIntroduction;
    @BindView(R.id.stv_information_confirm)
    public SuperTextView mStvInformationConfirm;
    @BindView(R.id.tv_information_icon)
    public TextView mTvInformationIcon;
    @BindView(R.id.tv_information_name)
    public TextView mTvInformationName;
    @BindView(R.id.tv_information_introduction)
    public TextView mTvInformationIntroduction;
    @BindView(R.id.tv_information_recommend)
    public TextView mTvInformationRecommend;

    /**
     * The profile being edited: filled from the bundle or from defaults, replaced by the popups,
     * and overwritten with the trimmed field text on confirm, so updateNickAvatar sends back
     * exactly what was submitted.
     */
    public String circleName;
    public String circleAvatar;
    public String circleMood;

    /**
     * moodTexts is the flat list of every mood value across all mood groups, and selectedMoodIndex
     * indexes into it so the recommend popup reopens on the last choice.
     */
    public List<String> moodTexts;
    public List<String> maleAvatars;
    public List<String> femaleAvatars;
    public int selectedMoodIndex;

    /**
     * The lists start empty rather than null, so the isEmpty and size checks in initData and the
     * addAll calls work before any resources have arrived.
     */
    public CircleInformationActivity() {
        this.moodTexts = new ArrayList<>();
        this.maleAvatars = new ArrayList<>();
        this.femaleAvatars = new ArrayList<>();
        this.selectedMoodIndex = 0;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A missing bundle or key leaves the field null, which makes initData fall back to a
        // default avatar and an email-derived name.
        if (arguments != null) {
            this.circleAvatar = arguments.getString("circle_avatar");
            this.circleName = arguments.getString("circle_name");
            this.circleMood = arguments.getString("circle_mood");
        }
    }

    @Override
    public void initTexts() {
        super.initTexts();
        mTvInformationIcon.setText(ResourcesUtils.getString(R.string.change_avatar,"change_avatar"));
        mTvInformationName.setText(ResourcesUtils.getString(R.string.nickname_setting,"nickname_setting"));
        mTvInformationIntroduction.setText(ResourcesUtils.getString(R.string.personal_setting,"personal_setting"));
        mTvInformationRecommend.setText(ResourcesUtils.getString(R.string.recommend,"recommend"));

        mEtInformationName.setHint(ResourcesUtils.getString(R.string.please_nickname,"please_nickname"));
    }

    /**
     * Result of presenter.loadFeedResource: caches the resource globally, saves the share switch
     * in preferences, and replaces both avatar lists. It then rebuilds moodTexts, so groups
     * holding [a, b] and [c] give [a, b, c], with "a" as the introduction hint.
     */
    @Override
    public void getFeedResource(FeedResBean resource) {
        FeedResHelper.setResource(resource.getRet());
        SpUtils.put("share",resource.getRet().isFeed_share_switch());

        this.maleAvatars = resource.getRet().getAvatars_male();
        this.femaleAvatars = resource.getRet().getAvatars_female();

        List<FeedResBean.MoodBean> mood = resource.getRet().getMood();
        // Cleared first so values already added by initData are not kept alongside the new ones.
        this.moodTexts.clear();
        for (FeedResBean.MoodBean moodBean : mood) {
            this.moodTexts.addAll(moodBean.getVal());
        }
        // With no mood values, the introduction hint stays unchanged.
        if (this.moodTexts.size() > 0) {
            mEtInformationIntroduction.setHint(this.moodTexts.get(0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_information;
    }

    /**
     * Fills the lists from the cached resource, keeping the empty defaults for any part that is
     * null, then prefills the three form fields.
     */
    @Override
    public void initData() {
        FeedResBean.RetBean resBean = FeedResHelper.getResource();
        if (resBean.getAvatars_female() != null) {
            this.femaleAvatars = resBean.getAvatars_female();
        }
        if (resBean.getAvatars_male() != null) {
            this.maleAvatars = resBean.getAvatars_male();
        }
        if (resBean.getMood() != null) {
            for (FeedResBean.MoodBean moodBean : resBean.getMood()) {
                this.moodTexts.addAll(moodBean.getVal());
                // Sets the hint after each group, but it always shows the first value collected
                // once the list is non-empty.
                if (this.moodTexts.size() > 0) {
                    mEtInformationIntroduction.setHint(this.moodTexts.get(0));
                }
            }
        }
        // Either list empty triggers a network reload. Its result arrives later in
        // getFeedResource, after the default-avatar choice below has already been made.
        if (this.maleAvatars.isEmpty() || this.femaleAvatars.isEmpty()) {
            presenter.loadFeedResource();
        }

        // An avatar from the bundle is loaded under the upload picture path. Otherwise the first
        // male avatar becomes the default and is stored in circleAvatar, so confirm's empty-avatar
        // check passes without opening the popup.
        if (this.circleAvatar != null) {
            GlideUtils.loadImage(this, "/upload/picture" + this.circleAvatar, mRivInformationIcon);
        } else if (this.maleAvatars.size() != 0) {
            this.circleAvatar = this.maleAvatars.get(0);
            GlideUtils.loadImage(this, "https://api.server.example" + this.maleAvatars.get(0), mRivInformationIcon);
        }

        if (this.circleName != null) {
            mEtInformationName.setText(this.circleName);
            // Moves the cursor to the end of the prefilled name.
            mEtInformationName.setSelection(this.circleName.length());
        } else {
            // With no name given, the name defaults to the part of the account email before '@',
            // e.g. "name@host" gives "name". The registration email saved in preferences is used
            // when the account email is empty.
            String user_email = UserInfoHelper.getUserInfo().getUser().getEmail();
            if (user_email.isEmpty()) {
                user_email = (String) SpUtils.get("register_email", "");
            }
            String username = user_email.split("@")[0];
            mEtInformationName.setText(username);
            mEtInformationName.setSelection(username.length());
        }

        if (this.circleMood != null) {
            mEtInformationIntroduction.setText(this.circleMood);
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.information_setting,"information_setting"));
    }

    /**
     * Success callback of submitNickAvatar: the response bean is not read; the locally held values
     * that were just submitted are stored through NickAvatarHelper.
     */
    @Override
    public void updateNickAvatar(BaseBean bean) {
        NickAvatarBean.RetBean ret = new NickAvatarBean.RetBean();
        ret.setNickname(this.circleName);
        ret.setAvatar(this.circleAvatar);
        ret.setMood(this.circleMood);
        // update local
        NickAvatarHelper.setNickAvatar(ret);

        // show dialog
        showDialog(ResourcesUtils.getString(R.string.setting_success,"setting_success"), false, new SinglePopupListener.CallBack() {
            @Override
            public void confirm() {
                // CirclePersonalDetailActivity listens for this action, resets its paging and
                // reloads the summary and feeds.
                EventBusUtils.post(new EventBusBean("event_set_circle_information"));
                // Sets RESULT_OK (-1) and finishes 100 ms after the dialog is confirmed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CircleInformationActivity.this.setResult(-1);
                        CircleInformationActivity.this.finish();
                    }
                }, 100);
            }
        });
    }

    /**
     * Hides the soft keyboard for the window. peekDecorView returns null when the decor view has
     * not been created, and then nothing is done.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * One handler for the avatar image and its label, the confirm button and the recommend label.
     */
    @OnClick({R.id.riv_information_icon, R.id.stv_information_confirm, R.id.tv_information_icon, R.id.tv_information_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_information_icon:
            case R.id.tv_information_icon:
                hideKeyboard();

                XPopup.Builder builder = new XPopup.Builder(this);
                // The avatar popup gets both lists. The chosen path becomes circleAvatar and is
                // loaded under the API host, and the empty placeholder drawable is shown if
                // loading throws.
                CircleIconPopup contentView = new CircleIconPopup(this, this.femaleAvatars, this.maleAvatars, -1, -1, new CircleIconPopup.CallBack() {
                    @Override
                    public void confirm(String path) {
                        CircleInformationActivity.this.circleAvatar = path;
                        try {
                            GlideUtils.loadImage(CircleInformationActivity.this, "https://api.server.example" + path, mRivInformationIcon);
                        } catch (Exception e) {
                            GlideUtils.loadDrawable(CircleInformationActivity.this, R.drawable.ic_empty, mRivInformationIcon);
                        }
                    }
                });
                builder.asCustom(contentView);
                contentView.show();
                break;
            // Confirm stops silently, with no message, when the avatar is empty, the trimmed name
            // is empty, or there is no presenter, user or token. An empty mood is allowed.
            case R.id.stv_information_confirm:
                if (TextUtils.isEmpty(this.circleAvatar)) {
                    return;
                }

                this.circleName = mEtInformationName.getText().toString().trim();
                if (this.circleName.isEmpty()) {
                    return;
                }

                this.circleMood = mEtInformationIntroduction.getText().toString().trim();

                UserParentBean userInfo = UserInfoHelper.getUserInfo();
                if (presenter == null || userInfo == null || userInfo.getUser() == null || TextUtils.isEmpty(userInfo.getUser().getToken())) {
                    return;
                }

                NickAvatarRequestBean nickAvatarRequestBean = new NickAvatarRequestBean();
                nickAvatarRequestBean.setNickname(this.circleName);
                nickAvatarRequestBean.setAvatarUrl(this.circleAvatar);
                nickAvatarRequestBean.setMood(this.circleMood);
                // The server reply comes back through updateNickAvatar.
                presenter.submitNickAvatar(userInfo.getUser().getToken(), nickAvatarRequestBean);
                break;
            case R.id.tv_information_recommend:
                hideKeyboard();

                XPopup.Builder builder2 = new XPopup.Builder(this);
                // The mood popup opens on selectedMoodIndex. Picking a mood replaces the
                // introduction text, but any later edit to the field is what confirm actually
                // sends.
                BasePopupView customPopup222 = new CircleIntroductionPopup(this, this.moodTexts, this.selectedMoodIndex, new CircleIntroductionPopup.CallBack() {
                    @Override
                    public void confirm(int position) {
                        CircleInformationActivity.this.selectedMoodIndex = position;
                        CircleInformationActivity.this.circleMood = moodTexts.get(position);
                        mEtInformationIntroduction.setText(CircleInformationActivity.this.circleMood);
                    }
                });
                builder2.asCustom(customPopup222);
                customPopup222.show();
                break;
            default:
                break;
        }
    }
}
