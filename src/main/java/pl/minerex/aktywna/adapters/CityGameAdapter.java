/*
 * Shows city games as rows, each with a thumbnail badge and a title. The headline is either the
 * number of control points with a label chosen by count, or the game's formatted distance. A row
 * of sport icons sits below. onBindViewHolder delegates to bindGame, which reads the game at that
 * position from the shared list and sends taps on the row body to the click listener with the game
 * and position. dpToPx sizes the spacing between sport icons for the screen density.
 */
package pl.minerex.aktywna.adapters;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import pl.minerex.aktywna.databinding.RowCityGameBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class CityGameAdapter extends RecyclerView.Adapter {

    private List games;
    private MainActivity activity;
    private RecyclerViewItemClickedListener clickListener;

    public CityGameAdapter(MainActivity activity, List values, RecyclerViewItemClickedListener onItemClicked) {
        this.games = values;
        this.activity = activity;
        this.clickListener = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return games != null ? games.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        this.bindGame(customViewHolder, position);
    }

    /**
     * Scales dp by the display metrics and truncates to int. For example, 1 dp gives 2 px at
     * density 2.0, and 1 px at density 1.5 because 1.5 is truncated.
     */
    public static int dpToPx(Resources resources, int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public void bindGame(CustomViewHolder holder, int position) {
        CityGame game = (CityGame)this.games.get(position);

        RequestCreator req;
        // A missing or empty thumbnail loads the fixed drawable directly. Otherwise the thumbnail
        // URL is built and the same drawable serves as the error image.
        if (game.thumbnailUrl == null || game.thumbnailUrl.equals("")) {
            req = Picasso.get().load(2131165476);
        }
        else {
            String url = Utils.buildMediaUrl(game.thumbnailUrl, true);
            req = Picasso.get().load(url).error(2131165476).fit().centerInside();
        }
        req.into(holder.binding.badge);

        holder.binding.subtitleText.setText(game.title);

        // onlyPoints is compared as the string "1". Any other value shows the distance instead of
        // the point count.
        if (game.onlyPoints.equals("1")) {
            int points = game.controlPoints.size();

            // pick the plural form of the label for the point count
            String points_label;
            // Worked cases: 1 takes the first label, 3 the second, and 7, 15 or 21 the third.
            // Above 21 the last digit decides. 23 has digit 3 and 23 % 100 = 23, outside 12–14, so
            // it takes the second label. 25 takes the third. 112 has digit 2 but 112 % 100 = 12,
            // so it takes the third. 0 also reaches the last branch and takes the third.
            if (points == 1)
                points_label = Tr.getString(2131886788);
            else if (points >= 2 && points <= 4)
                points_label = Tr.getString(2131886789);
            else if (points >= 5 && points <= 21)
                points_label = Tr.getString(2131886790);
            else {
                int p = points % 10;
                if (p >= 2 && p <= 4 && (points % 100 < 12 || points % 100 > 14))
                    points_label = Tr.getString(2131886789);
                else
                    points_label = Tr.getString(2131886790);
            }

            holder.binding.titleText.setText(String.format("%d %s", points, points_label));
        }
        else {
            holder.binding.titleText.setText(Utils.formatMetersWithUnit(this.activity, game.distance));
        }

        holder.binding.body.setTag(position);
        holder.binding.body.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= games.size() || clickListener == null)
                    return;
                clickListener.onItemClicked((CityGame)games.get(position), position);
            }
        });

        // A recycled row still holds the icons from its previous game, so they are cleared first;
        // without this, icons would pile up on each rebind.
        holder.binding.tagsLayout.removeAllViews();

        if (game.sports != null) {
            for (int i=0; i < game.sports.size(); i++) {
                Sport sport = (Sport)game.sports.get(i);

                ImageView v = new ImageView(this.activity);
                v.setAdjustViewBounds(true);
                // A sport whose challengeResID is zero or less still gets an ImageView added, just
                // without a loaded image.
                if (sport.challengeResID > 0) {
                    Picasso.get().load(sport.challengeResID).resizeDimen(2131099835, 2131099835).into(v);
                }
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                int px = dpToPx(this.activity.getResources(), 1);
                // The first icon has no left margin and every icon has a right margin of 1 dp. At
                // density 2.0 the first icon gets margins of 0 and 2 px, and the rest get 2 px on
                // each side.
                layoutParams.setMargins((i == 0) ? 0 : px, 0, px, 0);
                v.setLayoutParams(layoutParams);
                holder.binding.tagsLayout.addView(v);
            }
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCityGameBinding binding = RowCityGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowCityGameBinding binding;

        CustomViewHolder(RowCityGameBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
