/*
 * Saves a bitmap as a JPEG in the shared images collection through MediaStore, returning the new
 * URI, or the caught IOException, wrapped in a Result.
 */
package com.vallaria.thearabic.model.data.repository

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.vallaria.thearabic.model.data.repository._core.Result
import timber.log.Timber
import java.io.IOException

class ScreenshotRepository() {

    suspend fun saveScreenshot(bitmap: Bitmap, contentResolver: ContentResolver): Result<Uri> {
        val imageUri: Uri?
        val imageName = "arabic_${System.currentTimeMillis()}.jpg"

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // On Android Q and later the image goes under Pictures and is marked pending, which
            // hides it from other apps until the flag is cleared after writing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        // The record is created before any bytes are written; a null URI becomes an IOException
        // inside the try, so it takes the same failure path as a write error.
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        var result: Result<Uri>
        try {
            if (imageUri == null) {
                throw IOException("Failed to create new MediaStore record")
            }

            val outputStream = contentResolver.openOutputStream(imageUri)
                    ?: throw IOException("Failed to get output stream.")

            outputStream.use {
                // A false return from compress is treated as a failure, just like a missing
                // stream.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                    throw IOException("Failed to save bitmap.")
                }
            }

            // Publish the finished image to other apps
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            }
            contentResolver.update(imageUri, contentValues, null, null)
            result = Result.success(imageUri)
        } catch (e: IOException) {
            Timber.e(e)
            // Removes the half-created record so a failed save leaves no empty image entry behind.
            if (imageUri != null) {
                contentResolver.delete(imageUri, null, null)
            }
            result = Result.failure(e)
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            }
        }

        return result
    }
}
