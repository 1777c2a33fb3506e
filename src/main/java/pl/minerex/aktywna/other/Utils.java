/*
 * Static helpers for an Android activity-tracking app. They format numbers, times, distances and
 * speeds with the device locale and unit suffixes, and turn GPS track points into per-kilometre
 * split times, speeds and calorie estimates. Track data flows from computeSplitTimes or
 * computeSpeedAndDistance into distanceBetween, which uses haversineDistance or
 * Location.distanceTo; the splits then pass through computePaceExtremes to mark the slowest and
 * fastest ones. Other helpers save bitmaps to the gallery, copy picked content into the cache
 * directory, send Firebase Analytics events and manage scroll visibility and animations.
 * beginRealmTransaction and commitRealmTransaction are meant to be used as a pair, with the value
 * returned by the first passed to the second.
 */
package pl.minerex.aktywna.other;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.Period;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.interfaces.CallbackPermissions;
import pl.minerex.aktywna.interfaces.ViewBecameVisibleListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.HistoryPoint;
import pl.minerex.aktywna.models.SplitTime;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.rest.RestSingleton;

import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Has no fields, so the helpers share no state of their own; any shared state lives in the Realm
 * default instance, view tags and the analytics instance reached through the arguments.
 */
public class Utils {

    /**
     * Parses the text as a double and formats it like formatMetersValue, so "12.349" becomes
     * "12.34" in the device locale.
     */
    public static String formatStringValue(Context context, String value, boolean showUnit) {
        try {
            return formatMetersValue(context, Double.parseDouble(value), showUnit);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // When parsing fails (for example "abc" or null), the raw input is returned unchanged,
            // with the meters suffix added if requested, instead of throwing.
            return value + (showUnit ? " " + Tr.getString(R.string.metrics_meters) : "");
        }
    }

    /**
     * Splits the seconds into minutes and seconds, each padded to two digits: 125 gives "02:05".
     * Minutes are not wrapped into hours, so 6000 gives "100:00" unless overflow is set.
     */
    public static String formatMinutesSeconds(int valueInSeconds, boolean overflow) {
        // With overflow set, 5999 (99:59) is the largest value shown; 6000 or more returns "-" so
        // the result stays within the mm:ss width.
        if (overflow && valueInSeconds > (100 * 60) - 1) {
            return "-";
        }
        int minutes = valueInSeconds / 60;
        int seconds = valueInSeconds % 60;
        return String.format("%02d",minutes) + ":" + String.format("%02d",seconds);
    }

    /**
     * Builds a relative label from the single largest non-zero Joda period field, followed by its
     * pluralized unit and the time_since_back suffix.
     */
    public static String formatTimeSince(Date date) {
        DateTime dateTime = new DateTime(date);
        DateTime now = new DateTime();
        // Joda's standard period type keeps weeks separate from days, so an elapsed 10 days has
        // weeks 1 and days 3, and the label becomes "1 <week>".
        Period period = new Period(dateTime, now);

        PeriodFormatter formatter;

        String pluralizationUnit;

        // The fields are checked from largest to smallest and only the first non-zero one is
        // printed. For example, 2 hours 40 minutes shows only the hours.
        if(period.getYears() != 0) {
            formatter = new PeriodFormatterBuilder().appendYears().printZeroNever().toFormatter();
            pluralizationUnit = "years";
        }
        else if(period.getMonths() != 0) {
            formatter = new PeriodFormatterBuilder().appendMonths().printZeroNever().toFormatter();
            pluralizationUnit = "months";
        }
        else if(period.getWeeks() != 0) {
            formatter = new PeriodFormatterBuilder().appendWeeks().printZeroNever().toFormatter();
            pluralizationUnit = "weeks";
        }
        else if(period.getDays() != 0) {
            formatter = new PeriodFormatterBuilder().appendDays().printZeroNever().toFormatter();
            pluralizationUnit = "days";
        }
        else if(period.getHours() != 0) {
            formatter = new PeriodFormatterBuilder().appendHours().printZeroNever().toFormatter();
            pluralizationUnit = "hours";
        }
        else if(period.getMinutes() != 0) {
            formatter = new PeriodFormatterBuilder().appendMinutes().printZeroNever().toFormatter();
            pluralizationUnit = "minutes";
        }
        else {
            formatter = new PeriodFormatterBuilder().appendSeconds().printZeroNever().toFormatter();
            pluralizationUnit = "seconds";
        }

        // printZeroNever prints nothing for a zero field. Under one second, the string is empty,
        // parsing it in pluralizeTimeUnit fails, and both the number and the unit come out empty.
        String strTimeDiff = formatter.print(period);
        String timeUnitName = pluralizeTimeUnit(pluralizationUnit, strTimeDiff);

        // The number, the unit and the suffix are joined with single spaces.
        return strTimeDiff + " " + timeUnitName + " " + Tr.getString(R.string.time_since_back);
    }

    /**
     * Truncates to two decimals rather than rounding: 1.239 gives 123.9, then 123, then "1.23".
     * Negative values move away from zero, so -1.231 gives "-1.24". The decimal separator follows
     * the device locale.
     */
    public static String formatDecimalValue(Context context, double value, boolean showUnit) {
        String localizedOperation = String.format(getLocale(context), "%.2f", Math.floor(value * 100) / 100);
        return localizedOperation + (showUnit ? " " + Tr.getString(R.string.metrics_kcal): "");
    }

