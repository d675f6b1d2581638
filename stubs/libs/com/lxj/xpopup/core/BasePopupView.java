// Stand-in for XPopup (li-xiaojun/XPopup 2.x) BasePopupView: a popup that lays its content over the
// host activity (it adds itself to the activity's decor view), dims what is behind it, dismisses on
// Back, on a touch outside its content when allowed, or when its activity is destroyed, opens the
// keyboard on its first input field when asked, and reports onCreate/onShow/onDismiss to the
// subclass and to the builder's XPopupCallback. Subclasses give the layout (getPopupLayoutId here, or
// getImplLayoutId in CenterPopupView & co.) and its size limits. Only the members this project calls.
package com.lxj.xpopup.core;

import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private final Rect contentRect = new Rect();

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /** The layout this popup inflates into itself (used by direct subclasses of BasePopupView). */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The content layout that CenterPopupView and the other kinds place in their container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content goes on the screen. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Called once, after the content has been inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** The host's fragments (simple class names) that belong to this popup; none unless a subclass lists them. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Inflates the content into this view; CenterPopupView & co. wrap it in their own container. */
    protected void initPopupContent() {
        int layout = getPopupLayoutId();
        if (layout == 0) layout = getImplLayoutId();
        if (layout != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addContentView(content);
        }
    }

    /** Adds the content view with the popup's size and gravity. */
    protected void addContentView(View content) {
        ViewGroup.LayoutParams src = content.getLayoutParams();
        int w = getPopupWidth() > 0 ? getPopupWidth() : (src != null ? src.width : LayoutParams.WRAP_CONTENT);
        int h = getPopupHeight() > 0 ? getPopupHeight() : (src != null ? src.height : LayoutParams.WRAP_CONTENT);
        LayoutParams lp = new LayoutParams(w, h, getContentGravity());
        if (src instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) src;
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        addView(content, lp);
    }

    /** The content view (the first child). */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public View getPopupImplView() {
        return getPopupContentView();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        int maxW = getMaxWidth();
        int maxH = getMaxHeight();
        if (maxW > 0 && MeasureSpec.getSize(parentWidthMeasureSpec) > maxW) {
            parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(parentWidthMeasureSpec));
        }
        if (maxH > 0 && MeasureSpec.getSize(parentHeightMeasureSpec) > maxH) {
            parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.getMode(parentHeightMeasureSpec));
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        applyShadow();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (observedLifecycle == null && activity instanceof LifecycleOwner) {
            observedLifecycle = ((LifecycleOwner) activity).getLifecycle();
            observedLifecycle.addObserver(hostObserver);
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText input = firstEditText(this);
            if (input != null) KeyboardUtils.showSoftInput(input);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Paints the dimmed background behind the content when the builder asked for one. */
    protected void applyShadow() {
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
    }

    public void dismiss() {
        if (!showing) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Drops the content, so that a later show() inflates it again. */
    public void destroy() {
        dismiss();
        removeAllViews();
        created = false;
        onDestroy();
    }

    /** Called when the popup is destroyed: by destroy(), or when its activity is destroyed. */
    public void onDestroy() {
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(hostObserver);
            observedLifecycle = null;
        }
    }

    private Lifecycle observedLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            onDestroy();
        }
    };

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.isDismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** True when (x, y) lies outside the content view. */
    protected boolean isOutsideContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) return true;
        content.getHitRect(contentRect);
        return !contentRect.contains((int) x, (int) y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showing && event.getActionMasked() == MotionEvent.ACTION_UP
                && isOutsideContent(event.getX(), event.getY()) && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
