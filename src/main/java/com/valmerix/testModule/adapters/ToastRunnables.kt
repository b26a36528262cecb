package com.valmerix.testModule.adapters

/*
 * Tasks the quiz pager posts around its toasts. showStreakToast and showIncorrectToast prepare
 * QuestionPagerAdapter.currentToast; these show it once the page has settled.
 */

/** Shows the prepared hat-trick (3 in a row) toast. */
class HatTrickRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared winning-streak (8 in a row) toast. */
class WinningStreakRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared "Good Start!" toast. */
class GoodStartRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared "Getting Better!" toast. */
class GettingBetterRunnable : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared "Getting impressive!" toast. */
class GettingImpressiveRunnable : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared "Hidden Genius" toast. */
class HiddenGeniusRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared "Getting close to Perfection!" toast. */
class ClosePerfectionRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/** Shows the prepared "You are the MASTER!" toast. */
class MasterRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}

/**
 * kind 0 shows the prepared five-in-a-row toast; kind 1 takes down the short "Correct!" toast
 * that was shown straight away.
 */
class ToastRunnable(val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            QuestionPagerAdapter.currentToast?.cancel()
        } else {
            QuestionPagerAdapter.currentToast?.show()
        }
    }
}

/**
 * Shows the prepared toast after its pause: kind 0 the "incorrect" toast, kind 1 the "Good
 * going" band.
 */
class ToastHideRunnable(val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}
