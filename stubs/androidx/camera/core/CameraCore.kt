// Stand-in for the device camera behind androidx.camera (CameraX core), which no registry here serves.
// Only the members ScanCameraXActivity calls. There is no camera: a picture taken is a plain frame of the
// asked aspect ratio, written as JPEG to the file the app asked for.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

interface Camera

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(1)
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun setTargetAspectRatio(ratio: Int) = this
        fun build() = Preview()
    }
}

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor(private val aspectRatio: Int) : UseCase() {
    var flashMode = FLASH_MODE_OFF
    var targetRotation = 0

    /** Writes the frame to the file of [options] and reports on [executor]. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val (width, height) = if (aspectRatio == AspectRatio.RATIO_4_3) 480 to 640 else 360 to 640
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        try {
            FileOutputStream(options.file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException(e.toString(), e)) }
        }
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exc: ImageCaptureException)
    }

    class Builder {
        private var ratio = AspectRatio.RATIO_4_3
        fun setTargetAspectRatio(ratio: Int) = apply { this.ratio = ratio }
        fun build() = ImageCapture(ratio)
    }

    companion object {
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }
}
