/*
 * Centered popup for a finished deal that moves from a loading state to a result state. Text from
 * the constructors and the public knowText field is written into the views in onCreate, so it must
 * be set before the popup is created; setMessage and setKnow change the text afterwards.
 * getLoadFinish swaps the progress bar and loading text for the message area and confirm button.
 * Tapping confirm dismisses the popup and then calls the optional CallBack, and onShow notifies
 * showCallBackListener when one is set.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 交易成功
 */
public class DealSuccessPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * message and loadMessage are read only in onCreate; a null or empty value leaves the view's
     * existing text.
     */
    public String message;
    public String loadMessage;
    /**
     * The view references below stay null until onCreate runs, so getLoadFinish, setKnow and
     * setMessage must not be called before it.
     */
    public ProgressBar progressBar;
    public TextView loadView;
    public View contentView;
    public TextView messageView;
    public SuperTextView confirmButton;
    /**
     * Read only in onCreate. When it is null or empty, the button falls back to
     * ResourcesUtils.getString for R.string.know.
     */
    public String knowText;
    public CallBack callBack;
    public showCallBack showCallBackListener;

    public DealSuccessPopup(@NonNull Context context) {
        super(context);
    }

    public DealSuccessPopup(@NonNull Context context, String loadMessage) {
        super(context);
        this.loadMessage = loadMessage;
    }

    public DealSuccessPopup(@NonNull Context context, String message, String loadMessage) {
        super(context);
        this.message = message;
        this.loadMessage = loadMessage;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_deal_success;
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // A null list makes onDismiss skip its fragment-removal loop.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        progressBar = findViewById(R.id.pb_deal_success);

        contentView = findViewById(R.id.view_deal_success);

        messageView = findViewById(R.id.tv_deal_success);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        loadView = findViewById(R.id.tv_load_deal_success);
        if (!TextUtils.isEmpty(loadMessage)) {
            loadView.setText(loadMessage);
        }


        confirmButton = findViewById(R.id.stv_deal_success);
        confirmButton.setText(!TextUtils.isEmpty(knowText) ? knowText : ResourcesUtils.getString(R.string.know, "know"));
        confirmButton.setOnClickListener(this);
    }


    /**
     * Switches to the result state. The progress bar and loading text become GONE, so they give up
     * their layout space, and the message area, message and button become VISIBLE.
     */
    public void getLoadFinish() {
        progressBar.setVisibility(View.GONE);

        loadView.setVisibility(View.GONE);

        contentView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
    }

    /**
     * Null or empty input is ignored and the current label stays. onCreate must already have run.
     */
    public void setKnow(String knowMessage) {
        if (!TextUtils.isEmpty(knowMessage)) {
            confirmButton.setText(knowMessage);
        }
    }

    /**
     * Same rule as setKnow: empty input keeps the current message, and messageView must already
     * exist.
     */
    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public void onDismiss() {
        // Only a FragmentActivity has a support FragmentManager to search; with any other context
        // nothing happens.
        if (getContext() instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            //移除内部Fragment名单中的Fragment
            if (fragments != null && fragments.size() > 0) {
                if (getInternalFragmentNames() != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        String simpleName = fragments.get(i).getClass().getSimpleName();
                        // Matching is by simple class name, so a fragment in any package with a
                        // listed name is removed. commitAllowingStateLoss lets the removal commit
                        // even after the activity has saved its state.
                        if (getInternalFragmentNames().contains(simpleName)) {
                            fm.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onShow() {
        if (showCallBackListener != null) {
            showCallBackListener.show();
        }
    }

    @Override
    public int getMaxWidth() {
        // 80% of XPopupUtils.getAppWidth for this context, truncated; e.g. 2000 gives 1600.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        // Half of XPopupUtils.getScreenHeight; e.g. 2000 gives 1000.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_deal_success:
                // dismiss() is called before confirm(); callBack may be null.
                dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void confirm();
    }

    public void setShowCallBack(showCallBack showCallBack) {
        this.showCallBackListener = showCallBack;
    }

    public interface showCallBack {
        void show();
    }
}
