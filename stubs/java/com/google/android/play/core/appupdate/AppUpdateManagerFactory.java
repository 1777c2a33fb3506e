// Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play Core
// app-update, which needs the Play Store): an app store. It offers no update unless a test
// publishes one with a version code above the installed app's; an update flow the app starts is
// an activity started for a result (action UPDATE_FLOW_ACTION), which the test answers.
// Test hooks: publishUpdate(versionCode, flexibleAllowed, immediateAllowed), withdrawUpdate().
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {
  public static final String UPDATE_FLOW_ACTION = "com.google.android.play.core.appupdate.UPDATE_FLOW";

  private static Integer publishedVersionCode;
  private static boolean flexibleAllowed;
  private static boolean immediateAllowed;

  private AppUpdateManagerFactory() {
  }

  public static AppUpdateManager create(Context context) {
    final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    return new AppUpdateManager() {
      @Override
      public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed;
        try {
          PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
          installed = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
          return Tasks.forException(e);
        }
        synchronized (AppUpdateManagerFactory.class) {
          boolean available = publishedVersionCode != null && publishedVersionCode > installed;
          return Tasks.forResult(new AppUpdateInfo(appContext.getPackageName(),
              available ? publishedVersionCode : 0,
              available ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE,
              flexibleAllowed, immediateAllowed));
        }
      }

      @Override
      public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
          return false;
        }
        activity.startActivityForResult(new Intent(UPDATE_FLOW_ACTION)
            .putExtra("versionCode", appUpdateInfo.availableVersionCode())
            .putExtra("immediate", appUpdateType == AppUpdateType.IMMEDIATE), requestCode);
        return true;
      }
    };
  }

  // ---- test hooks: the store ----

  public static synchronized void publishUpdate(int versionCode, boolean flexible, boolean immediate) {
    publishedVersionCode = versionCode;
    flexibleAllowed = flexible;
    immediateAllowed = immediate;
  }

  public static synchronized void withdrawUpdate() {
    publishedVersionCode = null;
  }
}
