/*
 * Function0 bound to one hi7 state, whose kind picks one of two actions. The pass over children
 * runs four loops in a fixed order. The first saves each child's i into h and resets it. Then
 * E0().b() runs, and children whose x() no longer matches the saved h are handled. Last, each
 * child's x.e receives x.d. The placing branch finds a placement scope, falling back to the owner
 * node's own scope, and places the measurable at offset H with depth I.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class LayoutPassAction extends go6 implements Function0 {
	/**
	 * Source of the children, offset, depth and transform used by both kinds.
	 */
	public final hi7 state;
	public final int kind;

	public LayoutPassAction(hi7 state, int kind) {
		super(0);
		this.kind = kind;
		this.state = state;
	}

	// Kind 0 runs a pass over the children; any other kind places the node.
	@Override
	public final Object invoke() {
		int phase4 = this.kind;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		hi7 passState = this.state;
		switch (phase4) {
			case 0:
				tp6 nodeState = passState.f;
				// Reset before the children are visited.
				nodeState.i = 0;
				v18 children = nodeState.a.A();
				Object[] items = children.a;
				int size = children.c - 1;
				if (size >= 0) {
					int bellHashCode = 0;
					while (true) {
						hi7 child = ((pp6) items[bellHashCode]).F.p;
						// h keeps the previous i so the third loop can detect a change. i is then
						// parked at Integer.MAX_VALUE. Each loop runs only when c is at least 1
						// and visits indices 0 to c - 1, for example 0, 1 and 2 when c is 3.
						child.h = child.i;
						child.i = Integer.MAX_VALUE;
						child.t = false;
						// Only InLayoutBlock is reset to NotUsed; other values are kept.
						if (child.l == np6.InLayoutBlock) {
							child.l = np6.NotUsed;
						}
						if (bellHashCode == size) {
							break;
						}
						bellHashCode++;
					}
				}
				pp6 layoutNode = nodeState.a;
				pp6 layoutNode2 = nodeState.a;
				v18 children2 = layoutNode.A();
				Object[] items2 = children2.a;
				int size2 = children2.c - 1;
				if (size2 >= 0) {
					int i = 0;
					while (true) {
						((pp6) items2[i]).F.p.x.d = false;
						if (i == size2) {
							break;
						}
						i++;
					}
				}
				passState.e().E0().b();
				v18 children3 = layoutNode2.A();
				Object[] items3 = children3.a;
				int size3 = children3.c - 1;
				if (size3 >= 0) {
					int index = 0;
					while (true) {
						pp6 layoutNode3 = (pp6) items3[index];
						tp6 childState = layoutNode3.F;
						// Compares the value saved in the first loop with the child's current x().
						if (childState.p.h != layoutNode3.x()) {
							layoutNode2.Q();
							layoutNode2.D();
							// A child whose x() still equals the reset value MAX_VALUE gets
							// p0(false) on q when c is set, then t0 on its p.
							if (layoutNode3.x() == Integer.MAX_VALUE) {
								if (childState.c) {
									na7 secondary = childState.q;
									secondary.getClass();
									secondary.p0(false);
								}
								childState.p.t0();
							}
						}
						if (index == size3) {
							break;
						}
						index++;
					}
				}
				v18 children4 = layoutNode2.A();
				Object[] items4 = children4.a;
				int size4 = children4.c - 1;
				if (size4 >= 0) {
					for (int index = 0; index <= size4; index++) {
						af flags = ((pp6) items4[index]).F.p.x;
						// Must run after E0().b() so that e gets the d value set during this pass.
						flags.e = flags.d;
					}
				}
				return unit;
			default:
				tp6 ownerState = passState.f;
				ga7 outer = ownerState.a().q;
				// Uses the outer node's scope when both the node and its l are present.
				d89 layoutScope = outer == null ? null : outer.l;
				if (layoutScope == null) {
					// Fallback when there is no outer scope.
					layoutScope = sp6.a(ownerState.a).getPlacementScope();
				}
				Function1 valueTransform = passState.G;
				if (valueTransform == null) {
					e89 measurable = ownerState.a();
					long offset = passState.H;
					float depth = passState.I;
					layoutScope.e(measurable);
					// The placed position is r06.d of offset H and the measurable's e. Both
					// branches register the measurable with the scope before placing it, and they
					// differ only in whether G is passed.
					measurable.d0(r06.d(offset, measurable.e), depth, null);
				} else {
					e89 measurable = ownerState.a();
					long offset = passState.H;
					float depth = passState.I;
					layoutScope.e(measurable);
					measurable.d0(r06.d(offset, measurable.e), depth, valueTransform);
				}
				return unit;
		}
	}
}
