// Stand-in for kotlin-reflect's internal TypeComponentPosition under an invented name.
package enhancement;

public enum TypePosition {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
