package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.GroupMembersResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * State of the class settings screen: the member lists and the answer of each change an admin or
 * member makes (make or dismiss admin, remove or block, unblock, leave, delete).
 */
public class ClassMembersViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<GroupMembersResponse> membersResult = new MutableLiveData<>();
    public final MutableLiveData<FeedbackResponse> addAdminResult = new MutableLiveData<>();
    public final MutableLiveData<FeedbackResponse> unblockResult = new MutableLiveData<>();
    public final MutableLiveData<FeedbackResponse> leaveGroupResult = new MutableLiveData<>();
    public final MutableLiveData<FeedbackResponse> deleteGroupResult = new MutableLiveData<>();
    /** Answer of a role change of one member; removeMemberResult is the same stream. */
    public final MutableLiveData<FeedbackResponse> removeUserResponse = new MutableLiveData<>();
    public final MutableLiveData<FeedbackResponse> removeMemberResult = removeUserResponse;

    /**
     * Changes one member's role in the class: action "1" dismisses an admin, "2" removes a member,
     * "1,2" removes an admin and "3" blocks. The answer arrives on the returned stream.
     */
    public LiveData<FeedbackResponse> updateMemberRole(int classId, Activity activity, String action, int userId) {
        userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(userId, "userId");
        builder.add(action, "classUserType");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getService().removeUserFromClass(commonParams.getMap())
                .enqueue(new RemoveUserResponseResolver(this, activity, commonParams.toString()));
        return removeUserResponse;
    }
}
