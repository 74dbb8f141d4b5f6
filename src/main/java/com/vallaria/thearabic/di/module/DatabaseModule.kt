/*
 * Builds the one Room database file "translation.db" from the given Context and registers
 * hand-written migrations that step the schema from version 1 up to 7. When an installed database
 * is older than the version declared on AppDatabase, Room chains the migrations in order. For
 * example, a version 3 file runs 3→4, 4→5, 5→6 and then 6→7. If no chain of migrations reaches the
 * target, fallbackToDestructiveMigration makes Room drop and recreate the tables, losing stored
 * rows. After migrating, Room checks the tables against the entity definitions, so each SQL string
 * must match those entities exactly.
 */
package com.vallaria.thearabic.di.module

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.vallaria.thearabic.model.data.storage.db.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * [Provides] annotation for define any singleton objects with argument
     *
     * [AppDatabase] used for defining singleton local database instance.
     *
     * @param context Context class instance of Application
     *
     */

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // Adding a new schema version needs another Migration(n, n + 1) here; without one,
        // existing users' data is wiped by the destructive fallback.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "translation.db",
        )
            .addMigrations(
                object : Migration(1, 2) {
                    // Creates the category table first, so the table that vocabulary's foreign key
                    // points to already exists.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // IF NOT EXISTS keeps this step from failing when a table with this name
                        // is already present.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS vocabulary_category (" +
                                    "id INTEGER NOT NULL, " +
                                    "value_en TEXT NOT NULL, " +
                                    "value_ar TEXT NOT NULL, " +
                                    "is_favourite INTEGER NOT NULL, " +
                                    "is_checked INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id)" +
                                    ");"
                        )
                        // categoryId is camelCase, unlike the snake_case value columns, and it
                        // points at vocabulary_category.id with no ON DELETE action given.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS vocabulary (" +
                                    "id INTEGER NOT NULL, " +
                                    "value_en TEXT NOT NULL, " +
                                    "value_ar TEXT NOT NULL, " +
                                    "pronounce TEXT NOT NULL, " +
                                    "categoryId INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id), " +
                                    "FOREIGN KEY (categoryId) REFERENCES vocabulary_category (id)" +
                                    ");"
                        )
                    }
                },
                object : Migration(2, 3) {
                    // Adds a favourite flag to vocabulary rows that already exist.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // SQLite needs a DEFAULT to add a NOT NULL column to a table that has
                        // rows, so every existing word starts with is_favourite 0.
                        database.execSQL(
                            "ALTER TABLE vocabulary ADD COLUMN is_favourite INTEGER NOT NULL DEFAULT 0;"
                        )
                    }
                },
                object : Migration(3, 4) {
                    // Adds the verb tables, built like the vocabulary pair, with a single title
                    // instead of English and Arabic values.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS verb_category (" +
                                    "id INTEGER NOT NULL, " +
                                    "title TEXT NOT NULL, " +
                                    "is_favourite INTEGER NOT NULL, " +
                                    "is_checked INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id)" +
                                    ");"
                        )
                        // Unlike vocabulary, verb has is_favourite from creation, while its
                        // is_checked column only arrives in the 5→6 step.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS verb (" +
                                    "id INTEGER NOT NULL, " +
                                    "infinitive TEXT NOT NULL, " +
                                    "simple_past TEXT NOT NULL, " +
                                    "past_participle TEXT NOT NULL, " +
                                    "translation TEXT NOT NULL, " +
                                    "categoryId INTEGER NOT NULL, " +
                                    "is_favourite INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id), " +
                                    "FOREIGN KEY (categoryId) REFERENCES verb_category (id)" +
                                    ");"
                        )
                    }
                },
                object : Migration(4, 5) {
                    // Adds per-word game results; categoryId and wordId are plain integers with no
                    // foreign key constraint.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS game_result (" +
                                    "id INTEGER NOT NULL, " +
                                    "categoryId INTEGER NOT NULL, " +
                                    "wordId INTEGER NOT NULL, " +
                                    "is_answered INTEGER NOT NULL, " +
                                    "is_correct_answered INTEGER NOT NULL, " +
                                    "is_wrong_answered INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id)" +
                                    ");"
                        )
                    }
                },
                object : Migration(5, 6) {
                    // Adds a checked flag to verbs after their table already exists.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // As in 2→3, DEFAULT 0 lets the NOT NULL column be added, and every
                        // existing verb reads as unchecked.
                        database.execSQL(
                            "ALTER TABLE verb ADD COLUMN is_checked INTEGER NOT NULL DEFAULT 0;"
                        )
                    }
                },
                object : Migration(6, 7) {
                    // Adds quiz progress tables, one row per quiz category and one per answered
                    // vocabulary item.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // This table uses snake_case category_id rather than the categoryId
                        // spelling of earlier tables, so entity column names must follow suit.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS quiz_category (" +
                                    "id INTEGER NOT NULL, " +
                                    "category_id INTEGER NOT NULL, " +
                                    "type TEXT NOT NULL, " +
                                    "is_completed INTEGER NOT NULL, " +
                                    "is_locked INTEGER NOT NULL, " +
                                    "lives_earned INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id)" +
                                    ");"
                        )
                        // vocabulary_id and category_id are not declared as foreign keys, so rows
                        // can outlive the vocabulary or category they name.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS quiz_answer (" +
                                    "id INTEGER NOT NULL, " +
                                    "category_id INTEGER NOT NULL, " +
                                    "vocabulary_id INTEGER NOT NULL, " +
                                    "type TEXT NOT NULL, " +
                                    "is_answered INTEGER NOT NULL, " +
                                    "is_correct_answered INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id)" +
                                    ");"
                        )
                    }
                }
            )
            .fallbackToDestructiveMigration()
            .build()
    }
}
