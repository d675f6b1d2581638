// Stand-in for Android-PickerView CustomListener: given the inflated custom layout to wire it up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
