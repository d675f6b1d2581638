/*
 * Ties a coroutine Job to an Android Lifecycle. Construction registers the observer, and either
 * ON_DESTROY or a direct destroy call unregisters it and cancels whatever job the caller assigned.
 * With a null lifecycle nothing is registered, and destroy only cancels the job.
 */
package com.ellenor.sdk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job

class ElleNorRequestLifecycleObserver(lifecycle: Lifecycle?):
  LifecycleEventObserver{

  var job: Job? = null

  private var weakLifecycle: WeakReference<Lifecycle?>
  private val lifecycle: Lifecycle?

  init {
    weakLifecycle = WeakReference(lifecycle)
    this.lifecycle = weakLifecycle.get()
    lifecycle?.addObserver(this)
  }

  fun destroy(){
    try {
      lifecycle?.removeObserver(this)
      weakLifecycle.clear()
    }catch (e:Exception){
      LogUtil.e(e)
    }
    job?.cancel()
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when(event){
      Lifecycle.Event.ON_DESTROY -> {
        destroy()
      }
      else -> {
        //do nothing
      }
    }
  }
}
