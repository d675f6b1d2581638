package com.dratevik.online.ui.mine.child.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.FullyGridLayoutManager;
import com.dratevik.online.adapter.GridImageAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.FeedbackRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.mvp.contract.FeedbackContract;
import com.dratevik.online.mvp.model.FeedbackModel;
import com.dratevik.online.mvp.presenter.FeedbackPresenter;
import com.dratevik.online.utils.ImageTranscodingUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.PictureSelectorHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.SinglePopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  反馈 Activity
 */

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter, FeedbackModel>
    implements FeedbackContract.View {
    @BindView(R.id.et_feedback_content)
    public EditText mEtFeedbackContent;
    @BindView(R.id.et_feedback_email)
    public EditText mEtFeedbackEmail;
    @BindView(R.id.rv_feedback)
    public RecyclerView rvFeedback;
    @BindView(R.id.contact_information)
    public TextView mContactInformation;
    @BindView(R.id.stv_feedback)
    public SuperTextView mStvFeedback;

    //反馈的内容
    public String feedbackContent;
    //邮箱
    public String feedbackEmail;

    /**
     * Collects the id of every uploaded image, each followed by a comma, so ids 7 and 9 give
     * "7,9,". Each upload response adds to it, and a new image selection empties it.
     */
    public StringBuilder picIds = new StringBuilder();

    public GridImageAdapter imageAdapter;

    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.feedback,"feedback"));
        setupRecyclerView();
    }

    @Override
    public void initData() {

    }

    /**
     * desc 点击事件
     */
    @OnClick(R.id.stv_feedback)
    public void onViewClicked() {
        // Runs first so the checks below see the current field text, trimmed. Input that is only
        // spaces counts as empty.
        readInputs();
        String message;
        // Content is checked before email, so only the first missing field is reported.
        if (TextUtils.isEmpty(feedbackContent)) {
            message = ResourcesUtils.getString(R.string.content_not_empty,"content_not_empty");
        } else if (TextUtils.isEmpty(feedbackEmail)) {
            message = ResourcesUtils.getString(R.string.email_not_empty,"email_not_empty");
        } else {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            // Without a user token nothing is sent and no dialog is shown, because the return
            // below skips it.
            if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                FeedbackRequestBean requestBean = new FeedbackRequestBean();
                requestBean.setContent(feedbackContent);
                requestBean.setEmail(feedbackEmail);
                // picId is left unset when no upload has returned an id yet.
                if(!TextUtils.isEmpty(picIds)) {
                    requestBean.setPicId(String.valueOf(picIds));
                }
                if(mPresenter != null) {
                    mPresenter.submitFeedback(loginBean.getUser().getToken(), requestBean);
                }
            }
            // Leaves before the dialog, which only shows when a validation message was set above.
            return;
        }
        showDialog(message, false);
    }

    @Override
    public void setupTexts() {
        mEtFeedbackContent.setHint(ResourcesUtils.getString(R.string.please_feedback_content,"please_feedback_content"));
        mEtFeedbackEmail.setHint(ResourcesUtils.getString(R.string.please_input_phone_email,"please_input_phone_email"));
        mContactInformation.setText(ResourcesUtils.getString(R.string.contact_information,"contact_information"));
        mStvFeedback.setText(ResourcesUtils.getString(R.string.submit,"submit"));
    }

    @Override
    public void getFeedback(BaseBean baseBean) {
        XPopup.Builder builder = new XPopup.Builder(this);
        // Confirming the success popup closes this screen.
        BasePopupView dealSuccessPopup = new SinglePopup(this, ResourcesUtils.getString(R.string.feedback_success,"feedback_success"), () -> {
            finish();
        });
        builder.asCustom(dealSuccessPopup);
        dealSuccessPopup.show();
    }

    /**
     * desc 读取输入的反馈内容、邮箱
     */
    public final void readInputs() {
        feedbackContent = mEtFeedbackContent.getText().toString().trim();
        feedbackEmail = mEtFeedbackEmail.getText().toString().trim();
    }

    /**
     * desc 申请存储权限，同意后清除图片缓存
     */
    public final void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Granting the permission wipes the picture selector's cache directory. Refusing it only
        // shows a toast, and errors are ignored.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {//同意权限
                        // 清除缓存
                        PictureFileUtils.deleteCacheDirFile(FeedbackActivity.this);
                    } else {
                        Toast.makeText(FeedbackActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //选择返回
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    picIds.setLength(0);
                    for (LocalMedia media : selectedMedia) {
                        String path = media.getPath();
                        // Each image is transcoded and uploaded on its own. Ids come back through
                        // getUpFile in the order the responses arrive. A failed transcode is
                        // dropped without a message.
                        ImageTranscodingUtils imageUtil = new ImageTranscodingUtils(this, new ImageTranscodingUtils.CallBack() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String string) {
                                UpFileRequestBean bean = new UpFileRequestBean();
                                bean.setBase64(string);
                                if(mPresenter != null) {
                                    mPresenter.uploadFile(bean);
                                }
                            }

                            @Override
                            public void onError() {
                            }
                        }
                        );
                        imageUtil.transcode(path);

                    }
                    // The grid updates right away, before any upload has finished.
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void getUpFile(UpFileBean upFileBean) {
        // The trailing comma is kept and is sent as part of picId.
        picIds.append(upFileBean.getId()).append(",");
    }

    /**
     * desc 初始化 RecyclerView
     */
    public final void setupRecyclerView() {
        // Three columns, matching the limit of 3 images set on the adapter and passed to
        // choosePicture.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvFeedback.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this, () -> PictureSelectorHelper.choosePicture(this, 3));
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(3);
        rvFeedback.setAdapter(imageAdapter);
        // Each tap asks for the storage permission first, which clears the picture cache when
        // granted. The preview then opens only if images are selected.
        imageAdapter.setOnItemClickListener((position, v) -> {
            requestStoragePermission();
            if (selectedMedia.size() > 0) {
                PictureSelector.create(FeedbackActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position,
                    selectedMedia);
            }
        });
    }
}
