/*
 * Stores one debug message as a Realm row with an integer primary key, and can also pass through a
 * Parcel using its own CREATOR. Rows are made through create, which numbers each one and attaches
 * it to the list held by the first DebugLogParent.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Klasa reprezentująca informację o błędzie w aplikacji.
 * Debug Log class is used to store debugging messages.
 *
 */
public class DebugLog extends RealmObject implements Parcelable{

    @PrimaryKey
    public int id;

    @SerializedName("date")
    public String date;

    @SerializedName("log")
    public String log;

    public DebugLog() {

    }

    /**
     * Reads id, date and log in the same order that writeToParcel writes them.
     */
    protected DebugLog(Parcel in) {
        this.id = in.readInt();
        this.date = in.readString();
        this.log = in.readString();
    }

    public int getId() {
        return id;
    }

    public void realmSet$date(String date) {
        this.date = date;
    }

    public void realmSet$log(String log) {
        this.log = log;
    }

    /**
     * Must run inside a Realm write transaction, as createObject requires. When no DebugLogParent
     * exists, it returns null and creates nothing. Otherwise the new row gets the next id and is
     * appended to that parent's list.
     */
    public static DebugLog create(Realm realm) {

        DebugLogParent item = realm.where(DebugLogParent.class).findFirst();

        if (item != null) {
            RealmList<DebugLog> dogs = item.getItemList();
            DebugLog dog = realm.createObject(DebugLog.class, nextId(realm));

            dogs.add(dog);
            return dog;
        }
        return null;
    }

    /**
     * Returns one above the current largest id, or 1 on an empty table. Example: ids 1, 2 and 5
     * give 6, so gaps are not reused.
     */
    private static int nextId(Realm realm) {
        int nextID;
        Number maxId = realm.where(DebugLog.class).max("id");
        if(maxId == null) {
            nextID = 1;
        } else {
            nextID = maxId.intValue() + 1;
        }
        return nextID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the contract the Parcel constructor reads back.
        dest.writeInt(this.id);
        dest.writeString(this.date);
        dest.writeString(this.log);
    }

    public static final Creator<DebugLog> CREATOR = new Creator<DebugLog>() {
        @Override
        public DebugLog createFromParcel(Parcel source) {
            return new DebugLog(source);
        }

        @Override
        public DebugLog[] newArray(int size) {
            return new DebugLog[size];
        }
    };
}
