/*
 * Marks a source of RxLifecycle ActivityEvent values through the generic lifecycle-subject
 * contract.
 */
package com.dratevik.online.utils.lifecycle;

import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ActivityLifecycleAble extends LifecycleAble<ActivityEvent> {
}
