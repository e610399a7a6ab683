/*
 * Serves word data parsed with Gson from bundled JSON assets: the bundle catalog, each bundle's
 * word list and the sign-up model. One lazily created instance is reached through getInstance.
 * getWordsInBundle parses a bundle file only when its id is missing from a static cache, and
 * otherwise reuses and reshuffles the cached list. Catalog lookups re-read the asset on every
 * call.
 */
package com.fenbevex.spellingbee.wordclub.data.managers;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbevex.spellingbee.wordclub.models.SignUpModel;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordManager {

    public static WordManager mInstance = null;
    /**
     * Parsed word lists keyed by the bundle id string, shared by every instance. getNewBundle
     * fills it and getWordsInBundle reads it.
     */
    static Map<String, List<Word>> bundleMap = new HashMap<>();
    String TAG = WordManager.class.getName();
    private HashMap<Integer, Word> bookmarkedSpellingWords;
    private HashMap<Integer, Word> bookmarkedVocabularyWords;
    private List<WordBundle> bundles;

    private WordManager() {
        mInstance = this;
    }

    public static WordManager getInstance() {
        if (mInstance == null) {
            mInstance = new WordManager();
        }
        return mInstance;
    }


    public SignUpModel getSignUpModel() {
        String jsonInfo = AssetsManager.getStringAsset("signUp.json");
        Gson gson = new Gson();
        return gson.fromJson(jsonInfo, SignUpModel.class);
    }


    /**
     * Shuffles the given list in place and returns that same list, so the caller's list is
     * reordered too.
     */
    public List<Word> shuffleList(List<Word> words) {
        Collections.shuffle(words);
        return words;
    }

    public MutableLiveData<List<WordBundle>> getAllBundles() {
        String jsonString = AssetsManager.getStringAsset("bundles.json");
        Gson gson = new Gson();
        Type type = new TypeToken<List<WordBundle>>() {
        }.getType();
        // The parsed catalog also overwrites the bundles field. The LiveData returned already
        // holds the value.
        bundles = gson.fromJson(jsonString, type);
        MutableLiveData<List<WordBundle>> result = new MutableLiveData<>();
        result.setValue(bundles);
        return result;
    }

    public List<Word> getWordsByBundle(int[] bundleIds) {
        return null;
    }

    public MutableLiveData<List<WordBundle>> getTwoLevelBundles() {
        String jsonString = AssetsManager.getStringAsset("bundles.json");
        Gson gson = new Gson();
        Type type = new TypeToken<List<WordBundle>>() {
        }.getType();
        bundles = gson.fromJson(jsonString, type);
        MutableLiveData<List<WordBundle>> result = new MutableLiveData<>();
        result.setValue(bundles);
        return result;
    }

    public MutableLiveData<List<Word>> getWordsInBundle(String bundleId) {
        MutableLiveData<List<Word>> data = new MutableLiveData<>();
        Handler handler = new Handler();
        // The lookup runs later as a message on the calling thread's Looper, so the LiveData is
        // returned empty and gets its value when that message runs. The calling thread must have a
        // Looper.
        handler.post(() -> {
            List<Word> listWordBundle;
            if (bundleMap.containsKey(bundleId)) {
                listWordBundle = bundleMap.get(bundleId);
            } else {
                listWordBundle = getNewBundle(bundleId);
            }
            // Shuffles the cached list object itself, so the order stored in bundleMap changes on
            // every request for that bundle.
            Collections.shuffle(listWordBundle);
            data.setValue(listWordBundle);
        });
        return data;
    }

    public List<Word> getNewBundle(String id) {
        // The file name is built from the id, so id "12" reads word_bundle_12.json. The parsed
        // list replaces any cached entry for that id.
        String jsonString = AssetsManager.getStringAsset("word_bundle_" + id + ".json");
        Gson gson = new Gson();
        Type type = new TypeToken<List<Word>>() {
        }.getType();
        List<Word> wordBundle = gson.fromJson(jsonString, type);
        MutableLiveData<List<Word>> result = new MutableLiveData<>();
        result.setValue(wordBundle);
        if (bundleMap == null)
            bundleMap = new HashMap<>();
        bundleMap.put(id, wordBundle);
        return wordBundle;
    }

    public List<WordBundle> getFreePacks() {
        List<WordBundle> bundles = getAllBundles().getValue();
        List<WordBundle> freePacks = new ArrayList<>();
        // Keeps bundles that are free and not sunset. The catalog is reloaded from assets on each
        // call.
        for (WordBundle bundle : bundles) {
            if (bundle.isFree() && !bundle.isSunset())
                freePacks.add(bundle);
        }

        return freePacks;
    }

    public String getFreePacksAsString() {
        StringBuffer stringBuffer = new StringBuffer();

        // Each id is followed by a comma, so ids 1 and 4 give "1,4,", and no free packs give an
        // empty string.
        for (WordBundle bundle : getFreePacks()) {
            stringBuffer.append(bundle.getId());
            stringBuffer.append(",");
        }
        return stringBuffer.toString();
    }

    public void shuffleListFromBundle(int id) {
    }
}
