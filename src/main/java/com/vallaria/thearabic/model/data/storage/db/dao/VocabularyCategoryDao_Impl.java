/*
 * Keeps vocabulary category rows in the `vocabulary_category` table of a Room database, with
 * suspend-style reads and writes that each pass a Callable and the caller's continuation to
 * CoroutinesRoom.execute. Writes go through two statement adapters built once in the constructor,
 * an INSERT OR IGNORE and an UPDATE OR REPLACE, which bind the five columns in the same order.
 * Each write runs inside an explicit transaction that commits only when the adapter call returns.
 * The four reads acquire a pooled query, turn cursor rows into new VocabularyCategory objects by
 * column name, and close the cursor and release the query in a finally block. getById yields one
 * object, or null when no row has the id, while the list reads yield empty lists when nothing
 * matches.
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

import com.vallaria.thearabic.entity.VocabularyCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Its methods share only the database handle and the two adapters; nothing else is kept between
 * calls.
 */
public final class VocabularyCategoryDao_Impl implements VocabularyCategoryDao {
    private final RoomDatabase __db;
    /**
     * Reused by both insert overloads; its bind order must match the column list in the INSERT
     * text.
     */
    private final EntityInsertionAdapter<VocabularyCategory> __insertionAdapterOfVocabularyCategory;
    /**
     * Used only by update, with a sixth position for the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<VocabularyCategory> __updateAdapterOfVocabularyCategory;

    public VocabularyCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVocabularyCategory = new EntityInsertionAdapter<VocabularyCategory>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VocabularyCategory entity) {
                // nullif(?, 0) makes an id of 0 mean "assign a new rowid". For example, id 0
                // inserts a new row, while id 7 is skipped through OR IGNORE when row 7 exists.
                statement.bindLong(1, entity.getId());
                // A null valueEn is stored as SQL NULL, and the reads turn NULL back into null, so
                // null survives a round trip.
                if (entity.getValueEn() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValueEn());
                }
                if (entity.getValueAr() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValueAr());
                }
                // The flags go in as is_checked then is_favourite, matching the column list;
                // swapping them would store each flag in the other's column. For example, checked
                // true and favourite false binds 1 then 0.
                statement.bindLong(4, entity.isChecked() ? 1L : 0L);
                statement.bindLong(5, entity.isFavourite() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row with the same key, so re-inserting an existing category
                // keeps every column, including both flags.
                return "INSERT OR IGNORE INTO `vocabulary_category` (`id`,`value_en`,`value_ar`,`is_checked`,`is_favourite`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__updateAdapterOfVocabularyCategory = new EntityDeletionOrUpdateAdapter<VocabularyCategory>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VocabularyCategory entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getValueEn() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValueEn());
                }
                if (entity.getValueAr() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValueAr());
                }
                statement.bindLong(4, entity.isChecked() ? 1L : 0L);
                statement.bindLong(5, entity.isFavourite() ? 1L : 0L);
                // Position 6 is the WHERE key and equals position 1, so the id column is rewritten
                // with its own value; category 3 gives SET id = 3 ... WHERE id = 3.
                statement.bindLong(6, entity.getId());
            }

            @Override
            public String createQuery() {
                // A missing id makes the update a no-op without error; OR REPLACE only acts on a
                // uniqueness collision caused by the new values.
                return "UPDATE OR REPLACE `vocabulary_category` SET `id` = ?,`value_en` = ?,`value_ar` = ?,`is_checked` = ?,`is_favourite` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * No type converters are listed because every column is a long, a String or a 0/1 integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getAllChecked(Continuation<? super List<VocabularyCategory>> continuation) {
        // ORDER BY id returns checked categories in ascending id order; the filter matches only
        // the stored value 1, which is what bind writes for a true flag.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary_category where is_checked = 1 ORDER BY id", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<VocabularyCategory>>() {
            @Override
            public List<VocabularyCategory> call() throws Exception {
                // The query runs outside any explicit transaction, as the false flag above
                // requests.
                Cursor cursor = DBUtil.query(VocabularyCategoryDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop; a missing
                    // column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int valueEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_en");
                    int valueArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_ar");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    // An empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // str is declared inside the loop and starts as null, so a NULL value_ar
                        // cannot inherit the previous row's text.
                        String str = null;
                        VocabularyCategory vocabularyCategory = new VocabularyCategory();
                        vocabularyCategory.setId(cursor.getLong(idIndex));
                        vocabularyCategory.setValueEn(cursor.isNull(valueEnIndex) ? null : cursor.getString(valueEnIndex));
                        if (!cursor.isNull(valueArIndex)) {
                            str = cursor.getString(valueArIndex);
                        }
                        vocabularyCategory.setValueAr(str);
                        // Any non-zero value reads as true, and 0 reads as false.
                        vocabularyCategory.setChecked(cursor.getInt(checkedIndex) != 0);
                        vocabularyCategory.setFavourite(cursor.getInt(favouriteIndex) != 0);
                        arrayList.add(vocabularyCategory);
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor and hands the pooled query back on both
                    // success and failure.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllFavourite(Continuation<? super List<VocabularyCategory>> continuation) {
        // Same mapping as getAllChecked but filtered on is_favourite, so a category that is both
        // checked and favourite appears in both lists.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary_category where is_favourite = 1 ORDER BY id", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<VocabularyCategory>>() {
            @Override
            public List<VocabularyCategory> call() throws Exception {
                Cursor cursor = DBUtil.query(VocabularyCategoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int valueEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_en");
                    int valueArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_ar");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String str = null;
                        VocabularyCategory vocabularyCategory = new VocabularyCategory();
                        vocabularyCategory.setId(cursor.getLong(idIndex));
                        vocabularyCategory.setValueEn(cursor.isNull(valueEnIndex) ? null : cursor.getString(valueEnIndex));
                        if (!cursor.isNull(valueArIndex)) {
                            str = cursor.getString(valueArIndex);
                        }
                        vocabularyCategory.setValueAr(str);
                        vocabularyCategory.setChecked(cursor.getInt(checkedIndex) != 0);
                        vocabularyCategory.setFavourite(cursor.getInt(favouriteIndex) != 0);
                        arrayList.add(vocabularyCategory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(int id, Continuation<? super VocabularyCategory> continuation) {
        // The int id is widened to a long when bound; the query is bound before the Callable runs
        // and released in its finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary_category where id = ?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<VocabularyCategory>() {
            @Override
            public VocabularyCategory call() throws Exception {
                VocabularyCategory vocabularyCategory;
                boolean checked;
                Cursor cursor = DBUtil.query(VocabularyCategoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int valueEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_en");
                    int valueArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_ar");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    // Only the first row is read; when the cursor is empty, the method returns
                    // null rather than throwing, so callers must handle a missing category.
                    if (cursor.moveToFirst()) {
                        vocabularyCategory = new VocabularyCategory();
                        vocabularyCategory.setId(cursor.getLong(idIndex));
                        String str = null;
                        vocabularyCategory.setValueEn(cursor.isNull(valueEnIndex) ? null : cursor.getString(valueEnIndex));
                        if (!cursor.isNull(valueArIndex)) {
                            str = cursor.getString(valueArIndex);
                        }
                        vocabularyCategory.setValueAr(str);
                        // favourite starts false and is set only for a non-zero column value,
                        // which gives the same result as the != 0 test used for checked: 1 gives
                        // true and 0 gives false.
                        boolean favourite = false;
                        if (cursor.getInt(checkedIndex) != 0) {
                            checked = true;
                        } else {
                            checked = false;
                        }
                        vocabularyCategory.setChecked(checked);
                        if (cursor.getInt(favouriteIndex) != 0) {
                            favourite = true;
                        }
                        vocabularyCategory.setFavourite(favourite);
                    } else {
                        // Null is the only way this method signals that no category has the
                        // requested id.
                        vocabularyCategory = null;
                    }
                    return vocabularyCategory;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final VocabularyCategory vocabularyCategory, Continuation<? super Long> continuation) {
        // The true flag runs this write in a transaction context; the explicit begin and commit
        // below still wrap the single insert.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                VocabularyCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Yields the new rowid, or -1 from Android's insert call when OR IGNORE
                    // skipped the row, for example when a category with the same non-zero id
                    // already exists.
                    long insertAndReturnId = VocabularyCategoryDao_Impl.this.__insertionAdapterOfVocabularyCategory.insertAndReturnId(vocabularyCategory);
                    // Without this call endTransaction would roll the insert back; an exception
                    // above skips it and so discards the change.
                    VocabularyCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    VocabularyCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final VocabularyCategory vocabularyCategory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VocabularyCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of updated rows from handle is not returned, so to the caller an
                    // update of an unknown id looks the same as one that changed a row.
                    VocabularyCategoryDao_Impl.this.__updateAdapterOfVocabularyCategory.handle(vocabularyCategory);
                    VocabularyCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VocabularyCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<VocabularyCategory> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VocabularyCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Every category in the list is inserted through the same statement in one
                    // transaction; rows skipped by OR IGNORE do not abort the rest, but an
                    // exception rolls back the whole list.
                    VocabularyCategoryDao_Impl.this.__insertionAdapterOfVocabularyCategory.insert(list);
                    VocabularyCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VocabularyCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<VocabularyCategory>> continuation) {
        // No WHERE or ORDER BY: every category is returned, unchecked and non-favourite ones
        // included, in whatever order SQLite produces.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary_category", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<VocabularyCategory>>() {
            @Override
            public List<VocabularyCategory> call() throws Exception {
                Cursor cursor = DBUtil.query(VocabularyCategoryDao_Impl.this.__db, statement, false, null);
                try {
                    // The mapping below repeats the other list reads, so a column change must be
                    // made in all four read methods and both bind methods.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int valueEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_en");
                    int valueArIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value_ar");
                    int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String str = null;
                        VocabularyCategory vocabularyCategory = new VocabularyCategory();
                        vocabularyCategory.setId(cursor.getLong(idIndex));
                        vocabularyCategory.setValueEn(cursor.isNull(valueEnIndex) ? null : cursor.getString(valueEnIndex));
                        if (!cursor.isNull(valueArIndex)) {
                            str = cursor.getString(valueArIndex);
                        }
                        vocabularyCategory.setValueAr(str);
                        vocabularyCategory.setChecked(cursor.getInt(checkedIndex) != 0);
                        vocabularyCategory.setFavourite(cursor.getInt(favouriteIndex) != 0);
                        arrayList.add(vocabularyCategory);
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the pooled query whether the mapping finished
                    // or threw.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
