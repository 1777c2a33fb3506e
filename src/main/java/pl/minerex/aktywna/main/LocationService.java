/*
 * Runs a started foreground service that turns incoming location fixes into workout time,
 * distance, average speed and calories on the shared LocationData record, and publishes the
 * results. Each fix enters through onNewLocation and passes acceptLocation and a duplicate check.
 * processLocation then updates distance and auto-pause state inside a Realm transaction, and
 * broadcastUpdates refreshes the time statistics and the matching OfflineActivity before sending a
 * local LOCATION_ACTION broadcast. A Handler loop, started by restartTracking, ticks once a second
 * while a workout is running or GPS is being prepared; it refreshes elapsed time and the
 * notification, and restarts location updates after two minutes without a fix. Pause and
 * location-request commands arrive as local broadcasts handled by PauseReceiver.
 */
package pl.minerex.aktywna.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.fragments.DebugFragment;
import pl.minerex.aktywna.models.LocationData;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.RealmLocation;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.ILocationConstants;
import pl.minerex.aktywna.other.LocationUpdatesManager;
import pl.minerex.aktywna.other.SpeechMessages;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

public class LocationService extends Service implements ILocationConstants {

	private static final String TAG = "LocationService";
	
	/**
	 * Takes the first locale of the current resource configuration; onCreate uses it for the
	 * timestamp format.
	 */
	public Locale getDeviceLocale() {
		return getResources().getConfiguration().getLocales().get(0);
	}
	
	private TextToSpeech tts;
	/**
	 * Set only when the engine's onInit reports SUCCESS, so speak stays silent before
	 * initialisation finishes or if it fails.
	 */
	private boolean ttsReady = false;

	private String statusMessage = "";

	/**
	 * Taken from RestSingleton and reloaded in onCreate, onStartCommand and on each PAUSE_ACTION,
	 * so the service follows the singleton's current record.
	 */
	private LocationData locationData;

	/**
	 * Reference point for acceptLocation's distance test; null means the next fix is accepted
	 * unconditionally.
	 */
	private Location lastAcceptedLocation;

	/**
	 * Counts consecutive fixes that did not renew the reference point; capped at 1,000,000 so the
	 * increment cannot overflow.
	 */
	private int rejectedCount;

	private boolean filterEnabled;

	/**
	 * Called from restartTracking; afterwards a non-mock fix only increments rejectedCount in
	 * acceptLocation.
	 */
	private void resetFilter(Context context) {
		filterEnabled = false;
	}

	/**
	 * Loads the record on first use. restartTracking checks the result for null before it requests
	 * updates.
	 */
	private LocationData getData() {
		if (locationData == null) {
			loadLocationData();
		}
		return locationData;
	}

	/**
	 * Formats timestamps passed to Sync.sendLocationUpdate.
	 */
	private SimpleDateFormat timeFormat;
	/**
	 * Created in onCreate with the no-argument constructor, so it posts to the looper of the
	 * thread running onCreate.
	 */
	private Handler handler;
	private Runnable updateRunnable;
	private PauseReceiver pauseReceiver;

