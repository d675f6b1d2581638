/*
 * A bare View subclass, whose two-argument constructor allows it to be inflated from XML layouts.
 */
package com.dratevik.online.widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
