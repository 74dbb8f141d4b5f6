/*
 * Builds the SQLite schema for the app's Room database, opens it through the configured helper
 * factory, and hands out one DAO instance per type. createOpenHelper wires a RoomOpenHelper
 * delegate that creates or drops the tables and forwards create, open and destructive-migration
 * events to the registered callbacks. The same TABLES array feeds dropAllTables, the
 * InvalidationTracker and clearAllTables, so a table added to CREATE_QUERIES must be added there
 * too. DAO getters build their instance on first use and share it across threads.
 */
package com.vallaria.thearabic.model.data.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallaria.thearabic.model.data.storage.db.dao.GameResultDao;
import com.vallaria.thearabic.model.data.storage.db.dao.GameResultDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.HistoryDao;
import com.vallaria.thearabic.model.data.storage.db.dao.HistoryDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.QuizAnswerDao;
import com.vallaria.thearabic.model.data.storage.db.dao.QuizAnswerDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.QuizCategoryDao;
import com.vallaria.thearabic.model.data.storage.db.dao.QuizCategoryDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.VerbCategoryDao;
import com.vallaria.thearabic.model.data.storage.db.dao.VerbCategoryDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.VerbDao;
import com.vallaria.thearabic.model.data.storage.db.dao.VerbDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.VocabularyCategoryDao;
import com.vallaria.thearabic.model.data.storage.db.dao.VocabularyCategoryDao_Impl;
import com.vallaria.thearabic.model.data.storage.db.dao.VocabularyDao;
import com.vallaria.thearabic.model.data.storage.db.dao.VocabularyDao_Impl;

/**
 * Room's implementation of AppDatabase, version 7: the schema that DatabaseModule's migrations
 * build, plus the version 1 history table.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Table names in drop, clear and tracking order. Here each category table precedes the table
     * that references it.
     */
    private static final String[] TABLES = {"history", "vocabulary_category", "vocabulary", "verb_category", "verb",
            "game_result", "quiz_category", "quiz_answer"};

    /**
     * Run in this order on a new database. Booleans are stored as INTEGER 0 or 1, and the two
     * DEFAULT 0 columns make rows written without is_favourite or is_checked read back as false.
     * Column names differ between tables: categoryId in vocabulary, verb and game_result, but
     * category_id in the quiz tables. DAO queries must use each name exactly.
     */
    private static final String[] CREATE_QUERIES = {
            "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eng` TEXT NOT NULL, `arabic` TEXT NOT NULL, `src` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_category` (`id` INTEGER NOT NULL, `value_en` TEXT NOT NULL, `value_ar` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER NOT NULL, `value_en` TEXT NOT NULL, `value_ar` TEXT NOT NULL, `pronounce` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `vocabulary_category`(`id`))",
            "CREATE TABLE IF NOT EXISTS `verb_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `verb` (`id` INTEGER NOT NULL, `infinitive` TEXT NOT NULL, `simple_past` TEXT NOT NULL, `past_participle` TEXT NOT NULL, `translation` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `verb_category`(`id`))",
            "CREATE TABLE IF NOT EXISTS `game_result` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, `is_answered` INTEGER NOT NULL, `is_correct_answered` INTEGER NOT NULL, `is_wrong_answered` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `quiz_category` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL, `lives_earned` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `quiz_answer` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `vocabulary_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_answered` INTEGER NOT NULL, `is_correct_answered` INTEGER NOT NULL, PRIMARY KEY(`id`))"
    };

    /**
     * Volatile, so a thread that skips the lock in its getter still sees a fully built DAO.
     */
    private volatile HistoryDao _historyDao;
    private volatile VocabularyCategoryDao _vocabularyCategoryDao;
    private volatile VerbCategoryDao _verbCategoryDao;
    private volatile VerbDao _verbDao;
    private volatile GameResultDao _gameResultDao;
    private volatile QuizCategoryDao _quizCategoryDao;
    private volatile QuizAnswerDao _quizAnswerDao;
    private volatile VocabularyDao _vocabularyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 7 is the schema version handed to the SQLite helper, which compares it with the stored
        // version to choose between create, upgrade or downgrade.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Called for a new database and, by RoomOpenHelper, again after dropAllTables
                // during a destructive migration.
                for (String query : CREATE_QUERIES) {
                    db.execSQL(query);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets a partly built schema be dropped without error.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Callbacks hear about the destructive migration only after every table is gone.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls createAllTables before this, so onCreate callbacks already
                // see every table.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and invalidation tracker are set up before user callbacks run, so a
                // callback can already query or observe tables.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b3c1e0f2a7d94c6e8f5a2d1c0b9e8f71", "b3c1e0f2a7d94c6e8f5a2d1c0b9e8f71");
        // The factory from the configuration opens the file named by config.name. With the
        // framework factory, a null name gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to any table listed here notify observers registered on that name. A table left
        // out would never re-trigger LiveData or Flow queries over it.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign keys are checked at commit instead of per statement, because TABLES deletes
            // vocabulary_category before vocabulary and verb_category before verb. With
            // enforcement on and immediate checks, those parent deletes would fail while child
            // rows still pointed at them.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run after the transaction ends, so freed pages are written
            // back and the file shrinks. VACUUM is skipped when the caller is still inside an
            // outer transaction, where SQLite would reject it.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao == null) {
            synchronized (this) {
                // The second null check under the lock stops two threads that both saw null from
                // building two DAOs. Every getter below follows the same pattern.
                if (_historyDao == null) _historyDao = new HistoryDao_Impl(this);
            }
        }
        return _historyDao;
    }

    @Override
    public VocabularyCategoryDao vocabularyCategoryDao() {
        if (_vocabularyCategoryDao == null) {
            synchronized (this) {
                if (_vocabularyCategoryDao == null) _vocabularyCategoryDao = new VocabularyCategoryDao_Impl(this);
            }
        }
        return _vocabularyCategoryDao;
    }

    @Override
    public VerbCategoryDao verbCategoryDao() {
        if (_verbCategoryDao == null) {
            synchronized (this) {
                if (_verbCategoryDao == null) _verbCategoryDao = new VerbCategoryDao_Impl(this);
            }
        }
        return _verbCategoryDao;
    }

    @Override
    public VerbDao verbDao() {
        if (_verbDao == null) {
            synchronized (this) {
                if (_verbDao == null) _verbDao = new VerbDao_Impl(this);
            }
        }
        return _verbDao;
    }

    @Override
    public GameResultDao gameResultDao() {
        if (_gameResultDao == null) {
            synchronized (this) {
                if (_gameResultDao == null) _gameResultDao = new GameResultDao_Impl(this);
            }
        }
        return _gameResultDao;
    }

    @Override
    public QuizCategoryDao quizCategoryDao() {
        if (_quizCategoryDao == null) {
            synchronized (this) {
                if (_quizCategoryDao == null) _quizCategoryDao = new QuizCategoryDao_Impl(this);
            }
        }
        return _quizCategoryDao;
    }

    @Override
    public QuizAnswerDao quizAnswerDao() {
        if (_quizAnswerDao == null) {
            synchronized (this) {
                if (_quizAnswerDao == null) _quizAnswerDao = new QuizAnswerDao_Impl(this);
            }
        }
        return _quizAnswerDao;
    }

    @Override
    public VocabularyDao vocabularyDao() {
        if (_vocabularyDao == null) {
            synchronized (this) {
                if (_vocabularyDao == null) _vocabularyDao = new VocabularyDao_Impl(this);
            }
        }
        return _vocabularyDao;
    }
}
