// Stand-in for the app's backend (stub server): the endpoints of history, activity details, notes, comments, statistics, records (issue 12).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class History {
    private History() {
    }

    static void register(StubServer server) {
    }
}
