/*
 * Single-method callback reporting a cancel for the item at a position.
 */
package pl.minerex.aktywna.interfaces;

public interface CancelListener {
    void onCancel(int position);
}
