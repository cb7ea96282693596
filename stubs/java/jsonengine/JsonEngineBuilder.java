// Stand-in for GsonBuilder under an invented name: the served GsonBuilder builds the Gson.
package jsonengine;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

public class JsonEngineBuilder {
    public boolean serializeNulls;
    public FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;

    public JsonEngine build() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(namingPolicy);
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return new JsonEngine(builder.create());
    }
}
