/*
 * Supplies the schema handling Room needs for LogDatabase. createOpenHelper gives the SQLite
 * helper a delegate that creates, drops and checks the action_log table. createInvalidationTracker
 * watches that same table, clearAllTables empties it, and logDao hands out one lazily built
 * LogDao_Impl. The identity hash written at create time is the same string passed to
 * RoomOpenHelper, which compares the two whenever the file is opened.
 */
package com.dratevik.online.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's annotation processor makes of LogDatabase (written out, as the build runs no
 * processor): creates, checks and clears the action_log table.
 */
public final class LogDatabase_Impl extends LogDatabase {
  public volatile LogDao _logDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) matches version = 1 on LogDatabase. RoomOpenHelper fails the open if the hash
    // stored in room_master_table differs from the hash given here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL. The other three columns accept NULL, which matches the columns
        // validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionName` TEXT, `createTime` INTEGER, `detail` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"294728bf592c7fcf025443c3947e6962\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `action_log`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before any user callback runs, so
        // callbacks already see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        // The TableInfo.Column arguments are name, type, notNull and primary-key position. id is
        // NOT NULL and the first key column; the other columns are nullable and have position 0,
        // meaning no key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columns.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0));
        _columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0));
        _columns.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        final TableInfo _info = new TableInfo("action_log", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "action_log");
        // Any difference in columns, foreign keys or indices aborts the open, and the message
        // lists both the expected and the found layout.
        if (! _info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle action_log(com.dratevik.online.entity.LogBean).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "294728bf592c7fcf025443c3947e6962", "294728bf592c7fcf025443c3947e6962");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "action_log");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The rows are deleted inside a transaction, so the deletion commits as a whole.
      _db.execSQL("DELETE FROM `action_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends and copies write-ahead-log pages into the
      // main file. SQLite refuses VACUUM inside a transaction, so the file is compacted only when
      // no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogDao logDao() {
    // The fast path reads the volatile field without a lock. The lock is taken only while the
    // field is still null, and the second check inside it stops two threads from each building a
    // DAO.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
