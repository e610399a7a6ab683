/*
 * Loads a bundled asset file through the application context and returns its text as one string.
 */
package com.fenbevex.spellingbee.wordclub.data.managers;

import android.util.Log;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsManager {


    public static String getStringAsset(String fileName) {

        String json = "";
        String tag = AssetsManager.class.getName();

        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(
                        WordClubApplication.getInstance().getApplicationContext().getAssets().open(fileName)))) {


            String temp = "";

            // Lines are appended without separators, so lines "[1," then "2]" give "[1,2]". On an
            // IOException the text read so far, possibly empty, is returned after the error is
            // logged.
            while ((temp = bufferedReader.readLine()) != null) {
                json += temp;
            }


        } catch (IOException e) {
            Log.e(tag, e.getMessage());
        }

        return json;
    }
}
