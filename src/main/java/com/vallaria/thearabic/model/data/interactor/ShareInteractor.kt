package com.vallaria.thearabic.model.data.interactor

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import com.vallaria.thearabic.model.data.repository.ScreenshotRepository
import com.vallaria.thearabic.model.data.repository._core.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareInteractor(private val screenshotRepository: ScreenshotRepository) {

    /**
     * Saves the bitmap to shared Pictures on Dispatchers.IO; the Uri is what gets shared.
     */
    suspend fun shareScreenShot(bitmap: Bitmap, contentResolver: ContentResolver): Result<Uri> =
        withContext(Dispatchers.IO) { screenshotRepository.saveScreenshot(bitmap, contentResolver) }
}
