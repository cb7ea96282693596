// Stand-in for Gson's Streams.parse under an invented name: reads one JsonElement (the served
// Gson Streams does it; an empty document is JsonNull).
package jsonparse;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;

import jsonengine.JsonTokenReader;

public final class TreeParser {
    private TreeParser() {
    }

    public static JsonElement parse(JsonTokenReader reader) {
        return Streams.parse(reader.reader);
    }
}
