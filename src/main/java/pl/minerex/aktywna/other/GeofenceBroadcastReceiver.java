package pl.minerex.aktywna.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import pl.minerex.aktywna.rest.RestSingleton;

/**
 * Receives the geofence transitions registered by RestSingleton.registerGeofences. Entering the
 * geofence of a city game control point reports that point as reached.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) {
            return;
        }
        if (event.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER) {
            return;
        }
        for (Geofence geofence : event.getTriggeringGeofences()) {
            RestSingleton.getInstance(context).deleteFriendRequest(context, geofence.getRequestId());
        }
    }
}
