/*
 * Reports that a query finished, passing the queryFilled flag to the listener.
 */
package pl.minerex.aktywna.interfaces;

public interface QueryFinishedListener {
    void onQueryFinished(boolean queryFilled);
}
