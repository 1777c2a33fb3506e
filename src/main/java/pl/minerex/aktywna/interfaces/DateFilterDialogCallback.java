/*
 * Delivers an applied date filter as a type code plus from and to dates.
 */
package pl.minerex.aktywna.interfaces;

import java.util.Date;

public interface DateFilterDialogCallback {
    void onDateFilterApplied(int filterType, Date dateFrom, Date dateTo);
}
