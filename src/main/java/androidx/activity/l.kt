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

    constructor(c: ComponentActivity.g, b: Int, d: androidx.activity.result.contract.a.a_2<*>) : this(0, c, b, d)
    constructor(c: DocViewerActivity, d: kotlin.jvm.internal.y<*>, b: Int) : this(1, c, b, d)

    override fun run() {
        val b = this.b
        val d = this.d
        val c = this.c
        when (this.a) {
            0 -> {
                val registry = c as ComponentActivity.g
                val result = (d as androidx.activity.result.contract.a.a_2<*>).a
                // An unknown request code b has no key, so the result is dropped.
                val iKey = registry.a_4.get(b) as String?
                if (iKey != null) {
                    val callbackAndContract = registry.e.get(iKey) as androidx.activity.result.e.a<*>?
                    if (callbackAndContract?.a == null) {
                        registry.g.remove(iKey)
                        registry.f_3.put(iKey, result)
                        return
                    }
                    @Suppress("UNCHECKED_CAST")
                    val callback = callbackAndContract.a as androidx.activity.result.a<Any?>
                    // Removing from d_3 makes delivery happen at most once per key.
                    if (registry.d_3.remove(iKey)) {
                        callback.c(result)
                    }
                }
            }
            else -> {
                val activity = c as DocViewerActivity
                val loaderTextList = (d as kotlin.jvm.internal.y<*>).a!!
                // b must be a valid index into the list, and the list must be non-null.
                activity.getDocBinding().tvLoaderText.setText((loaderTextList as ArrayList<*>)[b] as CharSequence)
            }
        }
    }
}
