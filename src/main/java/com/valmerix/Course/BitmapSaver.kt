/*
 * Runnable that JPEG-encodes a bitmap into a file, so the write can run on a worker thread. Any
 * error is caught and printed, so run() never throws and the caller gets no failure signal.
 */
package com.valmerix.Course

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

// Writes the bitmap to the image file as JPEG; both modes do the same work.
class BitmapSaver(val imageFile: File, val bitmap: Bitmap, val mode: Int) : Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                try {
                    // use() closes the stream even if compress throws; quality 80 is on a 0–100
                    // scale, and an existing file is truncated and overwritten.
                    FileOutputStream(imageFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    FileOutputStream(imageFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
