// Stand-in for the app's backend (stub server): the endpoints of articles, notifications, push messages (issue 17).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Notices {
    private Notices() {
    }

    static void register(StubServer server) {
    }
}
