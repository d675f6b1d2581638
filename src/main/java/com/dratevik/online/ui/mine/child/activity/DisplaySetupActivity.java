/*
 * Lets the user choose between two colour schemes, stored as an integer under the preference key
 * "red_green", and saves the choice from a menu action. mode is the value stored when the screen
 * opened and newMode is the pending choice. Row taps change only newMode and the check marks. The
 * save action stores newMode and posts EVENT_CHANGE_DISPLAY_SETUP only when newMode differs from
 * mode.
 */
package com.dratevik.online.ui.mine.child.activity;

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
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;

public class DisplaySetupActivity extends BaseActivity {
    public int mode;
    public int newMode;
    @BindView(R.id.green_red)
    public TextView mGreenRed;
    @BindView(R.id.iv_green_red)
    public ImageView mIvGreenRed;
    @BindView(R.id.iv_red_green)
    public ImageView mIvRedGreen;
    @BindView(R.id.red_green)
    public TextView mRedGreen;

    @Override
    public void initHints() {
        this.mRedGreen.setText(ResourcesUtils.getString(R.string.red_green, "red_green"));
        this.mGreenRed.setText(ResourcesUtils.getString(R.string.green_red, "green_red"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_display_setup;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.display_setup, "display_setup"));
        // Defaults to 0 when nothing is stored. A 0 shows the red-green check mark and a 1 shows
        // the green-red one; any other value leaves both marks as the layout defines them.
        int i = ((Integer) SpUtils.get("red_green", Integer.valueOf(0))).intValue();
        this.newMode = i;
        this.mode = i;
        if (i != 0) {
            if (i == 1) {
                // 8 is View.GONE and 0 is View.VISIBLE, so exactly one check mark is shown.
                this.mIvRedGreen.setVisibility(8);
                this.mIvGreenRed.setVisibility(0);
                return;
            }
            return;
        }
        this.mIvRedGreen.setVisibility(0);
        this.mIvGreenRed.setVisibility(8);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        TextView textView = (TextView) menu.findItem(R.id.item_save).getActionView();
        textView.setText(ResourcesUtils.getString(R.string.save, "save"));
        textView.setOnClickListener(view -> {
            // Saving always writes newMode, even when it is unchanged, but the event fires only on
            // a real change. Example: stored 0, tap green-red, save: 1 is written and the event is
            // posted.
            SpUtils.put("red_green", Integer.valueOf(this.newMode));
            finish();
            if (this.mode != this.newMode) {
                EventBusUtils.post(new EventBusBean("EVENT_CHANGE_DISPLAY_SETUP"));
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.rl_red_green, R.id.rl_green_red})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_green_red) {
            this.mIvRedGreen.setVisibility(8);
            this.mIvGreenRed.setVisibility(0);
            this.newMode = 1;
        } else if (id == R.id.rl_red_green) {
            this.mIvRedGreen.setVisibility(0);
            this.mIvGreenRed.setVisibility(8);
            this.newMode = 0;
        }
    }
}
