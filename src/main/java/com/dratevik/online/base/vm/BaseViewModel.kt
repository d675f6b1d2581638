/*
 * Abstract ViewModel base with no members of its own, meant for subclassing.
 */
package com.dratevik.online.base.vm

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
