package com.dratevik.online;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's Toast (robolectric.properties): Android's {@code Toast.makeText} takes a null text, as the app's
 * ToastUtil gives it before setting the text; Robolectric's own reads it and fails. This one takes it as Android does.
 */
@Implements(Toast.class)
public class HostToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
