/*
 * The Realm-stored state of one recorded activity: the sport id, distance, calories, average
 * speed, timer values, pause and GPS flags, and two lists of RealmLocation. addLocation appends
 * new fixes to lastLocations. moveLastLocationsToAllLocations clears their isLastLocation flag and
 * moves them into allLocations. In the list methods, a sendToServer argument of true selects
 * lastLocations and false selects allLocations. The clearing and moving methods wrap their work in
 * Utils.beginRealmTransaction and commitRealmTransaction. The other helpers format distance and
 * elapsed time, resolve the Sport through RestSingleton, and rate GPS accuracy from mLastLocation.
 */
package pl.minerex.aktywna.models;

import android.content.Context;
import android.location.Location;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_minerex_aktywna_models_LocationDataRealmProxyInterface;

import java.util.ArrayList;
import java.util.Locale;

import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

public class LocationData extends RealmObject implements pl_minerex_aktywna_models_LocationDataRealmProxyInterface
{
	private static final String TAG = "LocationData";


	/**
	 * Looked up through RestSingleton.findSportById in getSport; defaults to 2.
	 */
	public int sportId;

	/**
	 * The fix that getAccuracyLevel rates; while it is null, the level is 0.
	 */
	public RealmLocation mLastLocation;

	public long lastLocationTime;

	public long lastActivityUpdateTime;

	/**
	 * getFormattedDistance divides this by 1000 before formatting it.
	 */
	public float mDistance;

	public float mCalories;

	public float mSpeedAvg;

	/**
	 * Fixes moved here from lastLocations; selected when sendToServer is false.
	 */
	private RealmList<RealmLocation> allLocations;

	/**
	 * Where addLocation appends; selected when sendToServer is true, and emptied by
	 * moveLastLocationsToAllLocations.
	 */
	private RealmList<RealmLocation> lastLocations;

	/**
	 * activity info
	 **/
	public long millisecondTime, startTime, timeBuff, updateTime;

	/**
	 * getFormattedDate reads hours, minutes and seconds; none of them is set by the constructor,
	 * so they start at 0.
	 */
	public int seconds, minutes, milliSeconds, hours; // elapsed time

	/**
	 * states
	 **/
	public boolean isRunning;

	public boolean isPaused;

	public boolean justStarted;

	public boolean isAutoPaused;

	public long lastAutoPauseTime;

	public long autoPauseActivationTime;

	public long autoPauseDeactivationTime;

	public boolean preparingGps;

	public boolean isAfterPause;

	/**
	 * The defaults are: not running or paused, justStarted and isAfterPause true, sport 2, all
	 * times 0, and two new empty lists.
	 */
	public LocationData()
	{
		// bind the Realm context when constructed as a managed proxy
		if(this instanceof RealmObjectProxy)
			((RealmObjectProxy) this).realm$injectObjectContext();
		realmSet$sportId(2);
		realmSet$mLastLocation(null);
		realmSet$lastLocationTime(0);
		realmSet$lastActivityUpdateTime(0);
		realmSet$mDistance(0);
		realmSet$mCalories(0);
		realmSet$mSpeedAvg(0);
		// The new lists mean the list getters never return null on a fresh instance.
		realmSet$allLocations(new RealmList<>());
		realmSet$lastLocations(new RealmList<>());
		realmSet$isRunning(false);
		realmSet$isPaused(false);
		realmSet$updateTime(0);
		realmSet$milliSeconds(0);
		realmSet$isAfterPause(true);
		realmSet$justStarted(true);
		realmSet$isAutoPaused(false);
		realmSet$lastAutoPauseTime(0);
		realmSet$autoPauseActivationTime(0);
		realmSet$autoPauseDeactivationTime(0);
		realmSet$preparingGps(false);
	}


	/**
	 * Returns the newest entry of the chosen list, or null when that list is empty.
	 */
	public RealmLocation getLastLocation(boolean sendToServer)
	{
		if(sendToServer)
			if(realmGet$lastLocations().size() > 0)
				return realmGet$lastLocations().get(realmGet$lastLocations().size() - 1);
			else
				return null;
		else if(realmGet$allLocations().size() > 0)
			return realmGet$allLocations().get(realmGet$allLocations().size() - 1);
		else
			return null;
	}


