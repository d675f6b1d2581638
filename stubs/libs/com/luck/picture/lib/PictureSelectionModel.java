// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureSelectionModel: the gallery options of
// one pick. forResult opens Android's own picker (ACTION_GET_CONTENT for the MIME type, several items
// when maxSelectNum > 1); the result comes back to the activity's onActivityResult and is read with
// PictureSelector.obtainMultipleResult. Crop/compress/display options are kept but not applied.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Only maxSelectNum and selectionMode reach the intent; minSelectNum, spanCount and themeStyleId
 * are stored and never read, so no minimum, grid width or theme applies as it does in the
 * library's own gallery.
 */
public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int themeStyleId;
    private int spanCount = 4;
    private boolean enableCrop;
    private boolean compress;
    private int minimumCompressSize;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) { this.themeStyleId = themeStyleId; return this; }
    public PictureSelectionModel maxSelectNum(int maxSelectNum) { this.maxSelectNum = maxSelectNum; return this; }
    public PictureSelectionModel minSelectNum(int minSelectNum) { this.minSelectNum = minSelectNum; return this; }
    public PictureSelectionModel imageSpanCount(int imageSpanCount) { this.spanCount = imageSpanCount; return this; }
    public PictureSelectionModel selectionMode(int selectionMode) { this.selectionMode = selectionMode; return this; }
    public PictureSelectionModel enableCrop(boolean enableCrop) { this.enableCrop = enableCrop; return this; }
    public PictureSelectionModel compress(boolean compress) { this.compress = compress; return this; }
    public PictureSelectionModel minimumCompressSize(int size) { this.minimumCompressSize = size; return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean isCamera) { return this; }
    public PictureSelectionModel imageFormat(String suffixType) { return this; }
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }
    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel isGif(boolean isGif) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) { return this; }
    public PictureSelectionModel showCropFrame(boolean showCropFrame) { return this; }
    public PictureSelectionModel showCropGrid(boolean showCropGrid) { return this; }
    public PictureSelectionModel openClickSound(boolean openClickSound) { return this; }
    public PictureSelectionModel previewEggs(boolean previewEggs) { return this; }
    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }

    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(typeOf(mimeType));
        // The system picker gets no upper bound, unlike the library's gallery, which stops at
        // maxSelectNum.
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static String typeOf(int mimeType) {
        switch (mimeType) {
            case 1: return "image/*";
            case 2: return "video/*";
            case 3: return "audio/*";
            // ofAll()'s 0 lands here and allows any file, while the library's ofAll offers images
            // and videos only.
            default: return "*/*";
        }
    }
}
