/*
 * Passes the exam search result to SearchCourseFragment.showRelatedExams.
 */
package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.RelatedExam
import com.valmerix.retrofit2.ResponseResolver

/**
 * Exams whose names match the search fill the related-exams section.
 */
class ExamSearchCallback(
    private val fragment: SearchCourseFragment,
    activity: FragmentActivity,
    params: String
) : ResponseResolver<ArrayList<RelatedExam>>(activity, "GetExamSearch", params) {
    override fun success(exams: ArrayList<RelatedExam>) {
        // The answer can arrive after the fragment is detached or its view is gone; in that case
        // the result is dropped.
        if (fragment.isAdded && fragment.binding != null) {
            fragment.showRelatedExams(exams)
        }
    }
}
