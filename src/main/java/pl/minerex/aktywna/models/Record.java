/*
 * Holds one record entry of kind time, distance, speed or calories, filled either by Gson from the
 * JSON keys below or by the four factory methods from query nodes. Each factory sets type to a
 * fixed tag and copies the value, sport id and begin date as strings. It then builds the linked
 * HistoryItem from the same node.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.graphql.RecordsQuery;

import org.parceler.Parcel;

/**
 * Record$$Parcelable reads and writes these public fields to move a Record through a Parcel.
 */
@Parcel
public class Record {

    @SerializedName("history_item")
    public HistoryItem historyItem;

    @SerializedName("date")
    public String date;

    @SerializedName("sports_id")
    public String sportId;

    @SerializedName("type")
    public String type;

    @SerializedName("val")
    public String value;

    public static Record createRecordMaxTime(Context context, RecordsQuery.MaxTimeNode record) {
        Record rRecord = new Record();

        rRecord.type = "time";
        // A null end time leaves value null; otherwise the time is rounded to a whole number, for
        // example 125.6 becomes "126".
        if (record.getEndTime() != null) {
            rRecord.value = String.valueOf((int) Math.round(record.getEndTime().doubleValue()));
        }

        if (record.getSportId() != null) {
            rRecord.sportId = String.valueOf(record.getSportId());
        }

        // date is converted with no null check, unlike value and sportId.
        rRecord.date = String.valueOf(record.getBeginDate());

        rRecord.historyItem = HistoryItem.createMaxTime(context, record);

        return rRecord;
    }

    public static Record createRecordMaxDistance(Context context, RecordsQuery.MaxDistanceNode record) {
        Record rRecord = new Record();

        rRecord.type = "distance";
        if (record.getEndDistance() != null) {
            // Distance, speed and calories keep the node's own string form with no rounding,
            // unlike time.
            rRecord.value = String.valueOf(record.getEndDistance());
        }

        if (record.getSportId() != null) {
            rRecord.sportId = String.valueOf(record.getSportId());
        }

        rRecord.date = String.valueOf(record.getBeginDate());

        rRecord.historyItem = HistoryItem.createMaxDistance(context, record);

        return rRecord;
    }

    public static Record createRecordMaxSpeed(Context context, RecordsQuery.AvgSpeedNode record) {
        Record rRecord = new Record();

        rRecord.type = "speed";
        if (record.getEndSpeed() != null) {
            rRecord.value = String.valueOf(record.getEndSpeed());
        }

        if (record.getSportId() != null) {
            rRecord.sportId = String.valueOf(record.getSportId());
        }

        rRecord.date = String.valueOf(record.getBeginDate());

        rRecord.historyItem = HistoryItem.createMaxSpeed(context, record);

        return rRecord;
    }

    public static Record createRecordMaxCalories(Context context, RecordsQuery.MaxCaloriesNode record) {
        Record rRecord = new Record();

        rRecord.type = "calories";
        if (record.getEndCalories() != null) {
            rRecord.value = String.valueOf(record.getEndCalories());
        }

        if (record.getSportId() != null) {
            rRecord.sportId = String.valueOf(record.getSportId());
        }

        rRecord.date = String.valueOf(record.getBeginDate());

        rRecord.historyItem = HistoryItem.createMaxCalories(context, record);

        return rRecord;
    }
}