	/**
	 * One instance is registered under two separate filters, so both actions reach this method.
	 */
	private class PauseReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null && intent.getAction() != null) {
				if (intent.getAction().equals("pl.minerex.aktywna.PAUSE_ACTION")) {
					// Reloads the record first, so the pause or resume decision acts on the
					// singleton's latest data.
					loadLocationData();
					// A missing PAUSE_DATA extra counts as true (pause). An explicit false resumes
					// through restartTracking, which re-requests updates and restarts the tick
					// loop.
					if (intent.getBooleanExtra("pl.minerex.aktywna.PAUSE_DATA", true)) {
						onPauseHook();
					} else {
						restartTracking();
					}
				} else if (intent.getAction().equals("pl.minerex.aktywna.REQUEST_LOCATION_ACTION")) {
					// Replies to a location request with a LOCATION_ACTION broadcast, so listeners
					// re-read the shared data.
					Intent i = new Intent();
					i.setAction("pl.minerex.aktywna.LOCATION_ACTION");
					androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(LocationService.this).sendBroadcast(i);
				}
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; clients use the service only through start commands and local
		// broadcasts.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before the runnable and the receivers are created, because both read through
		// getData.
		loadLocationData();
		timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getDeviceLocale());
		handler = new Handler();
		updateRunnable = new Runnable() {
			public void run() {
				// If no fix has arrived for two minutes and the last restart (kept in
				// RestSingleton and saved) was also at least two minutes ago, location updates are
				// restarted. For example, a last fix at 100000 ms with now at 220000 ms gives
				// 120000 and triggers a restart. The return skips the repost because
				// restartTracking posts the runnable again itself.
				if (updateRunnable != null) {
					if (getData().realmGet$isRunning()) {
						long now = SystemClock.elapsedRealtime();
						long lastLocationDelta = now - getData().realmGet$lastLocationTime();
						long sinceGpsRestart = now - RestSingleton.getInstance(LocationService.this).lastGpsRestartTimestamp;
						// restart location updates when no fix arrived for two minutes
						if (lastLocationDelta >= 120000L && sinceGpsRestart >= 120000L) {
							RestSingleton.getInstance(LocationService.this).lastGpsRestartTimestamp = now;
							RestSingleton.getInstance(LocationService.this).saveSettings();
							onPauseHook();
							restartTracking();
							return;
						}
						// The true argument also copies the totals into the OfflineActivity row.
						updateStats(true);
					} else if (!getData().realmGet$preparingGps()) {
						return;
					}
					// Reposts one second ahead before updating the notification.
					handler.postDelayed(updateRunnable, 1000L);
					postNotification();
				}
			}
		};

		pauseReceiver = new PauseReceiver();
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(pauseReceiver, new IntentFilter("pl.minerex.aktywna.PAUSE_ACTION"));
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(pauseReceiver, new IntentFilter("pl.minerex.aktywna.REQUEST_LOCATION_ACTION"));

		// Engine initialisation is asynchronous; ttsReady gates speech until onInit succeeds.
		if (tts == null) {
			tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
				@Override
				public void onInit(int status) {
					if (status == TextToSpeech.SUCCESS) {
						ttsReady = true;
						RestSingleton.getInstance(LocationService.this).setupTts(tts);
					}
				}
			});
		}

		// Sprawdź uprawnienia do lokalizacji przed rozpoczęciem śledzenia
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
		    androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			Log.e(TAG, "Brak uprawnień do lokalizacji w LocationService.onCreate()");
			
			// Pokaż komunikat użytkownikowi
			try {
				// Wrapped in try/catch so a failure to show the Toast from the service context
				// does not block stopSelf.
				Toast.makeText(getApplicationContext(), 
						"Aby śledzić aktywność, potrzebne jest uprawnienie do lokalizacji. Proszę włączyć uprawnienia w ustawieniach.", 
						Toast.LENGTH_LONG).show();
			} catch (Exception ex) {
				Log.e(TAG, "Nie można wyświetlić Toast: " + ex.getMessage());
			}
			
			// Zatrzymaj usługę
			stopSelf();
			return;
		}
		
		// onStartCommand requests updates again through restartTracking, so updates are requested
		// here and again on every start command.
		startLocationUpdates();
	}

	@Override
	public void onDestroy() {
		// Updates are stopped and the tick callbacks removed before the receiver is unregistered,
		// so neither fixes nor ticks run during teardown.
		stopLocationUpdates();
		onPauseHook();
		if (updateRunnable != null && handler != null) {
			handler.removeCallbacks(updateRunnable);
		}
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(pauseReceiver);
		try {
			// shutdown is called whatever onInit reported.
			if (tts != null) {
				tts.shutdown();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// Notification id 101 is also used by postNotification, so the per-second updates
			// replace this foreground notification instead of adding new ones. The fallback covers
			// buildNotification returning null after it catches its own exception.
			Notification notification = buildNotification();
			if (notification != null) {
				startForeground(101, notification);
			} else {
				// Fallback - stwórz prostą notyfikację bezpośrednio
				Notification fallback = new NotificationCompat.Builder(this, "location_channel")
						.setContentTitle("Śledzenie aktywności")
						.setContentText("Przygotowywanie...")
						.setSmallIcon(R.drawable.ic_stat_autorenew)
						.setPriority(0)
						.build();
				startForeground(101, fallback);
			}
		} catch (Exception e) {
			Log.e(TAG, "Błąd podczas startForeground: " + e.getMessage());
			// If going foreground fails, the service stops and returns START_NOT_STICKY so the
			// system does not recreate it.
			stopSelf();
			return START_NOT_STICKY;
		}
		DebugFragment.log("onStartCommand called", this, "d");
		loadLocationData();
		// Restarts updates and the tick loop; START_STICKY asks the system to recreate the service
		// after it is killed.
		restartTracking();
		return START_STICKY;
	}

	protected void startLocationUpdates() {
		// The location request is built from the current sport, so tracking settings depend on
		// that sport.
		LocationUpdatesManager.init(getApplicationContext(), this);
		LocationUpdatesManager.requestUpdates(this, LocationUpdatesManager.createRequest(getData().getSport(this)));
	}

	protected void stopLocationUpdates() {
		LocationUpdatesManager.removeUpdates();
	}

	private void onPauseHook() {}

	/**
	 * Removing pending callbacks before posting keeps a single tick loop; repeated start commands
	 * would otherwise queue extra one-second ticks.
	 */
	private void restartTracking() {
		resetFilter(this);
		if (getData() != null) {
			startLocationUpdates();
		}
		if (handler != null && updateRunnable != null) {
			handler.removeCallbacks(updateRunnable);
			handler.post(updateRunnable);
		}
	}

	/**
	 * Total time is timeBuff, the sum of finished segments, plus millisecondTime, which is now
	 * minus startTime. For example, timeBuff 60000 with startTime 10000 and now 40000 gives
	 * millisecondTime 30000 and updateTime 90000, that is 0 h 1 min 30 s. Nothing is done while
	 * GPS is preparing.
	 */
	private void updateStats(boolean updateOfflineActivity) {
		if (getData().realmGet$preparingGps()) {
			return;
		}
		Realm realm = Realm.getDefaultInstance();
		// The returned flag is handed back to commitRealmTransaction under the same label.
		boolean isInTransaction = Utils.beginRealmTransaction("updateTime");
		// A startTime of 0 means no segment has started yet, so the current segment begins now.
		if (getData().realmGet$startTime() == 0) {
			getData().realmSet$startTime(SystemClock.elapsedRealtime());
		}
		// While auto-paused these fields are not touched, so the displayed time stays frozen.
		if (!getData().realmGet$isAutoPaused()) {
			long elapsed = SystemClock.elapsedRealtime() - getData().realmGet$startTime();
			// A negative value arises when startTime is ahead of the clock, for example a value
			// stored before a reboot, since elapsedRealtime counts from boot. The running segment
			// is then folded into timeBuff and a new segment starts now.
			if (elapsed < 0) {
				getData().realmSet$timeBuff(getData().realmGet$timeBuff() + getData().realmGet$millisecondTime());
				getData().realmSet$startTime(SystemClock.elapsedRealtime());
				getData().realmSet$lastLocationTime(SystemClock.elapsedRealtime());
			} else {
				getData().realmSet$millisecondTime(elapsed);
				getData().realmSet$updateTime(getData().realmGet$timeBuff() + getData().realmGet$millisecondTime());
			}
			// Splits the total into parts. For example, 3725500 ms gives seconds 3725, minutes 62,
			// hours 1, then minutes 2, seconds 5 and milliSeconds 500.
			getData().realmSet$seconds((int) (getData().realmGet$updateTime() / 1000));
			getData().realmSet$minutes(getData().realmGet$seconds() / 60);
			getData().realmSet$hours(getData().realmGet$minutes() / 60);
			getData().realmSet$minutes(getData().realmGet$minutes() % 60);
			getData().realmSet$seconds(getData().realmGet$seconds() % 60);
			getData().realmSet$milliSeconds((int) (getData().realmGet$updateTime() % 1000));
		}
		if (updateOfflineActivity) {
			// Seconds are truncated to whole values. Average speed is km per hour and is set only
			// when time is positive, to avoid dividing by zero; for example, 5000 m in 1800 s
			// gives 5 / 0.5 = 10 km/h.
			float seconds = (int) (getData().realmGet$updateTime() / 1000.0f);
			float km = getData().realmGet$mDistance() / 1000.0f;
			double hours = seconds / 3600.0;
			if (hours > 0.0) {
				getData().realmSet$mSpeedAvg((float) (km / hours));
			}
			int cal = (int) getData().realmGet$mCalories();
			float avgSpeed = 0;
			if (seconds != 0) {
				avgSpeed = km / (seconds / 3600.0f);
			}
			// The row is matched by RestSingleton.realmObjectId and changed only if it exists and
			// at least one second has passed.
			OfflineActivity offlineActivity = realm.where(OfflineActivity.class).equalTo("objectId", RestSingleton.getInstance(this).realmObjectId).findFirst();
			if (offlineActivity != null && seconds > 0) {
				offlineActivity.realmSet$time(seconds);
				offlineActivity.realmSet$distance(km);
				offlineActivity.realmSet$calories(cal);
				offlineActivity.realmSet$averageSpeed(avgSpeed);
			}
		}
		Utils.commitRealmTransaction(isInTransaction, "updateTime");
		realm.close();
	}

	/**
	 * By default dt is measured on the service clock from lastLocationTime. The whole method runs
	 * inside one Realm transaction that is committed on both exit paths.
	 */
	public void processLocation(Location location) {
		final boolean isInTransaction = Utils.beginRealmTransaction("locationChanged");
		long currentTime = SystemClock.elapsedRealtime();
		long dt = currentTime - getData().realmGet$lastLocationTime();

		if (!getData().realmGet$isAfterPause() && getData().realmGet$mLastLocation() != null) {
			// use the timestamps of the fixes themselves
			currentTime = TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
			long lastLocationTimeMs = TimeUnit.NANOSECONDS.toMillis(getData().realmGet$mLastLocation().realmGet$mElapsedRealtimeNanos());
			dt = currentTime - lastLocationTimeMs;
		}

		// A negative interval resets the reference fix and both service timestamps, so this fix
		// counts as a fresh start with dt 0.
		if (dt < 0) {
			dt = 0;
			getData().realmSet$mLastLocation(RealmLocation.createFromAndroidLocation(location, true, 0));
			getData().realmSet$lastLocationTime(SystemClock.elapsedRealtime());
			getData().realmSet$startTime(SystemClock.elapsedRealtime());
		}

		float td = (float) dt / 1000.0f;

		// The pair's first value is treated as speed in km/h (divided by 3.6 below); the second is
		// added to mDistance in metres.
		Pair<Float, Float> speedPair10 = Utils.computeSpeedAndDistance(td, location, 
				getData().realmGet$mLastLocation() != null ? getData().realmGet$mLastLocation().toAndroidLocation() : null, 
				getData().realmGet$isAfterPause());

		float speed10 = speedPair10.first;
		float maxSpeed10 = speedPair10.second;

		Sport sport = getData().getSport(this);

		if (speed10 > sport.maxSpeed()) {
			// Recalculate speed in case of the time of the last fence reset is much longer and the
			// most recent measurements are being filtered
			speed10 = (float) (Utils.computeSpeedAndDistance((currentTime - getData().realmGet$lastLocationTime()) / 1000.0f, location, 
					getData().realmGet$mLastLocation() != null ? getData().realmGet$mLastLocation().toAndroidLocation() : null, 
					getData().realmGet$isAfterPause()).first);
		}

		location.setSpeed(speed10 / 3.6f); // km/h to m/s
		
		// auto pause functionality
		if (RestSingleton.getInstance(this).autoPauseEnabled && !getData().realmGet$isAfterPause()) {
			float autoPauseThreshold = sport.getAutoPauseThreshold();
			boolean autoPauseThresholdReached = speed10 < autoPauseThreshold;
			float autoPauseDiff = (currentTime - getData().realmGet$lastAutoPauseTime()) / 1000f;
			boolean autoPauseTooSmall = autoPauseDiff < 10f;
			if (!getData().realmGet$isAutoPaused() && autoPauseThresholdReached) {
				if (autoPauseTooSmall) {
					Log.d(TAG, "Want to autopause, speed: "+speed10+", threshold: "+autoPauseThreshold+", but autoPauseDiff is too small: " + autoPauseDiff);
				} else {
					if (getData().realmGet$autoPauseActivationTime() > 0) {
						float timeDiff = (currentTime - getData().realmGet$autoPauseActivationTime()) / 1000f;
						if (timeDiff >= 8) {
							Log.d(TAG, "Auto pausing now, speed: " + speed10 + ", threshold: " + autoPauseThreshold + ", timeDiff: " + timeDiff);
							getData().realmSet$isAutoPaused(true);
							getData().realmSet$lastAutoPauseTime(currentTime);
							// Folds the running segment into timeBuff; updateStats stops updating
							// while paused, so the total survives. On resume, startTime set to
							// currentTime opens a new segment.
							if (getData().realmGet$millisecondTime() > 0) {
								getData().realmSet$timeBuff(getData().realmGet$timeBuff() + getData().realmGet$millisecondTime());
							}
							getData().addLocation(location, true, 1);
							vibrate();
						} else {
							Log.d(TAG, "Continuing autopause activation process, speed: " + speed10 + ", threshold: " + autoPauseThreshold + ", diff: " + timeDiff);
						}
					} else {
						Log.d(TAG, "Starting autopause activation process, speed: " + speed10 + ", threshold: " + autoPauseThreshold);
						getData().realmSet$autoPauseActivationTime(currentTime);
					}
				}
			} else if (getData().realmGet$isAutoPaused() && !autoPauseThresholdReached) {
				if (autoPauseTooSmall) {
					Log.d(TAG, "Want to autoresume, speed: "+speed10+", threshold: "+autoPauseThreshold+", but autoPauseDiff is too small: " + autoPauseDiff);
				} else {
					if (getData().realmGet$autoPauseDeactivationTime() > 0) {
						float timeDiff = (currentTime - getData().realmGet$autoPauseDeactivationTime()) / 1000f;
						if (timeDiff >= 8) {
							Log.d(TAG, "Auto resuming now, speed: " + speed10 + ", threshold: " + autoPauseThreshold);
							getData().realmSet$isAutoPaused(false);
							getData().realmSet$lastAutoPauseTime(currentTime);
							getData().realmSet$autoPauseActivationTime(0);
							getData().realmSet$autoPauseDeactivationTime(0);
							// A new segment starts at resume. maxSpeed10, which is added to the
							// distance below, is recomputed against the last stored location.
							getData().realmSet$startTime(currentTime);
							RealmLocation lastRealmLocation = getData().getLastLocation(true);
							if (lastRealmLocation != null) {
								Location lastLoc = lastRealmLocation.toAndroidLocation();
								maxSpeed10 = (float) (Utils.computeSpeedAndDistance(td, location, lastLoc, false).second);
							}
							vibrate();
						} else {
							Log.d(TAG, "Continuing autopause deactivation process, speed: " + speed10 + ", threshold: " + autoPauseThreshold + ", diff: " + timeDiff);
						}
					} else {
						Log.d(TAG, "Starting autopause deactivation process, speed: " + speed10 + ", threshold: " + autoPauseThreshold);
						getData().realmSet$autoPauseDeactivationTime(currentTime);
					}
				}
			} else {
				// A single fix on the other side of the threshold cancels a pending activation or
				// deactivation, so the 8 s must be unbroken.
				if (!getData().realmGet$isAutoPaused() && !autoPauseThresholdReached) {
					getData().realmSet$autoPauseActivationTime(0);
				} else if (getData().realmGet$isAutoPaused() && autoPauseThresholdReached) {
					getData().realmSet$autoPauseDeactivationTime(0);
				}
			}
		}

		// While paused, the fix only becomes the new reference point (stored with flag 1); no
		// distance or calories are added.
		if (getData().realmGet$isAutoPaused()) {
			Log.d(TAG, "Skipping because is autopaused");
			getData().realmSet$isAfterPause(false);
			getData().realmSet$mLastLocation(RealmLocation.createFromAndroidLocation(location, true, 1));
			getData().realmSet$lastLocationTime(currentTime);
			Utils.commitRealmTransaction(isInTransaction, "locationChanged (isAutoPaused)");
			return;
		}

		// The first fix after a manual pause adds no distance; it only clears the flag, so ground
		// covered while paused is not counted.
		if (!getData().realmGet$isAfterPause()) {
			// Capping scales the distance by the same ratio. For example, a max of 50 with a speed
			// of 75 gives a ratio of 1.5, and 30 m becomes 20 m.
			if (speed10 > sport.maxSpeed()) {
				float ratio = speed10 / sport.maxSpeed();
				speed10 = sport.maxSpeed();
				maxSpeed10 = maxSpeed10 / ratio;
			}
			// Detects crossing a whole kilometre. For example, 995 m plus 10 m gives 0 before and
			// 1 after, so the summary is spoken.
			long before = (Math.round(getData().realmGet$mDistance()));
			long after = (Math.round(getData().realmGet$mDistance() + maxSpeed10));
			long distanceKmBefore = before / 1000;
			long distanceKmAfter = after / 1000;
			Log.d(TAG, "mDistance = " + getData().realmGet$mDistance() + ", distance = " + maxSpeed10 + ", oldDistanceKmRounded = " + distanceKmBefore + ", newDistanceKmRounded = " + distanceKmAfter + ", lspeed = " + speed10);
			getData().realmSet$mDistance(getData().realmGet$mDistance() + maxSpeed10);
			if (distanceKmBefore != distanceKmAfter) {
				// Converts speed into minutes per km, then into seconds for the message. For
				// example, 12 km/h gives 5 min/km, which is 300 s; a speed of 0 gives 0.
				float avgSpeedInEuropeanUnit = speed10 == 0 ? 0 : 60.0f / speed10;
				String message = SpeechMessages.describeActivity(this,
						(float) Math.floor(getData().realmGet$mDistance() / 1000.0f),
						(int) (getData().realmGet$updateTime() / 1000.0f),
						(int) (avgSpeedInEuropeanUnit * 60.0)
				);
				speak(message);
			}
		} else {
			getData().realmSet$isAfterPause(false);
		}

		getData().addLocation(location, true, 0);
		getData().realmSet$mLastLocation(RealmLocation.createFromAndroidLocation(location, true, 0));
		getData().realmSet$lastLocationTime(currentTime);

		// Calories for this interval come from the current speed and dt converted to hours. They
		// are added only for positive speed and clamped so the total never drops below zero.
		float time = (int) (getData().realmGet$updateTime() / 1000.00f);
		float distance = getData().realmGet$mDistance() / 1000.0f; // km
		double hours = time / 3600.0;
		if (hours > 0.0) {
			getData().realmSet$mSpeedAvg((float) (distance / hours));
			double speedInKmPerH = (speed10);
			double diffInHours = dt / 1000.0 / 3600.0;
			if (speedInKmPerH > 0.0) {
				double calories = Utils.calculateCaloriesForUser(this, sport, (float) speedInKmPerH, diffInHours);
				getData().realmSet$mCalories((float) (getData().realmGet$mCalories() + calories));
				if (getData().realmGet$mCalories() < 0) {
					getData().realmSet$mCalories(0);
				}
			}
		}
		Utils.commitRealmTransaction(isInTransaction, "locationChanged");

		getData().realmGet$updateTime();
		getData().realmGet$mDistance();
		getData().realmGet$mCalories();
		
		// send update to server
		int activityId = RestSingleton.getInstance(this).activityId;
		long lastActivityUpdateTime = currentTime - getData().realmGet$lastActivityUpdateTime();
		final long lastLocationsCount = getData().getLocationsCount(true);
		if (lastActivityUpdateTime >= 30000L && lastLocationsCount >= 1) {
			Log.d(TAG, "last locations count = " + lastLocationsCount);
			boolean wasInTransaction = Utils.beginRealmTransaction("locationChanged (before sendLocationChanged)");
			// 30s
			getData().realmSet$lastActivityUpdateTime(currentTime);
			Utils.commitRealmTransaction(wasInTransaction, "locationChanged (before sendLocationChanged)");
			Sync.sendLocationUpdate(getData(), timeFormat, this, null);
		}
	}

	/**
	 * Vibrates for one second, using VibrationEffect on API 26 and above.
	 */
	public void vibrate() {
		Object service = getSystemService(Context.VIBRATOR_SERVICE);
		if (service == null) {
			return;
		}
		Vibrator vibrator = (Vibrator) service;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			vibrator.vibrate(VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE));
		} else {
			vibrator.vibrate(1000L);
		}
	}

	/**
	 * Null fixes are rejected. A mock fix, or any fix while filterEnabled, becomes the reference
	 * point and resets the count; any other fix increments it. After 20 such fixes the reference
	 * point is dropped, so later fixes pass until a new one is set. With a reference point, a fix
	 * passes only when Utils.distanceBetween gives more than 1000 m from it.
	 */
	private boolean acceptLocation(Location location) {
		if (location == null) {
			return false;
		}
		if (filterEnabled || location.isFromMockProvider()) {
			lastAcceptedLocation = location;
			rejectedCount = 0;
		} else {
			rejectedCount = Math.min(rejectedCount + 1, 1000000);
		}
		if (rejectedCount >= 20) {
			lastAcceptedLocation = null;
		}
		Location basis = lastAcceptedLocation;
		if (basis == null) {
			return true;
		}
		return Utils.distanceBetween(basis, location) > 1000.0;
	}
	
	/**
	 * Checks run in this order: filter, GPS preparation, exact duplicate position, running state.
	 * Only a fix that passes all of them updates the statistics and is broadcast.
	 */
	public void onNewLocation(Location location) {
		if (!acceptLocation(location)) {
			return;
		}
		if (getData().realmGet$preparingGps()) {
			broadcastPreparingFix(location);
			return;
		}
		// A fix with exactly the same latitude, longitude and altitude as the last stored one is
		// ignored.
		if (getData().realmGet$mLastLocation() != null &&
			getData().realmGet$mLastLocation().realmGet$mLatitude() == location.getLatitude() &&
			getData().realmGet$mLastLocation().realmGet$mLongitude() == location.getLongitude() &&
			getData().realmGet$mLastLocation().realmGet$mAltitude() == location.getAltitude()) {
			return;
		}
		if (!getData().realmGet$isRunning()) {
			return;
		}
		processLocation(location);
		broadcastUpdates();
	}

	/**
	 * While GPS is preparing, only the reference fix is stored and listeners are notified; no
	 * statistics change.
	 */
	private void broadcastPreparingFix(Location location) {
		boolean isInTransaction = Utils.beginRealmTransaction("onLocationChanged (preparingGps)");
		getData().realmSet$mLastLocation(RealmLocation.createFromAndroidLocation(location, true, 0));
		Utils.commitRealmTransaction(isInTransaction, "onLocationChanged (preparingGps)");
		Intent update = new Intent();
		update.setAction("pl.minerex.aktywna.LOCATION_ACTION");
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(LocationService.this).sendBroadcast(update);
	}

	/**
	 * Refreshes elapsed time through updateStats(false), then recomputes average speed and copies
	 * the totals into the OfflineActivity row before notifying listeners. The variable ms holds
	 * whole seconds.
	 */
	private void broadcastUpdates() {
		Realm realm = Realm.getDefaultInstance();
		if (getData().realmGet$startTime() == 0) {
			boolean isInTransaction = Utils.beginRealmTransaction("sendUpdates(0)");
			getData().realmSet$startTime(SystemClock.elapsedRealtime());
			Utils.commitRealmTransaction(isInTransaction, "sendUpdates(0)");
		}
		updateStats(false);
		Log.d(TAG, "sendUpdates" + getData().getFormattedDate(getBaseContext()));
		boolean isInTransaction = Utils.beginRealmTransaction("sendUpdates");
		final float ms = (int) (getData().realmGet$updateTime() / 1000.00f);
		float km = getData().realmGet$mDistance() / 1000.0f;
		double avg = ms / 3600.0;
		if (avg > 0.0) {
			double result = km / avg;
			getData().realmSet$mSpeedAvg((float) result);
		}
		final int cal = (int) getData().realmGet$mCalories();
		float successAvgSpeed = 0;
		if (ms != 0) {
			float hours = (float) (ms / 3600.0f);
			successAvgSpeed = (float) (km / hours);
		}
		
		OfflineActivity offlineActivity = realm.where(OfflineActivity.class).equalTo("objectId", RestSingleton.getInstance(this).realmObjectId).findFirst();
		if (offlineActivity != null && ms > 0)
		{
			offlineActivity.realmSet$time(ms);
			offlineActivity.realmSet$distance(km);
			offlineActivity.realmSet$calories(cal);
			offlineActivity.realmSet$averageSpeed(successAvgSpeed);
		}
		Utils.commitRealmTransaction(isInTransaction, "sendUpdates");
		realm.close();
		Intent update = new Intent();
		update.setAction("pl.minerex.aktywna.LOCATION_ACTION");
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(LocationService.this).sendBroadcast(update);
	}

	private void loadLocationData() {
		locationData = RestSingleton.getInstance(this).getLocationData();
	}

	/**
	 * On API 26 and above a channel id is obtained from SyncTools; older versions have no
	 * channels. FLAG_MUTABLE is added on API 31 and above, where a mutability flag must be given.
	 * The title shows sport, time, distance and the paused state, or sport and the preparing text
	 * while GPS is preparing. Returns null on any exception.
	 */
	private Notification buildNotification() {
		try {
			String channelId = "";
			int flag = PendingIntent.FLAG_UPDATE_CURRENT;
			if (Build.VERSION.SDK_INT >= 26) {
				channelId = SyncTools.ensureServiceChannel(this);
			}
			Intent intent = new Intent(this, MainActivity.class);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
				flag |= PendingIntent.FLAG_MUTABLE;
			}
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);
			NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this, channelId).setContentIntent(pendingIntent).setOngoing(true)
					.setSmallIcon(R.drawable.ic_stat_autorenew).setPriority(0);
			String message = getData().getSportName(this) + " · " + getData().getFormattedDate(this) + " · " + getData().getFormattedDistance(this) + " " + Tr.getString(R.string.km);
			if (getData().realmGet$isPaused()) {
				message += " · " + Tr.getString(R.string.paused);
			}
			String finalMessage = (getData().realmGet$preparingGps()) ? getData().getSportName(this) + " · " + Tr.getString(R.string.preparing_gps) : message;
			notBuilder.setContentTitle(finalMessage);
			notBuilder.setChannelId(channelId);
			return notBuilder.build();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Called on every tick. It reuses id 101, so it replaces the foreground notification in place.
	 */
	private void postNotification() {
		try {
			Notification notification = buildNotification();
			if (notification == null) {
				return;
			}
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				manager.notify(101, notification);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Text is dropped, not queued, until TTS is ready.
	 */
	public void speak(String text) {
		if (!ttsReady) {
			return;
		}
		RestSingleton.getInstance(this).speak(tts, text);
	}
}
