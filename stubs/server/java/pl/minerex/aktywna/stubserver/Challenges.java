// Stand-in for the app's backend (stub server): the endpoints of challenges: join, leave, invitations, rankings, comments, create (issue 13).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Challenges {
    private Challenges() {
    }

    static void register(StubServer server) {
    }
}
