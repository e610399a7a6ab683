package com.fenbevex.spellingbee.wordclub.base;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.models.ErrorData;

/**
 * Repositories point errorData at their network manager's errors; it stays null until they do.
 */
public class BaseRepository {

    public MutableLiveData<ErrorData> errorData;
}
