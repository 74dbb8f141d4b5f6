/*
 * Checks the data layer's repositories and interactors under Robolectric, using the objects held
 * by the application's generated component where it can. The component is reached by reflection:
 * singleton() reads a named Provider field and calls get(), and the vocabulary interactor comes
 * from calling a component method by name. Verb, reading, history and game objects are built by
 * hand over that component's database, Firebase instance and prefs, so they share storage with the
 * component's objects. Every test runs in runBlocking, so suspend calls run one after another in
 * the order written.
 */
package com.vallaria.thearabic.data

import com.vallaria.thearabic.App
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.entity.quiz.QuizGameType
import com.vallaria.thearabic.model.data.interactor.GameInteractor
import com.vallaria.thearabic.model.data.interactor.HistoryInteractor
import com.vallaria.thearabic.model.data.interactor.ReadingInteractor
import com.vallaria.thearabic.model.data.interactor.TranslateApiInteractor
import com.vallaria.thearabic.model.data.interactor.VerbInteractor
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor
import com.vallaria.thearabic.model.data.repository.FirebaseRepository
import com.vallaria.thearabic.model.data.repository.GameResultRepository
import com.vallaria.thearabic.model.data.repository.HistoryRepository
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.model.data.repository.VerbCategoryRepository
import com.vallaria.thearabic.model.data.repository.VerbRepository
import com.vallaria.thearabic.model.data.repository._core.NotEnoughLivesException
import com.vallaria.thearabic.model.data.server.FirebaseDatabase
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.model.data.storage.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import translate.TranslateServer
import javax.inject.Provider

