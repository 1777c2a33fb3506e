/*
 * Builds one row per poll question: a numbered question text, and below it an input chosen by the
 * question's type. Type "1" gives a text field, "2" a vertical radio group for a single choice,
 * and "3" a column of checkboxes for several choices. Every row uses the same layout, so
 * onBindViewHolder only casts the holder and hands it to bindQuestion, which rebuilds the input
 * area on each bind.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowQuestionCheckboxBinding;
import pl.minerex.aktywna.databinding.RowQuestionChooseBinding;
import pl.minerex.aktywna.databinding.RowQuestionEditTextBinding;
import pl.minerex.aktywna.databinding.RowQuestionRadioBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.PollQuestion;

public class PollQuestionAdapter extends RecyclerView.Adapter {
	private MainActivity activity;
	private List questions;

	public class CustomViewHolder extends RecyclerView.ViewHolder {
		public RowQuestionChooseBinding binding;

		CustomViewHolder(RowQuestionChooseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	@Override
	public int getItemCount() {
		// A null list shows no rows instead of failing.
		return questions != null ? questions.size() : 0;
	}

	public PollQuestionAdapter(final MainActivity activity, final List questions) {
		this.questions = questions;
		this.activity = activity; 
	}

  @Override
  public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  	return new CustomViewHolder(RowQuestionChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		final CustomViewHolder holder = (CustomViewHolder) viewHolder;

		bindQuestion(holder, position);
	}
	
	public void bindQuestion(CustomViewHolder holder, int position) {
		final PollQuestion question = (PollQuestion)questions.get(position);
		
		// Numbering is one-based, so position 0 shows as "1. " before the message.
		holder.binding.textView.setText(Integer.toString(position+1) + ". " + question.message);
		// Holders are recycled, so the previous question's inputs must be removed before new ones
		// are added. A type other than "1", "2" or "3" leaves this area empty.
		holder.binding.secondLayout.removeAllViews();
		
		if (question.questionType.equals("1")) {
			RowQuestionEditTextBinding editTextBinding = RowQuestionEditTextBinding.inflate(LayoutInflater.from(activity), holder.binding.secondLayout, false);
			// The field carries its row position as an Integer tag, for example 0 for the first
			// question.
			editTextBinding.editText.setTag(Integer.valueOf(position));
			holder.binding.secondLayout.addView(editTextBinding.container);
		} else if (question.questionType.equals("2")) {
			// single choice
			RadioGroup radioGroup = new RadioGroup(activity);
			radioGroup.setOrientation(LinearLayout.VERTICAL);
			
			// answers
			int index = 0;
			for (String str : question.answers) {
				if (!str.trim().equals("")) {
					RowQuestionRadioBinding answerBinding = RowQuestionRadioBinding.inflate(LayoutInflater.from(activity), holder.binding.secondLayout, false);
					// Ids start at 101 and count only non-blank answers, so answers "A", " ", "B"
					// get ids 101 and 102.
					answerBinding.radioButton.setId(100+index+1);
					++index;
					answerBinding.radioButton.setText(str);
					// A view can have only one parent, so the button is detached from its inflated
					// container first. It then goes straight into the RadioGroup, which keeps
					// selection exclusive among its RadioButton children.
					answerBinding.container.removeView(answerBinding.radioButton);
					radioGroup.addView(answerBinding.radioButton);
				}
			}
			
			holder.binding.secondLayout.addView(radioGroup);
		} else if (question.questionType.equals("3")) {
			// multiple choice
			// answers
			for (String str : question.answers) {
				if (!str.trim().equals("")) {
					// No group wraps the checkboxes, so each one toggles on its own. Blank answers
					// are skipped, as they are for radios.
					RowQuestionCheckboxBinding answerBinding = RowQuestionCheckboxBinding.inflate(LayoutInflater.from(activity), holder.binding.secondLayout, false);
					answerBinding.checkBox.setText(str);
					holder.binding.secondLayout.addView(answerBinding.container);
				}
			}
		}
	}
}
