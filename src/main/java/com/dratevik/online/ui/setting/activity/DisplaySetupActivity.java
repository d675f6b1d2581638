/*
 * A settings screen for choosing between two price color modes, stored as 0 for the red_green row
 * and 1 for the green_red row. initView reads the saved mode, defaulting to 1, and shows the check
 * icon for it. Row taps change only currentSetting and the icons. The Save action closes the
 * screen and, only if the mode differs from the one read at start, writes it through
 * GlobalDataHelper, posts EVENT_CHANGE_DISPLAY_SETUP and records a tracking event.
 */
package com.dratevik.online.ui.setting.activity;

import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.DataReportHelperKt;

/**
 * 显示设置界面
 */
public class DisplaySetupActivity extends BaseActivity {
    @BindView(R.id.iv_red_green)
    public ImageView mIvRedGreen;
    @BindView(R.id.iv_green_red)
    public ImageView mIvGreenRed;
    @BindView(R.id.red_green)
    public TextView mRedGreen;
    @BindView(R.id.green_red)
    public TextView mGreenRed;
    /**
     * Mode being edited; originalSetting keeps the value read at start so save can tell whether
     * anything changed, e.g. going 1 to 0 and back to 1 counts as no change.
     */
    public int currentSetting;
    public int originalSetting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_display_setup;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.display_setup));
        originalSetting = (int) SpUtils.getSp("red_green", 1);
        currentSetting = originalSetting;
        // A stored value other than 0 or 1 matches no case and leaves both icons as the layout
        // sets them.
        switch (currentSetting) {
            case 0:
                mIvRedGreen.setVisibility(View.VISIBLE);
                mIvGreenRed.setVisibility(View.GONE);
                break;
            case 1:
                mIvRedGreen.setVisibility(View.GONE);
                mIvGreenRed.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        TextView mTextView = (TextView) menu.findItem(R.id.item_save).getActionView();
        mTextView.setText(ResourcesUtils.getLocalizedString(R.string.save));
        mTextView.setOnClickListener(this::onSaveClicked);
        return super.onCreateOptionsMenu(menu);
    }

    private void onSaveClicked(View view) {
        // finish only schedules the close, so the write, event and tracking below still run in
        // this call.
        finish();
        if (originalSetting != currentSetting) {
            GlobalDataHelper.writeRedGreenMode(currentSetting);
            EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_DISPLAY_SETUP"));
            //数据埋点
            DataReportHelperKt.track("Price color change",1,currentSetting);
        }
    }

    @OnClick({R.id.rl_red_green, R.id.rl_green_red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_red_green:
                mIvRedGreen.setVisibility(View.VISIBLE);
                mIvGreenRed.setVisibility(View.GONE);
                currentSetting = 0;
                break;
            case R.id.rl_green_red:
                mIvRedGreen.setVisibility(View.GONE);
                mIvGreenRed.setVisibility(View.VISIBLE);
                currentSetting = 1;
                break;
            default:
                break;
        }
    }

    @Override
    public void initLanguageText() {
        mRedGreen.setText(ResourcesUtils.getLocalizedString(R.string.red_green));
        mGreenRed.setText(ResourcesUtils.getLocalizedString(R.string.green_red));
    }
}
