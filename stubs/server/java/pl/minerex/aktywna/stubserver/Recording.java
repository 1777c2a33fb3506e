// Stand-in for the app's backend (stub server): the endpoints of recording a GPS activity: upload, finish, offline queue (issue 11).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Recording {
    private Recording() {
    }

    static void register(StubServer server) {
    }
}
