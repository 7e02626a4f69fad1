/*
 * Serves as a measure scope that forwards unit conversions, density, font scale, layout direction
 * and layout-result calls to a wrapped scope, and adds slot subcomposition in k0. k0 works on a
 * shared state holder: it records each requested slot id in order, composes or reuses a node for a
 * slot that lacks one, registers a handle per slot, and returns the measurable list of the slot's
 * approach node, with each entry's measure delegate flagged as forced.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

public final class LookaheadMeasureScope implements bfb, ki7 {
   /**
    * Receives every delegated call; it must be set before any method runs, because none of them
    * checks it for null.
    */
   public ScopeDelegate measureScope;
   /**
    * Holds the slot maps, counters and root that k0 reads and updates in place.
    */
   public SubcomposeStateHolder state;

   @Override
   public final float A0(long value) {
      return this.measureScope.A0(value);
   }

   @Override
   public final long M(float value) {
      return this.measureScope.M(value);
   }

   @Override
   public final float Q(int size) {
      return this.measureScope.Q(size);
   }

   /**
    * Divides by density, so 30 at density 2 gives 15; g0 below multiplies instead.
    */
   @Override
   public final float T(float px) {
      return px / this.measureScope.getDensity();
   }

   @Override
   public final float Y() {
      return this.measureScope.fontScale;
   }

   @Override
   public final boolean a0() {
      return this.measureScope.a0();
   }

   @Override
   public final MeasureOutcome f0(int width, int height, Map alignmentLines, ValueTransform placementBlock) {
      return this.measureScope.t(width, height, alignmentLines, null, placementBlock);
   }

   @Override
   public final float g0(float dp) {
      return this.measureScope.getDensity() * dp;
   }

   @Override
   public final float getDensity() {
      return this.measureScope.density;
   }

   @Override
   public final LayoutDirectionKind getLayoutDirection() {
      return this.measureScope.layoutDirection;
   }

   @Override
   public final List k0(ComposableContent content, Object slotId) {
      SubcomposeStateHolder state = this.state;
      ScopeMap slotToHandle = state.slotToHandle;
      ScopeMap approachSlotToNode = state.approachSlotToNode;
      pp6 root = state.root;
      ScopeMap slotToNode = state.slotToNode;
      // Fast path: a slot already in slotToNode whose i() value in root's items is below
      // activeCount returns that node's n() result and skips the approach bookkeeping.
      pp6 node = (pp6) slotToNode.get(slotId);
      if (node != null && ((v18) ((LayoutStateCompat) root.p()).items).i(node) < state.activeCount) {
         return node.n();
      }
      v18 approachIds = state.approachComposedSlotIds;
      // currentApproachIndex may equal c but must not exceed it. When they are equal, the id goes
      // through b; when the index is smaller, it overwrites ids at that index. Example: with c 3
      // and index 1, the id is stored at ids[1] and the index becomes 2.
      if (approachIds.c < state.currentApproachIndex) {
         Preconditions.raise("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
      }
      int idCount = approachIds.c;
      int approachIndex = state.currentApproachIndex;
      if (idCount == approachIndex) {
         approachIds.b(slotId);
      } else {
         Object[] ids = approachIds.a;
         ids[approachIndex] = slotId;
      }
      state.currentApproachIndex++;
      boolean hasApproachNode = approachSlotToNode.containsKey(slotId);
      int i = 0;
      // Only slots without an approach node are composed and given a handle here; the others are
      // recomposed only when their state asks for it.
      if (!hasApproachNode) {
         if (root.J()) {
            state.syncState();
            // Slots already held in slotToNode skip the approach path; for other slots any old
            // handle is dropped before a node is found or made.
            if (!slotToNode.contains(slotId)) {
               slotToHandle.remove(slotId);
               Object approachNode = approachSlotToNode.get(slotId);
               if (approachNode == null) {
                  // A reused node is passed to N together with its i() value and the count c, and
                  // a new node is passed to C with c; either way approachNodeCount grows by one.
                  approachNode = state.reuseNode(slotId);
                  if (approachNode != null) {
                     int from = ((v18) ((LayoutStateCompat) root.p()).items).i(approachNode);
                     int to = ((v18) ((LayoutStateCompat) root.p()).items).c;
                     // root.p is raised only around the structural call and lowered right after
                     // it.
                     root.p = true;
                     root.N(from, to, 1);
                     root.p = false;
                     state.approachNodeCount++;
                  } else {
                     int to = ((v18) ((LayoutStateCompat) root.p()).items).c;
                     pp6 created = new pp6(2);
                     root.p = true;
                     root.C(to, created);
                     root.p = false;
                     state.approachNodeCount++;
                     approachNode = created;
                  }
                  approachSlotToNode.put(slotId, approachNode);
               }
               state.composeNode((pp6) approachNode, slotId, false, content);
            }
         }
         Object handle;
         // The handle type follows J(): InactiveHandle when it returns false, otherwise a
         // PrecomposedHandle that holds this state and the slot id.
         if (!root.J()) {
            handle = new InactiveHandle();
         } else {
            PrecomposedHandle precomposed = new PrecomposedHandle();
            precomposed.owner = state;
            precomposed.slotId = slotId;
            int[] emptyInts = EmptyArrays.emptyInts;
            precomposed.nodes = new NodeBuffer();
            // The fence orders the handle's field writes before the store that publishes it into
            // slotToHandle.
            VarHandle.storeStoreFence();
            handle = precomposed;
         }
         slotToHandle.put(slotId, handle);
         // The follow-up call on the root depends on whether its phase is currently LayingOut.
         if (root.F.d == NodeLayoutPhase.LayingOut) {
            root.W(true);
         } else {
            pp6.X(root, true, 6);
         }
      } else {
         pp6 existing = (pp6) approachSlotToNode.get(slotId);
         NodeStateEntry nodeState;
         if (existing != null) {
            nodeState = (NodeStateEntry) state.nodeStates.get(existing);
         } else {
            nodeState = null;
         }
         // An existing approach node is composed again only when its NodeStateEntry exists and is
         // flagged needsRecompose.
         if (nodeState != null && nodeState.needsRecompose) {
            state.composeNode(existing, slotId, false, content);
         }
      }
      pp6 approachNode = (pp6) approachSlotToNode.get(slotId);
      // Each returned entry has forced set on its measure delegate before the list is returned;
      // with no approach node, the result is s74.a.
      if (approachNode != null) {
         List list = approachNode.F.p.p0();
         int size = list.size();
         for (; i < size; i++) {
            ((ChildMeasurable) ((LayoutStateCompat) list).get(i)).measureDelegate.forced = true;
         }
         return list;
      }
      return s74.a;
   }

   @Override
   public final long p(float value) {
      return this.measureScope.p(value);
   }

   @Override
   public final long q(long size) {
      return this.measureScope.q(size);
   }

   @Override
   public final int s0(float value) {
      return this.measureScope.s0(value);
   }

   @Override
   public final MeasureOutcome t(int width, int height, Map alignmentLines, ValueTransform rulers, ValueTransform placementBlock) {
      return this.measureScope.t(width, height, alignmentLines, rulers, placementBlock);
   }

   @Override
   public final float x(long value) {
      return this.measureScope.x(value);
   }

   @Override
   public final long y0(long size) {
      return this.measureScope.y0(size);
   }
}
