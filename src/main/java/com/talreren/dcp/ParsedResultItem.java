package com.talreren.dcp;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One parsed code: its type and its fields by name, in the order of the code.
 */
public class ParsedResultItem {
    private final String codeType;
    private final LinkedHashMap<String, String> fields;

    public ParsedResultItem(String codeType, LinkedHashMap<String, String> fields) {
        this.codeType = codeType;
        this.fields = fields;
    }

    public String getCodeType() {
        return codeType;
    }

    /**
     * The value of a field, or null when the code has none.
     */
    public String getFieldValue(String fieldName) {
        return fields.get(fieldName);
    }

    /**
     * The type and the fields as a JSON object: {"CodeType": ..., field: value, ...}.
     */
    public String getJsonString() {
        JsonObject json = new JsonObject();
        json.addProperty("CodeType", codeType);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            json.addProperty(field.getKey(), field.getValue());
        }
        return json.toString();
    }
}
