/*
 * Callbacks for a tap on a chart position and on its stop-loss or take-profit delete controls.
 */
package com.github.jalvitra.klinechart.listener;

import com.github.jalvitra.klinechart.entity.IPosition;

public interface OnKLineOrderClickListener {
    void onPositionClick(IPosition selectedPosition);

    void onSlDeleteClick();

    void onTpDeleteClick();
}
