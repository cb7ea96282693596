/*
 * Wraps another JSON parser so that callers depend only on the interface. The factory methods
 * build the proxy around a TaggedDelegate, either with no naming strategy or with a given naming
 * policy, and every result comes straight from that delegate.
 */
package com.talreren.core.json;

import dispatch.FieldNamingStrategy;
import app.dispatch.TaggedDelegate;

import json.JsonParser;

// Forwards every call to the wrapped parser
public class JsonParserProxy implements JsonParser {
    private final JsonParser parser;

    public JsonParserProxy(JsonParser parser) { this.parser = parser; }

    /**
     * The null is cast to FieldNamingStrategy so that the call selects that TaggedDelegate
     * constructor overload.
     */
    public static JsonParserProxy newDefaultProxy() { return new JsonParserProxy(new TaggedDelegate((FieldNamingStrategy) null)); }
    public static JsonParserProxy newDefaultProxy(DysFieldNamingPolicy namingPolicy) { return new JsonParserProxy(new TaggedDelegate(namingPolicy)); }

    @Override public String addMemberToJson(Object obj, String memberName, String member) { return parser.addMemberToJson(obj, memberName, member); }

    @Override public <T> T fromJson(String json, Class<T> cls) { return parser.fromJson(json, cls); }

    @Override public <T> T fromJsonMember(String json, String member, Class<T> cls) { return parser.fromJsonMember(json, member, cls); }

    @Override public String toJson(Object obj) { return parser.toJson(obj); }
}
