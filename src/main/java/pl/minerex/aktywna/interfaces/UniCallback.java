/*
 * Generic async result callback: onSuccess carries a T, onFailure a Throwable.
 */
package pl.minerex.aktywna.interfaces;

public interface UniCallback<T> {
    void onSuccess(T success);
    void onFailure(Throwable t);
}
