package dispatch;

import java.lang.reflect.Field;

/**
 * Gives the JSON member name of a field.
 */
public interface FieldNamingStrategy {
    String translateName(Field f);
}
