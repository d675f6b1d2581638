/*
 * Binds the detail screen's views to CirclePersonalDetailActivity's fields by resource id. It also
 * wires four of those views to the activity's single onViewClicked handler, which tells them apart
 * by the View passed in. The constructor first lets BaseActivity_ViewBinding bind its own views
 * and then fills this class's fields. unbind reverses this, clearing this class's state before
 * unbinding the base. The target field also marks whether unbinding has already happened, so each
 * binding can be unbound only once.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class CirclePersonalDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value is how unbind detects a repeated
     * call.
     */
    public CirclePersonalDetailActivity target;

    /**
     * Each of these four views is kept only so unbind can detach the click listener set on it; the
     * back arrow and the item frame have no matching field in the activity.
     */
    public View viewPersonalIcon;

    public View viewPersonalName;

    public View viewPersonalBack;

    public View viewItemPersonal;

    @UiThread
    public CirclePersonalDetailActivity_ViewBinding(final CirclePersonalDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Utils.findRequiredViewAsType looks the id up in source and casts it. If the layout lacks
        // the view or it has another type, it fails with the quoted field description.
        target.mRvItemPersonal = Utils.findRequiredViewAsType(source, R.id.rv_item_personal, "field 'mRvItemPersonal'", RecyclerView.class);
        target.mIvHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'mIvHeaderBg'", ImageView.class);
        // For views that are both a field and a click target, the plain View is fetched once. It
        // is then cast for the field and reused for the listener, so the lookup is not repeated.
        view = Utils.findRequiredView(source, R.id.riv_item_personal_icon, "field 'mRivItemPersonalIcon' and method 'onViewClicked'");
        target.mRivItemPersonalIcon = Utils.castView(view, R.id.riv_item_personal_icon, "field 'mRivItemPersonalIcon'", RoundedImageView.class);
        viewPersonalIcon = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_item_personal_name, "field 'mTvItemPersonalName' and method 'onViewClicked'");
        target.mTvItemPersonalName = Utils.castView(view, R.id.tv_item_personal_name, "field 'mTvItemPersonalName'", TextView.class);
        viewPersonalName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvItemPersonalSex = Utils.findRequiredViewAsType(source, R.id.iv_item_personal_sex, "field 'mIvItemPersonalSex'", ImageView.class);
        target.mStvCircleState = Utils.findRequiredViewAsType(source, R.id.stv_circle_state, "field 'mStvCircleState'", SuperTextView.class);
        target.mTvItemPersonalSignature = Utils.findRequiredViewAsType(source, R.id.tv_item_personal_signature, "field 'mTvItemPersonalSignature'", TextView.class);
        target.mTvItemPersonalPublish = Utils.findRequiredViewAsType(source, R.id.tv_item_personal_publish, "field 'mTvItemPersonalPublish'", TextView.class);
        target.mTvItemPersonalShare = Utils.findRequiredViewAsType(source, R.id.tv_item_personal_share, "field 'mTvItemPersonalShare'", TextView.class);
        target.mTvItemPersonalLike = Utils.findRequiredViewAsType(source, R.id.tv_item_personal_like, "field 'mTvItemPersonalLike'", TextView.class);
        target.mIvItemPersonalSignature = Utils.findRequiredViewAsType(source, R.id.iv_item_personal_signature, "field 'mIvItemPersonalSignature'", ImageView.class);
        target.mPersonalPublish = Utils.findRequiredViewAsType(source, R.id.personal_publish, "field 'mPersonalPublish'", TextView.class);
        target.mPersonalShare = Utils.findRequiredViewAsType(source, R.id.personal_share, "field 'mPersonalShare'", TextView.class);
        target.mPersonalLike = Utils.findRequiredViewAsType(source, R.id.personal_like, "field 'mPersonalLike'", TextView.class);
        // The back arrow and the item frame are only click targets, so they are fetched without a
        // cast and stored only in the binding.
        view = Utils.findRequiredView(source, R.id.iv_personal_back, "method 'onViewClicked'");
        viewPersonalBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_item_personal, "method 'onViewClicked'");
        viewItemPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CirclePersonalDetailActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing, so the extra call is
        // reported.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItemPersonal = null;
        target.mIvHeaderBg = null;
        target.mRivItemPersonalIcon = null;
        target.mTvItemPersonalName = null;
        target.mIvItemPersonalSex = null;
        target.mStvCircleState = null;
        target.mTvItemPersonalSignature = null;
        target.mTvItemPersonalPublish = null;
        target.mTvItemPersonalShare = null;
        target.mTvItemPersonalLike = null;
        target.mIvItemPersonalSignature = null;
        target.mPersonalPublish = null;
        target.mPersonalShare = null;
        target.mPersonalLike = null;

        // Detaching the listeners before dropping the references means the anonymous listeners,
        // which capture target, no longer link these views back to the activity.
        viewPersonalIcon.setOnClickListener(null);
        viewPersonalIcon = null;
        viewPersonalName.setOnClickListener(null);
        viewPersonalName = null;
        viewPersonalBack.setOnClickListener(null);
        viewPersonalBack = null;
        viewItemPersonal.setOnClickListener(null);
        viewItemPersonal = null;

        // The base binding is unbound last, mirroring the constructor, where it bound first.
        super.unbind();
    }
}
