// Stand-in for the SDK's JSON parser interface as TaggedDelegate implements it (json.JsonParser
// under an invented name, with the class parameters raw as the R8 output has them).
package jsonbridge;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface JsonConverter extends json.JsonParser {
    Object fromJson(String json, Class classOfT);

    Object fromJsonMember(String json, String member, Class classOfT);
}
