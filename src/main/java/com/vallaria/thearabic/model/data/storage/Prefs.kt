/*
 * Wraps one private SharedPreferences file named "pref" as typed properties and keyed functions,
 * so callers read and write settings, quiz progress, dialog flags, counters and text-to-speech
 * values without handling raw keys. Each getter supplies its own default when its key has never
 * been written. Each setter writes through apply(), which updates the in-memory values at once and
 * persists to disk in the background. Some keys are built from arguments, so the matching getter
 * and setter must be given the same ids.
 */
package com.vallaria.thearabic.model.data.storage

import android.content.Context

import com.vallaria.thearabic.entity.quiz.QuizGameType

class Prefs(private val context: Context) {

    /**
     * The lazy delegate delays the getSharedPreferences call until the first read or write, so
     * building Prefs does not open the file.
     */
    private val sharedPreferences by lazy { context.getSharedPreferences("pref", Context.MODE_PRIVATE) }

    /**
     * An empty string means no locale has been saved; the elvis operator only covers the nullable
     * return type of getString.
     */
    var languageKey: String
        get() = sharedPreferences.getString("locale", "") ?: ""
        set(value) {
            sharedPreferences.edit().putString("locale", value).apply()
        }


    /**
     * With no stored translation locale this falls back to the current languageKey, so it follows
     * that value until set. For example, languageKey "ar" with nothing stored reads as "ar". "en"
     * is returned only if getString yields null.
     */
    var sourceLocale: String
        get() = sharedPreferences.getString("translation_locale", languageKey) ?: "en"
        set(value) {
            sharedPreferences.edit().putString("translation_locale", value).apply()
        }


    /**
     * Reads true until some caller stores false.
     */
    var isFirstLaunch: Boolean
        get() = sharedPreferences.getBoolean("first_launch", true)
        set(value) {
            sharedPreferences.edit().putBoolean("first_launch", value).apply()
        }

    /**
     * The key is built per category, for example id "5" becomes "reading_5_is_completed"; ids
     * never written read as false.
     */
    fun isReadingCompleted(categoryId: String): Boolean =
        sharedPreferences.getBoolean("reading_${categoryId}_is_completed", false)

    fun setIsReadingCompleted(categoryId: String, isCompleted: Boolean) {
        sharedPreferences.edit().putBoolean("reading_${categoryId}_is_completed", isCompleted).apply()
    }

    var isQuizVibrationEnabled: Boolean
        get() = sharedPreferences.getBoolean("quiz_vibration_enabled", true)
        set(value) {
            sharedPreferences.edit().putBoolean("quiz_vibration_enabled", value).apply()
        }

    var isQuizSoundEnabled: Boolean
        get() = sharedPreferences.getBoolean("quiz_sound_enabled", true)
        set(value) {
            sharedPreferences.edit().putBoolean("quiz_sound_enabled", value).apply()
        }


    var isQuizMusicEnabled: Boolean
        get() = sharedPreferences.getBoolean("quiz_music_enabled", true)
        set(value) {
            sharedPreferences.edit().putBoolean("quiz_music_enabled", value).apply()
        }

    /**
     * Reads 20 when never stored; the setter saves any value it is given with no range check.
     */
    var quizLives: Int
        get() = sharedPreferences.getInt("quiz_lives", 20)
        set(value) {
            sharedPreferences.edit().putInt("quiz_lives", value).apply()
        }


    /**
     * Uses a "day_" prefix, so these keys never collide with the "reading_" keys above, even for
     * equal ids.
     */
    fun isQuizCompleted(dayId: Long) =
        sharedPreferences.getBoolean("day_${dayId}_is_completed", false)

    fun setIsQuizCompleted(dayId: Long, isCompleted: Boolean) {
        sharedPreferences.edit().putBoolean("day_${dayId}_is_completed", isCompleted).apply()
    }

    /**
     * The key joins the game type's type string with the category id, so each type and category
     * pair keeps its own position; category 4 gives "quiz_game_<type>_category_4_last_position".
     * Reads 0 when nothing is saved.
     */
    fun gameLastPosition(quizType: QuizGameType, categoryId: Long) =
        sharedPreferences.getInt("quiz_game_${quizType.type}_category_${categoryId}_last_position", 0)

    fun setGameLastPosition(
        position: Int,
        quizType: QuizGameType,
        categoryId: Long
    ) {
        sharedPreferences.edit().putInt("quiz_game_${quizType.type}_category_${categoryId}_last_position", position).apply()
    }

    var rateAppDialog: Boolean
        get() = sharedPreferences.getBoolean("show_rate_dialog", true)
        set(value) {
            sharedPreferences.edit().putBoolean("show_rate_dialog", value).apply()
        }

    var likeAppDialog: Boolean
        get() = sharedPreferences.getBoolean("show_like_app_dialog", true)
        set(value) {
            sharedPreferences.edit().putBoolean("show_like_app_dialog", value).apply()
        }

    var likeAppScreen: Boolean
        get() = sharedPreferences.getBoolean("show_like_app_screen", true)
        set(value) {
            sharedPreferences.edit().putBoolean("show_like_app_screen", value).apply()
        }

    var showAdOnMainItemClick: Boolean
        get() = sharedPreferences.getBoolean("show_ad_main_item_click", true)
        set(value) {
            sharedPreferences.edit().putBoolean("show_ad_main_item_click", value).apply()
        }

    /**
     * Stored as a plain value, so counting an open means reading it, adding one and assigning it
     * back.
     */
    var opensCounter: Int
        get() = sharedPreferences.getInt("count_of_app_opens", 0)
        set(value) {
            sharedPreferences.edit().putInt("count_of_app_opens", value).apply()
        }

    var menuItemOpensCounter: Int
        get() = sharedPreferences.getInt("count_of_menu_item_opens", 0)
        set(value) {
            sharedPreferences.edit().putInt("count_of_menu_item_opens", value).apply()
        }

    /**
     * Reads 0 when no claim has been stored.
     */
    var lastClaimRewardDate: Long
        get() = sharedPreferences.getLong("last_claim_reward_date", 0L)
        set(value) {
            sharedPreferences.edit().putLong("last_claim_reward_date", value).apply()
        }

    var lastClaimRewardNumber: Int
        get() = sharedPreferences.getInt("last_claim_reward_number", 0)
        set(value) {
            sharedPreferences.edit().putInt("last_claim_reward_number", value).apply()
        }

    /**
     * Reads 0.8f until set. It is stored apart from englishTtsPosition (default 3), and this class
     * does not keep the two consistent.
     */
    var englishTts: Float
        get() = sharedPreferences.getFloat("english_tts", 0.8f)
        set(value) {
            sharedPreferences.edit().putFloat("english_tts", value).apply()
        }

    var englishTtsPosition: Int
        get() = sharedPreferences.getInt("english_tts_position", 3)
        set(value) {
            sharedPreferences.edit().putInt("english_tts_position", value).apply()
        }

    var arabicTts: Float
        get() = sharedPreferences.getFloat("arabic_tts", 0.8f)
        set(value) {
            sharedPreferences.edit().putFloat("arabic_tts", value).apply()
        }

    var arabicTtsPosition: Int
        get() = sharedPreferences.getInt("arabic_tts_position", 3)
        set(value) {
            sharedPreferences.edit().putInt("arabic_tts_position", value).apply()
        }
}
