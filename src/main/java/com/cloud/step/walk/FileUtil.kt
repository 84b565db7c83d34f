/*
 * Creates files under the app's external files directory for a given type, compresses bitmaps to
 * JPEG bytes, and reads whole files into byte arrays. Both create functions follow the same steps:
 * get the directory from SuperPowerApplication, make it if it is absent, build a name, create the
 * file if it is absent, and return null if any step throws. Names come from StringDecoder.decode,
 * and createTimestampedFile adds the current time formatted by a decoded pattern.
 */
package com.cloud.step.walk

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Environment
import com.pelvivel.superpower.app.SuperPowerApplication
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 文件操作帮助类
 */
object FileUtil {

    private val TAG = Environment.getExternalStorageState() + File.separator + StringDecoder.decode("")
    @SuppressLint("SimpleDateFormat")
    fun createTimestampedFile(type: String): File? {
        // This stays null when an exception is caught, so callers must handle a null result.
        var file: File? = null
        try {
            val dir = SuperPowerApplication.getInstance().getExternalFilesDir(type)
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            val sdf =
                SimpleDateFormat(StringDecoder.decode(""))
            // Two calls that format to the same timestamp get the same name, and the existing file
            // is then returned because createNewFile is skipped.
            val timestamp = sdf.format(Date())
            val fileName: String =
                StringDecoder.decode("") + timestamp + StringDecoder.decode("")
            val newFile = File(dir?.absolutePath + File.separator + fileName)
            if (!newFile.exists()) {
                newFile.createNewFile()
            }
            file = newFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    @SuppressLint("SimpleDateFormat")
    fun createFile(type: String): File? {
        var file: File? = null
        try {
            val dir = SuperPowerApplication.getInstance().getExternalFilesDir(type)
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            // The name does not depend on the call, so repeated calls with the same type return
            // the same file.
            val fileName: String =StringDecoder.decode("")
            val newFile = File(dir?.absolutePath + File.separator + fileName)
            if (!newFile.exists()) {
                newFile.createNewFile()
            }
            file = newFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun compressToJpeg(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // This uses quality 90 out of 100, and the whole encoded image is held in memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        return outputStream.toByteArray()
    }


    /**
     * 读文件
     *
     * @throws IOException
     */
    @kotlin.jvm.Throws(IOException::class)
    fun readFileBytes(name: String?): ByteArray? {
        val f = File(name)
        if (!f.exists()) {
            throw FileNotFoundException(name)
        }
        // The file length only sets the starting capacity, and the stream grows if more bytes
        // arrive.
        val bos = ByteArrayOutputStream(f.length().toInt())
        var `in`: BufferedInputStream? = null
        try {
            `in` = BufferedInputStream(FileInputStream(f))
            var buf_size = 1024
            val buffer = ByteArray(buf_size)
            var len = 0
            // read returns -1 at the end of the stream, and also stores each count in len so that
            // only the bytes actually read are copied.
            while (-1 != `in`.read(buffer, 0, buf_size).also { len = it }) {
                bos.write(buffer, 0, len)
            }
            return bos.toByteArray()
        } finally {
            try {
                `in`?.close()
            }catch (e : IOException){
                e.printStackTrace()
            }
            bos.close()
        }
    }

}
