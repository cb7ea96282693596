// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name tasks.ValueHolder
// (Ref.ObjectRef is final, so the callers that hold a real one hand its value over).
package tasks;

public class ValueHolder {
    public Object element;

    public ValueHolder(Object element) {
        this.element = element;
    }
}
