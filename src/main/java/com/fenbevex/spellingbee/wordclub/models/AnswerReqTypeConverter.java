/*
 * Converts a list of answer requests to and from a JSON array string with Gson.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AnswerReqTypeConverter {
    public static List<AnswerReq> stringToAnswerReqList(String data) {
        // Null input gives an immutable empty list, so callers must not add to the result.
        if (data == null) {
            return Collections.emptyList();
        }

        // The TypeToken keeps the generic element type, so Gson builds AnswerReq objects and not
        // maps.
        Type listType = new TypeToken<List<AnswerReq>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    public static String answerReqListToString(List<AnswerReq> answerReqs) {
        return new Gson().toJson(answerReqs);
    }
}
