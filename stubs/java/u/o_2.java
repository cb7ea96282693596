// Stand-in for a static holder of library helpers under its R8 name: h is Preconditions.checkArgument,
// B is the fragment's createViewModelLazy (on the real ViewModelLazy).
package u;

public final class o_2 {
    private o_2() {
    }

    public static void h(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <VM extends androidx.lifecycle.ViewModel> kotlin.Lazy<VM> B(Object fragment,
            kotlin.reflect.KClass<VM> viewModelClass, kotlin.jvm.functions.Function0<?> storeProducer,
            kotlin.jvm.functions.Function0<?> extrasProducer, kotlin.jvm.functions.Function0<?> factoryProducer) {
        return new androidx.lifecycle.ViewModelLazy(viewModelClass, (kotlin.jvm.functions.Function0) storeProducer,
                (kotlin.jvm.functions.Function0) factoryProducer, (kotlin.jvm.functions.Function0) extrasProducer);
    }
}
