// Stand-in for kotlin.jvm.functions.Function1 under an invented name.
package functions;

public interface Mapping {
    Object transform(Object input);
}
