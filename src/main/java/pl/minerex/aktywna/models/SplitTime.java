/*
 * One split of an activity: distance, time and pace, plus two icon flags and a pace progress
 * value. equals and hashCode cover only distance, time and pace, so splits that differ only in the
 * flags or paceProgress count as equal. nearlyEqual relaxes the float part of that comparison.
 */
package pl.minerex.aktywna.models;

import org.parceler.Parcel;

@Parcel
public class SplitTime {
    public float distance;
    public long time;
    public float pace;
    public boolean showSlowestIcon = false;
    public boolean showFastestIcon = false;
    public float paceProgress = 0;


    /**
     * SplitTime$$Parcelable.read builds instances through this no-argument constructor before
     * filling the fields.
     */
    public SplitTime(){

    }

    public SplitTime(float distance, long time, float pace, boolean showSlowestIcon, boolean showFastestIcon, float paceProgress) {
        this.distance = distance;
        this.time = time;
        this.pace = pace;
        this.showSlowestIcon = showSlowestIcon;
        this.showFastestIcon = showFastestIcon;
        this.paceProgress = paceProgress;
    }


    /**
     * time must match exactly, while distance and pace may differ by less than 0.001: 1.0000 and
     * 1.0005 match, 1.0 and 1.002 don't, and a NaN never matches.
     */
    public static boolean nearlyEqual(SplitTime a, SplitTime b) {
        final float distanceDifference = Math.abs(a.distance - b.distance);
        final float paceDifference = Math.abs(a.pace - b.pace);
        return a.time == b.time && distanceDifference < 0.001 && paceDifference < 0.001;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SplitTime splitTime = (SplitTime) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // floatToIntBits values hashCode uses.
        return Float.compare(splitTime.distance, distance) == 0 &&
                time == splitTime.time &&
                Float.compare(splitTime.pace, pace) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with factor 31, folding the long time's high
        // and low 32 bits together.
        int result = Float.floatToIntBits(distance);
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + Float.floatToIntBits(pace);
        return result;
    }

    @Override
    public String toString() {
        return "SplitTime{" +
                "distance=" + distance +
                ", time=" + time +
                ", pace=" + pace +
                ", showSlowestIcon=" + showSlowestIcon +
                ", showFastestIcon=" + showFastestIcon +
                ", paceProgress=" + paceProgress +
                '}';
    }
}
