/*
 * Declares an empty public class that has no members of its own.
 */
package com.dratevik.online.app;

public class LanguageConstant {
}
