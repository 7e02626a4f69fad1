/*
 * Groups an abstract drag callback with a companion of unrelated static helpers. The helpers cover
 * bound checks that build IndexOutOfBoundsException messages, composables (a four-slot layout, a
 * survey screen listing a URI's query parameters, a selectable option row), a pointer-event wait,
 * set utilities, XML pull-parser helpers, modifier-node tree walks and percent-encoding. Each
 * composable follows one sequence: fold the changed and defaults flags into a dirty bitmask, let
 * ga.N choose between running the body and calling ga.Q, then, if ga.r() returns a scope, store an
 * object holding the arguments in its d field. The four tree walks share one inner loop that
 * expands s63 nodes into their 0x40000-flagged children, using a v18 stack when more than one
 * child qualifies. The companion holds no fields, so the helpers share no state of their own.
 */
package unnamed

import android.content.res.XmlResourceParser
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet

/**
 * Subclasses must supply six abstract hooks. getDragRangeX and getDragRangeY return 0 and
 * onCaptureChanged does nothing unless a subclass overrides them.
 */
abstract class ViewDragCallback {
    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedView: View, xVelocity: Float, yVelocity: Float)

    open fun getDragRangeX(childView: View): Int = 0
    open fun getDragRangeY(): Int = 0

    abstract fun getOffsetForView(targetOffset: Int, child: View?): Int

    abstract fun getRangeForView(orientation: Int, child: View?): Int

    abstract fun onStateChanged(state: Int)

    open fun onCaptureChanged(pointerId: Int, child: View?) {}

    abstract fun tryCaptureView(pointerId: Int, child: View?): Boolean

    companion object {
        @JvmStatic
        fun wrapCallback(callback: a6b): u60 {
            val lambda = u60(2)
            lambda.c = callback
            return lambda
        }

        ////// Index checks

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Accepts 0 <= index < size and returns without effect. For example, index 2 with size
            // 3 passes, while index 3 with size 3 falls through to the message branches below.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size is reported before the index is judged. The StringBuilder is
                // sized for the 15-character "negative size: " prefix plus the digits of size, and
                // cs2.h fills it before ej7.n receives the text. If ej7.n returns, this method
                // returns too and no IndexOutOfBoundsException is thrown.
                if (size < 0) {
                    val capacity = size.toString().length + 15
                    ej7.n(cs2.h(size, "negative size: ", StringBuilder(capacity)))
                    return
                }
                // For index 5 and size 3, s6a.x gets the template with "index", 5 and 3 for its
                // three slots.
                message = s6a.x("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                // A negative index is reported without looking at size, so index -1 with size -4
                // gets this message rather than the negative-size one.
                message = s6a.x("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, length: Int) {
            // Valid ranges satisfy 0 <= start <= end <= length, and an empty range with start ==
            // end is allowed. The message names the first bound that is wrong: start first, then
            // end, then their order.
            if (start < 0 || end < start || end > length) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= length) {
                        // Reached only when start is within 0..length. For start 2, end 1 and
                        // length 5, both bounds are in range, so the order message is chosen. For
                        // start 0, end 7 and length 5, the end bound message is built instead.
                        if (end >= 0 && end <= length) {
                            s6a.x("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            outOfBoundsMessage("end index", end, length)
                        }
                    } else {
                        outOfBoundsMessage("start index", start, length)
                    }
                )
            }
        }

        /**
         * Describes one bound against a length. A negative value takes priority over a bad length,
         * so value -1 with length -2 still gives the "must not be negative" text.
         */
        @JvmStatic
        fun outOfBoundsMessage(desc: String, value: Int, length: Int): String? {
            if (value < 0) {
                return s6a.x("%s (%s) must not be negative", desc, value)
            }
            // For value 7 and length 5, this gives the "greater than size" text with desc, 7 and
            // 5.
            if (length >= 0) {
                return s6a.x("%s (%s) must not be greater than size (%s)", desc, value, length)
            }
            // Only a non-negative value with a negative length gets here. ej7.n receives the
            // negative-size text sized as in checkIndex, and null is returned if ej7.n comes back.
            val digits = length.toString().length
            ej7.n(cs2.h(length, "negative size: ", StringBuilder(digits + 15)))
            return null
        }

        ////// Composables

        @JvmStatic
        fun slotLayout(
            modifier: ir7,
            firstSlot: d95,
            secondSlot: d95,
            thirdSlot: d95,
            fourthSlot: d95,
            position: Int,
            containerColor: Long,
            contentColor: Long,
            insets: zvc,
            content: q82,
            composer: y92,
            changed: Int,
            defaults: Int
        ) {
            // Each parameter owns a bit group in dirty: modifier 0x6, firstSlot 0x30, secondSlot
            // 0x180, thirdSlot 0xc00, fourthSlot 0x6000, position 0x30000, containerColor
            // 0x180000, contentColor 0xc00000, insets 0x6000000 and content 0x30000000. When the
            // caller left a group clear, a comparison on ga (f, h or e) adds the group's higher
            // bit on true and its lower bit on false. A matching bit in defaults forces the lower
            // bit.
            val ga = composer as ga2
            ga.Y(-1211482744)
            val defaultModifier = defaults and 1
            var currentModifier = modifier
            // With defaults bit 0x1 set, the 6 marks both modifier bits, so the modifier is
            // treated as unchanged. Otherwise f(modifier) adds 4 or 2, but only if bits 0x6 of
            // changed are still clear.
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (ga.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val defaultFirst = defaults and 2
            var currentFirst = firstSlot
            // The three slot checks use defaults bits 0x2, 0x4 and 0x8. For example, h(firstSlot)
            // returning true adds 32 and leaves the pattern bit 16 clear, which makes the body run
            // below.
            if (defaultFirst != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ga.h(firstSlot)) 32 else 16)
            }
            val defaultSecond = defaults and 4
            var currentSecond = secondSlot
            if (defaultSecond != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ga.h(secondSlot)) 256 else 128)
            }
            val defaultThird = defaults and 8
            var currentThird = thirdSlot
            if (defaultThird != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ga.h(thirdSlot)) 2048 else 1024)
            }
            // The fourthSlot and position groups are never compared. 0x36000 sets their pattern
            // bits 0x2000 and 0x10000 directly, so a change to either argument alone never makes
            // the body run.
            dirty = dirty or 0x36000
            if ((0x180000 and changed) == 0) {
                // When the color's defaults bit (0x40 here, 0x80 below) is set, e is not consulted
                // and the lower bit is used. Example: a non-defaulted contentColor for which e
                // returns true adds 0x800000, leaving pattern bit 0x400000 clear.
                dirty = dirty or (if ((defaults and 0x40) == 0 && ga.e(containerColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && ga.e(contentColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // Insets follow the same rule with defaults bit 0x100: f true adds 0x4000000, and
                // false or defaulted adds 0x2000000.
                dirty = dirty or (if ((defaults and 0x100) == 0 && ga.f(insets)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (ga.h(content)) 536870912 else 268435456)
            }
            var currentPosition = position
            var currentColor = containerColor
            var currentContentColor = contentColor
            val currentInsets: zvc
            val currentFourth: d95
            // The second argument is false only when dirty masked by 0x12492493 equals 0x12492492,
            // meaning bit 0 is clear and every pattern bit is set. Example: dirty 0x12492492 gives
            // false. Replacing its 0x10 by 0x20 for a changed firstSlot masks to 0x12492482, so
            // the argument becomes true.
            if (ga.N(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                ga.S()
                // With bit 0 of changed set and ga.x() false, the caller's arguments are kept and
                // only the defaulted color and insets groups are cleared. Otherwise every slot
                // flagged in defaults is replaced by its fallback.
                if ((changed and 1) != 0 && !ga.x()) {
                    ga.Q()
                    // Clearing a whole three-bit group leaves that slot with neither bit. For
                    // insets, this makes the test after ga.q() ask f again instead of trusting the
                    // earlier bits.
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    dirty = if ((defaults and 0x100) != 0) dirty and 0xe000000.inv() else dirty
                    // fourthSlot reaches the body only on this path; the other path always swaps
                    // in e92.d.
                    currentFourth = fourthSlot
                    currentInsets = insets
                } else {
                    if (defaultModifier != 0) {
                        currentModifier = fr7.a
                    }
                    if (defaultFirst != 0) {
                        currentFirst = e92.a
                    }
                    if (defaultSecond != 0) {
                        currentSecond = e92.b
                    }
                    if (defaultThird != 0) {
                        currentThird = e92.c
                    }
                    // e92.d replaces fourthSlot whatever defaults holds, and both sub-branches
                    // below set position to 2. On this path neither argument reaches gea.
                    val defaultFourth = e92.d
                    if ((defaults and 0x40) != 0) {
                        // The default content color is derived by p22.b from currentColor, so the
                        // 0x40 step must run before the 0x80 step. Otherwise a defaulted container
                        // color would not feed the content color.
                        currentColor = (ga.j(p22.a) as m22).n
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        currentContentColor = p22.b(currentColor, ga)
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        // The default insets come from a3a.r over the g and b fields of n2a.h(ga).
                        val unionInsets = a3a.r(n2a.h(ga).g, n2a.h(ga).b)
                        dirty = dirty and 0xe000000.inv()
                        currentFourth = defaultFourth
                        currentInsets = unionInsets
                        currentPosition = 2
                    } else {
                        currentFourth = defaultFourth
                        currentPosition = 2
                        currentInsets = insets
                    }
                }
                ga.q()
                // insetsFlags isolates the insets group and flips its two low bits. Example: a
                // cleared group gives 0x6000000, which exceeds 0x4000000, so f(currentInsets)
                // decides. A group holding 0x4000000 from f returning true makes the second
                // operand true directly.
                val insetsFlags = (dirty and 0xe000000) xor 0x6000000
                val insetsChanged = insetsFlags > 67108864 && ga.f(currentInsets) || (dirty and 0x6000000) == 67108864
                var remembered = ga.K()
                val empty = x92.a
                // The x18 holder is created on the first pass, when K returns x92.a, or when
                // insets changed. Its a field holds n2a.p(currentInsets); otherwise the stored
                // holder is reused.
                if (insetsChanged || remembered === empty) {
                    val newHolder = x18()
                    remembered = newHolder
                    newHolder.a = n2a.p(currentInsets)
                    ga.h0(remembered)
                }
                val holder = remembered as x18
                // The tu7 updater captures both the holder and currentInsets, so it is rebuilt
                // when f reports the holder as changed or when the insets test holds. The second
                // operand repeats the insetsChanged test.
                val holderChanged = ga.f(holder) or
                    (insetsFlags > 67108864 && ga.f(currentInsets) || (dirty and 0x6000000) == 67108864)
                var rememberedUpdater = ga.K()
                if (holderChanged || rememberedUpdater === empty) {
                    val update = tu7(11)
                    rememberedUpdater = update
                    update.b = holder
                    update.c = currentInsets
                    ga.h0(rememberedUpdater)
                }
                val onInsetsChanged = rememberedUpdater as s85
                // The updater reaches the layout only through zob(3) inside a w92 element, which
                // is combined with the resolved modifier by e.
                val insetsLambda = zob(3)
                insetsLambda.b = onInsetsChanged
                val insetsElement = w92()
                insetsElement.l = insetsLambda
                val layoutModifier = currentModifier.e(insetsElement)
                // gea receives the same x18 instance that the updater captured, together with the
                // resolved slots, position and content.
                val body = gea()
                body.a = currentPosition
                body.b = currentFirst
                body.c = content
                body.d = currentThird
                body.e = currentFourth
                body.f = holder
                body.g = currentSecond
                val surfaceContent = g52.P(848889571, body, ga)
                // Shifting by 12 moves the container color group 0x380000 to 0x380 and the content
                // color group 0x1c00000 to 0x1c00. This way aib.a receives the two color change
                // bits under its own layout, merged with the fixed 0xc00000.
                val shifted = dirty shr 12
                aib.a(
                    layoutModifier, null, currentColor, currentContentColor, 0.0f, null, surfaceContent, ga,
                    (shifted and 0x380) or 0xc00000 or (shifted and 0x1c00), 114
                )
            } else {
                // Skip path: arguments pass through untouched, including position and the caller's
                // modifier.
                ga.Q()
                currentFourth = fourthSlot
                currentInsets = insets
            }
            // The stored eea holds the resolved values from this pass, but changed and defaults as
            // they came in, not dirty.
            val scope = ga.r()
            if (scope != null) {
                val restart = eea()
                restart.a = currentModifier
                restart.b = currentFirst
                restart.c = currentSecond
                restart.d = currentThird
                restart.e = currentFourth
                restart.f = currentPosition
                restart.g = currentColor
                restart.h = currentContentColor
                restart.i = currentInsets
                restart.j = content
                restart.k = changed
                restart.l = defaults
                scope.d = restart
            }
        }

        @JvmStatic
        fun slotLayoutContent(
            position: Int,
            firstSlot: d95,
            content: q82,
            secondSlot: d95,
            thirdSlot: d95,
            insets: zvc,
            fourthSlot: d95,
            composer: y92,
            changed: Int
        ) {
            val ga = composer as ga2
            ga.Y(-280287501)
            // Unlike slotLayout, each comparison is ORed onto changed without first checking the
            // caller's bits. The groups are: position 0xe, firstSlot 0x70, content 0x380,
            // secondSlot 0x1c00, thirdSlot 0xe000, insets 0x70000 and fourthSlot 0x380000.
            val dirty = changed or (if (ga.d(position)) 4 else 2) or (if (ga.h(firstSlot)) 32 else 16) or
                (if (ga.h(content)) 256 else 128) or (if (ga.h(secondSlot)) 2048 else 1024) or
                (if (ga.h(thirdSlot)) 16384 else 8192) or (if (ga.f(insets)) 131072 else 65536) or
                (if (ga.h(fourthSlot)) 1048576 else 524288)
            // Runs the body unless dirty masked by 0x92493 equals 0x92492, meaning every
            // comparison picked its lower bit and bit 0 is clear.
            if (ga.N(dirty and 1, (0x92493 and dirty) != 599186)) {
                // The iea bounds holder is created once, starting from n2a.p of a p19 with four
                // zeros. No later pass of this function replaces it, and both the main content
                // wrapper and the policy capture this same instance.
                var rememberedBounds = ga.K()
                val empty = x92.a
                if (rememberedBounds === empty) {
                    val newBounds = iea()
                    rememberedBounds = newBounds
                    newBounds.a = n2a.p(p19(0.0f, 0.0f, 0.0f, 0.0f))
                    ga.h0(rememberedBounds)
                }
                val bounds = rememberedBounds as iea
                // A slot counts as changed only when its group reads exactly the higher value. If
                // changed already carried 16 in 0x70 and h returned true, the group reads 48, and
                // the stored wrapper is kept.
                val firstChanged = (dirty and 0x70) == 32
                var rememberedFirst = ga.K()
                if (firstChanged || rememberedFirst === empty) {
                    val lambda = jea(1)
                    lambda.b = firstSlot
                    // Each slot is wrapped in q82 with its own fixed key and true. The wrapper is
                    // stored with h0 and reused while K returns it and no change is reported.
                    rememberedFirst = q82(605195056, lambda, true)
                    ga.h0(rememberedFirst)
                }
                val firstContent = rememberedFirst as d95
                val secondChanged = (dirty and 0x1c00) == 2048
                var rememberedSecond = ga.K()
                if (secondChanged || rememberedSecond === empty) {
                    val lambda = hea(1)
                    lambda.b = secondSlot
                    rememberedSecond = q82(418899191, lambda, true)
                    ga.h0(rememberedSecond)
                }
                val secondContent = rememberedSecond as d95
                val thirdChanged = (0xe000 and dirty) == 16384
                var rememberedThird = ga.K()
                if (thirdChanged || rememberedThird === empty) {
                    val lambda = jea(0)
                    lambda.b = thirdSlot
                    rememberedThird = q82(338600263, lambda, true)
                    ga.h0(rememberedThird)
                }
                val thirdContent = rememberedThird as d95
                val contentChanged = (dirty and 0x380) == 256
                var rememberedMain = ga.K()
                if (contentChanged || rememberedMain === empty) {
                    // Unlike the other wrappers, fs6(2) captures two values, content and bounds,
                    // so the content's wrapper is tied to the shared holder.
                    val lambda = fs6(2)
                    lambda.b = content
                    lambda.c = bounds
                    rememberedMain = q82(-1776388365, lambda, true)
                    ga.h0(rememberedMain)
                }
                val mainContent = rememberedMain as d95
                val fourthChanged = (dirty and 0x380000) == 1048576
                var rememberedFourth = ga.K()
                if (fourthChanged || rememberedFourth === empty) {
                    val lambda = hea(0)
                    lambda.b = fourthSlot
                    rememberedFourth = q82(-1731662488, lambda, true)
                    ga.h0(rememberedFourth)
                }
                val fourthContent = rememberedFourth as d95
                // The policy is rebuilt when insets read exactly 0x20000, position reads exactly
                // 4, or f reports any of the five wrappers as changed. A new wrapper therefore
                // always yields a new policy.
                val anyChanged = ((dirty and 0x70000) == 131072) or ga.f(firstContent) or ga.f(secondContent) or
                    ga.f(thirdContent) or ((dirty and 0xe) == 4) or ga.f(fourthContent) or ga.f(mainContent)
                var rememberedPolicy = ga.K()
                if (anyChanged || rememberedPolicy === empty) {
                    // o82(2) collects insets, position, every wrapper and the bounds holder, so
                    // every value in the layout reaches a36.j through this one object.
                    val policy = o82(2)
                    rememberedPolicy = policy
                    policy.c = insets
                    policy.d = firstContent
                    policy.e = secondContent
                    policy.f = thirdContent
                    policy.b = position
                    policy.g = fourthContent
                    policy.h = bounds
                    policy.i = mainContent
                    ga.h0(rememberedPolicy)
                }
                a36.j(null, rememberedPolicy as d95, ga, 0, 1)
            } else {
                ga.Q()
            }
            val scope = ga.r()
            if (scope != null) {
                // Unlike slotLayout, the stored ds2 holds the raw arguments, and changed is not
                // kept.
                val restart = ds2(3)
                restart.c = position
                restart.d = firstSlot
                restart.e = content
                restart.f = secondSlot
                restart.g = thirdSlot
                restart.h = insets
                restart.b = fourthSlot
                scope.d = restart
            }
        }

        @JvmStatic
        fun surveyParameterRow(label: String, value: String, modifier: ir7?, composer: y92, changed: Int) {
            val ga = composer as ga2
            ga.Y(1036778)
            // The label uses group 0x6 and is compared only if the caller left it clear. The value
            // is always compared into 0x30. 0x180 pre-marks the modifier group with its pattern
            // bit, so the modifier never forces a run.
            val dirty = (if ((changed and 6) == 0) changed or (if (ga.f(label)) 4 else 2) else changed) or
                (if (ga.f(value)) 32 else 16) or 0x180
            val finalModifier: ir7?
            if (ga.N(dirty and 1, (dirty and 0x93) != 146)) {
                // The body runs unless dirty masked by 0x93 equals 0x92. Example: a changed label
                // (4) plus an unchanged value (16) and 0x180 masks to 0x90, so the row is drawn
                // again.
                val arrangement = wg6.P0(12.0f)
                val base = fr7.a
                // The row modifier starts from fr7.a, not the modifier parameter, with 1.0f, the
                // ye8.b and fjd.h pair and 20.0f padding. The parameter only reaches the stored
                // restart object on the skip path.
                val rowModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.e(base, 1.0f), ye8.b, fjd.h
                    ),
                    20.0f
                )
                val measurePolicy = y22.a(arrangement, ev9.n, ga, 0)
                val keyHash = ga.T.hashCode()
                val localMap = ga.l()
                val materialized = bc1.N(ga, rowModifier)
                val factory = u92.b
                ga.a0()
                // ga.S selects between k(factory) and k0. After that, the measure policy, local
                // map and materialized modifier are written through the u92 setters, and this
                // order is repeated in every layout block of this companion.
                if (ga.S) {
                    ga.k(factory)
                } else {
                    ga.k0()
                }
                s65.k(ga, u92.f, measurePolicy)
                s65.k(ga, u92.e, localMap)
                val setKeyHash = u92.g
                // The key hash is written only when ga.S is set or b36.t finds that the stored
                // value from K differs from keyHash.
                if (ga.S || !b36.t(ga.K(), keyHash)) {
                    do2.v(keyHash, ga, keyHash, setKeyHash)
                }
                s65.k(ga, u92.d, materialized)
                val labelStyle = mi8.b
                val textColor = ye8.R
                // The label's text gets dirty and 0xe. The value's gets (dirty shr 3) and 0xe,
                // which moves group 0x70 down to 0xe, so a changed value (32) arrives as 4.
                ssb.b(
                    label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, ga, dirty and 0xe, 0, 131066
                )
                ssb.b(
                    value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    mi8.k, ga, (dirty shr 3) and 0xe, 0, 131066
                )
                ga.p(true)
                // After a run, the stored modifier is fr7.a, whatever the caller passed.
                finalModifier = base
            } else {
                ga.Q()
                finalModifier = modifier
            }
            val scope = ga.r()
            if (scope != null) {
                val restart = ne(16)
                restart.d = label
                restart.e = value
                restart.b = finalModifier
                restart.c = changed
                scope.d = restart
            }
        }

        @JvmStatic
        fun surveyParametersScreen(modifier: ir7?, viewModel: SurveyViewModel?, composer: y92, changed: Int) {
            val ga = composer as ga2
            ga.Y(-172931429)
            // 0x10 is always ORed in, so the masked value is 0x10 or 0x11, and only bit 0 of
            // changed decides. Example: changed 0 gives 0x10, equal to 16, so the argument is
            // false.
            val dirty = changed or 0x10
            val finalModifier: ir7?
            val finalViewModel: SurveyViewModel?
            if (ga.N(dirty and 1, (dirty and 0x11) != 16)) {
                ga.S()
                val base = fr7.a
                // With bit 0 of changed set and ga.x() false, the given modifier and viewModel are
                // kept. Otherwise the modifier becomes fr7.a and a SurveyViewModel is obtained
                // from the store owner.
                if ((changed and 1) != 0 && !ga.x()) {
                    ga.Q()
                    finalModifier = modifier
                    finalViewModel = viewModel
                } else {
                    ga.X(-1614864554)
                    val owner = v47.a(ga)
                    // With no owner, cv3.j gets the message and the function returns at once.
                    // Nothing after this point, including the restart storage, happens on that
                    // path.
                    if (owner == null) {
                        cv3.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = mv9.d(owner, ga)
                    val coroutineScope = sl6.a(ga)
                    // b36.b0 receives the class, the owner's viewModelStore, extras from mv9.d and
                    // the scope from sl6.a. The result is cast to SurveyViewModel, so any other
                    // type throws ClassCastException.
                    val created = b36.b0(
                        SurveyViewModel::class, owner.viewModelStore, extras, null, coroutineScope, null
                    )
                    ga.p(false)
                    finalViewModel = created as SurveyViewModel
                    finalModifier = base
                }
                ga.q()
                // The !! throws NullPointerException when the kept viewModel is null. The
                // surveyUri state is read through ya0.W, and its value is cast to Uri.
                val uriState = ya0.W(finalViewModel!!.surveyUri, Uri.parse(""), ga, 0)
                val uri = uriState.value as Uri
                // Each query name maps to getQueryParameter, which returns the first value, so
                // repeated names show one value. associateWith keeps the name set's order. A
                // non-hierarchical URI makes queryParameterNames throw
                // UnsupportedOperationException.
                val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
                val screenModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.d(qx9.q(base, qx9.m(ga), 14), 1.0f),
                    20.0f
                )
                val arrangement = wg6.c
                val alignment = ev9.n
                val measurePolicy = y22.a(arrangement, alignment, ga, 0)
                val keyHash = ga.T.hashCode()
                val localMap = ga.l()
                val materialized = bc1.N(ga, screenModifier)
                val factory = u92.b
                ga.a0()
                if (ga.S) {
                    ga.k(factory)
                } else {
                    ga.k0()
                }
                val setMeasurePolicy = u92.f
                s65.k(ga, setMeasurePolicy, measurePolicy)
                val setLocalMap = u92.e
                s65.k(ga, setLocalMap, localMap)
                val setKeyHash = u92.g
                if (ga.S || !b36.t(ga.K(), keyHash)) {
                    do2.v(keyHash, ga, keyHash, setKeyHash)
                }
                val setModifier = u92.d
                s65.k(ga, setModifier, materialized)
                val headerStyle = mi8.c
                ssb.b(
                    "survey parameters and values:", null, ye8.R, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headerStyle, ga, 6, 0, 131066
                )
                s3a.e(ga, androidx.compose.foundation.layout.d.m(base, 20.0f))
                val listModifier = jq2.s(
                    androidx.compose.foundation.layout.d.e(base, 1.0f), (ga.j(cua.a) as zta).b
                )
                // A second layout node is opened inside the first with the same sequence of steps.
                // It reuses the factory and setter values fetched for the outer node.
                val listPolicy = y22.a(arrangement, alignment, ga, 0)
                val listKeyHash = ga.T.hashCode()
                val listLocalMap = ga.l()
                val listMaterialized = bc1.N(ga, listModifier)
                ga.a0()
                if (ga.S) {
                    ga.k(factory)
                } else {
                    ga.k0()
                }
                s65.k(ga, setMeasurePolicy, listPolicy)
                s65.k(ga, setLocalMap, listLocalMap)
                if (ga.S || !b36.t(ga.K(), listKeyHash)) {
                    do2.v(listKeyHash, ga, listKeyHash, setKeyHash)
                }
                s65.k(ga, setModifier, listMaterialized)
                val fullUrl = (uriState.value as Uri).toString()
                // Flag 6 fills the label group with its pattern bit, so the fixed "Full URL" label
                // is never compared. The value is still compared inside the row.
                surveyParameterRow("Full URL", fullUrl, null, ga, 6)
                xhd.n(null, 1.0f, ye8.c, ga, 48, 1)
                ga.W(-577895426)
                // map is used only for its side effects. Each entry emits one row and one xhd.n
                // call, with a null value replaced by an empty string. Rows get 0, so both label
                // and value are compared.
                parameters.map { (key, value) ->
                    surveyParameterRow(key, value ?: "", null, ga, 0)
                    xhd.n(null, 1.0f, ye8.c, ga, 48, 1)
                }
                ky7.A(ga, false, true, true)
            } else {
                ga.Q()
                finalModifier = modifier
                finalViewModel = viewModel
            }
            val scope = ga.r()
            if (scope != null) {
                // The stored yu7 holds the resolved modifier and viewModel, so a created viewModel
                // is the one kept.
                val restart = yu7(5)
                restart.b = finalModifier
                restart.c = finalViewModel
                scope.d = restart
            }
        }

        @JvmStatic
        fun selectableOption(
            option: Int,
            changed: Int,
            composer: y92,
            onClick: n85,
            modifier: ir7,
            selected: Boolean
        ) {
            val ga = composer as ga2
            ga.Y(81829030)
            // Groups: selected 0x380, onClick 0x1c00, modifier 0xe000. The mask 0x2493 also tests
            // bits 0x2 and 0x10, which only changed can supply. With changed 0, those bits stay
            // clear and the body always runs.
            val dirty = changed or (if (ga.g(selected)) 256 else 128) or (if (ga.h(onClick)) 2048 else 1024) or
                (if (ga.f(modifier)) 16384 else 8192)
            if (ga.N(dirty and 1, (dirty and 0x2493) != 9362)) {
                // iconRes takes one of two fixed values depending on selected and is passed to
                // eyc.O below.
                val iconRes = if (selected) 2131235799 else 2131235803
                val alignment = ev9.o
                val arrangement = wg6.d_2
                // The click handling wraps the width-filled modifier with selected, d7a.a(3),
                // onClick and 8. The border and the 10.0f padding are added to its result
                // afterwards.
                val selectable = androidx.compose.foundation.selection.b.b(
                    androidx.compose.foundation.layout.d.h(
                        androidx.compose.foundation.layout.d.e(modifier, 1.0f), 125.0f, 0.0f, 2
                    ),
                    selected, d7a.a(3), onClick, 8
                )
                val base = fr7.a
                val decorated: ir7
                // Only the selected branch opens a W/p group, where it reads the shape from cua.a
                // for the 1.0f ye8.y border. The other branch combines with fr7.a.
                if (selected) {
                    ga.W(787086505)
                    val border = aod.p(base, 1.0f, ye8.y, (ga.j(cua.a) as zta).b)
                    ga.p(false)
                    decorated = selectable.e(border)
                } else {
                    decorated = selectable.e(base)
                }
                val padded = androidx.compose.foundation.layout.a.n(decorated, 0.0f, 10.0f, 1)
                val measurePolicy = y22.a(arrangement, alignment, ga, 54)
                val keyHash = ga.T.hashCode()
                val localMap = ga.l()
                val materialized = bc1.N(ga, padded)
                val factory = u92.b
                ga.a0()
                if (ga.S) {
                    ga.k(factory)
                } else {
                    ga.k0()
                }
                s65.k(ga, u92.f, measurePolicy)
                s65.k(ga, u92.e, localMap)
                val setKeyHash = u92.g
                if (ga.S || !b36.t(ga.K(), keyHash)) {
                    do2.v(keyHash, ga, keyHash, setKeyHash)
                }
                s65.k(ga, u92.d, materialized)
                val text = a.b(option)
                val textStyle = mi8.m
                val textColor = ye8.s
                // Of the row's children, only the text carries a weight, via
                // LayoutWeightElement(1.0f, true). The 10.0f spacer and the icon have none.
                ssb.b(
                    text,
                    androidx.compose.foundation.layout.d.s(
                        androidx.compose.foundation.layout.d.c(base, 1.0f).e(LayoutWeightElement(1.0f, true)),
                        ev9.l, 2
                    ),
                    textColor, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, textStyle, ga,
                    0, 0, 130040
                )
                s3a.e(ga, androidx.compose.foundation.layout.d.m(base, 10.0f))
                d6c.i(eyc.O(iconRes, ga, 0), null, base, null, null, 0.0f, null, ga, 432, 120)
                ga.p(true)
            } else {
                ga.Q()
            }
            val scope = ga.r()
            if (scope != null) {
                // The stored c50 holds option, selected, onClick and modifier, but not changed.
                val restart = c50(6)
                restart.c = option
                restart.b = selected
                restart.e = onClick
                restart.d = modifier
                scope.d = restart
            }
        }

        ////// Pointer input

        // Waits until an event of the matching type arrives in which every change is pressed and unconsumed.
        @JvmStatic
        suspend fun awaitPressedEvent(scope: ajb): Any? {
            // Each pass suspends in scope.b with mc9.Main and casts the result to lc9. Events
            // whose d field has neither bit of 0x42 are dropped, and the loop waits again.
            while (true) {
                val event = scope.b(mc9.Main) as lc9
                val changes = event.a
                if ((event.d and 0x42) != 0) {
                    var allPressed = true
                    for (i in 0 until changes.size) {
                        val change = changes[i] as qc9
                        // A change rejects the whole event if b() is true, h is true or d is
                        // false. One such change is enough, and the loop then waits for the next
                        // event.
                        if (change.b() || change.h || !change.d) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        // An event with an empty change list passes the check, and indexing 0 then
                        // throws IndexOutOfBoundsException.
                        return changes[0]
                    }
                }
            }
        }

        ////// Set helpers

        @JvmStatic
        fun setEquals(set: Set<Any?>, other: Any?): Boolean {
            // Equality ignores order and element type. For example, {1, 2} and {2, 1} are equal,
            // while {1} and {1, 2} fail on size before containsAll runs.
            if (set === other) return true
            if (other !is Set<*>) return false
            val otherCollection = other
            return try {
                set.size == otherCollection.size && set.containsAll(otherCollection)
            } catch (ignored: NullPointerException) {
                false
            } catch (ignored: ClassCastException) {
                false
            }
        }

        // Wraps the set in a filtering view, combining predicates when it is already filtered.
        @JvmStatic
        fun filterSet(set: Set<*>, predicate: ze9): yra {
            // The SortedSet check comes first, so a yra that is also sorted produces a zra. Its a
            // field is then cast to SortedSet and throws ClassCastException if it is not one.
            if (set is SortedSet<*>) {
                if (set is yra) {
                    // Predicates combine into a two-item list in af9, older first, wrapped around
                    // the underlying set a. Repeated filtering therefore stays one wrapper deep
                    // instead of nesting.
                    val predicates = Arrays.asList(set.b, predicate)
                    val combined = af9()
                    combined.a = predicates
                    val unfiltered = set.a as SortedSet<*>
                    return zra(unfiltered, combined)
                }
                return zra(set, predicate)
            }
            if (set is yra) {
                val predicates = Arrays.asList(set.b, predicate)
                val combined = af9()
                combined.a = predicates
                val unfiltered = set.a as Set<*>
                return yra(unfiltered, combined)
            }
            return yra(set, predicate)
        }

        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            // Sums element hashes with null counted as 0, so order does not matter and Int
            // overflow wraps. Example: {1, 2} gives 3, matching java.util.Set's hashCode rule.
            var result = 0
            for (element in set) {
                result += element?.hashCode() ?: 0
            }
            return result
        }

        @JvmStatic
        fun unionView(set: Set<*>, another: tt5): xra {
            // Each argument goes to vi6.u with its own label before both are handed to xra.
            vi6.u(set, "set1")
            vi6.u(another, "set2")
            return xra(set, another)
        }

        ////// XML parsing

        @Throws(XmlPullParserException::class)
        @JvmStatic
        fun isAtEndOfDocument(parser: XmlResourceParser): Boolean {
            // True at END_DOCUMENT, or at an END_TAG whose depth is below 1. Any other event,
            // including an END_TAG at depth 1 or deeper, gives false.
            return parser.eventType == XmlPullParser.END_DOCUMENT ||
                (parser.depth < 1 && parser.eventType == XmlPullParser.END_TAG)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        @JvmStatic
        fun skipToStartTag(parser: XmlResourceParser) {
            // next() is called before the first test, so a parser already sitting on a START_TAG
            // moves past it to the following one. Text, comments and end tags in between are
            // skipped.
            var startTag = parser.next()
            while (startTag != XmlPullParser.START_TAG && startTag != XmlPullParser.END_DOCUMENT) {
                startTag = parser.next()
            }
            // Reaching END_DOCUMENT first ends the loop without a start tag, and the exception
            // reports it.
            if (startTag != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
        }

        ////// Node traversal

        // Returns the closest ancestor with the same key and class as the given node.
        @JvmStatic
        fun findNearestAncestor(node: p2c): p2c? {
            // Walks upward. It starts at a_3.e and follows e links within the node's own layout
            // node, then moves to each layout node returned by w() and starts from its E.f. A
            // chain is scanned only when the d field of E.g has 0x40000, and only nodes whose c
            // has 0x40000 are examined.
            val modifierNode = node as hr7
            // When a_3.n is false, dw5.b gets the message before any link is read.
            if (!modifierNode.a_3.n) {
                dw5.b("visitAncestors called on an unattached node")
            }
            var current: hr7? = modifierNode.a_3.e
            var layoutNode: pp6? = aod.J(node)
            while (layoutNode != null) {
                if (((layoutNode.E.g as hr7).d and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.c and 0x40000) != 0) {
                            var candidate: hr7? = current
                            var stack: v18? = null
                            while (candidate != null) {
                                // A match needs b36.t to accept both m() keys and both nodes to
                                // have exactly the same runtime class. A subclass of node's class
                                // does not match.
                                if (candidate is p2c) {
                                    if (b36.t(node.m(), candidate.m()) && node.javaClass == candidate.javaClass) {
                                        return candidate
                                    }
                                } else if ((candidate.c and 0x40000) != 0 && candidate is s63) {
                                    // Expands an s63 by scanning its p list through f links.
                                    // Example: flagged children A and C with unflagged B between
                                    // them: A becomes the candidate, then C makes count 2, so A
                                    // and C are both added to stack and the candidate is cleared.
                                    var child: hr7? = candidate.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = child
                                            } else {
                                                if (stack == null) {
                                                    stack = v18(arrayOfNulls<hr7>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate)
                                                    candidate = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // With exactly one flagged child, the loop moves to it without
                                    // using the stack. With none or several, the next candidate
                                    // comes from aod.E(stack), which is also called while stack is
                                    // still null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = aod.E(stack)
                            }
                        }
                        current = current.e
                    }
                }
                // After a chain is exhausted, the walk moves to w() of the layout node. When there
                // is no next layout node, current becomes null and the outer loop ends.
                layoutNode = layoutNode.w()
                if (layoutNode != null) {
                    val chain = layoutNode.E
                    if (chain != null) {
                        current = chain.f as gmb
                        continue
                    }
                }
                current = null
            }
            // Null means no ancestor on any chain matched both the key and the class.
            return null
        }

        // Visits ancestors whose key equals the given key until the block returns false.
        @JvmStatic
        fun traverseAncestorsWithKey(node: q63, key: Any, block: s85) {
            // Same walk as findNearestAncestor, but it matches on key.equals(m()) alone, without a
            // class check. The block runs for every match, nearest first, and its Boolean result
            // decides whether to go on.
            if (!(node as hr7).a_3.n) {
                dw5.b("visitAncestors called on an unattached node")
            }
            var current: hr7? = (node as hr7).a_3.e
            var layoutNode: pp6? = aod.J(node)
            while (layoutNode != null) {
                if (((layoutNode.E.g as hr7).d and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.c and 0x40000) != 0) {
                            var candidate: hr7? = current
                            var stack: v18? = null
                            while (candidate != null) {
                                val isTraversable = candidate is p2c
                                var proceed = true
                                if (isTraversable) {
                                    val traversable = candidate as p2c
                                    if (key.equals(traversable.m())) {
                                        proceed = block.invoke(traversable) as Boolean
                                    }
                                    // Non-matching nodes leave proceed true. Only a block that
                                    // returns false ends the whole walk, including the remaining
                                    // layout nodes.
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((candidate.c and 0x40000) != 0 && candidate is s63) {
                                    var child: hr7? = candidate.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = child
                                            } else {
                                                if (stack == null) {
                                                    stack = v18(arrayOfNulls<hr7>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate)
                                                    candidate = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = aod.E(stack)
                            }
                        }
                        current = current.e
                    }
                }
                layoutNode = layoutNode.w()
                if (layoutNode != null) {
                    val chain = layoutNode.E
                    if (chain != null) {
                        current = chain.f as gmb
                        continue
                    }
                }
                current = null
            }
        }

        // Visits ancestors with the same key and class until the block returns false.
        @JvmStatic
        fun traverseAncestors(node: p2c, block: s85) {
            // Same walk and match rule as findNearestAncestor, but it visits every match instead
            // of returning the first. It stops as soon as the block returns false.
            val modifierNode = node as hr7
            if (!modifierNode.a_3.n) {
                dw5.b("visitAncestors called on an unattached node")
            }
            var current: hr7? = modifierNode.a_3.e
            var layoutNode: pp6? = aod.J(node)
            while (layoutNode != null) {
                if (((layoutNode.E.g as hr7).d and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.c and 0x40000) != 0) {
                            var candidate: hr7? = current
                            var stack: v18? = null
                            while (candidate != null) {
                                val isTraversable = candidate is p2c
                                var proceed = true
                                if (isTraversable) {
                                    val traversable = candidate as p2c
                                    if (b36.t(node.m(), traversable.m()) && node.javaClass == traversable.javaClass) {
                                        proceed = block.invoke(traversable) as Boolean
                                    }
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((candidate.c and 0x40000) != 0 && candidate is s63) {
                                    var child: hr7? = candidate.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = child
                                            } else {
                                                if (stack == null) {
                                                    stack = v18(arrayOfNulls<hr7>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate)
                                                    candidate = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = aod.E(stack)
                            }
                        }
                        current = current.e
                    }
                }
                layoutNode = layoutNode.w()
                if (layoutNode != null) {
                    val chain = layoutNode.E
                    if (chain != null) {
                        current = chain.f as gmb
                        continue
                    }
                }
                current = null
            }
        }

        // Depth-first walk over descendants with the same key and class; the block decides how to continue.
        @JvmStatic
        fun traverseDescendants(node: p2c, block: s85) {
            // Walks downward using branches as a work list with initial capacity 16. The block is
            // called for each flagged p2c node with the same key and class, and its o2c result
            // selects cancel, skip or continue.
            if (!(node as hr7).a_3.n) {
                dw5.b("visitSubtreeIf called on an unattached node")
            }
            val branches = v18(arrayOfNulls<hr7>(16))
            val self = (node as hr7).a_3
            val firstChild = self.f
            // If self.f is null, aod.m(branches, self) fills the list; otherwise self.f is the
            // only starting entry.
            if (firstChild == null) {
                aod.m(branches, self)
            } else {
                branches.b(firstChild)
            }
            outer@ while (true) {
                // An empty list ends the walk. Otherwise k takes the entry at index c - 1, so the
                // most recently added entry is handled next.
                var size = branches.c
                if (size == 0) {
                    return
                }
                size--
                val next = branches.k(size) as hr7
                // The f chain from next is scanned only when next's d field has 0x40000. Either
                // way, aod.m(branches, next) runs afterwards unless a skip or cancel intervenes.
                if ((next.d and 0x40000) != 0) {
                    var sibling: hr7? = next
                    while (sibling != null) {
                        if ((sibling.c and 0x40000) != 0) {
                            var candidate: hr7? = sibling
                            var stack: v18? = null
                            while (candidate != null) {
                                if (candidate is p2c) {
                                    // Nodes with another key or class count as ContinueTraversal
                                    // without calling the block.
                                    val action: o2c = if (b36.t(node.m(), candidate.m()) &&
                                        node.javaClass == candidate.javaClass
                                    ) {
                                        block.invoke(candidate) as o2c
                                    } else {
                                        o2c.ContinueTraversal
                                    }
                                    if (action == o2c.CancelTraversal) {
                                        return
                                    }
                                    // A skip jumps to the next list entry. The rest of next's f
                                    // chain is not scanned, and aod.m(branches, next) is not
                                    // called for it.
                                    if (action == o2c.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.c and 0x40000) != 0 && candidate is s63) {
                                    var child: hr7? = candidate.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = child
                                            } else {
                                                if (stack == null) {
                                                    stack = v18(arrayOfNulls<hr7>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate)
                                                    candidate = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = aod.E(stack)
                            }
                        }
                        sibling = sibling.f
                    }
                }
                // Only entries whose chain was fully scanned get aod.m(branches, next), which is
                // how deeper nodes enter the list.
                aod.m(branches, next)
            }
        }

        ////// Encoding

        // Unreserved URI characters pass through; every other byte becomes %XX.
        @JvmStatic
        fun percentEncode(string: String): String {
            val result = StringBuilder()
            // Encoding works on the bytes from ss1.a, so a character that takes several bytes
            // becomes several %XX groups.
            val bytes = string.toByteArray(ss1.a)
            for (byteValue in bytes) {
                // Masking with 0xff turns negative bytes into 128..255, so toString(16) never
                // produces a minus sign.
                val code = byteValue.toInt() and 0xff
                // The kept set is a-z, A-Z, 0-9, '-', '.', '_' and '~'. A space (32) becomes
                // "%20".
                if (code in 97..122 || code in 65..90 || code in 48..57 ||
                    code == 45 || code == 46 || code == 95 || code == 126
                ) {
                    result.append(code.toChar())
                } else {
                    var hex = code.toString(16).uppercase(Locale.ROOT)
                    // Values below 16 give one hex digit and need a leading zero. Byte 10 gives
                    // "a", upper-cased to "A" and padded to "%0A".
                    if (hex.length == 1) {
                        hex = "0$hex"
                    }
                    result.append("%$hex")
                }
            }
            return result.toString()
        }
    }
}
