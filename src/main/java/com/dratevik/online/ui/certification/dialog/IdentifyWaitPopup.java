/*
 * Centered popup that shows one of three verification states, selected by the integer status, with
 * strings switching to their _91 variants when the country code is exactly "+91". Constructors
 * only store values. onCreate reads them once to set the message text, a local icon loaded through
 * GlideUtils and, for status 2, a visible stv_popup_identify_wait button. Its tappable controls
 * report back through CallBack.
 */
package com.dratevik.online.ui.certification.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

@SuppressLint("ViewConstructor")
public class IdentifyWaitPopup extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public int status;
    public String message;
    public String countryCode;
    public CallBack callBack;

    /**
     * Leaves status at 0 and countryCode and callBack null; no switch case matches, so the layout
     * defaults show, but callBack must be assigned before the close icon is tapped.
     */
    public IdentifyWaitPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Leaves message null, and only status 2 reads message, so that status needs the five-argument
     * constructor.
     */
    public IdentifyWaitPopup(@NonNull Context context, int status, String countryCode,CallBack callBack) {
        super(context);
        this.context = context;
        this.status = status;
        this.countryCode = countryCode;
        this.callBack = callBack;
    }

    public IdentifyWaitPopup(@NonNull Context context, int status, String message, String countryCode,CallBack callBack) {
        super(context);
        this.context = context;
        this.status = status;
        this.message = message;
        this.countryCode = countryCode;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_identify_wait;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * .8f);
    }
    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_identify_wait =  findViewById(R.id.tv_identify_wait);
        ImageView iv_popup_icon = findViewById(R.id.iv_popup_icon);
        ImageView iv_popup_close = findViewById(R.id.iv_popup_close);
        iv_popup_close.setOnClickListener(this);
        // Example: status 1 shows a certification_success string with icon 01. Status 2 shows the
        // caller's message with icon 02 plus the button. Status 3 shows an identifyI_wait string
        // with icon 03. Any other value leaves the layout's text and icon in place.
        switch (status){
            case 1:
                // countryCode must be non-null for statuses 1 to 3, since each of these cases
                // calls equals on it.
                if(countryCode.equals("+91")){
                    tv_identify_wait.setText(ResourcesUtils.getLocalizedString(R.string.certification_success_91));
                }else{
                    tv_identify_wait.setText(ResourcesUtils.getLocalizedString(R.string.certification_success));
                }
                GlideUtils.loadLocalImage(context, R.drawable.ic_identify_wait_01,iv_popup_icon);
                break;
            case 2:
                tv_identify_wait.setText(message);
                GlideUtils.loadLocalImage(context, R.drawable.ic_identify_wait_02,iv_popup_icon);
                SuperTextView superTextView = findViewById(R.id.stv_popup_identify_wait);
                superTextView.setVisibility(VISIBLE);
                if(countryCode.equals("+91")){
                    superTextView.setText(ResourcesUtils.getLocalizedString(R.string.submit_again_91));
                }else{
                    superTextView.setText(ResourcesUtils.getLocalizedString(R.string.submit_again));
                }
                // Only this case attaches the listener, so the button can reach onClick only for
                // status 2.
                superTextView.setOnClickListener(this);
                break;
            case 3:
                if(countryCode.equals("+91")){
                    tv_identify_wait.setText(ResourcesUtils.getLocalizedString(R.string.identifyI_wait_91));
                }else{
                    tv_identify_wait.setText(ResourcesUtils.getLocalizedString(R.string.identifyI_wait));
                }
                GlideUtils.loadLocalImage(context, R.drawable.ic_identify_wait_03,iv_popup_icon);
                break;
        }
    }

    @Override
    public void onShow() {
    }

    /**
     * Empty; the caller hears about closing only through the callback in onClick.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Close and resubmit both call dismiss() and then onDismiss, so the callback cannot tell which
        // one was pressed.
        if (i == R.id.iv_popup_close || i == R.id.stv_popup_identify_wait) {
            dismiss();
            callBack.onDismiss();
        }
    }

    public interface CallBack{
        void onDismiss();
    }
}
