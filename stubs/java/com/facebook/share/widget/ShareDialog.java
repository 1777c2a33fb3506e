// Stand-in for com.facebook.share.widget.ShareDialog (Facebook SDK facebook-share, which needs
// Facebook's app or web dialog): a share service. A link can always be shared (web dialog);
// photos only through the Facebook app, which is not installed until a test says so. A dialog
// shown by the code stays open until a test completes it.
// Test hooks: setFacebookAppInstalled(boolean), getOpenShares(), completeShares().
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
  public enum Mode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
  }

  private static boolean facebookAppInstalled;
  private static final List<ShareContent> openShares = new ArrayList<>();

  private final Activity activity;

  public ShareDialog(Activity activity) {
    this.activity = activity;
  }

  public static synchronized boolean canShow(Class<? extends ShareContent> contentType) {
    return canShow(contentType, Mode.AUTOMATIC);
  }

  private static synchronized boolean canShow(Class<? extends ShareContent> contentType, Mode mode) {
    boolean app = facebookAppInstalled && mode != Mode.WEB && mode != Mode.FEED;
    boolean web = mode != Mode.NATIVE && ShareLinkContent.class.isAssignableFrom(contentType);
    return app && (SharePhotoContent.class.isAssignableFrom(contentType) || ShareLinkContent.class.isAssignableFrom(contentType)) || web;
  }

  public void show(ShareContent content, Mode mode) {
    synchronized (ShareDialog.class) {
      if (activity.isFinishing() || !canShow(content.getClass(), mode)) {
        Log.w("ShareDialog", "No Facebook share dialog can show " + content.getClass().getSimpleName() + " in mode " + mode);
        return;
      }
      openShares.add(content);
    }
  }

  // ---- test hooks: the device and the user ----

  public static synchronized void setFacebookAppInstalled(boolean installed) {
    facebookAppInstalled = installed;
  }

  public static synchronized List<ShareContent> getOpenShares() {
    return new ArrayList<>(openShares);
  }

  /** The user posts (or closes) every open share dialog. */
  public static synchronized void completeShares() {
    openShares.clear();
  }
}
