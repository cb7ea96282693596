// Stand-in for kotlin-reflect's internal NewKotlinTypeCheckerImpl (equalTypes) under an invented
// name.
package typecheck;

import types.TypeNode;

public interface TypeEqualityImpl {
    boolean equalTypes(TypeNode a, TypeNode b);
}
