// Stand-in for kotlin.reflect.KProperty1 under the invented name reflect.PropertyRef: wraps the kotlin-reflect property.
package reflect;

import kotlin.reflect.KProperty1;

public class PropertyRef {
    public final KProperty1<Object, ?> property;

    public PropertyRef(KProperty1<Object, ?> property) {
        this.property = property;
    }

    public String getName() {
        return property.getName();
    }

    public Object get(Object receiver) {
        return property.get(receiver);
    }
}
