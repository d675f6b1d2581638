/*
 * Opens the PictureSelector image gallery from an Activity with crop and compression turned on, in
 * a multi-select form with a caller-given limit and a single-select form. The picked images come
 * back to the Activity's onActivityResult under the PictureConfig.CHOOSE_REQUEST request code.
 */
package com.dratevik.online.utils.helper;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorHelper {

    /**
     * The context is cast to Activity, so it must be one. maxSelectNum caps the selection while at
     * least one image is required; GIFs are hidden and click sounds are off, unlike the
     * single-pick form.
     */
    public static void openGallery(Context context, int maxSelectNum) {
        // Crops in a draggable rectangular frame with a grid, then compresses synchronously any
        // image of 100 KB or more. Grid thumbnails load at 160 by 160 with a 0.5 size multiplier,
        // four per row, and camera shots are saved as PNG.
        PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                // 最大选择数量
                .maxSelectNum(maxSelectNum)
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示个数
                .imageSpanCount(4)
                // 多选 or 单选
                .selectionMode(PictureConfig.MULTIPLE)
                // 是否可预览图片
                .previewImage(true)
                // 是否显示拍照按钮
                .isCamera(true)
                // 拍照保存图片格式
                .imageFormat(".png")
                // 图片列表点击 缩放效果
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                //是否裁剪
                .enableCrop(true)
                //是否压缩
                .compress(true)
                //列表加载图片的宽和高
                .glideOverride(160, 160)
                //是否显示gif
                .isGif(false)
                // 裁剪框是否可拖拽
                .freeStyleCropEnabled(true)
                //是否圆形裁剪
                .circleDimmedLayer(false)
                //是否显示裁剪框
                .showCropFrame(true)
                // 是否显示裁剪框网格
                .showCropGrid(true)
                // 是否开启点击声音
                .openClickSound(false)
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于多少kb的图片不进行压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * Single-pick form: exactly one image, with GIFs shown and click sounds on; all other settings
     * match the multi-select form.
     */
    public static void openGallery(Context context) {
        // Same crop, compression and thumbnail settings as the multi-select chain above, with the
        // selection mode set to single.
        PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                // 最大选择数量
                .maxSelectNum(1)
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示个数
                .imageSpanCount(4)
                // 多选 or 单选
                .selectionMode(PictureConfig.SINGLE)
                // 是否可预览图片
                .previewImage(true)
                // 是否显示拍照按钮
                .isCamera(true)
                // 拍照保存图片格式
                .imageFormat(".png")
                // 图片列表点击 缩放效果
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                //是否裁剪
                .enableCrop(true)
                //是否压缩
                .compress(true)
                //列表加载图片的宽和高
                .glideOverride(160, 160)
                //是否显示gif
                .isGif(true)
                // 裁剪框是否可拖拽
                .freeStyleCropEnabled(true)
                //是否圆形裁剪
                .circleDimmedLayer(false)
                //是否显示裁剪框
                .showCropFrame(true)
                // 是否显示裁剪框网格
                .showCropGrid(true)
                // 是否开启点击声音
                .openClickSound(true)
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于多少kb的图片不进行压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }
}
