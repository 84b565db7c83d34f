package com.cloud.step.walk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

/** Pictures shipped in the app's assets. */
object BitmapUtils {
    /** The picture at [path] in the assets, or null when there is none. */
    fun load(path: String, context: Context): Bitmap? = try {
        context.assets.open(path).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
