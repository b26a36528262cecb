/*
 * Builds a two-tab discussion screen in code: a title, tabs and a pager stacked vertically, with
 * an ask button floating over them. loadHistory fetches the group's messages and fills two row
 * lists, each backing one TextRowAdapter, and ListPagerAdapter shows each adapter on its own page.
 * The same loadHistory runs at creation and again whenever the ask-AI screen returns, so both tabs
 * are rebuilt from scratch each time. showAskAi opens a dialog whose counter comes from the stored
 * free-question count.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A study group's discussion (extras chat_group_id, chat_name) from getClassGroupChatHistory, in
 * two tabs: the questions with the most upvotes ("top doubts") and everything, newest first
 * ("recent"). The button asks the AI a question; non-subscribers have 15 free questions.
 */
public class GroupChatActivity extends BaseActivity {
    /**
     * Both extras may be missing: a null group id is sent as an empty string and a null name shows
     * "Study group".
     */
    public String chatGroupId;
    public String chatName;
    /**
     * Read once at creation; it only decides whether the ask dialog shows the free-question
     * counter.
     */
    public boolean isSubscribed;
    public SharedPreferences preferences;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public Dialog askAiDialog;
    public ActivityResultLauncher<Intent> askAiLauncher;
    /**
     * Rows of the top-doubts tab; both row lists are handed by reference to their adapters, so
     * they are refilled in place rather than replaced.
     */
    public final ArrayList<TextRowAdapter.Row> topRows = new ArrayList<>();
    public final ArrayList<TextRowAdapter.Row> recentRows = new ArrayList<>();
    public TextRowAdapter topAdapter;
    public TextRowAdapter recentAdapter;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatGroupId = getIntent().getStringExtra("chat_group_id");
        chatName = getIntent().getStringExtra("chat_name");
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        isSubscribed = userCacheManager.isSubscribed();
        // Registered in onCreate because result launchers must be registered before the activity
        // starts; any result, whatever its code, reloads the history.
        askAiLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadHistory());

        android.widget.FrameLayout frame = new android.widget.FrameLayout(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(chatName == null ? "Study group" : chatName);
        title.setTextSize(18);
        title.setPadding(48, 36, 48, 24);
        TabLayout tabs = new TabLayout(this);
        viewPager = new ViewPager(this);
        // The pager is created in code, so it gets a generated id, which the view framework needs
        // to save and restore its state.
        viewPager.setId(View.generateViewId());
        root.addView(title);
        root.addView(tabs);
        // Zero height with weight 1 lets the pager take all the height left under the title and
        // tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        frame.addView(root);
        FloatingActionButton askButton = new FloatingActionButton(this);
        askButton.setImageResource(android.R.drawable.ic_menu_help);
        // Inside the frame, the button sits over the bottom-end corner of the lists rather than
        // below them.
        android.widget.FrameLayout.LayoutParams fabParams = new android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END);
        fabParams.setMargins(48, 48, 48, 48);
        frame.addView(askButton, fabParams);
        setContentView(frame);

        topAdapter = new TextRowAdapter(topRows, null);
        recentAdapter = new TextRowAdapter(recentRows, null);
        // Page order is fixed: page 0 is top doubts and page 1 is recent, matching the order of
        // the title array.
        viewPager.setAdapter(new ListPagerAdapter(new TextRowAdapter[]{topAdapter, recentAdapter},
                new String[]{getString(R.string.aa_tab_top_doubts), getString(R.string.aa_tab_recent)}));
        // Called after the pager has its adapter, so the tabs take their labels from getPageTitle.
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new GroupChatTabChangeListener(this));
        askButton.setOnClickListener(v -> showAskAi());
        loadHistory();
    }

    public void showAskAi() {
        firebaseAnalytics.logEvent("AskAI_popup_view", null);
        askAiDialog = new Dialog(this);
        askAiDialog.setContentView(R.layout.dialog_ask_ai);
        TextView freeQuestions = askAiDialog.findViewById(R.id.tvFreeQuestions);
        // Free questions left, 15 if nothing is stored; the text is set even for subscribers,
        // whose counter is only hidden.
        int left = preferences.getInt("freeAttemptsForAi", 15);
        freeQuestions.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        freeQuestions.setText(left + " Free Questions Available");
        // The click handler is given the counter view as well as the activity.
        askAiDialog.findViewById(ViewIds.tvAskQues).setOnClickListener(new AskAiClickListener(this, freeQuestions));
        askAiDialog.show();
    }

    public void loadHistory() {
        // Always asks for the whole history, since lastMessageDateTime is left empty.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(chatGroupId == null ? "" : chatGroupId, "groupId");
        builder.add("", "lastMessageDateTime");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getClassGroupChatHistory(params.getMap()).enqueue(new ResponseResolver<ArrayList<FeedItem>>(this, "Class_GroupChatHistory", params.toString()) {
            @Override
            public void success(ArrayList<FeedItem> items) {
                // Both lists are cleared first so a reload after asking the AI replaces rows
                // instead of adding duplicates; a null item list leaves both tabs empty.
                topRows.clear();
                recentRows.clear();
                ArrayList<FeedItem> questions = new ArrayList<>();
                if (items != null) {
                    for (FeedItem item : items) {
                        // The row text is the message when it is non-empty, otherwise the item's
                        // text field; it passes through CommonUtil's fromHtml and is flattened to
                        // a String.
                        String text = item.getMessage() != null && !item.getMessage().isEmpty() ? item.getMessage() : item.getText();
                        // Inserting at index 0 reverses the received order: items A, B, C become
                        // rows C, B, A.
                        recentRows.add(0, new TextRowAdapter.Row(CommonUtil.Companion.fromHtml(text).toString(), item.getUserName() + " · " + item.getDate(), item));
                        // Only items whose content carries a question are candidates for the top
                        // tab.
                        if (item.getContent() != null && item.getContent().getQuestion() != null) {
                            questions.add(item);
                        }
                    }
                }
                // Descending by upvotes: for counts 3 and 7 the comparator returns compare(7, 3) =
                // 1, so the 7 comes first; Collections.sort is stable, so ties keep their received
                // order.
                Collections.sort(questions, (a, b) -> Integer.compare(upvotes(b), upvotes(a)));
                for (FeedItem item : questions) {
                    topRows.add(new TextRowAdapter.Row(CommonUtil.Companion.fromHtml(item.getContent().getQuestion()).toString(),
                            upvotes(item) + " upvotes", item));
                }
                // Both adapters are notified only after both lists are complete.
                topAdapter.notifyDataSetChanged();
                recentAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(APIError error) {
                android.widget.Toast.makeText(GroupChatActivity.this, error.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Parses the upvote count; a null or non-numeric count such as "12k" throws
     * NumberFormatException, which is caught and yields 0, so that item sorts after the counted
     * ones. Callers pass only items whose content is non-null.
     */
    private static int upvotes(FeedItem item) {
        try {
            return Integer.parseInt(item.getContent().getUpvoteCount());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** One list page per tab. */
    public static final class ListPagerAdapter extends PagerAdapter {
        /**
         * Parallel arrays: page i shows adapters[i] titled titles[i], so titles needs at least as
         * many entries as adapters or getPageTitle throws.
         */
        public final TextRowAdapter[] adapters;
        public final String[] titles;

        public ListPagerAdapter(TextRowAdapter[] adapters, String[] titles) {
            this.adapters = adapters;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return adapters.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call builds a fresh RecyclerView over the shared adapter, so a page rebuilt
            // after being destroyed shows the current rows.
            RecyclerView list = new RecyclerView(container.getContext());
            list.setLayoutManager(new LinearLayoutManager(container.getContext()));
            list.setAdapter(adapters[position]);
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object returned by instantiateItem is the page view itself, so it is removed
            // directly, and the identity test in isViewFromObject matches it.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
