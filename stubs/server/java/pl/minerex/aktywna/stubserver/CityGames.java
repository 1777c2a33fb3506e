// Stand-in for the app's backend (stub server): the endpoints of city games, control points, routes (issue 15).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class CityGames {
    private CityGames() {
    }

    static void register(StubServer server) {
    }
}
