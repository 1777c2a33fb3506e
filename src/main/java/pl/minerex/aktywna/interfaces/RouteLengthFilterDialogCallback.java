/*
 * Delivers the RouteLengthFilterDialog.RouteLengthFilter that was applied, together with its name
 * string, to the listener.
 */
package pl.minerex.aktywna.interfaces;

import pl.minerex.aktywna.other.RouteLengthFilterDialog;

public interface RouteLengthFilterDialogCallback {
    void onRouteLengthFilterApplied(RouteLengthFilterDialog.RouteLengthFilter routeLengthFilter, String routeLengthFilterName);
}
