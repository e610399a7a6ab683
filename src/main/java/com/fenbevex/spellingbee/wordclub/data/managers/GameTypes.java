/*
 * Defines integer ids for the eight spelling and vocabulary game modes and maps each id to a
 * readable display name.
 */
package com.fenbevex.spellingbee.wordclub.data.managers;

/**
 * Ids run from 1 to 8 with no gaps. Ids 1 to 5 are the spelling modes and 6 to 8 the vocabulary
 * modes, matching the constant name prefixes.
 */
public class GameTypes {
    public static final int SPELLING_TYPE_FULL_WORD = 1;
    public static final int SPELLING_FILL_IN_BLANKS = 2;
    public static final int SPELLING_FLASH_CARDS = 3;
    public static final int SPELLING_MATCH_VOWELS = 4;
    public static final int SPELLING_MULTIPLE_CHOICE = 5;
    public static final int VOCABULARY_MATCH_DEFINITIONS = 6;
    public static final int VOCABULARY_FLASH_CARDS = 7;
    public static final int VOCABULARY_MULTIPLE_CHOICE = 8;


    /**
     * Looks up the display name for an id, so 6 gives "Vocabulary Match Definitions". Any id
     * outside 1 to 8, such as 0 or 9, falls to the default branch and yields an empty string
     * rather than null.
     */
    public static String getGameTypeName(int typeId) {
        String type = "";
        switch (typeId) {
            case SPELLING_TYPE_FULL_WORD:
                type = "Spelling Type Full Word";
                break;
            case SPELLING_FILL_IN_BLANKS:
                type = "Spelling Fill In The Blanks";
                break;
            case SPELLING_FLASH_CARDS:
                type = "Spelling Flash Cards";
                break;
            case SPELLING_MATCH_VOWELS:
                type = "Spelling Match Vowels";
                break;
            case SPELLING_MULTIPLE_CHOICE:
                type = "Spelling Multiple Choice";
                break;
            case VOCABULARY_MATCH_DEFINITIONS:
                type = "Vocabulary Match Definitions";
                break;
            case VOCABULARY_FLASH_CARDS:
                type = "Vocabulary Flash Cards";
                break;
            case VOCABULARY_MULTIPLE_CHOICE:
                type = "Vocabulary Multiple Choice";
                break;
            default:
                break;
        }

        return type;
    }
}
