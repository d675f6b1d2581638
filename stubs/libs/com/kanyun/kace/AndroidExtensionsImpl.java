// Stand-in for the KACE runtime (com.kanyun.kace) AndroidExtensionsImpl: finds a view by id in its
// owner (an Activity, a Fragment's view, a View or a Dialog) and caches it; the cache is dropped when
// the owner's root view changes (e.g. a fragment's view is recreated).
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

public class AndroidExtensionsImpl implements AndroidExtensions {

    private final SparseArray<View> cache = new SparseArray<>();
    private Object cachedRoot;

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        Object root = rootOf(owner);
        if (root != cachedRoot) {
            cache.clear();
            cachedRoot = root;
        }
        if (root == null) return null;
        View view = cache.get(id);
        if (view == null) {
            view = find(root, id);
            if (view != null) cache.put(id, view);
        }
        return viewClass.isInstance(view) ? viewClass.cast(view) : null;
    }

    private static Object rootOf(Object owner) {
        if (owner instanceof Activity) return ((Activity) owner).getWindow().getDecorView();
        if (owner instanceof Fragment) return ((Fragment) owner).getView();
        if (owner instanceof View) return owner;
        if (owner instanceof Dialog) return ((Dialog) owner).getWindow() == null ? null : ((Dialog) owner).getWindow().getDecorView();
        return null;
    }

    private static View find(Object root, int id) {
        return ((View) root).findViewById(id);
    }
}
