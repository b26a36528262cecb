/*
 * Loads the first page of viewed content with the saved flag set and keeps only the entries marked
 * saved. It shows them through the same conversion as the Recently Viewed tab.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * "Saved List" tab of the attach-content screen: the docs and videos saved to the user's list
 * ("saved" 1), opened or not.
 */
public class SavedListFragment extends AttachListFragment {
    private Disposable request;

    @Override
    public void load() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(1, "page");
        builder.add(1, "saved");
        // A reload disposes the earlier request, so an older answer can't replace the newer list.
        if (request != null) {
            request.dispose();
        }
        request = RestClient.getApiService().getViewedContent(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contents -> {
                    // The server is asked for saved content, yet each entry is still checked here.
                    // An unsaved entry in the answer is dropped, and if none are saved the base
                    // fragment gets an empty list.
                    ArrayList<ViewedContent> saved = new ArrayList<>();
                    for (ViewedContent content : contents) {
                        if (content.isSaved()) {
                            saved.add(content);
                        }
                    }
                    show(RecentlyViewedFragment.toItems(saved));
                }, error -> showError(error.getMessage()));
    }

    @Override
    public String emptyMessage() {
        return "Docs and videos you save to your list show here.";
    }

    @Override
    public void onDestroyView() {
        // The request is disposed so an answer arriving after the view is destroyed never reaches
        // show.
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }
}
