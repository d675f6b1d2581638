/*
 * Implements AppDatabase on top of Room's open-helper machinery. createOpenHelper supplies the
 * callbacks Room runs when the file is created, opened or migrated: they create the language
 * table, forward to registered callbacks and check the table's shape. createInvalidationTracker
 * tells Room which table to watch, and clearAllTables empties it. getCompleteUrlDao lazily creates
 * the single DAO bound to this database.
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

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Backing field for the lazily created DAO; volatile because the fast path reads it without a
   * lock.
   */
  public volatile CompleteUrlDao _completeUrlDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; the first hash argument is the same value
    // written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key, so two rows with the same id cannot coexist; version and data may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `version` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table; row 42 holds the schema identity value that Room
        // checks on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"01bb4ce2c7793cef53034dc07b8ca9d6\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `language`");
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
        // The database is stored and the invalidation tracker is set up before user callbacks run,
        // so those callbacks can already use it.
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
        // Builds the expected layout: id is INTEGER, not null and primary-key position 1; version
        // and data are nullable TEXT; there are no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLanguage.put("version", new TableInfo.Column("version", "TEXT", false, 0));
        _columnsLanguage.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        // Any difference from the table actually read, such as a missing or retyped column, aborts
        // opening with both layouts in the message.
        if (! _infoLanguage.equals(_existingLanguage)) {
          throw new IllegalStateException("Migration didn't properly handle language(com.dratevik.online.entity.CompleteUrlBean).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
      }
    }, "01bb4ce2c7793cef53034dc07b8ca9d6", "7c42b78889ecd74bd7d3c80fab9bffa2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only the language table is tracked, so observers are told about changes there alone.
    return new InvalidationTracker(this, "language");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `language`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure, to checkpoint the write-ahead log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CompleteUrlDao getCompleteUrlDao() {
    // The fast path avoids locking once the DAO exists; the second null check under the lock stops
    // two threads from each creating one.
    if (_completeUrlDao != null) {
      return _completeUrlDao;
    } else {
      synchronized(this) {
        if(_completeUrlDao == null) {
          _completeUrlDao = new CompleteUrlDao_Impl(this);
        }
        return _completeUrlDao;
      }
    }
  }
}
