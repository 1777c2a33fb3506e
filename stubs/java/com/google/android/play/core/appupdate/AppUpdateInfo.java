// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core app-update): what
// the app store (AppUpdateManagerFactory) says about an update of the installed app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
  private final String packageName;
  private final int availableVersionCode;
  private final int updateAvailability;
  private final boolean flexibleAllowed;
  private final boolean immediateAllowed;

  AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, boolean flexibleAllowed, boolean immediateAllowed) {
    this.packageName = packageName;
    this.availableVersionCode = availableVersionCode;
    this.updateAvailability = updateAvailability;
    this.flexibleAllowed = flexibleAllowed;
    this.immediateAllowed = immediateAllowed;
  }

  public String packageName() {
    return packageName;
  }

  public int availableVersionCode() {
    return availableVersionCode;
  }

  public int updateAvailability() {
    return updateAvailability;
  }

  public boolean isUpdateTypeAllowed(int appUpdateType) {
    if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
      return false;
    }
    return appUpdateType == AppUpdateType.FLEXIBLE ? flexibleAllowed : appUpdateType == AppUpdateType.IMMEDIATE && immediateAllowed;
  }

  @Override
  public String toString() {
    return "AppUpdateInfo{packageName=" + packageName + ", availableVersionCode=" + availableVersionCode
        + ", updateAvailability=" + updateAvailability + "}";
  }
}
