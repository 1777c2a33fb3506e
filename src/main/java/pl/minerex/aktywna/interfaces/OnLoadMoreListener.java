/*
 * Interface with no methods, so any class can implement it freely.
 */
package pl.minerex.aktywna.interfaces;

public interface OnLoadMoreListener {
}
