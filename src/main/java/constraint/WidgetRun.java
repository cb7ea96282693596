/*
 * Resolves the position and size of one widget along one orientation in a dependency graph of
 * nodes. The run owns start, end and dimension nodes; linkNodes and addDependency wire nodes
 * together by adding a dependency on one side and a referent on the other, and findTargetNode and
 * findTargetNodeAt map a constraint anchor to the node of the run that owns the anchor's target.
 * resolveBetween waits until both target nodes are resolved, sizes the dimension according to
 * behavior, and then places start and end using the widget's bias. Subclasses supply clearing,
 * resetting, applying results to the widget and wrap support.
 */
package constraint;

import widgets.ConstraintAnchor;
import widgets.ConstraintWidget;

public abstract class WidgetRun implements Dependency {
   /**
    * Orientation 0 is horizontal, matching the orientation arguments below, where 0 selects width
    * and the horizontal run.
    */
   public int orientation = 0;
   public ConstraintWidget widget;
   public final DimensionDependency dimension = new DimensionDependency(this);
   public final DependencyNode start = new DependencyNode(this);
   public final DependencyNode end = new DependencyNode(this);
   public int ratioOrientation = 1;
   /**
    * resolveBetween only computes a missing dimension when this equals 3.
    */
   public int resolutionState;
   /**
    * Selects the sizing rule in resolveBetween; the cases there are 0 to 3.
    */
   public int behavior;
   public RunGroup runGroup;
   public boolean resolved = false;

   public WidgetRun(ConstraintWidget widget) {
      this.widget = widget;
   }

   /**
    * node has a single margin, so linking it again replaces the earlier offset; node2 lists node
    * among its referents, so the link is recorded in both directions.
    */
   public static void linkNodes(DependencyNode node, DependencyNode node2, int value) {
      node.dependencies.add(node2);
      node.margin = value;
      node2.referents.add(node);
   }

   /**
    * Returns null when the anchor has no target or the target's type ordinal is outside 1 to 5;
    * ordinal 5 maps to the baseline of the vertical run.
    */
   public static DependencyNode findTargetNode(ConstraintAnchor anchor) {
      ConstraintAnchor target = anchor.target;
      if (target == null) {
         return null;
      }
      ConstraintWidget widget = target.owner;

      // cases are the ordinals of the target anchor's type
      switch (target.type.ordinal()) {
      case 1: {
         return widget.horizontalRun.start;
      }
      case 2: {
         return widget.verticalRun.start;
      }
      case 3:
         return widget.horizontalRun.end;
      case 4:
         return widget.verticalRun.end;
      case 5:
         return widget.verticalRun.baseline;
      }
      return null;
   }

   /**
    * The run comes from the orientation argument, not the anchor type, so a target of ordinal 2
    * with orientation 0 yields horizontalRun.start; ordinal 5 and any other value give null.
    */
   public static DependencyNode findTargetNodeAt(ConstraintAnchor anchor, int orientation) {
      ConstraintAnchor target = anchor.target;
      if (target == null) {
         return null;
      }
      ConstraintWidget widget = target.owner;
      WidgetRun run = orientation == 0 ? widget.horizontalRun : widget.verticalRun;

      DependencyNode targetNode = null;
      // cases are the ordinals of the target anchor's type
      switch (target.type.ordinal()) {
      case 1:
      case 2:
         targetNode = run.start;
         break;
      case 3:
      case 4:
         targetNode = run.end;
         break;
      }

      return targetNode;
   }

   /**
    * node gets target and this run's own dimension as dependencies, while the dimension argument
    * is stored on node and receives node as a referent; multiplier replaces any earlier value.
    */
   public final void addDependency(DependencyNode node, DependencyNode target, int multiplier,
         DimensionDependency dimension) {
      node.dependencies.add(target);
      node.dependencies.add(this.dimension);
      node.multiplier = multiplier;
      node.dimensionDependency = dimension;
      target.referents.add(node);
      dimension.referents.add(node);
   }

   /**
    * The minimum is applied before the maximum, so the maximum wins on conflict: min 60, max 50,
    * size 5 gives 50; with max 0 or less there is no upper bound, so min 10 and size 80 give 80.
    */
   public final int resolveDimension(int size, int orientation) {
      int value;
      if (orientation == 0) {
         int max = widget.matchMaxWidth;
         value = Math.max(widget.matchMinWidth, size);
         if (max > 0) {
            value = Math.min(max, value);
         }
      } else {
         int max = widget.matchMaxHeight;
         value = Math.max(widget.matchMinHeight, size);
         if (max > 0) {
            value = Math.min(max, value);
         }
      }
      if (value != size) {
         size = value;
      }
      return size;
   }

