/*
 * Callback that receives the CodeType after a code request succeeds.
 */
package com.dratevik.online.utils.helper

interface CodeGetListener {
    fun onSuccess(codeType: CodeType)
}
