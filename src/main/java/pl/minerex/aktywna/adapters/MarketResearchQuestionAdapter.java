/*
 * Renders a list of survey questions. Each row is a numbered title above an answer area that is
 * rebuilt on every bind from the question's type: 1 gives a text field, 2 a vertical radio group
 * and 3 a list of checkboxes. For radio and checkbox answers, non-blank text gives a plain
 * labelled button. Failing that, a non-blank image reference gives a button whose picture
 * loadCompoundImage fetches and draws to the right of it. Answers with neither are skipped. The
 * adapter keeps no answer state; the only link from a view back to the data is the position tag on
 * the text field.
 */
package pl.minerex.aktywna.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import pl.minerex.aktywna.databinding.RowQuestionCheckboxBinding;
import pl.minerex.aktywna.databinding.RowQuestionCheckboxImageBinding;
import pl.minerex.aktywna.databinding.RowQuestionChooseBinding;
import pl.minerex.aktywna.databinding.RowQuestionEditTextBinding;
import pl.minerex.aktywna.databinding.RowQuestionRadioBinding;
import pl.minerex.aktywna.databinding.RowQuestionRadioImageBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ResearchAnswer;
import pl.minerex.aktywna.models.ResearchQuestion;
import pl.minerex.aktywna.other.Utils;

public class MarketResearchQuestionAdapter extends RecyclerView.Adapter {

    /**
     * The holder keeps only the row binding; the answer views inside secondLayout are thrown away
     * and rebuilt on each bind, so nothing about answers is cached here.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public RowQuestionChooseBinding binding;

        CustomViewHolder(RowQuestionChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * The activity is the context for inflating answer views, and it supplies resources and dp
     * conversion when a loaded image arrives.
     */
    private MainActivity mainActivity;
    private List items;

    public void bindQuestion(CustomViewHolder holder, int position) {
        ResearchQuestion item = (ResearchQuestion) items.get(position);
        // The position is shown 1-based, so position 0 is titled "1. " followed by the question
        // text.
        holder.binding.textView.setText(Integer.toString(position+1)+". "+item.question);
        // Holders are recycled, so this clearing is needed; without it, answer views from the
        // question bound earlier would stay and the new ones would be added after them.
        holder.binding.secondLayout.removeAllViews();

        if(item.type == 1) { //Edit text
            RowQuestionEditTextBinding editTextBinding = RowQuestionEditTextBinding.inflate(LayoutInflater.from(mainActivity), holder.binding.secondLayout, false);
            // The tag carries the adapter position so whatever reads the field later can map it
            // back to its question; it is set on every bind because the field is new each time.
            editTextBinding.editText.setTag(position);

            holder.binding.secondLayout.addView(editTextBinding.container);
        }
        else if (item.type == 2) { //Radio
            // A fresh RadioGroup per bind makes one question's buttons exclusive of each other
            // without linking them to other rows.
            RadioGroup radioGroup = new RadioGroup(mainActivity);
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            int radioId = 0;
            for(ResearchAnswer answer : item.answers) {
                if(answer.text != null && !answer.text.trim().equals("")) {
                    RowQuestionRadioBinding radioBinding = RowQuestionRadioBinding.inflate(LayoutInflater.from(mainActivity), holder.binding.secondLayout, false);
                    // Ids start at 101 and go up by one per shown answer, so three text answers
                    // get 101, 102 and 103. Skipped answers use no id, so an id follows the order
                    // of the shown answers rather than the index in item.answers.
                    radioBinding.radioButton.setId(++radioId + 100);
                    radioBinding.radioButton.setText(answer.text);
                    // A view can have only one parent, so the button is taken out of its inflated
                    // container before it joins the group as a direct child, where the group can
                    // manage its checked state.
                    radioBinding.container.removeView(radioBinding.radioButton);
                    radioGroup.addView(radioBinding.radioButton);
                }
                else if(answer.img != null && !answer.img.trim().equals("")) {
                    RowQuestionRadioImageBinding radioImageBinding = RowQuestionRadioImageBinding.inflate(LayoutInflater.from(mainActivity), holder.binding.secondLayout, false);
                    radioImageBinding.radioButton.setId(++radioId + 100);
                    // The label is emptied so that only the loaded image identifies this answer.
                    radioImageBinding.radioButton.setText("");
                    radioImageBinding.container.removeView(radioImageBinding.radioButton);
                    radioGroup.addView(radioImageBinding.radioButton);

                    loadCompoundImage(answer.img, radioImageBinding.radioButton);
                }
            }

            holder.binding.secondLayout.addView(radioGroup);
        }
        else if(item.type == 3) { //Checkbox
            // Checkboxes go straight into secondLayout inside their containers and share no group,
            // so any number of them can be checked.
            for(ResearchAnswer answer : item.answers) {
                if (answer.text != null && !answer.text.trim().equals("")) {
                    RowQuestionCheckboxBinding checkBoxBinding = RowQuestionCheckboxBinding.inflate(LayoutInflater.from(mainActivity), holder.binding.secondLayout, false);
                    checkBoxBinding.checkBox.setText(answer.text);

                    holder.binding.secondLayout.addView(checkBoxBinding.container);
                } else if (answer.img != null && !answer.img.trim().equals("")) {
                    RowQuestionCheckboxImageBinding checkBoxImageBinding = RowQuestionCheckboxImageBinding.inflate(LayoutInflater.from(mainActivity), holder.binding.secondLayout, false);
                    checkBoxImageBinding.checkBox.setText("");

                    loadCompoundImage(answer.img, checkBoxImageBinding.checkBox);

                    holder.binding.secondLayout.addView(checkBoxImageBinding.container);
                }
            }
        }
    }

