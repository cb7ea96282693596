package json;

/**
 * Turns objects into JSON and back.
 */
public interface JsonParser {
    String addMemberToJson(Object obj, String memberName, String member);

    <T> T fromJson(String json, Class<T> cls);

    <T> T fromJsonMember(String json, String member, Class<T> cls);

    String toJson(Object obj);
}
