// Stand-in for com.facebook.AccessToken (Facebook SDK facebook-core, which no registry here serves
// and which needs Facebook's servers): the signed-in user's token. There is none until a test
// sets one (with setCurrentAccessToken, or LoginManager.completeLogin).
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
  private static AccessToken currentAccessToken;

  private final String token;
  private final String applicationId;
  private final String userId;
  private final Set<String> permissions;

  /** The SDK's constructor also takes declined/expired permissions, source and dates. */
  public AccessToken(String accessToken, String applicationId, String userId, Collection<String> permissions) {
    this.token = accessToken;
    this.applicationId = applicationId;
    this.userId = userId;
    this.permissions = permissions == null ? Collections.emptySet() : new HashSet<>(permissions);
  }

  public static synchronized AccessToken getCurrentAccessToken() {
    return currentAccessToken;
  }

  public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
    currentAccessToken = accessToken;
  }

  public String getToken() {
    return token;
  }

  public String getApplicationId() {
    return applicationId;
  }

  public String getUserId() {
    return userId;
  }

  public Set<String> getPermissions() {
    return Collections.unmodifiableSet(permissions);
  }
}
