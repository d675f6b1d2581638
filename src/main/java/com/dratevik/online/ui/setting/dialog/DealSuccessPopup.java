/*
 * Centered popup that shows a loading state first and then, once getLoadFinish is called, a result
 * message with an acknowledge button. Text can be set two ways: through the public message,
 * knowText and loadText fields before onCreate runs, or through setMessage and setKnow afterwards.
 * Empty values leave the layout's text in place, except that the button falls back to the
 * localized know string. Pressing the button dismisses the popup and then calls the optional
 * CallBack, while the optional showCallBack runs in onShow.
 */
package com.dratevik.online.ui.setting.dialog;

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

public class DealSuccessPopup extends CenterPopupView implements View.OnClickListener {
    public CallBack callBack;
    public showCallBack showCallBack;
    public ProgressBar progressBar;
    public View contentView;
    public TextView messageView;
    public SuperTextView knowButton;
    public TextView loadTextView;
    /**
     * These are read only in onCreate, so changing them later does not update the views.
     */
    public String message, knowText, loadText;

    public DealSuccessPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The second argument becomes loadText, the label hidden together with the progress bar in
     * getLoadFinish, not message.
     */
    public DealSuccessPopup(@NonNull Context context, String message) {
        super(context);
        this.loadText = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_deal_success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up here, so getLoadFinish, setKnow and setMessage throw
        // NullPointerException if called before the popup has been created.
        progressBar = findViewById(R.id.pb_deal_success);
        contentView = findViewById(R.id.view_deal_success);
        messageView = findViewById(R.id.tv_deal_success);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        loadTextView = findViewById(R.id.tv_load_deal_success);
        if (!TextUtils.isEmpty(loadText)) {
            loadTextView.setText(loadText);
        }
        knowButton = findViewById(R.id.stv_deal_success);
        if (!TextUtils.isEmpty(knowText)) {
            knowButton.setText(knowText);
        } else {
            // Without a custom label the button always gets the localized know string, replacing
            // any text from the layout.
            knowButton.setText(ResourcesUtils.getLocalizedString(R.string.know));
        }
        knowButton.setOnClickListener(this);
    }

    @Override
    public void onShow() {
        if (showCallBack != null) showCallBack.show();
    }

    @Override
    public int getMaxWidth() {
        // If XPopupUtils.getAppWidth returns 1080, the width cap is 864. The cast truncates, so 1079 gives 863.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .8f);
    }

    @Override
    public int getMaxHeight() {
        // Half the screen height: 1080 gives 540.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setShowCallBack(DealSuccessPopup.showCallBack showCallBack) {
        this.showCallBack = showCallBack;
    }

    /**
     * Only toggles visibility from the loading views to the result views; any text set earlier
     * stays as it was.
     */
    public void getLoadFinish() {
        progressBar.setVisibility(GONE);
        loadTextView.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        knowButton.setVisibility(VISIBLE);
    }

    /**
     * Null or empty text is ignored and the current label is kept.
     */
    public void setKnow(String text) {
        if (!TextUtils.isEmpty(text)) {
            knowButton.setText(text);
        }
    }

    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stv_deal_success) {
            // With no callBack the button only calls dismiss().
            dismiss();
            if (callBack != null) callBack.confirm();
        }
    }

    public interface CallBack {
        void confirm();
    }

    public interface showCallBack {
        void show();
    }

    @Override
    public void onDismiss() {
        // Remove the popup's internal fragments from the hosting activity
        if (getContext() instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            List<Fragment> fragments = manager.getFragments();
            if (fragments != null && fragments.size() > 0 && getInternalFragmentNames() != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    String fragmentName = fragments.get(i).getClass().getSimpleName();
                    if (getInternalFragmentNames().contains(fragmentName)) {
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity has saved its state, where a plain commit would throw.
                        manager.beginTransaction().remove(fragments.get(i)).commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    @Override
    public List<String> getInternalFragmentNames() {
        return null;
    }
}
