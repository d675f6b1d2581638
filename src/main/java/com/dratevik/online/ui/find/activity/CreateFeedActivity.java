/*
 * Lets the user write a short post with exactly one image and submit it. An image picked through
 * the grid's add tile comes back in onActivityResult, which stores the media list and the image's
 * Base64 text. The send action in the menu then validates the text and the image. It passes a
 * request carrying the user's token to the presenter's createFeed2. When the presenter reports
 * success through createFeed, a dialog is shown and the screen closes shortly after it is
 * confirmed.
 */
package com.dratevik.online.ui.find.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.adapter.FullyGridLayoutManager;
import com.dratevik.online.adapter.GridImageAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.CreateFeedRequestBean;
import com.dratevik.online.mvp.contract.CreateFeedContract;
import com.dratevik.online.mvp.model.CreateFeedModel;
import com.dratevik.online.mvp.presenter.CreateFeedPresenter;
import com.dratevik.online.utils.ImageTranscodingUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.PictureSelectorHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.SinglePopupListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CreateFeedActivity extends BaseMvpActivity<CreateFeedPresenter, CreateFeedModel> implements CreateFeedContract.View {

    @BindView(R.id.et_create_feed)
    public EditText mEtFeed;
    @BindView(R.id.rv_create_feed)
    public RecyclerView rvFeed;

    /**
     * Grid adapter that shows selectedMedia plus an add tile, limited to one item.
     */
    public GridImageAdapter imageAdapter;
    /**
     * Shared with imageAdapter. onActivityResult replaces this reference, so the new list has to
     * be handed to the adapter again each time.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The empty string means no image has been chosen yet; sendFeed refuses to send while it is
     * empty.
     */
    public String imageBase64 = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_feed;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("发帖");
        initRecyclerView();
    }

    /**
     * 请求存储权限，获得后清除图片缓存目录
     */
    public final void requestStoragePermission() {
        // The result is delivered to onNext. If permission is granted, the picture library's cache
        // directory is deleted; otherwise a toast says the permission is needed. Errors are
        // ignored.
        new RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(CreateFeedActivity.this);
                        } else {
                            Toast.makeText(CreateFeedActivity.this,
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

    public final void initRecyclerView() {
        // Three columns, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvFeed.setLayoutManager(manager);

        // The lambda runs when the add tile is tapped and opens the gallery picker; its result
        // returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        imageAdapter = new GridImageAdapter(this, () -> PictureSelectorHelper.openGallery(CreateFeedActivity.this, 1));
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(1);
        rvFeed.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((position, v) -> {
            // 预览图片
            requestStoragePermission();
            // The preview opens whatever the permission request's outcome; the size check only
            // keeps it from opening on an empty list.
            if (selectedMedia.size() > 0) {
                PictureSelector.create(CreateFeedActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, selectedMedia);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current image and its Base64 text
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is encoded; with the adapter's maximum of one,
                    // that is the single image to send.
                    imageBase64 = ImageTranscodingUtils.imageToBase64(selectedMedia.get(0).getPath());
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_send, menu);
        // The send item's action view works as a TextView button, so its own click listener, not
        // onOptionsItemSelected, triggers sendFeed.
        TextView btnSend = (TextView) menu.findItem(R.id.item_send).getActionView();
        btnSend.setText(ResourcesUtils.getString(R.string.send, "send"));
        btnSend.setOnClickListener(view -> sendFeed());
        return super.onCreateOptionsMenu(menu);
    }

    public final void sendFeed() {
        // Checks run in order: non-empty, then length, then image, then token. The text is trimmed
        // first, so "  hello  " counts as 5 characters and passes, while "hi" and a 41-character
        // text fail the length rule; length counts Java chars.
        String feed = mEtFeed.getText().toString().trim();
        String msg;
        if (TextUtils.isEmpty(feed)) {
            msg = ResourcesUtils.getString(R.string.content_not_empty, "content_not_empty");
            showDialog(msg, false);
        } else {
            if (feed.length() >= 5 && feed.length() <= 40) {
                if (!imageBase64.isEmpty()) {
                    UserParentBean loginBean = UserInfoHelper.getUserInfo();
                    // With a null token nothing is sent and no message is shown.
                    if (loginBean.getUser().getToken() != null) {
                        CreateFeedRequestBean requestBean = new CreateFeedRequestBean();
                        requestBean.setImgBase64(imageBase64);
                        // The category is always 1 for posts sent from this screen.
                        requestBean.setCate(1);
                        requestBean.setContent(feed);
                        presenter.createFeed2(loginBean.getUser().getToken(), requestBean);
                    }
                } else {
                    msg = "请选择要发布的图片";
                    showDialog(msg, false);
                }
            } else {
                msg = "发布的内容要在5-40个字符之内";
                showDialog(msg, false);
            }
        }
    }

    @Override
    public void onFeedRequestDone() {

    }

    @Override
    public void createFeed() {
        // Called by the presenter after a successful submit.
        showDialog("发布成功", false, new SinglePopupListener.CallBack() {
            @Override
            public void confirm() {
                // new Handler() binds to the Looper of the thread running confirm; finish runs 100
                // ms after the dialog is confirmed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);

            }
        });
    }

    @Override
    public void getAddCustomizeSymbols(BaseBean baseBean) {

    }

    @Override
    public void getRemoveCustomizeSymbols(BaseBean baseBean) {

    }
}
