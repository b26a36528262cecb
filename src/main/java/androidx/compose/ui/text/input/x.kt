/*
 * Builds the state for one AndroidComposeView. It stores the given view and input method, two
 * callbacks that do nothing, and a starting s made from a fresh text wrapper and z.b_4. It also
 * holds a list of weak references and one value computed only when first read.
 */
package androidx.compose.ui.text.input

import android.view.Choreographer
import android.view.View

import androidx.compose.animation.core.T
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.z

import java.lang.ref.WeakReference

class x(view: AndroidComposeView, inputMethod: i) {
    @JvmField
    val a: View
    @JvmField
    val b: i
    @JvmField
    val c: v
    @JvmField
    val d: w
    @JvmField
    val e: s
    @JvmField
    val f: h
    /**
     * Weak references let the listed o objects be collected even while they remain in the list.
     */
    @JvmField
    val g: ArrayList<WeakReference<o>>
    @JvmField
    val h_3: Lazy<Any?>

    init {
        val t = T()
        t.a_4 = view
        lazy(LazyThreadSafetyMode.NONE, androidx.compose.foundation.text.j(t, 1))
        Choreographer.getInstance()
        a = view
        b = inputMethod
        c = v
        d = w
        val selection = z.b_4
        val text = androidx.compose.ui.text.b("")
        e = s(text, selection, null)
        f = h.f
        g = ArrayList()
        // NONE mode does no locking, so this value must only be read from one thread. Its
        // initializer runs on first read, not during construction.
        h_3 = lazy(LazyThreadSafetyMode.NONE, androidx.compose.foundation.text.modifiers.g(this, 1))
    }
}
