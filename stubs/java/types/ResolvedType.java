// Stand-in for kotlin-reflect's internal UnwrappedType under an invented name.
package types;

public abstract class ResolvedType implements TypeNode {
    @Override
    public ResolvedType unwrap() {
        return this;
    }
}
