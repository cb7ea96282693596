// Stand-in for kotlin.ResultKt.throwOnFailure under the R8-merged name tasks.TaskUtils (see result.TaskUtils).
package tasks;

public abstract class TaskUtils extends result.TaskUtils {
}
