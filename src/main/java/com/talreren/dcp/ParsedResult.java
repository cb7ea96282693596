package com.talreren.dcp;

/**
 * The codes parsed from one image.
 */
public class ParsedResult {
    private final ParsedResultItem[] items;

    public ParsedResult(ParsedResultItem[] items) {
        this.items = items;
    }

    public ParsedResultItem[] getItems() {
        return items;
    }
}
