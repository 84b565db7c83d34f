/*
 * Decodes an image from a Uri on the IO dispatcher, sized against the screen, and hands a
 * CropResult to a CropImageView on the main thread. The view is held weakly, so when it has gone
 * or the work was cancelled the decoded bitmap is recycled instead of delivered. start replaces
 * job with the launched coroutine and cancel cancels whatever job holds at that moment. CropResult
 * carries either the bitmap with its sample size, rotation and flips, or the exception that
 * stopped decoding.
 */
package com.cloud.step.walk

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import com.pelvivel.superpower.scan.CropImageView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BitmapCropLoader(
    private val context: Context,
    view: CropImageView,
    val uri: Uri
) : CoroutineScope {

    /**
     * Starts as the parent Job for coroutineContext; once start assigns the launched child,
     * coroutineContext uses that child as its Job.
     */
    private var job: Job = Job()
    private val viewRef = WeakReference(view)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val reqWidth: Int
    private val reqHeight: Int

    /**
     * equals and hashCode cover every field, comparing bitmap and error with their own equals.
     */
    class CropResult(
        val uri: Uri,
        val bitmap: Bitmap?,
        val loadSampleSize: Int,
        val degreesRotated: Int,
        val flipHorizontally: Boolean,
        val flipVertically: Boolean,
        val error: Exception?
    ) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is CropResult) return false

            if (uri != o.uri) return false
            if (bitmap != o.bitmap) return false
            if (loadSampleSize != o.loadSampleSize) return false
            if (degreesRotated != o.degreesRotated) return false
            if (flipHorizontally != o.flipHorizontally) return false
            if (flipVertically != o.flipVertically) return false
            return error == o.error
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + (bitmap?.hashCode() ?: 0)
            result = 31 * result + loadSampleSize
            result = 31 * result + degreesRotated
            result = 31 * result + (if (flipHorizontally) 1 else 0)
            result = 31 * result + (if (flipVertically) 1 else 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return StringDecoder.a("") +
                    uri + StringDecoder.a("") +
                    bitmap + StringDecoder.a("") +
                    loadSampleSize + StringDecoder.a("") +
                    degreesRotated + StringDecoder.a("") +
                    flipHorizontally + StringDecoder.a("") +
                    flipVertically + StringDecoder.a("") +
                    error + ""
        }
    }

    init {
        val metrics: DisplayMetrics = view.resources.displayMetrics
        // Above density 1 the pixel size is divided by density, e.g. 1080x2340 at density 3.0
        // gives reqWidth 360 and reqHeight 780; at density 1 or below the raw pixels are used.
        val densityAdj = if (metrics.density > 1) 1.0 / metrics.density else 1.0
        val width = (metrics.widthPixels * densityAdj).toInt()
        val height = (metrics.heightPixels * densityAdj).toInt()
        reqWidth = width
        reqHeight = height
    }

    // Hands the result to the view on the main thread, or recycles the bitmap if nobody takes it
    private suspend fun decodeAndDeliver(result: CropResult) {
        withContext(Dispatchers.Main) {
            var deliver = true
            // If the calling coroutine was cancelled or the view reference is cleared, deliver
            // stays true and a non-null bitmap is recycled here.
            if (isActive) {
                val cropImageView: CropImageView? = viewRef.get()
                if (cropImageView != null) {
                    cropImageView.j(result)
                    deliver = false
                }
            }

            if (deliver && result.bitmap != null) {
                result.bitmap.recycle()
            }
        }
    }

    fun cancel() {
        job.cancel()
    }

    /**
     * A second call replaces job, so cancel then reaches only the newest coroutine.
     */
    fun start() {
        job = launch(Dispatchers.IO) {
            try {
                // The checks before sampling and before the full decode skip the remaining work
                // once cancel has run.
                if (isActive) {
                    val source = BitmapDecoder.sample(context, uri, reqWidth, reqHeight)

                    if (isActive) {
                        val byteArray = source.options()
                        val bitmap = BitmapDecoder.decode(byteArray, context, uri)
                        val result = CropResult(
                            uri,
                            bitmap.bitmap(),
                            source.sampleSize(),
                            bitmap.rotation(),
                            bitmap.flipHorizontal(),
                            bitmap.flipVertical(),
                            null
                        )
                        decodeAndDeliver(result)
                    }
                }
            } catch (e: Exception) {
                decodeAndDeliver(
                    CropResult(
                        uri,
                        null,
                        0,
                        0,
                        false,
                        false,
                        e
                    )
                )
            }
        }
    }
}
