/*
 * Builds the four quiz game modes from a vocabulary category's words, tracks each word's answer
 * and the resume position, and keeps a balance of lives that is needed to continue a session or
 * unlock a category. Category rows and answer rows are written to the database the first time a
 * type's categories or a game's items are loaded. markAsCorrectAnswered and markAsWrongAnswered
 * then update the answer rows as the user plays. When a game is loaded with continueGame, the
 * stored answers are applied to freshly shuffled options, and loadGamePosition returns the saved
 * index to resume from. Lives are kept in prefs, and every change made here goes through
 * setQuizLives, which also pushes the new value to the StateFlow from getQuizLivesFlow.
 */
package com.vallaria.thearabic.model.data.repository

import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.entity.quiz.QuizGame
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.entity.quiz.hear_and_choose.HearAndChooseItem
import com.vallaria.thearabic.entity.quiz.hear_and_choose.HearAndChooseOption
import com.vallaria.thearabic.entity.quiz.hit_the_word.HitTheWordItem
import com.vallaria.thearabic.entity.quiz.hit_the_word.HitTheWordOption
import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeItem
import com.vallaria.thearabic.entity.quiz.quiz_time.QuizTimeOption
import com.vallaria.thearabic.entity.quiz.true_or_false.TrueOrFalseItem
import com.vallaria.thearabic.manager.event.EventLoggerManager
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor
import com.vallaria.thearabic.model.data.repository._core.NotEnoughLivesException
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.model.data.storage.db.AppDatabase
import com.vallaria.thearabic.model.data.storage.db.dao.QuizAnswerDao
import com.vallaria.thearabic.model.data.storage.db.dao.QuizCategoryDao
import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizAnswerEntity
import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizCategoryEntity
import com.vallaria.thearabic.model.system.ResourceManager
import com.vallaria.thearabic.ui._core.extensions.getIcon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * All five dependencies come in through the constructor; the two DAOs are not taken from
 * appDatabase here but on first use.
 */
