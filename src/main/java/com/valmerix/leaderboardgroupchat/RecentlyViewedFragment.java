/*
 * Loads the first page of content the user viewed and turns each entry into a list item for the
 * base fragment, or passes the error message on failure.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** "Recently Viewed" tab of the attach-content screen: the docs and videos the user opened last. */
public class RecentlyViewedFragment extends AttachListFragment {
    private Disposable request;

    @Override
    public void load() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(1, "page");
        // A reload disposes the earlier request, so its late answer can't overwrite the newer
        // list.
        if (request != null) {
            request.dispose();
        }
        // The request runs on the io scheduler and its answer arrives on the main thread, where
        // show and showError touch the view.
        request = RestClient.getApiService().getViewedContent(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contents -> show(toItems(contents)), error -> showError(error.getMessage()));
    }

    /**
     * SavedListFragment uses this too. A type of video in any case, such as VIDEO, gives the kind
     * Video, while any other type, null included, gives Document. The raw type still goes into the
     * item.
     */
    static ArrayList<AttachItemAdapter.Item> toItems(ArrayList<ViewedContent> contents) {
        ArrayList<AttachItemAdapter.Item> items = new ArrayList<>();
        for (ViewedContent content : contents) {
            String kind = "video".equalsIgnoreCase(content.getType()) ? "Video" : "Document";
            items.add(new AttachItemAdapter.Item(String.valueOf(content.getConId()), content.getType(), content.getTitle(), kind));
        }
        return items;
    }

    @Override
    public String emptyMessage() {
        return "Docs and videos you open show here.";
    }

    @Override
    public void onDestroyView() {
        // The request is disposed here, so an answer arriving after the view is gone never reaches
        // show.
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }
}
