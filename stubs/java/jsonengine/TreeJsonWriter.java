// Stand-in for Gson's JsonTreeWriter under an invented name: a JsonWriter that builds a
// JsonElement tree (the served Gson tree writer does it); stack holds the arrays and objects still
// open, product is the finished element.
package jsonengine;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class TreeJsonWriter extends JsonWriter {
    private static final Writer UNWRITABLE = new Writer() {
        @Override public void write(char[] buffer, int offset, int counter) { throw new AssertionError(); }
        @Override public void flush() { throw new AssertionError(); }
        @Override public void close() { throw new AssertionError(); }
    };

    private final JsonTreeWriter tree = new JsonTreeWriter();
    /**
     * Unlike Gson's JsonTreeWriter, whose stack holds the open JsonArray and JsonObject elements,
     * this stack holds only the marker strings "[" and "{". The elements themselves are built in
     * the wrapped tree writer.
     */
    public final List<String> stack = new ArrayList<>();

    public TreeJsonWriter() {
        super(UNWRITABLE);
    }

    public JsonElement getProduct() {
        return tree.get();
    }

    @Override public JsonWriter beginArray() throws IOException { tree.beginArray(); stack.add("["); return this; }
    @Override public JsonWriter endArray() throws IOException { tree.endArray(); stack.remove(stack.size() - 1); return this; }
    @Override public JsonWriter beginObject() throws IOException { tree.beginObject(); stack.add("{"); return this; }
    @Override public JsonWriter endObject() throws IOException { tree.endObject(); stack.remove(stack.size() - 1); return this; }
    @Override public JsonWriter name(String name) throws IOException { tree.name(name); return this; }
    @Override public JsonWriter value(String value) throws IOException { tree.value(value); return this; }
    @Override public JsonWriter jsonValue(String value) throws IOException { tree.jsonValue(value); return this; }
    @Override public JsonWriter nullValue() throws IOException {
        // the tree keeps or drops a null member as this writer is set to
        tree.setSerializeNulls(getSerializeNulls());
        tree.nullValue();
        return this;
    }
    @Override public JsonWriter value(boolean value) throws IOException { tree.value(value); return this; }
    @Override public JsonWriter value(Boolean value) throws IOException { tree.value(value); return this; }
    @Override public JsonWriter value(float value) throws IOException { tree.value(value); return this; }
    @Override public JsonWriter value(double value) throws IOException { tree.value(value); return this; }
    @Override public JsonWriter value(long value) throws IOException { tree.value(value); return this; }
    @Override public JsonWriter value(Number value) throws IOException { tree.value(value); return this; }
    @Override public void flush() throws IOException { tree.flush(); }
    @Override public void close() throws IOException { tree.close(); }
}
