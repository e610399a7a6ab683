/*
 * Exposes the GameRequestDao taken from WordClubDatabase; @Singleton makes the component keep the
 * first DAO and hand that same one to every consumer.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    @Singleton
    @Provides
    GameRequestDao providesGameRequestDAO(WordClubDatabase wordClubDatabase) {
        return wordClubDatabase.gameRequestDao();
    }

}
