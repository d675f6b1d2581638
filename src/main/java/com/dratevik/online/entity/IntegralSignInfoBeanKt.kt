/*
 * Declares two top-level Int type codes, 1 and 2, outside any object.
 */
package com.dratevik.online.entity

const val TYPE_DEFAULT = 1 // 默认
const val TYPE_OTHER = 2