	/**
	 * Opens no transaction itself; on a Realm-managed instance, the caller must already be inside
	 * one.
	 */
	public RealmLocation addLocation(Location location, boolean isLastLocation, int autopause)
	{
		RealmLocation realmLocation = RealmLocation.createFromAndroidLocation(location, isLastLocation, autopause);
		realmGet$lastLocations().add(realmLocation);
		return realmLocation;
	}

	public long getLocationsCount(boolean sendToServer)
	{
		RealmList<RealmLocation> list = sendToServer ? realmGet$lastLocations() : realmGet$allLocations();
		return list.size();
	}

	/**
	 * Returns the list held in the field itself, so changes made through it change this object.
	 */
	public RealmList<RealmLocation> getLocations(boolean sendToServer)
	{
		return sendToServer ? realmGet$lastLocations() : realmGet$allLocations();
	}


	public void clearLocations(boolean sendToServer)
	{
		// The flag records whether a transaction was already open and is passed to the commit,
		// so only the call that opened the transaction commits it.
		boolean isInTransaction = Utils.beginRealmTransaction("clearLocations");

		RealmList<RealmLocation> list = sendToServer ? realmGet$lastLocations() : realmGet$allLocations();
		// deleteAllFromRealm removes the RealmLocation objects themselves from the database, not
		// only their links in this list.
		list.deleteAllFromRealm();

		Utils.commitRealmTransaction(isInTransaction, "clearLocations");
	}

	public void moveLastLocationsToAllLocations()
	{
		boolean isInTransaction = Utils.beginRealmTransaction("moveLastLocationsToAllLocations");

		// The flags are cleared before the move, so every location in allLocations has
		// isLastLocation false.
		for(RealmLocation location : realmGet$lastLocations())
			location.realmSet$isLastLocation(false);

		realmGet$allLocations().addAll(realmGet$lastLocations());
		// clear only unlinks the locations here; they stay in Realm through allLocations, and each
		// one ends up in exactly one list.
		realmGet$lastLocations().clear();

		Utils.commitRealmTransaction(isInTransaction, "moveLastLocationsToAllLocations");
	}

	public void clearAllLocations()
	{
		// Opens its own default Realm for the class-wide delete and closes it only after the
		// commit.
		Realm realm = Realm.getDefaultInstance();

		boolean isInTransaction = Utils.beginRealmTransaction("clearAllLocations");

		realmGet$lastLocations().deleteAllFromRealm();
		realmGet$allLocations().deleteAllFromRealm();
		// Deletes every RealmLocation in the Realm, including ones not linked to this object.
		realm.delete(RealmLocation.class);

		Utils.commitRealmTransaction(isInTransaction, "clearAllLocations");
		realm.close();
	}

	public Locale getCurrentLocale(Context context)
	{
		// Uses the first locale in the resource configuration.
		return context.getResources().getConfiguration().getLocales().get(0);
	}

	public String getFormattedDistance(Context context)
	{
		// A distance of 2500 is passed as 2.5; the WithKm variant differs only in passing true as
		// the last argument.
		return Utils.formatMetersValue(context, realmGet$mDistance() / 1000, false);
	}

	public String getFormattedDistanceWithKm(Context context)
	{
		return Utils.formatMetersValue(context, realmGet$mDistance() / 1000, true);
	}


	/**
	 * Despite its name, this returns elapsed time padded to two digits: hours 1, minutes 5,
	 * seconds 9 gives "01:05:09", and 100 hours gives three digits.
	 */
	public String getFormattedDate(Context context)
	{
		String sHours = (String.format(getCurrentLocale(context), "%02d", realmGet$hours()));
		String sMinutes = (String.format(getCurrentLocale(context), "%02d", realmGet$minutes()));
		String sSeconds = (String.format(getCurrentLocale(context), "%02d", realmGet$seconds()));
		return sHours + ":" + sMinutes + ":" + sSeconds;
	}

