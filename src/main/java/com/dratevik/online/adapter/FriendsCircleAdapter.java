/*
 * Binds feed posts into rows showing image, avatar, relative time, name, text, counts, a like
 * toggle and, for category 20, a certification badge. A like toggle goes to the CallBack set
 * through setCallBack, and the row updates its own shown count. Login is checked first, and an
 * anonymous tap opens LoginActivity instead. Taps on avatar, name, share, image, like and comment
 * views are registered as child clicks for the host to handle, and so is content for category 20
 * posts.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.utils.FormatCurrentDataUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.NickAvatarHelper;
import com.dratevik.online.utils.helper.TextSizeHelper;
import com.sackcentury.shinebuttonlib.ShineButton;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 动态列表
 */
public class FriendsCircleAdapter extends BaseQuickAdapter<FeedsGetBean.FeedsBean, BaseViewHolder> {
    /**
     * Receives like and unlike events with the row's adapter position; while this is null, toggles
     * change neither the count nor any callback.
     */
    public CallBack callBack;

    public FriendsCircleAdapter() {
        super(R.layout.item_friends_circle);
        NickAvatarHelper.getNickAvatar().getId();
    }

    /**
     * Uses the row position as its id, so an id names a slot in the list rather than a particular
     * feed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseViewHolder helper, FeedsGetBean.FeedsBean item) {
        // In the following lines, avatar paths without "http" get the relative prefix
        // "/upload/picture" before loading.
        TextView tvState = helper.getView(R.id.tv_circle_state);
        //列表图片
        GlideUtils.loadImage(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_circle_img));
        //用户头像
        GlideUtils.loadImage(mContext, item.getAvatar().contains("http") ?
                item.getAvatar() : "/upload/picture" + item.getAvatar(), (ImageView) helper.getView(R.id.riv_circle_icon));
        helper.setText(R.id.tv_circle_time, FormatCurrentDataUtil.formatTimeAgo(item.getCreate_time()));

        helper.setText(R.id.tv_circle_name, item.getNickname());
        helper.setText(R.id.tv_circle_content, item.getContent());
        //设置textview的大小，已经是否显示`全文`
        TextSizeHelper.applyTextSize(helper.getView(R.id.tv_circle_content));
        //评论量
        helper.setText(R.id.stv_circle_comment, String.valueOf(item.getComment_num()));
        //喜欢量
        TextView tvLike = helper.getView(R.id.stv_circle_like);
        // Holds the like count seen by this bind's listener; a mutable holder is needed because
        // the lambda can only capture effectively final locals. For example, like_num 4 shows 5
        // after a like and 4 again after an unlike.
        AtomicInteger number = new AtomicInteger(item.getLike_num());
        tvLike.setText(String.valueOf(item.getLike_num()));
        //转发量
        helper.setText(R.id.stv_circle_share, String.valueOf(item.getShare_num()));

        //喜欢按钮
        ShineButton shineButton = helper.getView(R.id.sb_circle_like);
        // A non-null like id marks the feed as already liked by the current user. The state is set
        // after the previous bind's listener is removed and before this bind's listener is attached.
        shineButton.setOnCheckStateChangeListener(null);
        if (item.getLike_id() != null) {
            shineButton.setChecked(true);
        } else {
            shineButton.setChecked(false);
        }
        shineButton.setOnCheckStateChangeListener((view1, checked) -> {
            //检查用户是否登录，未登录不可点赞
            if (LoginStateHelper.isLoggedIn()) {
                // Checked means like: report upFinish, then add 1; unchecked means unlike: report
                // downFinish, then subtract 1. The count changes only after the callback, so it
                // stays as it was when no callback is set.
                if (checked) {
                    if (callBack == null) {
                        return;
                    }
                    // Position is read at tap time, so the host gets the row's current position
                    // even after other rows have moved.
                    callBack.upFinish(helper.getAdapterPosition());
                    number.addAndGet(1);
                    tvLike.setText(String.valueOf(number.get()));
                } else {
                    if (callBack == null) {
                        return;
                    }
                    callBack.downFinish(helper.getAdapterPosition());
                    number.addAndGet(-1);
                    tvLike.setText(String.valueOf(number.get()));
                }
            } else {
                // Anonymous users are sent to LoginActivity instead; no callback fires and the
                // count stays as it was.
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });

        //认证按钮
        SuperTextView stvState = helper.getView(R.id.stv_circle_state);
        // Only category 20 posts show the badge and make their content clickable; other categories
        // hide the badge.
        if (item.getCate() == 20) {
            //未认证与已认证显示不同
            stvState.setVisibility(View.VISIBLE);
            // approved 0 gives a red "not certified" badge and 1 a green "authenticated" one; any
            // other value keeps the text and colours the recycled view already had.
            if (item.getApproved() == 0) {
                //未认证
                stvState.setText(ResourcesUtils.getString(R.string.not_certified, "not_certified"));
                //边框颜色
                stvState.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_red_color));
                //字体颜色
                stvState.setTextColor(ResourcesUtils.getColor(R.color.marquee_red_color));
            } else if (item.getApproved() == 1) {
                //已认证
                stvState.setText(ResourcesUtils.getString(R.string.authenticated, "authenticated"));
                stvState.setStrokeColor(ResourcesUtils.getColor(R.color.marquee_green_color));
                stvState.setTextColor(ResourcesUtils.getColor(R.color.marquee_green_color));
            }
            helper.addOnClickListener(R.id.tv_circle_content);
        } else {
            stvState.setVisibility(View.GONE);
        }

        // Child clicks reach the base adapter's child click listener with the view id, so the host
        // tells these targets apart by id.
        helper.addOnClickListener(R.id.riv_circle_icon);
        helper.addOnClickListener(R.id.tv_circle_name);
        helper.addOnClickListener(R.id.stv_circle_share);
        helper.addOnClickListener(R.id.iv_circle_img);
        helper.addOnClickListener(R.id.stv_circle_like);
        helper.addOnClickListener(R.id.stv_circle_comment);
    }

    //喜欢执行
    public interface CallBack {
        void upFinish(int position);

        void downFinish(int position);
    }

    /**
     * Can be set before or after binding, since each listener reads the field at tap time.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
