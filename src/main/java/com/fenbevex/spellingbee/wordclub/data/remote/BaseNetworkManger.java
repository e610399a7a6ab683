/*
 * Base class that gives network managers an error LiveData to observe and one reusable ErrorData
 * that subclasses fill before publishing.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.models.ErrorData;

class BaseNetworkManger {

    protected MutableLiveData<ErrorData> errorData = new MutableLiveData<>();
    protected ErrorData error = new ErrorData();

    public MutableLiveData<ErrorData> getErrorData() {
        return errorData;
    }

}
