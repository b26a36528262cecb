package com.valmerix.testModule.adapters

import com.valmerix.databinding.ItemQuizBinding

/** Loads the question page (data, built by buildHtml) into the question's WebView. */
class QuestionWebRunnable(
    val binding: ItemQuizBinding,
    val adapter: QuestionPagerAdapter,
    val data: String
) : Runnable {
    override fun run() {
        if (adapter.activity.isFinishing) return
        binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", data, "text/html; charset=utf-8", "UTF-8", null)
    }
}
