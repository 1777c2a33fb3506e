// Stand-in for io.realm.RealmRecyclerViewAdapter (io.realm:android-adapters, which no registry
// serves): a RecyclerView adapter over a Realm collection. With autoUpdate it redraws its rows on
// the main looper after each Realm commit while it is attached to a RecyclerView.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<S> {
  private final boolean hasAutoUpdates;
  @Nullable private final OrderedRealmCollection<T> adapterData;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Runnable listener = () -> mainHandler.post(this::notifyDataSetChanged);

  public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
    this.adapterData = data;
    this.hasAutoUpdates = autoUpdate;
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    if (hasAutoUpdates && isDataValid()) {
      Realm.commitListeners.add(listener);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    Realm.commitListeners.remove(listener);
  }

  @Override
  public int getItemCount() {
    return isDataValid() ? adapterData.size() : 0;
  }

  @Nullable
  public T getItem(int index) {
    return isDataValid() ? adapterData.get(index) : null;
  }

  private boolean isDataValid() {
    return adapterData != null && adapterData.isValid();
  }
}
