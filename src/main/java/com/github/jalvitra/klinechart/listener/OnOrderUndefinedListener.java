/*
 * Callback that receives the id of an order reported as undefined.
 */
package com.github.jalvitra.klinechart.listener;

public interface OnOrderUndefinedListener {
    void onOrderUndefined(String orderId);
}
