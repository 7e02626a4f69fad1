/*
 * Builds a node through composerImpl and runs tipContent, then hideTip, inside it, with a measure
 * policy from k9a.a, the local map, the key hash and the materialized modifier passed to s65.k in
 * turn. changed carries one 3-bit slot per parameter, and dirty adds this function's own checks
 * for each empty slot. That word decides whether the body runs or Q is called, and which bits each
 * child receives. After either branch, a restart lambda is set on any scope returned by r.
 */
@file:JvmName("TipKt")

package com.pg.oralb.oralbapp.ui.challenges.compose

import unnamed.at9
import unnamed.b36
import unnamed.bc1
import unnamed.bu
import unnamed.d95
import unnamed.do2
import unnamed.fr7
import unnamed.ga2
import unnamed.ik4
import unnamed.ir7
import unnamed.k9a
import unnamed.l9a
import unnamed.m60
import unnamed.s65
import unnamed.te
import unnamed.u92
import unnamed.v7c
import unnamed.y92
import unnamed.z69

/**
 * Lays out the tip content followed by the hide control, using the given
 * arrangement and alignment.
 */
fun Tip(
    arrangement: m60,
    alignment: te,
    tipContent: d95,
    hideTip: d95,
    modifier: ir7,
    composer: y92,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ga2
    composerImpl.Y(1478500394)
    var dirty: Int
    // Slots in changed are arrangement bits 1–3, alignment 4–6, tipContent 7–9, hideTip 10–12 and
    // modifier 13–15. A zero slot means this function must test that parameter, so the result of
    // composerImpl's check picks 4 or 2, or their shifted forms.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(arrangement)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(tipContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(hideTip)) 2048 else 1024)
    }
    // Bit 0x10 of defaults marks the modifier as omitted, and its slot is then filled with 0x6000
    // so no check is made on it.
    val modifierIsDefault = defaults and 0x10
    var currentModifier: ir7
    if (modifierIsDefault != 0) {
        dirty = dirty or 0x6000
        currentModifier = modifier
    } else if ((changed and 0x6000) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
    } else {
        currentModifier = modifier
    }
    // 0x2493 keeps bit 0 and the low bit of each slot. The second argument is false only when the
    // masked value is exactly 9362, for example 2|16|128|1024|8192, when every slot holds its
    // lower value.
    if (composerImpl.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierIsDefault != 0) {
            currentModifier = fr7.a
        }
        // Only the arrangement and alignment slots reach k9a.a, moved to bits 1–6. With
        // arrangement 4 and alignment 32, shifted is 288 and the OR is 288, so 288 shr 3 and 0x7e
        // gives 36, which is 4|32 again.
        val shifted = dirty shl 3
        val measurePolicy: l9a = k9a.a(
            arrangement,
            alignment,
            composerImpl,
            ((((dirty shr 12) and 0xe) or (shifted and 0x70) or (shifted and 0x380)) shr 3) and 0x7e,
        )
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap: z69 = composerImpl.l()
        val materializedModifier: ir7 = bc1.N(composerImpl, currentModifier)
        val constructor: ik4 = u92.b
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.k0()
        }
        s65.k(composerImpl, u92.f, measurePolicy)
        s65.k(composerImpl, u92.e, localMap)
        val setCompositeKeyHash: bu = u92.g
        // The key hash goes to do2.v on the same S branch as the constructor call, or when b36.t
        // fails for K() and the hash.
        if (composerImpl.S || !b36.t(composerImpl.K(), compositeKeyHash)) {
            do2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        s65.k(composerImpl, u92.d, materializedModifier)
        // Each lambda gets its own slot moved down to bits 1–3.
        tipContent.invoke(composerImpl, (dirty shr 6) and 0xe)
        hideTip.invoke(composerImpl, (dirty shr 9) and 0xe)
        composerImpl.p(true)
    } else {
        composerImpl.Q()
    }
    val scope: at9? = composerImpl.r()
    if (scope != null) {
        val restartModifier = currentModifier
        // The restart lambda captures the resolved modifier and the original defaults, and passes
        // changed with bit 0 set through v7c.P.
        scope.d = { restartComposer: y92, _: Int ->
            Tip(
                arrangement,
                alignment,
                tipContent,
                hideTip,
                restartModifier,
                restartComposer,
                v7c.P(changed or 1),
                defaults,
            )
        }
    }
}
