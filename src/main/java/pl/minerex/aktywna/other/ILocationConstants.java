package pl.minerex.aktywna.other;

/**
 * Implemented by LocationService.
 */
public interface ILocationConstants {
}
