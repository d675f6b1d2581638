// Stand-in for SuperTextView's (com.github.chenBingX:SuperTextView) LogUtils: the debug-logging switch.
package com.coorchice.library.utils;

public class LogUtils {
    public static boolean DEBUG = false;
}
