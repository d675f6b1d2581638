/*
 * Red envelope screen with three tabs over one fragment container. initView builds the tab titles
 * and one RedEnvelopeFragment per tab, reusing fragments found by tag after re-creation. It then
 * wires a MagicIndicator through FragmentContainerHelper and selects tab 0. Clicking a tab moves
 * the indicator and swaps the visible fragment by hiding and showing, so each fragment keeps its
 * state once added. onDestroy empties and drops both lists.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.ui.mine.child.fragment.RedEnvelopeFragment;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 类的用途 红包兑换
 */
public class RedEnvelopeActivity extends BaseActivity {

    @BindView(R.id.fl_red_envelope_bg)
    public FrameLayout mFlRedEnvelopeBg;
    @BindView(R.id.mi_red_envelope)
    public MagicIndicator mMiRedEnvelope;


    /**
     * Drives the indicator's selected position; it must be told of each switch, because the tabs
     * are not backed by a ViewPager.
     */
    public FragmentContainerHelper fragmentHelper;
    /**
     * titles and fragments share indices, so tab i shows fragments.get(i).
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.red_envelope_exchange, "red_envelope_exchange"));

        fragmentHelper = new FragmentContainerHelper();
        initTitles();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope;
    }


    public final void initTitles() {
        titles = new ArrayList<>();
        titles.add(ResourcesUtils.getString(R.string.to_be_used, "to_be_used"));
        titles.add(ResourcesUtils.getString(R.string.used, "used"));
        titles.add(ResourcesUtils.getString(R.string.failure, "failure"));

        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // After re-creation the fragment manager may still hold fragments added under these
            // tags; reusing them keeps a second copy from being added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("red_envelope_" + i);
            // Fragment arguments are 1-based, so tab 0 gets 1 and tab 2 gets 3.
            fragments.add(restored != null ? restored : RedEnvelopeFragment.newInstance(i+1));
        }

        initIndicator();
        // The indicator is set to tab 0 before that fragment is shown, keeping both in step.
        fragmentHelper.handlePageSelected(0, false);
        showFragment(0);
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Guards against titles being nulled in onDestroy.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline keeps the fixed 63dp width set below rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(1.0f);
                indicator.setLineWidth(UIUtil.dip2px(context, 63));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ResourcesUtils.getColor(R.color.chart_last_line));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setNormalColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                simplePagerTitleView.setSelectedColor(ResourcesUtils.getColor(R.color.chart_last_line));
                simplePagerTitleView.setOnClickListener(view -> {
                    // False moves the indicator without smooth scrolling, then the matching
                    // fragment is shown.
                    fragmentHelper.handlePageSelected(index, false);
                    showFragment(index);
                });

                return simplePagerTitleView;
            }
        });
        mMiRedEnvelope.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls move this indicator.
        fragmentHelper.attachMagicIndicator(mMiRedEnvelope);
    }

    /**
     * Hides every other fragment that is already added, then shows the chosen one or adds it on
     * first use. Committing with state loss allowed avoids an exception if a tab is switched after
     * state was saved, at the cost of that change possibly not being restored.
     */
    public final void showFragment(int index) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int fragmentNum = fragments.size();
        for (int i = 0; i < fragmentNum; i++) {
            if (i != index) {
                Fragment fragment = fragments.get(i);
                if (fragment.isAdded()) {
                    beginTransaction.hide(fragment);
                }
            }
        }
        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            beginTransaction.show(fragment);
        } else {
            // This tag is the same one initTitles looks up after re-creation; fragments go into
            // fl_red_envelope, not the bound background frame.
            beginTransaction.add(R.id.fl_red_envelope, fragment, "red_envelope_" + index);
        }
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both lists are nulled here, which is why getCount checks titles for null.
        if (titles != null){
            titles.clear();
            titles = null;
        }

        if (fragments != null){
            fragments.clear();
            fragments = null;
        }

    }
}
