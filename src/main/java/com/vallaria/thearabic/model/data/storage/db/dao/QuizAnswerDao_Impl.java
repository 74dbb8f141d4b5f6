/*
 * Reads and writes quiz answer rows in the quiz_answer table through Room, running each DAO method
 * as a suspending call through CoroutinesRoom.execute. The two reads, getAll and getBy, bind their
 * filters into a pooled RoomSQLiteQuery and pass it to the shared query helper, which turns each
 * cursor row into a QuizAnswerEntity. Writes go through the two adapters built once in the
 * constructor. Both adapters fill their first six parameters with bindAnswer, so the column order
 * in both SQL strings has to match it. Each write runs inside its own transaction.
 */
package com.vallaria.thearabic.model.data.storage.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallaria.thearabic.model.data.storage.db.dao.entity.QuizAnswerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements QuizAnswerDao on Room over the quiz_answer table: one row per word, game type and
 * vocabulary category.
 */
public final class QuizAnswerDao_Impl implements QuizAnswerDao {
    /**
     * The one database that all adapters, queries and transactions in this class run against.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<QuizAnswerEntity> __insertionAdapterOfQuizAnswerEntity;
    private final EntityDeletionOrUpdateAdapter<QuizAnswerEntity> __updateAdapterOfQuizAnswerEntity;

    public QuizAnswerDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuizAnswerEntity = new EntityInsertionAdapter<QuizAnswerEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, QuizAnswerEntity entity) {
                bindAnswer(statement, entity);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid: an
                // entity built with id 0 gets a fresh id, while id 5 is stored as 5. OR ABORT
                // makes a conflicting row throw, and the throw undoes the whole batch in insert.
                return "INSERT OR ABORT INTO `quiz_answer` (`id`,`category_id`,`vocabulary_id`,`type`,`is_answered`,`is_correct_answered`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfQuizAnswerEntity = new EntityDeletionOrUpdateAdapter<QuizAnswerEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, QuizAnswerEntity entity) {
                // Parameters 1 to 6 are the SET values and parameter 7 is the WHERE id, so the row
                // is found by the entity's own id.
                bindAnswer(statement, entity);
                statement.bindLong(7, entity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `quiz_answer` SET `id` = ?,`category_id` = ?,`vocabulary_id` = ?,`type` = ?,`is_answered` = ?,`is_correct_answered` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Binds the six columns in the order both the INSERT and the UPDATE list them, storing each
     * boolean as 1 or 0.
     */
    private static void bindAnswer(SupportSQLiteStatement statement, QuizAnswerEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVocabularyCategoryId());
        statement.bindLong(3, entity.getVocabularyId());
        statement.bindString(4, entity.getType());
        statement.bindLong(5, entity.isAnswered() ? 1L : 0L);
        statement.bindLong(6, entity.isCorrectAnswered() ? 1L : 0L);
    }

    /**
     * No type converters are needed because every column is a long, a string or a boolean stored
     * as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Shared read path for getAll and getBy. The query runs off the caller's thread with a
     * cancellation signal, so cancelling the coroutine can stop it. Columns are looked up by name,
     * so the column order of SELECT * does not matter, and no matching rows gives an empty list
     * rather than null.
     */
    private Object query(final RoomSQLiteQuery statement, Continuation<? super List<QuizAnswerEntity>> continuation) {
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<QuizAnswerEntity>>() {
            @Override
            public List<QuizAnswerEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(QuizAnswerDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int vocabularyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vocabulary_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int answeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
                    int correctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct_answered");
                    List<QuizAnswerEntity> list = new ArrayList<QuizAnswerEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new QuizAnswerEntity(cursor.getLong(idIndex), cursor.getLong(categoryIdIndex), cursor.getLong(vocabularyIdIndex),
                                cursor.getString(typeIndex), cursor.getInt(answeredIndex) != 0, cursor.getInt(correctIndex) != 0));
                    }
                    return list;
                } finally {
                    // release returns the query to RoomSQLiteQuery's pool, so each read has to
                    // acquire a new statement and must not touch this one afterwards.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Called as (type, vocabularyCategoryId).
     */
    @Override
    public Object getAll(String type, long vocabularyCategoryId, Continuation<? super List<QuizAnswerEntity>> continuation) {
        // The type filter is bound first and the category second, in the order the WHERE clause
        // names them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM quiz_answer WHERE type = ? AND category_id = ?", 2);
        statement.bindString(1, type);
        statement.bindLong(2, vocabularyCategoryId);
        return query(statement, continuation);
    }

    /**
     * Called as (vocabularyId, vocabularyCategoryId, type).
     */
    @Override
    public Object getBy(long vocabularyId, long vocabularyCategoryId, String type, Continuation<? super List<QuizAnswerEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM quiz_answer WHERE vocabulary_id = ? AND category_id = ? AND type = ?", 3);
        statement.bindLong(1, vocabularyId);
        statement.bindLong(2, vocabularyCategoryId);
        statement.bindString(3, type);
        return query(statement, continuation);
    }

    @Override
    public Object insert(final List<QuizAnswerEntity> answers, Continuation<? super Unit> continuation) {
        // true runs the callable inside Room's transaction, so this write does not interleave with
        // other writes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                QuizAnswerDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is inserted in one transaction: if one row aborts,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every row.
                    QuizAnswerDao_Impl.this.__insertionAdapterOfQuizAnswerEntity.insert(answers);
                    QuizAnswerDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizAnswerDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final QuizAnswerEntity answer, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                QuizAnswerDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the UPDATE for this entity. If no row has its id, nothing
                    // changes and no error is raised.
                    QuizAnswerDao_Impl.this.__updateAdapterOfQuizAnswerEntity.handle(answer);
                    QuizAnswerDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizAnswerDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
