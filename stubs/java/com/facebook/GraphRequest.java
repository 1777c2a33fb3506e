// Stand-in for com.facebook.GraphRequest (Facebook SDK facebook-core, which needs Facebook's
// servers): a Graph API request. executeAsync() records it; it completes only when a test answers
// it. Test hooks: getPendingRequests() lists the executed, unanswered requests; respond(json)
// answers one (null for a failed request), calling its callback on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GraphRequest {
  public interface Callback {
    void onCompleted(GraphResponse response);
  }

  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject object, GraphResponse response);
  }

  private static final List<GraphRequest> pending = new ArrayList<>();

  private final AccessToken accessToken;
  private final String graphPath;
  private Bundle parameters;
  private final HttpMethod httpMethod;
  private final Callback callback;
  private String version;

  public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
    this.accessToken = accessToken;
    this.graphPath = graphPath;
    this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
    this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
    this.callback = callback;
  }

  public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
    return new GraphRequest(accessToken, "me", null, HttpMethod.GET, response -> {
      if (callback != null) {
        callback.onCompleted(response.getJSONObject(), response);
      }
    });
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }

  public String getGraphPath() {
    return graphPath;
  }

  public HttpMethod getHttpMethod() {
    return httpMethod;
  }

  public Bundle getParameters() {
    return parameters;
  }

  public void setParameters(Bundle parameters) {
    this.parameters = parameters;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * In this stub executeAsync returns nothing, while the SDK's version returns a
   * GraphRequestAsyncTask.
   */
  public void executeAsync() {
    synchronized (pending) {
      pending.add(this);
    }
  }

  // ---- test hooks: Facebook's servers ----

  public static List<GraphRequest> getPendingRequests() {
    synchronized (pending) {
      return new ArrayList<>(pending);
    }
  }

  public void respond(JSONObject json) {
    synchronized (pending) {
      if (!pending.remove(this)) {
        throw new IllegalStateException("This request was not executed or is already answered");
      }
    }
    GraphResponse response = new GraphResponse(this, json);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback != null) {
        callback.onCompleted(response);
      }
    });
  }
}
