/*
 * Implements GameRequestDao against a RoomDatabase by delegating to two statement adapters built
 * once in the constructor. Inserts and deletes each run inside their own transaction, so a failed
 * statement leaves the table unchanged. Reads map each cursor row back into a GameRequest. The
 * answers column holds text produced by AnswerReqTypeConverter, so writes and reads must both go
 * through that converter.
 */
package com.fenbevex.spellingbee.wordclub.data.local.db.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenbevex.spellingbee.wordclub.models.AnswerReqTypeConverter;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameRequestDao_Impl implements GameRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameRequest> __insertionAdapterOfGameRequest;

  private final EntityDeletionOrUpdateAdapter<GameRequest> __deletionAdapterOfGameRequest;

  public GameRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameRequest = new EntityInsertionAdapter<GameRequest>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
        // stored with id 0; OR ABORT makes a duplicate key throw instead of replacing the row.
        return "INSERT OR ABORT INTO `GameRequest` (`id`,`level`,`gameId`,`productId`,`answers`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GameRequest value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.level);
        stmt.bindLong(3, value.gameId);
        if (value.productId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.productId);
        }
        final String _tmp;
        // The answers list is stored as a single string column; if the converter yields null, the
        // column is bound as NULL rather than as text.
        _tmp = AnswerReqTypeConverter.answerReqListToString(value.answers);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfGameRequest = new EntityDeletionOrUpdateAdapter<GameRequest>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id alone, so every other field of the passed entity is ignored, and
        // an id with no row deletes nothing.
        return "DELETE FROM `GameRequest` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GameRequest value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insertGame(final GameRequest gameRequest) {
    // Room rejects this blocking call when it is made from within a suspending transaction, before
    // any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameRequest.insert(gameRequest);
      // The transaction commits only if marked successful before endTransaction; if insert throws,
      // finally still ends it unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGame(final GameRequest gameRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGameRequest.handle(gameRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletGames(final List<GameRequest> gameRequestList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every deletion in the list shares one transaction, so one failure rolls back the whole
      // batch.
      __deletionAdapterOfGameRequest.handleMultiple(gameRequestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GameRequest> getGameRequests() {
    final String _sql = "Select * from GameRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction, so it sees only committed rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      // The list is pre-sized to the cursor's row count; an empty table yields an empty list,
      // never null.
      final List<GameRequest> _result = new ArrayList<GameRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameRequest _item;
        _item = new GameRequest();
        // Columns are read by the indexes resolved above, which throw if a column is missing
        // rather than silently returning defaults.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.gameId = _cursor.getInt(_cursorIndexOfGameId);
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _item.productId = null;
        } else {
          _item.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswers);
        }
        // A NULL answers column is passed to the converter as null, and the converter decides what
        // list that becomes.
        _item.answers = AnswerReqTypeConverter.stringToAnswerReqList(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query statement released even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No external type converters are needed, since AnswerReqTypeConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
