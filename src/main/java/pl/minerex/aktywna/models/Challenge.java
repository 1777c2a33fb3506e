/*
 * Holds one challenge as received through Gson and carried between screens through Parceler. It
 * derives UI state from the mode string, the participation flag and four timestamp strings. Mode
 * checks compare the raw mode value. Date checks parse one timestamp field with a fixed pattern
 * and compare it with the current time, and they return false if parsing throws. The composite
 * checks subscriptionAvailable, challengeOngoing, startNumber and diploma build on those, so a
 * change in timestamp format or mode values changes all of them.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeComparator;
import org.parceler.Parcel;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class Challenge {

    @SerializedName("id")
    public
    String challengeId;

    @SerializedName("title")
    public
    String title;

    @SerializedName("img")
    public
    String thumbnailUrl;

    @SerializedName("type_txt")
    public
    String typeName;

    @SerializedName("type")
    public
    String type;

    /**
     * user => private challenge
     * plain => normal challenge
     * closed => locked challenge
     * city => city challenge
     */
    @SerializedName("mode")
    public
    String mode;

    @SerializedName("sports")
    public
    List<Sport> sports;

    @SerializedName("date_end")
    public
    String endDate;

    @SerializedName("terms")
    public
    String terms;

    public String cdescription;

    @SerializedName("ranking_place")
    public
    Integer placeInRanking;

    @SerializedName("groups_id")
    public
    String groupId;

    /**
     * Defaults to false so that a response without im_in reads as not joined. An explicit JSON
     * null still replaces the default with null.
     */
    @SerializedName("im_in")
    public
    Boolean alreadyInChallenge = false;

    public String creatorId;

    public String joinCompetitionId;

    @SerializedName("date_start")
    public
    String beginDate;

    @SerializedName("join_date_start")
    public
    String joinBeginDate;

    @SerializedName("join_date_end")
    public
    String joinEndDate;

    @SerializedName("visible")
    public
    Boolean visible = false;

    @SerializedName("training")
    public
    Boolean isTraining = false;

    /**
     * Being transient, this field is skipped by Gson and is not written by Challenge$$Parcelable,
     * so it is lost after a Parcel round trip and must be set again.
     */
    public transient ChallengeGroup currentGroup;

    public transient List<ExcludedCompetitons> excCompetitonList;

    @SerializedName("goals_id")
    public
    String goalId;

    @SerializedName("days_to_finish")
    public
    String daysToFinish;

    @SerializedName("calculationType")
    public
    String calculationType;

    @SerializedName("cityType")
    public
    String cityType;

    @SerializedName("superCup")
    public
    Boolean isSuperCup = false;

    public Boolean treatAsNonGroupChallenge = false;

    public Boolean alreadyInSuperCup = false;

    /**
     * Starts as an empty list rather than null. The Parcelable round trip keeps empty and null
     * distinct.
     */
    public List<String> superCupCityId = new ArrayList<>();

    public Boolean userHasChangeGroup = false;

    /**
     * Returns false without a context or with a null or empty creatorId. Otherwise the result
     * compares the logged-in user id from RestSingleton with creatorId.
     */
    public boolean amICreator(Context context) {
        boolean amICreator = false;
        if (context == null) {
            return false;
        }
        if (creatorId == null) {
            return false;
        } else if (creatorId.equals("")) {
            return false;
        }
        amICreator = RestSingleton.getInstance(context).userId.equals(creatorId);
        return amICreator;
    }

    public boolean isNormalChallenge() {
        // Null-safe comparison: a null mode makes this and every other mode check return false.
        return mode != null && mode.equals("plain");
    }

    public boolean isCityChallenge() {
        return mode != null && mode.equals("city");
    }

    public boolean isLockedChallengeWithOnePassword() {
        return mode != null && mode.equals("closed");
    }

    public boolean isLockedChallengeWithUniquePasswords() {
        return mode != null && mode.equals("closed");
    }

    public boolean isPrivateChallenge() {
        return mode != null && mode.equals("user");
    }

    /**
     * True only inside the join window: the join start has been reached and the join end has not
     * yet passed. If joinEndDate fails to parse, hasRecordsEnded returns false, so the window
     * stays open-ended. If joinBeginDate fails to parse, this returns false.
     */
    public boolean subscriptionAvailable(MainActivity context) {
        boolean endTime = true;
        boolean startTime = false;

        startTime = hasRecordsStarted(context);

        endTime = !hasRecordsEnded(context);

        if (startTime && endTime) {
            return true;
        }
        return false;
    }

    /**
     * True from beginDate through endDate inclusive: started uses >= and ended uses strict >.
     */
    public boolean challengeOngoing(MainActivity context) {
        boolean endTime = false;
        boolean startTime = true;

        startTime = hasChallengeStarted(context);

        endTime = hasChallengeEnded(context);

        if (startTime && !endTime) {
            return true;
        }
        return false;
    }

    /**
     * A start number is offered only to a joined user in plain, city or closed mode, once the join
     * window has opened. User mode never qualifies.
     */
    public boolean startNumber(Context context, Challenge competition) {
        if (!alreadyInChallenge)
            return false;

        if (isCityChallenge() || isNormalChallenge() || isLockedChallengeWithOnePassword() || isLockedChallengeWithUniquePasswords()) {

            // sprawdzenie czy można wygenerować numer startowy

            if (!hasRecordsStarted(context)) {
                return false;
            }

            return true;

        } else {
            return false;
        }
    }

    /**
     * A diploma requires a joined user, a mode of plain, city or closed, an ended challenge, and a
     * challenge that is not a training.
     */
    public boolean diploma(Context context, Challenge competition) {
        if (!alreadyInChallenge)
            return false;

        boolean isCityChallenge = isCityChallenge();
        boolean isNormalChallenge = isNormalChallenge();
        boolean isPasswordChallenge = isLockedChallengeWithOnePassword();
        boolean isUniquePasswordChallenge = isLockedChallengeWithUniquePasswords();

        boolean canCheck = isCityChallenge || isNormalChallenge || isPasswordChallenge || isUniquePasswordChallenge;

        if (!canCheck) {
            return false;
        }

        boolean hasEnded = hasChallengeEnded(context);

        if (!hasEnded) {
            return false;
        }

        // A null isTraining counts as not training, so it does not block the diploma.
        boolean isTraining = this.isTraining != null && this.isTraining;

        if (isTraining) {
            return false;
        }
        return true;
    }

    public boolean hasRecordsStarted(Context context) {
        // The pattern has a literal T and a numeric zone offset such as +0100. A null or
        // non-matching value throws, and the catch below leaves the result false.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(context));
        // odczytywanie daty
        boolean dateToCompare = false;
        try {
            java.util.Date joinStartDate = df.parse(this.joinBeginDate);

            java.util.Date currentdate = new java.util.Date();


            // porównywanie dat

            DateTimeComparator comparator = DateTimeComparator.getInstance();
            int compare = comparator.compare(currentdate, joinStartDate);

            // Using >= 0 makes the exact opening instant already count as started.
            if (compare >= 0) {
                dateToCompare = true;
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateToCompare;
    }

    public boolean hasChallengeStarted(Context context) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(context));
        // odczytywanie daty
        boolean dateToCompare = false;
        try {
            java.util.Date startdate = df.parse(this.beginDate);
            java.util.Date currentdate = new java.util.Date();

            // porównywanie dat

            DateTimeComparator comparator = DateTimeComparator.getInstance();
            int compare = comparator.compare(currentdate, startdate);

            if (compare >= 0) {
                dateToCompare = true;
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateToCompare;
    }

    public boolean hasChallengeEnded(Context context) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(context));
        // odczytywanie daty
        boolean dateToCompare = false;
        try {
            java.util.Date startdate = df.parse(this.endDate);
            java.util.Date currentdate = new java.util.Date();

            // porównywanie dat

            DateTimeComparator comparator = DateTimeComparator.getInstance();
            int compare = comparator.compare(currentdate, startdate);

            // The strict > means the challenge has not ended at the exact end instant. It ends
            // only after that instant.
            if (compare > 0) {
                dateToCompare = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateToCompare;
    }

    public boolean hasRecordsEnded(Context context) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(context));
        // odczytywanie daty
        boolean dateToCompare = false;
        try {
            java.util.Date startdate = df.parse(this.joinEndDate);
            java.util.Date currentdate = new java.util.Date();

            // porównywanie dat

            DateTimeComparator comparator = DateTimeComparator.getInstance();
            int compare = comparator.compare(currentdate, startdate);

            // The strict comparison keeps joining open up to and including the joinEndDate
            // instant.
            if (compare > 0) {
                dateToCompare = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateToCompare;
    }
}