	/**
	 * Returns the first sport marked active; when none is, it marks the sport at index 1 as active
	 * and returns it, which needs at least two sports loaded.
	 */
	public Sport getCurrentSport(Context context)
	{
		for(Sport sport : RestSingleton.getInstance(context).sports)
			if(sport.isCurrentlyActive)
				return sport;
		RestSingleton.getInstance(context).sports.get(1).isCurrentlyActive = true;
		return RestSingleton.getInstance(context).sports.get(1);
	}

	public String getSportName(Context context)
	{
		// Assumes getSport returns a sport; the fallback there can still throw if fewer than two
		// sports are loaded.
		Sport sport = getSport(context);
		return sport.name;
	}

	/**
	 * When sportId is unknown, settings are reloaded and the active sport is returned instead;
	 * sportId itself is left unchanged.
	 */
	public Sport getSport(Context context)
	{
		Sport sport = RestSingleton.getInstance(context).findSportById(realmGet$sportId());
		if(sport == null)
		{
			RestSingleton.getInstance(context).loadSettings();
			sport = getCurrentSport(context);
		}

		return sport;
	}


	/**
	 * Converts each location in list order; an empty list gives an empty ArrayList.
	 */
	public ArrayList<Location> toAndroidLocations(RealmList<RealmLocation> locations)
	{
		ArrayList<Location> aLocations = new ArrayList<>();
		for(RealmLocation location : locations)
			aLocations.add(location.toAndroidLocation());
		return aLocations;
	}

	public int getAccuracyLevel()
	{
		if(realmGet$mLastLocation() == null)
			return 0;

		float mHorizontalAccuracyMeters = realmGet$mLastLocation().realmGet$mHorizontalAccuracyMeters();

		// The else chain belongs to the inner if, so it runs only for positive accuracy: 5 gives
		// 4, 15 gives 3, 25 gives 2, 40 gives 1, and 0 or a negative value falls through to 0.
		if(mHorizontalAccuracyMeters > 0)
			if(mHorizontalAccuracyMeters < 10)
				return 4; //silny
		else if(mHorizontalAccuracyMeters < 20)
			return 3; //dobry
		else if(mHorizontalAccuracyMeters < 30)
			return 2; //slaby
		else
			return 1; //bardzo slaby

		return 0;
	}

	public boolean hasStrongSignal()
	{
		// True only for a positive horizontal accuracy below 10.
		return getAccuracyLevel() == 4;
	}

	/**
	 * The accessors below just read and write the plain fields; the constructor and the list
	 * methods go through them.
	 */
	@Override
	public RealmList<RealmLocation> realmGet$allLocations()
	{
		return allLocations;
	}

	@Override
	public long realmGet$autoPauseActivationTime()
	{
		return autoPauseActivationTime;
	}

	@Override
	public long realmGet$autoPauseDeactivationTime()
	{
		return autoPauseDeactivationTime;
	}

	@Override
	public int realmGet$hours()
	{
		return hours;
	}

	@Override
	public boolean realmGet$isAfterPause()
	{
		return isAfterPause;
	}

	@Override
	public boolean realmGet$isAutoPaused()
	{
		return isAutoPaused;
	}

	@Override
	public boolean realmGet$isPaused()
	{
		return isPaused;
	}

	@Override
	public boolean realmGet$isRunning()
	{
		return isRunning;
	}

	@Override
	public boolean realmGet$justStarted()
	{
		return justStarted;
	}

	@Override
	public long realmGet$lastActivityUpdateTime()
	{
		return lastActivityUpdateTime;
	}

	@Override
	public long realmGet$lastAutoPauseTime()
	{
		return lastAutoPauseTime;
	}

	@Override
	public long realmGet$lastLocationTime()
	{
		return lastLocationTime;
	}

	@Override
	public RealmList<RealmLocation> realmGet$lastLocations()
	{
		return lastLocations;
	}

	@Override
	public float realmGet$mCalories()
	{
		return mCalories;
	}

	@Override
	public float realmGet$mDistance()
	{
		return mDistance;
	}

	@Override
	public RealmLocation realmGet$mLastLocation()
	{
		return mLastLocation;
	}

	@Override
	public float realmGet$mSpeedAvg()
	{
		return mSpeedAvg;
	}

