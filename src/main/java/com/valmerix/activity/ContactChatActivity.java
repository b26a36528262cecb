/*
 * Runs a one-to-one chat screen on the shared list-page layout. onCreate reads the other user's
 * id, name and block status from the intent and loads the saved sent-message count from
 * preferences. It then switches the input row and hint between the chatting and blocked states
 * through showBlockState. sendMessage and unblock each build a token-and-key parameter map and
 * enqueue a call whose resolver gets this screen. ChatAdapter renders messageList straight from
 * the activity, so changes to that list show only after the adapter is notified.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.ChatUserStatus;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * One-to-one chat with another user (extras userId, userName). Sent messages are saved on the
 * server (ChatMessageResolver) and shown newest first; a blocked chat offers to unblock
 * (UnblockUserResolver).
 */
public class ContactChatActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public UserData currentUser;
    public String otherUserId;
    /**
     * "1" means blocked. Any other value means not blocked, including a missing extra, which is
     * read as "0".
     */
    public String blockStatus = "0";
    public int pageNumber = 1;
    /**
     * Restored from the messages_sent preference in onCreate, so the count lasts beyond this
     * screen.
     */
    public int messagesSent;
    public boolean skipMessageCount;
    public ChatUserStatus chatUserStatus;
    /**
     * Owned by the activity and read directly by ChatAdapter for both its count and its rows.
     */
    public final ArrayList<ChatMessage> messageList = new ArrayList<>();
    public ChatAdapter chatAdapter;
    public TextView sendButton;
    public EditText messageInput;
    public TextView hintView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        currentUser = userCacheManager.getUserData();
        otherUserId = getIntent().getStringExtra("userId");
        messagesSent = preferences.getInt("messages_sent", 0);
        blockStatus = getIntent().getStringExtra("blockStatus") == null ? "0" : getIntent().getStringExtra("blockStatus");
        binding.titleText.setText(getIntent().getStringExtra("userName"));
        binding.backButton.setOnClickListener(v -> finish());
        binding.inputRow.setVisibility(View.VISIBLE);
        sendButton = binding.sendButton;
        messageInput = binding.messageInput;
        // The layout's empty-text view serves as the chat hint, showing either a greeting or the
        // unblock prompt.
        hintView = binding.emptyText;
        hintView.setText("Say hello!");
        hintView.setVisibility(View.VISIBLE);
        chatAdapter = new ChatAdapter(this);
        binding.recyclerView.setAdapter(chatAdapter);
        sendButton.setOnClickListener(v -> sendMessage());
        // isBlocked must be set before showBlockState runs, because that method reads it to choose
        // between the input row and the unblock prompt.
        chatAdapter.isBlocked = "1".equals(blockStatus);
        showBlockState();
    }

    private void showBlockState() {
        // When blocked, the input row is hidden and the hint becomes a tap target that calls
        // unblock. When not blocked, the input row is shown and the hint's listener is removed, so
        // tapping the hint does nothing.
        if (chatAdapter.isBlocked) {
            binding.inputRow.setVisibility(View.GONE);
            hintView.setText("You blocked this user. Tap to unblock.");
            hintView.setVisibility(View.VISIBLE);
            hintView.setOnClickListener(v -> unblock());
        } else {
            binding.inputRow.setVisibility(View.VISIBLE);
            hintView.setOnClickListener(null);
        }
    }

    public void sendMessage() {
        // The text is trimmed, so input made only of spaces sends nothing.
        String message = messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        // The button is disabled so a second tap cannot send the same message again while this
        // request is pending.
        sendButton.setEnabled(false);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(otherUserId, "receiverId");
        builder.add(message, "message");
        CommonParams params = new CommonParams(builder);
        // The resolver receives this screen both as owner and as context, together with the
        // parameter string and the sent text.
        RestClient.getApiService().saveMessage(params.getMap()).enqueue(new ChatMessageResolver(this, this, params.toString(), message));
    }

    public void unblock() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(otherUserId, "userId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().unBlockIndividualUserForChat(params.getMap()).enqueue(new UnblockUserResolver(this, this, params.toString()));
    }

    /** Shows the chat's new block state after it changed. */
    public static void updateUserStatus(ContactChatActivity activity, ChatUserStatus status) {
        // Stores the status and reapplies showBlockState from the adapter's isBlocked flag. It
        // then sets the hint to the greeting for an empty chat or clears it otherwise, replacing
        // any text that showBlockState set.
        activity.chatUserStatus = status;
        activity.showBlockState();
        activity.hintView.setText(activity.messageList.isEmpty() ? "Say hello!" : "");
    }

    /** Messages, newest first; the user's own are aligned to the right. */
    public static final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ContactChatActivity activity;
        /**
         * Read by showBlockState to choose between the input row and the unblock prompt. The
         * activity sets it from the block status.
         */
        public boolean isBlocked;

        public ChatAdapter(ContactChatActivity activity) {
            this.activity = activity;
        }

        /** Starts the list again after the messages were cleared. */
        public void refreshList() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return activity.messageList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // Each row is a plain TextView built in code, and its padding values are raw pixels.
            text.setPadding(36, 18, 36, 18);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatMessage message = activity.messageList.get(position);
            TextView text = (TextView) holder.itemView;
            // The message text and its date share one view, separated by a newline.
            text.setText(message.getMessage() + "\n" + message.getDate());
            // A message counts as the user's own when its user id equals the current user's id as
            // text, for example 15 and "15". With no current user, every message aligns to the
            // start.
            boolean mine = activity.currentUser != null && String.valueOf(activity.currentUser.getUserId()).equals(message.getUserId());
            text.setGravity(mine ? android.view.Gravity.END : android.view.Gravity.START);
        }
    }
}
