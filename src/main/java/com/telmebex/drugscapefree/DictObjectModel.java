package com.telmebex.drugscapefree;

/**
 * One product row of the bundled database: trade name (word), scientific name (meaning) and drug
 * class (type).
 */
public class DictObjectModel {

    String word, meaning, type;

    public DictObjectModel(String word, String meaning, String type) {
        this.word = word;
        this.meaning = meaning;
        this.type = type;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getType() {
        return type;
    }
}
