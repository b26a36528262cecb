package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

/** State of a class test's details screen: the rankings the server answered. */
public class TestDetailViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ClassTestDetails> testDetails = new MutableLiveData<>();
}
