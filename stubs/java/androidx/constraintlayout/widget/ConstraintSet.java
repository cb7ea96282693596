// Stand-in for androidx.constraintlayout.widget.ConstraintSet (constraintlayout AAR): the parent's id in constraints.
package androidx.constraintlayout.widget;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
}
