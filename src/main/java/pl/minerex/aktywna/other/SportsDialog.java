/*
 * Builds a dialog that lists the given sports in a RecyclerView through an ActivityTypeAdapter and
 * closes on its accept button; the caller still creates and shows it through the
 * AlertDialog.Builder methods.
 */
package pl.minerex.aktywna.other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ActivityTypeAdapter;
import pl.minerex.aktywna.databinding.DialogSportsBinding;
import pl.minerex.aktywna.main.MainActivity;

public class SportsDialog extends AlertDialog.Builder {
    ActivityTypeAdapter adapter;

    public SportsDialog(Context context, MainActivity activity, List sports) {
        super(context);

        DialogSportsBinding binding = DialogSportsBinding.inflate(LayoutInflater.from(context), null, false);

        setView(binding.getRoot());

        // The activity goes to the adapter, while the context drives inflation and the layout
        // manager; the adapter's disabled flag is set before the adapter is attached to the list.
        adapter = new ActivityTypeAdapter(activity, sports, "");
        adapter.disabled = true;

        binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        setTitle(R.string.select_sport);
        // The accept button only dismisses and reads nothing from the adapter.
        setPositiveButton(Tr.getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
