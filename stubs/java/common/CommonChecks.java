// Stand-in for R8-merged static checks under an invented name: NavigationUI's
// matchDestination (the destination or one of its parents has the id) and kotlin-reflect's
// typeParameter of a type constructor.
package common;

import androidx.navigation.NavDestination;

import descriptors.ClassifierDecl;
import descriptors.TypeParamDecl;
import types.TypeHead;

public final class CommonChecks {
    private CommonChecks() {
    }

    public static boolean matchesDestination(NavDestination destination, int destId) {
        return destination.hasInHierarchy(destId);
    }

    public static TypeParamDecl typeParameterOf(TypeHead head) {
        ClassifierDecl classifier = head.descriptor();
        return classifier instanceof TypeParamDecl ? (TypeParamDecl) classifier : null;
    }
}
