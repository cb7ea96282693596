// Stand-in for kotlinx.coroutines.BuildersKt.launch under the invented name tasks.CoroutineLauncher (see runtime.CoroutineBuilders).
package tasks;

public abstract class CoroutineLauncher extends runtime.CoroutineBuilders {
}
