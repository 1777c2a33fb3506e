/*
 * Generic click callback giving the clicked item of type T and its index.
 */
package pl.minerex.aktywna.interfaces;

public interface RecyclerViewItemClickedListener<T> {
    void onItemClicked(T item, int index);
}
