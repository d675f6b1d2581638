/*
 * Runs an identity and bank-card verification screen. It loads the current user through the
 * presenter, then uses the user's review status to either prefill and lock the form or leave it
 * editable and load the bank list for the chosen area code. The user picks a region, a document
 * type and a bank, or types bank details when the list is empty. The user can also upload passport
 * photos, or scan a document with on-device text recognition to prefill the name and number.
 * Submitting validates the fields, asks the presenter for the document's background image, shows a
 * confirmation popup, and only then sends the certification request. Presenter results come back
 * through the view callbacks, and fields such as areaCode, bankCardBean, certificationRequest,
 * loginBean and ocrPending carry state between these steps.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CommonTextAdapter;
import com.dratevik.online.adapter.FullyGridLayoutManager;
import com.dratevik.online.adapter.GridImageAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.entity.request.IdCardBgImgRequestBean;
import com.dratevik.online.entity.request.UpFileRequestBean;
import com.dratevik.online.mvp.contract.CertificationContract;
import com.dratevik.online.mvp.model.CertificationModel;
import com.dratevik.online.mvp.presenter.CertificationPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ImageTranscodingUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.PictureSelectorHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.BankListPopup;
import com.dratevik.online.widget.popup.CertificateSubmitPopup;
import com.dratevik.online.widget.popup.CertificateTypePopup;
import com.dratevik.online.widget.popup.IdentifyWaitPopup;
import com.dratevik.online.widget.popup.OcrPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the view side of the certification contract. Each presenter response arrives in one
 * of the get... callbacks below, and several of them read fields that an earlier step in this
 * class must have set.
 */
public class CertificationActivity extends BaseMvpActivity<CertificationPresenter, CertificationModel> implements CertificationContract.View {

