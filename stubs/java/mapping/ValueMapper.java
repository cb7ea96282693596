// Stand-in for androidx.arch.core Function (core-common) under an invented name.
package mapping;

public interface ValueMapper {
    Object apply(Object input);
}
