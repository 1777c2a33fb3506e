/*
 * RecyclerView adapter that shows ActivityComment rows: the author name with a formatted date, the
 * rating, an optional title and text, and an edit icon only on comments whose userId equals
 * RestSingleton's userId. bindComment fills each row. Clicks on the row go to the click listener
 * with the comment, and clicks on the edit icon go to the edit listener with only the position.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.databinding.RowActivityRatingBinding;
import pl.minerex.aktywna.interfaces.EditButtonListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ActivityComment;
import pl.minerex.aktywna.rest.RestSingleton;

public class ActivityCommentAdapter extends RecyclerView.Adapter {
    private MainActivity activity;
    private List comments;
    private RecyclerViewItemClickedListener clickListener;
    private EditButtonListener editListener;

    //  Date formatters
    SimpleDateFormat inputDateFormat;
    SimpleDateFormat outputDateFormat;

    public ActivityCommentAdapter(MainActivity activity, List comments, RecyclerViewItemClickedListener clickListener, EditButtonListener editListener) {
        this.comments = comments;
        this.activity = activity;
        this.clickListener = clickListener;
        this.editListener = editListener;

        // Both formats use the activity's locale as read here; input dates must match yyyy-MM-dd
        // HH:mm:ss, and the output shows the day, the full month name and the year.
        inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
        outputDateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());
    }

    //  getItemCount
    @Override
    public int getItemCount() {

        if (comments != null) {
            return comments.size();
        }
        return 0;
    }

    //  onCreateViewHolder
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is only one row type, so viewType is ignored.
        return new CustomViewHolder(RowActivityRatingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    //  onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CustomViewHolder customHolder = (CustomViewHolder)holder;
        bindComment(customHolder, position);
    }

    //  CustomViewHolder
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        RowActivityRatingBinding binding;

        //  CustomViewHolder
        CustomViewHolder(RowActivityRatingBinding item) {
            super(item.getRoot());

            this.binding = item;
        }

    }

    //  bindComment
    public void bindComment(CustomViewHolder customHolder, int position) {

        ActivityComment item = (ActivityComment)comments.get(position);

        String name = item.firstName + " " + item.lastName;
        // If the date does not parse, the stack trace is printed and the title falls back to the
        // name alone.
        try {
            Date date = inputDateFormat.parse(item.date);
            customHolder.binding.titleText.setText(name + ", " + outputDateFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
            customHolder.binding.titleText.setText(name);
        }
        customHolder.binding.subtitleText.setText(item.rating);

        // A null, empty or whitespace-only title hides its view with GONE, and the comment text
        // below follows the same rule.
        String title = item.title != null ? item.title.trim() : "";
        customHolder.binding.unitText.setText(title);
        customHolder.binding.unitText.setVisibility(title.equals("") ? View.GONE : View.VISIBLE);

        String value = item.text != null ? item.text.trim() : "";
        customHolder.binding.valueText.setText(value);
        customHolder.binding.valueText.setVisibility(value.equals("") ? View.GONE : View.VISIBLE);

        RestSingleton singleton = RestSingleton.getInstance(activity);
        // A comment counts as the user's own only when its userId is set and equals the
        // singleton's userId.
        boolean myComment = item.userId != null && (singleton.userId.equals(item.userId));

        // Visibility is set in both directions on every bind, so a recycled row does not keep
        // another comment's icon.
        customHolder.binding.icon1.setVisibility(myComment ? View.VISIBLE : View.GONE);
        customHolder.binding.icon1.setTag(position);
        customHolder.binding.icon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The edit listener receives only the position and must look up the comment
                // itself; positions out of range are ignored.
                int id = (int)view.getTag();
                if (id >= 0 && id < comments.size() && editListener != null) {
                    editListener.onEditClicked(id);
                }
            }
        });

        //  contentLayout
        customHolder.binding.contentLayout.setTag(position);
        // Row clicks pass the comment at the tagged position after checking that position against
        // the current list size.
        customHolder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int id = (int)view.getTag();
                if (id >= 0 && id < comments.size() && clickListener != null) {
                    clickListener.onItemClicked((ActivityComment)comments.get(id), id);
                }
            }
        });
    }
}
