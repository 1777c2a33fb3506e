/*
 * Shows a list of partners and the user's points, both taken from one GraphQLManager.getPartners
 * response. On success the list contents are replaced and updateView is posted to the UI thread to
 * set the points and refresh the adapter. On failure the no-data layout is posted instead. Tapping
 * a partner opens the prizes screen for that partner's id.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.PartnerAdapter;
import pl.minerex.aktywna.databinding.FragmentPartnersBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Partner;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.PartnersResponseData;

public class PartnersFragment extends Fragment implements RecyclerViewItemClickedListener<Partner> {
    private FragmentPartnersBinding binding;

    /**
     * Raw list shared with the adapter; refilled from each successful response.
     */
    ArrayList items;
    PartnerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPartnersBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return rootView;
        }

        binding.layoutNoData.noDataContainer.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<>();
        adapter = new PartnerAdapter(activity, items, this);
        binding.recyclerView.setAdapter(adapter);
        // Points stay blank until a response supplies them.
        binding.layoutPoints.pointsText.setText("");

        loadPartners();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClicked(Partner item, int position) {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }

        // Only the id and name are passed, so the prizes screen gets the partner by id rather than
        // as an object.
        Bundle params = new Bundle();
        params.putString("partner_id", item.id);
        params.putString("toolbarTitle", item.name);
        activity.displayView(R.layout.fragment_prizes, false, "partner_prizes", params);
    }

    public void loadPartners() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        GraphQLManager.getInstance(context).getPartners(new UniCallback<PartnersResponseData>() {
            @Override
            public void onSuccess(PartnersResponseData result) {
                // The response can arrive after the view is destroyed; then neither the list nor
                // the views are changed.
                if (binding == null) {
                    return;
                }
                // The list contents are replaced here; the adapter learns of the change only when
                // updateView runs on the UI thread.
                items.clear();
                items.addAll(result.list);
                MainActivity activity = (MainActivity)getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> updateView(result));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) {
                    return;
                }
                MainActivity activity = (MainActivity)getActivity();
                if (activity != null) {
                    // Items from an earlier success, if any, stay listed under the no-data layout.
                    activity.runOnUiThread(() -> showOfflineView());
                }
            }

            private void showOfflineView() {
                binding.layoutNoData.noDataContainer.setVisibility(View.VISIBLE);
            }

            private void updateView(PartnersResponseData result) {
                // The points text comes straight from result.points in the same response as the
                // list.
                binding.layoutPoints.pointsText.setText(result.points);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
