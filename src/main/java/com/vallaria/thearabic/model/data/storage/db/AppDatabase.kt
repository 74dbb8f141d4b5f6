/*
 * Declares the Room database that holds history, vocabulary, verbs, game results and quiz data,
 * and hands out one DAO per table group. Room generates the concrete class and each DAO
 * implementation from the abstract members below.
 */
package com.vallaria.thearabic.model.data.storage.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.vallaria.thearabic.entity.GameResult
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.model.data.storage.db.dao.GameResultDao
import com.vallaria.thearabic.model.data.storage.db.dao.HistoryDao
import com.vallaria.thearabic.model.data.storage.db.dao.QuizAnswerDao
import com.vallaria.thearabic.model.data.storage.db.dao.QuizCategoryDao
import com.vallaria.thearabic.model.data.storage.db.dao.VerbCategoryDao
import com.vallaria.thearabic.model.data.storage.db.dao.VerbDao
import com.vallaria.thearabic.model.data.storage.db.dao.VocabularyCategoryDao
import com.vallaria.thearabic.model.data.storage.db.dao.VocabularyDao
import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizAnswerEntity
import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizCategoryEntity

/**
 * Room builds one table for each of the eight listed entities. version must be raised whenever an
 * entity's schema changes. Only the step from 6 to 7 is declared here, as an auto migration that
 * Room derives by comparing the exported schemas of both versions.
 */
@Database(
    entities = [History::class, VocabularyCategory::class, VerbCategory::class, Verb::class, GameResult::class,
        QuizCategoryEntity::class, QuizAnswerEntity::class, Vocabulary::class],
    version = 7, autoMigrations = [AutoMigration(from = 6, to = 7)]
)
/**
 * Registered at database level, so its conversions apply to every entity and DAO in this database.
 */
@TypeConverters(TypeConvertTimeToString::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each of these getters; callers obtain their DAOs through them.
     */
    abstract fun historyDao(): HistoryDao
    abstract fun vocabularyCategoryDao(): VocabularyCategoryDao
    abstract fun verbCategoryDao(): VerbCategoryDao
    abstract fun verbDao(): VerbDao
    abstract fun gameResultDao(): GameResultDao
    abstract fun quizCategoryDao(): QuizCategoryDao
    abstract fun quizAnswerDao(): QuizAnswerDao
    abstract fun vocabularyDao(): VocabularyDao
}
