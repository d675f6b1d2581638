/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.dratevik.online.widget;

public interface SpecialEditText {
}
