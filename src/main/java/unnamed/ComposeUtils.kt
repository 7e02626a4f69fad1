/*
 * Gathers static helpers behind one abstract base class whose subscribe entry point guards a
 * subclass hook. Most helpers fall into a few groups: composables that follow the restart-group
 * protocol, lookups over modifier nodes and their coordinators, packing of two 32-bit values into
 * one Long, index and range checks, an app-op permission check, and lock-free or coroutine
 * plumbing for segments, channels and flows. Each composable computes dirty bits from its changed
 * flags, then either runs or skips its body, and finally stores a restarter holding its arguments.
 * The helpers share no state beyond the companion fields. The one required call order is
 * Compose's: every startRestartGroup is matched by endRestartGroup in the same call.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.graphics.BlendMode
import android.os.Binder
import android.os.Process
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subclasses supply subscribeActual and callers go through subscribe, which lets a
 * NullPointerException out unchanged and reports every other non-fatal failure of the hook as a
 * NullPointerException.
 */
abstract class ComposeUtils {

    /**
     * Called only from subscribe in the code shown here. Because the parameter is nullable it may
     * receive null, and any non-fatal exception it throws reaches callers as a
     * NullPointerException.
     */
    abstract fun subscribeActual(subscription: Subscriber?)

    open fun subscribe(subscription: Subscriber?) {
        try {
            this.subscribeActual(subscription)
        } catch (ex: NullPointerException) {
            // A NullPointerException from the hook is rethrown as is, so it is not wrapped a
            // second time and keeps its own message.
            throw ex
        } catch (ex: Throwable) {
            // SharedHelpers.throwIfFatal runs before wrapping, so anything it rethrows leaves as
            // itself instead of being turned into a NullPointerException.
            SharedHelpers.throwIfFatal(ex)
            // The original throwable is attached as the cause, so callers see a single exception
            // type while the real failure stays inspectable.
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(ex)
            throw npe
        }
    }

