// Stand-in for Gson's JsonReader under an invented name, as R8 left it: peek() gives the token's
// ordinal + 1 (enum unboxing; 10 = END_DOCUMENT). The reading is done by the served Gson reader.
package jsonengine;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(Reader in) {
        this(new JsonReader(in));
    }

    protected JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public boolean getLenient() {
        return reader.isLenient();
    }

    @SuppressWarnings("deprecation")
    public void setLenient(boolean lenient) {
        reader.setLenient(lenient);
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }
}
