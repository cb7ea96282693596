// Stand-in for Gson's JsonTreeReader under an invented name: reads a JsonElement tree (the served
// Gson tree reader does it).
package jsonengine;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;

public class TreeJsonReader extends JsonTokenReader {
    public TreeJsonReader(JsonElement element) {
        super(new JsonTreeReader(element));
    }
}