    /**
     * Every member is annotated JvmField or JvmStatic, so Java code reads these as static fields
     * and methods of ComposeUtils rather than going through a Companion instance.
     */
    companion object {
        /**
         * Mutable and starts as null; any caller can reassign it at any time.
         */
        @kotlin.jvm.JvmField
        var sharedValue: SharedValue? = null

        @kotlin.jvm.JvmField
        val DEFAULT_CACHE: ComposableLambda =
            ComposableLambda(-799474905, ContentBlock(10), false)

        /**
         * Sentinel compared by identity in getSegment. A next link holding exactly this instance
         * means the chain is closed, and getSegment then returns this object in place of a
         * segment.
         */
        @kotlin.jvm.JvmField
        val CLOSED: NamedSymbol = NamedSymbol("CLOSED", 4)

        @kotlin.jvm.JvmField
        val BUFFERED: ValueMarker = ValueMarker(2)

        @kotlin.jvm.JvmField
        val NO_CLIENTS_LIST: ClientList = ClientList()

        /**
         * Holds 33 strings in a fixed order. It is as long as SESSION_INTERNALS, and both hold the
         * same four app_store_* strings at 1-based positions 10 to 13.
         */
        @kotlin.jvm.JvmField
        val ServiceIssueResponseChannels: kotlin.Array<String> = arrayOf<String>(
            "ad_activeview",
            "ad_click",
            "ad_exposure",
            "ad_query",
            "ad_reward",
            "adunit_exposure",
            "app_clear_data",
            "app_exception",
            "app_remove",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "app_upgrade",
            "app_update",
            "ga_campaign",
            "error",
            "first_open",
            "first_visit",
            "in_app_purchase",
            "notification_dismiss",
            "notification_foreground",
            "notification_open",
            "notification_receive",
            "os_update",
            "session_start",
            "session_start_with_rollout",
            "user_engagement",
            "ad_impression",
            "screen_view",
            "ga_extra_parameter",
            "app_background",
            "firebase_campaign"
        )

        /**
         * One-element table whose only string also appears in ServiceIssueResponseChannels.
         */
        @kotlin.jvm.JvmField
        val getIntentTranslation: kotlin.Array<String> = arrayOf<String>(
            "ad_impression"
        )

        /**
         * Holds 33 entries: mostly short underscore-prefixed codes, plus the four plain
         * app_store_* names that ServiceIssueResponseChannels also holds.
         */
        @kotlin.jvm.JvmField
        val SESSION_INTERNALS: kotlin.Array<String> = arrayOf<String>(
            "_aa",
            "_ac",
            "_xa",
            "_aq",
            "_ar",
            "_xu",
            "_cd",
            "_ae",
            "_ui",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "_ug",
            "_au",
            "_cmp",
            "_err",
            "_f",
            "_v",
            "_iap",
            "_nd",
            "_nf",
            "_no",
            "_nr",
            "_ou",
            "_s",
            "_ssr",
            "_e",
            "_ai",
            "_vs",
            "_ep",
            "_ab",
            "_cmp"
        )

        /**
         * Holds 20 lowercase, underscore-joined names and no numeric values.
         */
        @kotlin.jvm.JvmField
        val SUCCESS_STATUS_CODES: kotlin.Array<String> = arrayOf<String>(
            "purchase",
            "refund",
            "add_payment_info",
            "add_shipping_info",
            "add_to_cart",
            "add_to_wishlist",
            "begin_checkout",
            "remove_from_cart",
            "select_item",
            "select_promotion",
            "view_cart",
            "view_item",
            "view_item_list",
            "view_promotion",
            "ecommerce_purchase",
            "purchase_refund",
            "set_checkout_option",
            "checkout_progress",
            "select_content",
            "view_search_results"
        )

        /**
         * True when the unwrapped throwable is a DynamicItem, or is a WrappedItem whose
         * delegateItem() is one. Only one WrappedItem level is looked through, so a WrappedItem
         * around another WrappedItem gives false.
         */
        @kotlin.jvm.JvmStatic
        fun isConfirm(throwable: MappedItem): Boolean {
            // Unwrapping first means the checks see the underlying item rather than the MappedItem
            // that was passed in.
            val cause = throwable.unwrap()
            return cause is DynamicItem ||
                    cause is WrappedItem && (cause as WrappedItem).delegateItem() is DynamicItem
        }

        /**
         * Walks the runtime class and every superclass, returning true as soon as one has the
         * given canonical name. Matching by name means that exception class is never referenced or
         * loaded here.
         */
        @kotlin.jvm.JvmStatic
        fun isProcessCanceled(throwable: Throwable): Boolean {
            // The runtime class of a throwable is never null, so cls!! cannot fail on the first
            // pass; the loop condition guards every later pass.
            var cls: Class<*>? = throwable.javaClass
            do {
                // canonicalName is null for anonymous and local classes; comparing null with the
                // literal just gives false, and the walk moves on to the superclass.
                if ((cls!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")) return true
                cls = cls.superclass
            } while (cls != null)
            return false
        }

        /**
         * Wraps up in a ScopedTask and hands it to CommonFunctions.launch with scope. The handle
         * returned is whatever that call returns, and the integer arguments are passed through as
         * given.
         */
        @kotlin.jvm.JvmStatic
        fun launchCollector(up: CollectTarget, scope: CoroutineScopeRef): JobHandle {
            return CommonFunctions.launch(scope, null, null, ScopedTask(up, null, 22), 3)
        }

        /**
         * Concatenates into the list.
         *
         *  * If [receiver] is null, returns [value] (no allocation).
         *  * If [receiver] is an [ArrayList], appends [value] to this list and returns [receiver].
         *  * If [receiver] is a single non-list element, creates a new [ArrayList], adds
         * the existing element and [value], and returns it.
         *
         *
         * Callers should always take the return value:
         * `list = appendToList(list, new Item());`
         *
         * @param value is the new element to be added to the list.
         */
        @kotlin.jvm.JvmStatic
        fun appendToList(receiver: Any?, value: Any?): Any? {
            if (receiver == null) return value
            // If the very first value is itself an ArrayList, it becomes the receiver and later
            // values are added into that same list object. Example: appendToList(null, list)
            // returns list, and appendToList(list, x) then mutates list.
            if (receiver is ArrayList<*>) {
                (receiver as ArrayList<Any?>).add(value)
                return receiver
            }
            val arrayList: ArrayList<Any?> = ArrayList<Any?>(4)
            arrayList.add(receiver)
            arrayList.add(value)
            return arrayList
        }

        @kotlin.jvm.JvmStatic
        fun popNode(v: InputEventQueue?): ModifierNode? {
            // Removes from the end, so v behaves as a stack. A null or empty queue yields null
            // rather than throwing, while an element that is not a ModifierNode fails the cast.
            return if (v != null && v.size != 0) v.removeAt(v.size - 1) as ModifierNode else null
        }

        /**
         * Turns a stored [FailureResult] back into a failure value; other values pass through.
         */
        @kotlin.jvm.JvmStatic
        fun unwrapResult(`object`: Any?): Any? {
            // Any value that is not a FailureResult, null included, is returned untouched.
            return if ((`object` is FailureResult)) ResultKit.createFailure(`object`.exception) else `object`
        }

        /**
         * Queues a change record for the layout node behind q. Nothing happens when that node is
         * deactivated or when the owner's F is null.
         */
        @kotlin.jvm.JvmStatic
        fun notifyNodeChanged(q: NodeHandle) {
            // getNodeCoordinator throws when q's node has no coordinator, so a detached node never
            // reaches the checks below.
            val coordinator: LayoutTreeNode = getNodeCoordinator(q)
            if (!coordinator.isDeactivated) {
                // The owner is cast to AndroidComposeView, so an owner of any other type throws
                // ClassCastException here.
                val layout_node: ChangeTracker? = (OwnerLookup.requireOwner(coordinator) as AndroidComposeView).F
                if ((layout_node != null)) {
                    // Entries are keyed by semanticsId, so a second call for the same node
                    // replaces the pending NodeChangeCallback rather than adding another one.
                    layout_node.tracker.changes.put(coordinator.semanticsId, NodeChangeCallback(layout_node, coordinator))
                }
            }
        }

        /**
         * Normally returns the coordinator of q's node. When q is that coordinator's tail and
         * NodeKinds.includesSelfInTraversal accepts type, it returns the wrapped coordinator
         * instead, which must then be non-null or !! throws.
         */
        @kotlin.jvm.JvmStatic
        fun getCoordinatorFor(q: NodeHandle, type: Int): NodeCoordinator {
            val index: ModifierNode = q as ModifierNode
            val coordinator: NodeCoordinator = index.node.coordinator!!
            return if ((coordinator.tail() === index && NodeKinds.includesSelfInTraversal(type))) coordinator.wrapped!! else coordinator
        }

        /**
         * Fails with an illegal-state error when q's node is not attached, and again when the tail
         * of the chosen coordinator is not attached. Kind 2 is what decides between the
         * coordinator and its wrapped one.
         */
        @kotlin.jvm.JvmStatic
        fun getLayoutCoordinates(q: NodeHandle): NodeCoordinator {
            if (!(q as ModifierNode).node.isAttached) {
                NodeChecks.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val coordinator: NodeCoordinator = getCoordinatorFor(q, 2)
            if (!coordinator.tail().isAttached) {
                NodeChecks.illegalState("LayoutCoordinates is not attached.")
            }
            return coordinator
        }

        /**
         * Maps a handle to the layout node of its coordinator. A detached node has no coordinator
         * and raises an illegal-state exception rather than returning null.
         */
        @kotlin.jvm.JvmStatic
        fun getNodeCoordinator(q: NodeHandle): LayoutTreeNode {
            // The cast to ModifierNode throws first if q is some other kind of NodeHandle.
            // RuntimeHelpers.illegalState only builds the exception, and throw raises it here.
            val coordinator: NodeCoordinator = (q as ModifierNode).node.coordinator
                ?: throw RuntimeHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            return coordinator.layoutNode
        }

        /**
         * Same lookup as getNodeCoordinator followed by the owner; a layout node with no owner
         * throws rather than yielding null.
         */
        @kotlin.jvm.JvmStatic
        fun getOwner(q: NodeHandle): ToothSegment {
            return getNodeCoordinator(q).owner
                ?: throw RuntimeHelpers.illegalState(
                    ("This node does not have an owner."))
        }

        /**
         * Subtracts [maxUnits] from both packed float halves of [indentTarget], clamping each at zero.
         */
        @kotlin.jvm.JvmStatic
        fun shrinkSizeBy(maxUnits: Float, indentTarget: Long): Long {
            // Width sits in the high 32 bits and height in the low 32. Example: (10f, 3f) with
            // maxUnits 4 becomes max(0, 6) and max(0, -1), which packs (6f, 0f). A negative
            // maxUnits grows both halves.
            var newWidth: Float = Math.max(0.0f, Float.fromBits((indentTarget shr 32).toInt()) - maxUnits)
            var newHeight: Float = Math.max(0.0f, Float.fromBits((indentTarget and 0xffffffffL).toInt()) - maxUnits)
            return (newWidth.toRawBits().toLong() shl 32) or (newHeight.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Translates an integer blend mode value to the platform [BlendMode].
         */
        @kotlin.jvm.JvmStatic
        fun toBlendMode(value: Int): BlendMode {
            // Codes 0 through 28 map one to one in the listed order. android.graphics.BlendMode
            // exists on the platform only from API level 29.
            when (value) {
                0 -> return BlendMode.CLEAR
                1 -> return BlendMode.SRC
                2 -> return BlendMode.DST
                3 -> return BlendMode.SRC_OVER
                4 -> return BlendMode.DST_OVER
                5 -> return BlendMode.SRC_IN
                6 -> return BlendMode.DST_IN
                7 -> return BlendMode.SRC_OUT
                8 -> return BlendMode.DST_OUT
                9 -> return BlendMode.SRC_ATOP
                10 -> return BlendMode.DST_ATOP
                11 -> return BlendMode.XOR
                12 -> return BlendMode.PLUS
                13 -> return BlendMode.MODULATE
                14 -> return BlendMode.SCREEN
                15 -> return BlendMode.OVERLAY
                16 -> return BlendMode.DARKEN
                17 -> return BlendMode.LIGHTEN
                18 -> return BlendMode.COLOR_DODGE
                19 -> return BlendMode.COLOR_BURN
                20 -> return BlendMode.HARD_LIGHT
                21 -> return BlendMode.SOFT_LIGHT
                22 -> return BlendMode.DIFFERENCE
                23 -> return BlendMode.EXCLUSION
                24 -> return BlendMode.MULTIPLY
                25 -> return BlendMode.HUE
                26 -> return BlendMode.SATURATION
                27 -> return BlendMode.COLOR
                28 -> return BlendMode.LUMINOSITY
                else -> {}
            }
            // Any code outside 0 to 28, negative ones included, falls back to SRC_OVER instead of
            // failing.
            return BlendMode.SRC_OVER
        }

        /**
         * Emits a column holding an image, a title string, message, a hint string and a primary
         * button that calls onConfirm. In the dirty bits, message has slot 0 (bits 1-3), the
         * modifier slot 1 and onConfirm slot 2 (bits 7-9). Within a slot, 4 marks the argument as
         * changed and 2 as unchanged.
         */
        @kotlin.jvm.JvmStatic
        fun ConfirmContent(changed: Int, composer: Composer, onConfirm: Action0, modifier: Modifier, message: String) {
            val impl = composer as ComposerImpl
            // The key must stay the same across recompositions. It pairs with endRestartGroup
            // below, and both have to run on every path, or the composer's group stack is left
            // unbalanced.
            impl.startRestartGroup(-1045402467)
            var dirty: Int
            // The composer is consulted only when the caller left message's slot bits at zero;
            // otherwise the caller's bits are trusted as they are.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(message)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onConfirm)) 256 else 128)
            }
            val resultModifier: Modifier
            // shouldExecute receives bit 0 of dirty and whether the masked bits differ from 130.
            // Example: changed 0 with message and onConfirm both unchanged gives dirty 2 or 128 =
            // 130. Then 130 and 0x83 is 130, so the second argument is false.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x83) != 130)) {
                val horizontal = Alignments.centerHorizontally
                val background = AppColors.background
                val shape = ShapeDefaults.rectangle
                val base = EmptyModifier.INSTANCE
                val columnModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.b(base, background, shape), 1.0f),
                    0.0f, 0.0f, 0.0f, 32.0f, 7
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontal, impl, 48)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                val factory = UiNodeSetters.factory
                // The node is created while inserting and reused on later passes. The Updater.set
                // calls then push the measure policy, composition locals, key hash and
                // materialized modifier onto it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, UiNodeSetters.setMeasurePolicy, measurePolicy)
                Updater.set(impl, UiNodeSetters.setLocals, locals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash is not rewritten on every pass.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    RuntimeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(impl, UiNodeSetters.setModifier, materialized)
                Widgets.image(
                    Painters.painterResource(2131235368, impl, 6), null,
                    androidx.compose.foundation.layout.a.n(base, 0.0f, 24.0f, 1), null,
                    null, 0.0f, null, impl, 432, 120
                )
                val title = StringLookup.getString(2132017559)
                val titleStyle = Typography.headline
                val accent = AppColors.accent
                Texts.text(
                    title, androidx.compose.foundation.layout.a.p(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), accent, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 48, 0, 131064
                )
                val bodyStyle = Typography.body
                val bodyColor = AppColors.onBackground
                // dirty and 0xe hands message's own slot bits (1-3) to this text call as its first
                // argument's flags.
                Texts.text(
                    message, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl,
                    dirty and 0xe, 0, 131066
                )
                val hint = StringLookup.getString(2132017558)
                val hintStyle = Typography.bodySmall
                Texts.text(
                    hint, androidx.compose.foundation.layout.a.o(base, 20.0f, 12.0f, 20.0f, 24.0f), bodyColor, 0L, null, null, null,
                    0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, hintStyle, impl, 0, 0, 130040
                )
                // Once the body has run, EmptyModifier is what the restarter receives. The
                // caller's modifier is carried forward only on the skipped path.
                resultModifier = base
                // dirty shl 12 and 0x380000 moves onConfirm's bits 7-9 up to bits 19-21 of the
                // button's flags, which are then combined with the fixed 0x1b6.
                CommonFunctions.primaryButton(2132018206, null, false, null, onConfirm, impl, dirty shl 12 and 0x380000 or 0x1b6, 56)
                // Closes the node opened by startReusableNode. It has to come before
                // endRestartGroup so that node and group nesting match.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            // endRestartGroup returns null when nothing can restart this group. Otherwise the
            // restarter captures the arguments so the composer can call this function again with
            // the same inputs.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = ConfirmRestarter(1)
                restart.first = message
                restart.second = resultModifier
                restart.third = onConfirm
                // The caller's original changed flags are stored rather than dirty, so a restart
                // works out its dirty bits afresh.
                restart.fourth = changed
                scope.block = restart
            }
        }

        /**
         * Label row whose colours, font size, line height and background all come from state and
         * size, with the text in upper case. text fills slot 0 through changed(text), and slot 3
         * is preset with 0xc00, so the modifier is never compared.
         */
        @kotlin.jvm.JvmStatic
        fun StyledLabel(text: String, size: PaddingSize, state: ButtonState, modifier: Modifier, composer: Composer, changed: Int) {
            val shape = ShapeDefaults.rectangle
            val impl = composer as ComposerImpl
            impl.startRestartGroup(271551281)
            val dirty = changed or (if (impl.changed(text)) 4 else 2) or 0xc00
            val resultModifier: Modifier
            // Mask 0x493 tests bit 0 and the low bit of slots 0 to 3. The value 1170 means all
            // four low bits are set, that is, every one of those slots reads unchanged.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // These whens cover all six ButtonState values and both PaddingSize values, so
                // adding a constant to either enum stops this from compiling until it is handled
                // here.
                val textColor = when (state) {
                    ButtonState.HIGHLIGHT, ButtonState.DISABLED, ButtonState.ACTIVE -> AppColors.surface
                    ButtonState.INACTIVE, ButtonState.DEFAULT, ButtonState.NEW -> AppColors.accent
                }
                // Example: LARGE gives 21sp text on a 24sp line height, and SMALL gives 14sp text
                // on a 20sp line height.
                val fontSize = when (size) {
                    PaddingSize.LARGE -> TextUnits.sp(21)
                    PaddingSize.SMALL -> TextUnits.sp(14)
                }
                val lineHeight = when (size) {
                    PaddingSize.LARGE -> TextUnits.sp(24)
                    PaddingSize.SMALL -> TextUnits.sp(20)
                }
                // The label shape is read from the ThemeLocals composition local, so the clip
                // follows whatever ThemeShapes is provided above this call; the cast fails if any
                // other type is provided.
                val labelShape = (impl.consume(ThemeLocals.shapes) as ThemeShapes).label
                val base = EmptyModifier.INSTANCE
                val clipped = ClipModifiers.clip(base, labelShape)
                val decorated = when (state) {
                    ButtonState.HIGHLIGHT -> {
                        // Horizontal gradient from x = 0 to x = infinity over the highlight color stops.
                        val stops = LabelDefaults.highlightStops
                        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                        // Each stop is a pair of position (first) and color (second). The two
                        // loops split them into lists of equal length while keeping stop order.
                        val colors = ArrayList<Any?>(stops.size)
                        for (index in stops.indices) {
                            colors.add(stops[index].second as ColorValue)
                        }
                        val positions = ArrayList<Any?>(stops.size)
                        for (index in stops.indices) {
                            positions.add((stops[index].first as Number).toFloat())
                        }
                        androidx.compose.foundation.a.a(clipped, LinearGradientBrush(colors, positions, start, end), null, 6)
                    }
                    ButtonState.ACTIVE -> androidx.compose.foundation.a.b(clipped, AppColors.accent, shape)
                    ButtonState.DEFAULT -> androidx.compose.foundation.a.b(clipped, AppColors.surface, shape)
                    ButtonState.DISABLED -> androidx.compose.foundation.a.b(clipped, BaseColors.gray, shape)
                    ButtonState.INACTIVE -> {
                        val accent = AppColors.accent
                        // The inactive state keeps a background of the accent color at alpha 0 and
                        // draws a 1-unit accent border in LabelDefaults.shape on top of it.
                        withBorder(androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.0f, accent), shape), 1.0f, accent, LabelDefaults.shape)
                    }
                    ButtonState.NEW -> androidx.compose.foundation.a.b(clipped, AppColors.highlight, shape)
                }
                val padded = androidx.compose.foundation.layout.a.m(decorated, size.horizontalPadding, size.verticalPadding)
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, impl, 6)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, padded)
                val factory = UiNodeSetters.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, UiNodeSetters.setMeasurePolicy, measurePolicy)
                Updater.set(impl, UiNodeSetters.setLocals, locals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    RuntimeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(impl, UiNodeSetters.setModifier, materialized)
                // Kotlin's uppercase() uses the invariant locale, so the output does not depend on
                // the device language.
                val upper = text.uppercase()
                Texts.text(
                    upper, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(TextStyles.resolveDefaults(TextStyles.DEFAULT), 0L, 0L, FontWeights.labelWeight, null, null, 0L, lineHeight, null, 0, 16646139),
                    impl, 0, 0, 131050
                )
                impl.end(true)
                resultModifier = base
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter captures text, size, state and the modifier chosen above. The
                // changed flags are not stored here.
                val restart = LabelRestarter(6)
                restart.first = text
                restart.second = size
                restart.third = state
                restart.fourth = resultModifier
                scope.block = restart
            }
        }

        /**
         * Places content in a box whose modifier carries context-menu handlers when
         * state.isMenuEnabled() is true, and EmptyModifier otherwise. state has slot 0 (bits 1-3)
         * and content has slot 1 (bits 4-6).
         */
        @kotlin.jvm.JvmStatic
        fun ContextMenuArea(state: SelectionState, content: ComposableLambda, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(2080741862)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 32 else 16)
            }
            // 0x13 covers bit 0 and the low bits of the state and content slots. The value 18
            // means both slots read unchanged.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The conditional modifier is built inside its own replace group, which end(false)
                // closes after contentBox.
                impl.startReplaceGroup(-1881943916)
                val menuModifier: Modifier
                // The enabled check is read on every execution, so toggling it between
                // recompositions swaps the whole modifier.
                if (!state.isMenuEnabled()) {
                    menuModifier = EmptyModifier.INSTANCE
                } else {
                    // The opener, dismisser, action and builder each capture state, so all of them
                    // act on the same selection state.
                    val opener = androidx.compose.foundation.text.contextmenu.modifier.a.b(ContextMenuOpener(state, null, 2))
                    val menuState = state.menuState
                    val dismiss = ContextMenuDismisser(state, null, 2)
                    val action = ContextMenuAction(state, null, 0)
                    val builder = MenuBuilder(1)
                    builder.first = state
                    menuModifier = androidx.compose.foundation.text.contextmenu.modifier.a.c(opener, menuState, dismiss, action, builder)
                }
                // dirty and 0x70 hands content's slot bits (4-6) to contentBox unchanged.
                SharedHelpers.contentBox(menuModifier, content, impl, dirty and 0x70)
                impl.end(false)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The raw changed value goes into first, while state and content go into second
                // and third.
                val restart = MenuRestarter(3)
                restart.second = state
                restart.third = content
                restart.first = changed
                scope.block = restart
            }
        }

        /**
         * Packs [f] into the high 32 bits and the two flags into the low bits.
         */
        @kotlin.jvm.JvmStatic
        fun packFloatAndFlags(f: Float, isTop: Boolean, isEndOfLine: Boolean): Long {
            // Example: f = 1.0f (bits 0x3F800000) with isTop true and isEndOfLine false gives
            // 0x3F800000_00000001. Bits 2 to 31 are always zero.
            return (((if (isTop) 1L else 0L) or (if (isEndOfLine) 2L else 0L)) and 0xffffffffL) or
                    (f.toRawBits().toLong() shl 32)
        }

        @kotlin.jvm.JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val high = f1.toRawBits().toLong()
            // f1 fills the high half and f2 the low half. Example: packFloats(1.0f, 2.0f) gives
            // 0x3F800000_40000000. Masking f2 stops the sign extension of a negative f2 from
            // overwriting f1's bits.
            return (f2.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Starts from JsonFormat.DEFAULT, copies its flags into a builder and lets the caller
         * adjust them. Only encodeDefaults and ignoreUnknownKeys are read back from the builder.
         * prettyPrint, the indent, the discriminator, its mode and explicitNulls keep DEFAULT's
         * values.
         */
        @kotlin.jvm.JvmStatic
        fun buildPrettyPrinter(configureJsonPrinter: Action1): JsonFormatImpl? {
            val defaultArguments: JsonFormat = JsonFormat.DEFAULT
            val printerArgumentsBuilder = JsonFormatBuilder()
            val configuration: JsonSettings = defaultArguments.configuration
            printerArgumentsBuilder.encodeDefaults = configuration.encodeDefaults
            val prettyPrint = configuration.prettyPrint
            printerArgumentsBuilder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            val indent: String = configuration.prettyPrintIndent
            val discriminator = configuration.classDiscriminator
            val discriminatorMode = configuration.classDiscriminatorMode
            val explicitNulls = configuration.explicitNulls
            val defaultValuePrinter = defaultArguments.serializersModule
            // The block runs after those values were captured, so any change it makes besides
            // encodeDefaults and ignoreUnknownKeys has no effect on the result.
            configureJsonPrinter.invoke(printerArgumentsBuilder)
            // DEFAULT's indent, read before the block ran, is compared with four spaces; only that
            // case builds a printer.
            if (indent == "    ") {
                val arguments = JsonSettings(
                    printerArgumentsBuilder.encodeDefaults, printerArgumentsBuilder.ignoreUnknownKeys,
                    prettyPrint, indent, discriminator, explicitNulls, discriminatorMode
                )
                val printer = JsonFormatImpl(arguments, defaultValuePrinter)
                if (defaultValuePrinter !== SerializerModules.EMPTY) {
                    val noneMode = DiscriminatorMode.NONE
                }
                return printer
            }
            // Any other indent is reported as an illegal argument through Failures; if that call
            // returns, the method yields null.
            Failures.illegalArgument("Indent should not be specified when default printing mode is used")
            return null
        }

        /**
         * Builds a scaffold on the surface color. Its top bar captures onClose, and its body
         * captures both onConfirm and onClose. onClose has slot 0, onConfirm slot 1, and the
         * modifier slot 2, which is preset with 0x180 and never compared.
         */
        @kotlin.jvm.JvmStatic
        fun TitledContent(onClose: Action0, onConfirm: Action0, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1651167897)
            val dirty = changed or (if (impl.changedInstance(onClose)) 4 else 2) or
                    (if (impl.changedInstance(onConfirm)) 32 else 16) or 0x180
            val resultModifier: Modifier
            // 0x93 tests bit 0 and the low bits of slots 0 to 2. The value 146 means all three
            // read unchanged, which needs the preset 0x180 for slot 2.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val topBar = TopBarContent(5)
                topBar.first = onClose
                // The holders go to ComposableLambdas.remember under fixed integer keys, one key
                // for the top bar and one for the body.
                val topBarLambda = ComposableLambdas.remember(-879722965, topBar, impl)
                val containerColor = AppColors.surface
                val body = BodyContent(1)
                body.first = onConfirm
                body.second = onClose
                Scaffolds.scaffold(
                    null, topBarLambda, null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.remember(-1868471818, body, impl), impl, 805306416, 445
                )
                resultModifier = EmptyModifier.INSTANCE
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = ScaffoldRestarter(1)
                restart.first = onClose
                restart.second = onConfirm
                restart.third = resultModifier
                scope.block = restart
            }
        }

        /**
         * Hosts a view through a factory remembered across recompositions. The factory is built
         * from layoutId, onCreated and the two optional values.
         */
        @kotlin.jvm.JvmStatic
        fun AndroidViewHost(
            layoutId: Int,
            onCreated: Action1,
            modifier: Modifier,
            firstValue: Int?,
            secondValue: Int?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1242216534)
            // layoutId is always compared with changedInt and onCreated with changedInstance,
            // whatever the caller passed; the caller's bits are then ORed in on top.
            val dirty = (if (impl.changedInt(layoutId)) 4 else 2) or changed or (if (impl.changedInstance(onCreated)) 32 else 16)
            // 0x2493 tests bit 0 and the low bit of slots 0 to 4, and 9362 means all five read
            // unchanged. Slots 2 to 4 get their bits only from changed.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Example: dirty 0x12 puts 2 in slot 0 and 16 in slot 1, so neither comparison
                // holds. invalid is then false, and the remembered factory is reused.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var factory = impl.rememberedValue()
                // ComposerEmpty.VALUE marks a slot with nothing remembered yet, so the first
                // composition always builds the factory. A change to only firstValue or
                // secondValue keeps the earlier factory and its old values.
                if (invalid || factory === ComposerEmpty.VALUE) {
                    val created = ViewFactory(2)
                    factory = created
                    created.second = firstValue
                    created.fourth = secondValue
                    created.first = layoutId
                    created.third = onCreated
                    impl.updateRememberedValue(factory)
                }
                androidx.compose.ui.viewinterop.a.a(factory as Action1, modifier, null, impl, 48, 4)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = ViewHostRestarter(7)
                restart.first = layoutId
                restart.second = onCreated
                restart.third = modifier
                restart.fourth = firstValue
                restart.fifth = secondValue
                scope.block = restart
            }
        }

        /**
         * Shows a dialog whose content captures the resolved dismissible flag and dismiss action.
         * Bit 4 of defaults stands for an omitted dismissible and bit 8 for an omitted onDismiss.
         */
        @kotlin.jvm.JvmStatic
        fun DialogHost(
            state: DialogState,
            modifier: Modifier,
            dismissible: Boolean,
            onDismiss: Action0?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(449781225)
            var dirty = (if (impl.changed(state)) 4 else 2) or changed
            // When dismissible was omitted, its slot (bits 7-9) is marked with 0x180 and never
            // compared, and the value becomes true before use.
            val dismissibleDefault = defaults and 4
            if (dismissibleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(dismissible)) 256 else 128)
            }
            // Likewise an omitted onDismiss gets 0xc00 in its slot and becomes null. Example:
            // defaults 12 yields dismissible true and onDismiss null, whatever arguments were
            // passed.
            val dismissDefault = defaults and 8
            val dirtyAll: Int
            var currentOnDismiss: Action0?
            if (dismissDefault != 0) {
                dirtyAll = dirty or 0xc00
                currentOnDismiss = onDismiss
            } else {
                currentOnDismiss = onDismiss
                dirtyAll = dirty or (if (impl.changedInstance(onDismiss)) 2048 else 1024)
            }
            var currentDismissible = dismissible
            val resultModifier: Modifier
            // Mask 0x483 tests bit 0 and the low bits of the state, dismissible and onDismiss
            // slots. The value 1154 means all three read unchanged.
            if (impl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x483) != 1154)) {
                if (dismissibleDefault != 0) {
                    currentDismissible = true
                }
                if (dismissDefault != 0) {
                    currentOnDismiss = null
                }
                val content = DialogContent(1)
                content.first = currentDismissible
                content.second = currentOnDismiss
                // dirtyAll shl 9 and 0x1c00 moves state's bits 1-3 to bits 10-12, the fourth
                // argument's slot, which is where state sits in this call.
                Dialogs.dialog(
                    null, null, false, state, null, null, ComposableLambdas.remember(-1915005353, content, impl), null, false,
                    null, null, null, false, true, false, impl, 0xc00000 or (dirtyAll shl 9 and 0x1c00), 24576, 114551
                )
                resultModifier = EmptyModifier.INSTANCE
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restarter keeps the resolved values together with the original changed and
                // defaults, so a restart resolves the defaults the same way again.
                val restart = DialogRestarter(3)
                restart.fifth = state
                restart.first = resultModifier
                restart.second = currentDismissible
                restart.sixth = currentOnDismiss
                restart.third = changed
                restart.fourth = defaults
                scope.block = restart
            }
        }

        /**
         * Builds a column of two buttons: a primary one that calls onPrimary and a
         * secondary-styled one that calls onSecondary. The modifier's slot is preset with 0x180.
         */
        @kotlin.jvm.JvmStatic
        fun MessageContent(onPrimary: Action0, onSecondary: Action0, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1017799270)
            val dirty = changed or (if (impl.changedInstance(onPrimary)) 4 else 2) or
                    (if (impl.changedInstance(onSecondary)) 32 else 16) or 0x180
            val resultModifier: Modifier
            // Same mask test as in TitledContent: bit 0 plus the low bits of slots 0 to 2, with
            // 146 meaning all three read unchanged.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val horizontal = Alignments.centerHorizontally
                val base = EmptyModifier.INSTANCE
                // resultModifier is set to EmptyModifier before the children are emitted, so once
                // the body has run, restarts receive EmptyModifier.
                resultModifier = base
                val columnModifier = androidx.compose.foundation.layout.d.e(base, 1.0f)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontal, impl, 48)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                val factory = UiNodeSetters.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, UiNodeSetters.setMeasurePolicy, measurePolicy)
                Updater.set(impl, UiNodeSetters.setLocals, locals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    RuntimeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(impl, UiNodeSetters.setModifier, materialized)
                // dirty shl 3 and 0x70 moves onPrimary's bits 1-3 to bits 4-6, the second
                // argument's slot, which is where onPrimary sits in this button call.
                Buttons.button(
                    StringLookup.getString(2132018219), onPrimary,
                    androidx.compose.foundation.layout.a.p(base, 0.0f, 32.0f, 0.0f, 0.0f, 13), null,
                    false, impl, dirty shl 3 and 0x70, 24
                )
                val secondaryLabel = StringLookup.getString(2132018208)
                val variant = ButtonVariant.SECONDARY
                val style = ButtonStyle()
                style.variant = variant
                style.enabled = true
                // onSecondary's bits already sit at 4-6, the second argument's slot, so dirty and
                // 0x70 passes them on unshifted.
                Buttons.button(
                    secondaryLabel, onSecondary, androidx.compose.foundation.layout.a.p(base, 0.0f, 16.0f, 0.0f, 16.0f, 5), style, false, impl,
                    dirty and 0x70, 16
                )
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = ActionsRestarter(16)
                restart.first = onPrimary
                restart.second = onSecondary
                restart.third = resultModifier
                scope.block = restart
            }
        }

        /**
         * Slot 0 is preset to 6 and never compared, and onClick fills slot 1 (bits 4-6). Whether
         * the body is skipped therefore depends only on onClick and bit 0.
         */
        @kotlin.jvm.JvmStatic
        fun IconLabel(changed: Int, composer: Composer, onClick: Action0, modifier: Modifier) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1400349424)
            val dirty = changed or 6 or (if (impl.changedInstance(onClick)) 32 else 16)
            var resultModifier = modifier
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val padding = androidx.compose.foundation.layout.a.a(0.0f, 3)
                val icon = Dialogs.closeIcon
                val base = EmptyModifier.INSTANCE
                // dirty shr 3 and 0xe moves onClick's bits 4-6 down to bits 1-3, the first
                // argument's slot in iconButton, where onClick is passed.
                Widgets.iconButton(onClick, base, false, null, null, padding, icon, impl, dirty shr 3 and 0xe or 0x30c00030, 380)
                resultModifier = base
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = IconRestarter(3)
                restart.second = resultModifier
                restart.first = onClick
                scope.block = restart
            }
        }

        /**
         * Pushes the head modifier node of each z-sorted child onto v, last child first, so
         * popNode later returns them in z order. Example: children [A, B, C] are pushed as C, B,
         * A, and popNode yields A first.
         */
        @kotlin.jvm.JvmStatic
        fun collectChildren(v: InputEventQueue, hr: ModifierNode) {
            val children = getNodeCoordinator(hr).zSortedChildren()
            var i: Int = children.size - 1
            val nodes: Array<Any?> = children.content
            // If size - 1 is not below the backing array's length, nothing is pushed. An empty
            // child list gives i = -1, so the loop does not run.
            if (i < nodes.size) {
                while ((i >= 0)) {
                    // Each child's nodes.head is cast to ModifierNode, and a head of any other
                    // type throws.
                    v.add((nodes[i] as LayoutTreeNode).nodes.head as ModifierNode)
                    i--
                }
            }
        }

        /**
         * Returns hr itself, or the first LayoutAwareNode reachable through its delegates, but
         * only when hr.kindSet has the 2 bit set; in every other case it returns null.
         */
        @kotlin.jvm.JvmStatic
        fun findDelegatingNode(hr: ModifierNode): LayoutAwareNode? {
            if (((hr.kindSet and 2) != 0)) {
                if (hr is LayoutAwareNode) {
                    return hr
                } else if ((hr is DelegatingNode)) {
                    // A DelegatingNode whose kindSet has the 2 bit is entered through its
                    // delegate, while any other node passes control to its child. The search ends
                    // when it reaches a null child.
                    var node: ModifierNode? = hr.delegate

                    while ((node != null)) {
                        if (node is LayoutAwareNode) {
                            return node
                        } else if (node is DelegatingNode && (node.kindSet and 2) != 0) {
                            node = node.delegate
                        } else {
                            node = node.child
                        }
                    }
                }
            }

            return null
        }

        /**
         * Suspends the producer until li reports close through invokeOnClose, then runs a1.
         */
        @kotlin.jvm.JvmStatic
        suspend fun awaitCloseChannel(li: ScopeHolder2, a1: Action0) {
            // Waits only when the current coroutine's Job is li itself. A call from any other
            // coroutine reports an illegal state and returns without running a1.
            if (coroutineContext[JobKeys.JOB] !== li) {
                StateErrors.illegalState("awaitClose() can only be invoked from the producer context")
                return
            }
            // Suspends until the channel is closed, then always runs the close action.
            try {
                // The continuation is handed to a CloseHandler registered on li. If the waiting
                // coroutine is cancelled instead, a1 still runs before the cancellation
                // propagates.
                suspendCancellableCoroutine<Unit> { cont ->
                    val handler = CloseHandler(2)
                    handler.first = cont
                    li.invokeOnClose(handler)
                }
            } finally {
                a1.invoke()
            }
        }

        /**
         * Wraps the Long colour in a SolidColorBrush and delegates. strokeWidth carries the colour
         * here (StyledLabel passes AppColors.accent), and width carries the stroke width.
         */
        @kotlin.jvm.JvmStatic
        fun withBorder(ir: Modifier, width: Float, strokeWidth: Long, margin: ShapeSpec): Modifier {
            return applyBorder(ir, width, SolidColorBrush(strokeWidth), margin)
        }

        /**
         * Sets the element's a, b and c from width, end and margin, then chains it after every
         * modifier already in ir.
         */
        @kotlin.jvm.JvmStatic
        fun applyBorder(ir: Modifier, width: Float, end: SolidColorBrush, margin: ShapeSpec): Modifier {
            val element = BorderModifierNodeElement()
            element.a = width
            element.b = end
            element.c = margin
            return ir.then(element)
        }

        /**
         * Accepts 0 <= top < topAlignedAdjacentViews, so no index passes when the size is 0.
         * Example: (2, 3) passes, while (3, 3) raises an out-of-bounds error through IndexErrors.
         */
        @kotlin.jvm.JvmStatic
        fun checkIndex(top: Int, topAlignedAdjacentViews: Int) {
            if (top >= 0 && top < topAlignedAdjacentViews) {
                return
            }
            IndexErrors.outOfBounds(Messages.concat("index: ", top, topAlignedAdjacentViews, ", size: "))
        }

        /**
         * Same as checkIndex but with an inclusive upper bound, so head == size passes. Example:
         * (3, 3) is accepted and (4, 3) is not.
         */
        @kotlin.jvm.JvmStatic
        fun checkPositionIndex(head: Int, size: Int) {
            if (head >= 0 && head <= size) {
                return
            }
            IndexErrors.outOfBounds(Messages.concat("index: ", head, size, ", size: "))
        }

        /**
         * Out-of-bounds unless from >= 0 and to <= size; after that, from must not exceed to, or
         * an illegal argument is raised. Example with size 5: (2, 5) passes, (3, 2) is an illegal
         * argument and (-1, 2) is out of bounds.
         */
        @kotlin.jvm.JvmStatic
        fun checkRangeBounds(distanceScale: Int, width: Int, pAux: Int) {
            if (distanceScale >= 0 && width <= pAux) {
                if (distanceScale <= width) {
                    return
                }
                Failures.illegalArgument(Messages.concat("fromIndex: ", distanceScale, width, " > toIndex: "))
                return
            }
            RangeErrors.outOfBounds(MessageBuilders.build("fromIndex: ", distanceScale, ", toIndex: ", width, ", size: "), pAux)
        }

        /**
         * Returns 0 when this process holds the permission and any matching app op is allowed.
         * Returns -1 when the permission is denied or no package can be found, and -2 when the app
         * op is not allowed.
         */
        @kotlin.jvm.JvmStatic
        fun checkOpPermission(context: Context, op: String): Int {
            val myPid: Int = Process.myPid()
            val myUid: Int = Process.myUid()
            var attributionSource: String? = context.getPackageName()
            // -1 is PackageManager.PERMISSION_DENIED; any other result goes on to the app-op
            // check.
            if (context.checkPermission(op, myPid, myUid) != -1) {
                val atrId: String? = AppOpsManager.permissionToOp(op)
                // A permission with no app op needs only the check above, so it returns 0.
                if (atrId != null) {
                    // With no package name, the first package registered for this uid is used
                    // instead; if there is none, the result is -1.
                    if ((attributionSource == null)) {
                        val packageNames: kotlin.Array<String>? = context.getPackageManager()
                            .getPackagesForUid(myUid)
                        if (((packageNames == null) || (packageNames.size <= 0))) {
                            return -1
                        }
                        attributionSource = packageNames[0]
                    }
                    val mode: Int
                    // Taken when the attribution package is this context's own package. A package
                    // found through the fallback never equals a null package name, so it goes to
                    // noteProxyOpNoThrow instead.
                    if ((Process.myUid() == myUid &&
                                Objects.equals(context.getPackageName(), attributionSource))
                    ) {
                        val appOpsManager: AppOpsManager? = context.getSystemService<AppOpsManager>(
                            AppOpsManager::class.java
                        )
                        // The Binder calling uid and this process's uid must each get
                        // MODE_ALLOWED, and the second check runs only after the first passes. A
                        // null AppOpsManager yields MODE_IGNORED.
                        val callingUid: Int = Binder.getCallingUid()
                        var mode2: Int = if (appOpsManager == null)
                            AppOpsManager.MODE_IGNORED
                        else
                            appOpsManager.checkOpNoThrow(atrId, callingUid, attributionSource)
                        if ((mode2 == AppOpsManager.MODE_ALLOWED)) {
                            mode2 = if (appOpsManager != null)
                                appOpsManager.checkOpNoThrow(
                                    atrId,
                                    myUid,
                                    context.getOpPackageName()
                                )
                            else
                                AppOpsManager.MODE_IGNORED
                        }
                        mode = mode2
                    } else {
                        mode = context.getSystemService<AppOpsManager>(
                            AppOpsManager::class.java
                        ).noteProxyOpNoThrow(atrId, attributionSource)
                    }
                    // Any mode other than MODE_ALLOWED, including MODE_IGNORED from a missing
                    // service, gives -2.
                    if ((mode != AppOpsManager.MODE_ALLOWED)) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Wraps bindNetworkTask and fp in a TransformLatestFlow with an empty context and the
         * SUSPEND policy. It then applies SharedHelpers.buffer with 0 and collects into
         * NopCollector.INSTANCE, suspending until that collection finishes.
         */
        @kotlin.jvm.JvmStatic
        suspend fun awaitFirstItem(fp: CollectScope3, bindNetworkTask: Action2) {
            val action = LatestAction(bindNetworkTask, null, 0)
            val policy = OverflowPolicy.SUSPEND
            val context = EmptyContext.INSTANCE
            SharedHelpers.buffer(TransformLatestFlow(action, fp, context, -2, policy), 0).collect(NopCollector.INSTANCE)
        }

        /**
         * Picks the holder by code's runtime type, checking enum, annotation, object array and
         * class in that order, with everything else going to PlainValue. Each holder is created
         * with annotationClass and given code as its value.
         */
        @kotlin.jvm.JvmStatic
        fun wrapValue(annotationClass: ClassId, code: Any): EncoderStruct {
            val instance: Class<*> = code.javaClass
            // isAssignableFrom also matches enum constants that have their own bodies, whose
            // runtime class is a subclass of the enum type.
            if ((Enum::class.java.isAssignableFrom(instance))) {
                val c = EnumValue(annotationClass)
                c.value = (code as Enum<*>?)
                return c
            } else if ((code is Annotation)) {
                val c = AnnotationValue(annotationClass)
                c.value = (code as Annotation?)
                return c
            } else if ((code is kotlin.Array<*>)) {
                val c = ArrayValue(annotationClass)
                c.value = (code as kotlin.Array<Any?>?)
                return c
            } else if ((code is Class<*>)) {
                val c = ClassValue(annotationClass)
                c.value =
                    (code as Class<out kotlin.Any?>?)
                return c
            } else {
                val c = PlainValue(annotationClass)
                c.value = code
                return c
            }
        }

        /**
         * Search order: the fragment and each ancestor, each one's primary navigation fragment,
         * the original fragment's view, then a DialogFragment's window decor view. The first
         * controller found is returned.
         */
        @kotlin.jvm.JvmStatic
        fun findNavController(fragment: Fragment): NavigationController? {
            var current: Fragment? = fragment
            // At each level a NavHostFragment is used directly, before the primary navigation
            // fragment of its parent manager is consulted.
            while ((current != null)) {
                if ((current is NavHostFragment)) {
                    return current.navController
                }
                val primaryNavFragment: Fragment? =
                    current.getParentFragmentManager().getPrimaryNavigationFragment()
                if ((primaryNavFragment is NavHostFragment)) {
                    return primaryNavFragment.navController
                }
                current = current.getParentFragment()
            }
            // Only the original fragment's view is checked here; the views of its ancestors are
            // not.
            val view: View? = fragment.getView()
            if ((view != null)) {
                return NavigationLookup.findNavController(view)
            }
            val dialogFragment: DialogFragment? = if (fragment is DialogFragment) fragment else null
            val decorView: View? = dialogFragment?.dialog?.window?.decorView
            if (decorView != null) {
                return NavigationLookup.findNavController(decorView)
            }
            // No source matched, so an illegal state naming the fragment is reported; if that call
            // returns, the result is null.
            StateErrors.illegalState(Messages.concatAround("Fragment ", fragment, " does not have a NavController set"))
            return null
        }

        /**
         * Walks forward from [jka] until it reaches a live segment with an id of at least [id],
         * creating missing segments with [block]; returns [CLOSED] once the chain is closed.
         */
        @kotlin.jvm.JvmStatic
        fun getSegment(
            jka: RefCountedNode,
            id: Long,
            block: Action2
        ): Any? {
            var node = jka
            // A removed segment is passed over even when its id already reaches id, so any segment
            // returned is one that was not removed when checked.
            while ((node.id < id || node.isRemoved())) {
                // The next link is read volatilely because other threads may link or close it at
                // the same moment.
                val next: Any? = UnsafeAccess.UNSAFE.getObjectVolatile(
                    node,
                    LinkedSegment.NEXT_OFFSET
                )
                if ((next === CLOSED)) return CLOSED
                if ((next == null)) {
                    // block receives the next id and the current node. Example: starting at id 3
                    // with target 5 and no successors, it creates segment 4 and then segment 5.
                    val newNode = block.invoke(node.id + 1L, node) as RefCountedNode
                    // Only one thread's segment gets linked. A thread that loses the
                    // compare-and-swap drops its new node, and the next pass follows the winner's
                    // link.
                    if (UnsafeAccess.UNSAFE.compareAndSwapObject(
                            node,
                            LinkedSegment.NEXT_OFFSET,
                            null,
                            newNode
                        )
                    ) {
                        // If the current node was marked removed while it had no successor,
                        // remove() is called now that one is linked.
                        if ((node.isRemoved())) {
                            node.remove()
                        }
                        node = newNode
                    }
                } else {
                    node = next as RefCountedNode
                }
            }
            return node
        }

        @kotlin.jvm.JvmStatic
        fun findEntryIndex(l: HashedArrayMap, key: Any?, hash: Int): Int {
            val cnt: Int = l.size
            // An empty map returns -1 without searching.
            if ((cnt == 0)) return -1
            var predictedIndex: Int
            try {
                // SharedHelpers.binarySearch runs over the first cnt hashes. An
                // IndexOutOfBoundsException is reported as a concurrent modification, and 0 is
                // returned if that call comes back.
                predictedIndex = SharedHelpers.binarySearch(cnt, hash, l.hashes)
            } catch (e: IndexOutOfBoundsException) {
                StateErrors.concurrentModification()
                return 0
            }
            // A negative result means no entry has this hash, and it is returned unchanged for the
            // caller to decode.
            if ((predictedIndex < 0)) return predictedIndex
            if ((key == l.keys[predictedIndex])) {
                return predictedIndex
            }
            // otherwise, look around
            var index = predictedIndex + 1
            while ((index < cnt && l.hashes[index] == hash)) {
                if ((key == l.keys[index])) return index
                index++
            }
            // end is the first index past the run of equal hashes that follows predictedIndex.
            val end = index
            index = predictedIndex - 1
            // Equal hashes can also lie before the hit, because the binary search may land
            // anywhere inside the run.
            while ((index >= 0 && l.hashes[index] == hash)) {
                if ((key == l.keys[index])) return index
                index--
            }
            // end.inv() equals -(end + 1). Example: with hashes [1, 5, 5, 5, 9], a hit at 2 and no
            // key match, the forward scan stops at 4, so the result is -5, which points past the
            // run.
            return end.inv()
        }
    }
}
