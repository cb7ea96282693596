// Stand-in for kotlin-reflect's internal Variance / TypeVariance under an invented name.
package typemodel;

public enum VarianceDirection {
    INV,
    IN,
    OUT
}
