/*
 * Centered popup that holds red envelope rule texts in four bound TextViews and closes itself from
 * its close icon. This class sets no text on those views. Its only action is dismiss() on the
 * close click.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

public class RedEnvelopeRulePopup extends CenterPopupView {

    @BindView(R.id.tv_popup_red_rule_title)
    public TextView mTvPopupRedRuleTitle;
    @BindView(R.id.tv_popup_red_rule_content)
    public TextView mTvPopupRedRuleContent;
    @BindView(R.id.tv_popup_red_rule_precautions)
    public TextView mTvPopupRedRulePrecautions;
    @BindView(R.id.tv_popup_red_rule_precautions_content)
    public TextView mTvPopupRedRulePrecautionsContent;

    public RedEnvelopeRulePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_red_envelope_rule;
    }

    @Override
    public int getMaxWidth() {
        // The cap is 90% of XPopupUtils.getAppWidth(getContext()), truncated. For example, 1080 gives 972.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // @BindView fields stay null until this bind, which runs after super.onCreate().
        ButterKnife.bind(this);

    }

    /**
     * Because of the id check, a call with any other view does nothing.
     */
    @OnClick(R.id.iv_popup_red_rule_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_popup_red_rule_close) {
            dismiss();
        }
    }
}
