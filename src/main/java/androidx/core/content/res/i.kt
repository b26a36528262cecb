package androidx.core.content.res

import com.valmerix.activity.AskValmerixAi

/**
 * Holds the app's outlined code (an R8 lambda of Ask AI parked under this library name). Kind 1:
 * shows loading step number step while the answer is being written.
 */
class i(@JvmField val activity: AskValmerixAi, @JvmField val step: Int, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val steps = activity.loadingSteps ?: return
        if (step < steps.size) {
            activity.binding.tvLoaderText.text = steps[step]
        }
    }
}
