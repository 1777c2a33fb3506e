// Stand-in for com.facebook.CallbackManager (Facebook SDK facebook-core): the app hands its
// onActivityResult calls to it, and it passes them to the callbacks registered for the request
// code (see internal.CallbackManagerImpl).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  class Factory {
    public static CallbackManager create() {
      return new CallbackManagerImpl();
    }
  }
}
