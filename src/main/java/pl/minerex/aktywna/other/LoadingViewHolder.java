package pl.minerex.aktywna.other;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.databinding.RowLoadingItemBinding;

/**
 * The row that list adapters show at the end of a list while the next page loads.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadingViewHolder(RowLoadingItemBinding binding) {
        super(binding.getRoot());
        progressBar = binding.progressBar;
    }
}
