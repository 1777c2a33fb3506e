/*
 * Hands back read contacts as a raw List whose element type is undeclared.
 */
package pl.minerex.aktywna.interfaces;

import java.util.List;

public interface ReadContactsCallback {
    void onContactsRead(List tmpNicks);
}
