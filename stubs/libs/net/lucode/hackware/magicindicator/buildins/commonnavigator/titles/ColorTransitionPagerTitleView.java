// Stand-in for MagicIndicator ColorTransitionPagerTitleView: a SimplePagerTitleView (the colour switches
// when the tab is selected or deselected).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
