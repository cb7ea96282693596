// Stand-in for kotlin-reflect's internal JavaTypeQualifiers under an invented name.
package enhancement;

public class Qualifiers {
    public static final Qualifiers NONE = new Qualifiers(null, null, false, false);

    public final Nullability nullability;
    public final Mutability mutability;
    public final boolean definitelyNotNull;
    public final boolean forWarning;

    public Qualifiers(Nullability nullability, Mutability mutability, boolean definitelyNotNull, boolean forWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }
}
