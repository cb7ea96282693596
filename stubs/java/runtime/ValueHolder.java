// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the invented name runtime.ValueHolder.
package runtime;

public class ValueHolder {
    public Object value;
}
