/*
 * Shows a market research questionnaire passed in the arguments as a Parcels-wrapped
 * MarketResearchResponseData, reads each answer back out of the RecyclerView's row views, and
 * uploads them one request per question. onViewCreated builds the list and adapter and wires the
 * footer button to collectAnswers. collectAnswers validates every question, shows a progress
 * dialog and hands the answers to submitAnswers. submitAnswers sends the first answer, removes it
 * on success and calls itself, so answers go out in order until the list is empty and a dialog
 * confirms. binding is cleared in onDestroyView and checked so late callbacks stop.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.MarketResearchQuestionAdapter;
import pl.minerex.aktywna.databinding.FragmentMarketResearchBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.MarketResearchAnswer;
import pl.minerex.aktywna.models.ResearchAnswer;
import pl.minerex.aktywna.models.ResearchQuestion;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.MarketResearchResponseData;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class MarketResearchFragment extends Fragment
		implements RecyclerViewItemClickedListener<ResearchAnswer> {
	private MarketResearchResponseData researchData;
	/**
	 * Holds the ResearchQuestion list the adapter displays; index i here is adapter position i,
	 * which collectAnswers relies on.
	 */
	ArrayList<ResearchQuestion> answers;
	MarketResearchQuestionAdapter adapter;
	/**
	 * Shown by collectAnswers and dismissed when submitAnswers finishes, fails, or the view is
	 * destroyed.
	 */
	ProgressDialog progressDialog;
	private FragmentMarketResearchBinding binding;

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = FragmentMarketResearchBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (progressDialog != null) progressDialog.dismiss();
		binding = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle bundle = getArguments();
		// Without the market_research argument, or if it unwraps to null, neither the list nor the
		// submit listener is set up.
		if (bundle == null) {
			return;
		}
		researchData = (MarketResearchResponseData) Parcels.unwrap(bundle.getParcelable("market_research"));
		if (researchData == null) {
			return;
		}

		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity == null) {
			return;
		}

		binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(mainActivity));
		answers = new ArrayList<>();

		// A null questions field leaves the list empty; submit then goes straight to the
		// completion dialog without any request.
		if (researchData.questions != null) {
			answers.addAll(researchData.questions);
		}

		adapter = new MarketResearchQuestionAdapter(mainActivity, answers);
		binding.recyclerView.setAdapter(adapter);

		binding.recyclerView.setNestedScrollingEnabled(false);

		binding.pollFooter.submitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				collectAnswers();
			}
		});
	}

	/**
	 * Row taps are ignored; answers are read from the row views only when submitting.
	 */
	@Override
	public void onItemClicked(ResearchAnswer item, int position) {
	}

	public void collectAnswers() {
		if (binding == null) {
			return;
		}
		final ArrayList<MarketResearchAnswer> collectedAnswers = new ArrayList<>();
		for (int i = 0; i < answers.size(); i++) {
			ResearchQuestion question = answers.get(i);
			// Answers live only in the row views, so every row must be bound. If any position has
			// no view holder, for example one not currently laid out, collection stops with no
			// message and nothing is sent.
			RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i);
			if (viewHolder == null) {
				return;
			}
			MarketResearchQuestionAdapter.CustomViewHolder customViewHolder = (MarketResearchQuestionAdapter.CustomViewHolder) viewHolder;
			LinearLayout container = customViewHolder.binding.secondLayout;
			MarketResearchAnswer answer = new MarketResearchAnswer();
			answer.questionId = question.id;
			// Type 1 reads the row's editText, type 2 the checked button in the first child
			// RadioGroup, and type 3 every checked CheckBox. Any other type leaves both fields
			// null and fails the check below.
			if (question.type == 1) {
				// Open
				answer.answer = ((EditText) container.findViewById(R.id.editText)).getText().toString().trim();
			} else if (question.type == 2) {
				// Closed
				RadioGroup group = (RadioGroup) container.getChildAt(0);
				for (int j = 0; j < group.getChildCount(); j++) {
					RadioButton radioButton = (RadioButton) group.getChildAt(j);
					if (radioButton.isChecked()) {
						// The j-th radio button maps to the j-th entry of question.answers, so the
						// adapter must create buttons in that order.
						ResearchAnswer supportedAnswer = question.answers.get(j);
						answer.answersIds = Integer.toString(supportedAnswer.id);
						break;
					}
				}
			} else if (question.type == 3) {
				// Multiple choice
				StringBuilder answersIds = new StringBuilder();
				// Each child of the container wraps one CheckBox as its first child. For example,
				// checking the first and third boxes whose answers have ids 4 and 9 gives "4,9".
				for (int j = 0; j < container.getChildCount(); j++) {
					ViewGroup outerLayout = (ViewGroup) container.getChildAt(j);
					CheckBox checkBox = (CheckBox) (outerLayout.getChildAt(0));
					if (checkBox.isChecked()) {
						ResearchAnswer supportedAnswer = question.answers.get(j);
						if (answersIds.length() > 0) {
							answersIds.append(",");
						}
						answersIds.append(Integer.toString(supportedAnswer.id));
					}
				}
				answer.answersIds = answersIds.toString();
			}

			// Check if the answer is fine or not
			if ((answer.answer == null || answer.answer.equals("")) &&
					(answer.answersIds == null || answer.answersIds.equals(""))) {
				showErrorDialog(Tr.getString(2131886717) + " " + customViewHolder.binding.textView.getText());
				return;
			}
			collectedAnswers.add(answer);
		}

		final Context context = getContext();
		if (context == null) {
			return;
		}
		// Shown before the first request and kept up across the whole chain of requests.
		progressDialog = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327), true, false);
		this.submitAnswers(collectedAnswers);
	}

	private void showErrorDialog(String error) {
		if (binding == null) {
			return;
		}
		Context context = getContext();
		if (context == null) {
			return;
		}

		new AlertDialog.Builder(context, 2131951629)
				.setTitle(Tr.getString(2131886412))
				.setMessage(error)
				.setNeutralButton(Tr.getString(2131886739), null)
				.show();
	}

	private void submitAnswers(final ArrayList<MarketResearchAnswer> answers) {
		if (binding == null) {
			return;
		}

		Context context = getContext();
		if (context == null) {
			return;
		}

		// An empty list means every answer was accepted, or there were none; the dialog's button
		// calls onBackPressed to leave the screen.
		if (answers.size() == 0) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			new AlertDialog.Builder(context, 2131951629)
					.setTitle(Tr.getString(2131886925))
					.setCancelable(false)
					.setMessage(2131886797)
					.setNeutralButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (getActivity() != null) {
								getActivity().onBackPressed();
							}
						}
					})
					.show();
		} else {
			// Only the head of the list is sent; the callback removes it and recurses, so requests
			// run one after another, never in parallel.
			MarketResearchAnswer answer = answers.get(0);
			RestSingleton.getInstance(context).api.sendMarketResearchAnswer(
					RestSingleton.getInstance(context).sessionId,
					answer.questionId,
					answer.answer,
					answer.answersIds
			).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
						  @Override
						  public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
							  if (binding == null) {
								  return;
							  }
							  GenericDataResponse<EmptyData> rules = response.body();
							  // Any non-success stops the chain. Accepted answers are already
							  // removed from this list, but a new submit rebuilds the list from
							  // the rows and sends every answer again.
							  if (response.isSuccessful() && rules != null && rules.result.equals("success")) {
								  // Submit next answer
								  answers.remove(0);
								  submitAnswers(answers);
							  } else {
								  if (progressDialog != null) {
									  progressDialog.dismiss();
								  }
								  showErrorDialog(Tr.getString(2131886419));
							  }
						  }

						  @Override
						  public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable e) {
							  if (binding == null) {
								  return;
							  }
							  if (progressDialog != null) {
								  progressDialog.dismiss();
							  }
							  e.printStackTrace();
							  showErrorDialog(Tr.getString(2131886419));
						  }
					  }
			);
		}
	}
}
