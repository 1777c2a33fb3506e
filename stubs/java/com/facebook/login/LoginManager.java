// Stand-in for com.facebook.login.LoginManager (Facebook SDK facebook-login, which needs
// Facebook's app or servers): a login service. logInWithReadPermissions records the login; it
// completes only when a test says so, and the result reaches the fragment's onActivityResult as
// from Facebook's login activity (the app hands it to its CallbackManager).
// Test hooks: getPendingLoginPermissions(); completeLogin(token) (sets the current AccessToken),
// cancelLogin(), failLogin(message).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoginManager {
  /** CallbackManagerImpl.RequestCodeOffset.Login: 0xface. */
  private static final int LOGIN_REQUEST_CODE = 0xface;
  private static final String EXTRA_ERROR = "com.facebook.LoginFragment:Error";

  private static LoginManager instance;

  private Fragment pendingFragment;
  private List<String> pendingPermissions;

  public static synchronized LoginManager getInstance() {
    if (instance == null) {
      instance = new LoginManager();
    }
    return instance;
  }

  public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
    ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
      List<String> requested = pendingPermissions;
      pendingFragment = null;
      pendingPermissions = null;
      if (resultCode == Activity.RESULT_CANCELED) {
        callback.onCancel();
      } else if (data != null && data.hasExtra(EXTRA_ERROR)) {
        callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
      } else {
        AccessToken token = AccessToken.getCurrentAccessToken();
        Set<String> granted = new HashSet<>();
        Set<String> denied = new HashSet<>();
        if (requested != null) {
          for (String permission : requested) {
            (token.getPermissions().contains(permission) ? granted : denied).add(permission);
          }
        }
        callback.onSuccess(new LoginResult(token, granted, denied));
      }
      return true;
    });
  }

  public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
    pendingFragment = fragment;
    pendingPermissions = new ArrayList<>(permissions);
  }

  public void logOut() {
    AccessToken.setCurrentAccessToken(null);
  }

  // ---- test hooks: the user at Facebook's login screen ----

  /** The permissions of the login in progress, or null when none is. */
  public List<String> getPendingLoginPermissions() {
    return pendingPermissions;
  }

  public void completeLogin(AccessToken token) {
    AccessToken.setCurrentAccessToken(token);
    deliver(Activity.RESULT_OK, new Intent());
  }

  public void cancelLogin() {
    deliver(Activity.RESULT_CANCELED, new Intent());
  }

  public void failLogin(String message) {
    deliver(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ERROR, message));
  }

  private void deliver(int resultCode, Intent data) {
    if (pendingFragment == null) {
      throw new IllegalStateException("No Facebook login is in progress");
    }
    pendingFragment.onActivityResult(LOGIN_REQUEST_CODE, resultCode, data);
  }
}
