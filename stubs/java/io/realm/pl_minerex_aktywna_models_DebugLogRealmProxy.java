// Stand-in for the proxy class that Realm's annotation processor generates for DebugLog
// (io.realm). Realm.createObject(DebugLog.class, id) hands out instances of it, as the real Realm
// does, so a Gson type adapter registered for this class applies to stored logs.
package io.realm;

import pl.minerex.aktywna.models.DebugLog;

public class pl_minerex_aktywna_models_DebugLogRealmProxy extends DebugLog {
}
