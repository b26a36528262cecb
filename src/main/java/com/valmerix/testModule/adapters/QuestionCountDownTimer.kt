package com.valmerix.testModule.adapters

import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale

/**
 * Per-question countdown shown as "mm:ss" on the page at position. When it runs out the
 * question is finished and its answer revealed.
 */
class QuestionCountDownTimer(
    val adapter: QuestionPagerAdapter,
    val tvTimer: TextView,
    val position: Int,
    timeMillis: Long
) : CountDownTimer(timeMillis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        val text = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
        tvTimer.text = text
        adapter.lastTimerValue = seconds.toString()
        adapter.lastTickTime = millisUntilFinished
    }

    override fun onFinish() {
        tvTimer.text = "00:00"
        adapter.lastTimerValue = "0"
        adapter.finishQuestion(position, true)
    }
}
