package com.valmerix.testModule.adapters

import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.Chapter

/**
 * Question state of a test page set that outlives the screen: the questions handed to the
 * revision screen, and the questions answered wrongly, both keyed by question id.
 */
class TestRevisionViewModel : ViewModel() {
    val savedCourses = HashMap<String, Chapter>()
    val answers = HashMap<String, Chapter>()

    /** Keeps the question among the wrongly answered ones; a later correct answer removes it. */
    fun recordIncorrect(question: Chapter) {
        answers[question.id] = question
    }
}
