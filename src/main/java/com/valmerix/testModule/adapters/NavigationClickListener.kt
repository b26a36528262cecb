package com.valmerix.testModule.adapters

import android.view.View

/** "Report" on a quiz page: opens the report sheet for that page's question. */
class NavigationClickListener(val adapter: QuestionPagerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.showReportDialog(position, v)
    }
}
