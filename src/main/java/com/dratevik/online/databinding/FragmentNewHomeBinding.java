/*
 * Binds the fragment_new_home layout to seventeen public view fields plus the private root.
 * inflate creates the tree from R.layout.fragment_new_home and hands the root to bind, which looks
 * up sixteen children one by one and takes the root itself, cast to FrameLayout, as llParent. The
 * first lookup that returns null stops the sequence and becomes a NullPointerException naming that
 * ID, so a binding is never built with some views absent. The constructor is private, so inflate
 * and bind are the only ways to obtain an instance.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.HomeFacadeTopView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
    /**
     * Same object as llParent; both come from the one root passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final ConstraintLayout clTopLayout;

    @NonNull
    public final HomeFacadeTopView homeFacadeTopView;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final ImageView ivMessage;

    /**
     * The root FrameLayout itself, not a looked-up child.
     */
    @NonNull
    public final FrameLayout llParent;

    @NonNull
    public final LinearLayout llSymbolSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SuperTextView stvBadge;

    @NonNull
    public final SuperTextView stvCustomerServiceBadge;

    /**
     * Typed only as View, so bind accepts whatever view class carries this ID.
     */
    @NonNull
    public final View tabFindLine;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout totalCl;

    @NonNull
    public final TextView tvSymbolSearch;

    @NonNull
    public final ViewPager vp;

    private FragmentNewHomeBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clContent,
            @NonNull ConstraintLayout clTopLayout, @NonNull HomeFacadeTopView homeFacadeTopView,
            @NonNull ImageView ivCustomerService, @NonNull RoundedImageView ivIcon,
            @NonNull ImageView ivMessage, @NonNull FrameLayout llParent,
            @NonNull LinearLayout llSymbolSearch, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SuperTextView stvBadge, @NonNull SuperTextView stvCustomerServiceBadge,
            @NonNull View tabFindLine, @NonNull TabLayout tabLayout,
            @NonNull ConstraintLayout totalCl, @NonNull TextView tvSymbolSearch,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clContent = clContent;
        this.clTopLayout = clTopLayout;
        this.homeFacadeTopView = homeFacadeTopView;
        this.ivCustomerService = ivCustomerService;
        this.ivIcon = ivIcon;
        this.ivMessage = ivMessage;
        this.llParent = llParent;
        this.llSymbolSearch = llSymbolSearch;
        this.refreshLayout = refreshLayout;
        this.stvBadge = stvBadge;
        this.stvCustomerServiceBadge = stvCustomerServiceBadge;
        this.tabFindLine = tabFindLine;
        this.tabLayout = tabLayout;
        this.totalCl = totalCl;
        this.tvSymbolSearch = tvSymbolSearch;
        this.vp = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent-built layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive the root's layout params from
        // it; attaching is then done explicitly below so bind sees the same root either way.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the ID of the failed lookup can still be read
        // after break.
        int id;
        // Each break jumps past the return to the error path below; reaching the return means all
        // sixteen lookups found a view.
        missingId: {
            // Assigning id before each lookup is what makes the error precise: if ivMessage and vp
            // were both absent, the break happens at ivMessage with id still R.id.ivMessage, so
            // only that name is reported.
            id = R.id.appBarLayout;
            // findChildViewById searches the subtrees under the root and returns null when the ID
            // is absent; its generic result is cast on assignment, so a view of a different class
            // fails here with ClassCastException rather than a null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clContent;
            CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clTopLayout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.homeFacadeTopView;
            HomeFacadeTopView homeFacadeTopView = ViewBindings.findChildViewById(rootView, id);
            if (homeFacadeTopView == null) {
                break missingId;
            }

            id = R.id.ivCustomerService;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            // Taken from the root by cast, with no lookup and so no break; a root that is not a
            // FrameLayout throws ClassCastException at this point, after seven lookups have
            // already run.
            FrameLayout llParent = (FrameLayout) rootView;

            id = R.id.llSymbolSearch;
            LinearLayout llSymbolSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSymbolSearch == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.stvBadge;
            SuperTextView stvBadge = ViewBindings.findChildViewById(rootView, id);
            if (stvBadge == null) {
                break missingId;
            }

            id = R.id.stvCustomerServiceBadge;
            SuperTextView stvCustomerServiceBadge = ViewBindings.findChildViewById(rootView, id);
            if (stvCustomerServiceBadge == null) {
                break missingId;
            }

            id = R.id.tabFindLine;
            View tabFindLine = ViewBindings.findChildViewById(rootView, id);
            if (tabFindLine == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.totalCl;
            ConstraintLayout totalCl = ViewBindings.findChildViewById(rootView, id);
            if (totalCl == null) {
                break missingId;
            }

            id = R.id.tvSymbolSearch;
            TextView tvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolSearch == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llParent.
            return new FragmentNewHomeBinding((FrameLayout) rootView, appBarLayout, clContent,
                                              clTopLayout, homeFacadeTopView, ivCustomerService, ivIcon,
                                              ivMessage, llParent, llSymbolSearch, refreshLayout, stvBadge,
                                              stvCustomerServiceBadge, tabFindLine, tabLayout, totalCl,
                                              tvSymbolSearch, vp);
        }
        // id holds the ID assigned just before the failed lookup, and getResourceName turns it
        // into a readable name such as com.dratevik.online:id/vp.
        String missingId =
                rootView.getResources().getResourceName(id);
        // Failing here instead of returning null keeps the @NonNull contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
