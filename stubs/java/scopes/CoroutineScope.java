// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name scopes.CoroutineScope.
package scopes;

public interface CoroutineScope extends coroutines.CoroutineScope {
}