class QuizRepository(
    private val resourceManager: ResourceManager,
    private val vocabularyInteractor: VocabularyInteractor,
    private val prefs: Prefs,
    private val appDatabase: AppDatabase,
    private val eventLoggerManager: EventLoggerManager
) {
    /**
     * continueGameSession charges LIVES_PER_GAME and unlockCategory charges LIVES_TO_UNLOCK.
     * onUserEarnedReward adds LIVES_REWARD_AD and markAsLivesEarned adds LIVES_REWARD_GAME, so one
     * ad reward pays for exactly one continued session.
     */
    companion object {
        const val LIVES_PER_GAME = 3
        const val LIVES_REWARD_AD = 3
        const val LIVES_REWARD_GAME = 10
        const val LIVES_TO_UNLOCK = 10
        /**
         * Each load*Game method keeps only the first ten words of the category, in fetched order,
         * while the options are still drawn from the whole category.
         */
        const val GAME_ITEMS_COUNT = 10
        const val PASSING_SCORE = 0.75

        const val DELAY_AFTER_CORRECT_ANSWER = 500L
        const val DELAY_AFTER_WRONG_ANSWER = 1000L
    }

    /**
     * LazyThreadSafetyMode.NONE fetches the DAO without locking, so two threads that first touch
     * it at the same moment could each fetch one; quizAnswerDao below follows the same rule.
     */
    private val quizCategoryDao: QuizCategoryDao by lazy(LazyThreadSafetyMode.NONE) {
        appDatabase.quizCategoryDao()
    }

    private val quizAnswerDao: QuizAnswerDao by lazy(LazyThreadSafetyMode.NONE) {
        appDatabase.quizAnswerDao()
    }

    /**
     * Read from prefs on every access, so a language change applies to the next call. When true,
     * prompts show the Arabic word and options the English one; otherwise it is the other way
     * round.
     */
    val isArabic: Boolean get() = prefs.languageKey == "ar"

    /**
     * Seeded from prefs once, at construction, and changed afterwards only by setQuizLives.
     * quizLives is a getter with no backing field, so using it above its declaration still reads
     * prefs.
     */
    private val _quizLivesFlow = MutableStateFlow(quizLives)

    private val quizLives: Int get() = prefs.quizLives

    /**
     * Builds two options, the item's translation and the translation of one random other word, and
     * marks the correct one by comparing text. If the given list holds no other word, it refetches
     * the category and recurses; the recursive call passes the same check, so it goes at most one
     * level deep, and it throws if the category still holds only this word.
     */
    private suspend fun generateHearAndChooseOptions(
        vocabulary: Vocabulary,
        vocabularies: List<Vocabulary>,
        answers: List<QuizAnswerEntity>,
        continueGame: Boolean
    ): List<HearAndChooseOption> {
        if (vocabularies.any { it.id != vocabulary.id }) {
            val tmp = vocabularies.filter { it.id != vocabulary.id }
            val valueEn = if (isArabic)
                vocabulary.valueEn
            else
                vocabulary.valueAr

            val another = tmp.random().run {
                if (isArabic) this.valueEn else valueAr
            }

            val options = listOf(
                valueEn,
                another
            ).shuffled().map {
                HearAndChooseOption(it, false, it == valueEn)
            }

            // A stored row keeps only right or wrong, not which option was picked, so restoring a
            // wrong answer flags the first wrong option in shuffled order; the other two
            // generators do the same.
            if (continueGame) {
                val answer = answers.firstOrNull { it.vocabularyId == vocabulary.id }
                if (answer != null) {
                    if (answer.isAnswered) {
                        if (answer.isCorrectAnswered)
                            options.first { it.isCorrectAnswer }.isAnswered = true
                        else
                            options.first { !it.isCorrectAnswer }.isAnswered = true
                    }
                }
            }

            return options
        } else {
            val fetchedVocabularies = getVocabularies(vocabulary.categoryId)
            if (fetchedVocabularies.any { it.id != vocabulary.id })
                return generateHearAndChooseOptions(
                    vocabulary,
                    fetchedVocabularies,
                    answers,
                    continueGame
                )
            throw IllegalArgumentException(resourceManager.getString(R.string.sorry_cannot_load_data))
        }
    }

    /**
     * Picks up to four other words at random, adds the item and shuffles, so the correct option
     * can land anywhere among at most five; correctness here is matched by id, not by text. The
     * fallback refetches the category and recurses only when that list has at least four words and
     * at least one other word.
     */
    private suspend fun generateHitTheWordOptions(
        vocabulary: Vocabulary,
        vocabularies: List<Vocabulary>,
        answers: List<QuizAnswerEntity>,
        continueGame: Boolean
    ): List<HitTheWordOption> {
        if (vocabularies.isNotEmpty() && vocabularies.size >= 4 && vocabularies.any { it.id != vocabulary.id }) {
            val tmp = vocabularies.filter { it.id != vocabulary.id }
            val optionVocabularies = tmp.shuffled().take(4).toMutableList()
            optionVocabularies.add(vocabulary)

            val options = optionVocabularies.shuffled().map {
                HitTheWordOption(if (isArabic) it.valueEn else it.valueAr, false, it.id == vocabulary.id)
            }

            if (continueGame) {
                val answer = answers.firstOrNull { it.vocabularyId == vocabulary.id }
                if (answer != null) {
                    if (answer.isAnswered) {
                        if (answer.isCorrectAnswered)
                            options.first { it.isCorrectAnswer }.isAnswered = true
                        else
                            options.first { !it.isCorrectAnswer }.isAnswered = true
                    }
                }
            }

            return options
        } else {
            val fetchedVocabularies = getVocabularies(vocabulary.categoryId)
            // Fewer than 4 words would make the retry repeat forever
            if (fetchedVocabularies.size >= 4 && fetchedVocabularies.any { it.id != vocabulary.id })
                return generateHitTheWordOptions(
                    vocabulary,
                    fetchedVocabularies,
                    answers,
                    continueGame
                )
            throw IllegalArgumentException(resourceManager.getString(R.string.sorry_cannot_load_data))
        }
    }

    /**
     * Works like generateHearAndChooseOptions, except that distractors are filtered by their
     * displayed text instead of by id. If two words share a translation, neither can be offered as
     * the other's distractor, so the two options always differ and only one can match the correct
     * text.
     */
    private suspend fun generateQuizTimeOptions(
        vocabulary: Vocabulary,
        vocabularies: List<Vocabulary>,
        answers: List<QuizAnswerEntity>,
        continueGame: Boolean
    ): List<QuizTimeOption> {
        if (vocabularies.any { it.id != vocabulary.id }) {
            val valueEn = if (isArabic)
                vocabulary.valueEn
            else
                vocabulary.valueAr

            val tmp = vocabularies.filter {
                (if (isArabic) it.valueEn else it.valueAr) != valueEn
            }

            val another = tmp.random().run {
                if (isArabic) this.valueEn else valueAr
            }

            val options = listOf(
                valueEn,
                another
            ).shuffled().map {
                QuizTimeOption(it, false, it == valueEn)
            }

            if (continueGame) {
                val answer = answers.firstOrNull { it.vocabularyId == vocabulary.id }
                if (answer != null) {
                    if (answer.isAnswered) {
                        if (answer.isCorrectAnswered)
                            options.first { it.isCorrectAnswer }.isAnswered = true
                        else
                            options.first { !it.isCorrectAnswer }.isAnswered = true
                    }
                }
            }


            return options
        } else {
            val fetchedVocabularies = getVocabularies(vocabulary.categoryId)
            if (fetchedVocabularies.any { it.id != vocabulary.id })
                return generateQuizTimeOptions(
                    vocabulary,
                    fetchedVocabularies,
                    answers,
                    continueGame
                )
            throw IllegalArgumentException(resourceManager.getString(R.string.sorry_cannot_load_data))
        }
    }

    /**
     * Rebuilt on every call, resolving icons and titles from resources each time; getGames returns
     * the games in this order.
     */
    private fun getAllGames() = listOf(
        QuizGame(
            type = QuizGameType.QUIZ_TIME,
            icon = resourceManager.getDrawable(R.drawable.ic_quiz_time),
            titlePrimary = resourceManager.getString(R.string.quiz_time),
            titleSecondary = resourceManager.getString(R.string.quiz_time_ar)
        ),
        QuizGame(
            type = QuizGameType.HIT_THE_WORD,
            icon = resourceManager.getDrawable(R.drawable.ic_hit_the_word),
            titlePrimary = resourceManager.getString(R.string.hit_the_word),
            titleSecondary = resourceManager.getString(R.string.hit_the_word_ar)
        ),
        QuizGame(
            type = QuizGameType.TRUE_OR_FALSE,
            icon = resourceManager.getDrawable(R.drawable.ic_true_false),
            titlePrimary = resourceManager.getString(R.string.true_or_false),
            titleSecondary = resourceManager.getString(R.string.true_or_false_ar)
        ),
        QuizGame(
            type = QuizGameType.HEAR_AND_CHOOSE,
            icon = resourceManager.getDrawable(R.drawable.ic_hear_choose),
            titlePrimary = resourceManager.getString(R.string.hear_and_choose),
            titleSecondary = resourceManager.getString(R.string.hear_and_choose_ar)
        )
    )

    /**
     * Turns every vocabulary category into a QuizCategory of the given type, creating missing
     * progress rows first. A type string that matches no QuizGameType makes first throw
     * NoSuchElementException, and the result follows the order of
     * vocabularyInteractor.getAllInternal.
     */
    private suspend fun getCategoriesInternal(type: String): List<QuizCategory> {
        val quizGameType = QuizGameType.values().first { it.type == type }

        var quizCategoryItems = quizCategoryDao.getAll(type = quizGameType.type)
        val vocabularyCategories = vocabularyInteractor.getAllInternal()

        // One row is seeded per vocabulary category that has none yet for this type. Only indexes 0
        // and 1 start unlocked. The rows are then re-read so they carry the ids the database
        // assigned.
        val seededIds = quizCategoryItems.map { it.vocabularyCategoryId }.toSet()
        if (vocabularyCategories.any { it.id !in seededIds }) {
            // The index comes from the full category list before filtering, so a category added
            // later at index 2 or beyond starts locked even on its first seeding.
            val list = vocabularyCategories.mapIndexed { index, entity ->
                QuizCategoryEntity(
                    0,
                    entity.id,
                    quizGameType.type,
                    false,
                    isLocked = index > 1,
                    livesEarned = false
                )
            }.filter { it.vocabularyCategoryId !in seededIds }
            quizCategoryDao.insert(list)

            quizCategoryItems = quizCategoryDao.getAll(type = quizGameType.type)
        }

        // After the seeding step every vocabulary category has a row of this type, which is what
        // this first relies on.
        return vocabularyCategories.map { vc ->
            val tmp = quizCategoryItems.first { it.vocabularyCategoryId == vc.id }
            QuizCategory(
                id = tmp.id,
                vocabularyCategoryId = tmp.vocabularyCategoryId,
                type = quizGameType,
                icon = resourceManager.getDrawable(vc.getIcon()),
                titlePrimary = if (isArabic) vc.valueAr else vc.valueEn,
                titleSecondary = if (isArabic) vc.valueEn else vc.valueAr,
                isCompleted = tmp.isCompleted,
                isLocked = tmp.isLocked,
                lives = if (tmp.isLocked || !tmp.livesEarned) LIVES_TO_UNLOCK else 0
            )
        }
    }

    fun getGames() = Result.success(getAllGames())

    /**
     * first throws NoSuchElementException when none of the four listed games has this type string.
     */
    fun getGame(type: String) = Result.success(getAllGames().first { it.type.type == type })

    suspend fun getCategories(type: String) = safeCall(Dispatchers.IO) {
        getCategoriesInternal(type)
    }

    /**
     * Builds the whole list for the type, seeding rows if needed, and then picks one category; an
     * unknown vocabularyCategoryId makes first throw inside safeCall.
     */
    suspend fun getCategory(type: String, vocabularyCategoryId: Long) = safeCall(Dispatchers.IO) {
        val categories = getCategoriesInternal(type)

        return@safeCall categories.first {
            it.vocabularyCategoryId == vocabularyCategoryId
        }
    }

    /**
     * The interactor takes an Int id, so the Long is narrowed with toInt.
     */
    private suspend fun getVocabularies(vocabularyCategoryId: Long) =
        vocabularyInteractor.getAllByCategoryIdInternal(vocabularyCategoryId.toInt())

    /**
     * Returns LIVES_PER_GAME for both values of the pair, whatever the stored balance is.
     */
    fun loadGameLives(): Pair<Int, Int> {
        return Pair(LIVES_PER_GAME, LIVES_PER_GAME)
    }

    /**
     * The stored index is written by saveGamePosition from the mark*Answered methods; a fresh game
     * always starts at 0.
     */
    fun loadGamePosition(
        type: QuizGameType,
        vocabularyCategoryId: Long,
        continueGame: Boolean = false
    ): Int {
        return if (continueGame)
            prefs.gameLastPosition(
                type,
                vocabularyCategoryId
            )
        else
            0
    }

    /**
     * Answers are read before any seeding, so on a category's first load the list is empty and
     * continueGame restores nothing. Prompts use the word in the interface language, and options
     * use the other language.
     */
    suspend fun loadHearAndChooseGame(
        vocabularyCategoryId: Long,
        continueGame: Boolean = false
    ) = safeCall(Dispatchers.IO) {
        val vocabularies = getVocabularies(vocabularyCategoryId)
        val type = QuizGameType.HEAR_AND_CHOOSE.type
        val answers = quizAnswerDao.getAll(type, vocabularyCategoryId)

        val items = vocabularies.take(GAME_ITEMS_COUNT).map { item ->
            val hearAndChooseItem = HearAndChooseItem(
                item.id,
                if (isArabic)
                    item.valueAr
                else
                    item.valueEn,
                generateHearAndChooseOptions(
                    item,
                    vocabularies,
                    answers,
                    continueGame
                )
            )

            return@map hearAndChooseItem
        }

        // Answer rows are inserted with id 0 only when none exist yet for this type and category,
        // one per item. Later loads reuse the rows that the mark methods have updated.
        if (answers.isEmpty()) {
            val entities = items.map {
                QuizAnswerEntity(
                    0,
                    vocabularyCategoryId,
                    it.id,
                    type,
                    isAnswered = false,
                    isCorrectAnswered = false
                )
            }
            quizAnswerDao.insert(entities)
        }

        return@safeCall items
    }

    /**
     * Follows the same flow as loadHearAndChooseGame but uses generateHitTheWordOptions, which
     * throws unless the category holds at least four words.
     */
    suspend fun loadHitTheWordGame(
        vocabularyCategoryId: Long,
        continueGame: Boolean = false
    ) = safeCall(Dispatchers.IO) {
        val vocabularies = getVocabularies(vocabularyCategoryId)
        val type = QuizGameType.HIT_THE_WORD.type
        val answers = quizAnswerDao.getAll(type, vocabularyCategoryId)

        val items = vocabularies.take(GAME_ITEMS_COUNT).map { item ->
            val hearAndChooseItem = HitTheWordItem(
                item.id,
                if (isArabic)
                    item.valueAr
                else
                    item.valueEn,
                generateHitTheWordOptions(
                    item,
                    vocabularies,
                    answers,
                    continueGame
                )
            )

            return@map hearAndChooseItem
        }

        if (answers.isEmpty()) {
            val entities = items.map {
                QuizAnswerEntity(
                    0,
                    vocabularyCategoryId,
                    it.id,
                    type,
                    isAnswered = false,
                    isCorrectAnswered = false
                )
            }
            quizAnswerDao.insert(entities)
        }

        return@safeCall items
    }

    /**
     * Follows the same flow as loadHearAndChooseGame but uses generateQuizTimeOptions, whose
     * distractors must differ in text from the correct translation.
     */
    suspend fun loadQuizTimeGame(
        vocabularyCategoryId: Long,
        continueGame: Boolean = false
    ) = safeCall(Dispatchers.IO) {
        val vocabularies = getVocabularies(vocabularyCategoryId)
        val type = QuizGameType.QUIZ_TIME.type
        val answers = quizAnswerDao.getAll(type, vocabularyCategoryId)

        val items = vocabularies.take(GAME_ITEMS_COUNT).map { item ->
            val hearAndChooseItem = QuizTimeItem(
                item.id,
                if (isArabic)
                    item.valueAr
                else
                    item.valueEn,
                generateQuizTimeOptions(
                    item,
                    vocabularies,
                    answers,
                    continueGame
                )
            )

            return@map hearAndChooseItem
        }

        if (answers.isEmpty()) {
            val entities = items.map {
                QuizAnswerEntity(
                    0,
                    vocabularyCategoryId,
                    it.id,
                    type,
                    isAnswered = false,
                    isCorrectAnswered = false
                )
            }
            quizAnswerDao.insert(entities)
        }

        return@safeCall items
    }

    /**
     * Each statement pairs the item with the translation of either itself or a random word, so it
     * is true at least half the time. another can turn out to be the item itself, and then the
     * statement is always true.
     */
    suspend fun loadTrueOrFalseGame(
        vocabularyCategoryId: Long,
        continueGame: Boolean = false
    ) = safeCall(Dispatchers.IO) {
        val vocabularies = getVocabularies(vocabularyCategoryId)
        val type = QuizGameType.TRUE_OR_FALSE.type
        val answers = quizAnswerDao.getAll(type, vocabularyCategoryId)

        val items = vocabularies.take(GAME_ITEMS_COUNT).map { item ->
            val another = vocabularies.random()

            val description = listOf(item, another).random().run {
                if (isArabic) valueEn else valueAr
            }

            // Truth is judged by text, so a different word that shares the translation still makes
            // the statement true.
            val isCorrect = description == if (isArabic)
                item.valueEn
            else
                item.valueAr

            var isAnswered = false
            var answerIsCorrect = false
            if (continueGame) {
                val answer = answers.firstOrNull { it.vocabularyId == item.id }
                if (answer != null) {
                    if (answer.isAnswered) {
                        isAnswered = true
                        // answer is the choice the user made, rebuilt from whether they were
                        // right: for a false statement answered correctly, answer is false. The
                        // statement is drawn again on every load, so the choice is rebuilt against
                        // the new statement.
                        answerIsCorrect = if (answer.isCorrectAnswered)
                            isCorrect
                        else
                            !isCorrect
                    }
                }
            }

            return@map TrueOrFalseItem(
                id = item.id,
                textPrimary = if (isArabic)
                    item.valueAr
                else
                    item.valueEn,
                textSecondary = description,
                isAnswered = isAnswered,
                correctAnswer = isCorrect,
                answer = answerIsCorrect
            )
        }

        if (answers.isEmpty()) {
            val entities = items.map {
                QuizAnswerEntity(
                    0,
                    vocabularyCategoryId,
                    it.id,
                    type,
                    isAnswered = false,
                    isCorrectAnswered = false
                )
            }
            quizAnswerDao.insert(entities)
        }

        return@safeCall items
    }

    /**
     * Not wrapped in safeCall, so any DAO exception reaches the caller directly.
     */
    suspend fun markAsCompleted(vocabularyCategoryId: Long) {
        quizCategoryDao.markAsCompleted(vocabularyCategoryId)
    }

    /**
     * Saves the resume position before touching the answer row, so the position is stored even
     * when no row matches and nothing gets updated. The entity is changed in place and then
     * written back with update.
     */
    suspend fun markAsCorrectAnswered(vocabularyId: Long, position: Int, vocabularyCategoryId: Long, type: QuizGameType): Result<Unit> = safeCall(Dispatchers.IO) {
        saveGamePosition(type, vocabularyCategoryId, position)

        val answerEntity = quizAnswerDao.getBy(vocabularyId, vocabularyCategoryId, type.type).firstOrNull()
        answerEntity?.isAnswered = true
        answerEntity?.isCorrectAnswered = true

        answerEntity?.let {
            quizAnswerDao.update(it)
        }
    }

    /**
     * Adds LIVES_REWARD_GAME (10) on every call and does not check livesEarned itself.
     */
    suspend fun markAsLivesEarned(vocabularyCategoryId: Long) {
        quizCategoryDao.markAsLivesEarned(vocabularyCategoryId)
        setQuizLives(quizLives + LIVES_REWARD_GAME)
    }

    /**
     * Works like markAsCorrectAnswered but sets isCorrectAnswered to false; the loaders read this
     * flag to choose which option to flag on resume.
     */
    suspend fun markAsWrongAnswered(vocabularyId: Long, position: Int, vocabularyCategoryId: Long, type: QuizGameType): Result<Unit> = safeCall(Dispatchers.IO) {
        saveGamePosition(type, vocabularyCategoryId, position)

        val answerEntity = quizAnswerDao.getBy(vocabularyId, vocabularyCategoryId, type.type).firstOrNull()
        answerEntity?.isAnswered = true
        answerEntity?.isCorrectAnswered = false

        answerEntity?.let { quizAnswerDao.update(it) }
    }

    /**
     * Adds LIVES_REWARD_AD (3), logs the event and returns the number of lives added.
     */
    fun onUserEarnedReward(): Int {
        setQuizLives(quizLives + LIVES_REWARD_AD)

        eventLoggerManager.logEvent("quiz_ad_reward_earned")

        return LIVES_REWARD_AD
    }

    /**
     * number is added to the balance, then number and date are stored through the lastClaimLives
     * and lastClaimDate setters; nothing here compares date with the previous claim.
     */
    fun onUserEarnedDailyReward(number: Int, date: Long) {
        setQuizLives(quizLives + number)

        lastClaimLives = number
        lastClaimDate = date
    }

    /**
     * Backed by prefs on every get and set, with no copy cached in this class.
     */
    var lastClaimDate: Long
        get() = prefs.lastClaimRewardDate
        set(value) {
            prefs.lastClaimRewardDate = value
        }

    var lastClaimLives: Int
        get() = prefs.lastClaimRewardNumber
        set(value) {
            prefs.lastClaimRewardNumber = value
        }

    /**
     * Charges LIVES_PER_GAME: with 5 lives, 2 are left; with 2 lives it throws
     * NotEnoughLivesException and the balance is not changed.
     */
    suspend fun continueGameSession() = safeCall(Dispatchers.IO) {
        if (quizLives >= LIVES_PER_GAME)
            setQuizLives(quizLives - LIVES_PER_GAME)
        else
            throw NotEnoughLivesException()
    }

    /**
     * Charges LIVES_TO_UNLOCK and unlocks by category.id, the quiz row id, not by
     * vocabularyCategoryId. With 12 lives, 2 are left and an event named
     * quiz_<type>_category_<vocabularyCategoryId>_unlocked is logged; below 10 it throws and
     * nothing is written.
     */
    suspend fun unlockCategory(category: QuizCategory) = safeCall(Dispatchers.IO) {
        if (quizLives >= LIVES_TO_UNLOCK) {
            setQuizLives(quizLives - LIVES_TO_UNLOCK)
            quizCategoryDao.unlockCategory(category.id)

            eventLoggerManager.logEvent("quiz_${category.type.type}_category_${category.vocabularyCategoryId}_unlocked")
        } else
            throw NotEnoughLivesException()
    }

    /**
     * The cast hands out a read-only view of the same flow, so callers can collect it but not set
     * it.
     */
    fun getQuizLivesFlow() = this._quizLivesFlow as StateFlow<Int>

    /**
     * Writes prefs first and then reads the value back through the quizLives getter, so the flow
     * emits whatever prefs now returns.
     */
    private fun setQuizLives(value: Int) {
        prefs.quizLives = value
        _quizLivesFlow.value = quizLives
    }

    /**
     * Keyed by game type and vocabulary category, so each pair resumes on its own;
     * loadGamePosition reads the value back.
     */
    private fun saveGamePosition(type: QuizGameType, vocabularyCategoryId: Long, position: Int) {
        prefs.setGameLastPosition(position, type, vocabularyCategoryId)
    }

    /**
     * The music, sound and vibration switches pass straight through to prefs, and this class keeps
     * no state for them.
     */
    fun isQuizMusicEnabled() = prefs.isQuizMusicEnabled

    fun setQuizMusicEnabled(value: Boolean) {
        prefs.isQuizMusicEnabled = value
    }

    fun isQuizSoundEnabled() = prefs.isQuizSoundEnabled

    fun setQuizSoundEnabled(value: Boolean) {
        prefs.isQuizSoundEnabled = value
    }

    fun isQuizVibrationEnabled() = prefs.isQuizVibrationEnabled

    fun setQuizVibrationEnabled(value: Boolean) {
        prefs.isQuizVibrationEnabled = value
    }
}
