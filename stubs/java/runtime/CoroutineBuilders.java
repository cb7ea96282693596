// Stand-in for kotlin/kotlinx top-level functions under the invented name runtime.CoroutineBuilders:
// launch (kotlinx.coroutines.BuildersKt.launch with its defaults) and memberProperties
// (kotlin.reflect.full.KClasses.getMemberProperties, handed to kotlin-reflect).
package runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import reflect.MutablePropertyRef;
import reflect.PropertyRef;

public abstract class CoroutineBuilders {

    /** Starts block in scope; a null context means none beyond the scope's own. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** The properties of the class and its superclasses; the writable ones as MutablePropertyRef. */
    public static Collection<PropertyRef> memberProperties(KClass kClass) {
        List<PropertyRef> properties = new ArrayList<>();
        for (Object property : KClasses.getMemberProperties(kClass)) {
            if (property instanceof KMutableProperty1) {
                properties.add(new MutablePropertyRef((KMutableProperty1<Object, Object>) property));
            } else {
                properties.add(new PropertyRef((KProperty1<Object, ?>) property));
            }
        }
        return properties;
    }
}