    @BindView(R.id.countries_regions)
    public TextView mCountriesRegions;
    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;
    @BindView(R.id.rl_countries_regions)
    public RelativeLayout mRlCountriesRegions;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.et_real_name)
    public EditText mEtRealName;
    @BindView(R.id.certificate_type)
    public TextView certificateType;
    @BindView(R.id.stv_certificate_type)
    public SuperTextView mStvCertificateType;
    @BindView(R.id.certificate_number)
    public TextView mCertificateNumber;
    @BindView(R.id.et_certificate_number)
    public EditText mEtCertificateNumber;
    @BindView(R.id.deposit_bank)
    public TextView mDepositBank;
    @BindView(R.id.bank_card_number)
    public TextView mBankCardNumber;
    @BindView(R.id.et_bank_card_number)
    public EditText mEtBankCardNumber;
    @BindView(R.id.tv_certification_title)
    public TextView mTvCertificationTitle;
    @BindView(R.id.passport_photo)
    public TextView mPassportPhoto;
    @BindView(R.id.tv_deposit_bank)
    public TextView mTvDepositBank;
    @BindView(R.id.swift_card)
    public TextView mSwiftCard;
    @BindView(R.id.bank_address)
    public TextView mBankAddress;
    @BindView(R.id.stv_user_submit)
    public SuperTextView mStvUserSubmit;
    @BindView(R.id.et_certificate_bank_name)
    public EditText mEtCertificateBankName;
    @BindView(R.id.et_certificate_swift)
    public EditText mEtCertificateSwift;
    @BindView(R.id.et_certificate_bank_address)
    public EditText mEtCertificateBankAddress;
    @BindView(R.id.iv_deposit_bank)
    public ImageView mIvDepositBank;
    @BindView(R.id.rv_certification_text)
    public RecyclerView mRvCertificationText;
    @BindView(R.id.rl_certificate_type)
    public RelativeLayout mRlCertificateType;
    @BindView(R.id.rl_passport_img)
    public RelativeLayout mRlPassportImg;
    @BindView(R.id.view_passport_img)
    public View mViewPassportImg;
    @BindView(R.id.rv_passport_img)
    public RecyclerView mRvPassportImg;
    @BindView(R.id.rl_deposit_bank)
    public RelativeLayout mRlDepositBank;
    @BindView(R.id.ll_not_code)
    public LinearLayout mLlNotCode;
    @BindView(R.id.view_deposit_bank)
    public View mViewDepositBank;
    @BindView(R.id.tv_certificate_limit1)
    public TextView mTvCertificateLimit1;
    @BindView(R.id.tv_certificate_limit2)
    public TextView mTvCertificateLimit2;
    @BindView(R.id.iv_ocr)
    public ImageView mIvOcr;

    /**
     * Time of the last accepted submit tap, used to ignore taps that follow within 1000 ms.
     */
    public long lastClickTime = 0;
    /**
     * Set from UserInfoHelper on each submit tap that passes the debounce. getIdCardBgImg later
     * reads its token for the final certification call, so that call depends on a submit having
     * run first.
     */
    public UserParentBean loginBean;
    /**
     * Server copy of the user stored by getUser. It is null until that response arrives, and while
     * it is null the region, type, bank and submit taps do nothing.
     */
    public UserParentBean userInfo;
    /**
     * Built on submit, then completed in getIdCardBgImg with the image path before it is sent.
     */
    public CertificationRequestBean certificationRequest;
    /**
     * Last bank list received for areaCode, null until getBankList runs. A non-empty list selects
     * the picker-based validation on submit; an empty or missing list selects the manual bank
     * fields.
     */
    public BankCardBean bankCardBean;
    /**
     * This field and the other text values below are trimmed copies of the input fields, refreshed
     * by readInputFields just before validation.
     */
    public String realName;
    public String idCardNumber;
    public String bankCardNumber;
    /**
     * International code of the selected region. applyCountry stores it as "+" plus the number, so
     * 62 becomes "+62", while the user-info paths copy the server string as given.
     */
    public String areaCode = "";
    /**
     * Id of the bank chosen in BankListPopup; it is sent only on the bank-list submit path.
     */
    public int bankId;
    public String bankName;
    public String swiftCode;
    public String bankAddress;
    /**
     * Name of the chosen bank. It is cleared when the region changes, so a bank from the previous
     * region's list cannot satisfy the submit check.
     */
    public String selectedBankName;
    //1身份证,2护照
    public int certificationType = 0;
    public GridImageAdapter imageAdapter;
    /**
     * Uploaded passport photo ids, each followed by a comma, filled by getUpFile and sent as the
     * picId. For example, ids 7 and 9 arriving in that order give "7,9,".
     */
    public StringBuilder passportPicIds = new StringBuilder();
    /**
     * Media shown in the passport grid. The adapter receives this list through setMedias, so
     * reassigning the field also needs a new setMedias call.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Pending-review popup; dismissWaitPopupAndFinish checks it to decide whether to dismiss
     * before finishing.
     */
    public IdentifyWaitPopup waitPopup;
    /**
     * True while a gallery pick is meant for text recognition rather than passport upload.
     * onActivityResult reads it to route request 188 and clears it on every outcome of that
     * request.
     */
    public boolean ocrPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            mPresenter.getUser(loginBean.getUser().getToken());
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.authenticate, "authenticate"));
        initCommentList();
        initPassportGrid();
    }

    /**
     * Shows the title and the list of notes only when the common config holds member check
     * comments; otherwise the title keeps whatever visibility the layout gives it.
     */
    public final void initCommentList() {
        CommonBean commonBean = CommonHelper.getCommonBean();
        if (commonBean != null && commonBean.getCommonData() != null && commonBean.getCommonData().getMemberCheckComment() != null) {
            mTvCertificationTitle.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRvCertificationText.setLayoutManager(linearLayoutManager);
            CommonTextAdapter textAdapter = new CommonTextAdapter(R.layout.item_certification_text, commonBean.getCommonData().getMemberCheckComment());
            mRvCertificationText.setAdapter(textAdapter);
        }
    }

    /**
     * Two-column grid of passport photos backed by selectedMedia and capped at two items. The add
     * tile opens the gallery directly, while tapping an existing item requests storage permission
     * and previews the selection from the tapped position.
     */
    public final void initPassportGrid() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRvPassportImg.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this, () -> PictureSelectorHelper.openGallery(CertificationActivity.this, 2));
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(2);
        mRvPassportImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((position, view) -> {
            requestStoragePermission();
            if (selectedMedia.size() > 0)
                PictureSelector.create(CertificationActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectedMedia);
        });
    }
    /**
     * Asks for write-storage permission. onSubscribe fires when the subscription starts, before
     * the user answers, so a pending scan opens the gallery at that point whatever the answer. A
     * grant clears the picture library's cache directory and a denial shows a toast.
     */
    public final void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (ocrPending) {
                            openPictureSelector();
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(CertificationActivity.this);
                        } else {
                            showToast(getString(R.string.picture_jurisdiction));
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes, apart from ending a
        // pending OCR pick.
        if (resultCode != RESULT_OK) {
            // Clearing the flag matters: without it, the next passport pick would be treated as
            // scan input.
            if (requestCode == 188) {
                ocrPending = false;
            }
            return;
        }
        switch (requestCode) {
            case 188:
                // For a scan, only the first picked file is recognised; an empty pick ends the
                // scan without recognition.
                List<LocalMedia> pickedMedia = PictureSelector.obtainMultipleResult(data);
                if (ocrPending) {
                    ocrPending = false;
                    if (!pickedMedia.isEmpty()) {
                        Uri uri = Uri.fromFile(new File(pickedMedia.get(0).getPath()));
                        recognizeIdCardImage(uri);
                    }
                    break;
                }
                // A new passport pick replaces the previous one entirely, so earlier ids are
                // cleared before the new uploads start. Each file is transcoded to Base64 and
                // uploaded on its own, and each successful upload appends one id in getUpFile.
                selectedMedia = pickedMedia;
                passportPicIds.setLength(0);
                for (LocalMedia media : selectedMedia) {
                    String path = media.getPath();
                    // Transcoding start and error are ignored, so a file that fails simply
                    // contributes no id.
                    ImageTranscodingUtils transcodingUtils = new ImageTranscodingUtils(CertificationActivity.this, new ImageTranscodingUtils.CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String data) {
                            //上传护照/通行证
                            UpFileRequestBean upFileRequestBean = new UpFileRequestBean();
                            upFileRequestBean.setBase64(data);
                            if (mPresenter != null)
                                mPresenter.upFile(upFileRequestBean);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    transcodingUtils.transcode(path);
                }
                // The adapter is pointed at the new list object because selectedMedia was
                // reassigned above.
                imageAdapter.setMedias(selectedMedia);
                imageAdapter.notifyDataSetChanged();
                break;
            case 101:
                //选择国家地区返回
                if (data != null) {
                    Country country = data.getParcelableExtra("country");
                    if (country != null) {
                        applyCountry(country);
                        if (country.code != 62) {
                            mIvOcr.setVisibility(View.GONE);
                        }
                        UserParentBean loginBean = UserInfoHelper.getUserInfo();
                        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
                            // Changing region drops the chosen bank and its logo, then reloads the
                            // bank list for the new areaCode. getBankList then switches between
                            // the picker and the manual bank fields.
                            selectedBankName = "";
                            GlideUtils.loadImage(CertificationActivity.this, "", mIvDepositBank);
                            //获取银行列表
                            BankCardRequestBean bankCardRequestBean = new BankCardRequestBean();
                            bankCardRequestBean.setAreaCode(areaCode);
                            if (mPresenter != null) {
                                mPresenter.getBankList(loginBean.getUser().getToken(), bankCardRequestBean);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(final int errorCode, final String msg) {
        super.onError(errorCode, msg);
        if (errorCode == 1002) {
            showDialog(msg, true, () -> {
                AnalyticsHelper.logOpenChat(getLocalClassName());
                ChatHelper.instance.openChat(CertificationActivity.this);
            });
        }
    }

    @OnClick({R.id.rl_countries_regions, R.id.stv_user_submit, R.id.rl_certificate_type, R.id.rl_deposit_bank, R.id.iv_ocr})
    public void onViewClicked(View view) {
        XPopup.Builder popupBuilder;
        BasePopupView basePopupView;
        switch (view.getId()) {
            case R.id.rl_countries_regions:
                //国家地区
                if (userInfo != null && userInfo.getUser() != null)
                    startActivityForResult(CountryActivity.class, 101);
                break;
            case R.id.rl_certificate_type:
                //证件类型
                if (userInfo == null || userInfo.getUser() == null)
                    return;
                popupBuilder = new XPopup.Builder(this);
                // Choosing a passport reveals the photo grid. Choosing an ID card hides it but
                // keeps any photos and ids already picked, and those ids are still sent as picId.
                basePopupView = new CertificateTypePopup(this, new CertificateTypePopup.CallBack() {
                    @Override
                    public void identityCard() {
                        //身份证
                        certificationType = 1;
                        mStvCertificateType.setText(ResourcesUtils.getString(R.string.identity_card, "identity_card"));
                        mRlPassportImg.setVisibility(View.GONE);
                        mViewPassportImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void passport() {
                        //护照
                        certificationType = 2;
                        mStvCertificateType.setText(ResourcesUtils.getString(R.string.passport, "passport"));
                        mRlPassportImg.setVisibility(View.VISIBLE);
                        mViewPassportImg.setVisibility(View.VISIBLE);
                    }
                });
                popupBuilder.asCustom(basePopupView);
                basePopupView.show();
                break;
            case R.id.rl_deposit_bank:
                //存款银行
                if (bankCardBean == null)
                    return;
                if (userInfo == null || userInfo.getUser() == null)
                    return;
                if (bankCardBean == null)
                    return;
                popupBuilder = new XPopup.Builder(this);
                // The popup returns an index into bankCardBean's list; the name, logo and id are
                // all read from that same entry.
                basePopupView = new BankListPopup(CertificationActivity.this, position -> {
                    selectedBankName = bankCardBean.getBankList().get(position).getName();
                    GlideUtils.loadImage(CertificationActivity.this, bankCardBean.getBankList().get(position).getLongPic(), mIvDepositBank);
                    bankId = bankCardBean.getBankList().get(position).getId();
                }, bankCardBean);
                popupBuilder.asCustom(basePopupView);
                basePopupView.show();
                break;
            case R.id.iv_ocr:
                // The flag is set before the permission request because the request's onSubscribe
                // callback opens the gallery only when the flag is true.
                ocrPending = true;
                requestStoragePermission();
                break;
            case R.id.stv_user_submit:
                //提交
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    if (userInfo == null || userInfo.getUser() == null)
                        return;
                    // Status 1 means already approved. The form is not resubmitted; instead, the
                    // stored identity and bank data are handed to UpdateCertificationActivity.
                    if (userInfo.getUser().getIdentifyInfo().getStatus() == 1) {
                        Bundle bundle = new Bundle();
                        //国家地区国际区号
                        bundle.putString("area_code", areaCode);
                        //姓名
                        bundle.putString("real_name", userInfo.getUser().getIdentifyInfo().getRealName());
                        //银行卡号
                        bundle.putString("bank_card_number", userInfo.getUser().getBankCardInfo().getNumber());
                        //证件号
                        bundle.putString("certificate_number", userInfo.getUser().getIdentifyInfo().getIdCard());
                        //银行图片
                        bundle.putString("certificate_pic", userInfo.getUser().getBankCardInfo().getLongPic());
                        //银行卡名称
                        bundle.putString("bank_name", userInfo.getUser().getBankCardInfo().getBankName());
                        //银行卡ID
                        bundle.putInt("bank_id", userInfo.getUser().getBankCardInfo().getBankId());
                        //证件类型 0-没有证件，1-身份证，2-护照
                        bundle.putInt("certificate_type", userInfo.getUser().getIdentifyInfo().getType());
                        //护照/通行证 文件ID
                        bundle.putString("passport_picId", String.valueOf(passportPicIds));
                        startActivity(UpdateCertificationActivity.class, bundle);
                    } else {
                        // Other statuses read and validate the fields. loginBean is refreshed here
                        // because getIdCardBgImg later uses its token.
                        readInputFields();
                        loginBean = UserInfoHelper.getUserInfo();
                        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                            // A non-empty bank list means the bank comes from the picker, so
                            // selectedBankName must be set and bankId is sent. Otherwise the bank
                            // name, SWIFT code and address fields are required instead.
                            if (bankCardBean != null && bankCardBean.getBankList() != null && bankCardBean.getBankList().size() != 0) {
                                //有银行列表
                                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNumber) || TextUtils.isEmpty(bankCardNumber) || TextUtils.isEmpty(selectedBankName) || TextUtils.isEmpty(areaCode)) {
                                    showDialog(ResourcesUtils.getString(R.string.please_complete_information, "please_complete_information"), false);
                                } else if (certificationType == 0) {
                                    showDialog(ResourcesUtils.getString(R.string.please_complete_information, "please_complete_information"), false);
                                } else if (certificationType == 1 && areaCode.equals("+62") && idCardNumber.length() != 16) {
                                    showDialog(ResourcesUtils.getString(R.string.in_number_limit, "in_number_limit"), false);
                                } else {
                                    certificationRequest = new CertificationRequestBean();
                                    certificationRequest.setName(realName);
                                    certificationRequest.setAreaCode(areaCode);
                                    certificationRequest.setBankCard(bankCardNumber);
                                    certificationRequest.setIdCard(idCardNumber);
                                    certificationRequest.setBankId(bankId);
                                    // picId is sent for both document types, as whatever ids are
                                    // currently accumulated.
                                    certificationRequest.setPicId(String.valueOf(passportPicIds));
                                    certificationRequest.setType(certificationType);
                                    //获取证件详细信息
                                    IdCardBgImgRequestBean idCardBgImgRequestBean = new IdCardBgImgRequestBean();
                                    idCardBgImgRequestBean.setAreaCode(areaCode);
                                    idCardBgImgRequestBean.setIdCard(idCardNumber);
                                    mPresenter.getIdCardBgImg(idCardBgImgRequestBean);
                                }
                            } else {
                                //无银行列表，手动填写银行信息
                                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNumber) || TextUtils.isEmpty(bankCardNumber) || TextUtils.isEmpty(areaCode) ||
                                        TextUtils.isEmpty(bankName) || TextUtils.isEmpty(swiftCode) || TextUtils.isEmpty(bankAddress) || certificationType == 0) {
                                    showDialog(ResourcesUtils.getString(R.string.please_complete_information, "please_complete_information"), false);
                                } else {
                                    // The manual path sends bank name, SWIFT code and address in
                                    // place of a bankId.
                                    certificationRequest = new CertificationRequestBean();
                                    certificationRequest.setName(realName);
                                    certificationRequest.setAreaCode(areaCode);
                                    certificationRequest.setBankCard(bankCardNumber);
                                    certificationRequest.setIdCard(idCardNumber);
                                    certificationRequest.setBankName(bankName);
                                    certificationRequest.setSwiftCode(swiftCode);
                                    certificationRequest.setBankAddress(bankAddress);
                                    certificationRequest.setPicId(String.valueOf(passportPicIds));
                                    certificationRequest.setType(certificationType);
                                    //获取证件详细信息
                                    IdCardBgImgRequestBean idCardBgImgRequestBean = new IdCardBgImgRequestBean();
                                    idCardBgImgRequestBean.setAreaCode(areaCode);
                                    idCardBgImgRequestBean.setIdCard(idCardNumber);
                                    mPresenter.getIdCardBgImg(idCardBgImgRequestBean);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gallery pick used for scanning. onActivityResult treats a 188 result as scan input while
     * ocrPending is set.
     */
    public final void openPictureSelector() {
        PictureSelectorHelper.openGallery(CertificationActivity.this, 1);
    }

    @Override
    public void initTexts() {
        mCountriesRegions.setText(ResourcesUtils.getString(R.string.countries_regions, "countries_regions"));
        mName.setText(ResourcesUtils.getString(R.string.name, "name"));
        certificateType.setText(ResourcesUtils.getString(R.string.certificate_type, "certificate_type"));
        mCertificateNumber.setText(ResourcesUtils.getString(R.string.certificate_number, "certificate_number"));
        mDepositBank.setText(ResourcesUtils.getString(R.string.deposit_bank, "deposit_bank"));
        mBankCardNumber.setText(ResourcesUtils.getString(R.string.bank_card_number, "bank_card_number"));
        mTvCertificationTitle.setText(ResourcesUtils.getString(R.string.tv_certification, "tv_certification"));
        mPassportPhoto.setText(ResourcesUtils.getString(R.string.passport_photo, "passport_photo"));
        mTvDepositBank.setText(ResourcesUtils.getString(R.string.deposit_bank, "deposit_bank"));
        mSwiftCard.setText(ResourcesUtils.getString(R.string.swift_card, "swift_card"));
        mBankAddress.setText(ResourcesUtils.getString(R.string.bank_address, "bank_address"));
        mStvUserSubmit.setText(ResourcesUtils.getString(R.string.submit, "submit"));

        mEtRealName.setHint(ResourcesUtils.getString(R.string.please_name, "please_name"));
        mEtCertificateNumber.setHint(ResourcesUtils.getString(R.string.please_identity_card, "please_identity_card"));
        mEtBankCardNumber.setHint(ResourcesUtils.getString(R.string.please_bank_card_number, "please_bank_card_number"));

        mEtCertificateBankName.setHint(ResourcesUtils.getString(R.string.please_bank_name, "please_bank_name"));
        mEtCertificateSwift.setHint(ResourcesUtils.getString(R.string.please_swift_card, "please_swift_card"));
        mEtCertificateBankAddress.setHint(ResourcesUtils.getString(R.string.please_bank_address, "please_bank_address"));

        mTvCertificateLimit1.setText("* " + ResourcesUtils.getString(R.string.certificate_limit1, "certificate_limit1"));
        mTvCertificateLimit2.setText("* " + ResourcesUtils.getString(R.string.certificate_limit2, "certificate_limit2"));
    }

    @Override
    public void getUser(UserParentBean bean) {
        userInfo = bean;
        //真实姓名
        String name = bean.getUser().getIdentifyInfo().getRealName();
        if (!TextUtils.isEmpty(name)) {
            mEtRealName.setText(name);
            mEtRealName.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
            mEtRealName.setFocusable(false);
            mEtRealName.setFocusableInTouchMode(false);
        }
        UserHelper.saveUser(bean);
        applyIdentifyStatus(bean);
    }

    /**
     * With no user or status -1, the region comes from the locally saved user. Status 0 shows a
     * blocking wait popup, 1 locks the identity and bank fields, and 2 prefills them editable and
     * loads the rejection info. The -1 path and statuses 1 and 2 also load the bank list.
     */
    public final void applyIdentifyStatus(UserParentBean userBean) {
        if (userBean == null || userBean.getUser() == null || userBean.getUser().getIdentifyInfo().getStatus() == -1) {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            // areaCode is assigned inside the condition, so it is already set when fetchBankList
            // runs; the loop below then parses it as an integer to find the country.
            if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getAreaCode() != null && !TextUtils.isEmpty(areaCode = loginBean.getUser().getAreaCode())) {
                //获取银行列表
                fetchBankList();
                // The loop does not stop at a match, so if several countries share the code, the
                // last one's flag and name remain.
                for (Country country : Country.getAll(this, null)) {
                    if (country.code == Integer.parseInt(areaCode)) {
                        GlideUtils.loadImage(this, country.flag, mRivTimeZone);
                        mTvTimeZone.setText(country.name);
                    }
                }
            }
        } else {
            int status = userBean.getUser().getIdentifyInfo().getStatus();
            switch (status) {
                //0 待审 1通过 2拒绝
                case 0:
                    //审核中，显示等待弹窗
                    fillIdentifyInfo(userBean, true);
                    // The popup's callback dismisses it and closes the screen. Back press and
                    // outside touch are disabled, so the popup cannot be closed any other way.
                    waitPopup = new IdentifyWaitPopup(this, ResourcesUtils.getString(R.string.identifyI_wait, "identifyI_wait"), this::dismissWaitPopupAndFinish);
                    XPopup.Builder popupBuilder = new XPopup.Builder(this);
                    popupBuilder.dismissOnBackPressed(false);
                    popupBuilder.dismissOnTouchOutside(false);
                    BasePopupView basePopupView = waitPopup;
                    popupBuilder.asCustom(basePopupView);
                    basePopupView.show();
                    break;
                case 1:
                    //审核通过
                    fillIdentifyInfo(userBean, true);
                    fillBankInfo(userBean, true);
                    //获取银行列表
                    fetchBankList();
                    break;
                case 2:
                    //拒绝
                    UserParentBean loginBean = UserInfoHelper.getUserInfo();
                    // Without a token, the rejected user's data is not filled in and no rejection
                    // info or bank list is requested.
                    if (loginBean == null || loginBean.getUser() == null || loginBean.getUser().getToken() == null) {
                        return;
                    }
                    fillIdentifyInfo(userBean, false);
                    fillBankInfo(userBean, false);
                    mPresenter.getRejectInfo(loginBean.getUser().getToken());
                    //获取银行列表
                    fetchBankList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns early when the server has no area code, leaving region and flag untouched. When
     * isEdit is true, the region row loses its click listener, so the region can no longer be
     * changed.
     */
    public final void fillIdentifyInfo(UserParentBean userBean, boolean isEdit) {
        if (userBean == null || userBean.getUser() == null || userBean.getUser().getIdentifyInfo() == null || TextUtils.isEmpty(userBean.getUser().getIdentifyInfo().getAreaCode())) {
            return;
        }
        //国家地区
        areaCode = userBean.getUser().getIdentifyInfo().getAreaCode();
        for (Country country : Country.getAll(this, null)) {
            if (country.code == Integer.parseInt(areaCode)) {
                GlideUtils.loadImage(CertificationActivity.this, country.flag, mRivTimeZone);
                mTvTimeZone.setText(country.name);
                if (country.code != 62) {
                    mIvOcr.setVisibility(View.GONE);
                }
            }
        }
        if (isEdit)
            mRlCountriesRegions.setOnClickListener(null);
    }

    /**
     * With isEdit true, this locks the document and card numbers, shows the saved bank logo,
     * disables the type and bank rows, and relabels submit; with false it only fills them. In both
     * cases the type is restored from the server, with other values leaving certificationType
     * unchanged, and the passport photo section is hidden.
     */
    public final void fillBankInfo(UserParentBean userBean, boolean isEdit) {
        //证件号
        String idCard = userBean.getUser().getIdentifyInfo().getIdCard();
        mEtCertificateNumber.setText(idCard);
        if (isEdit) {
            mEtCertificateNumber.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
            mEtCertificateNumber.setFocusable(false);
            mEtCertificateNumber.setFocusableInTouchMode(false);
        }
        //银行卡号
        String bankCard = userBean.getUser().getBankCardInfo().getNumber();
        mEtBankCardNumber.setText(bankCard);
        if (isEdit) {
            mEtBankCardNumber.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
            mEtBankCardNumber.setFocusable(false);
            mEtBankCardNumber.setFocusableInTouchMode(false);
        }
        if (isEdit) {
            GlideUtils.loadImage(CertificationActivity.this, userBean.getUser().getBankCardInfo().getLongPic(), mIvDepositBank);
        }
        if (isEdit) {
            mRlCertificateType.setOnClickListener(null);
            mRlDepositBank.setOnClickListener(null);
        }
        //证件类型
        switch (userBean.getUser().getIdentifyInfo().getType()) {
            case 1:
                mStvCertificateType.setText(ResourcesUtils.getString(R.string.identity_card, "identity_card"));
                certificationType = 1;
                break;
            case 2:
                mStvCertificateType.setText(ResourcesUtils.getString(R.string.passport, "passport"));
                certificationType = 2;
                break;
            default:
                break;
        }
        mStvCertificateType.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
        mTvTimeZone.setTextColor(ResourcesUtils.getColor(R.color.color_gray));

        if (isEdit)
            mStvUserSubmit.setText(ResourcesUtils.getString(R.string.change_bankcard, "change_bankcard"));
        //护照图片 不显示
        mRlPassportImg.setVisibility(View.GONE);
        mViewPassportImg.setVisibility(View.GONE);
    }

    /**
     * Reads areaCode at call time, so callers must set it first; the response arrives in
     * getBankList. Nothing is requested without a stored token or a presenter.
     */
    public final void fetchBankList() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        if (loginBean != null && loginBean.getUser() != null && !TextUtils.isEmpty(loginBean.getUser().getToken())) {
            //获取银行列表
            BankCardRequestBean bankCardRequestBean = new BankCardRequestBean();
            bankCardRequestBean.setAreaCode(areaCode);
            if (mPresenter != null) {
                mPresenter.getBankList(loginBean.getUser().getToken(), bankCardRequestBean);
            }
        }
    }

    /**
     * For example, a country with code 62 gives areaCode "+62", the exact form the submit length
     * rule compares against.
     */
    public final void applyCountry(Country country) {
        areaCode = "+" + country.code;
        mTvTimeZone.setText(country.name);
        GlideUtils.loadImage(this, country.flag, mRivTimeZone);
    }

    @Override
    public void getBankList(BankCardBean bean) {
        bankCardBean = bean;
        if (bankCardBean == null || bankCardBean.getBankList() == null || bankCardBean.getBankList().size() == 0) {
            mRlDepositBank.setVisibility(View.GONE);
            mViewDepositBank.setVisibility(View.GONE);
            mLlNotCode.setVisibility(View.VISIBLE);
        } else {
            mRlDepositBank.setVisibility(View.VISIBLE);
            mViewDepositBank.setVisibility(View.VISIBLE);
            mLlNotCode.setVisibility(View.GONE);

        }
    }

    @Override
    public void getIdCardBgImg(IdCardBgImgBean bean) {
        certificationRequest.setImgPath(bean.getImgPath());
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        BasePopupView basePopupView = new CertificateSubmitPopup(CertificationActivity.this, certificationRequest, () -> mPresenter.certification(loginBean.getUser().getToken(), certificationRequest));
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    public final void readInputFields() {
        // Values are trimmed, so input made only of whitespace counts as empty in the submit
        // checks.
        realName = mEtRealName.getText().toString().trim();
        idCardNumber = mEtCertificateNumber.getText().toString().trim();
        bankCardNumber = mEtBankCardNumber.getText().toString().trim();
        bankName = mEtCertificateBankName.getText().toString().trim();
        swiftCode = mEtCertificateSwift.getText().toString().trim();
        bankAddress = mEtCertificateBankAddress.getText().toString().trim();
    }

    @Override
    public void getCertification(BaseBean bean) {
        showDialog(ResourcesUtils.getString(R.string.certification_success, "certification_success"), false, () -> {
            EventBusUtils.post(new EventBusBean("EVENT_CERTIFICATION_SUCCESS"));
            finish();
        });
        AnalyticsHelper.logCertificationSuccess();
    }

    @Override
    public void getCertificationError(BaseBean bean) {
        XPopup.Builder popupBuilder = new XPopup.Builder(CertificationActivity.this);
        BasePopupView basePopupView = new IdentifyWaitPopup(CertificationActivity.this, ResourcesUtils.getString(R.string.verification_failed, "verification_failed"), () -> {
            mEtRealName.setEnabled(true);
            mEtRealName.setFocusable(true);
            mEtRealName.setFocusableInTouchMode(true);
        });
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    @Override
    public void getUpFile(UpFileBean bean) {
        // Ids accumulate for the current selection. onActivityResult clears them when a new
        // selection is picked.
        passportPicIds.append(bean.getId()).append(",");
    }

    public final void recognizeIdCardImage(Uri uri) {
        // Runs on-device text recognition on the picked image and extracts a name and a number
        // using rules chosen by certificationType; a loading indicator stays until success or
        // failure. Type 0 matches neither branch, so the result popup shows empty values.
        showLoading();
        try {
            FirebaseApp.initializeApp(this);
            FirebaseVisionImage image = FirebaseVisionImage.fromFilePath(this, uri);
            FirebaseVisionTextRecognizer textRecognizer = FirebaseVision.getInstance()
                    .getOnDeviceTextRecognizer();
            textRecognizer.processImage(image)
                    .addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
                        @Override
                        public void onSuccess(FirebaseVisionText firebaseVisionText) {
                            // ID card numbers are runs of 6 to 16 digits; passport numbers are an
                            // x or X followed by six digits, for example "X123456".
                            Pattern ktp = Pattern.compile("[0-9]{6,16}");
                            Pattern passport = Pattern.compile("[xX][0-9]{6}");
                            String previousLine = "";
                            String extractedName = "";
                            String extractedNumber = "";
                            boolean numberFound = false;
                            boolean nameFound = false;
                            boolean tempatFound = false;
                            boolean jakartaFound = false;
                            boolean pfLineFound = false;
                            for (FirebaseVisionText.TextBlock block : firebaseVisionText.getTextBlocks()) {
                                String currentLine = block.getText();
                                // Blocks shorter than two characters are skipped but still become
                                // previousLine, which the passport marker rule reads.
                                if (currentLine.length() < 2) {
                                    previousLine = currentLine;
                                    continue;
                                }
                                if (certificationType == 1) {
                                    if (!numberFound) {
                                        Matcher matcher = ktp.matcher(currentLine);
                                        if (matcher.find()) {
                                            // A matching block with no "JAKARTA" and more than two
                                            // space-separated tokens has all its tokens joined
                                            // without spaces, so "3171 0123 4567 8901" becomes
                                            // "3171012345678901". Otherwise only the first digit
                                            // run found is kept.
                                            if (!currentLine.contains("JAKARTA") && currentLine.split(" ").length > 2) {
                                                String[] lines = currentLine.split(" ");
                                                for (String line : lines) {
                                                    extractedNumber += line;
                                                }
                                            } else {
                                                extractedNumber = matcher.group();
                                            }
                                            // Both values are checked before numberFound is set,
                                            // so the loop stops as soon as both exist.
                                            if (!extractedName.isEmpty() && !extractedNumber.isEmpty()) {
                                                break;
                                            }
                                            numberFound = true;
                                        }
                                    }
                                    // The label flags are set at the end of each block, so the
                                    // name comes from a later block than the one containing
                                    // "Nama", using that block's first line.
                                    if (nameFound && extractedName.isEmpty()) {
                                        String[] lines = currentLine.split("\n");
                                        extractedName = lines[0];
                                        if (!extractedName.isEmpty() && !extractedNumber.isEmpty()) {
                                            break;
                                        }
                                    }
                                    // Until "Nama" is seen, each block after one containing
                                    // "Tempat" overwrites the name with its own first line.
                                    if (!nameFound && tempatFound) {
                                        String[] lines = currentLine.split("\n");
                                        extractedName = lines[0];
                                        if (!extractedName.isEmpty() && !extractedNumber.isEmpty()) {
                                            break;
                                        }
                                    }
                                    // After a block reading exactly "JAKARTA BARA" or "JAKARTA
                                    // BARAT", the next block without "JAKARTA" supplies the name;
                                    // another JAKARTA block clears the flag instead.
                                    if (!nameFound && !tempatFound && jakartaFound && extractedName.isEmpty()) {
                                        if (currentLine.contains("JAKARTA")) {
                                            jakartaFound = false;
                                        } else {
                                            String[] lines = currentLine.split("\n");
                                            extractedName = lines[0];
                                            if (!extractedName.isEmpty() && !extractedNumber.isEmpty()) {
                                                break;
                                            }
                                        }
                                    }
                                    if (currentLine.contains("Nama")) {
                                        nameFound = true;
                                    }
                                    if (currentLine.contains("Tempat")) {
                                        tempatFound = true;
                                    }
                                    if (currentLine.equals("JAKARTA BARA") || currentLine.equals("JAKARTA BARAT")) {
                                        jakartaFound = true;
                                    }
                                } else {
                                    if (certificationType == 2) {
                                        if (!pfLineFound && extractedName.isEmpty()) {
                                            // A block reading exactly P/F, PIF, PIE or PE takes
                                            // the name from the previous block: its second line if
                                            // it has several lines, otherwise the whole block.
                                            if (currentLine.equals("P/F") || currentLine.equals("PIF") || currentLine.equals("PIE") || currentLine.equals("PE")) {
                                                String[] lines = previousLine.split("\n");
                                                if (lines.length > 1) {
                                                    extractedName = lines[1];
                                                } else {
                                                    extractedName = previousLine;
                                                }
                                                if (!extractedName.isEmpty() && !extractedNumber.isEmpty())
                                                    break;
                                                pfLineFound = true;
                                            }
                                        }
                                        // 名字候选：默认保持当前结果，INDONESIA 行时取上一行或本行首行
                                        String candidateName = extractedName;
                                        // Before that marker, with no name yet, a block containing
                                        // INDONESIA proposes the previous block as the name. A
                                        // multi-line block keeps the current name when its first
                                        // line lacks INDONESIA and uses its first line when the
                                        // second line contains INDONESIA. A single line containing
                                        // a space also keeps the current name.
                                        if (!pfLineFound && currentLine.contains("INDONESIA") && extractedName.isEmpty()) {
                                            String[] lines = currentLine.split("\n");
                                            candidateName = previousLine;
                                            if (lines.length > 1) {
                                                if (!lines[0].contains("INDONESIA")) {
                                                    candidateName = extractedName;
                                                }
                                                if (lines[1].contains("INDONESIA")) {
                                                    candidateName = lines[0];
                                                }
                                            } else {
                                                if (currentLine.contains(" ")) {
                                                    candidateName = extractedName;
                                                }
                                            }
                                        }
                                        extractedName = candidateName;
                                        // Only the first passport number match is kept.
                                        if (!numberFound) {
                                            Matcher matcher = passport.matcher(currentLine);
                                            if (matcher.find()) {
                                                extractedNumber = matcher.group();
                                                if (!extractedName.isEmpty() && !extractedNumber.isEmpty())
                                                    break;
                                                numberFound = true;
                                            }
                                        }
                                    }
                                }
                                previousLine = currentLine;
                            }
                            // Whether or not anything matched, the loading indicator is removed
                            // and the popup is shown, possibly with empty strings.
                            dismissLoading();
                            showOcrResult(extractedName, extractedNumber);
                        }
                    })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // A recognition failure shows the exception text as a toast,
                                    // removes the loading indicator and logs the error.
                                    Toast.makeText(CertificationActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                                    dismissLoading();
                                    Log.e("####", e.toString());
                                }
                            });
        } catch (Exception e) {
            // Errors thrown while preparing the image or the recognizer, such as an unreadable
            // file, are handled the same way as recognition failures.
            Toast.makeText(CertificationActivity.this, e.toString(), Toast.LENGTH_LONG).show();
            dismissLoading();
            Log.e("####", e.toString());
        }
    }

    /**
     * Confirm copies both values into the name and number fields. Rescan sets ocrPending and opens
     * the gallery directly, without the permission request. Close leaves the fields unchanged.
     */
    public final void showOcrResult(String name,String number){
       XPopup.Builder popup = new XPopup.Builder(this);
        BasePopupView pop = new OcrPopup(this, name, number, new OcrPopup.CallBack() {
            @Override
            public void confirm() {
                mEtRealName.setText(name);
                mEtCertificateNumber.setText(number);
            }

            @Override
            public void rescan() {
               ocrPending=true;
                openPictureSelector();
            }

            @Override
            public void close() {

            }
        });
        popup.asCustom(pop);
        pop.show();
    }
    /**
     * Used as the callback of the pending-review popup created in applyIdentifyStatus.
     */
    public final void dismissWaitPopupAndFinish() {
        // waitPopup is cleared after the dismiss() call, so a second call goes straight to finish. The
        // finish is posted 100 ms later on a view's handler rather than run at once.
        if (waitPopup != null && waitPopup.isShow()) {
            waitPopup.dismiss();
            waitPopup = null;
            mRlCountriesRegions.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CertificationActivity.this.finish();
                }
            }, 100);
        } else {
            finish();
        }
    }
}
