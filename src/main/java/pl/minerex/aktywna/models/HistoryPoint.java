/*
 * One recorded track point, stored in Realm, mapped from JSON keys and parcelled through
 * HistoryPoint$$Parcelable, with every measurement kept as a string. The constructors and the
 * parcel wrapper set and read fields only through the realmGet$/realmSet$ accessors. The helper
 * methods parse those strings when they are called, turning them into a LatLng, a km/h speed, an
 * altitude, a timestamp or an android Location, and they return null or a partly filled Location
 * when parsing fails. A point whose coordinates are both zero counts as a pause, and getBounds
 * leaves such points out.
 */
package pl.minerex.aktywna.models;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_minerex_aktywna_models_HistoryPointRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class HistoryPoint extends RealmObject implements pl_minerex_aktywna_models_HistoryPointRealmProxyInterface
{
	/**
	 * Set to "" by the LatLng constructor.
	 */
	@SerializedName("id")
	public String pointId;

	@SerializedName("activity_id")
	public String activityId;

	/**
	 * A decimal string parsed by getLatLng and isPause; null or non-numeric text makes getLatLng
	 * return null.
	 */
	@SerializedName("lat")
	public String latitude;

	@SerializedName("lng")
	public String longitude;

	/**
	 * Stored unscaled; getSpeed multiplies it by 3.6 (metres per second to km/h), while
	 * getLocation passes it to Location as it is.
	 */
	@SerializedName("speed")
	public String speed;

	@SerializedName("alt")
	public String altitude;

	@SerializedName("date")
	public String date;

	@SerializedName("accuracy")
	public String accuracy;

	/**
	 * Every constructor sets this to 0 first; only the full constructor or the parcel reader can
	 * leave it null.
	 */
	@SerializedName("autopause")
	public Integer autopause;

	/**
	 * These two flags are transient, so Gson skips them, and the parcel wrapper does not copy them
	 * either; they start as true on every new instance.
	 */
	public transient boolean validSpeed = true;

	public transient boolean validAltitude = true;

	/**
	 * Returns null for fewer than two points or when no point has usable coordinates. A point is
	 * skipped when it cannot be parsed or when either coordinate is exactly 0.0. Example: (0,0),
	 * (52.1,21.0), (52.2,0) gives bounds around the single point (52.1,21.0).
	 */
	public static LatLngBounds getBounds(ArrayList<HistoryPoint> historyPoints, SimpleDateFormat sdf)
	{
		if(historyPoints.size() < 2)
			return null;

		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		int numberOfValid = 0;
		for(int i = 0; i < historyPoints.size(); i++)
		{
			LatLng lastLatLng = historyPoints.get(i).getLatLng();

			// This drops a point when either coordinate is zero, which is a wider test than
			// isPause, where both must be zero.
			if(lastLatLng != null && lastLatLng.latitude != 0.0 && lastLatLng.longitude != 0.0)
			{
				builder.include(lastLatLng);
				numberOfValid++;
			}
		}

		if(numberOfValid == 0)
			return null;

		return builder.build();
	}

	public HistoryPoint()
	{
		// bind the Realm context when constructed as a managed proxy
		if(this instanceof RealmObjectProxy)
			((RealmObjectProxy) this).realm$injectObjectContext();
		// Sets the default autopause of 0.
		realmSet$autopause(0);
	}

	/**
	 * autopause is set to 0 and then overwritten by the argument, so passing null leaves it null.
	 */
	public HistoryPoint(String pointId, String activityId, String lat, String lng, String alt, String speed, String date, String accuracy, Integer autopause)
	{
		if(this instanceof RealmObjectProxy)
			((RealmObjectProxy) this).realm$injectObjectContext();
		realmSet$autopause(0);
		realmSet$pointId(pointId);
		realmSet$activityId(activityId);
		realmSet$latitude(lat);
		realmSet$longitude(lng);
		realmSet$altitude(alt);
		realmSet$speed(speed);
		realmSet$date(date);
		realmSet$accuracy(accuracy);
		realmSet$autopause(autopause);
	}

	/**
	 * Builds a start point with empty ids and "0" for altitude and speed; accuracy stays null and
	 * autopause stays 0.
	 */
	public HistoryPoint(LatLng startPoint, String currentDate)
	{
		if(this instanceof RealmObjectProxy)
			((RealmObjectProxy) this).realm$injectObjectContext();
		realmSet$autopause(0);
		realmSet$pointId("");
		realmSet$activityId("");
		realmSet$latitude(Double.toString(startPoint.latitude));
		realmSet$longitude(Double.toString(startPoint.longitude));
		realmSet$altitude("0");
		realmSet$speed("0");
		realmSet$date(currentDate);
	}

	/**
	 * Parses both coordinates; a null or non-numeric string throws inside the try, the stack trace
	 * is printed and the method returns null.
	 */
	public LatLng getLatLng()
	{
		Double lat = null;
		Double lng = null;
		try
		{
			lat = Double.parseDouble(realmGet$latitude());
			lng = Double.parseDouble(realmGet$longitude());
			return new LatLng(lat, lng);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A stored "2.5" gives 9.0 km/h; a negative value returns -9999.0 unscaled, and text that
	 * cannot be parsed returns null.
	 */
	public Float getSpeed()
	{
		try
		{
			Float value = Float.parseFloat(realmGet$speed());
			if(value >= 0)
				return value * 3.6f;
			else
				return -9999.0f;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public Float getAltitude()
	{
		try
		{
			return Float.parseFloat(realmGet$altitude());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parses the date string with the format the caller gives and returns epoch milliseconds, or
	 * null when the date is null or does not match that format.
	 */
	public Long getTime(SimpleDateFormat sdf)
	{
		try
		{
			return sdf.parse(realmGet$date()).getTime();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A Location with an empty provider string; when the coordinates do not parse, it is returned
	 * with nothing set.
	 */
	public Location getLocation()
	{
		Location location = new Location("");

		LatLng latLng = getLatLng();
		if(latLng == null)
			return location;

		location.setLatitude(latLng.latitude);
		location.setLongitude(latLng.longitude);

		Float altitude = getAltitude();
		// Altitude and speed are set only when they parse and are above -9999, so Location keeps
		// its own defaults otherwise.
		if(altitude != null && altitude > -9999.0)
			location.setAltitude(altitude);

		try
		{
			// The raw speed is used here, not getSpeed, because Location expects metres per
			// second.
			float speed = Float.parseFloat(realmGet$speed());
			if(speed > -9999.0)
				location.setSpeed(speed);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return location;
	}

	/**
	 * Compares the numbers, so "0" and "0.0" are both a pause. Throws if either coordinate is null.
	 */
	public boolean isPause()
	{
		// Unlike getLatLng, this does not catch parse errors.
		return (Double.parseDouble(realmGet$latitude()) == 0 && Double.parseDouble(realmGet$longitude()) == 0);
	}

	/**
	 * The accessors below just read and write the plain fields; all construction and parcelling in
	 * this class goes through them.
	 */
	@Override
	public String realmGet$accuracy()
	{
		return accuracy;
	}

	@Override
	public String realmGet$activityId()
	{
		return activityId;
	}

	@Override
	public String realmGet$altitude()
	{
		return altitude;
	}

	@Override
	public Integer realmGet$autopause()
	{
		return autopause;
	}

	@Override
	public String realmGet$date()
	{
		return date;
	}

	@Override
	public String realmGet$latitude()
	{
		return latitude;
	}

	@Override
	public String realmGet$longitude()
	{
		return longitude;
	}

	@Override
	public String realmGet$pointId()
	{
		return pointId;
	}

	@Override
	public String realmGet$speed()
	{
		return speed;
	}

	@Override
	public void realmSet$accuracy(String accuracy)
	{
		this.accuracy = accuracy;
	}

	@Override
	public void realmSet$activityId(String activityId)
	{
		this.activityId = activityId;
	}

	@Override
	public void realmSet$altitude(String altitude)
	{
		this.altitude = altitude;
	}

	@Override
	public void realmSet$autopause(Integer autopause)
	{
		this.autopause = autopause;
	}

	@Override
	public void realmSet$date(String date)
	{
		this.date = date;
	}

	@Override
	public void realmSet$latitude(String latitude)
	{
		this.latitude = latitude;
	}

	@Override
	public void realmSet$longitude(String longitude)
	{
		this.longitude = longitude;
	}

	@Override
	public void realmSet$pointId(String pointId)
	{
		this.pointId = pointId;
	}

	@Override
	public void realmSet$speed(String speed)
	{
		this.speed = speed;
	}
}
