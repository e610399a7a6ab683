package com.fenbevex.spellingbee.wordclub.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;

/**
 * Holds the games that still have to be sent to the server.
 */
@Database(entities = {GameRequest.class}, version = 1, exportSchema = false)
public abstract class WordClubDatabase extends RoomDatabase {

    public abstract GameRequestDao gameRequestDao();
}
