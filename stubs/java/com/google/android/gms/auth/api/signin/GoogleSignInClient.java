// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth):
// builds the sign-in Intent and signs out of the account kept by GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
  static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

  private final Activity activity;

  GoogleSignInClient(Activity activity) {
    this.activity = activity;
  }

  /** Started for a result, it is recorded by the activity; GoogleSignIn.completeSignIn or
   * cancelSignIn gives the result Intent a test hands back. */
  public Intent getSignInIntent() {
    return new Intent(ACTION_SIGN_IN).setPackage(activity.getPackageName());
  }

  public Task<Void> signOut() {
    GoogleSignIn.signedOut();
    return Tasks.forResult(null);
  }
}
