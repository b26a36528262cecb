/*
 * Shows the contents a user viewed last and an entry to the plans, partly built in code: a
 * ProgressBar and a plans TextView are added to the binding's root. onCreateView shows the
 * spinner, observes DiscussTabViewModel and asks it for the copy stored under ViewedContents,
 * handing each value to ViewedContentsObserver. loadData fetches page 1 from the server with
 * RxJava, saves it as JSON under the same key and fills viewedContents. The adapter shows at most
 * itemLimit rows, five at first and all of them after "view all". Requests go into disposables,
 * which are cleared with the view.
 */
package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.databinding.FragmentLearnPricingBinding;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Learn tab for users without a plan: the contents they viewed last (five, then "view all") and
 * the plans. The cached list shows first; the server's list follows when online.
 */
public class LearnPricingFragment extends Fragment {
    public FragmentLearnPricingBinding binding;
    public SharedPreferences sharedPreferences;
    public ArrayList<ViewedContent> viewedContents = new ArrayList<>();
    public ViewedContentAdapter viewedContentAdapter;
    /**
     * True only for more than five contents; it decides whether "view all" shows.
     */
    public boolean hasMoreViewedContents;
    public ProgressBar progressBar;
    /**
     * Cleared in onDestroyView; clear, unlike dispose, leaves it usable for the requests of a
     * later view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Viewed contents, at most itemLimit of them. */
    public final class ViewedContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts at 0, so no row shows until loadData or the view-all click sets it.
         */
        public int itemLimit;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(viewedContents.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            // Also capped by the list size: a limit of 5 with 3 contents shows 3, and a limit
            // larger than the list shows every item.
            return Math.min(itemLimit, viewedContents.size());
        }
    }

    /**
     * Throws when onCreateView has not yet set the binding.
     */
    public ViewBinding requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("LearnPricingFragment has no view");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLearnPricingBinding.inflate(inflater, container, false);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        viewedContentAdapter = new ViewedContentAdapter();
        binding.rvViewedContents.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvViewedContents.setAdapter(viewedContentAdapter);
        binding.tvViewAll.setOnClickListener(v -> {
            // Raises the limit to the whole current list; a later loadData sets it back to at most
            // five.
            viewedContentAdapter.itemLimit = viewedContents.size();
            viewedContentAdapter.notifyDataSetChanged();
            binding.tvViewAll.setVisibility(View.GONE);
        });
        progressBar = new ProgressBar(requireActivity());
        // Appended after the layout's own children; where it appears depends on the root's layout
        // type.
        binding.getRoot().addView(progressBar);
        TextView plans = new TextView(requireActivity());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        plans.setPadding(padding, padding, padding, padding);
        plans.setText(R.string.learn_pricing_plans);
        plans.setOnClickListener(new ActionClickListener(this, 7));
        binding.getRoot().addView(plans);

        showLoading(true);
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with other tabs.
        DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        ViewedContentsObserver observer = new ViewedContentsObserver(this, viewModel);
        // The cache holds the list as JSON; the observer takes the list.
        viewModel.getViewedContents().observe(getViewLifecycleOwner(), value -> observer.invoke(value instanceof String
                ? new Gson().fromJson((String) value, new com.google.gson.reflect.TypeToken<ArrayList<ViewedContent>>() {
                }.getType()) : value));
        // Asks for the list cached under ViewedContents, the same key loadData writes.
        viewModel.loadOfflineData("ViewedContents");
        return binding.getRoot();
    }

    public final void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The latest viewed contents from the server, also kept under ViewedContents. */
    public final void loadData() {
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        // Only page 1 is requested; no other page is asked for in this class.
        builder.add(1, "page");
        CommonParams params = new CommonParams(builder);
        // subscribeOn runs the request on the io pool, and observeOn brings the answer back to the
        // main thread before any view is touched.
        disposables.add(RestClient.getApiService().getViewedContent(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The answer can come after the fragment has gone; the check comes before
                    // requireActivity, which would throw.
                    if (!isAdded()) {
                        return;
                    }
                    // Saved before the views change, so the next start can show this list from the
                    // cache.
                    CommonUtil.Companion.saveString(requireActivity(), "ViewedContents", new Gson().toJson(list));
                    showLoading(false);
                    viewedContents.clear();
                    viewedContents.addAll(list);
                    hasMoreViewedContents = viewedContents.size() > 5;
                    // For example seven contents set hasMoreViewedContents, show "view all" and
                    // limit the rows to 5; three contents show all three with no "view all".
                    viewedContentAdapter.itemLimit = Math.min(5, viewedContents.size());
                    binding.viewedContentsLayout.setVisibility(viewedContents.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.tvViewAll.setVisibility(hasMoreViewedContents ? View.VISIBLE : View.GONE);
                    viewedContentAdapter.notifyDataSetChanged();
                }, error -> {
                    // On error only the spinner goes; the list stays as it was.
                    if (isAdded()) {
                        showLoading(false);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Disposes any pending request, so no answer reaches a binding whose view was destroyed.
        disposables.clear();
        super.onDestroyView();
    }
}
