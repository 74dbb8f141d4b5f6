/*
 * Implements the vocabulary DAO on a Room database. The constructor builds one insert statement
 * adapter and one update statement adapter, each tied to the database. Each suspend method wraps
 * its work in a Callable and hands it to CoroutinesRoom.execute, which runs it and resumes the
 * given Continuation with the result. Reads turn each cursor row into a new Vocabulary through its
 * setters. Writes bind the entity's fields to statement parameters in column order, inside a
 * transaction that the Callable begins and ends itself.
 */
package com.vallaria.thearabic.model.data.storage.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.vallaria.thearabic.entity.Vocabulary;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyDao_Impl implements VocabularyDao {
  /**
   * Database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and binding logic; both insert methods share it.
   */
  private final EntityInsertionAdapter<Vocabulary> __insertionAdapterOfVocabulary;

  /**
   * Holds the update SQL and binding logic, which finds the row by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Vocabulary> __updateAdapterOfVocabulary;

  public VocabularyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocabulary = new EntityInsertionAdapter<Vocabulary>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL so the database picks the key. Any other id that a row
        // already holds is skipped, because conflicts use IGNORE.
        return "INSERT OR IGNORE INTO `vocabulary` (`id`,`value_en`,`value_ar`,`pronounce`,`categoryId`,`is_favourite`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vocabulary value) {
        // Parameter numbers must follow the column list in createQuery: 1 id, 2 English value, 3
        // Arabic value, 4 pronunciation, 5 category id, 6 favourite flag.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, so a missing text value is stored as NULL.
        if (value.getValueEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValueEn());
        }
        if (value.getValueAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueAr());
        }
        if (value.getPronounce() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPronounce());
        }
        stmt.bindLong(5, value.getCategoryId());
        final int _tmp;
        // The flag is stored as an integer: true becomes 1 and false becomes 0. The read path
        // treats any non-zero value as true.
        _tmp = value.isFavourite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfVocabulary = new EntityDeletionOrUpdateAdapter<Vocabulary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if writing the row breaks a uniqueness constraint, the conflicting
        // row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `vocabulary` SET `id` = ?,`value_en` = ?,`value_ar` = ?,`pronounce` = ?,`categoryId` = ?,`is_favourite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vocabulary value) {
        // Parameters 1 to 6 set the columns and parameter 7 fills the WHERE clause, both from the
        // same id. The id is written back unchanged, and if no row has that id nothing is updated.
        stmt.bindLong(1, value.getId());
        if (value.getValueEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValueEn());
        }
        if (value.getValueAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueAr());
        }
        if (value.getPronounce() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPronounce());
        }
        stmt.bindLong(5, value.getCategoryId());
        final int _tmp;
        _tmp = value.isFavourite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Vocabulary columns are plain strings, longs and an integer flag, so no type converters are
   * listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAllByCategoryId(final int categoryId,
      final Continuation<? super List<Vocabulary>> p) {
    // No ORDER BY, so the rows come back in whatever order the database returns them.
    final String _sql = "SELECT * FROM vocabulary where categoryId = ?";
    // Takes a pooled query with one argument slot; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Lets the running query be cancelled if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read, so no write transaction is needed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Vocabulary>>() {
      @Override
      public List<Vocabulary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // here instead of inside the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValueEn = CursorUtil.getColumnIndexOrThrow(_cursor, "value_en");
          final int _cursorIndexOfValueAr = CursorUtil.getColumnIndexOrThrow(_cursor, "value_ar");
          final int _cursorIndexOfPronounce = CursorUtil.getColumnIndexOrThrow(_cursor, "pronounce");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
          // Sized to the row count. A category with no rows gives an empty list, not null.
          final List<Vocabulary> _result = new ArrayList<Vocabulary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Vocabulary _item;
            _item = new Vocabulary();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpValueEn;
            if (_cursor.isNull(_cursorIndexOfValueEn)) {
              _tmpValueEn = null;
            } else {
              _tmpValueEn = _cursor.getString(_cursorIndexOfValueEn);
            }
            _item.setValueEn(_tmpValueEn);
            final String _tmpValueAr;
            if (_cursor.isNull(_cursorIndexOfValueAr)) {
              _tmpValueAr = null;
            } else {
              _tmpValueAr = _cursor.getString(_cursorIndexOfValueAr);
            }
            _item.setValueAr(_tmpValueAr);
            final String _tmpPronounce;
            if (_cursor.isNull(_cursorIndexOfPronounce)) {
              _tmpPronounce = null;
            } else {
              _tmpPronounce = _cursor.getString(_cursorIndexOfPronounce);
            }
            _item.setPronounce(_tmpPronounce);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final boolean _tmpFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp != 0;
            _item.setFavourite(_tmpFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping a row throws, so the cursor is closed and the pooled statement
          // returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, p);
  }

  @Override
  public Object insert(final Vocabulary vocabulary, final Continuation<? super Long> p1) {
    // true marks a write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's id, for example 42. Because conflicts use IGNORE, an existing id
          // inserts nothing and gives -1.
          final long _result = __insertionAdapterOfVocabulary.insertAndReturnId(vocabulary);
          // If the insert throws, this line is skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<Vocabulary> vocabularyList,
      final Continuation<? super kotlin.Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so an exception leaves none of it saved.
          // Rows skipped by IGNORE do not throw; the others still commit.
          __insertionAdapterOfVocabulary.insert(vocabularyList);
          __db.setTransactionSuccessful();
          // The Kotlin suspend signature has no result, so Unit is returned.
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final Vocabulary vocabulary, final Continuation<? super kotlin.Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update for this one entity; the count of changed rows is discarded.
          __updateAdapterOfVocabulary.handle(vocabulary);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
