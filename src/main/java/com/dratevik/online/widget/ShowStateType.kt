/*
 * Four display states, NO_STATE among them, with no attached behavior.
 */
package com.dratevik.online.widget

enum class ShowStateType {
    MOBILE,
    IDENTITY,
    DOME,
    NO_STATE
}
