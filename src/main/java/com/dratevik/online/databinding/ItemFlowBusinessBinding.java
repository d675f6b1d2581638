package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

/**
 * A view binding implementation for item_flow_business.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemFlowBusinessBinding implements ViewBinding {
    /**
     * The layout is a single TextView, so rootView and tvItemFlow are the same object.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemFlow;

    /**
     * Private, so instances come only from bind.
     */
    private ItemFlowBusinessBinding(@NonNull TextView rootView, @NonNull TextView tvItemFlow) {
        this.rootView = rootView;
        this.tvItemFlow = tvItemFlow;
    }

    // -------------------------------------------------------------------------------------------------
    // Interface implementation
    // -------------------------------------------------------------------------------------------------

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    // -------------------------------------------------------------------------------------------------
    // Static methods for getting the binding
    // -------------------------------------------------------------------------------------------------

    /**
     * Inflate and bind the layout without a parent by calling
     * <code>LayoutInflater.inflate</code> with a null parent and attachToParent=false.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the layout.
     * @return The ViewBinding for the inflated root view.
     */
    @NonNull
    public static ItemFlowBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout from a parent ViewGroup.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the layout.
     * @param parent The parent used for the inflated view's layout parameters.
     * @param attachToParent Whether the inflated view should be added to the parent.
     * @return The ViewBinding for the inflated root view.
     */
    @NonNull
    public static ItemFlowBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView after inflation. A null parent with attachToParent
        // true fails there.
        View root = inflater.inflate(R.layout.item_flow_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a root view to this binding. Call this to bind view just like
     * how {@link #inflate(LayoutInflater, ViewGroup, boolean)} does.
     *
     * @param rootView The ready-to-use root view to bind.
     * @return The ViewBinding object for the root view.
     */
    @NonNull
    public static ItemFlowBusinessBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with the message
        // rootView instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup. The root is the only view, and a root that is not a TextView
        // throws ClassCastException.
        TextView tvItemFlow = (TextView) rootView;

        return new ItemFlowBusinessBinding((TextView) rootView, tvItemFlow);
    }
}
