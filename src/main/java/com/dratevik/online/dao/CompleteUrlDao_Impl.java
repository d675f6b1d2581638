/*
 * Implements CompleteUrlDao against a RoomDatabase. The constructor builds three statement
 * adapters, for insert, delete and update, that bind a CompleteUrlBean's fields to SQL parameters
 * and turn data into JSON through Converters. Each write method wraps its adapter call in a
 * transaction. The two reads run a query and map at most the first row back into a
 * CompleteUrlBean, decoding data from JSON.
 */
package com.dratevik.online.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratevik.online.entity.CompleteUrlBean;

public final class CompleteUrlDao_Impl implements CompleteUrlDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCompleteUrlBean;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCompleteUrlBean;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCompleteUrlBean;

  public CompleteUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompleteUrlBean = new EntityInsertionAdapter<CompleteUrlBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose id already exists fail with a constraint error instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `language`(`id`,`version`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteUrlBean value) {
        // Parameters are positional: 1 is id, 2 is version and 3 is data as JSON; a null version
        // binds SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        final String _tmp;
        _tmp = Converters.toJson(value.getData());
        // A null result from toJson is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCompleteUrlBean = new EntityDeletionOrUpdateAdapter<CompleteUrlBean>(__db) {
      @Override
      public String createQuery() {
        // Delete matches on id alone, so only the passed bean's getId matters.
        return "DELETE FROM `language` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteUrlBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCompleteUrlBean = new EntityDeletionOrUpdateAdapter<CompleteUrlBean>(__db) {
      @Override
      public String createQuery() {
        // The fourth parameter is the WHERE id, bound from the same id as the first, so each bean
        // updates the row sharing its id; a bean whose id is absent changes nothing.
        return "UPDATE OR ABORT `language` SET `id` = ?,`version` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteUrlBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        final String _tmp;
        _tmp = Converters.toJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final CompleteUrlBean completeUrlBean) {
    // endTransaction in finally rolls the insert back when an exception skips
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompleteUrlBean.insert(completeUrlBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CompleteUrlBean... completeUrlBeans) {
    __db.beginTransaction();
    try {
      // All beans are written in one transaction, so an abort on any of them also rolls back the
      // ones before it.
      __updateAdapterOfCompleteUrlBean.handleMultiple(completeUrlBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompleteUrlBean completeUrlBean) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompleteUrlBean.handle(completeUrlBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompleteUrlBean getData() {
    final String _sql = "SELECT * FROM language";
    // No arguments are bound, so the statement is acquired with 0 slots; release in finally
    // returns it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the mapping does not depend on column order; a missing
      // column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final CompleteUrlBean _result;
      // Only the first row is read and an empty table gives null; without ORDER BY, which row
      // comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new CompleteUrlBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final Object _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        // data is stored as JSON text and is parsed back into a plain Object by Converters.
        _tmpData = Converters.fromJson(_tmp);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompleteUrlBean getDataByVersion(final int version) {
    final String _sql = "SELECT * FROM language WHERE version IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long into the single placeholder at index 1.
    _statement.bindLong(_argIndex, version);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final CompleteUrlBean _result;
      if(_cursor.moveToFirst()) {
        _result = new CompleteUrlBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final Object _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _tmpData = Converters.fromJson(_tmp);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