    public static String formatDecimalString(Context context, String stringValue, boolean showUnit) {
        try {
            return formatDecimalValue(context, Double.parseDouble(stringValue), showUnit);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return stringValue + (showUnit ? " " + Tr.getString(R.string.metrics_kcal): "");
        }
    }

    /**
     * The value is formatted with showUnit set to false so that the kcal suffix is left off and
     * only the points suffix is added.
     */
    public static String formatPoints(Context context, String stringValue, boolean showUnit) {
        return formatDecimalString(context, stringValue, false) + (showUnit ? " " + Tr.getString(R.string.message_points): "");
    }

    public static String formatDecimalWithUnit(Context context, double value) {
        return formatDecimalWithOptionalUnit(context, value, true);
    }

    /**
     * Unlike formatDecimalValue, %.2f rounds half up, so 1.235 gives "1.24", and the suffix is the
     * short meters string.
     */
    public static String formatDecimalWithOptionalUnit(Context context, double value, boolean showUnit) {
        return String.format(getLocale(context), "%.2f", value) + (showUnit ? " " + Tr.getString(R.string.metrics_meters_short): "");
    }

    public static String formatSpeed(Context context, double value) {
        return formatSpeed(context, value, true);
    }

    /**
     * Uses the rounding two-decimal format, for example 12.345 gives "12.35", then adds speed_unit
     * when showUnit is set.
     */
    public static String formatSpeed(Context context, double value, boolean showUnit) {
        return formatDecimalWithOptionalUnit(context, value, false) + (showUnit ? " " + Tr.getString(R.string.speed_unit) : "");
    }

    /**
     * Divides into hours, minutes and seconds: 3725 gives 62 minutes, which splits into 1 hour and
     * 2 minutes, with 5 seconds, so the result is "01:02:05". Hours are not capped, so 360000
     * gives "100:00:00".
     */
    public static String formatHoursMinutesSeconds(int valueInSeconds) {
        int hours, minutes, seconds;

        seconds = valueInSeconds % 60;
        minutes = valueInSeconds / 60 ;
        hours = minutes / 60;
        minutes = minutes % 60;
        return String.format("%02d",hours) + ":" + String.format("%02d",minutes) + ":" + String.format("%02d",seconds);
    }

    /**
     * Picks the singular, "few" or "many" string resource for a unit name from formatTimeSince,
     * based on the count given as text. The choice follows the 1 / 2–4 / 5+ grammatical pattern.
     */
    public static String pluralizeTimeUnit(String timeUnit, String strTimeDiff) {
        String quantityForOne = "";
        String quantityForFew = "";
        String quantityForMany = "";

        // An empty unit returns at once with an empty string. An unknown non-empty unit leaves all
        // three forms empty, so it also yields "".
        if (timeUnit.equalsIgnoreCase("")) {
            return "";
        }

        try {
            // A count that is not an integer, including the empty string from a zero period,
            // throws here, and the catch returns "".
            int count = Integer.parseInt(strTimeDiff);

            if(timeUnit.equalsIgnoreCase("years")) {
                quantityForOne = Tr.getString(R.string.time_year);
                quantityForFew = Tr.getString(R.string.time_years_few);
                quantityForMany = Tr.getString(R.string.time_years_many);
            }
            else if(timeUnit.equalsIgnoreCase("months")) {
                quantityForOne = Tr.getString(R.string.time_month);
                quantityForFew = Tr.getString(R.string.time_months_few);
                quantityForMany = Tr.getString(R.string.time_months_many);
            }
            else if(timeUnit.equalsIgnoreCase("weeks")) {
                quantityForOne = Tr.getString(R.string.time_week);
                quantityForFew = Tr.getString(R.string.time_weeks_few);
                quantityForMany = Tr.getString(R.string.time_weeks_many);
            }
            else if(timeUnit.equalsIgnoreCase("days")) {
                quantityForOne = Tr.getString(R.string.time_day);
                quantityForFew = Tr.getString(R.string.time_days_few);
                quantityForMany = Tr.getString(R.string.time_days_many);
            }
            else if(timeUnit.equalsIgnoreCase("hours")) {
                quantityForOne = Tr.getString(R.string.time_hour);
                quantityForFew = Tr.getString(R.string.time_hours_few);
                quantityForMany = Tr.getString(R.string.time_hours_many);
            }
            else if(timeUnit.equalsIgnoreCase("minutes")) {
                quantityForOne = Tr.getString(R.string.time_minute);
                quantityForFew = Tr.getString(R.string.time_minutes_few);
                quantityForMany = Tr.getString(R.string.time_minutes_many);
            }
            else if(timeUnit.equalsIgnoreCase("seconds")) {
                quantityForOne = Tr.getString(R.string.time_second);
                quantityForFew = Tr.getString(R.string.time_seconds_few);
                quantityForMany = Tr.getString(R.string.time_seconds_many);
            }

            // 1 takes the singular form, 2–4 the few form, and 5–21 the many form. 5–21 is a range
            // of its own because 12–14 end in 2–4 but still take the many form.
            if(count == 1) {
                timeUnit = quantityForOne;
            }
            else if(count >= 2 && count <= 4) {
                timeUnit = quantityForFew;
            }
            else if(count >= 5 && count <= 21) {
                timeUnit = quantityForMany;
            }
            else {
                // Above 21, only the last digit decides: 23 → 3 → few, 25 → 5 → many, 31 → 1 →
                // many. A count of 0 also ends up here and takes the many form.
                count %= 10;
                if(count >= 2 && count <= 4) {
                    timeUnit = quantityForFew;
                }
                else {
                    timeUnit = quantityForMany;
                }
            }
            return timeUnit;
        }
        catch(Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * ColorUtils.colorToHSL writes [hue, saturation, lightness], so index 0 is the hue in degrees
     * from 0 to 360. Hue has the same value in HSL and HSV, so it can be fed back to hueToColor.
     */
    public static float getHue(int color) {
        float[] hsv = new float[3];
        ColorUtils.colorToHSL(color, hsv);
        return hsv[0];
    }

    public static String buildImageUrl(String path) {
        return buildMediaUrl(path, false);
    }

    /**
     * Turns a stored media path into a full URL. Null returns null, and a value that already
     * contains "http" is returned as it is.
     */
    public static String buildMediaUrl(String imagePath, boolean useLocalServer) {
        String media_url;
        String local_url = RestSingleton.serverUrl("http://203.0.113.10/media/");
        if(imagePath == null) {
            return null;
        }
        // Any path containing "http" anywhere counts as an absolute URL and skips the prefixing
        // below.
        if(imagePath.contains("http")) {
            return imagePath;
        }

        // Every "photos/" segment is removed first, so "photos/a.jpg" becomes "a.jpg" and then
        // base + "uploads/a.jpg".
        imagePath = imagePath.replace("photos/","");

        // Paths that already mention uploads are appended straight to the base from
        // RestSingleton.serverUrl. Other paths get "uploads/" inserted between base and path.
        if (imagePath.contains("uploads")) {
            media_url = (useLocalServer ? local_url : RestSingleton.serverUrl("https://app-server.example/"));
        } else {
            media_url = (useLocalServer ? local_url : RestSingleton.serverUrl("https://app-server.example/")) + "uploads/";
        }

        media_url += imagePath;

        return media_url;
    }

    public static String getLanguageCode(Context context) {
        return getLocale(context).getLanguage();
    }

    public static String getPlatformName() {
        return "Android";
    }

    /**
     * Renders the view through its drawing cache and returns a detached copy of it. Returns null
     * when no cache can be built, for example for a view with zero size.
     */
    public static Bitmap captureViewBitmap(View view, boolean blackTransparentToWhite) {
        view.clearFocus();
        view.setPressed(false);

        // The view's original caching flag and cache background colour are saved so they can be
        // restored after capture.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();

        // A background colour of 0 is transparent. If a different colour was set, the old cache is
        // destroyed before rebuilding so it is not reused with that colour.
        if (blackTransparentToWhite) {
            view.setDrawingCacheBackgroundColor(0);
            if (color != 0) {
                view.destroyDrawingCache();
            }
            view.buildDrawingCache();
        }

        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }

        // The copy is taken before destroyDrawingCache, so the returned bitmap does not depend on
        // the cache that is released next.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        if (blackTransparentToWhite) {
            view.setDrawingCacheBackgroundColor(color);
        }
        return bitmap;
    }

