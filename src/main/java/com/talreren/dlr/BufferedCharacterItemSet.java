package com.talreren.dlr;

/**
 * The character items buffered across images.
 */
public class BufferedCharacterItemSet {
    private BufferedCharacterItemSet() {
    }
}
