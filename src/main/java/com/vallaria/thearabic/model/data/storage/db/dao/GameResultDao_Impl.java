/*
 * Reads and writes game_result rows for the game's progress. getAllCorrectAnswered runs a pooled
 * query as a suspending read and maps every cursor row to a GameResult. insert binds one entity
 * through the insertion adapter inside a transaction. Both go through CoroutinesRoom.execute,
 * which suspends the caller until the Callable has run on Room's executor.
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

import com.vallaria.thearabic.entity.GameResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements GameResultDao on Room over the game_result table. An id of 0 gets a new rowid.
 */
public final class GameResultDao_Impl implements GameResultDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<GameResult> __insertionAdapterOfGameResult;

    public GameResultDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes follow the column list in createQuery, from 1 for id to 6 for
        // is_wrong_answered. Booleans are stored as 1 or 0.
        this.__insertionAdapterOfGameResult = new EntityInsertionAdapter<GameResult>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, GameResult entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCategoryId());
                statement.bindLong(3, entity.getWordId());
                statement.bindLong(4, entity.isAnswered() ? 1L : 0L);
                statement.bindLong(5, entity.isCorrectAnswered() ? 1L : 0L);
                statement.bindLong(6, entity.isWrongAnswered() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR ABORT means a row whose id already exists raises a constraint error and
                // leaves the table unchanged.
                return "INSERT OR ABORT INTO `game_result` (`id`,`categoryId`,`wordId`,`is_answered`,`is_correct_answered`,`is_wrong_answered`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
    }

    /**
     * No type converters are needed, since every column maps to a long or a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getAllCorrectAnswered(Continuation<? super List<GameResult>> continuation) {
        // Taken from Room's shared statement pool and released in the finally below, once the
        // cursor has been read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM game_result WHERE is_correct_answered = 1", 0);
        // false means no transaction wraps the read. The cancellation signal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<GameResult>>() {
            @Override
            public List<GameResult> call() throws Exception {
                Cursor cursor = DBUtil.query(GameResultDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int wordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordId");
                    int answeredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_answered");
                    int correctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct_answered");
                    int wrongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_wrong_answered");
                    // getCount presizes the list, and an empty result gives an empty list rather
                    // than null.
                    List<GameResult> list = new ArrayList<GameResult>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Any nonzero int reads as true, so the 1 and 0 written by bind round-trip
                        // to the same booleans.
                        list.add(new GameResult(cursor.getLong(idIndex), cursor.getLong(categoryIdIndex), cursor.getLong(wordIdIndex),
                                cursor.getInt(answeredIndex) != 0, cursor.getInt(correctIndex) != 0, cursor.getInt(wrongIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final GameResult gameResult, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                GameResultDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the stored row id; when the entity's id was 0, this is the rowid
                    // SQLite picked.
                    long id = GameResultDao_Impl.this.__insertionAdapterOfGameResult.insertAndReturnId(gameResult);
                    // Without this call, endTransaction rolls back, so an insert that throws
                    // leaves nothing behind.
                    GameResultDao_Impl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    GameResultDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
