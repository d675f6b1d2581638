// Stand-in for Android-PickerView's WheelView (com.contrarywind.listener) OnItemSelectedListener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
