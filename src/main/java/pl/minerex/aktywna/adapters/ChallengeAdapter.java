/*
 * Turns a list of Challenge items into RecyclerView rows, where a null entry in the list becomes a
 * loading row with a spinning progress bar. getItemViewType chooses the row type by checking
 * whether the entry is null, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then fills a challenge row with its badge image, translated type, days left, up
 * to three sport views and the joined or join indicators. Tapping the panel passes the challenge
 * and its position to the listener, and tapping the sport strip opens a SportsDialog with all of
 * the challenge's sports. The constructor keeps the caller's list object itself, so the owner
 * changes rows by editing that list.
 */
package pl.minerex.aktywna.adapters;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowChallengeBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.SportsDialog;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChallengeAdapter extends RecyclerView.Adapter
{
    /**
     * View type codes. getItemViewType returns one of them, and onCreateViewHolder gives a loading
     * holder for any code other than contentViewType.
     */
    private final int loadingViewType = 1;
    private final int contentViewType = 0;
    private MainActivity activity;
    private List<Challenge> items;
    private RecyclerViewItemClickedListener listener;

    public ChallengeAdapter(MainActivity activity, List<Challenge> items, RecyclerViewItemClickedListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are asked for.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading placeholder. RecyclerView only asks for positions below
        // getItemCount, so the list is non-null whenever this runs.
        return this.items.get(position) == null ? loadingViewType : contentViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomViewHolder) {

            final CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            Challenge item = items.get(position);

            // City challenges get the taller dimension resource. The layout params are set on
            // every bind because a recycled holder may last have shown the other kind.
            int panelHeight = (int)activity.getResources().getDimension(item.isCityChallenge() ? R.dimen._180dp : R.dimen._150dp);
            customViewHolder.binding.panel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, panelHeight));

            // The thumbnail path is appended to the server's media base. The result is used only
            // when the path is non-empty.
            String url = RestSingleton.serverUrl("http://203.0.113.10/media/") + item.thumbnailUrl;
            // A null or empty path loads the placeholder directly. Otherwise the image is loaded
            // with the placeholder as its error image, scaled to fit inside the badge.
            if(item.thumbnailUrl == null || item.thumbnailUrl.equals("")) {
                Picasso.get().load(R.drawable.image_placeholder).into(customViewHolder.binding.badge);
            }
            else {
                Picasso.get().load(Utils.buildImageUrl(url)).error(R.drawable.image_placeholder).fit().centerInside().into(customViewHolder.binding.badge);
            }
            customViewHolder.binding.subtitleText.setText(item.title);
            // typeName is looked up by resource name through Tr, and then its first letter is
            // capitalized.
            customViewHolder.binding.statusText.setText(Utils.capitalizeFirst(Tr.getStringByName(item.typeName)));
            String unit_string;
            // The singular suffix is used only when daysToFinish is exactly the string "1". For
            // example, "5" takes the plural suffix, giving "<time left>: 5 <suffix in lower
            // case>".
            if(item.daysToFinish.equals("1")) unit_string = Tr.getString(R.string.tile_uint_suffix_day_one);
            else unit_string = Tr.getString(R.string.tile_uint_suffix_day_many);
            // An ended challenge shows the ended text instead of the countdown.
            String timeString = item.hasChallengeEnded(activity) ? Tr.getString(R.string.time_challenge_ended) : Tr.getString(R.string.time_left)+": " + item.daysToFinish + " " + unit_string.toLowerCase();
            customViewHolder.binding.titleText.setText(timeString);

            // The bind-time position is stored in the tag for the click handler to read. The
            // bounds check there skips a click if the list has shrunk since the bind.
            customViewHolder.binding.panel.setTag(position);
            customViewHolder.binding.panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        if(listener != null) {
                            listener.onItemClicked(items.get(position), position);
                        }
                    }
                }
            });

            // The container of a recycled holder still holds the sport views from its last bind,
            // so it must be emptied first or the icons would pile up.
            customViewHolder.binding.container.removeAllViews();

            // The dialog gets the full sports list, including any sports beyond those shown in the
            // strip.
            customViewHolder.binding.container.setTag(position);
            customViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        Challenge challenge = items.get(position);
                        SportsDialog sportsDialog = new SportsDialog(activity, activity, challenge.sports);
                        sportsDialog.show();
                    }
                }
            });

            // Each sport adds a 20dp view aligned to the bottom. The icon is loaded only when
            // challengeResID is positive, so other sports leave an empty view of the same size.
            for (int i = 0; i < item.sports.size(); i++) {
                Sport sport = item.sports.get(i);
                ImageView imageView = new ImageView(activity);
                imageView.setAdjustViewBounds(true);
                if(sport.challengeResID > 0) {
                    Picasso.get().load(sport.challengeResID).resizeDimen(R.dimen._20dp, R.dimen._20dp).into(imageView);
                }

                int buttonSize = (int)activity.getResources().getDimension(R.dimen._20dp);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
                buttonLayoutParams.gravity = Gravity.BOTTOM;
                imageView.setLayoutParams(buttonLayoutParams);
                customViewHolder.binding.container.addView(imageView);

                // On the third pass the view is loaded with the more-sports image instead and the
                // loop stops. With three or more sports the strip therefore shows two sport icons
                // followed by the more icon.
                if (i >= 2) // Max 3 sports
                {
                    Picasso.get().load(R.drawable.ic_more_sports).resizeDimen(R.dimen._20dp, R.dimen._20dp).into(imageView);
                    break;
                }
            }

            // alreadyInChallenge is a Boolean that may be null, and null counts as not joined.
            boolean inChallenge = item.alreadyInChallenge != null && item.alreadyInChallenge == true;

            // INVISIBLE keeps the space in the layout. The join button shows only for a challenge
            // that is not joined and has not ended.
            customViewHolder.binding.image.setVisibility(inChallenge ? View.VISIBLE : View.INVISIBLE);
            customViewHolder.binding.button.setVisibility(inChallenge == false && item.hasChallengeEnded(activity) == false ? View.VISIBLE : View.INVISIBLE);

            // The English badge image is used only for the language code "en". Every other code
            // gets the Polish one.
            if(RestSingleton.getInstance(activity).getLanguageCode().equals("en")) customViewHolder.binding.image.setImageResource(R.drawable.btn_im_in_en_2x);
            else customViewHolder.binding.image.setImageResource(R.drawable.btn_im_in_pl_2x);
        }
        else {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == contentViewType) {
            return new CustomViewHolder(RowChallengeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views directly.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowChallengeBinding binding;

        CustomViewHolder(RowChallengeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Converts dp to pixels using the display density, and the cast drops any fraction. For
     * example, 20 dp at density 1.5 gives 30 px.
     */
    public static int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
