// Stand-in for kotlin-reflect's internal SimpleType under an invented name: a classifier with
// arguments, annotations and nullability.
package types;

import java.util.List;

import annotationmodel.AnnotationSet;

public class PlainType extends ResolvedType {
    public final AnnotationSet attributes;
    public final TypeHead head;
    public final List<TypeArgument> arguments;
    public final boolean nullable;

    public PlainType(AnnotationSet attributes, TypeHead head, List<TypeArgument> arguments, boolean nullable) {
        this.attributes = attributes;
        this.head = head;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override public AnnotationSet annotations() { return attributes; }
    @Override public TypeHead head() { return head; }
    public List<TypeArgument> arguments() { return arguments; }
    public boolean isNullable() { return nullable; }

    /**
     * Always builds a new type, while kotlin-reflect's makeNullableAsSpecified returns the same
     * type when nullability is unchanged.
     */
    public PlainType withNullability(boolean nullable) {
        return new PlainType(attributes, head, arguments, nullable);
    }
}
