/*
 * Runs a support chat: a reversed message list filled page by page from the server, a text box
 * with a send button, and a file picker whose chosen file is uploaded and then posted as a
 * message. loadMessages is the single fetch path; it either prepends newer messages at index 0,
 * which is the bottom of the reversed list, or appends an older page at the end, and the loading
 * flag allows one fetch at a time. Sending text or a file goes through postMessage, which triggers
 * a refresh on success, and refreshTask repeats that refresh every five seconds until the view is
 * destroyed. onViewCreated reads help_item_id from the arguments, attaches the adapter, and starts
 * loading and polling, and it relies on the list, layout manager and handler created in
 * onCreateView.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.SupportChatAdapter;
import pl.minerex.aktywna.databinding.FragmentSupportChatBinding;
import pl.minerex.aktywna.interfaces.AttachmentListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChatMessage;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.ChatMessagesDataResponse;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportChatFragment extends Fragment implements RecyclerViewItemClickedListener<ChatMessage>, AttachmentListener {

    private FragmentSupportChatBinding binding;
    /**
     * Ordered newest first: index 0 holds the newest message and older pages are appended after
     * it.
     */
    public ArrayList messages;

    LinearLayoutManager layoutManager;
    SupportChatAdapter adapter;

    /**
     * Set while a message fetch is in flight; both callbacks clear it before checking binding, so
     * a destroyed view cannot leave it stuck at true.
     */
    private boolean loading;

    /**
     * In the scroll listener firstVisibleItem receives the total item count rather than a
     * position, and it is compared with the last visible position plus prefetchThreshold.
     */
    private int firstVisibleItem, lastVisibleItem;
    private int prefetchThreshold = 5;
    /**
     * Taken from the first successful refresh and replaced by every older-page response;
     * lastMessageId is the cursor for the next older page, and hasMoreItems decides whether
     * scrolling loads more.
     */
    public PagingInfo paging;

    ProgressDialog uploadDialog;

    private Handler handler;

    private final int pageSize = 30;
    /**
     * Recomputed by loadMessages on every call before the request is sent.
     */
    public Integer cursorId = null;

    /**
     * Comes from the arguments; 0 means none and is sent to the server as null.
     */
    int helpItemId = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSupportChatBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return root;

        layoutManager = new MyContentLinearLayoutManager(activity);
        // With a reversed layout position 0 sits at the bottom, so the newest message appears
        // there and scrolling up reaches older, higher indices.
        layoutManager.setReverseLayout(true);
        binding.messageList.setLayoutManager(layoutManager);

        messages = new ArrayList<>();
        // Created on the main thread during onCreateView, so refreshTask and the loads it starts
        // run on that thread.
        handler = new Handler();

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        binding.attachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilePicker();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The dialog must be closed here because the upload callbacks stop at the binding check
        // and would never dismiss it.
        if(uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
        // Removes the pending refresh so polling stops while the fragment lives on without a view.
        if(handler != null) handler.removeCallbacks(refreshTask);
    }

    public void openFilePicker() {
        if(binding == null) return;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, so the attachment need not be an image.
        intent.setType("*/*");
        try {
            // The request code 50001 must match the check in onActivityResult.
            startActivityForResult(intent, 50001);
        } catch (Exception e) {
            e.printStackTrace();
            MainActivity activity = (MainActivity) getActivity();
            if(activity == null) return;
            // Reached when starting the picker throws, for example when no app can handle the
            // request.
            activity.showAlert(Tr.getString(R.string.error_short), Tr.getString(R.string.camera_error));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(binding == null) return;
        Context context = getContext();
        if(context == null) return;

        if(requestCode == 50001 && resultCode == Activity.RESULT_OK) {
            if(data != null) {
                Log.d("SupportChatF", "path: " + data.getDataString());
                // The chosen content is copied into a cache file so it can be sent as a multipart
                // body; null means the copy failed and nothing is uploaded.
                File imageFile = Utils.copyIntentDataToCache(context, data);
                if(imageFile == null) {
                    Log.d("SupportChatF", "failed to read file");
                    return;
                }
                uploadFile(imageFile);
            }
        }
    }

    private void uploadFile(File imageFile) {
        Context context = getContext();
        if(context == null) return;

        String sessionId = RestSingleton.getInstance(context).sessionId;

        // Both text fields are sent as plain-text multipart parts, and the order field always
        // carries "1".
        RequestBody aktywnaSessionId = RequestBody.create(MediaType.parse("text/plain"), sessionId);
        RequestBody imageOrder = RequestBody.create(MediaType.parse("text/plain"), "1");

        // create a file reference for retrofit service
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), imageFile);

        // create multipart data essentially different form item with mime type
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

        // The dialog is indeterminate and cannot be cancelled, so it stays up until a callback or
        // onDestroyView dismisses it.
        uploadDialog = ProgressDialog.show(context, Tr.getString(R.string.uploading_photo), Tr.getString(R.string.wait), true, false);

        RestSingleton.getInstance(context).api.uploadFileNoCompress(aktywnaSessionId, imageOrder, file).enqueue(new Callback<GenericDataResponse<EmptyData>>() {

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if(binding == null) return;

                uploadDialog.dismiss();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if(binding == null) return;

                uploadDialog.dismiss();
                GenericDataResponse<EmptyData> res = response.body();

                if(response.isSuccessful() && res != null) {
                    // After a successful upload the file is posted to the chat by its name, with
                    // empty message text.
                    if(res.result.equals("success")) {
                        Log.d("SupportChatF", "File uploaded!");
                        postMessage("", imageFile.getName());
                    }
                }
            }
        });
    }

    public void sendMessage() {
        if(binding == null) return;
        if(getContext() == null) return;

        String msg = binding.messageInput.getText().toString();
        // Only an empty string is rejected; input made of spaces is still sent.
        if(msg.equals("")) return;

        // The input is cleared before the server answers, so the typed text is not kept if the
        // send fails.
        binding.messageInput.setText("");

        postMessage(msg, "");
    }

    @Override
    public void onItemClicked(ChatMessage item, int position) {

    }

    public void postMessage(String message, String fileName) {
        if(binding == null) return;
        Context context = getContext();
        if(context == null) return;

        // A text message is sent with an empty file name and a file message with empty text; a
        // helpItemId of 0 or less becomes null.
        RestSingleton.getInstance(context).api.sendHelpChatMessage(RestSingleton.getInstance(context).sessionId, helpItemId > 0 ? helpItemId : null, message, fileName).enqueue(new Callback<GenericDataResponse<EmptyData>>() {

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if(binding == null) return;

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if(binding == null) return;

                GenericDataResponse<EmptyData> res = response.body();

                if(response.isSuccessful() && res != null && res.result.equals("success")) {
                    // The refresh prepends whatever the server now returns as newer and scrolls to
                    // the bottom.
                    loadMessages(true, false);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // without arguments the chat is not set up
        Bundle args = getArguments();
        if(args == null) return;
        helpItemId = args.getInt("help_item_id", 0);

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return;

        // The adapter gets the same messages list, so the changes loadMessages makes to it show up
        // after each notify call.
        adapter = new SupportChatAdapter(activity, messages, this, this);
        binding.messageList.setAdapter(adapter);

        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(binding == null) return;

                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // For example, with 30 items and the last visible position at 26 the test is 30 <=
                // 31, so older messages load; at position 20 it is 30 <= 25 and nothing happens.
                if (!loading && firstVisibleItem <= lastVisibleItem + prefetchThreshold) {
                    if(paging != null && paging.hasMoreItems) {
                        Log.d("SupportChatF", "load more");
                        // Posting defers the load until the scroll callback returns, so the
                        // placeholder row is not inserted while RecyclerView is still dispatching
                        // the scroll.
                        recyclerView.post(new Runnable() {
                            public void run() {
                                loadMessages(false, true);
                            }
                        });
                    }
                }
            }
        });

        // The first load scrolls to the bottom, and the first poll runs five seconds later.
        loadMessages(true, false);

        handler.postDelayed(refreshTask, 5000);
    }

    public void loadMessages(boolean scrollToBottom, boolean loadOlder) {
        if(binding == null) return;
        Context context = getContext();
        if(context == null) return;

        // A refresh requested while an older page is loading is dropped, not queued; the next poll
        // or send retries it.
        if(loading) return;
        loading = true;

        // 1 asks for messages newer than the cursor, and 0 asks for the page older than it.
        int newestFirst = !loadOlder ? 1 : 0;

        if(loadOlder) {
            if(paging != null) {
                cursorId = paging.lastMessageId;
                // null item stands for the loading row
                messages.add(null);
                adapter.notifyItemInserted(messages.size() - 1);
            } else {
                // With no paging yet there is no cursor for an older page, so the list is reset
                // and the fetch starts from the newest end.
                messages.clear();
                adapter.notifyDataSetChanged();
                cursorId = null;
            }
        } else {
            // A refresh uses the newest held message id as its cursor, and an empty list sends
            // null to get the latest page.
            if(messages.size() > 0) cursorId = ((ChatMessage) messages.get(0)).messageId;
            else cursorId = null;
        }
        RestSingleton.getInstance(context).api.getHelpChatMessages(RestSingleton.getInstance(context).sessionId, pageSize, cursorId, newestFirst).enqueue(new Callback<GenericDataResponse<ChatMessagesDataResponse>>() {

            @Override
            public void onFailure(Call<GenericDataResponse<ChatMessagesDataResponse>> call, Throwable t) {
                loading = false;
                if(binding == null) return;

                t.printStackTrace();
                // Only a trailing placeholder is removed; a failed refresh leaves the list as it
                // was.
                if(messages != null && messages.size() > 0 && messages.get(messages.size()-1) == null) messages.remove(messages.size() - 1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<ChatMessagesDataResponse>> call, Response<GenericDataResponse<ChatMessagesDataResponse>> response) {
                loading = false;
                if(binding == null) return;

                if(messages == null) return;

                boolean removedLastItem = false;
                // The placeholder is removed before any new rows are added, so older messages land
                // right after the last real message.
                if(messages.size() > 0 && messages.get(messages.size()-1) == null) {
                    messages.remove(messages.size() - 1);
                    removedLastItem = true;
                }

                GenericDataResponse<ChatMessagesDataResponse> res = response.body();

                if(response.isSuccessful() && res != null) {
                    // A refresh keeps the existing paging so that the older-page cursor is not
                    // moved by new messages.
                    if(loadOlder) {
                        paging = res.paging;
                    } else {
                        if(paging == null) paging = res.paging;
                    }
                    // The adapter takes the thumbnail from every successful response, even one
                    // with no messages.
                    adapter.thumbnail = res.data.thumbnail;
                    if(res.data.messages != null && res.data.messages.size() > 0) {
                        if(loadOlder) {
                            SupportChatFragment.this.messages.addAll(res.data.messages);
                        } else SupportChatFragment.this.messages.addAll(0, res.data.messages);
                        adapter.notifyDataSetChanged();

                        if(scrollToBottom) scrollToBottom();
                        return;

                    }
                }
                // Reached when the response added nothing; the adapter is told only if the
                // placeholder row was removed.
                if(removedLastItem) adapter.notifyDataSetChanged(); // remove loader
            }
        });
    }

    @Override
    public void onAttachmentClicked(ChatMessage item, int position) {
        if(binding == null) return;
        try {

            // Opens the file's URL in an outside app; any exception, such as no app being able to
            // open it, is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.buildImageUrl(item.file))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageAttachmentClicked(ChatMessage item, int position) {
        if(binding == null) return;
        try {
            MainActivity activity = (MainActivity) getActivity();
            if(activity == null) return;

            Bundle args = new Bundle();
            args.putString("toolbarTitle", Tr.getString(R.string.photo));
            args.putString("url", Utils.buildImageUrl(item.file));

            // Opens the fullscreen photo screen through the activity, passing a title and the
            // image URL.
            activity.displayView(R.layout.fragment_fullscreen_photo, false, "fullscreen_photo", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reposts itself every 5000 ms; the chain stops when the binding or activity is gone, or when
     * onDestroyView removes it.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if(binding == null) return;
            MainActivity activity = (MainActivity) getActivity();
            if(activity == null) return;
            loadMessages(true, false);
            handler.postDelayed(refreshTask, 5000);
        }
    };

    public void scrollToBottom() {
        if(binding == null) return;
        // Position 0 is the bottom of the reversed list; the scroll is skipped while the user is
        // scrolling so the view does not jump under their finger.
        if (binding.messageList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) binding.messageList.scrollToPosition(0);
    }
}
