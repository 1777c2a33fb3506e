/*
 * Notifies that a host View became visible, passing that same view along.
 */
package pl.minerex.aktywna.interfaces;

import android.view.View;

public interface ViewBecameVisibleListener {
    void onViewVisible(View host);
}
