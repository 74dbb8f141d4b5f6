/*
 * Stores history rows (id, eng, arabic, src) and reads them back as History objects. Insert,
 * update and delete each run inside their own transaction through CoroutinesRoom.execute. The two
 * reads share one query helper that maps cursor rows and releases the pooled statement. Both
 * adapters use bindHistory, so bind slots 1 to 4 always hold id, eng, arabic and src in that
 * order.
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

import com.vallaria.thearabic.entity.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements HistoryDao on Room over the history table. A null id lets SQLite assign the next one.
 */
public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
    private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

    public HistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, History entity) {
                bindHistory(statement, entity);
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `history` (`id`,`eng`,`arabic`,`src`) VALUES (?,?,?,?)";
            }
        };
        // The update adapter's fifth slot is the WHERE id, bound after the four SET values.
        this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, History entity) {
                bindHistory(statement, entity);
                // A null id binds NULL, and id = NULL is never true in SQL, so such an update
                // changes no row.
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `history` SET `id` = ?,`eng` = ?,`arabic` = ?,`src` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * id may be null so SQLite can pick it. The three text columns are NOT NULL in the schema.
     */
    private static void bindHistory(SupportSQLiteStatement statement, History entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getEng());
        statement.bindString(3, entity.getArabic());
        statement.bindString(4, entity.getSrc());
    }

    /**
     * Empty because history columns map straight to Long and String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Takes ownership of statement: it is released after the read, so callers must not use it
     * again once it has been passed here.
     */
    private Object query(final RoomSQLiteQuery statement, Continuation<? super List<History>> continuation) {
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<History>>() {
            @Override
            public List<History> call() throws Exception {
                Cursor cursor = DBUtil.query(HistoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int engIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eng");
                    int arabicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arabic");
                    int srcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src");
                    List<History> list = new ArrayList<History>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull is checked first, because getLong on a NULL column would give 0
                        // instead of null.
                        list.add(new History(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex),
                                cursor.getString(engIndex), cursor.getString(arabicIndex), cursor.getString(srcIndex)));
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
    public Object getAllHistoryInReverse(Continuation<? super List<History>> continuation) {
        // Highest id first. With AUTOINCREMENT, ids rise with each insert, so this lists the
        // newest entry first.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY id DESC", 0), continuation);
    }

    @Override
    public Object getAll(int limit, int offset, Continuation<? super List<History>> continuation) {
        // The first argument is the number of rows and the second the number skipped. For example,
        // getAll(20, 40, ...) returns rows 41 to 60 in SQLite's scan order, since the query has no
        // ORDER BY.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history LIMIT ? OFFSET ?", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        return query(statement, continuation);
    }

    @Override
    public Object insert(final History history, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the id SQLite stored, the new one when the History's id was null. A
                    // duplicate id throws under OR ABORT and the transaction rolls back.
                    long id = HistoryDao_Impl.this.__insertionAdapterOfHistory.insertAndReturnId(history);
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final History history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handle's affected-row count is ignored, so an id that matches no row is not
                    // an error.
                    HistoryDao_Impl.this.__updateAdapterOfHistory.handle(history);
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deleting an id that does not exist changes nothing and raises no error. The
                // statement is closed in the finally block, after the transaction ends.
                SupportSQLiteStatement statement = HistoryDao_Impl.this.__db.compileStatement("DELETE FROM history WHERE id = ?");
                statement.bindLong(1, id);
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Committed only here; if executeUpdateDelete throws, endTransaction rolls the
                    // delete back.
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                    statement.close();
                }
            }
        }, continuation);
    }
}
