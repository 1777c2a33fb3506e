// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play Core app-update,
// which needs the Play Store): see AppUpdateManagerFactory.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
  Task<AppUpdateInfo> getAppUpdateInfo();

  boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
      throws IntentSender.SendIntentException;
}
