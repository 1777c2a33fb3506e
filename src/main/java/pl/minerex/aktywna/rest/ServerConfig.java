/*
 * Holds a single fixed application name in a shared static array.
 */
package pl.minerex.aktywna.rest;

public class ServerConfig {
    public static final String[] appNames = {"AktywnaRywalizacja"};
}
