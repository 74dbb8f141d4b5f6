/*
 * Persists VerbCategory objects directly as verb_category rows through Room: id, title, a
 * favourite flag and a checked flag. Every read goes through the generic query helper, which maps
 * rows to VerbCategory and returns either the whole list or, for getById, the first row or null.
 * Writes are a batch insert, a single insert that returns the new rowid, and an update. Each write
 * runs in its own transaction, and all of them fill parameters 1 to 4 with bindCategory.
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

import com.vallaria.thearabic.entity.VerbCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements VerbCategoryDao on Room over the verb_category table. orderId and categoryId are not
 * stored.
 */
public final class VerbCategoryDao_Impl implements VerbCategoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<VerbCategory> __insertionAdapterOfVerbCategory;
    private final EntityDeletionOrUpdateAdapter<VerbCategory> __updateAdapterOfVerbCategory;

    public VerbCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVerbCategory = new EntityInsertionAdapter<VerbCategory>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VerbCategory entity) {
                bindCategory(statement, entity);
            }

            @Override
            public String createQuery() {
                // The id is bound exactly as given, with no nullif, so an id of 0 is stored as 0.
                // OR IGNORE silently skips a row whose id already exists.
                return "INSERT OR IGNORE INTO `verb_category` (`id`,`title`,`is_favourite`,`is_checked`) VALUES (?,?,?,?)";
            }
        };
        this.__updateAdapterOfVerbCategory = new EntityDeletionOrUpdateAdapter<VerbCategory>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VerbCategory entity) {
                bindCategory(statement, entity);
                // Parameter 5 is the WHERE id, and it is the same value SET writes to id, so an
                // update never moves a row to a new id.
                statement.bindLong(5, entity.getId());
            }

            @Override
            public String createQuery() {
                // OR IGNORE drops an update that would break a constraint without raising an
                // error, so the caller cannot tell that case apart from a successful write.
                return "UPDATE OR IGNORE `verb_category` SET `id` = ?,`title` = ?,`is_favourite` = ?,`is_checked` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Fills parameters 1 to 4 in the column order shared by the INSERT and the UPDATE, storing
     * each flag as 1 or 0.
     */
    private static void bindCategory(SupportSQLiteStatement statement, VerbCategory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindLong(3, entity.isFavourite() ? 1L : 0L);
        statement.bindLong(4, entity.isChecked() ? 1L : 0L);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * single selects the return shape: true gives the first row or null, and false gives the full
     * list. Because the cast to T is unchecked, callers must pair true with a VerbCategory
     * continuation and false with a List one, or the mismatch surfaces later as a
     * ClassCastException.
     */
    private <T> Object query(final RoomSQLiteQuery statement, final boolean single, Continuation<? super T> continuation) {
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call() throws Exception {
                Cursor cursor = DBUtil.query(VerbCategoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    List<VerbCategory> list = new ArrayList<VerbCategory>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The is_checked value goes in as the third constructor argument and
                        // is_favourite as the fourth. The remaining two arguments get fixed values
                        // because the table has no columns for them.
                        list.add(new VerbCategory(cursor.getLong(idIndex), cursor.getString(titleIndex),
                                cursor.getInt(checkedIndex) != 0, cursor.getInt(favouriteIndex) != 0, 0L, null));
                    }
                    // A single lookup with no match gives null.
                    return (T) (single ? (list.isEmpty() ? null : list.get(0)) : list);
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<VerbCategory>> continuation) {
        // No filter is applied and no arguments are bound, so every stored category is returned,
        // including an empty list when the table is empty.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM verb_category", 0), false, continuation);
    }

    @Override
    public Object getAllFavourite(Continuation<? super List<VerbCategory>> continuation) {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM verb_category WHERE is_favourite = 1", 0), false, continuation);
    }

    @Override
    public Object getById(int id, Continuation<? super VerbCategory> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM verb_category WHERE id = ?", 1);
        // The int id is widened to a long for binding. An id with no row resolves to null through
        // the single branch.
        statement.bindLong(1, id);
        return query(statement, true, continuation);
    }

    @Override
    public Object insert(final List<VerbCategory> verbCategories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VerbCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // The batch runs in one transaction. Rows with an existing id are skipped
                    // rather than failing the batch.
                    VerbCategoryDao_Impl.this.__insertionAdapterOfVerbCategory.insert(verbCategories);
                    VerbCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VerbCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final VerbCategory verbCategory, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                VerbCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the new rowid. When OR IGNORE skips the row because its id exists,
                    // the result is -1 rather than an error.
                    long id = VerbCategoryDao_Impl.this.__insertionAdapterOfVerbCategory.insertAndReturnId(verbCategory);
                    VerbCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    VerbCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final VerbCategory verbCategory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VerbCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the UPDATE keyed on the entity's id. A missing id changes
                    // nothing.
                    VerbCategoryDao_Impl.this.__updateAdapterOfVerbCategory.handle(verbCategory);
                    VerbCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VerbCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
