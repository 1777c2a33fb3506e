/*
 * Displays a paged list of achievements in a RecyclerView, with a points total in the header.
 * loadAchievements is the only loader: the first call clears the list, and each later call
 * requests the next page from RestSingleton.api.getAchievements. The scroll listener triggers a
 * call when the user nears the end and the last response reported more items. The loading flag,
 * pageOffset and paging state are shared between the scroll listener, the Retrofit callbacks and
 * any outside caller such as the parent's refreshPages. Every callback stops early once the
 * binding has been cleared in onDestroyView.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.minerex.aktywna.adapters.AchievementAdapter;
import pl.minerex.aktywna.databinding.FragmentAchievementsBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Achievement;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.AchievementsResponseData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementsFragment extends Fragment
    implements RecyclerViewItemClickedListener<Achievement> {

  private FragmentAchievementsBinding binding;

  /**
   * Adapter and items share the same list instance, so edits to items followed by a notify call
   * update the rows.
   */
  AchievementAdapter adapter;
  ArrayList<Achievement> items;
  /**
   * Null until the first successful response, and nothing in this class sets it back to null.
   * While it is null a call counts as a first load; once set, each call fetches the next page.
   */
  PagingInfo paging;

  LinearLayoutManager layoutManager;
  private boolean loading;
  /**
   * More is requested once the last visible row is within this many rows of the end.
   */
  private int visibleThreshold = 5;
  private int lastVisibleItem, totalItemCount; // pagination
  private int pageSize = 10;
  /**
   * Start index sent with each request; it grows by paging.pageSize per extra page and is rolled
   * back if that page fails.
   */
  private int pageOffset = 0;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = FragmentAchievementsBinding.inflate(inflater, container, false);
      RelativeLayout root = binding.getRoot();

      // If the fragment is detached, the bare layout is returned with no list, listener or load
      // set up.
      MainActivity context = (MainActivity) getActivity();
      if (context == null)
          return root;

      binding.offlineView.offlineMessage.setVisibility(View.GONE);

      // recycler view part
      layoutManager = new MyContentLinearLayoutManager(context);
      binding.recyclerView.setLayoutManager(layoutManager);

      items = new ArrayList<>();
      adapter = new AchievementAdapter(context, items, this);
      binding.recyclerView.setAdapter(adapter);

      binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
              super.onScrolled(recyclerView, dx, dy);
              if (binding == null)
                  return;

              // Both counts are refreshed on every scroll, even while a request is in flight.
              totalItemCount = layoutManager.getItemCount();
              lastVisibleItem = layoutManager.findLastVisibleItemPosition();

              if (loading)
                  return;

              // Example: totalItemCount 10 and lastVisibleItem 5 give 10 <= 5 + 5, so the next
              // page is requested if paging.hasMoreItems is true.
              if ((totalItemCount) <= (lastVisibleItem + visibleThreshold)) {
                  if (paging != null && paging.hasMoreItems) {
                      Log.d("AchievementsFragment", "load more");
                      // Posting defers the load until after this scroll callback. RecyclerView
                      // does not allow adapter change notifications such as notifyItemInserted
                      // while it is dispatching a scroll.
                      recyclerView.post(new Runnable() {
                          @Override
                          public void run() {
                              loadAchievements();
                          }
                      });
                  }
              }
          }
      });

      // header
      binding.pointsLayout.pointsText.setText("");
      // load content
      loadAchievements();
      return root;
  }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      binding = null;
  }

  @Override
  public void onItemClicked(Achievement item, int position) {
  }

  public void loadAchievements() {
      if (binding == null)
          return;
      Context context = getContext();
      if (context == null)
          return;

      // A second call while a request is pending is ignored. Both callbacks clear the flag once
      // they get past their binding check.
      if (loading)
          return;
      loading = true;
      binding.offlineView.offlineMessage.setVisibility(View.GONE);

      // pagination
      if (paging != null) {
          // Example: offset 0 and a server pageSize of 10 make this request ask for items from
          // offset 10.
          pageOffset += paging.pageSize;
          // A null entry is appended at the end of the list. Both callbacks remove it before
          // changing the list.
          items.add(null);
          adapter.notifyItemInserted(items.size() - 1);
      } else {
          // First load: starts from an empty list.
          items.clear();
          adapter.notifyDataSetChanged();
      }

      RestSingleton
              .getInstance(context)
              .api
              .getAchievements(RestSingleton.getInstance(context).sessionId, 1, pageOffset, pageSize)
              .enqueue(new Callback<GenericDataResponse<AchievementsResponseData>>() {
                  @Override
                  public void onFailure(Call<GenericDataResponse<AchievementsResponseData>> call, Throwable t) {
                      if (binding == null)
                          return;
                      t.printStackTrace();

                      if (paging != null)
                          pageOffset -= paging.pageSize;
                      if (items.size() > 0 && items.get(items.size() - 1) == null)
                          items.remove(items.size() - 1);
                      loading = false;
                      adapter.notifyDataSetChanged();
                      // The offline message appears only when there is nothing at all to show; a
                      // failed extra page keeps the rows already loaded.
                      if (items.size() == 0)
                          binding.offlineView.offlineMessage.setVisibility(View.VISIBLE);
                  }

                  @Override
                  public void onResponse(Call<GenericDataResponse<AchievementsResponseData>> call, Response<GenericDataResponse<AchievementsResponseData>> r) {
                      if (binding == null)
                          return;
                      loading = false;

                      if (items == null)
                          return;
                      if (items.size() > 0)
                          if (items.get(items.size() - 1) == null)
                              items.remove(items.size() - 1);

                      GenericDataResponse<AchievementsResponseData> response = r.body();
                      if (r.isSuccessful() && response != null) {
                          // The header points text is replaced with each successful page's value.
                          binding.pointsLayout.pointsText.setText(response.data.points);
                          items.addAll(response.data.list);
                          // The server's paging replaces the local one; it decides whether
                          // scrolling may load more and how far the next offset moves.
                          paging = response.paging;
                      } else if (paging != null) {
                          // On an unsuccessful or empty response, the offset is rolled back the
                          // same way as on failure.
                          pageOffset -= paging.pageSize;
                      }
                      adapter.notifyDataSetChanged();
                  }
              });
  }
}
