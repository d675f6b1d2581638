// Stand-in for the Facebook SDK (com.facebook) GraphRequest: Graph API calls answered locally from the
// access token's user - "me" gives the user's id, name and e-mail (the fields asked for, where known);
// DELETE me/permissions revokes the login. Callbacks run on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                callback == null ? null : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    private GraphResponse execute() {
        if (accessToken == null || accessToken.isExpired()) return new GraphResponse(this, null, "invalid access token");
        String path = graphPath.replaceAll("^/+|/+$", "");
        try {
            if (httpMethod == HttpMethod.GET && path.equals("me")) {
                JSONObject me = new JSONObject();
                // With no fields parameter this stub returns id, name and e-mail; the Graph API's
                // me gives only id and name by default.
                String fields = parameters.getString("fields", "id,name,email");
                for (String f : fields.split(",")) {
                    String field = f.trim();
                    if (field.equals("id")) me.put("id", accessToken.getUserId());
                    else if (field.equals("name") && accessToken.name != null) me.put("name", accessToken.name);
                    else if (field.equals("email") && accessToken.email != null) me.put("email", accessToken.email);
                }
                return new GraphResponse(this, me, null);
            }
            if (httpMethod == HttpMethod.DELETE && path.equals("me/permissions")) {
                // This stub also clears the current token on revoke; in the SDK, revoking
                // permissions leaves the cached token until the app logs out.
                if (AccessToken.getCurrentAccessToken() == accessToken) AccessToken.setCurrentAccessToken(null);
                return new GraphResponse(this, new JSONObject().put("success", true), null);
            }
        } catch (JSONException e) {
            return new GraphResponse(this, null, e.getMessage());
        }
        return new GraphResponse(this, null, "unsupported request " + httpMethod + " " + graphPath);
    }

    public void executeAsync() {
        // The request is answered here on the main thread, whereas the SDK sends it over the
        // network in the background.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            if (callback != null) callback.onCompleted(response);
        });
    }
}
