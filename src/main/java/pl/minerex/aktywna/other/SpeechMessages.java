/*
 * Builds spoken summaries of an activity from localized strings fetched through Tr.getString.
 * describeActivity joins a formatted distance with two durations. formatDuration breaks a count of
 * seconds into hours, minutes and seconds, spells each count through formatNumber and picks its
 * word form through the matching label method. The five public constants are read once when the
 * class loads, so a lookup that gives an empty string at that moment stays empty.
 */
package pl.minerex.aktywna.other;

import android.content.Context;

import pl.minerex.aktywna.R;

public class SpeechMessages {
    public static final String firstMessage = Tr.getString(R.string.km_message);
    public static final String secondMessage = Tr.getString(R.string.miles_message);
    public static final String thirdMessage = Tr.getString(R.string.you_have_made_it_message);
    public static final String fourthMessage = Tr.getString(R.string.you_have_achieved_message);
    public static final String fifthMessage = Tr.getString(R.string.message_points);

    /**
     * Both time and pace go through formatDuration, so both are read as whole seconds; the pieces
     * are joined with single spaces, with one period before the based_on text.
     */
    public static String describeActivity(Context context, float distance, int time, int pace) {
        String msg = "" + Utils.formatMetersWithUnit(context, distance);
        msg += " " + Tr.getString(R.string.dist_over) + " " + formatDuration(time);
        msg += ". " + Tr.getString(R.string.based_on) + " " + formatDuration(pace);
        msg += " " + Tr.getString(R.string.held_total);
        return msg;
    }

    /**
     * Any part that is zero is skipped: 3725 gives 62 total minutes, so 1 hour, 2 minutes and 5
     * seconds, each a count, an apostrophe and a label. A duration of 0 still yields a seconds
     * part, while a negative duration leaves every part below 1 and returns an empty string.
     */
    public static String formatDuration(int duration) {
        int durationInMinutes = duration / 60;
        int hours = durationInMinutes / 60;
        int minutes = durationInMinutes % 60;
        int seconds = duration % 60;

        String ret = "";

        if (hours > 0) {
            ret = formatNumber(hours) + "' " + hoursLabel(hours);
        }
        if (minutes > 0) {
            if (!ret.equals("")) {
                // The minutes part gets this separator only when an hours part comes before it.
                ret += "' ";
            }
            ret += formatNumber(minutes) + "' " + minutesLabel(minutes);
        }
        if (seconds > 0 || duration == 0) {
            if (!ret.equals("")) {
                // Any earlier part is followed by the description string as a joining word before
                // the seconds part.
                ret += " " + Tr.getString(R.string.description) + "' ";
            }
            ret += formatNumber(seconds) + "' " + secondsLabel(seconds);
        }
        return ret;
    }

    /**
     * Picks one of three hour forms. Exactly 1 takes the singular, and last two digits of 2 to 4
     * take Hours3. Last two digits of 5 to 21 take Hours7; otherwise the last digit decides, with
     * 2 to 4 giving Hours3 and anything else Hours7. So 3 and 22 give Hours3, while 12, 21 and 0
     * give Hours7.
     */
    private static String hoursLabel(int v) {
        if (v == 1) {
            return Tr.getString(R.string.Hours);
        } else if (v % 100 < 2 || v % 100 > 4) {
            if (v % 100 >= 5 && v % 100 <= 21) {
                return Tr.getString(R.string.Hours7);
            } else if (v % 10 < 2 || v % 10 > 4) {
                return Tr.getString(R.string.Hours7);
            } else {
                return Tr.getString(R.string.Hours3);
            }
        } else {
            return Tr.getString(R.string.Hours3);
        }
    }

    /**
     * Same selection as hoursLabel, applied to the three minute strings.
     */
    private static String minutesLabel(int v) {
        if (v == 1) {
            return Tr.getString(R.string.Minutes);
        } else if (v % 100 < 2 || v % 100 > 4) {
            if (v % 100 >= 5 && v % 100 <= 21) {
                return Tr.getString(R.string.Minutes7);
            } else if (v % 10 < 2 || v % 10 > 4) {
                return Tr.getString(R.string.Minutes7);
            } else {
                return Tr.getString(R.string.Minutes3);
            }
        } else {
            return Tr.getString(R.string.Minutes3);
        }
    }

    /**
     * Counts of 1 and 2 become words. A number whose last two digits are at least 20 and whose
     * last digit is 2 splits into the rest plus the word for two: 22 gives "20 " with that word,
     * and 132 gives "130 " with it. 12 and 102 stay plain digits.
     */
    private static String formatNumber(int v) {
        if (v == 1) {
            return Tr.getString(R.string.One);
        } else if (v == 2) {
            return Tr.getString(R.string.Two);
        } else if (v % 100 >= 20 && v % 10 == 2) {
            return (v - 2) + " " + Tr.getString(R.string.Two);
        } else {
            return "" + v;
        }
    }

    /**
     * Same selection as hoursLabel, applied to the three second strings.
     */
    private static String secondsLabel(int v) {
        if (v == 1) {
            return Tr.getString(R.string.Seconds);
        } else if (v % 100 < 2 || v % 100 > 4) {
            if (v % 100 >= 5 && v % 100 <= 21) {
                return Tr.getString(R.string.Seconds7);
            } else if (v % 10 < 2 || v % 10 > 4) {
                return Tr.getString(R.string.Seconds7);
            } else {
                return Tr.getString(R.string.Seconds3);
            }
        } else {
            return Tr.getString(R.string.Seconds3);
        }
    }
}
