// Stand-in for the app's backend (stub server): the endpoints of accounts: log in, register, profile, password, delete, restore (issue 10).
package pl.minerex.aktywna.stubserver;

/** Registers this area's REST routes ({@link Rest#routes}) and GraphQL operations and views. */
final class Accounts {
    private Accounts() {
    }

    static void register(StubServer server) {
    }
}
