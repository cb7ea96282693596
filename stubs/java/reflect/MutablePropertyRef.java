// Stand-in for kotlin.reflect.KMutableProperty1 under the invented name reflect.MutablePropertyRef.
package reflect;

import kotlin.reflect.KMutableProperty1;

/**
 * Adds writing to PropertyRef by casting the wrapped property.
 */
public class MutablePropertyRef extends PropertyRef {
    public MutablePropertyRef(KMutableProperty1<Object, Object> property) {
        super(property);
    }

    public void set(Object receiver, Object value) {
        ((KMutableProperty1<Object, Object>) property).set(receiver, value);
    }
}
