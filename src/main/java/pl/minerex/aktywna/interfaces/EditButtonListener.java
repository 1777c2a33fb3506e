/*
 * Single-method callback reporting an edit click for the item at a position.
 */
package pl.minerex.aktywna.interfaces;

public interface EditButtonListener {
    void onEditClicked(int position);
}
