// Stand-in for androidx.navigation.NavOptions (navigation AAR) under an invented name: how a
// navigate call treats the back stack (single top, pop up to a destination); the animation
// resources are kept but not played.
package navigation;

public class NavOptionSet {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpTo;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public NavOptionSet(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive,
                        boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }
}