	@Override
	public int realmGet$milliSeconds()
	{
		return milliSeconds;
	}

	@Override
	public long realmGet$millisecondTime()
	{
		return millisecondTime;
	}

	@Override
	public int realmGet$minutes()
	{
		return minutes;
	}

	@Override
	public boolean realmGet$preparingGps()
	{
		return preparingGps;
	}

	@Override
	public int realmGet$seconds()
	{
		return seconds;
	}

	@Override
	public int realmGet$sportId()
	{
		return sportId;
	}

	@Override
	public long realmGet$startTime()
	{
		return startTime;
	}

	@Override
	public long realmGet$timeBuff()
	{
		return timeBuff;
	}

	@Override
	public long realmGet$updateTime()
	{
		return updateTime;
	}

	@Override
	public void realmSet$allLocations(RealmList allLocations)
	{
		this.allLocations = allLocations;
	}

	@Override
	public void realmSet$autoPauseActivationTime(long autoPauseActivationTime)
	{
		this.autoPauseActivationTime = autoPauseActivationTime;
	}

	@Override
	public void realmSet$autoPauseDeactivationTime(long autoPauseDeactivationTime)
	{
		this.autoPauseDeactivationTime = autoPauseDeactivationTime;
	}

	@Override
	public void realmSet$hours(int hours)
	{
		this.hours = hours;
	}

	@Override
	public void realmSet$isAfterPause(boolean isAfterPause)
	{
		this.isAfterPause = isAfterPause;
	}

	@Override
	public void realmSet$isAutoPaused(boolean isAutoPaused)
	{
		this.isAutoPaused = isAutoPaused;
	}

	@Override
	public void realmSet$isPaused(boolean isPaused)
	{
		this.isPaused = isPaused;
	}

	@Override
	public void realmSet$isRunning(boolean isRunning)
	{
		this.isRunning = isRunning;
	}

	@Override
	public void realmSet$justStarted(boolean justStarted)
	{
		this.justStarted = justStarted;
	}

	@Override
	public void realmSet$lastActivityUpdateTime(long lastActivityUpdateTime)
	{
		this.lastActivityUpdateTime = lastActivityUpdateTime;
	}

	@Override
	public void realmSet$lastAutoPauseTime(long lastAutoPauseTime)
	{
		this.lastAutoPauseTime = lastAutoPauseTime;
	}

	@Override
	public void realmSet$lastLocationTime(long lastLocationTime)
	{
		this.lastLocationTime = lastLocationTime;
	}

	@Override
	public void realmSet$lastLocations(RealmList lastLocations)
	{
		this.lastLocations = lastLocations;
	}

	@Override
	public void realmSet$mCalories(float mCalories)
	{
		this.mCalories = mCalories;
	}

	@Override
	public void realmSet$mDistance(float mDistance)
	{
		this.mDistance = mDistance;
	}

	@Override
	public void realmSet$mLastLocation(RealmLocation mLastLocation)
	{
		this.mLastLocation = mLastLocation;
	}

	@Override
	public void realmSet$mSpeedAvg(float mSpeedAvg)
	{
		this.mSpeedAvg = mSpeedAvg;
	}

	@Override
	public void realmSet$milliSeconds(int milliSeconds)
	{
		this.milliSeconds = milliSeconds;
	}

	@Override
	public void realmSet$millisecondTime(long millisecondTime)
	{
		this.millisecondTime = millisecondTime;
	}

	@Override
	public void realmSet$minutes(int minutes)
	{
		this.minutes = minutes;
	}

	@Override
	public void realmSet$preparingGps(boolean preparingGps)
	{
		this.preparingGps = preparingGps;
	}

	@Override
	public void realmSet$seconds(int seconds)
	{
		this.seconds = seconds;
	}

	@Override
	public void realmSet$sportId(int sportId)
	{
		this.sportId = sportId;
	}

	@Override
	public void realmSet$startTime(long startTime)
	{
		this.startTime = startTime;
	}

	@Override
	public void realmSet$timeBuff(long timeBuff)
	{
		this.timeBuff = timeBuff;
	}

	@Override
	public void realmSet$updateTime(long updateTime)
	{
		this.updateTime = updateTime;
	}

}
