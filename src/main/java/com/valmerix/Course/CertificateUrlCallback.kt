/*
 * Implements a plain (String) -> Unit function, so the certificate fetch can hand over the link
 * and have CourseActivity start the viewer screen with it.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle

/**
 * Opens the received certificate URL in [LoadUrlActivity] through the Google Drive viewer.
 */
class CertificateUrlCallback(
    private val activity: CourseActivity
) : (String) -> Unit {

    override fun invoke(res: String) {
        activity.apply {
            startActivity(
                Intent(this, LoadUrlActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        // The raw link and its viewer-wrapped form travel side by side.
                        putString("baseurl", res)
                        putString("url", "https://drive.google.com/viewerng/viewer?url=" + res)
                    })
                }
            )
        }
    }
}
