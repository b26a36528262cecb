package androidx.work.impl;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultCallback;

import com.hbb20.CountryCodePicker;
import com.valmerix.activity.CallbackDispatcher;
import com.valmerix.activity.PhoneVerifyActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

// Holds the app's outlined code (R8 merged three lambdas into this class under a library name);
// each callback serves the one target that registers it.
public final class A implements ActivityResultCallback<Boolean>, CountryCodePicker.PhoneNumberValidityChangeListener,
        ItemClickCallback {
    public final Object target;

    public A(Object target) {
        this.target = target;
    }

    /** The home screen's notification permission answer, handled as the home screen's dispatcher does. */
    @Override
    public void onActivityResult(Boolean granted) {
        new CallbackDispatcher(target, 0).onActivityResult(granted);
    }

    /** Once the typed phone number is valid the keyboard steps aside for the continue button. */
    @Override
    public void onValidityChanged(boolean isValidNumber) {
        PhoneVerifyActivity activity = (PhoneVerifyActivity) target;
        if (isValidNumber) {
            View focus = activity.getCurrentFocus();
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /** A recommended test of the learn screen opens. */
    @Override
    public void onItemClick(int position, View view) {
        RecommendedDocFragment fragment = (RecommendedDocFragment) target;
        ArrayList<Test> tests = fragment.recommendedTests;
        if (tests.size() != 0 && position > -1 && position < tests.size()) {
            Test test = tests.get(position);
            CourseNavigationUtil.openTest(fragment.getActivity(), test.getQuizId(), test.getTestName(), test.getCourseId());
        }
    }
}
