// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, which needs
// Google Play services): a sign-in service. No account is signed in until a test's own call says
// so. Test hooks: completeSignIn(account) signs the account in and returns the result Intent of
// the sign-in activity; cancelSignIn() returns the Intent of a cancelled sign-in. Hand either to
// the activity that started GoogleSignInClient.getSignInIntent() (e.g. with Robolectric's
// shadowOf(activity).receiveResult).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
  /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
  private static final int SIGN_IN_CANCELLED = 12501;
  private static final String EXTRA_ACCOUNT = "googleSignInAccount";
  private static final String EXTRA_STATUS = "googleSignInStatus";

  private static GoogleSignInAccount lastSignedInAccount;

  private GoogleSignIn() {
  }

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient(activity);
  }

  public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
    return lastSignedInAccount;
  }

  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    if (data == null || !data.hasExtra(EXTRA_STATUS)) {
      return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
    }
    int status = data.getIntExtra(EXTRA_STATUS, CommonStatusCodes.INTERNAL_ERROR);
    GoogleSignInAccount account = data.getParcelableExtra(EXTRA_ACCOUNT);
    if (status != CommonStatusCodes.SUCCESS || account == null) {
      return Tasks.forException(new ApiException(new Status(status)));
    }
    return Tasks.forResult(account);
  }

  static synchronized void signedOut() {
    lastSignedInAccount = null;
  }

  // ---- test hooks: the user at the sign-in screen ----

  public static synchronized Intent completeSignIn(GoogleSignInAccount account) {
    lastSignedInAccount = account;
    return new Intent().putExtra(EXTRA_STATUS, CommonStatusCodes.SUCCESS).putExtra(EXTRA_ACCOUNT, account);
  }

  public static Intent cancelSignIn() {
    return new Intent().putExtra(EXTRA_STATUS, SIGN_IN_CANCELLED);
  }
}
