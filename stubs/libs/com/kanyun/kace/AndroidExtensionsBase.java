// Stand-in for the KACE runtime (com.kanyun.kace, kotlin-android-extensions replacement):
// the owner type of cached view look-ups.
package com.kanyun.kace;

import android.view.View;

public interface AndroidExtensionsBase {
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);
}
