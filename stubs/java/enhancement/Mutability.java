// Stand-in for kotlin-reflect's internal MutabilityQualifier under an invented name.
package enhancement;

public enum Mutability {
    READ_ONLY,
    MUTABLE
}
