// Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator): a tab strip host that
// shows one navigator (CommonNavigator) and forwards page selection/scroll to it, so the titles and
// the indicator line follow the pager (see ViewPagerHelper and FragmentContainerHelper).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {

    private IPagerNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (this.navigator == navigator) return;
        this.navigator = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) navigator.onPageScrollStateChanged(state);
    }
}
