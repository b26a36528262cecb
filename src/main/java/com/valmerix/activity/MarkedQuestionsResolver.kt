package com.valmerix.activity

import android.content.Intent
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.AllMarkedQuestionsModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.gson.Gson

/**
 * Opens the loaded incorrect questions in [TestActivity].
 */
class MarkedQuestionsResolver(
    val activity: MySavedListActivity,
    s: String
) : ResponseResolver<AllMarkedQuestionsModel>(
    activity, "Test_InCorrectQues", s
) {
    override fun success(data: AllMarkedQuestionsModel?) {
        val questionsList = ArrayList<Any?>()
        // A null response or an empty list only dismisses the progress dialog, and no screen opens.
        if (data != null && data.getQuestionList().size != 0) {
            questionsList.clear()
            questionsList.addAll(data.getQuestionList())
            ProgressDialogHelper.dismiss()
            val intent = Intent(activity, TestActivity::class.java)
            intent.putExtra("isForMarkedQuestions", true)
            intent.putExtra(
                "markedQuesList",
                Gson().toJson(questionsList)
            )
            activity.startActivity(intent)
        } else {
            ProgressDialogHelper.dismiss()
        }
    }

    /**
     * Errors, including a reply without a body, only dismiss the progress dialog and show nothing.
     */
    override fun onError(error: APIError) {
        ProgressDialogHelper.dismiss()
    }
}
