package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

/** State of a class group screen: the class details the server answered. */
public class LeaderBoardViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ClassDetails> liveData = new MutableLiveData<>();
}
