// Stand-in for the app's backend (stub server): the endpoints of goals, friends, friend profile, chat (issue 14).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Social {
    private Social() {
    }

    static void register(StubServer server) {
    }
}
