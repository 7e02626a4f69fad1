/*
 * Compose-style Function2 callback whose kind picks the work. Kind 0 emits a layout node whose
 * content is an ItemContentAction. Any other kind renders a label and value through
 * WireCodecUtil.RenderLabeledValue. Callers fill firstArg, secondArg, seed and modifier before
 * invoke, and how they are cast depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ContentAction implements Function2 {
	public Object firstArg;
	public Object secondArg;
	public long seed;
	public ir7 modifier;
	public final int kind;

	public ContentAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int phase3 = this.kind;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		switch (phase3) {
			case 0:
				Function0 action = (Function0) this.firstArg;
				ir7 itemModifier = this.modifier;
				ContentModel content = (ContentModel) this.secondArg;
				long beats = this.seed;
				y92 composerScope = (y92) composer;
				int changedFlags = (Integer) changed;
				// Both bit tests are taken from the changed mask, and composer2.N decides with
				// them whether this branch emits content.
				boolean currentPosition = (changedFlags & 3) != 2;
				int forced = changedFlags & 1;
				ga2 composer2 = (ga2) composerScope;
				if (composer2.N(forced, currentPosition)) {
					a32 measurePolicy = y22.a(wg6.c, ev9.n, composer2, 0);
					int keyHash = Long.hashCode(composer2.T);
					z69 locals = composer2.l();
					ir7 materialized = bc1.N(composer2, fr7.a);
					v92.Q3.getClass();
					ik4 factory = u92.b;
					composer2.a0();
					// Depending on composer2.S, the node is created with the factory or handled
					// through k0 instead.
					if (composer2.S) {
						composer2.k(factory);
					} else {
						composer2.k0();
					}
					s65.k(composer2, u92.f, measurePolicy);
					s65.k(composer2, u92.e, locals);
					bu hashKey = u92.g;
					// The key hash is written when S is set or the stored value differs from
					// keyHash, so an unchanged key is not written again.
					if (composer2.S || !Intrinsics.areEqual(composer2.K(), keyHash)) {
						do2.v(keyHash, composer2, keyHash, hashKey);
					}
					s65.k(composer2, u92.d, materialized);
					ItemContentAction itemContent = new ItemContentAction(2);
					itemContent.content = content;
					itemContent.seed = beats;
					// Orders the writes to content and seed before the lambda object is handed to
					// g52.P.
					VarHandle.storeStoreFence();
					wg6.N(action, itemModifier, false, null, null, g52.P(426191894, itemContent, composer2), composer2, 1572864, 60);
					composer2.p(true);
				} else {
					composer2.Q();
				}
				return unit;
			default:
				String label = (String) this.firstArg;
				String value = (String) this.secondArg;
				long amount = this.seed;
				ir7 valueModifier = this.modifier;
				y92 valueScope = (y92) composer;
				((Integer) changed).getClass();
				WireCodecUtil.RenderLabeledValue(label, value, amount, valueModifier, valueScope, v7c.P(1));
				return unit;
		}
	}
}
