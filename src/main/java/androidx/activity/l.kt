package androidx.activity

import com.valmerix.contentLearn.DocViewerActivity

import java.util.ArrayList

/**
 * a picks the branch, and the constructors are private so each value of a only arrives with the c
 * and d types its branch casts to.
 */
class l private constructor(
    @JvmField val a: Int,
    @JvmField val c: Any,
    @JvmField val b: Int,
    @JvmField val d: Any
) : Runnable {

    constructor(c: DocViewerActivity, d: kotlin.jvm.internal.Ref.ObjectRef<*>, b: Int) : this(1, c, b, d)

    override fun run() {
        val b = this.b
        val d = this.d
        val c = this.c
        // Tag 0 was ComponentActivity's activity-result dispatch that R8 merged into this class; the
        // served library runs its own copy, so it is dropped here.
        when (this.a) {
            else -> {
                val activity = c as DocViewerActivity
                val loaderTextList = (d as kotlin.jvm.internal.Ref.ObjectRef<*>).element!!
                // b must be a valid index into the list, and the list must be non-null.
                activity.getDocBinding().tvLoaderText.setText((loaderTextList as ArrayList<*>)[b] as CharSequence)
            }
        }
    }
}
