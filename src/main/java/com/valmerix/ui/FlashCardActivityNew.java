package com.valmerix.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.ClickDispatcher;
import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.callback.FlashCardClickListener;
import com.valmerix.databinding.FlashCardBinding;
import com.valmerix.model.FlashCardSlidesRecord;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * A set of flash cards (extras "content_ID", "courseId", optionally "subCourseId" and "TITLE").
 * The cards come from the server; each page shows a card (FlashCardAdapter): a content card, or a
 * question whose options show the right answer and explanation once picked. The menu saves the
 * set to revise later, shows it again from the start, or reports a problem.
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

    /** The cards in the flash card pager: content cards and question cards (FlashCardAdapter). */
    private void showSlides(ArrayList<FlashCardSlidesRecord> records) {
        if (records == null || records.isEmpty()) {
            Toast.makeText(this, "No flash cards to show.", Toast.LENGTH_SHORT).show();
        }
        binding.vPagerFlashCard.setAdapter(new FlashCardAdapter(this, userCacheManager.getUserId(), records, this));
    }
}
