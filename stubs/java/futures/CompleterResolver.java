// Stand-in for concurrent-futures CallbackToFutureAdapter.Resolver under an invented name:
// attachCompleter, returning a label for the future.
package futures;

public interface CompleterResolver {
    String onConfigure(w.c_2<Object> completer);
}
