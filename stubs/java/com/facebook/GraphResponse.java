// Stand-in for com.facebook.GraphResponse (Facebook SDK facebook-core): the answer a test gave to
// a GraphRequest (see GraphRequest.respond).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
  private final GraphRequest request;
  private final JSONObject jsonObject;

  GraphResponse(GraphRequest request, JSONObject jsonObject) {
    this.request = request;
    this.jsonObject = jsonObject;
  }

  public GraphRequest getRequest() {
    return request;
  }

  public JSONObject getJSONObject() {
    return jsonObject;
  }
}
