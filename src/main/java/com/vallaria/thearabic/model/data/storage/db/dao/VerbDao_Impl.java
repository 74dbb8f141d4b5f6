/*
 * Stores and reads verb rows in the `verb` table of a Room database through suspend-style methods,
 * each of which hands a Callable and the caller's continuation to CoroutinesRoom.execute. The
 * constructor builds two statement adapters once, an INSERT OR IGNORE and an UPDATE OR REPLACE.
 * Both bind the eight Verb columns in the same fixed order, and the write methods reuse them
 * inside an explicit transaction. The two read methods acquire a pooled query, map each cursor row
 * to a new Verb by column name, and close the cursor and release the query in a finally block. The
 * methods share only the database handle and the two adapters, so no call order is needed beyond
 * building the object with a database.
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

import com.vallaria.thearabic.entity.Verb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method returns Object because it takes a Continuation: the value is the result, or
 * the suspension marker that CoroutinesRoom.execute returns while the work is pending.
 */
public final class VerbDao_Impl implements VerbDao {
    private final RoomDatabase __db;
    /**
     * Built once and reused by both insert overloads; its bind fills positions 1 to 8 in the
     * column order written in the INSERT text, so a new column must be added to both together.
     */
    private final EntityInsertionAdapter<Verb> __insertionAdapterOfVerb;
    /**
     * Used only by update; here it carries an UPDATE statement, with a ninth position for the
     * WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<Verb> __updateAdapterOfVerb;

    public VerbDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVerb = new EntityInsertionAdapter<Verb>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Verb entity) {
                // A new Verb with id 0 gets a rowid chosen by SQLite, and that rowid is what
                // insert(Verb) returns.
                statement.bindLong(1, entity.getId());
                // Each nullable text column takes an explicit branch: a null field is bound as SQL
                // NULL instead of being passed to bindString.
                if (entity.getInfinitive() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getInfinitive());
                }
                if (entity.getSimplePast() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSimplePast());
                }
                if (entity.getPastParticiple() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPastParticiple());
                }
                if (entity.getTranslation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTranslation());
                }
                // categoryId is bound as a long with no null branch; it is the column
                // getAllByCategoryId filters on.
                statement.bindLong(6, entity.getCategoryId());
                // Booleans are stored as 1 or 0; for example, isFavourite() true binds 1L, which
                // is the exact value getAllFavourite selects on.
                statement.bindLong(7, entity.isFavourite() ? 1L : 0L);
                statement.bindLong(8, entity.isChecked() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row whose key already exists, so stored flags are kept.
                return "INSERT OR IGNORE INTO `verb` (`id`,`infinitive`,`simple_past`,`past_participle`,`translation`,`categoryId`,`is_favourite`,`is_checked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfVerb = new EntityDeletionOrUpdateAdapter<Verb>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Verb entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getInfinitive() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getInfinitive());
                }
                if (entity.getSimplePast() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSimplePast());
                }
                if (entity.getPastParticiple() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPastParticiple());
                }
                if (entity.getTranslation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTranslation());
                }
                statement.bindLong(6, entity.getCategoryId());
                statement.bindLong(7, entity.isFavourite() ? 1L : 0L);
                statement.bindLong(8, entity.isChecked() ? 1L : 0L);
                // Position 9 repeats the id for the WHERE clause, so SET id = ? writes the same
                // key back and the row keeps its identity; a Verb with id 5 gives SET id = 5 ...
                // WHERE id = 5.
                statement.bindLong(9, entity.getId());
            }

            @Override
            public String createQuery() {
                // When no row has the id, the update changes nothing and raises no error; OR
                // REPLACE only acts when the new values collide with a uniqueness constraint, and
                // then SQLite deletes the colliding row first.
                return "UPDATE OR REPLACE `verb` SET `id` = ?,`infinitive` = ?,`simple_past` = ?,`past_participle` = ?,`translation` = ?,`categoryId` = ?,`is_favourite` = ?,`is_checked` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * The list is empty because every column maps to a long, a String or a 0/1 integer, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final Verb verb, Continuation<? super Long> continuation) {
        // The true flag makes CoroutinesRoom run the Callable as a write in a transaction context;
        // the Callable still opens its own transaction around the insert.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                VerbDao_Impl.this.__db.beginTransaction();
                try {
                    // The result is the new rowid; when OR IGNORE skips the row because the key
                    // already exists, Android's insert call reports -1 instead.
                    long insertAndReturnId = VerbDao_Impl.this.__insertionAdapterOfVerb.insertAndReturnId(verb);
                    // Marking success before endTransaction is what commits; if the insert throws,
                    // this line is skipped and endTransaction in finally rolls the transaction
                    // back.
                    VerbDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    VerbDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Verb verb, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VerbDao_Impl.this.__db.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE; the count of changed rows it
                    // returns is dropped, so callers cannot tell whether any row matched.
                    VerbDao_Impl.this.__updateAdapterOfVerb.handle(verb);
                    VerbDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VerbDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<Verb> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VerbDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list goes through one reused statement in one transaction. An
                    // exception on any element rolls back the earlier ones, while rows skipped by
                    // OR IGNORE do not stop the loop, and an empty list commits an empty
                    // transaction.
                    VerbDao_Impl.this.__insertionAdapterOfVerb.insert(list);
                    VerbDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VerbDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllByCategoryId(int categoryId, Continuation<? super List<Verb>> continuation) {
        // The query is taken from Room's statement pool and bound here, before the Callable runs,
        // with the int widened to a long; release in the finally block below returns it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM verb where categoryId = ?", 1);
        statement.bindLong(1, categoryId);
        // false marks a plain read that needs no transaction.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<Verb>>() {
            @Override
            public List<Verb> call() throws Exception {
                Cursor cursor = DBUtil.query(VerbDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up by name once per query, before the loop, and
                    // the lookup throws if the result lacks any of these columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int infinitiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infinitive");
                    int simplePastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "simple_past");
                    int pastParticipleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "past_participle");
                    int translationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    // Sized from the row count; when no row matches, the method returns an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A fresh Verb is built for each row, so every list element is a separate
                        // object.
                        Verb verb = new Verb();
                        verb.setId(cursor.getLong(idIndex));
                        String str = null;
                        verb.setInfinitive(cursor.isNull(infinitiveIndex) ? null : cursor.getString(infinitiveIndex));
                        verb.setSimplePast(cursor.isNull(simplePastIndex) ? null : cursor.getString(simplePastIndex));
                        verb.setPastParticiple(cursor.isNull(pastParticipleIndex) ? null : cursor.getString(pastParticipleIndex));
                        // translation follows the same rule as the three text columns above: SQL
                        // NULL gives a null field.
                        if (!cursor.isNull(translationIndex)) {
                            str = cursor.getString(translationIndex);
                        }
                        verb.setTranslation(str);
                        verb.setCategoryId(cursor.getLong(categoryIdIndex));
                        // Any non-zero stored value reads as true, so 1 becomes true and 0 false,
                        // which matches what bind writes.
                        verb.setFavourite(cursor.getInt(favouriteIndex) != 0);
                        verb.setChecked(cursor.getInt(checkedIndex) != 0);
                        arrayList.add(verb);
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on any exception, so the cursor is closed and the pooled
                    // query is returned either way.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllFavourite(Continuation<? super List<Verb>> continuation) {
        // The filter matches only the stored value 1, which is what bind writes for true; with no
        // ORDER BY, the list comes back in whatever order SQLite produces.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM verb where is_favourite = 1", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<Verb>>() {
            @Override
            public List<Verb> call() throws Exception {
                Cursor cursor = DBUtil.query(VerbDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int infinitiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infinitive");
                    int simplePastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "simple_past");
                    int pastParticipleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "past_participle");
                    int translationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    // The mapping is the same as in getAllByCategoryId, so a change to the Verb
                    // columns must be made in both loops and in both bind methods.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Verb verb = new Verb();
                        verb.setId(cursor.getLong(idIndex));
                        String str = null;
                        verb.setInfinitive(cursor.isNull(infinitiveIndex) ? null : cursor.getString(infinitiveIndex));
                        verb.setSimplePast(cursor.isNull(simplePastIndex) ? null : cursor.getString(simplePastIndex));
                        verb.setPastParticiple(cursor.isNull(pastParticipleIndex) ? null : cursor.getString(pastParticipleIndex));
                        if (!cursor.isNull(translationIndex)) {
                            str = cursor.getString(translationIndex);
                        }
                        verb.setTranslation(str);
                        verb.setCategoryId(cursor.getLong(categoryIdIndex));
                        verb.setFavourite(cursor.getInt(favouriteIndex) != 0);
                        verb.setChecked(cursor.getInt(checkedIndex) != 0);
                        arrayList.add(verb);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
