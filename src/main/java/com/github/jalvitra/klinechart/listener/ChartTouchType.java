/*
 * Outcomes a chart touch can produce, from no action to order selection and stop-loss or
 * take-profit edits.
 */
package com.github.jalvitra.klinechart.listener;

public enum ChartTouchType {
        //没触发移动
        NO_TOUCH,
        //移动到最后一个
        MOVE_TO_LAST,
        MOVE_TO_PREVIOUS_ORDER,
        DELETE_SL,
        DELETE_TP,
        EDIT_SL,
        EDIT_TP,
        MOVE_SL,
        MOVE_TP,
        SELECTED_ORDER,
}
