/*
 * Takes a picture picked from the album, copies it into the app cache, reads how far it must turn
 * from its EXIF orientation, turns the bitmap upright and hands it on as base64 text. The steps
 * share one cache file, so each pick replaces the previous picture.
 */
package com.cloud.step.walk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import java.io.File

/** Picks a picture from the album and copies it to a file the scan can read. */
object AlbumHelper {
    fun launch(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Gives null when the intent carries no uri, when the resolver opens no stream, or when the
     * copy throws. The copy always goes to the same file, so a path returned earlier now points at
     * the newest pick.
     */
    fun getFilePath(data: Intent?, context: Context): String? {
        val uri = data?.data ?: return null
        return try {
            val file = File(context.cacheDir, "album.jpg")
            // The elvis covers a null stream from openInputStream, so no path is returned for a
            // file that was never written.
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}

/** The picture's turn from its EXIF data, turning it upright, and its encoding for the recogniser. */
object ImageProcessor {
    /**
     * Orientations other than the three plain turns, flips among them, give 0, as does a file
     * whose EXIF can't be read.
     */
    fun getRotation(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }

    fun rotateBitmap(rotation: Int, bitmap: Bitmap): Bitmap {
        // For example, 0 or 360 returns the very same bitmap, while 90 builds a new one with width
        // and height swapped.
        if (rotation % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Hands the JPEG on as base64 text ([who] names the caller), or tells why it can't. */
    fun recognize(jpeg: ByteArray, who: String, urlEncode: Boolean, onImage: (String, String) -> Unit, onError: (String) -> Unit) {
        // Nothing is encoded for an empty array; only onError runs.
        if (jpeg.isEmpty()) return onError(who)
        val image = Base64.encodeToString(jpeg, Base64.NO_WRAP)
        // URL encoding rewrites the base64 characters '+', '/' and '=' as %2B, %2F and %3D.
        onImage(if (urlEncode) java.net.URLEncoder.encode(image, "UTF-8") else image, who)
    }
}

object BitmapRotator {
    fun readRotation(path: String): Int = ImageProcessor.getRotation(path)
    fun rotateBitmap(rotation: Int, bitmap: Bitmap): Bitmap = ImageProcessor.rotateBitmap(rotation, bitmap)
}

object ImageUtils {
    fun getDrawable(view: ImageView): Drawable? = view.drawable
}

object JsonUtil {
    private val gson = Gson()
    fun <T> parse(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}

typealias UrlSignature = ObjectKey
