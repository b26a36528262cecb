/*
 * Wraps the content player layout. inflate builds the tree with no parent and passes its
 * LinearLayout root to the private constructor. The constructor looks up the twelve children by
 * their cd-prefixed ids and keeps them in final fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Views of the content player screen (activity_content_display). */
public final class ActivityContentDisplayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView optionsButton;
    public final VideoView videoView;
    public final ImageView videoPlaceholder;
    public final ProgressBar progressLoader;
    public final LinearLayout endView;
    public final TextView replayText;
    public final TextView nextText;
    public final TextView courseTitleText;
    public final TextView askQuestionText;
    public final TextView lockedText;

    /**
     * Private, so inflate is the only way to get an instance. Each lookup searches under the given
     * root, and a field is left null when the layout has no view with its id, since findViewById
     * returns null.
     */
    private ActivityContentDisplayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.cdBackButton);
        titleText = rootView.findViewById(R.id.cdTitle);
        optionsButton = rootView.findViewById(R.id.cdOptions);
        videoView = rootView.findViewById(R.id.cdVideoView);
        videoPlaceholder = rootView.findViewById(R.id.cdVideoPlaceholder);
        progressLoader = rootView.findViewById(R.id.cdProgressLoader);
        endView = rootView.findViewById(R.id.cdEndView);
        replayText = rootView.findViewById(R.id.cdReplay);
        nextText = rootView.findViewById(R.id.cdNext);
        courseTitleText = rootView.findViewById(R.id.cdCourseTitle);
        askQuestionText = rootView.findViewById(R.id.cdAskQuestion);
        lockedText = rootView.findViewById(R.id.cdLocked);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityContentDisplayBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root is a LinearLayout; with no
        // parent given, the root also gets no layout params from a container.
        return new ActivityContentDisplayBinding((LinearLayout) inflater.inflate(R.layout.activity_content_display, null, false));
    }
}
