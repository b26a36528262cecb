package com.valmerix.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.activity.ClickDispatcher;
import com.valmerix.callback.FlashCardClickListener;
import com.valmerix.databinding.FlashCardBinding;
import com.valmerix.model.FlashCardSlidesRecord;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * A set of flash cards (extras "content_ID", "courseId", optionally "subCourseId" and "TITLE").
 * The cards come from the server; each page shows a card, and a tap on it shows its answer and
 * explanation. The menu saves the set to revise later, shows it again from the start, or reports
 * a problem.
 */
public class FlashCardActivityNew extends AppCompatActivity implements FlashCardClickListener {

    public FlashCardBinding binding;
    public FlashCardViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public PopupWindow popupWindow;
    public String contentId;
    public String courseId;
    public String subCourseId;
    public boolean isSaved;

    /** The cards of the set, and whether they are being shown again. */
    public static class FlashCardViewModel extends ViewModel {
        public boolean isViewAgain;
        public final MutableLiveData<ArrayList<FlashCardSlidesRecord>> slides = new MutableLiveData<>();
        public final MutableLiveData<String> loadError = new MutableLiveData<>();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public FirebaseAnalytics getAnalytics() {
        return firebaseAnalytics;
    }

    public UserCacheManager getUserCacheManager() {
        return userCacheManager;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    /** The options menu (save, view again, report), while it is open. */
    public PopupWindow getOptionsDialog() {
        return popupWindow != null ? popupWindow : new PopupWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlashCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        viewModel = new ViewModelProvider(this).get(FlashCardViewModel.class);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        contentId = extras.getString("content_ID");
        courseId = extras.getString("courseId");
        subCourseId = extras.getString("subCourseId");
        isSaved = !TextUtils.isEmpty(contentId) && preferences.contains(contentId);

        binding.ivMenu.setOnClickListener(new ClickDispatcher(this, 4));
        viewModel.slides.observe(this, this::showSlides);
        viewModel.loadError.observe(this, message -> showSlides(new ArrayList<>()));
        if (viewModel.slides.getValue() == null) {
            loadSlides();
        }
        firebaseAnalytics.logEvent("FlashCardScr_view", null);
    }

    private void loadSlides() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(contentId, "ContentId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getFlashCardSlides(params.getMap()).enqueue(
                new ResponseResolver<ArrayList<FlashCardSlidesRecord>>(this, true, "GetFlashCardSlides", params.toString()) {
                    @Override
                    public void success(ArrayList<FlashCardSlidesRecord> records) {
                        viewModel.slides.setValue(records);
                    }

                    @Override
                    public void onApiError(APIError error) {
                        super.onApiError(error);
                        viewModel.loadError.setValue(error.getMessage());
                    }
                });
    }

    /** Starts the set again from its first card. */
    public void viewAgain() {
        viewModel.isViewAgain = true;
        binding.vPagerFlashCard.setCurrentItem(0, true);
    }

    private void showSlides(ArrayList<FlashCardSlidesRecord> records) {
        binding.vPagerFlashCard.setAdapter(new SlidesAdapter(records == null ? new ArrayList<>() : records));
    }

    /** One page per card; an empty set shows one page saying so. */
    private final class SlidesAdapter extends PagerAdapter {
        private final ArrayList<FlashCardSlidesRecord> records;

        SlidesAdapter(ArrayList<FlashCardSlidesRecord> records) {
            this.records = records;
        }

        @Override
        public int getCount() {
            return Math.max(1, records.size());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout page = new LinearLayout(FlashCardActivityNew.this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            page.setPadding(48, 48, 48, 48);
            TextView card = new TextView(FlashCardActivityNew.this);
            card.setTextSize(18f);
            page.addView(card);
            if (records.isEmpty()) {
                card.setText("No flash cards to show.");
            } else {
                FlashCardSlidesRecord record = records.get(position);
                card.setText(CommonUtil.Companion.fromHtml(record.getContent()));
                TextView answer = new TextView(FlashCardActivityNew.this);
                answer.setPadding(0, 48, 0, 0);
                answer.setText(CommonUtil.Companion.fromHtml(answerText(record)));
                answer.setVisibility(View.GONE);
                page.addView(answer);
                page.setOnClickListener(view -> {
                    answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    firebaseAnalytics.logEvent("FlashCard_flip_click", null);
                });
            }
            container.addView(page);
            return page;
        }

        private String answerText(FlashCardSlidesRecord record) {
            String answer = record.getAnswer() == null ? "" : record.getAnswer();
            return TextUtils.isEmpty(record.getExplanation()) ? answer : answer + "<br><br>" + record.getExplanation();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
