// Stand-in for the app's backend (stub server): the endpoints of badges, achievements, prizes, market research (issue 16).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Prizes {
    private Prizes() {
    }

    static void register(StubServer server) {
    }
}
