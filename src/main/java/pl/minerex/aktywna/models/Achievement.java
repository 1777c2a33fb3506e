/*
 * Holds one achievement as Gson reads it from JSON and turns it into a readable sentence. Its
 * Parcel wrapper copies every field. getDescription finds the matching sport in the shared sports
 * list and builds the main clause from type and value. It then appends clauses for the
 * single-activity and time-limit options. isDone reads the completed flag.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class Achievement {

    @SerializedName("time")
    public String maxTime;

    @SerializedName("sports_id")
    public String sportId;

    @SerializedName("date_to")
    public String endDate;

    @SerializedName("points")
    public String pointsForAchievement;

    @SerializedName("status")
    public Float progress;

    @SerializedName("in_one_activity")
    public String inOneActivity;

    @SerializedName("in_defined_time")
    public String inDefinedTime;

    @SerializedName("id")
    public String id;

    @SerializedName("completed")
    public String completed;

    @SerializedName("type")
    public String type;

    @SerializedName("val")
    public String value;

    @SerializedName("date_from")
    public String startDate;

    public String getDescription(Context context) {
        String result = "";
        // Starts from the sport at index 1 and replaces it with the first sport whose id, as a
        // string, equals sportId; a null or unmatched sportId keeps the index-1 entry.
        Sport sport = RestSingleton.getInstance(context).sports.get(1);
        for(Sport s : RestSingleton.getInstance(context).sports) {
            if(Integer.toString(s.id).equals(sportId)) {
                sport = s;
                break;
            }
        }

        // type is dereferenced here, so it must be non-null. "1" and "2" get fixed phrasings, and
        // any other type gets the counted form below.
        if(type.equals("1")) {
            result = sport.getActivityVerb(false) + " " + value + " " + Tr.getString(R.string.int1);
        } else if(type.equals("2")) {
            result = Tr.getString(R.string.int2) + " " + value + " " + Tr.getString(R.string.int2a);
        } else {
            String verb = sport.getActivityVerb(true);
            result = verb + " " + value + " ";

            // If value is not an integer, the parse throws and the exception is logged. The
            // sentence then ends after the value with no noun.
            try {
                // pick the plural form matching the count
                int number = Integer.parseInt(value);
                if(number == 1) {
                    result += Tr.getString(R.string.number);
                } else if(number > 1 && number < 5) {
                    result += Tr.getString(R.string.number2);
                } else if(number > 4 && number < 22) {
                    result += Tr.getString(R.string.number3);
                } else if(number % 10 > 1 && number % 10 < 5 && (number % 100 < 12 || number % 100 > 14)) {
                    result += Tr.getString(R.string.number2);
                } else {
                    result += Tr.getString(R.string.number3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(inOneActivity != null && inOneActivity.equals("1")) {
            result += " " + Tr.getString(R.string.int3);
        }

        // Here maxTime equal to "1" takes number2 and any other string takes number3, without the
        // numeric rules used above.
        if(inDefinedTime != null && inDefinedTime.equals("1") && maxTime != null) {
            result += " " + Tr.getString(R.string.int4) + " " + maxTime + " "
                    + (maxTime.equals("1") ? Tr.getString(R.string.number2) : Tr.getString(R.string.number3));
        }

        return result;
    }

    /**
     * Only the exact string "1" counts as done; null or any other value is not done.
     */
    public boolean isDone() {
        if(completed == null) {
            return false;
        } else {
            return completed.equals("1");
        }
    }
}
