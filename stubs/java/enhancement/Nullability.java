// Stand-in for kotlin-reflect's internal NullabilityQualifier under an invented name.
package enhancement;

public enum Nullability {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
