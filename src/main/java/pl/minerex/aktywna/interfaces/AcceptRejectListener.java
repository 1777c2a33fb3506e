/*
 * Callback pair reporting accept or reject of the item at a position.
 */
package pl.minerex.aktywna.interfaces;

public interface AcceptRejectListener {
    public void onAccept(int position);
    public void onReject(int position);
}