/** The data layer's rules, on the objects the app's component builds. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    /**
     * Kept as Any because it is only used through ReflectionHelpers, never through a compiled
     * type.
     */
    private val component: Any = (RuntimeEnvironment.getApplication() as App).generatedComponent()

    /**
     * The field name must match the generated component's field exactly. A wrong name fails at run
     * time, not at compile time.
     */
    private fun <T> singleton(field: String): T = ReflectionHelpers.getField<Provider<T>>(component, field).get()

    /**
     * These are getters, so each use fetches through the provider again instead of keeping a
     * reference in the test.
     */
    private val db: AppDatabase get() = singleton("provideDatabaseProvider")
    private val prefs: Prefs get() = singleton("prefsProvider")
    private val quiz: QuizRepository get() = singleton("quizRepositoryProvider")
    /**
     * A new FirebaseRepository on every access, wrapping the Firebase instance the component
     * provides.
     */
    private val firebase get() = FirebaseRepository(FirebaseDatabase(singleton("provideFirebaseDatabaseProvider")))
    /**
     * Calls the component's vocabularyInteractor method, so the interactor is wired the way the
     * app wires it.
     */
    private val vocabulary: VocabularyInteractor get() = ReflectionHelpers.callInstanceMethod(component, "vocabularyInteractor")

    @Test
    fun `quiz lives start at 20, unlocking costs 10, continuing 3, an ad and the daily reward give lives`() = runBlocking {
        // Lives start at 20. Of the QUIZ_TIME categories the first two are open and the last two
        // locked.
        assertEquals(20, quiz.getQuizLivesFlow().value)
        val categories = quiz.getCategories(QuizGameType.QUIZ_TIME.type).getOrNull()!!
        assertEquals(listOf(false, false, true, true), categories.map { it.isLocked })

        // Unlocking takes 10 lives: 20 → 10, and the category reads as unlocked on the next fetch.
        assertTrue(quiz.unlockCategory(categories[2]).isSuccess)
        assertEquals(10, quiz.getQuizLivesFlow().value)
        assertFalse(quiz.getCategories(QuizGameType.QUIZ_TIME.type).getOrNull()!![2].isLocked)
        // A second unlock takes the last 10. A third unlock, in HIT_THE_WORD, is refused with
        // NotEnoughLivesException and leaves 0.
        assertTrue(quiz.unlockCategory(categories[3]).isSuccess)
        val refused = quiz.unlockCategory(quiz.getCategories(QuizGameType.HIT_THE_WORD.type).getOrNull()!![2])
        assertTrue(refused.exceptionOrNull() is NotEnoughLivesException)
        assertEquals(0, prefs.quizLives)

        // Continuing needs lives. With 0 it fails, the ad reward adds 3, and continuing then uses
        // all 3: 0 + 3 - 3 = 0.
        assertTrue(quiz.continueGameSession().exceptionOrNull() is NotEnoughLivesException)
        assertEquals(3, quiz.onUserEarnedReward())
        assertTrue(quiz.continueGameSession().isSuccess)
        assertEquals(0, prefs.quizLives)

        // The daily reward adds its lives, 0 + 4 = 4, and records both the amount and the claim
        // time.
        quiz.onUserEarnedDailyReward(4, 1234L)
        assertEquals(4, prefs.quizLives)
        assertEquals(4, quiz.lastClaimLives)
        assertEquals(1234L, quiz.lastClaimDate)
    }

    @Test
    fun `vocabulary and verbs come from Firebase once, then from Room with their flags, kept when seeded again`() = runBlocking {
        // The first getAll loads from Firebase and stores the four categories in Room, as the DAO
        // count below shows.
        val categories = vocabulary.getAll().getOrNull()!!
        assertEquals(listOf("Parts of the body", "Fruits", "Animals", "Relations"), categories.map { it.valueEn })
        // update() takes the changed object, and apply sets the flag on it before it is passed in.
        vocabulary.update(categories[1].apply { isFavourite = true })
        vocabulary.update(categories[2].apply { isChecked = true })
        assertEquals(4, db.vocabularyCategoryDao().getAll().size)
        // categories[1] has id 7 and categories[2] has id 9, so each flag query returns just that
        // one category.
        assertEquals(listOf(7L), vocabulary.getAllFavourite().getOrNull()!!.map { it.id })
        assertEquals(listOf(9L), vocabulary.getAllChecked().getOrNull()!!.map { it.id })
        assertEquals(6, vocabulary.getAllByCategoryId(9).getOrNull()!!.size)
        assertEquals(listOf("cat", "dog", "horse", "camel", "lion", "cow"), db.vocabularyDao().getAllByCategoryId(9).map { it.valueEn })

        // Built over the same database and Firebase wrapper as the component's objects, so verb
        // rows land in the shared Room tables.
        val verbs = VerbInteractor(VerbCategoryRepository(db), VerbRepository(db), firebase)
        assertEquals(2, verbs.getAll().getOrNull()!!.size)
        val go = verbs.getAllByCategoryId(1).getOrNull()!!.first()
        assertEquals("go went gone ذهب", "${go.infinitive} ${go.simplePast} ${go.pastParticiple} ${go.translation}")
        verbs.update(go.apply { isFavourite = true })
        assertEquals(listOf("go"), verbs.getAllFavouriteVerbs().getOrNull()!!.map { it.infinitive })

        // A word is marked favourite directly in Room. Then categories, words and one verb are
        // loaded from Firebase and inserted again.
        db.vocabularyDao().update(db.vocabularyDao().getAllByCategoryId(9).first().apply { isFavourite = true })
        db.vocabularyCategoryDao().insert(firebase.loadAllVocabularyCategories())
        db.vocabularyDao().insert(firebase.loadVocabularies("category_9"))
        // -1 is the row id SQLite reports when an insert is ignored, so the stored verb and its
        // favourite flag stay.
        assertEquals(-1L, db.verbDao().insert(firebase.loadVerbs("category_1").first()))
        // After the reseed the category, word and verb favourites all survive.
        assertEquals(listOf(7L), vocabulary.getAllFavourite().getOrNull()!!.map { it.id })
        assertTrue(db.vocabularyDao().getAllByCategoryId(9).first().isFavourite)
        assertEquals(listOf("go"), verbs.getAllFavouriteVerbs().getOrNull()!!.map { it.infinitive })
    }

    @Test
    fun `a reading text marked completed shows as completed`() = runBlocking {
        val reading = ReadingInteractor(firebase, prefs)
        val texts = reading.getAllCategories().getOrNull()!!
        // Both reading texts start unfinished, and marking the second changes only its own flag.
        assertEquals(listOf(false, false), texts.map { it.isCompleted })
        reading.markCategoryAsCompleted(texts[1].categoryId!!)
        assertEquals(listOf(false, true), reading.getAllCategories().getOrNull()!!.map { it.isCompleted })
    }

    @Test
    fun `translation history pages ten at a time and deletes by id`() = runBlocking {
        val history = HistoryInteractor(HistoryRepository(db))
        // Twelve entries are inserted in order, and each insert returns the new row's id.
        val ids = (1..12).map { history.insert(History(null, "word $it", "كلمة $it", "en")).getOrNull()!! }
        // getAll takes an offset and a count, oldest first: offset 0 gives words 1–10, and offset
        // 10 gives the remaining 11 and 12.
        assertEquals((1..10).map { "word $it" }, history.getAll(0, 10).getOrNull()!!.map { it.eng })
        assertEquals(listOf("word 11", "word 12"), history.getAll(10, 10).getOrNull()!!.map { it.eng })
        // Deleting the first id leaves 12 - 1 = 11 rows, and none of the paged rows has that id.
        history.delete(ids[0])
        assertEquals(11, history.getAllHistoryInReverse().getOrNull()!!.size)
        assertFalse(history.getAll(0, 20).getOrNull()!!.any { it.id == ids[0] })
    }

    @Test
    fun `the word game asks each word with four options and leaves out words answered right`() = runBlocking {
        val game = GameInteractor(firebase, GameResultRepository(db))
        // There is one question per vocabulary word, 24 in all. Each has four options with
        // distinct texts.
        val questions = game.loadTest().getOrNull()!!
        assertEquals(24, questions.size)
        for (q in questions) {
            assertEquals(4, q.options.map { it.text }.distinct().size)
        }
        val cat = questions.first { it.question == "cat" }
        // correctOption is an index into options, and here it points at the Arabic for "cat".
        assertEquals("قطة", cat.options[cat.correctOption].text)
        // Recording the word as answered right drops it from the next load: 24 - 1 = 23.
        game.markAsCompleted(cat.wordId, cat.categoryId)
        val next = game.loadTest().getOrNull()!!
        assertEquals(23, next.size)
        assertFalse(next.any { it.question == "cat" })
    }

    @Test
    fun `a translation comes from the stand-in server, word by word`() = runBlocking {
        // A local translation server is started, and its port goes into the translate.base.url
        // property before the interactor is built.
        val server = TranslateServer().start()
        try {
            System.setProperty("translate.base.url", "http://127.0.0.1:${server.port}/")
            val api = TranslateApiInteractor()
            // Known words are replaced one at a time, while "and" passes through unchanged, so the
            // reply keeps the sentence's shape.
            assertEquals(listOf("قطة and كلب"), api.translate("cat and dog", "ar").getOrNull()!!.body()!!.text)
            assertEquals(listOf("horse"), api.translate("حصان", "en").getOrNull()!!.body()!!.text)
        } finally {
            System.clearProperty("translate.base.url")
            server.stop()
        }
    }
}
