// Stand-in for kotlin-reflect's internal NullabilityQualifierWithMigrationStatus under an
// invented name.
package enhancement;

public class NullabilityMark {
    public final Nullability nullability;
    public final boolean forWarning;

    public NullabilityMark(Nullability nullability, boolean forWarning) {
        this.nullability = nullability;
        this.forWarning = forWarning;
    }

    /** copy: bit 1 of defaults keeps the mark's nullability, bit 2 its forWarning. */
    public static NullabilityMark copy(NullabilityMark mark, Nullability nullability, boolean forWarning, int defaults) {
        return new NullabilityMark((defaults & 1) != 0 ? mark.nullability : nullability,
                (defaults & 2) != 0 ? mark.forWarning : forWarning);
    }
}
