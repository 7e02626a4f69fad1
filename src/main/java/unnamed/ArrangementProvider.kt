/*
 * Bundles many unrelated interface implementations into one class whose integer type changes
 * behaviour only in get and toString; every other override acts the same for every instance. The
 * companion holds shared preset instances and static helpers: following fake overrides to a
 * visibility, mapping model version bytes, resolving mutable collection classes and checking
 * calendar item style insets. Instance methods cover space-evenly placement, reading a two-number
 * JSON scale, minimum-duration suspension, component wrapping, reflective OpenSSL socket adapters,
 * chart boundary choice and SDK version strings kept in a BrushingSessionStore's preferences.
 * areEquivalent and areEqualMembers call each other to compare descriptors.
 */
package unnamed

import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.os.Build
import codes.alchemy.oralb.blesdk.data.characteristic.model.ModelVersionInfo
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.R
import com.google.firebase.components.ComponentRegistrar
import com.polidea.rxandroidble2.exceptions.BleException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket

/**
 * The type value is fixed at construction; get checks it for 21 and toString for 17, and every
 * other code takes their default branch.
 */
class ArrangementProvider(val type: Int) :
    PageRequestHandler, MapKey, TelemetryScope, JsonValueParser, MenuCallback, ContentScaler, HorizontalArrangement,
    PreScrollDispatcher, SdkVersionStore, Provider, SocketAdapterFactory, TransformData, Resourceful, ValueAcceptor,
    ProfileSubject {

    companion object {
        @JvmField
        var cachedValue: AsyncTaskHolder? = null

        /**
         * Preset instances differ only in type, and since none of these codes is 17 or 21, each
         * one takes the default branch in get and toString.
         */
        @JvmField
        val ARRANGEMENT_ONE = ArrangementProvider(1)

        @JvmField
        val ARRANGEMENT_TWO = ArrangementProvider(2)

        @JvmField
        val ARRANGEMENT_THREE = ArrangementProvider(3)

        @JvmField
        val ARRANGEMENT_FOUR = ArrangementProvider(4)

        @JvmField
        val ARRANGEMENT_FIVE = ArrangementProvider(5)

        @JvmField
        val ARRANGEMENT_SIX = ArrangementProvider(6)

        @JvmField
        val ARRANGEMENT_EIGHT = ArrangementProvider(8)

        @JvmField
        val ARRANGEMENT_NINE = ArrangementProvider(9)

        @JvmField
        val ARRANGEMENT_TEN = ArrangementProvider(10)

        @JvmField
        val ARRANGEMENT_ELEVEN = ArrangementProvider(11)

        @JvmField
        val ARRANGEMENT_THIRTEEN = ArrangementProvider(13)

        @JvmField
        val ARRANGEMENT_FOURTEEN = ArrangementProvider(14)

        /** Follows fake overrides down to the single declaration they come from. */
        @JvmStatic
        fun findRootDeclaration(callable: CallableDescriptor): DescriptorVisibility? {
            // Walks downward only while the current descriptor is a function whose kind is
            // FAKE_OVERRIDE; a real declaration or a non-function descriptor stops the loop.
            var current: CallableDescriptor = callable
            while (current is FunctionDescriptor) {
                if (current.getKind() != CallableKind.FAKE_OVERRIDE) {
                    break
                }

                val collection = current.overriddenDescriptors
                // When singleOrNull gives null the whole lookup returns null; a single overridden
                // descriptor that is not a FunctionDescriptor makes the cast throw
                // ClassCastException.
                current = CollectionUtils.singleOrNull(collection) as FunctionDescriptor? ?: return null
            }

            // The visibility of the first descriptor reached that is not a fake override;
            // areEquivalent compares these values when allowSameRoot is set.
            return current.visibility
        }

        @JvmStatic
        fun wrapNode(node: SourceNode): NodeWrapper {
            // The cast throws ClassCastException for any SourceNode that is not a TypedSourceNode;
            // each call gets a fresh wrapper.
            val typedNode = node as TypedSourceNode
            val wrapper = NodeWrapper()
            wrapper.node = typedNode
            return wrapper
        }

        @JvmStatic
        fun parseModelVersion(value: Byte): ModelVersionInfo {
            val versions = ModelVersion.values()
            val list = ArrayList<ModelVersion>()
            for (version in versions) {
                // Versions whose name matches "V006" are left out, so their byte maps to nothing
                // unless another version has the same value.
                if (!TextChecks.matches(version.name, "V006", false)) {
                    list.add(version)
                }
            }

            // Presized from the list size with a floor of 16; the map is rebuilt on every call.
            val capacity = MapCapacity.forSize(CollectionSize.orDefault(list, 10))
            val map = LinkedHashMap<Byte, ModelVersion>(if (capacity < 16) 16 else capacity)
            for (version in list) {
                // If two versions share a byte value, the later one in declaration order wins
                // because the put replaces the earlier entry.
                map[version.value] = version
            }

            // Bytes missing from the map, including that of the excluded version, give
            // ModelVersion.UNKNOWN rather than null.
            return ModelVersionInfo(map[value] ?: ModelVersion.UNKNOWN)
        }

        @JvmStatic
        fun readOnlyToMutable(classDescriptor: ClassDescriptor): ClassDescriptor? {
            // Maps the class's fully qualified name to its mutable counterpart, then looks that
            // name up in the module of the same descriptor.
            val fqName = DescriptorHelpers.fqNameOf(classDescriptor)
            val mutableFqName = CollectionMappings.readOnlyToMutable(fqName)
            if (mutableFqName != null) {
                return ModuleLookup.moduleOf(classDescriptor).findClass(mutableFqName)
            }

            // Reached only when no mutable mapping exists for the name; the message includes the
            // given descriptor.
            Failures.illegalArgument("Given class ", classDescriptor, " is not a read-only collection")
            return null
        }

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): ArrangementProvider {
            // A zero resource id is rejected before any attribute is read.
            CommonUtils.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            // The typed array is recycled only after every read, including the shape appearance
            // resource ids.
            val array: TypedArray = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem)
            val insetLeft = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0)
            val insetTop = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0)
            val insetRight = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0)
            val insetBottom = array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0)
            // Insets the style omits default to 0, which passes the non-negative checks below.
            val rect = Rect(insetLeft, insetTop, insetRight, insetBottom)
            ResourceUtils.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemFillColor)
            ResourceUtils.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemTextColor)
            ResourceUtils.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemStrokeColor)
            array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            ShapeAppearance.builder(
                context,
                array.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                array.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            ).build()
            array.recycle()
            val style = ArrangementProvider(20)
            // These checks run on the Rect built earlier, so they still work after the typed array
            // has been recycled.
            CommonUtils.checkNonNegative(rect.left)
            CommonUtils.checkNonNegative(rect.top)
            CommonUtils.checkNonNegative(rect.right)
            CommonUtils.checkNonNegative(rect.bottom)
            return style
        }
    }

    /** Runs the block and then waits until at least [minimumMillis] have passed since the start. */
    suspend fun delayFor(minimumMillis: Long, block: suspend () -> Any?): Any? {
        // The deadline is fixed before the block runs, so the block's own time counts toward the
        // minimum; minimumMillis 500 with a block taking 200 ms adds about 300 ms of delay.
        val deadline = System.currentTimeMillis() + minimumMillis

        val result = block()

        // A block that already ran longer than minimumMillis returns at once with no delay.
        if (System.currentTimeMillis() < deadline) {
            val remaining = deadline - System.currentTimeMillis()
            // The clock is read again here, so remaining can fall below zero after the check;
            // clamping keeps the delay at 0 then.
            delay(if (remaining < 0L) 0L else remaining)
        }

        // The block's result is returned unchanged; an exception thrown by the block propagates
        // without any wait.
        return result
    }

    /**
     * Builds a new list in the registrar's order: each named component is replaced by a copy whose
     * factory is a ComponentCallback holding the name and the original, and unnamed components
     * pass through as they are.
     */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<ComponentDescriptor> {
        val list2 = ArrayList<ComponentDescriptor>()
        // The unchecked cast assumes every element is a ComponentDescriptor; another element type
        // fails with ClassCastException when it is read in the loop.
        @Suppress("UNCHECKED_CAST")
        for (f in componentRegistrar.components as List<ComponentDescriptor>) {
            var component = f
            val name = f.name
            if (name != null) {
                val callback = ComponentCallback(2)
                callback.componentName = name
                callback.component = f
                // Every field except the factory is copied over, so only the callback differs from
                // the original.
                component = ComponentDescriptor(
                    name,
                    f.providedTypes,
                    f.dependencies,
                    f.instantiation,
                    f.kind,
                    callback,
                    f.events
                )
            }
            list2.add(component)
        }

        return list2
    }

    override fun dispatchPreScroll(
        density: ViewSupplierMarker,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // Passes false, the same flag the Ltr branch of arrangeWithDirection uses, so layout
        // direction is never taken into account here.
        ArrangementMath.placeSpaceEvenly(totalSize, sizes, outPositions, false)
    }

    @Throws(JsonReadException::class)
    override fun readFromJson(reader: JsonReaderStub, scale: Float): Any {
        // Accepts a bare pair of numbers or one wrapped in an array; the array is opened and
        // closed only when the first token is BEGIN_ARRAY.
        val hasMore = reader.peek() == JsonTokenType.BEGIN_ARRAY
        if (hasMore) {
            reader.beginArray()
        }

        val f2 = reader.nextDouble().toFloat()
        val f3 = reader.nextDouble().toFloat()

        // Values after the first two are skipped so the reader sits at the array's end before
        // endArray.
        while (reader.hasNext()) {
            reader.skipValue()
        }

        if (hasMore) {
            reader.endArray()
        }

        // Values are percentages scaled by scale: [50, 200] with scale 2 gives 1.0 and 4.0.
        return ScaleFactor(
            f2 / 100.0f * scale,
            f3 / 100.0f * scale
        )
    }

    override fun runAction(holder: ActionHolder): Any {
        return holder.action.invoke()
    }

    override fun accept(`object`: Any) {
        `object` as BleException
        // The cast throws for anything that is not a BleException; the exception itself is only
        // logged, not rethrown.
        BleLog.log("An exception received, indicating that the adapter has became unusable.")
    }

    override fun getError(): ErrorResult {
        // Always throws, so no caller can get an error result from this class.
        throw IllegalStateException("This method should not be called")
    }

    override fun onSelectionChanged(menu: Menu2, closing: Boolean) {}

    override fun getSpacing(): Float {
        return 0.0f
    }

    /**
     * Detection rests only on the class-name prefix; sockets from any other provider give false.
     */
    override fun isConscryptSocket(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    override fun packToLong(srcSize: Long, dstSize: Long): Long {
        // The scale is computed once; masking the low half with 0xffffffff stops a negative bit
        // pattern from sign-extending over the high half.
        val f = ArgumentFactory.computeScale(srcSize, dstSize)
        // Same scale for both axes, packed as two floats into one long
        return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f).toLong() and 0xffffffffL)
    }

    override fun getDartSdkVersion(store: LogContext): String? {
        // The cast throws unless the store is a BrushingSessionStore; a key that was never written
        // returns null.
        store as BrushingSessionStore
        val sharedPreferences = store.preferences
        return sharedPreferences.getString("io.embrace.dart.sdk.version", null)
    }

    /**
     * Type 21 returns the GATT enable-notification byte array; all other types return an integer
     * picked by the running SDK level.
     */
    override fun get(): Any = when (type) {
        21 -> {
            val bs = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            bs
        }

        else -> if (Build.VERSION.SDK_INT >= 33) {
            512
        } else {
            600
        }
    }

    override fun getReactNativeVersion(store: LogContext): String? = null

    override fun handle(request: PageRequest): Any {
        // Fetches the Executor registered under the BackgroundQualifier key and wraps it; a value
        // of another type makes the cast throw.
        return request.get(Key(BackgroundQualifier::class.java, Executor::class.java)).let {
            ChannelFactory.from(it as Executor)
        }
    }

    override fun getBoundaryValue(dataSet: HistoryQuery, chart: LineChart): Float {
        // The chart's own bounds are what is returned when the chart data does not cross zero on
        // that side.
        val yChartMax: Float = chart.yChartMax
        val yChartMin: Float = chart.yChartMin
        val data2 = chart.lineData

        var min = yChartMin
        var max = yChartMax

        // A data set spanning zero anchors at zero, whatever the chart bounds are.
        if (dataSet.yMax > 0.0f && dataSet.yMin < 0.0f) {
            return 0.0f
        }

        val m = data2.yMax
        // Any positive chart data moves the upper candidate to 0.
        if (m > 0.0f) {
            max = 0.0f
        }

        val n = data2.yMin
        // Any negative chart data moves the lower candidate to 0.
        if (n < 0.0f) {
            min = 0.0f
        }

        // A non-negative data set gets min, a negative one max: a set from 2 to 8 on chart data
        // reaching -3 gives 0, the same set on data starting at 1 gives yChartMin.
        return if (dataSet.yMin >= 0.0f) min else max
    }

    override fun clearDartMetadata(version: String, store: LogContext) {}

    override fun setDartSdkVersion(version: String, store: LogContext) {
        store as BrushingSessionStore
        val sharedPreferences = store.preferences
        // Written under the key getDartSdkVersion reads, so a later read returns this value.
        BrushingSessionStore.writeString(sharedPreferences, "io.embrace.dart.sdk.version", version)
    }

    override fun setOptionalMetadata(version: String, store: LogContext) {}

    /**
     * Uses its own key, the one setFlutterSdkVersion writes.
     */
    override fun getFlutterSdkVersion(store: LogContext): String? {
        store as BrushingSessionStore
        val sharedPreferences = store.preferences
        return sharedPreferences.getString("io.embrace.flutter.sdk.version", null)
    }

    override fun getPendingValue(label: SessionLabel): Any? = null

    @Throws(NoSuchMethodException::class)
    override fun openSslSocketAdapter(socket: SSLSocket): SocketAdapter? {
        // The original class is kept for the error message while sslSocketClass climbs the
        // hierarchy.
        val socketClass: Class<*> = socket.javaClass
        var sslSocketClass: Class<*> = socketClass

        // Walk up the class hierarchy until OpenSSLSocketImpl is found
        while (sslSocketClass.simpleName != "OpenSSLSocketImpl") {
            // Reaching the top of the hierarchy with no match reports the failure and returns null
            // instead of an adapter.
            sslSocketClass = sslSocketClass.superclass ?: run {
                Errors.fail(socketClass, "No OpenSSLSocketImpl superclass of socket of type ")
                return null
            }
        }

        val adapter = OpenSslSocketAdapter()
        adapter.sslSocketClass = sslSocketClass
        // getDeclaredMethod finds setUseSessionTickets even when it is not public, but only on
        // that exact class; the getMethod lookups below search public members, inherited ones
        // included, and any missing method throws NoSuchMethodException.
        val declaredMethod: Method =
            sslSocketClass.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
        adapter.setUseSessionTicketsMethod = declaredMethod
        // This lookup throws NoSuchMethodException when setHostname is absent; its result is not
        // kept.
        sslSocketClass.getMethod("setHostname", String::class.java)
        adapter.getAlpnSelectedProtocolMethod = sslSocketClass.getMethod("getAlpnSelectedProtocol")
        adapter.setAlpnProtocolsMethod = sslSocketClass.getMethod("setAlpnProtocols", ByteArray::class.java)
        return adapter
    }

    override fun createAdapter(): SessionLabel = DefaultSessionLabel()

    /**
     * Returns this same instance, so the label and value have no effect.
     */
    override fun withSession(label: SessionLabel, o: Any?): TelemetryScope = this

    override fun getUnusedVersion(store: LogContext): String? = null

    override fun supportsOverride(menu: Menu2) = false

    override fun toString(): String {
        return when (type) {
            // Only type 17 gets its own text; every other type, all presets included, uses the
            // default Object string.
            17 -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    override fun arrangeWithDirection(
        density: ViewSupplierMarker,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection2,
        outPositions: IntArray
    ) {
        // Ltr passes false and every other direction passes true to the same space-evenly routine,
        // so only Ltr matches dispatchPreScroll.
        if (layoutDirection == LayoutDirection2.Ltr) {
            ArrangementMath.placeSpaceEvenly(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementMath.placeSpaceEvenly(totalSize, sizes, outPositions, true)
    }

    override fun setFlutterSdkVersion(version: String, store: LogContext) {
        store as BrushingSessionStore
        val sharedPreferences = store.preferences
        // Written under the key getFlutterSdkVersion reads.
        BrushingSessionStore.writeString(sharedPreferences, "io.embrace.flutter.sdk.version", version)
    }

    /**
     * Compares by descriptor kind: classes by type constructor, type aliases through
     * areEqualMembers, callables by name, owner and mutual overridability, package fragments by
     * fully qualified name, anything else through ObjectUtils.areEqual.
     */
    fun areEquivalent(
        first: KotlinType?,
        second: KotlinType?,
        allowSameRoot: Boolean
    ): Boolean {
        var equivalentDescriptors: Boolean

        if (first is ClassDescriptor && second is ClassDescriptor) {
            equivalentDescriptors = ObjectUtils.areEqual(first.getTypeConstructor(), second.getTypeConstructor())
        } else if (first is TypeAliasDescriptor && second is TypeAliasDescriptor) {
            // The callback always returns false, so type aliases owned by functions never match
            // through their owners.
            equivalentDescriptors = areEqualMembers(first, second, allowSameRoot) { _, _ -> false }
        } else if (first is CallableDescriptor && second is CallableDescriptor) {
            val callable = first
            val otherCallable = second

            // Identical callables match at once; otherwise names must match, two properties must
            // agree on expect, owners must differ or, with allowSameRoot, give equal
            // findRootDeclaration values, and neither may be special.
            equivalentDescriptors = if (callable == otherCallable) {
                true
            } else if (ObjectUtils.areEqual(callable.name, otherCallable.name)
                && (callable !is PropertyDescriptor || otherCallable !is PropertyDescriptor
                        || callable.hasExpectModifier() == otherCallable.hasExpectModifier())
                && (!ObjectUtils.areEqual(callable.containingDeclaration, otherCallable.containingDeclaration)
                        || allowSameRoot && ObjectUtils.areEqual(
                    findRootDeclaration(callable),
                    findRootDeclaration(otherCallable)
                ))
                && !DescriptorHelpers.isSpecial(callable) && !DescriptorHelpers.isSpecial(otherCallable)
            ) {
                val containingDeclaration = callable.containingDeclaration
                val containingDeclaration2 = otherCallable.containingDeclaration

                // Callables owned by functions never match; other owners must themselves be
                // equivalent, checked by recursing into areEquivalent.
                if (containingDeclaration !is FunctionDescriptor &&
                    containingDeclaration2 !is FunctionDescriptor &&
                    areEquivalent(containingDeclaration, containingDeclaration2, allowSameRoot)
                ) {
                    // The context carries the flag and both callables into the overridability
                    // checks.
                    val overridingUtilTypeSystemContext = CombineOperatorInner(1).apply {
                        this.flag = allowSameRoot
                        this.firstCallable = callable
                        this.secondCallable = otherCallable
                    }

                    val overridingUtil = OverridingUtil(overridingUtilTypeSystemContext)

                    // Equivalent only if each callable is overridable by the other, checked in
                    // both directions.
                    overridingUtil.isOverridableBy(callable, otherCallable, null, true)
                        .getResult() == OverridingResult.OVERRIDABLE
                            && overridingUtil.isOverridableBy(otherCallable, callable, null, true)
                        .getResult() == OverridingResult.OVERRIDABLE
                } else {
                    false
                }
            } else {
                false
            }
        } else if (first is PackageFragmentDescriptor && second is PackageFragmentDescriptor) {
            // The casts throw if either fragment is not a PackageFragmentDescriptorImpl.
            equivalentDescriptors = ObjectUtils.areEqual(
                (first as PackageFragmentDescriptorImpl).fqName,
                (second as PackageFragmentDescriptorImpl).fqName
            )
        } else {
            equivalentDescriptors = ObjectUtils.areEqual(first, second)
        }

        return equivalentDescriptors
    }

    fun areEqualMembers(
        first: TypeAliasDescriptor,
        second: TypeAliasDescriptor,
        allowSameRoot: Boolean,
        equivalentCallables: (Any?, Any?) -> Boolean
    ): Boolean {
        var equivalentMembers = true

        // Identical aliases match at once; distinct ones match only when their owners differ yet
        // are equivalent and their indexes agree, so two distinct aliases in the same owner never
        // match.
        if (first != second) {
            if (!ObjectUtils.areEqual(
                    first.containingDeclaration,
                    second.containingDeclaration
                )
            ) {
                val containingDeclaration = first.containingDeclaration
                val containingDeclaration2 = second.containingDeclaration

                // Owners that are functions go to the supplied callback instead of recursing.
                val equivalentOwners =
                    if (containingDeclaration !is FunctionDescriptor && containingDeclaration2 !is FunctionDescriptor) {
                        areEquivalent(containingDeclaration, containingDeclaration2, allowSameRoot)
                    } else {
                        equivalentCallables(containingDeclaration, containingDeclaration2)
                    }

                if (equivalentOwners && first.index == second.index) {
                    return true
                }
            }

            equivalentMembers = false
        }

        return equivalentMembers
    }
}
