/*
 * Fills a RecyclerView with student rows from one class test result, choosing one of three lists
 * from two settings. isTopScorer with filterType "Marks" selects the top scorers, isTopScorer with
 * "Accuracy" selects the most accurate, and !isTopScorer with "Marks" selects the low performers.
 * getItemCount and onBindViewHolder test the same conditions in the same order, so a bound
 * position always indexes the list that was counted. Each row shows an image, name, marks and
 * accuracy through a shared binding whose fields are cast to the widget types this row needs.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ClassDialogBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.CommonUtil;

/**
 * The four public fields are assigned directly by callers, since there is no constructor. They
 * must be in place before the list is first laid out.
 */
public final class ClassTestDetailsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ClassTestDetails classTestDetails;
    public boolean isTopScorer;
    /**
     * Compared case-sensitively with "Marks" and "Accuracy". It is dereferenced on every count
     * whichever way isTopScorer is set, so it must be non-null once the adapter is attached. Any
     * other value yields zero rows.
     */
    public String filterType;

    @Override
    public final int getItemCount() {
        // Each branch also requires a non-empty list. Example: isTopScorer false with filterType
        // "Accuracy" matches no branch and gives 0 rows, because low performers are only offered
        // under "Marks".
        if (isTopScorer && filterType.equals("Marks") && classTestDetails.getTopScorer() != null && classTestDetails.getTopScorer().size() != 0) {
            return classTestDetails.getTopScorer().size();
        } else if (isTopScorer && filterType.equals("Accuracy") && classTestDetails.getMostAcurate() != null && classTestDetails.getMostAcurate().size() != 0) {
            return classTestDetails.getMostAcurate().size();
        } else if (!isTopScorer && filterType.equals("Marks") && classTestDetails.getLowPerformingStudents() != null && classTestDetails.getLowPerformingStudents().size() != 0) {
            return classTestDetails.getLowPerformingStudents().size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself, so it follows the row's place rather than the student.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ClassDialogBinding binding = ClassDialogBinding.inflateItem(inflater, (RecyclerView) parent);
        // The binding's buttonLayoutOrRoot view becomes the holder's item view.
        ClassTestViewHolder holder = new ClassTestViewHolder(binding.buttonLayoutOrRoot);
        // The binding is kept on the holder after construction so that bind can reach the row's
        // child views.
        holder.binding = binding;

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassTestViewHolder holderView = (ClassTestViewHolder) holder;
        // With no details set nothing is written, so a recycled row keeps the text and image of
        // its previous bind.
        if (this.classTestDetails != null) {
            if (this.isTopScorer && filterType.equals("Marks") && this.classTestDetails.getTopScorer() != null && this.classTestDetails.getTopScorer().size() != 0) {
                // position is in range because getItemCount returned this same list's size under
                // the same conditions.
                ClassTestDetails.TopScorerBean topScorerBean = classTestDetails.getTopScorer().get(position);
                // The image is loaded only when an activity is set and the URL is non-empty;
                // otherwise the ImageView is left as it was.
                if (activity != null && !TextUtils.isEmpty(topScorerBean.getImage())) {
                    CommonUtil.Companion companion = CommonUtil.companion;
                    companion.loadImage(activity, (ImageView) holderView.binding.rootOrUserImage, topScorerBean.getImage(), topScorerBean.getImage(), "u", true);
                }
                ((TextView) holderView.binding.titleOrUserNameText).setText(topScorerBean.getName());
                ((TextView) holderView.binding.acceptOrRankText).setText(String.valueOf(topScorerBean.getMarks()));
                ((TextView) holderView.binding.headerOrScoreText).setText(String.valueOf(topScorerBean.getAccuracy()));
            } else if (this.isTopScorer && filterType.equals("Accuracy") && this.classTestDetails.getMostAcurate() != null && this.classTestDetails.getMostAcurate().size() != 0) {
                ClassTestDetails.MostAcurateBean mostAcurateBean = classTestDetails.getMostAcurate().get(position);
                if (activity != null && !TextUtils.isEmpty(mostAcurateBean.getImage())) {
                    CommonUtil.Companion companion = CommonUtil.companion;
                    companion.loadImage(activity, (ImageView) holderView.binding.rootOrUserImage, mostAcurateBean.getImage(), mostAcurateBean.getImage(), "u", true);
                }
                ((TextView) holderView.binding.titleOrUserNameText).setText(mostAcurateBean.getName());
                ((TextView) holderView.binding.acceptOrRankText).setText(String.valueOf(mostAcurateBean.getMarks()));
                ((TextView) holderView.binding.headerOrScoreText).setText(String.valueOf(mostAcurateBean.getAccuracy()));
            } else if (!this.isTopScorer && filterType.equals("Marks") && this.classTestDetails.getLowPerformingStudents() != null && this.classTestDetails.getLowPerformingStudents().size() != 0) {
                ClassTestDetails.LowPerformingStudentsBean lowPerformingStudentsBean = classTestDetails.getLowPerformingStudents().get(position);
                if (activity != null && !TextUtils.isEmpty(lowPerformingStudentsBean.getImage())) {
                    CommonUtil.Companion companion = CommonUtil.companion;
                    companion.loadImage(activity, (ImageView) holderView.binding.rootOrUserImage, lowPerformingStudentsBean.getImage(), lowPerformingStudentsBean.getImage(), "u", true);
                }
                ((TextView) holderView.binding.titleOrUserNameText).setText(lowPerformingStudentsBean.getName());
                ((TextView) holderView.binding.acceptOrRankText).setText(String.valueOf(lowPerformingStudentsBean.getMarks()));
                ((TextView) holderView.binding.headerOrScoreText).setText(String.valueOf(lowPerformingStudentsBean.getAccuracy()));
            }
        }
    }

    public static final class ClassTestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by onCreateViewHolder after construction, not by the constructor.
         */
        public ClassDialogBinding binding;

        public ClassTestViewHolder(View itemView) {
            super(itemView);
        }
    }

}