    // The hue is shifted by one 60 degree sector before the conversion
    private static void hsvToRgb(float rgb[], float h, float s, float v) {
        // Traced examples: hue 0 gives h = 1, i = 0, f = 0, so rgb = (1,0,0), red; hue 60 gives h
        // = 2, i = 1, f = −1, so rgb = (1,1,0), yellow; hue 120 gives h = 3, i = 1, f = 0, so rgb
        // = (0,1,0), green.
        h = (h / 60 + 1) % 6;
        if (h < 0) {
            h += 6;
        }
        // i selects which channel is at full chroma (0 red, 1 green, 2 blue). f runs from −1 to 1
        // inside the 120-degree pair of sectors around that channel.
        int i = (int)Math.floor(h / 2) % 3;
        float f = h - (i * 2 + 1);

        float c = v * s;
        // A negative f raises the channel q and a positive f raises t. For hue 30, h = 1.5 and f =
        // 0.5, so t = 0.5 and the result is orange (1, 0.5, 0).
        float q = Math.max(-f,0) * c;
        float t = Math.max(f,0) * c;
        switch(i) {
            case 0:
                rgb[0] = c;
                rgb[1] = t;
                rgb[2] = q;
                break;
            case 1:
                rgb[0] = q;
                rgb[1] = c;
                rgb[2] = t;
                break;
            case 2:
                rgb[0] = t;
                rgb[1] = q;
                rgb[2] = c;
                break;
            default:
                rgb[0] = 0;
                rgb[1] = 0;
                rgb[2] = 0;
                break;
        }
    }

    /**
     * fully = true asks whether the whole view lies inside the scroll viewport. false asks whether
     * any part of it is on screen.
     */
    public static boolean isViewVisible(NestedScrollView scrollView, View view, Boolean fully) {
        if (fully) {
            Rect scrollBounds = new Rect();
            scrollView.getDrawingRect(scrollBounds);
            float top = 0;
            View currentView = view;
            // Requires an ancestor that is a NestedScrollView. The summed getY values give the
            // view's top in that ancestor's content.
            while (!(currentView instanceof NestedScrollView)) {
                top += currentView.getY();
                currentView = (View)currentView.getParent();
            }

            float bottom = top + view.getHeight();

            // Both edges use strict comparisons, so a view whose top lies exactly on the
            // viewport's top edge counts as not fully visible.
            return scrollBounds.top < top && scrollBounds.bottom > bottom;
        }
        else {
            // getLocalVisibleRect overwrites the rect filled by getHitRect and returns true when
            // any part of the view is visible.
            Rect rect = new Rect();
            scrollView.getHitRect(rect);
            return view.getLocalVisibleRect(rect);
        }
    }

