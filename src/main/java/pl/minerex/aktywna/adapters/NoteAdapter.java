/*
 * Shows notes as rows, with the note text in titleText and the title plus a formatted date in
 * subtitleText, and reports row taps to the listener given at construction. The stored date is
 * parsed as "yyyy-MM-dd HH:mm:ss" and written back as day, full month name and year. Both
 * formatters are built once in the constructor in the activity's current locale and reused for
 * every bind.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.databinding.RowNoteBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ActivityNote;

public class NoteAdapter extends RecyclerView.Adapter {

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowNoteBinding binding;

        CustomViewHolder(RowNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private RecyclerViewItemClickedListener listener;
    private MainActivity mainActivity;
    private List items;
    SimpleDateFormat dateParser, dateFormatter;

    public void bindNote(CustomViewHolder holder, int position) {
        ActivityNote item = (ActivityNote) items.get(position);

        try {
            // If the date is null or has another shape, parsing throws; the trace is printed and
            // only the title is shown.
            Date date = dateParser.parse(item.date);
            holder.binding.subtitleText.setText(item.title+", "+dateFormatter.format(date));
        }
        catch (Exception e) {
            e.printStackTrace();
            holder.binding.subtitleText.setText(item.title);
        }

        holder.binding.titleText.setText(item.text);
        // The tag stores the position at bind time, and the click handler reads it from the tapped
        // view instead of capturing a variable.
        holder.binding.containerLayout.setTag(position);


        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int)view.getTag();
                // The position is checked against the current list size, so a tap on a row whose
                // position no longer exists is ignored; a null listener makes every tap do
                // nothing.
                if(position < 0 || position >= items.size()) return;
                if(listener != null) { listener.onItemClicked((ActivityNote)items.get(position), position); }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(RowNoteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public NoteAdapter(MainActivity mainActivity, List items, RecyclerViewItemClickedListener listener) {
        this.items = items;
        this.mainActivity = mainActivity;
        this.listener = listener;

        // Using the activity's locale for both formatters makes the month name follow it.
        dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", mainActivity.getCurrentLocale());
        dateFormatter = new SimpleDateFormat("dd MMMM yyyy", mainActivity.getCurrentLocale());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindNote((CustomViewHolder)viewHolder, pos);
    }
}
