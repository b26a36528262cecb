package com.valmerix.contentLearn;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.contentLearn.model.ContentItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * State of the document viewer that outlives a rotation: which content is open (conId, guid,
 * contentType), its details once loaded, and the link made for sharing it.
 */
public class ContentViewModel extends ViewModel {
    public long conId;
    public String guid;
    public String contentType;
    public String contentTitle;
    public String deepLinkCal;
    public UserCacheManager userCacheManager;
    public SharedPreferences defaultPreferences;
    public FirebaseAnalytics firebaseAnalytics;

    /** The loaded content; null until loaded. */
    public final MutableLiveData<ContentItem> contentDetails = new MutableLiveData<>();

    /** Why the content could not be loaded. */
    public final MutableLiveData<String> loadError = new MutableLiveData<>();

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * Loads the content's details; the server also records the view. A locked content comes
     * without its url.
     */
    public void getContentOtherDetail(Map<String, String> params) {
        RestClient.getApiService().getDocContentDetail(params).enqueue(
                new ResponseResolver<ContentItem>(null, false, false, "GetContentOtherDetail", params.toString()) {
                    @Override
                    public void success(ContentItem item) {
                        contentDetails.setValue(item);
                    }

                    @Override
                    public void onApiError(APIError error) {
                        loadError.setValue(error.getMessage());
                    }
                });
    }
}
