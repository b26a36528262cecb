package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.TestSummary;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/** State of a class leaderboard: the tests common to the class, and every test of the class. */
public class LeaderboardViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ArrayList<CommonTest>> commonTestLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TestSummary>> testListLiveData = new MutableLiveData<>();
}
