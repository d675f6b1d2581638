/*
 * Kinds of code delivery, as passed to CodeGetListener.onSuccess.
 */
package com.dratevik.online.utils.helper

enum class CodeType{
    Email,
    Phone,
    WhatsApp
}
