/*
 * Declares an empty singleton object that has no members.
 */
package com.dratevik.online.utils

object CountryUtil
