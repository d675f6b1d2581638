/*
 * Implements LogDao's three calls on top of one RoomDatabase. The constructor builds an insertion
 * adapter and a shared delete statement once, and every later insert or deleteTimeLimit call
 * reuses them. Both writes run inside a transaction that commits only if setTransactionSuccessful
 * is reached before endTransaction, so a statement that throws leaves the table unchanged. getAll
 * runs a fresh query and maps each cursor row to a new LogBean.
 */
package com.dratevik.online.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratevik.online.entity.LogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room's annotation processor makes of LogDao (written out, as the build runs no processor).
 * Each write runs in its own transaction; the id is left to SQLite when it is 0.
 */
public final class LogDao_Impl implements LogDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LogBean> __insertionAdapterOfLogBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTimeLimit;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogBean = new EntityInsertionAdapter<LogBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new LogBean with id 0 gets the next
        // AUTOINCREMENT id while a nonzero id is stored as given; OR ABORT makes an insert with an
        // existing id fail.
        return "INSERT OR ABORT INTO `action_log` (`id`,`actionName`,`createTime`,`detail`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogBean value) {
        // The bind positions must follow the column order in createQuery: 1 id, 2 actionName, 3
        // createTime, 4 detail.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getActionName());
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindString(4, value.getDetail());
      }
    };
    this.__preparedStmtOfDeleteTimeLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM action_log WHERE createTime < ?";
      }
    };
  }

  @Override
  public void insert(final LogBean logBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogBean.insert(logBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTimeLimit(final long time) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one shared statement; the release in the finally block returns it even
    // when the delete throws, so the next call can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimeLimit.acquire();
    // The comparison is strict and SQL NULL compares as unknown: with time 1000, a row at 999 is
    // deleted, while rows at 1000 and rows with a NULL createTime are kept.
    _stmt.bindLong(1, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTimeLimit.release(_stmt);
    }
  }

  @Override
  public List<LogBean> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM action_log ORDER BY createTime", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent from the result, so a schema mismatch
      // fails here instead of reading the wrong column.
      final int _id = _cursor.getColumnIndexOrThrow("id");
      final int _actionName = _cursor.getColumnIndexOrThrow("actionName");
      final int _createTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _detail = _cursor.getColumnIndexOrThrow("detail");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<LogBean> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogBean _item = new LogBean(_cursor.isNull(_actionName) ? null : _cursor.getString(_actionName),
            _cursor.isNull(_createTime) ? null : _cursor.getLong(_createTime),
            _cursor.isNull(_detail) ? null : _cursor.getString(_detail));
        // id is read without a null check because the table declares it NOT NULL.
        _item.setId(_cursor.getLong(_id));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released to Room's pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
