/*
 * Declares no members of its own; it merges Function0, Function2, Function3, kotlin.Function and
 * many other interfaces into one type.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public interface MultiCallbackInterface extends Function0, ValueTransform, p85, q85, t85, u85, v85, ActionSource, x85, y85, z85, Function2, DescriptorMarker, c95, Function3, h95, j95, l95, ViewStateListener, EightArgFunction, o95, cg6, kotlin.Function {
}
