/*
 * Callback that getAll uses to report read and parse errors while loading the country list.
 */
package com.dratevik.online.widget.country;

import java.io.IOException;

import org.json.JSONException;

public abstract class ExceptionCallback {
    public abstract void onIOException(IOException e);

    public abstract void onJSONException(JSONException e);
}