    /**
     * Changes the natural-log base: log2(8) = ln 8 / ln 2 = 3. Zero gives −Infinity and negative
     * input gives NaN.
     */
    public static float log2(float s) {
        return (float)(Math.log( s ) / Math.log( 2f ));
    }

    /**
     * The result takes the background's size and config. Both bitmaps are drawn at the origin, so
     * any part of the foreground beyond the background's bounds is cropped.
     */
    public static Bitmap overlayBitmaps(Context context, Bitmap background, Bitmap foreground) {
        Bitmap overlayed = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Canvas canvas = new Canvas(overlayed);

        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, 0, 0, null);

        return overlayed;
    }

    /**
     * level_start and level_end events carry the same sport_id and sport_name parameters, so both
     * ends of a workout can be matched in analytics.
     */
    public static void logLevelEnd(Context context, Sport sport) {
        Bundle bundle = new Bundle();
        bundle.putInt("sport_id", sport.id);
        bundle.putString("sport_name", sport.name);

        FirebaseAnalytics.getInstance(context).logEvent("level_end", bundle);
    }

    public static void logLevelStart(Context context, Sport sport) {
        Bundle bundle = new Bundle();
        bundle.putInt("sport_id", sport.id);
        bundle.putString("sport_name", sport.name);

        FirebaseAnalytics.getInstance(context).logEvent("level_start", bundle);
    }

    public static void logLogin(Context context) {
        FirebaseAnalytics.getInstance(context).logEvent("login", null);
    }

    /**
     * The screen name goes out as the screen_change event's screen_name parameter.
     */
    public static void logScreenChange(Context context, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);

        FirebaseAnalytics.getInstance(context).logEvent("screen_change", bundle);
    }

    public static void logShare(Context context, String medium) {
        Bundle bundle = new Bundle();
        bundle.putString("platform", medium);

        FirebaseAnalytics.getInstance(context).logEvent("share", bundle);
    }

    public static void logSignUp(Context context) {
        FirebaseAnalytics.getInstance(context).logEvent("sign_up", null);
    }

    /**
     * Format a double value removing trailing zeros
     * @param value The double value to format
     * @return String representation of the value without trailing zeros
     */
    public static String formatDoubleNoTrailingZeros(double value) {
        if (Double.isInfinite(value)) {
            return "0";
        }
        if (Double.isNaN(value)) {
            return "0";
        }
        // The pattern allows up to twelve fraction digits and has no required ones, so 2.50
        // formats as "2.5" and 3.0 as "3". US symbols keep '.' as the separator in any locale.
        // Infinite and NaN values are reported as "0".
        DecimalFormat format = new DecimalFormat("#.############", new DecimalFormatSymbols(Locale.US));
        return format.format(value);
    }

    /**
     * Format a float value removing trailing zeros
     * @param value The float value to format
     * @return String representation of the value without trailing zeros
     */
    public static String formatFloatNoTrailingZeros(float value) {
        if (Float.isInfinite(value)) {
            return "0";
        }
        if (Float.isNaN(value)) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("#.############", new DecimalFormatSymbols(Locale.US));
        return format.format(value);
    }

    /**
     * Estimates calories from an effective heart rate, sex, weight and age. The result is scaled
     * by 60 × duration and clamped at zero.
     */
    public static double calculateCalories(Sport sport, float score, double duration, boolean male, int weightKg, int age) {
        // The heart rate scales the sport's default by ln(score / average speed + 2). At exactly
        // the average speed this is ln 3 ≈ 1.0986, so the rate lands about 10% above the default.
        double HR = sport.getDefaultHeartRate() * Math.log(score / sport.getAverageActivitySpeed() + 2.0);
        double kcal = 0;

        // Separate linear coefficients for men and women combine heart rate, weight and age. In
        // the female branch, weight lowers the value.
        kcal += male ? -55.0969 + (0.6309 * HR) + (0.1988 * weightKg) + (0.2017 * age) : -20.4022 + (0.4472 * HR) -
                (0.1263 * weightKg) + (0.074 * age);
        kcal = kcal / 4.184 * 60 * duration;

        // Low heart rates can make the linear formula negative; such results are reported as 0.
        if (kcal < 0) {
            kcal = 0;
        }

        return kcal;
    }

    /**
     * Returns true only when the image was written during this call. On older systems without
     * storage permission it returns false, and the save happens later from the permission
     * callback.
     */
    public static boolean saveImage(MainActivity activity, Bitmap image) {
        if (activity == null) {
            return false;
        }

        // On Android 10 and later the image goes through MediaStore into Pictures/<app name> with
        // no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = createImageContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES  + "/" + activity.getString(R.string.app_name));
            // IS_PENDING hides the new item from other apps while its bytes are being written.
            values.put(MediaStore.MediaColumns.IS_PENDING, true);

            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                try {
                    compressBitmapToStream(image, activity.getContentResolver().openOutputStream(uri));
                    // The same values are written back with the pending flag cleared, which
                    // publishes the finished image.
                    values.put(MediaStore.Images.Media.IS_PENDING, false);
                    activity.getContentResolver().update(uri, values, null, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return false;
                }
                return true;
            }

            return false;
        }
        else {

            // requestStoragePermission returning false leads to needsToRequestPermission being
            // true. Saving is then left to onGranted, which also clears the activity's stored
            // callback.
            boolean needsToRequestPermission = ! activity.requestStoragePermission(new CallbackPermissions() {
                @Override
                public void onGranted() {
                    activity.setPermissionsCallback(null);
                    saveBitmapToGalleryLegacy(activity, image);
                }

                @Override
                public void onDenied() {
                    activity.setPermissionsCallback(null);
                }
            });

            if (needsToRequestPermission) {
                return false;
            }

            return saveBitmapToPictures(activity, image);
        }
    }

    /**
     * Package-visible entry used by the permission callback. It delegates directly to
     * saveBitmapToPictures.
     */
    static boolean saveBitmapToGalleryLegacy(MainActivity activity, final Bitmap bitmap) {
        return saveBitmapToPictures(activity, bitmap);
    }

    /**
     * Writes a PNG named after the current time in milliseconds under the public Pictures
     * directory, then adds a MediaStore row so the gallery indexes it.
     */
    private static boolean saveBitmapToPictures(MainActivity activity, final Bitmap bitmap) {
        if (activity == null) {
            return false;
        }

        File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        if (publicDirectory == null) {
            return false;
        }

        String folderPathToStoreImage = publicDirectory.getAbsolutePath();
        if (!folderPathToStoreImage.endsWith("/")) {
            folderPathToStoreImage += "/";
        }

        // Creates the "AM" subfolder when absent. The mkdirs result is only logged, and the method
        // carries on either way.
        File appDirectory = new File(folderPathToStoreImage + "AM");
        if(! appDirectory.exists()){
            boolean result = appDirectory.mkdirs();
            Log.d("Utils", "mkdir: " + appDirectory.getAbsolutePath() + ", result = " + result);
        }

        // Millisecond names keep successive saves distinct unless two happen in the same
        // millisecond.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(folderPathToStoreImage, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            compressBitmapToStream(bitmap, outputStream);

            // The row holds the file's absolute path in the DATA column so that the media index
            // points at the file just written.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Fills in sex, weight and age from the RestSingleton profile of the current user before
     * calling calculateCalories.
     */
    public static double calculateCaloriesForUser(Context context, Sport sport, float score, double duration) {
        return calculateCalories(sport, score, duration, RestSingleton.getInstance(context).isMale, RestSingleton.getInstance(context).weight, RestSingleton.getInstance(context).getAge());
    }

    /**
     * Shared metadata for new gallery images.
     */
    private static ContentValues createImageContentValues() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // DATE_ADDED is in seconds, while DATE_TAKEN is in milliseconds, as MediaStore expects for
        // these columns.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        }
        return values;
    }

    /**
     * Marks the slowest and fastest split times and sets their pace relative to the slowest one.
     * @param inputSplitTimes [prev return value of computeSplitTimes]
     * @return the same list with updated showSlowestIcon, showFastestIcon, paceProgress fields
     */
    private static ArrayList computePaceExtremes(ArrayList inputSplitTimes) {
        // An empty list is returned unchanged so that get(0) below is never called on it.
        if(inputSplitTimes.size() == 0) {
            return inputSplitTimes;
        }

        SplitTime slowestSplitTime;

        int slowestIndex = 0;
        int fastestIndex = 0;

        // Determine minimum and maximum pace
        for(int i=1; i < inputSplitTimes.size(); i++) {
            // One pass finds both extremes. Strict comparisons keep the first index on ties, so
            // with equal paces the first split is marked as both slowest and fastest.
            SplitTime splitTime = (SplitTime)inputSplitTimes.get(i);
            if(splitTime.pace > ((SplitTime)inputSplitTimes.get(slowestIndex)).pace) {
                slowestIndex = i;
            }
            if(splitTime.pace < ((SplitTime)inputSplitTimes.get(fastestIndex)).pace) {
                fastestIndex = i;
            }
        }

        // The slowest split has the largest pace value, meaning the most minutes per kilometre.
        slowestSplitTime = (SplitTime)inputSplitTimes.get(slowestIndex);

        // Number from 0.0 to 1.0 representing how slow is this split time
        // compared to the slowest one
        float divergence;

        // If no slowest split time exists
        if(slowestSplitTime.pace == 0.0f) {
            return inputSplitTimes;
        }

        // Compute and set the mark whether the split time should be marked as slowest or fastest
        for(int i=0; i < inputSplitTimes.size(); i++) {
            SplitTime splitTime = (SplitTime)inputSplitTimes.get(i);

            splitTime.showSlowestIcon = (i == slowestIndex);
            splitTime.showFastestIcon = (i == fastestIndex);

            // paceProgress is the split's pace divided by the slowest pace. For example, paces 5.0
            // and 6.25 give 0.8 and 1.0.
            divergence = splitTime.pace / slowestSplitTime.pace;
            splitTime.paceProgress = divergence;
        }

        return inputSplitTimes;
    }


    /**
     * A null stream, such as a failed openOutputStream, is skipped. Exceptions are logged rather
     * than thrown. The stream is closed after a successful compress.
     */
    private static void compressBitmapToStream(Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns Pair(speed in km/h, distance in meters) between two fixes taken timeInSeconds apart.
     */
    public static Pair computeSpeedAndDistance(float timeInSeconds, Location firstLocation, Location secondLocation, boolean autoPause) {
        float speed = 0;
        float distanceTraveled = 0;
        // A missing second fix yields zero speed and zero distance.
        if(secondLocation == null)
	        return Pair.create(0f, 0f);

        // During auto-pause, or when no time has passed, both values stay 0, so paused stretches
        // add no distance.
        if(!autoPause) {
            if(timeInSeconds > 0) {
                distanceTraveled = (float)distanceBetween(secondLocation, firstLocation);
                speed = distanceTraveled / timeInSeconds; // speed in m/s
	        }
        }

        // m/s × 3.6 = km/h: 50 m in 10 s is 5 m/s, which becomes 18 km/h.
        speed *= 3.6f; // convert to km/h

        return Pair.create(speed, distanceTraveled);
    }

    /**
     * Copies the content URI from a picker result into the app cache directory and returns the new
     * file. Returns null when there is no URI, the stream cannot be opened, or the copy fails.
     */
    public static File copyIntentDataToCache(Context context, Intent data) {
        if (data.getData() == null) {
            return null;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            String mimeType;
            ContentResolver resolver = context.getContentResolver();
            mimeType = resolver.getType(data.getData());
            // The file extension comes from the content's MIME type. When no extension is found,
            // the file is saved without one.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            inputStream = resolver.openInputStream(data.getData());
            if (inputStream == null) {
                return null;
            }

            File file;
            Random rand = new Random();
            // The current millis, a random int and the user id make the name unlikely to clash
            // with earlier copies.
            String filename = "app_attachment_" + System.currentTimeMillis() + "_" + rand.nextInt(Integer.MAX_VALUE) + "_" + RestSingleton.getInstance(context).userId;
            if (extension != null && ! extension.isEmpty()) {
                filename += "." + extension;
            }
            file = new File(context.getCacheDir().getPath(), filename);
            outputStream = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1 KB chunks until read returns −1 at end of stream.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return file;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // The finally block closes both streams on success too, before the returned file
            // reaches the caller.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Splits a recorded track into per-kilometre entries. Each entry holds the kilometre number,
     * the cumulative time and the pace in minutes per kilometre, and any remainder under a
     * kilometre is added as a final entry.
     */
    public static ArrayList computeSplitTimes(ArrayList track, SimpleDateFormat isoFormat, float currentDistance, long currentTimeSeconds) {
        ArrayList<SplitTime> splitTimes = new ArrayList<>();
        if (track.size() == 0) {
            return splitTimes;
        }

        // For very short trainings with distance < 1 km
        if (currentDistance < 1 && currentTimeSeconds > 0) {
            // A training under 1 km becomes a single split. For example, 0.5 km in 180 s gives 0.5
            // / 0.05 = 10 km/h and a pace of 60 / 10 = 6 min/km.
            float speed = currentDistance / ((float)currentTimeSeconds / 3600);

            try {
                SplitTime splitTime = new SplitTime();
                splitTime.distance = currentDistance;
                splitTime.time = currentTimeSeconds;
                if (speed > 0) {
                    splitTime.pace = 60 / speed;
                }
                else {
                    splitTime.pace = 0;
                }

                splitTimes.add(splitTime);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            return computePaceExtremes(splitTimes);
        }

        // Walks consecutive point pairs (current, next), adding distance and time only for pairs
        // that are valid and not paused.
        HistoryPoint currentPoint = (HistoryPoint)track.get(0);

        float splitDistance = 0;
        long splitTime = 0;
        long totalTime = 0;
        int splitNumber = 1;

        for (int i=1; i < track.size(); i++) {
            HistoryPoint nextPoint = (HistoryPoint)track.get(i);

            LatLng currentLatLng = currentPoint.getLatLng();
            LatLng nextLatLng = nextPoint.getLatLng();

            Location currentLocation = currentPoint.getLocation();
            Location nextLocation = nextPoint.getLocation();

            // A pair is skipped when either point sits at 0,0 latitude and longitude, which marks
            // a missing fix.
            boolean isEmptyPoint = nextLatLng.latitude == 0 && nextLatLng.longitude == 0;
            // A pair counts as paused only when next has a non-null autopause flag and either
            // point's flag is 1.
            boolean isAutoPause = nextPoint.autopause != null &&
                    (nextPoint.autopause == 1 || Integer.valueOf(1).equals(currentPoint.autopause));

            if (currentLatLng.latitude == 0 && currentLatLng.longitude == 0) {
                // Invalid geographic location
                isEmptyPoint = true;
            }

            // Find time difference between points in seconds
            long firstTimestamp = currentPoint.getTime(isoFormat);
            long secondTimestamp = nextPoint.getTime(isoFormat);
            // Integer division truncates the difference to whole seconds.
            long timeInSeconds = (secondTimestamp - firstTimestamp) / 1000;

            if (isAutoPause) {
                Log.d("Utils", "autopause for point: " + i);
            }
            else if (!isEmptyPoint) {
                // The distance in meters is converted to kilometres so that splitDistance can be
                // compared with 1.
                double distanceBetweenPoints = distanceBetween(currentLocation, nextLocation);
                distanceBetweenPoints /= 1000;
                splitDistance += distanceBetweenPoints;
                splitTime += timeInSeconds;
            }

	        int newSplitCreated = 0;
            float distanceMultiplier = 0;

            // Once a full kilometre has built up, a split is emitted. When this happens,
            // newSplitCreated and distanceMultiplier are always 1.
            if(splitDistance >= 1) { // new split
	            newSplitCreated = 1;
                distanceMultiplier = 1;
            }

            if(newSplitCreated == 1) {
                SplitTime newSplitTime = new SplitTime();

                newSplitTime.distance = splitNumber;

                if(splitTime > 0 && splitDistance > 0) {
                    // Pace comes from all the distance and time gathered since the last split. For
                    // example, 1.2 km in 360 s gives 1.2 / 0.1 = 12 km/h and a pace of 5 min/km.
                    float speed = splitDistance / ((float)splitTime / 3600);
                    if (speed > 0) {
                        newSplitTime.pace = 60 / speed;
                    }
                    else {
                        newSplitTime.pace = 0;
                    }
                }
                else {
                    newSplitTime.pace = 0;
                }

                // The cumulative time adds the pace converted to whole seconds to the previous
                // total. A 5 min/km pace adds 300 s.
                newSplitTime.time = (long)(totalTime + (long)(newSplitTime.pace * 60) * distanceMultiplier);
                totalTime = newSplitTime.time;

                // Subtract part of distance that has become a split
                splitDistance -= distanceMultiplier;

                // Splits beyond the distance registered by the user are skipped
                if(splitNumber <= currentDistance) {
                    // With currentDistance 2.5, splits 1 and 2 are kept, and a third full
                    // kilometre from the points would be dropped. splitNumber and totalTime still
                    // advance for dropped splits.
                    splitTimes.add(newSplitTime);
                }

                // reset time only when a new split has occured
                splitTime = 0;

                // The leftover distance, for example 0.2 km, carries into the next split, while
                // splitTime restarts at zero.
                splitNumber++;

            }
            currentPoint = nextPoint;

        }
        // The leftover is added as a last entry whose distance is the total recorded distance and
        // whose time is the total recorded time.
        if (splitDistance > 0) {
            SplitTime newSplitTime = new SplitTime();
            newSplitTime.distance = currentDistance;
            newSplitTime.time = currentTimeSeconds;
            newSplitTime.pace = 0;

            if(splitTimes.size() > 0) {
                // The remaining seconds are timed as if they covered 1 km. For example, a 1500 s
                // total with the last split at 1200 s leaves 300 s, giving 12 km/h and a 5 min/km
                // pace. When no full split exists, the pace stays 0.
                long leftSplitTimeSeconds = currentTimeSeconds - ((SplitTime)splitTimes.get(splitTimes.size() - 1)).time;
                // in order to have valid time frame
                if(leftSplitTimeSeconds > 0) {
                    // The remaining part is treated as one full unit of distance
                    float speed = 1 / ((float) leftSplitTimeSeconds / 3600);
                        if (speed > 0) {
                            newSplitTime.pace = 60 / speed;
                        }
                }
            }

            splitTimes.add(newSplitTime);
        }

        // Both the short-training path and the main path end by marking the extremes and setting
        // paceProgress.
        return computePaceExtremes(splitTimes);
    }

    /**
     * Sets a scroll listener that calls the listener once each time a view enters the viewport. It
     * replaces any scroll listener already set and uses each view's tag (an Integer) to track
     * state.
     */
    public static void attachScrollVisibilityListener(NestedScrollView scrollView, final List views, final ViewBecameVisibleListener listener) {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A tag of 1 means the view was already reported. Scrolling a view out resets its
                // tag to 0, so it is reported again the next time it appears.
                for (View visibleView : (List<View>)views) {
                    if (isViewVisible(scrollView, visibleView, false)) {
                        Integer hasShown = (Integer)visibleView.getTag();
                        if (hasShown == null || hasShown == 0) {
                            visibleView.setTag(1);
                            listener.onViewVisible(visibleView);
                        }
                    } else {
                        visibleView.setTag(0);
                    }
                }
            }
        });
    }

    /**
     * Stops the blink from startBlinkAnimation and restores full opacity.
     */
    public static void resetViewAnimation(View view) {
        view.clearAnimation();
        view.setAlpha(1);
    }

    /**
     * Returns whether a transaction was already open on this thread's default Realm, and opens one
     * only if none was. That value must be passed to commitRealmTransaction so that only the
     * outermost caller commits.
     */
    public static boolean beginRealmTransaction(String context) {
        Realm mRealm = Realm.getDefaultInstance();
        boolean alreadyHasTransaction = mRealm.isInTransaction();
        if (!alreadyHasTransaction) {
            mRealm.beginTransaction();
        }
        return alreadyHasTransaction;
    }

    /**
     * Uppercases the first letter that follows the start of the string or any whitespace, and
     * leaves the other characters unchanged. Null or empty input is returned as given.
     */
    private static String capitalizeWords(String str){
        if(TextUtils.isEmpty(str)){
            return str;
        }

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            // Non-letters do not consume the flag, so "4g phone" becomes "4G Phone". "x-ray unit"
            // becomes "X-ray Unit", because the hyphen is not whitespace.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * Applies the button_icon_tint colour with SRC_ATOP to each of the start, top, end and bottom
     * compound drawables, skipping empty slots. A null context or view does nothing.
     */
    public static void tintButtonDrawables(Context context, TextView button) {
        if (context == null || button == null) {
            return;
        }
        for (Drawable drawable : button.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(context.getResources().getColor(R.color.button_icon_tint), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Uppercases only the first character, so "hello world" becomes "Hello world". Null or empty
     * input gives "".
     */
    public static String capitalizeFirst(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }

        StringBuilder buffer = new StringBuilder(value);
        buffer.setCharAt(0, Character.toUpperCase(buffer.charAt(0)));
        return buffer.toString();
    }

    /**
     * Gives the button at selectedIndex the selected background and white text, and gives all the
     * others the tab background and black text. An index outside the range leaves every button
     * unselected.
     */
    public static void selectButtonState(int selectedIndex, Button... items) {
        if (items.length == 0) {
            return;
        }

        Context context = items[0].getContext();
        if (context == null) {
            return;
        }

        for (int i=0; i < items.length; i++) {
            items[i].setBackgroundResource(selectedIndex == i ? R.drawable.selected_button_background : R.drawable.tab_button_background);
            items[i].setTextColor(ContextCompat.getColor(context, selectedIndex == i ? R.color.white : R.color.black));
        }
    }

    /**
     * Great-circle distance in meters on a sphere with a radius of 6371 km. The altitude
     * difference is added only when it is under 10 m.
     */
    public static double haversineDistance(double startLat, double endLat, double startLong, double endLong, double altitude1, double altitude2) {
        final int R = 6371; // Radius of the earth

        double latDistance = Math.toRadians(endLat - startLat);
        double lonDistance = Math.toRadians(endLong - startLong);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat)) * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // R × c is in kilometres; × 1000 gives meters.
        double distance = R * c * 1000;
        double altitudeDifference = altitude1 - altitude2;

        // From 10 m of height difference upwards, only the flat distance is returned. A 30 m flat
        // step with a 4 m climb returns √(900 + 16) ≈ 30.27 m.
        if(Math.abs(altitudeDifference) >= 10) {
            return distance;
        }

        return Math.sqrt(Math.pow(distance, 2) + Math.pow(altitudeDifference, 2));
    }

    /**
     * Uses haversineDistance when both fixes carry altitude. Otherwise it uses
     * Location.distanceTo, which measures on the WGS84 ellipsoid. Both return meters.
     */
    public static double distanceBetween(Location location1, Location location2) {
        if(location1.hasAltitude() && location2.hasAltitude()) {
            return haversineDistance(location1.getLatitude(), location2.getLatitude(),
                    location1.getLongitude(), location2.getLongitude(),
                    location1.getAltitude(), location2.getAltitude());
        }

        return location1.distanceTo(location2);
    }

    /**
     * Multiplies by the display density: 16 dp at density 2.0 gives 32 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return valueInDp * metrics.density;
    }

    /**
     * Commits only when the caller is not nested inside another transaction and one is open. It
     * must run on the same thread as beginRealmTransaction, because Realm instances and their
     * transactions are tied to their thread.
     */
    public static void commitRealmTransaction(boolean keepTransaction, String context) {
        Realm mRealm = Realm.getDefaultInstance();
        if (!keepTransaction && mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    /**
     * Clears any running animation and resets alpha first, so the blink always starts from full
     * opacity. It then fades between 1 and 0.25 every 2 s in both directions until stopped.
     */
    public static void startBlinkAnimation(View view) {
        view.clearAnimation();
        view.setAlpha(1);

        Animation animation = new AlphaAnimation(1f, 0.25f);
        animation.setDuration(2000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Shows the message briefly, using Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the device, system and app version to the log once start-up has finished.
     */
    public static void logStartupInfo() {
        Log.d("Utils", "Startup: " + getDeviceName() + ", Android " + Build.VERSION.RELEASE + ", app " + getAppVersion());
    }

    /**
     * Returns a fixed string instead of reading the installed package's version.
     */
    public static String getAppVersion() {
        return "3.23";
    }

    /**
     * Measures the bytes the bundle takes when written to a Parcel. The Parcel is recycled back to
     * its pool after measuring, and null counts as 0.
     */
    public static int getBundleSize(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        int size = parcel.dataSize();
        parcel.recycle();

        return size;
    }

    /**
     * Builds a fully saturated, full-brightness colour. Channels are scaled to 0–255 and
     * truncated, so 0.5 becomes 127, and hue 30 gives rgb(255,127,0).
     */
    public static int hueToColor(float hue) {
        float rgb[] = new float[3];
        hsvToRgb(rgb, hue, 1, 1);
        return Color.rgb((int)(rgb[0] * 255), (int)(rgb[1] * 255), (int)(rgb[2] * 255));
    }

    /**
     * Returns the first locale in the configuration's list, which drives decimal separators and
     * language codes elsewhere in this class.
     */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static String getDeviceManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return capitalizeWords(manufacturer);
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        return capitalizeWords(model);
    }

    /**
     * If the model already starts with the manufacturer, which is case-sensitive, only the model
     * is shown: "maker x1" gives "Maker X1". Otherwise the capitalized manufacturer is put before
     * the raw model: "maker" with "Z-100" gives "Maker Z-100".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        }
        return capitalizeWords(manufacturer) + " " + model;
    }

    /**
     * Tries the message, then the localized message, then a generic unknown-error string. A null
     * throwable gives the literal text "null".
     */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return "null";
        }

        if (throwable.getMessage() != null) {
            return throwable.getMessage();
        }

        if (throwable.getLocalizedMessage() != null) {
            return throwable.getLocalizedMessage();
        }

        return Tr.getString(R.string.network_error_unknown);
    }

    public static String formatMetersWithUnit(Context context, double value) {
        return formatMetersValue(context, value, true);
    }

    /**
     * Truncates to two decimals: 12.349 gives 1234.9, then 1234, then "12.34". It formats with the
     * device locale's separator.
     */
    public static String formatMetersValue(Context context, double value, boolean showUnit) {
        String formattedValue = String.format(getLocale(context), "%.2f", Math.floor(value * 100) / 100);
        return formattedValue + (showUnit ? " " + Tr.getString(R.string.metrics_meters) : "");
    }

    /**
     * Same as formatStringValue with the meters suffix always added.
     */
    public static String formatStringMeters(Context context, String value) {
        return formatStringValue(context, value, true);
    }
}
