// Stand-in for kotlin-reflect's internal AnnotationsImpl (kind 0: a list of annotations) and
// CompositeAnnotations (kind 1: a list of annotation sets, read one after another), R8-merged
// under an invented name.
package annotationmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CombinedAnnotations implements AnnotationSet {
    public final int kind;
    public final List<?> items;

    public CombinedAnnotations(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        if (kind == 0) {
            return (Iterator<Object>) items.iterator();
        }
        List<Object> all = new ArrayList<>();
        for (Object set : items) {
            for (Object annotation : (AnnotationSet) set) {
                all.add(annotation);
            }
        }
        return all.iterator();
    }
}
