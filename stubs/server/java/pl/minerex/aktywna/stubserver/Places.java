// Stand-in for the app's backend (stub server): the endpoints of calendar, events, polls, active places, ads, onboarding, debug log, geofences (issue 19).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Places {
    private Places() {
    }

    static void register(StubServer server) {
    }
}
