/*
 * Shows a poll's questions in a list and sends the user's answers back to the server.
 * onViewCreated reads the poll from the fragment arguments, wires an empty question list into
 * PollQuestionAdapter and calls loadPoll. loadPoll fills that same list from getPollDetails and
 * only then reveals the submit button. submitAnswers reads each answer straight out of the bound
 * row views, turns it into a PollAnswer, serialises the list with Gson and posts it with
 * addPollAnswer. Every network callback first checks binding, which onDestroyView nulls, so
 * replies that arrive after the view is gone touch no views.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.PollQuestionAdapter;
import pl.minerex.aktywna.databinding.FragmentPollBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.models.EventDetails;
import pl.minerex.aktywna.models.Poll;
import pl.minerex.aktywna.models.PollAnswer;
import pl.minerex.aktywna.models.PollQuestion;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class PollFragment extends Fragment {

    /**
     * Unwrapped from the "poll" argument; its id, parsed as an integer, selects the poll for both
     * the load request and the submit request.
     */
    Poll poll;
    CalendarEvent event;
    EventDetails eventDetails;
    PollQuestionAdapter adapter;
    /**
     * Shared with the adapter, so loadPoll must clear and refill this exact list instance rather
     * than replace it.
     */
    ArrayList<PollQuestion> questions;

    private FragmentPollBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPollBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        // The listener is set once here, but the button stays hidden until loadPoll has questions
        // to show.
        binding.evaluationLayout.submitButton.setOnClickListener(v -> submitAnswers());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if(arguments == null){
            return;
        }

        // The "event" and "event_details" arguments are unwrapped alongside the poll; with no
        // arguments at all, the list gets no adapter and nothing is loaded.
        this.event = (CalendarEvent) Parcels.unwrap(arguments.getParcelable("event"));
        this.eventDetails = (EventDetails) Parcels.unwrap(arguments.getParcelable("event_details"));
        this.poll = (Poll) Parcels.unwrap(arguments.getParcelable("poll"));

        MainActivity activity = (MainActivity) getActivity();
        if( activity == null ){
            return;
        }

        binding.list2.setLayoutManager(new MyContentLinearLayoutManager(activity));

        this.questions = new ArrayList<>();
        this.adapter = new PollQuestionAdapter(activity,this.questions);
        binding.list2.setAdapter(this.adapter);

        binding.list2.setNestedScrollingEnabled(false);

        // Hidden until questions arrive, so a poll with no loaded questions can't be submitted.
        binding.evaluationLayout.submitButton.setVisibility(View.GONE);

        loadPoll();
    }

    private void loadPoll(){

        if( this.binding == null ){
            return;
        }

        Context context = getContext();
        if( context == null ){
            return;
        }

        // Integer.parseInt throws NumberFormatException if poll.id is not a decimal integer,
        // before any request is made.
        RestSingleton
                .getInstance(context)
                .api
                .getPollDetails(
                        RestSingleton.getInstance(context).sessionId,
                        Integer.parseInt(this.poll.id)
                )
                .enqueue(new Callback<GenericDataResponse<Poll>>() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        if( binding == null ){
                            return;
                        }

                        // A failed or bodiless response leaves the list empty and the button
                        // hidden, with no message shown.
                        GenericDataResponse responseData = (GenericDataResponse) response.body();
                        if(!response.isSuccessful() || responseData == null){
                            return;
                        }

                        // Clearing before addAll means a repeated load replaces the questions
                        // instead of appending duplicates.
                        questions.clear();
                        questions.addAll(responseData.questions);
                        adapter.notifyDataSetChanged();

                        binding.evaluationLayout.submitButton.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onFailure(Call call, Throwable t) {

                        if( binding == null ){
                            return;
                        }

                        // Load failures are only logged, so the user sees the list stay empty and
                        // the button stay hidden.
                        t.printStackTrace();
                    }
                });
    }

    private void showError(String msg){

        if( this.binding == null ){
            return;
        }

        // Re-enables the button that submitAnswers disables before sending, so any reported error
        // lets the user try again.
        this.binding.evaluationLayout.submitButton.setEnabled(true);

        Context context = getContext();
        if( context == null ){
            return;
        }

        new AlertDialog.Builder(context , R.style.AppCompatAlertDialogStyle)
                .setTitle(Tr.getString(R.string.error))
                .setMessage(msg)
                .setNeutralButton(Tr.getString(R.string.ok), null)
                .show();
    }

    public void submitAnswers() {

        if( this.binding == null ){
            return;
        }

        ArrayList<PollAnswer> answers = new ArrayList<>();
        // Answers are read from the row views, so position i in questions must match adapter
        // position i. If any row has no bound view holder, the method returns with no message and
        // no request.
        for(int i = 0;i<this.questions.size();i++) {
            PollQuestion q = this.questions.get(i);
            RecyclerView.ViewHolder baseHolder = this.binding.list2.findViewHolderForAdapterPosition(i);
            if( baseHolder == null ){
                return;
            }
            PollQuestionAdapter.CustomViewHolder holder = (PollQuestionAdapter.CustomViewHolder) baseHolder;
            LinearLayout entryLayout = holder.binding.secondLayout;
            String result = "";
            // Each question type yields a string answer; an unknown questionType leaves result
            // empty and is reported below as unanswered.
            if (q.questionType.equals("1")) {
                // text single line
                EditText edit = entryLayout.findViewById(R.id.editText);
                result = edit.getText().toString().trim();
            } else if (q.questionType.equals("2")) {
                // abcd single
                RadioGroup group = (RadioGroup)( entryLayout.getChildAt(0) );
                String abcd = "";
                for (int j = 0; j < group.getChildCount(); j++) {
                    RadioButton radio = (RadioButton) group.getChildAt(j);
                    if (radio.isChecked()) {
                        abcd = radio.getText().toString();
                        break;
                    }
                }
                // The checked label is mapped to its position in q.answers, and that index is
                // sent, not the label; e.g. answers [Yes, No, Maybe] with "No" checked gives "1".
                // Equal labels resolve to the first match.
                if (!abcd.equals("")) {
                    int index = q.answers.indexOf(abcd);
                    if (index >= 0) {
                        result = Integer.toString(index);
                    }
                }
            } else if (q.questionType.equals("3")) {
                // a, b
                StringBuilder abc = new StringBuilder();
                // Each row child is a layout whose first child is a CheckBox. Checked labels
                // become comma-joined indices; e.g. answers [A, B, C] with A and C checked gives
                // "0,2".
                for (int j = 0; j < entryLayout.getChildCount(); j++) {
                    ViewGroup layout = (ViewGroup) entryLayout.getChildAt(j);
                    CheckBox check = (CheckBox) layout.getChildAt(0);
                    if (check.isChecked()) {
                        String text = check.getText().toString();
                        int index = q.answers.indexOf(text);
                        if (index >= 0) {
                            if(abc.length() > 0){
                                abc.append(",");
                            }
                            abc.append(Integer.toString(index));
                        }
                    }
                }
                result = abc.toString();
            }
            // Every question is mandatory: the first empty answer shows an error naming that row's
            // number text, and nothing is sent.
            if (result.equals("")) {
                this.showError(Tr.getString(R.string.question_number) + " " + holder.binding.textView.getText());
                return;
            }
            PollAnswer answer = new PollAnswer();
            answer.id = q.id;
            answer.answer = result;
            answers.add(answer);
        }
        // Gson turns the list into a JSON array of objects with id and answer fields, which is
        // passed as a single string parameter.
        String jsonAnswers = new Gson().toJson(answers);

        Context context = getContext();
        if( context == null ){
            return;
        }

        // Disabled while the request is in flight so a second tap can't post the answers twice;
        // showError turns it back on.
        this.binding.evaluationLayout.submitButton.setEnabled(false);

        RestSingleton
                .getInstance(context)
                .api
                .addPollAnswer(
                        RestSingleton.getInstance(context).sessionId,
                        Integer.parseInt(this.poll.id),
                        jsonAnswers
                )
                .enqueue(new Callback<GenericDataResponse<EmptyData>>() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        if( binding == null ){
                            return;
                        }

                        GenericDataResponse responseData = (GenericDataResponse) response.body();
                        if(!response.isSuccessful() || responseData == null){
                            showError(Tr.getString(R.string.generic_error));
                            return;
                        }
                        // An HTTP success is not enough: the body's result must be exactly
                        // "success".
                        if(!responseData.result.equals("success")){
                            showError(Tr.getString(R.string.generic_error));
                            return;
                        }

                        Context context = getContext();
                        if( context == null ){
                            return;
                        }

                        // The thank-you dialog can't be dismissed by tapping outside it; its
                        // button calls onBackPressed to leave the poll screen.
                        new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle)
                                .setTitle(R.string.you_have_given)
                                .setCancelable(false)
                                .setMessage(R.string.polls_thanks)
                                .setNeutralButton(Tr.getString(R.string.ok),new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                })
                                .show();
                    }
                    @Override
                    public void onFailure(Call call, Throwable t) {

                        if( binding == null ){
                            return;
                        }

                        t.printStackTrace();
                        showError(Tr.getString(R.string.generic_error));
                    }
                });
    }
}
