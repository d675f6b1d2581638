/*
 * Lets the journey be shown once per signed-in user: the first call for a token-holding, non-empty
 * uid returns true, and later calls return false until the uid changes.
 */
package com.dratevik.online.ui.home.help

import com.dratevik.online.utils.helper.UserHelper

object JourneyHelp {
  private var lastUid = ""
  private var journeyShown = false

  fun shouldShowJourney(): Boolean {
    if (!UserHelper.hasToken()) {
      return false
    }
    val uid = UserHelper.getUser()?.uid ?: ""
    if (uid.isEmpty()) {
      return false
    }
    if (uid != lastUid) {
      journeyShown = false
    }
    return if (!journeyShown) {
      journeyShown = true
      lastUid = uid
      true
    } else {
      false
    }
  }
}
