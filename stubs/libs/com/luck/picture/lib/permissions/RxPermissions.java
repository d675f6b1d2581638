// Stand-in for PictureSelector 2.x (com.luck.picture.lib.permissions) RxPermissions: the picker's own
// runtime-permission helper; it asks Android through the RxPermissions stand-in and gives one Boolean
// (all granted or not).
package com.luck.picture.lib.permissions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final com.tbruyelle.rxpermissions2.RxPermissions delegate;

    public RxPermissions(Activity activity) {
        this.delegate = new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) activity);
    }

    public Observable<Boolean> request(final String... permissions) {
        return delegate.request(permissions);
    }
}
