/*
 * Single-method callback signalling that something changed at the given position.
 */
package pl.minerex.aktywna.interfaces;

public interface SomethingChangedListener {
    void onSomethingChanged(int position);
}
