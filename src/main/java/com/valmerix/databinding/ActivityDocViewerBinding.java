/*
 * Binds the activity_doc_viewer views in a private constructor that only inflate reaches. Each
 * field is set once from findViewById on the root MotionLayout, and content wraps the view under
 * R.id.contentScrollable in a ContentPdfViewerBinding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Views of activity_doc_viewer: a header that slides away (start and end states startDocHead and
 * endDocHead), the reading progress, the loader text and the document itself (content_pdf_viewer).
 */
public final class ActivityDocViewerBinding implements ViewBinding {
    public final MotionLayout rootView;
    public final LinearLayout header;
    public final ImageView ivBackButton;
    public final TextView tvContentTitle;
    public final TextView tvProgress;
    public final ImageView ivSave;
    public final ImageView ivShare;
    public final ImageView ivMore;
    public final TextView tvLoaderText;
    public final ContentPdfViewerBinding content;

    /**
     * Private, so inflate is the only way to create one, and every lookup runs once, here.
     */
    private ActivityDocViewerBinding(MotionLayout rootView) {
        this.rootView = rootView;
        this.header = rootView.findViewById(R.id.header);
        this.ivBackButton = rootView.findViewById(R.id.ivBackButton);
        this.tvContentTitle = rootView.findViewById(R.id.tvContentTitle);
        this.tvProgress = rootView.findViewById(R.id.tvProgress);
        this.ivSave = rootView.findViewById(R.id.ivSave);
        this.ivShare = rootView.findViewById(R.id.ivShare);
        this.ivMore = rootView.findViewById(R.id.ivMore);
        this.tvLoaderText = rootView.findViewById(R.id.tvLoaderText);
        this.content = ContentPdfViewerBinding.bind(rootView.findViewById(R.id.contentScrollable));
    }

    public static ActivityDocViewerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params; the
        // layout's root must be a MotionLayout or the cast throws ClassCastException.
        return new ActivityDocViewerBinding((MotionLayout) inflater.inflate(R.layout.activity_doc_viewer, null, false));
    }

    @Override
    public View getRoot() {
        // Declared as View, so callers that need the MotionLayout type use the rootView field
        // instead.
        return rootView;
    }
}
