/*
 * Single-method callback reporting a friend profile click at a given position.
 */
package pl.minerex.aktywna.interfaces;

public interface FriendProfileListener {
    public void onFriendProfileClicked(int position);
}
