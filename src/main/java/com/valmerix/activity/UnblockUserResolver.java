/*
 * Handles the reply to the chat unblock request. When a status comes back, it resets the chat
 * screen to an unblocked state starting again from the first page.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ChatUserStatus;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserResolver extends ResponseResolver<ChatUserStatus> {
    public final ContactChatActivity activity;

    /**
     * The first activity is the one updated on success; the second is passed to the superclass.
     */
    public UnblockUserResolver(ContactChatActivity contactChatActivity, ContactChatActivity contactChatActivity2, String str) {
        super(contactChatActivity2, true, true, "Chat_UnBlockIndividualUserForChat", str);
        this.activity = contactChatActivity;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void failure(APIError aPIError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ChatUserStatus chatUserStatus) {
        // A null reply leaves the screen unchanged. Otherwise paging restarts at page 1 with an
        // emptied message list, and the adapter is refreshed before the new status is stored and
        // shown.
        if (chatUserStatus != null) {
            ContactChatActivity contactChatActivity = this.activity;
            contactChatActivity.blockStatus = "0";
            contactChatActivity.pageNumber = 1;
            contactChatActivity.messageList.clear();
            contactChatActivity.chatAdapter.refreshList();
            contactChatActivity.chatUserStatus = chatUserStatus;
            contactChatActivity.chatAdapter.isBlocked = false;
            ContactChatActivity.updateUserStatus(contactChatActivity, chatUserStatus);
        }
    }
}
