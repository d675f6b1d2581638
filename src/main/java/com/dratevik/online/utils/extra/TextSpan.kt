/*
 * Holds strings paired with SpanType arrays, plus a shared StringBuilder.
 */
package com.dratevik.online.utils.extra

class TextSpan {
    val spanList: ArrayList<Pair<String, Array<SpanType>>> = arrayListOf()
    val builder = StringBuilder()
}