    /**
     * Load image async into compound drawable
     */
    private void loadCompoundImage(String url, CompoundButton view) {
        // A null or empty url only clears the drawables; the layout params are left alone and
        // nothing is requested.
        if(url == null || url.equals("")) {
            view.setCompoundDrawables(null, null, null, null);
            return;
        }
        else {
            // The width is widened to MATCH_PARENT while loading so that, once laid out,
            // getWidth() in onBitmapLoaded gives the full row width as the size limit. The cast
            // requires the button's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }
        // The reference goes through Utils.buildMediaUrl before loading. If the load fails,
        // Picasso calls onBitmapFailed, which clears the button's drawables.
        Picasso.get()
            .load(Utils.buildMediaUrl(url, true))
            .error(2131165476)

            .into(new Target() {
                @Override
                public void onPrepareLoad(Drawable drawable) {}
                @Override
                public void onBitmapFailed(Exception exc, Drawable drawable) {
                    view.setCompoundDrawables(null, null, null, null);
                }
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The image is set to 100dp high with a width that keeps its aspect ratio, and
                    // both sides shrink by the same factor if that width passes the view width
                    // minus 16dp. Suppose dpToPx gives 200 for 100dp and 32 for 16dp: a 400x200
                    // bitmap then starts at 400x200 px, and in a 300 px view maxWidth is 268, so
                    // the height becomes 200*268/400 = 134 and the width 268.
                    float height = Utils.dpToPx(mainActivity, 100f);
                    float width = (((float)bitmap.getWidth() / bitmap.getHeight())) * height;
                    float maxWidth = view.getWidth() - ((int)Utils.dpToPx(mainActivity, 16f));
                    if(width > maxWidth) {
                        height = height * (maxWidth / width);
                        width = maxWidth;
                    }

                    Drawable drawableImage = new BitmapDrawable(mainActivity.getResources(), Bitmap.createScaledBitmap(bitmap, (int)width, (int)height, true));
                    // setCompoundDrawables draws using the bounds already set on the drawable, so
                    // the bounds must be set first; the third argument puts the image on the
                    // right.
                    drawableImage.setBounds(0, 0, (int)width, (int)height);
                    view.setCompoundDrawables(null, null, drawableImage, null);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Going back to WRAP_CONTENT lets the button shrink to fit its image once the
                    // size is known.
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(layoutParams);
                }
            });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is one view type, so every row is inflated from the same layout using the parent's
        // context.
        return new CustomViewHolder(RowQuestionChooseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public MarketResearchQuestionAdapter(MainActivity mainActivity, List items) {
        this.items = items;
        this.mainActivity = mainActivity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind ever reads from it.
        return items != null ? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindQuestion((CustomViewHolder)viewHolder, pos);
    }
}
