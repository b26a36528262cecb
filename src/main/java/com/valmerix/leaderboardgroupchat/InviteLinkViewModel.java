package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.util.UserCacheManager;

/** State of the invite screen: the invite link the server answered. */
public class InviteLinkViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<InviteLinkResponse> liveData = new MutableLiveData<>();
}
