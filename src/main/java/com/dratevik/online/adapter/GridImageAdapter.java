/*
 * Adapter for a grid of picked media (LocalMedia), with a trailing "add" tile while fewer than
 * maxSelectNum items are held. Each media row loads the cropped, compressed or original file path,
 * shows a duration badge for video and audio, and has a delete button that removes the item from
 * medias and notifies the removal. The add tile calls onAddPicClickListener, and taps on media
 * rows go to an optional OnItemClickListener.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Backing list; setMedias stores the caller's list itself, so deletions made here also change
     * that list.
     */
    public List<LocalMedia> medias = new ArrayList<>();
    public onAddPicClickListener addPicClickListener;
    /**
     * Selection cap, 3 unless setMaxSelectNum changes it; it decides whether the add tile exists.
     */
    public int maxSelectNum = 3;
    public LayoutInflater inflater;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, final int position) {

        // View type 1 is the add tile at index medias.size(); type 2 is a media row.
        int viewType = getItemViewType(position);
        //添加图片的位置
        if (viewType == 1) {
            //加号
            holder.ivPicture.setImageResource(R.drawable.bg_mascot_enter_pic);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            //隐藏右上角的删除按钮
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            //图片
            holder.llDelete.setVisibility(View.VISIBLE);
            //删除
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at tap time because earlier deletions shift rows, so the
                    // bound position can be stale; NO_POSITION means the row is already being
                    // removed.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        medias.remove(index);
                        notifyItemRemoved(index);
                        // Re-adds the add tile when a delete drops the list just below the cap.
                        // With max 3 and 3 items there is no tile; deleting one leaves 2, so a
                        // tile is inserted at position 2.
                        if (medias.size() == maxSelectNum - 1) notifyItemInserted(medias.size());
                        // Rebinds the rows from the deleted index onward at their new positions.
                        notifyItemRangeChanged(index, medias.size());
                    }
                }
            });
            //图片
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            String path = "";

            // Cropped but not compressed uses the crop path, any compressed media uses the
            // compressed path, and everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration badge shows for video; audio always shows it with the audio icon, and
            // every other media gets the video icon even when the badge is hidden.
            holder.tvDuration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tvDuration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tvDuration, drawable, 0);
            }
            holder.tvDuration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                // Audio gets a fixed placeholder instead of a Glide load.
                holder.ivPicture.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Images are center-cropped, show a colour placeholder while loading, and cache
                // both source and transformed data on disk.
                RequestOptions imageOptions = new RequestOptions().centerCrop()
                        .placeholder(R.color.color_check)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideUtils.loadImageWithOptions(holder.itemView.getContext(), path, holder.ivPicture, imageOptions);
            }

            // A click listener is attached only if one was set before this bind; rows bound
            // earlier keep their previous state.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(adapterPosition, v);
                    }
                });

            }
        }
    }

    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    /**
     * Both branches yield medias.size(), so the add tile sits right after the last media; with 2
     * items it is position 2. At the cap, that index is beyond getItemCount.
     */
    public final boolean isAddPicPosition(int position) {
        return position == (medias.size() == 0 ? 0 : medias.size());
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public int getItemCount() {
        // Adds one extra row for the add tile while below the cap; for example, cap 3 with 1 item
        // gives 2 rows.
        if (medias.size() < maxSelectNum) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPicPosition(position))//第一个类型为添加图片
        {
            return 1;
        } else//第二个类型为图片
        {
            return 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPicture;
        public LinearLayout llDelete;
        public TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            ivPicture = (ImageView) view.findViewById(R.id.fiv);
            llDelete = (LinearLayout) view.findViewById(R.id.ll_del);
            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

}
