/*
 * Shows a study group's discussion posts in a RecyclerView built in code, with no layout file.
 * onCreateView creates the list, binds a PostsAdapter to the fragment's own discussions list and
 * asks for page 1. The adapter keeps that same list object, so each change loadDiscussions makes
 * appears after notifyDataSetChanged. Each call enqueues one request whose callbacks do nothing
 * once the fragment is detached: success merges the page into discussions and re-sorts the whole
 * list, and failure opens an alert dialog.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Answer;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Recent" tab of a study group: the latest discussion posts (question and answer), newest first.
 * A failed load is told in a dialog.
 */
public class RecentDiscussionFragment extends Fragment {
    public RecyclerView recyclerView;
    public AlertDialog alertDialog;
    /**
     * Shared by reference with PostsAdapter; the list is only mutated, never replaced, so the
     * adapter sees each update.
     */
    public final ArrayList<Answer> discussions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(new PostsAdapter(discussions));
        // The first load runs on every view creation, so a recreated view starts over from page 1.
        loadDiscussions(1);
        return recyclerView;
    }

    /** Loads the posts; page 1 replaces what is shown. */
    public final void loadDiscussions(int page) {
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // The page number is sent to the server and also captured by the callback, which uses it
        // to decide whether to clear.
        builder.add(page, "page");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getClassQuestionsAnswered(params.getMap()).enqueue(new ResponseResolver<ArrayList<Answer>>(requireActivity(), false, false, "Class_QuestionsAnswered", params.toString()) {
            @Override
            public void success(ArrayList<Answer> posts) {
                if (!isAdded()) {
                    return;
                }
                // Only page 1 clears; any later page is appended to what is already there,
                // duplicates included.
                if (page == 1) {
                    discussions.clear();
                }
                discussions.addAll(posts);
                // Compares the dates as text, b before a, so lexicographically larger date strings
                // come first; a null date sorts as the text "null".
                discussions.sort((a, b) -> String.valueOf(b.getDate()).compareTo(String.valueOf(a.getDate())));
                // getAdapter() is the PostsAdapter set in onCreateView, over this same list.
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void failure(APIError error) {
                if (!isAdded()) {
                    return;
                }
                // The dialog is kept in alertDialog; its OK button gets a
                // DismissDialogClickListener holding this fragment.
                alertDialog = new AlertDialog.Builder(requireActivity())
                        .setMessage(formatErrorMessage(error.getMessage()))
                        .setPositiveButton(R.string.okay, new DismissDialogClickListener(RecentDiscussionFragment.this))
                        .create();
                alertDialog.show();
            }
        });
    }

    /** One row per post: its question and, when there is one, its answer. */
    public static final class PostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Answer> posts;

        public PostsAdapter(ArrayList<Answer> posts) {
            this.posts = posts;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Converts 14 dp to pixels: at density 2.0 the padding is 28 px on each side.
            int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Answer post = posts.get(position);
            // String.valueOf turns a null question into the text "null".
            String text = String.valueOf(post.getQuestion());
            // A null or empty answer adds nothing, so the row shows the question alone.
            if (post.getAnswer() != null && !post.getAnswer().isEmpty()) {
                text = text + "\n" + post.getAnswer();
            }
            ((TextView) holder.itemView).setText(com.valmerix.util.CommonUtil.fromHtml(text));
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }
    }
}
