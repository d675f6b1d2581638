// Stand-in for the Facebook SDK (com.facebook) GraphResponse: the answer to a GraphRequest.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject graphObject;
    private final String error;

    GraphResponse(GraphRequest request, JSONObject graphObject, String error) {
        this.request = request;
        this.graphObject = graphObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return graphObject;
    }
}
