// Stand-in for Gson (the Gson class) under an invented name: the served Gson does the work.
package jsonengine;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class JsonEngine {
    public final Gson gson;

    public JsonEngine(Gson gson) {
        this.gson = gson;
    }

    public void serialize(Object src, Type typeOfSrc, JsonWriter writer) {
        gson.toJson(src, typeOfSrc, writer);
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeTree(JsonElement element, JsonWriter writer) {
        gson.toJson(element, writer);
    }

    public Object read(JsonTokenReader reader, Class<?> classOfT) {
        return gson.fromJson(reader.reader, classOfT);
    }
}
