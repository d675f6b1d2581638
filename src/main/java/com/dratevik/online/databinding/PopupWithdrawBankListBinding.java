/*
 * Gives typed access to the popup_withdraw_bank_list layout, whose root is a ConstraintLayout
 * holding sixteen required descendants. Either inflate overload builds the tree and passes the
 * root to bind. bind resolves each ID in a fixed order and keeps the most recent one in a local
 * variable. If a lookup comes back null, bind breaks out of a labeled block and throws a
 * NullPointerException that names that ID. Only when all sixteen are found does bind build the
 * holder through the private constructor, so each public final field is guaranteed non-null. The
 * IDs mix snake_case and camelCase and must match the layout's declared IDs exactly.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupWithdrawBankListBinding implements ViewBinding {
    /**
     * The inflated root itself. It is distinct from clBank, which is a ConstraintLayout found
     * among the root's descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBank;

    @NonNull
    public final ConstraintLayout clBankAdd;

    @NonNull
    public final ImageView ivBankAdd;

    /**
     * Typed as RoundedImageView from the roundedimageview library, so the layout must use that
     * class for ivBankIcon or the lookup throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivBankIcon;

    @NonNull
    public final ImageView ivBankSelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHedgingNext;

    @NonNull
    public final ImageView ivHedgingSelect;

    @NonNull
    public final ImageView ivWithdrawListHedging;

    @NonNull
    public final LinearLayout llHedging;

    @NonNull
    public final TextView tvBankAdd;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView tvWithdrawListHedgingName;

    /**
     * Declared as plain View, so any widget class under this ID is accepted. The same holds for
     * viewHedgingSplitLine.
     */
    @NonNull
    public final View viewBank;

    @NonNull
    public final View viewHedgingSplitLine;

    /**
     * Private; bind is the only caller and passes views it has already checked for null, so the
     * field set is all-or-nothing.
     */
    private PopupWithdrawBankListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clBank,
                                         @NonNull ConstraintLayout clBankAdd,
                                         @NonNull ImageView ivBankAdd,
                                         @NonNull RoundedImageView ivBankIcon,
                                         @NonNull ImageView ivBankSelect,
                                         @NonNull ImageView ivClose,
                                         @NonNull ImageView ivHedgingNext,
                                         @NonNull ImageView ivHedgingSelect,
                                         @NonNull ImageView ivWithdrawListHedging,
                                         @NonNull LinearLayout llHedging,
                                         @NonNull TextView tvBankAdd,
                                         @NonNull TextView tvBankName,
                                         @NonNull TextView tvBankNum,
                                         @NonNull TextView tvWithdrawListHedgingName,
                                         @NonNull View viewBank,
                                         @NonNull View viewHedgingSplitLine) {
        this.rootView = rootView;
        this.clBank = clBank;
        this.clBankAdd = clBankAdd;
        this.ivBankAdd = ivBankAdd;
        this.ivBankIcon = ivBankIcon;
        this.ivBankSelect = ivBankSelect;
        this.ivClose = ivClose;
        this.ivHedgingNext = ivHedgingNext;
        this.ivHedgingSelect = ivHedgingSelect;
        this.ivWithdrawListHedging = ivWithdrawListHedging;
        this.llHedging = llHedging;
        this.tvBankAdd = tvBankAdd;
        this.tvBankName = tvBankName;
        this.tvBankNum = tvBankNum;
        this.tvWithdrawListHedgingName = tvWithdrawListHedgingName;
        this.viewBank = viewBank;
        this.viewHedgingSplitLine = viewHedgingSplitLine;
    }

    /**
     * Returns the narrower ConstraintLayout type, which satisfies ViewBinding's View-returning
     * getRoot through a covariant return.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWithdrawBankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_width, layout_height and similar
        // attributes have no LayoutParams to become until the caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWithdrawBankListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed only to build LayoutParams, since attachToRoot is false. The
        // explicit addView below then attaches it, which throws if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.popup_withdraw_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWithdrawBankListBinding bind(@NonNull View rootView) {
        // Holds the ID currently being resolved. It lives outside the block so the error path
        // after a break can report it.
        int id;
        // A break from any check below skips the remaining lookups and the return, landing on the
        // throw at the end.
        missingId: {
            id = R.id.clBank;
            // findChildViewById searches beneath rootView, and its generic result is cast to the
            // assigned type. An ID held by another widget class therefore throws
            // ClassCastException rather than returning null.
            ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
            if (clBank == null) {
                break missingId;
            }

            id = R.id.clBankAdd;
            ConstraintLayout clBankAdd = ViewBindings.findChildViewById(rootView, id);
            if (clBankAdd == null) {
                break missingId;
            }

            // This ID is snake_case while the field is camelCase; the Java name is derived from
            // the resource name, so renaming either side alone breaks the match.
            id = R.id.iv_bank_add;
            ImageView ivBankAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivBankAdd == null) {
                break missingId;
            }

            id = R.id.ivBankIcon;
            RoundedImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }

            id = R.id.ivBankSelect;
            ImageView ivBankSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivBankSelect == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHedgingNext;
            ImageView ivHedgingNext = ViewBindings.findChildViewById(rootView, id);
            if (ivHedgingNext == null) {
                break missingId;
            }

            id = R.id.ivHedgingSelect;
            ImageView ivHedgingSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivHedgingSelect == null) {
                break missingId;
            }

            id = R.id.ivWithdrawListHedging;
            ImageView ivWithdrawListHedging = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdrawListHedging == null) {
                break missingId;
            }

            id = R.id.llHedging;
            // A LinearLayout is expected here, unlike clBank and clBankAdd, which must be
            // ConstraintLayouts.
            LinearLayout llHedging = ViewBindings.findChildViewById(rootView, id);
            if (llHedging == null) {
                break missingId;
            }

            id = R.id.tvBankAdd;
            TextView tvBankAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAdd == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankNum;
            TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNum == null) {
                break missingId;
            }

            id = R.id.tvWithdrawListHedgingName;
            TextView tvWithdrawListHedgingName = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawListHedgingName == null) {
                break missingId;
            }

            id = R.id.view_bank;
            // Accepted as any View subclass, so only its absence can fail this step.
            View viewBank = ViewBindings.findChildViewById(rootView, id);
            if (viewBank == null) {
                break missingId;
            }

            id = R.id.viewHedgingSplitLine;
            View viewHedgingSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (viewHedgingSplitLine == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The root is cast to
            // ConstraintLayout, so a layout whose root is another class throws here.
            return new PopupWithdrawBankListBinding((ConstraintLayout) rootView, clBank, clBankAdd,
                    ivBankAdd, ivBankIcon, ivBankSelect, ivClose, ivHedgingNext, ivHedgingSelect,
                    ivWithdrawListHedging, llHedging, tvBankAdd, tvBankName, tvBankNum,
                    tvWithdrawListHedgingName, viewBank, viewHedgingSplitLine);
        }
        // If, for instance, every view up to tvBankNum exists but tvWithdrawListHedgingName is
        // missing, id holds R.id.tvWithdrawListHedgingName. The message reads "Missing required
        // view with ID: " followed by that name in package:id/name form, and view_bank and
        // viewHedgingSplitLine are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
