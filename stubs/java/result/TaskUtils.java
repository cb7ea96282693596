// Stand-in for kotlin.ResultKt.throwOnFailure under the R8-merged name result.TaskUtils (the same class as util.TaskUtils).
package result;

public abstract class TaskUtils extends util.TaskUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
