package com.dratevik.online.widget.country;

/**
 * Callback for picked Country.
 */

public interface OnPick {
    void onPick(Country country);
}
