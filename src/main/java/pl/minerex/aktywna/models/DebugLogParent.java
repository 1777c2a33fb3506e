/*
 * Realm object that owns the list of DebugLog rows that DebugLog.create appends to. It can be
 * parcelled as that list.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Klasa możliwość zapisu informacji o błędzie w aplikacji.
 * Debug Log Parent class is used to store debug logs.
 *
 */
public class DebugLogParent extends RealmObject implements Parcelable {

    private RealmList<DebugLog> itemList;

    public DebugLogParent() {
    }

    public RealmList<DebugLog> getItemList() {
        return itemList;
    }

    /**
     * Rebuilds the list as a new, unmanaged RealmList of DebugLog objects read through
     * DebugLog.CREATOR, in the order writeToParcel wrote them.
     */
    protected DebugLogParent(Parcel in) {
        this.itemList = new RealmList<>();
        this.itemList.addAll(in.createTypedArrayList(DebugLog.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.itemList);
    }

    public static final Creator<DebugLogParent> CREATOR = new Creator<DebugLogParent>() {
        @Override
        public DebugLogParent createFromParcel(Parcel source) {
            return new DebugLogParent(source);
        }

        @Override
        public DebugLogParent[] newArray(int size) {
            return new DebugLogParent[size];
        }
    };
}
