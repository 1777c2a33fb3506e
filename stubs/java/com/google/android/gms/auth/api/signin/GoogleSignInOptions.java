// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth):
// what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

  /**
   * Only the email request is kept. The library's options also record scopes, ID-token, profile
   * and other requests, and this stub has no builder methods for them.
   */
  private final boolean emailRequested;

  private GoogleSignInOptions(boolean emailRequested) {
    this.emailRequested = emailRequested;
  }

  public static final class Builder {
    private boolean emailRequested;

    public Builder(GoogleSignInOptions options) {
      this.emailRequested = options.emailRequested;
    }

    public Builder requestEmail() {
      this.emailRequested = true;
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(emailRequested);
    }
  }
}