   /**
    * Both anchors need targets that findTargetNode maps to nodes, since the results are read
    * without a null check; nothing happens until both nodes are resolved.
    */
   public final void resolveBetween(ConstraintAnchor start, ConstraintAnchor end, int orientation) {
      DependencyNode startNode = findTargetNode(start);
      DependencyNode endNode = findTargetNode(end);
      if (startNode.resolved && endNode.resolved) {
         // Margins move the edges inward: start node 0 with margin 8 and end node 100 with margin
         // 8 give 8 and 92, so the available space is 84.
         int startPadded = startNode.value + start.getMargin();
         int endPadded = endNode.value - end.getMargin();
         int totalDimension = endPadded - startPadded;
         int dimension;
         int dimensionProvided;

         // A dimension that is already resolved, or a state other than 3, skips sizing and goes
         // straight to placement.
         if (!this.dimension.resolved && resolutionState == 3) {
            // 0: fill the space, 1: requested size capped by the space, 2: percent of the parent, 3: ratio of the other side
            switch (behavior) {
            // A requested 120 is clamped, then capped by the space of 84, giving 84.
            case 1: {
               dimensionProvided = resolveDimension(this.dimension.requested, orientation);
               dimension = Math.min(dimensionProvided, totalDimension);
               this.dimension.resolve(dimension);
               break;
            }
            case 0:
               dimensionProvided = totalDimension;
               dimension = resolveDimension(dimensionProvided, orientation);
               this.dimension.resolve(dimension);
               break;
            case 3:
               // When both runs size by ratio, neither can go first, so the dimension stays
               // unresolved and the method returns below.
               if (widget.horizontalRun.resolutionState == 3 &&
                     widget.horizontalRun.behavior == 3 &&
                     widget.verticalRun.resolutionState == 3 &&
                     widget.verticalRun.behavior == 3)
                  break;
               final WidgetRun otherRun = orientation == 0 ? widget.verticalRun : widget.horizontalRun;
               final DimensionDependency otherDimension = otherRun.dimension;
               if (otherDimension.resolved) {
                  float ratio = widget.dimensionRatio;
                  if (orientation == 1) {
                     // Height is width divided by ratio and width is height times ratio, rounded:
                     // ratio 2 with width 100 gives height 50.
                     dimension = (int) (otherDimension.value / ratio + 0.5f);
                  } else {
                     dimension = (int) (0.5f + ratio * otherDimension.value);
                  }
                  this.dimension.resolve(dimension);
               }
               break;
            // Needs a parent whose dimension is resolved, otherwise nothing is set; a parent of
            // 400 at 0.25 gives 100 before clamping.
            case 2: {
               ConstraintWidget percentWidget = widget.parent;
               if (percentWidget != null) {
                  WidgetRun percentRun =
                        orientation == 0 ? percentWidget.horizontalRun : percentWidget.verticalRun;
                  DimensionDependency percentDimension = percentRun.dimension;
                  if (percentDimension.resolved) {
                     float percent = orientation == 0 ? widget.horizontalPercent : widget.verticalPercent;
                     dimension = resolveDimension((int) (0.5f + percentDimension.value * percent), orientation);
                     this.dimension.resolve(dimension);
                  }
               }
               break;
            }
            }
         }

         // Start and end stay unresolved until a later call can size the dimension.
         if (!this.dimension.resolved) {
            return;
         }
         if (this.dimension.value == totalDimension) {
            this.start.resolve(startPadded);
            this.end.resolve(endPadded);
            return;
         }

         float biasStart = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
         // When both anchors target the same node, margins are ignored and the widget is centered.
         if (startNode == endNode) {
            startPadded = startNode.value;
            endPadded = endNode.value;
            biasStart = 0.5f;
         }
         // Places the slack by bias: edges 8 and 92, dimension 60 and bias 0.3 give start 15 and
         // end 75; a dimension larger than the space makes the slack negative, pushing start
         // before the start edge.
         this.start.resolve((int) (0.5f + startPadded + (endPadded - startPadded - this.dimension.value) * biasStart));
         this.end.resolve(this.start.value + this.dimension.value);
      }
   }

   /**
    * Reports 0 while the dimension is unresolved.
    */
   public long getWrapDimension() {
      if (dimension.resolved) {
         return dimension.value;
      }
      return 0;
   }

   public abstract void clear();
   public abstract void applyToWidget();
   public abstract void reset();
   public abstract boolean supportsWrapComputation();
}
