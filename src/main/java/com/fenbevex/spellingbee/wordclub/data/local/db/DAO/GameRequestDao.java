/*
 * Declares the Room data-access operations for the GameRequest table: inserting one request with
 * abort on conflict, deleting one or a list by entity, and reading every stored row.
 */
package com.fenbevex.spellingbee.wordclub.data.local.db.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenbevex.spellingbee.wordclub.models.GameRequest;

import java.util.List;

@Dao
public interface GameRequestDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertGame(GameRequest gameRequest);

    @Delete
    void deleteGame(GameRequest gameRequest);

    @Delete
    void deletGames(List<GameRequest> gameRequestList);

    @Query("Select * from GameRequest")
    List<GameRequest> getGameRequests();
}
