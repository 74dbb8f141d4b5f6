/*
 * Stores quiz progress for each category and game type in the quiz_category table through Room.
 * getAll reads all rows of one type, and insert adds a batch in a single transaction, skipping
 * rows that conflict. markAsCompleted, markAsLivesEarned and unlockCategory each pass a fixed
 * one-parameter UPDATE to the private update helper, which binds the row id and runs it in its own
 * transaction. Each of these three writes a constant, so calling it twice leaves the row the same
 * as calling it once.
 */
package com.vallaria.thearabic.model.data.storage.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements QuizCategoryDao on Room over the quiz_category table. The three updates key on the
 * row id, so each touches one game type's row.
 */
public final class QuizCategoryDao_Impl implements QuizCategoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<QuizCategoryEntity> __insertionAdapterOfQuizCategoryEntity;

    public QuizCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuizCategoryEntity = new EntityInsertionAdapter<QuizCategoryEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, QuizCategoryEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getVocabularyCategoryId());
                statement.bindString(3, entity.getType());
                // The three flags are stored as 1 or 0, and getAll reads any nonzero value back as
                // true.
                statement.bindLong(4, entity.isCompleted() ? 1L : 0L);
                statement.bindLong(5, entity.isLocked() ? 1L : 0L);
                statement.bindLong(6, entity.getLivesEarned() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips, without error, a row whose id or another unique key already
                // exists, and the rest of the batch goes on. nullif(?, 0) gives an id of 0 a new
                // rowid.
                return "INSERT OR IGNORE INTO `quiz_category` (`id`,`category_id`,`type`,`is_completed`,`is_locked`,`lives_earned`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getAll(String type, Continuation<? super List<QuizCategoryEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM quiz_category WHERE type = ?", 1);
        statement.bindString(1, type);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<QuizCategoryEntity>>() {
            @Override
            public List<QuizCategoryEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(QuizCategoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_locked");
                    int livesEarnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lives_earned");
                    // The list is sized from the cursor's row count, and a type with no rows
                    // yields an empty list.
                    List<QuizCategoryEntity> list = new ArrayList<QuizCategoryEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuizCategoryEntity(cursor.getLong(idIndex), cursor.getLong(categoryIdIndex), cursor.getString(typeIndex),
                                cursor.getInt(completedIndex) != 0, cursor.getInt(lockedIndex) != 0, cursor.getInt(livesEarnedIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Closing the cursor before releasing the pooled query ensures nothing reads
                    // the statement once it is back in the pool.
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Shared write path for the three flag methods. sql must have exactly one parameter, the row
     * id. A new statement is compiled for each call and closed in finally, after the transaction
     * ends. An id that matches no row changes nothing.
     */
    private Object update(final String sql, final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QuizCategoryDao_Impl.this.__db.compileStatement(sql);
                statement.bindLong(1, id);
                QuizCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QuizCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizCategoryDao_Impl.this.__db.endTransaction();
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object markAsCompleted(long id, Continuation<? super Unit> continuation) {
        // Sets is_completed to 1 for this one row only, since the WHERE clause matches the primary
        // key and not the category.
        return update("UPDATE quiz_category SET is_completed = 1 WHERE id = ?", id, continuation);
    }

    @Override
    public Object markAsLivesEarned(long id, Continuation<? super Unit> continuation) {
        return update("UPDATE quiz_category SET lives_earned = 1 WHERE id = ?", id, continuation);
    }

    /**
     * Unlike the other two methods, this one clears a flag: is_locked goes to 0.
     */
    @Override
    public Object unlockCategory(long id, Continuation<? super Unit> continuation) {
        return update("UPDATE quiz_category SET is_locked = 0 WHERE id = ?", id, continuation);
    }

    @Override
    public Object insert(final List<QuizCategoryEntity> categories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                QuizCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // All rows are inserted in one transaction, so a failure on one row rolls back
                    // the rows inserted before it.
                    QuizCategoryDao_Impl.this.__insertionAdapterOfQuizCategoryEntity.insert(categories);
                    QuizCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
