// Stand-in for kotlin-reflect's internal SimpleResult of the type enhancement under an invented
// name: the enhanced type (null: unchanged), positions used, and whether it is for warnings only.
package enhanceresult;

public class EnhancementResult {
    public final Object type;
    public final int size;
    public final boolean forWarning;

    public EnhancementResult(Object type, int size, boolean forWarning) {
        this.type = type;
        this.size = size;
        this.forWarning = forWarning;
    }
}
