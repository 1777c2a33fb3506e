/*
 * Generic interface with a type parameter but no methods to implement.
 */
package pl.minerex.aktywna.interfaces;

public interface MqttSyncCallback<T> {
}
