/*
 * Same contract as the activity variant, but typed to RxLifecycle FragmentEvent values for
 * fragment lifecycles.
 */
package com.dratevik.online.utils.lifecycle;

import com.trello.rxlifecycle3.android.FragmentEvent;

public interface FragmentLifecycleAble extends LifecycleAble<FragmentEvent> {
}
