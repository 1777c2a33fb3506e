/*
 * Single-method callback reporting an invite action for the item at a position.
 */
package pl.minerex.aktywna.interfaces;

public interface InviteListener {
    void onInvite(int position);
}
