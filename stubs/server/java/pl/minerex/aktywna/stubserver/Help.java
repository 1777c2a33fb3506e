// Stand-in for the app's backend (stub server): the endpoints of help centre, support chat, settings, Garmin, Strava, weather (issue 18).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Help {
    private Help() {
    }

    static void register(StubServer server) {
    }
}
