// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under an invented name: the
// served kotlin-stdlib does it.
package kotlinsupport;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass<?> forClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
