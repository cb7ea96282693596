// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the invented name runtime.ClassReflection.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ClassReflection {
    public static KClass getKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
