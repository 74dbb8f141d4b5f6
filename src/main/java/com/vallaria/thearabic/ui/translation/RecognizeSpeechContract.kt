package com.vallaria.thearabic.ui.translation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Takes a language tag and returns the recognizer's candidate transcripts.
 */
class RecognizeSpeechContract : ActivityResultContract<String, List<String>>() {

    /**
     * The same tag fills every language-tag extra and only results in that language are asked
     * for, which pins recognition to one language. At most 10 candidates are requested.
     */
    override fun createIntent(context: Context, language: String): Intent {
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                language
            )
            .putExtra(
                "android.speech.extra.ADDITIONAL_LANGUAGES", // RecognizerIntent.EXTRA_ADDITIONAL_LANGUAGES, newer than the API 35 SDK
                arrayOf(language)
            )
            .putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                language
            )
            .putExtra(
                RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                true
            )
            .putExtra(
                RecognizerIntent.EXTRA_MAX_RESULTS, 10
            )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String> {
        // A cancelled or failed result, missing data, or a missing results list all give an empty
        // list, never null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: emptyList()
        }
        return emptyList()
    }
}
