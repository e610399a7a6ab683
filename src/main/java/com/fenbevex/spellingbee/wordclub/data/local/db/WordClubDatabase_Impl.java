/*
 * Room database implementation for the single GameRequest table. createOpenHelper wires a delegate
 * into the SQLite open helper. On first creation the delegate creates the table and the identity
 * row; on every open it checks the live schema against the expected columns and starts the
 * invalidation tracker. Registered callbacks are told of creation, opening and destructive
 * migration. The DAO is created once on demand and shared, and clearAllTables empties the table
 * off the main thread.
 */
package com.fenbevex.spellingbee.wordclub.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordClubDatabase_Impl extends WordClubDatabase {
  // Volatile, so the double-checked read in gameRequestDao sees a fully built DAO from any thread.
  private volatile GameRequestDao _gameRequestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 given here matches the version in the @Database annotation on
    // WordClubDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns match those GameRequestDao_Impl binds and reads.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, `productId` TEXT, `answers` TEXT)");
        // INSERT OR REPLACE keeps a single identity row; its value is the same string passed as
        // both hashes at the end of this constructor, and the open helper compares the stored row
        // against that string on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c58340ff6185229d5c98360466798514')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop, each registered callback hears of the destructive migration and gets the
        // same database handle.
        _db.execSQL("DROP TABLE IF EXISTS `GameRequest`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both can reach the opened
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGameRequest = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, SQL type, not-null, primary key position and default. id
        // is at position 1 and is the only key, and productId and answers are the only nullable
        // columns, as in the CREATE statement.
        _columnsGameRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRequest.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRequest.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRequest.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRequest.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameRequest = new TableInfo("GameRequest", _columnsGameRequest, _foreignKeysGameRequest, _indicesGameRequest);
        final TableInfo _existingGameRequest = TableInfo.read(_db, "GameRequest");
        // Example: an existing table whose answers column was declared NOT NULL would differ in
        // one Column, so validation fails and the message lists both the expected and the found
        // table.
        if (! _infoGameRequest.equals(_existingGameRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "GameRequest(com.fenbevex.spellingbee.wordclub.models.GameRequest).\n"
                  + " Expected:\n" + _infoGameRequest + "\n"
                  + " Found:\n" + _existingGameRequest);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c58340ff6185229d5c98360466798514", "c58340ff6185229d5c98360466798514");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only GameRequest is tracked, so observed queries are told to reload when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameRequest");
  }

  @Override
  public void clearAllTables() {
    // A call on the main thread is refused here, before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GameRequest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // endTransaction runs in finally, so a failed delete still closes the transaction. The
      // checkpoint and VACUUM follow, and VACUUM is skipped while an outer transaction is open
      // because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameRequestDao.class, GameRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameRequestDao gameRequestDao() {
    if (_gameRequestDao != null) {
      return _gameRequestDao;
    } else {
      synchronized(this) {
        if(_gameRequestDao == null) {
          _gameRequestDao = new GameRequestDao_Impl(this);
        }
        return _gameRequestDao;
      }
    }
  }
}
