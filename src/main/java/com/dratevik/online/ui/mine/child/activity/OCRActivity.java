/*
 * Scans text with the camera and returns a recognised name and ID number to the caller. initView
 * creates a CameraSource that feeds frames to a TextRecognitionProcessor, asks for camera
 * permission and starts the preview once it is granted, then installs the result callback. The
 * first recognised result stops the camera and opens a popup, and the resultShown flag keeps later
 * results from opening another until the user chooses to rescan. Confirming sets RESULT_OK with
 * the extras "certificate_name" and "certificate_id". Stopping the activity stops the preview;
 * restarting it rebuilds the camera if needed and asks for permission again.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.Manifest;
import android.content.Intent;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.ocr.CameraSource;
import com.dratevik.online.ocr.CameraSourcePreview;
import com.dratevik.online.ocr.GraphicOverlay;
import com.dratevik.online.ocr.TextRecognitionProcessor;
import com.dratevik.online.widget.popup.OcrPopup;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OCRActivity extends BaseActivity {
    @BindView(R.id.firePreview)
    public CameraSourcePreview mPreview;
    @BindView(R.id.fireFaceOverlay)
    public GraphicOverlay mOverlay;

    /**
     * Null until setupCamera runs, and set back to null when starting the preview fails, so that
     * onRestart builds a new one.
     */
    public CameraSource cameraSource = null;
    public TextRecognitionProcessor textProcessor = new TextRecognitionProcessor();
    /**
     * Set while the result popup is open and cleared on rescan.
     */
    public boolean resultShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr;
    }

    @Override
    public void initView() {
        initWindow();
        setupCamera();
        requestCameraPermission();
        setupTextRecognition();
    }

    public final void setupCamera() {
        // Creates the source only once, so the calls from initView and onRestart reuse an existing
        // source.
        if (cameraSource == null) {
            cameraSource = new CameraSource(this, mOverlay);
            cameraSource.setFrameProcessor(textProcessor);
        }
    }

    public final void setupTextRecognition() {
        textProcessor.setCallback(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String result) {
                // Frames stop as soon as any result arrives, even when a popup is already open;
                // the field is read when the callback runs, not when it is installed.
                cameraSource.stop();

                // The result is split into lines: the first is taken as the name and the second as
                // the ID number, e.g. "A\nB123" gives name "A" and ID "B123".
                String[] arrays = result.split("\n");

                if (!resultShown) {
                    resultShown = true;
                    showResult(arrays[0], arrays[1]);
                }

                return null;
            }
        });
    }

    /**
     * 显示识别结果
     */
    public final void showResult(String name, String id_card) {
        XPopup.Builder builder = new XPopup.Builder(this);
        BasePopupView popupView = new OcrPopup(this, name, id_card, new OcrPopup.CallBack() {
            @Override
            public void rescan() { // 重新扫描
                resultShown = false;
                // An IOException while restarting is only logged, which leaves the camera stopped.
                try {
                    cameraSource.start();
                } catch (IOException e) {
                    Log.e("OCRActivity", e.toString());
                }
            }

            @Override
            public void confirm() { // 确认
                Intent intent = new Intent();
                intent.putExtra("certificate_name", name);
                intent.putExtra("certificate_id", id_card);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void close() { // 关闭
                finish();
            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }

    public final void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The preview starts only when permission is granted; a refusal leaves the
                        // screen without a preview.
                        if (aBoolean) {
                            startCameraPreview();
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

    public final void startCameraPreview() {
        try {
            // A missing preview or overlay is only logged; the start call below still runs, and
            // any exception it raises goes to the catch block.
            if (mPreview == null) {
                Log.e("OCRActivity", "resume: Preview is null");
            }
            if (mOverlay == null) {
                Log.e("OCRActivity", "resume: graphOverlay is null");
            }
            mPreview.start(cameraSource, mOverlay);

        } catch (Exception e) {
            Log.e("OCRActivity", e.toString());
            // On failure the source is released and dropped, so the next setupCamera call builds a
            // fresh one.
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here pairs with onRestart, which repeats the permission check and starts the
        // preview again when the screen returns.
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        setupCamera();
        requestCameraPermission();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
