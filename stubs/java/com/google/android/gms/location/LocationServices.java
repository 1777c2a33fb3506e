// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): hands
// out the client of the simulated device's geofencing (see GeofencingClient).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
  private LocationServices() {
  }

  public static GeofencingClient getGeofencingClient(Context context) {
    return new GeofencingClient(context);
  }
}
