/*
 * Shows a chat with one friend in a reversed RecyclerView, where list index 0 is the newest
 * message and is drawn at the bottom. onViewCreated reads the friend from the arguments, attaches
 * the adapter and a scroll listener, makes the first load and starts a handler loop that loads
 * newer messages every 5 seconds. loadMessages is the one path for both newer messages, inserted
 * at the front, and older pages, appended at the end. The shared loading flag keeps one request in
 * flight at a time. sendMessage posts the typed text and, on a "success" result, loads newer
 * messages.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.minerex.aktywna.adapters.ChatAdapter;
import pl.minerex.aktywna.databinding.FragmentChatBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChatMessage;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.ChatMessagesDataResponse;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class ChatFragment extends Fragment implements RecyclerViewItemClickedListener<ChatMessage> {
    private FragmentChatBinding binding;

    /**
     * Set only in onViewCreated from the "friend" argument; both REST calls read its userId.
     */
    Friend friend;

    ChatAdapter adapter;

    // List of data
    public ArrayList messages;
    /**
     * Set by the first response, then replaced only by older-page responses; its lastMessageId is
     * the cursor for the next older page and hasMoreItems gates the scroll trigger.
     */
    public PagingInfo paging;
    /**
     * True while a request is in flight; loadMessages returns early when set, so a poll, scroll
     * trigger or post-send load that overlaps another request is dropped.
     */
    private boolean loading;
    private int visibleThreshold = 5;

    private int firstVisibleItem, lastVisibleItem;
    private final int pageSize = 30;
    /**
     * Cursor sent with each request: the newest id for newer messages, paging's id for older ones,
     * or null to start from the beginning.
     */
    public Integer lastMessageId = null;

    private Handler handler;
    // Polls for new messages every 5 seconds while the view exists
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop once the view is gone; onDestroyView also
            // removes any pending post.
            if (binding == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity == null) {
                return;
            }

            loadMessages(true, false);

            // Reposts after every run, even when loadMessages skipped because a request was
            // already running.
            handler.postDelayed(refreshRunnable, 5000);
        }
    };

    LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return root;
        }

        // LayoutManager for the RecyclerView
        layoutManager = new MyContentLinearLayoutManager(mainActivity);
        // Reversed, position 0 sits at the bottom, so the newest-first list reads oldest at the
        // top and scrolling up raises the last visible position.
        layoutManager.setReverseLayout(true);
        binding.messageList.setLayoutManager(layoutManager);

        // Data for RecyclerView
        messages = new ArrayList<>();
        // A null paging makes the first older-page request start from an empty list.
        paging = null;

        // Created on the main thread here, so the polling runnable runs on the UI thread.
        handler = new Handler();

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle == null) {
            return;
        }

        // Without a friend, no adapter is attached and neither the first load nor polling starts.
        if (bundle.getParcelable("friend") == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }

        friend = (Friend) Parcels.unwrap(bundle.getParcelable("friend"));

        // Adapter for the RecyclerView
        adapter = new ChatAdapter(mainActivity, messages, friend, this);
        binding.messageList.setAdapter(adapter);

        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (binding == null) {
                    return;
                }

                // Despite the field name, this holds the total item count.
                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();


                // Example: 30 items with position 26 as the last visible gives 30 <= 31, so the
                // older page loads once the user is within 5 items of the oldest message.
                if (!loading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                    if (paging != null && paging.hasMoreItems) {
                        Log.d("PrizesFragment", "load more");
                        // Posted so the placeholder insert and its adapter notification run after
                        // the scroll callback, when RecyclerView accepts adapter changes.
                        view.post(new Runnable() {
                            public void run() {
                                loadMessages(false, true);
                            }
                        });
                    }
                }
            }
        });

        loadMessages(true, false);

        // The first poll comes 5 seconds after the initial load.
        handler.postDelayed(refreshRunnable, 5000);
    }

    @Override
    public void onItemClicked(ChatMessage message, int action) {

    }

    /**
     * scroll asks for a jump to the newest message when items arrive; reload=true fetches an older
     * page (or restarts from an empty list while paging is null), reload=false fetches messages
     * newer than the first item.
     */
    public void loadMessages(final boolean scroll, final boolean reload) {
        if (binding == null) {
            return;
        }

        Context context = getContext();

        if (context == null) {
            return;
        }

        if (loading) {
            return;
        }
        loading = true;

        if (reload) {
            if (paging != null) {
                lastMessageId = paging.lastMessageId;

                // Placeholder item shown while older messages load
                messages.add(null);
                adapter.notifyItemInserted(messages.size() - 1);
            } else {
                // No page has come back yet, so the list is emptied and the request starts with no
                // cursor.
                messages.clear();

                adapter.notifyDataSetChanged();

                lastMessageId = null;
            }
        } else {
            if (messages.size() > 0) {
                // Index 0 is the newest message, so its id asks only for later ones; the cast is
                // needed because the list is raw.
                lastMessageId = ((ChatMessage) messages.get(0)).messageId;
            } else {
                lastMessageId = null;
            }
        }
        // backwards equals reload: the last API argument is 0 for older-page requests and 1 for
        // newer ones.
        boolean backwards = true;
        if (!reload)
            backwards = false;

        Call<GenericDataResponse<ChatMessagesDataResponse>> call = RestSingleton.getInstance(context).api.getChatMessages(RestSingleton.getInstance(context).sessionId, friend.userId, pageSize, lastMessageId, backwards ? 0 : 1);

        call.enqueue(new Callback<GenericDataResponse<ChatMessagesDataResponse>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<ChatMessagesDataResponse>> call, Response<GenericDataResponse<ChatMessagesDataResponse>> response) {
                // Reset before the binding check so a response arriving after the view is gone
                // does not leave loading stuck for the next view.
                loading = false;

                if (binding == null) {
                    return;
                }

                if (messages == null) {
                    return;
                }

                // Remove loading item
                boolean removedItem = false;
                // The placeholder is only ever added at the end, so only the last entry is
                // checked.
                if (messages.size() > 0 && messages.get(messages.size() - 1) == null) {
                    removedItem = true;
                    messages.remove(messages.size() - 1);
                }

                if (response.body() != null && response.isSuccessful()) {
                    GenericDataResponse<ChatMessagesDataResponse> data = response.body();
                    if (data != null) {
                        // Older-page responses move the paging cursor; newer-message responses set
                        // paging only while it is still null.
                        if (reload) {
                            paging = data.paging;
                        } else {
                            if (paging == null) {
                                paging = data.paging;
                            }
                        }
                        // Every successful response overwrites the adapter's imageOverride with
                        // the returned thumbnail.
                        adapter.imageOverride = data.data.thumbnail;
                        if (data.data.messages != null) {
                            if (data.data.messages.size() > 0) {
                                // Older messages go to the end (top of the screen), newer ones to
                                // index 0 (bottom).
                                if (reload) {
                                    messages.addAll(data.data.messages);
                                } else {
                                    messages.addAll(0, data.data.messages);
                                }

                                adapter.notifyDataSetChanged();

                                if (scroll) {
                                    scrollToBottom();
                                }

                                // Returning skips the placeholder-only refresh below, since the
                                // full refresh is already done.
                                return;
                            }
                        }
                    }
                }

                // On an empty or failed response, the list is redrawn only if a placeholder was
                // taken out.
                if (removedItem) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<ChatMessagesDataResponse>> call, Throwable t) {
                loading = false;

                if (binding == null) {
                    return;
                }

                t.printStackTrace();

                // Remove loading item
                if (messages != null && messages.size() > 0 && messages.get(messages.size() - 1) == null) {
                    messages.remove(messages.size() - 1);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    public void scrollToBottom() {
        if (binding == null) {
            return;
        }

        // Only when idle, so an ongoing user scroll is not interrupted; position 0 is the bottom
        // of the reversed list.
        if (binding.messageList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            binding.messageList.scrollToPosition(0);
        }
    }

    public void sendMessage() {
        if (binding == null) {
            return;
        }

        Context context = getContext();

        if (context == null) {
            return;
        }

        String message = binding.messageEdit.getText().toString();
        // Empty input is ignored; whitespace-only text is still sent.
        if (message.equals("")) {
            return;
        }

        // The field is cleared before the request is sent.
        binding.messageEdit.setText("");

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).api.sendChatMessage(RestSingleton.getInstance(context).sessionId, friend.userId, message);

        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) {
                    return;
                }

                if (response.body() != null && response.isSuccessful()) {
                    GenericDataResponse<EmptyData> data = response.body();
                    if (data != null) {
                        // Only a "success" result loads newer messages and scrolls to them; other
                        // results and failures leave the list until the next poll.
                        switch (data.result) {
                            case "success":
                                loadMessages(true, false);
                                return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) {
                    return;
                }

                t.printStackTrace();
            }
        });
    }
}
