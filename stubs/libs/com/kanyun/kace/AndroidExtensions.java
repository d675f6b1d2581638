// Stand-in for the KACE runtime (com.kanyun.kace): marks a class (activity, fragment, view, dialog)
// whose views are looked up through findViewByIdCached.
package com.kanyun.kace;

public interface AndroidExtensions extends AndroidExtensionsBase {
}
