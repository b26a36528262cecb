/*
 * Handles the server's reply to saving one chat message and updates the contact chat screen's
 * public fields directly. A successful reply first re-enables the send button. A 406 status then
 * shows the server's message in a warning dialog. Any other status updates the sent-message count,
 * hides the hint and puts a locally built message at the head of the list. An API error re-enables
 * sending and puts the unsent text back into the input so it can be sent again.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ChatMessageResolver extends ResponseResolver<FeedbackResponse> {
    /**
     * Text that was sent. It fills the local message on success and is restored to the input on
     * error.
     */
    public final String message;
    public final ContactChatActivity activity;

    /**
     * activity is the chat screen whose views change. activity2 and str go to the base resolver
     * together with the "Chat_SaveMessage" name. str2 is the message text.
     */
    public ChatMessageResolver(ContactChatActivity activity, Activity activity2, String str, String str2) {
        super(activity2, "Chat_SaveMessage", str);
        this.activity = activity;
        this.message = str2;
    }

    @Override
    public void success(FeedbackResponse feedbackResponse) {
        ContactChatActivity contactChatActivity = activity;
        contactChatActivity.sendButton.setEnabled(true);
        // With a 406 status nothing is added to the list and the input keeps its text.
        if (feedbackResponse.getStatus() == 406) {
            new CommonDialog(contactChatActivity).showDialog("Warning!", feedbackResponse.getMessage(), "OK", false, new WarningDismissListener());
        } else {
            // The counter is only raised when skipMessageCount is false. It is stored under
            // "messages_sent" in preferences so the count outlives the screen.
            if (!contactChatActivity.skipMessageCount) {
                contactChatActivity.messagesSent++;
                contactChatActivity.preferences.edit().putInt("messages_sent", contactChatActivity.messagesSent).apply();
            }
            // 8 is View.GONE.
            contactChatActivity.hintView.setVisibility(8);
            // The date comes from the device clock as month/day/year with a 12-hour time and an
            // AM/PM marker, in US locale so the digits and marker do not follow the device
            // language.
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            String format = dateFormat.format(calendar.getTime());
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setMessage(message);
            chatMessage.setUserId(String.valueOf(contactChatActivity.currentUser.getUserId()));
            chatMessage.setDate(format);
            // Index 0 puts the new message at the head of the list before the adapter is told to
            // redraw.
            contactChatActivity.messageList.add(0, chatMessage);
            contactChatActivity.chatAdapter.notifyDataSetChanged();
            // The input is cleared only after the server accepted the message.
            contactChatActivity.messageInput.setText("");
        }
    }

    @Override
    public final void onApiError(APIError error) {
        ContactChatActivity contactChatActivity = activity;
        contactChatActivity.sendButton.setEnabled(true);
        // Restoring the text lets the user retry without typing it again.
        contactChatActivity.messageInput.setText(message);
    }
}
