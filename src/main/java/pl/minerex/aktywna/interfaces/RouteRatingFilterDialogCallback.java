/*
 * Delivers the RouteRatingFilterDialog.RouteRatingFilter that was applied, together with its name
 * string, to the listener.
 */
package pl.minerex.aktywna.interfaces;

import pl.minerex.aktywna.other.RouteRatingFilterDialog;

public interface RouteRatingFilterDialogCallback {
    void onRouteRatingFilterApplied(RouteRatingFilterDialog.RouteRatingFilter routeRatingFilter, String routeRatingFilterName);
}
