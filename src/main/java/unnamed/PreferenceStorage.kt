/*
 * Acts as one multi-role adapter whose integer `kind`, fixed at construction, and untyped
 * `delegate` slot together decide which of its many callbacks do real work. Each role gets its own
 * constructor or factory, which stores a role-specific object in `delegate`. Methods cast that
 * object back to the type they expect. The roles are a main-thread handler, a view-model holder, a
 * table of precomputed arc segments for keyframe motion, a process-wide service-binding tracker,
 * an analytics-to-breadcrumb bridge, a status-packet parser and a navigation-event dispatcher for
 * several onboarding and tracker screens. A method only works on an instance built for its role;
 * any other `delegate` type makes its cast throw.
 */
package unnamed

import timber.log.Timber

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.ActionMenuView

import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupNotListedFragment
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSummaryFragment
import com.pg.oralb.oralbapp.ui.components.TextInput
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment

import java.lang.reflect.Method
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import org.json.JSONException
import org.json.JSONObject

class PreferenceStorage(@JvmField var kind: Int) :
    ViewFactory,
    MenuCallback,
    NavigationEventListener,
    LoadCallbacks,
    Provider,
    AnalyticsEventLogger,
    EventSink {
    /**
     * Holds the role object, set once by a constructor, a companion factory or
     * registerBreadcrumbHandler. Its runtime type must match the method being called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Uses kind 12 and keeps a Handler bound to the main looper, reporting a failure through
     * ErrorReporter when no main looper exists.
     */
    constructor() : this(12) {
        delegate = Looper.getMainLooper()?.let { Handler(it) }
            ?: ErrorReporter.fail("Required value was null.")
    }

    /**
     * Same as the three-argument form, with EmptyModelExtras.instance as the extras.
     */
    constructor(store: ModelStore, factory: ModelFactory) : this(store, factory, EmptyModelExtras.instance)

    /**
     * Uses kind 4; the ComponentHolder built here is what getViewModel later reads from
     * `delegate`.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) : this(4) {
        val holder = ComponentHolder(19, false)
        holder.store = store
        holder.factory = factory
        holder.extras = extras
        holder.lock = SimpleLock(14)
        delegate = holder
    }

    // Builds one arc (or straight line) per coordinate pair between consecutive keyframes.
    constructor(intArr: IntArray, floatArr: FloatArray, floatArr2: Array<FloatArray>) : this(14) {
        // There is one segment per gap between keyframe times, so n times give n - 1 segments,
        // each holding one arc per x/y pair.
        val segmentCount = floatArr.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        // lastMode survives between segments so that code 3 can alternate; codes outside 0..5
        // leave `mode` as it was for the previous segment.
        var lastMode = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            when (intArr[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Code 3 flips between 1 and 2 on each use; starting from lastMode 1, three
                    // consecutive 3s give modes 2, 1, 2.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            // start and end are the coordinate rows of the two keyframes that bound this segment,
            // read in pairs x, y.
            val start = floatArr2[index]
            val end = floatArr2[index + 1]
            val startTime = floatArr[index]
            val endTime = floatArr[index + 1]
            // For a row of size 4 this gives 0 + 2 = 2 arcs, built from pairs (0,1) and (2,3).
            val count = start.size % 2 + start.size / 2
            val arcs = arrayOfNulls<ArcSegment>(count)
            for (j in 0 until count) {
                val k = j * 2
                val x1 = start[k]
                val y1 = start[k + 1]
                val x2 = end[k]
                val y2 = end[k + 1]
                val arc = ArcSegment()
                arc.startTime = startTime
                arc.endTime = endTime
                arc.x1 = x1
                arc.y1 = y1
                arc.x2 = x2
                arc.y2 = y2
                val dx = x2 - x1
                val dy = y2 - y1
                // Mode 1 always flips; mode 4 flips only when the arc rises (dy > 0) and mode 5
                // only when it falls (dy < 0). The flip negates the direction and selects the
                // other corner as the ellipse centre.
                val flip = mode == 1 || (if (mode == 4) dy > 0f else mode == 5 && dy < 0f)
                val direction = if (flip) -1f else 1f
                arc.direction = direction
                // Dividing by the duration once lets arc length and velocity be found by
                // multiplication; a segment from time 0.2 to 0.7 stores 2.0.
                val inverseSpan = 1f / (endTime - startTime)
                arc.inverseTimeSpan = inverseSpan
                // 101 entries map progress in hundredths (0.00 to 1.00) to a normalised angle
                // parameter.
                val lut = FloatArray(101)
                arc.lut = lut
                var linear = mode == 3
                // Mode 3, or a move smaller than 0.001 along either axis, falls through to the
                // straight-line branch because a quarter ellipse needs both axes.
                if (!linear && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
                    arc.ellipseA = dx * direction
                    arc.ellipseB = dy * -direction
                    // The centre is the corner shared by the two endpoints' x and y, (x2, y1) when
                    // flipped and (x1, y2) otherwise.
                    arc.centerX = if (flip) x2 else x1
                    arc.centerY = if (flip) y1 else y2
                    val height = y1 - y2
                    // This shared table is overwritten for every curved arc and only read while
                    // that arc is being built.
                    val lengths = ArcTables.lengths
                    var prevX = 0f
                    var prevY = height
                    var total = 0f
                    // Samples the quarter ellipse at whole degrees 1 to 90, since step * 90 / 90
                    // is just `step` degrees. x runs from 0 to dx and y from `height` toward 0,
                    // starting at (0, height). Summing chord lengths gives the cumulative length
                    // at each degree.
                    for (step in 1..90) {
                        val angle = Math.toRadians(step * 90.0 / 90.0).toFloat().toDouble()
                        val sin = Math.sin(angle).toFloat()
                        val cos = Math.cos(angle).toFloat()
                        val x = dx * sin
                        val y = cos * height
                        total += Math.hypot((x - prevX).toDouble(), (y - prevY).toDouble()).toFloat()
                        prevX = x
                        prevY = y
                        lengths[step] = total
                    }
                    arc.arcLength = total
                    // After this pass, entries 1..90 run upward from a small fraction to exactly
                    // 1, giving the fraction of total arc length reached by each degree.
                    for (step in 1..90) {
                        lengths[step] /= total
                    }
                    // Inverts length-by-angle into angle-by-length so that equal progress steps
                    // cover equal distances along the curve.
                    for (i in 0 until 101) {
                        val position = i / 100f
                        val found = Arrays.binarySearch(lengths, 0, 91, position)
                        // An exact match at index k gives k/90; a search result of -1 means the
                        // position lies before entry 0, so the angle is 0.
                        if (found >= 0) {
                            lut[i] = found / 90f
                        } else if (found == -1) {
                            lut[i] = 0f
                        } else {
                            // With insertion point p the raw result is -p-1, so `insertion` is p +
                            // 1 and `lower` is p - 1. For position 0.5 between lengths[44] = 0.49
                            // and lengths[45] = 0.51, p is 45, giving ((0.5 - 0.49)/0.02 + 44)/90
                            // = 44.5/90, about 0.494.
                            val insertion = -found
                            val lower = insertion - 2
                            val lowerLength = lengths[lower]
                            lut[i] = ((position - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90f
                        }
                    }
                    // Arc velocity is length per unit time; a length of 3 over a duration of 0.5
                    // gives 6.
                    arc.arcVelocity = arc.arcLength * arc.inverseTimeSpan
                } else {
                    // Straight segments keep their velocity in centerX/centerY.
                    arc.arcLength = Math.hypot(dy.toDouble(), dx.toDouble()).toFloat()
                    arc.arcVelocity = arc.arcLength * inverseSpan
                    arc.centerX = dx * inverseSpan
                    arc.centerY = dy * inverseSpan
                    // NaN axes mark the segment as having no ellipse.
                    arc.ellipseA = Float.NaN
                    arc.ellipseB = Float.NaN
                    linear = true
                }
                arc.linear = linear
                arcs[j] = arc
            }
            segments[index] = arcs
        }
        // Stored as segment index, then coordinate-pair index, in keyframe order.
        delegate = segments
    }

    /**
     * onError and onSuccess are left empty; of the image-load callbacks only onStart reaches the
     * painter.
     */
    override fun onError(drawable: Drawable?) {}
    override fun onSuccess(drawable: Drawable?) {}
    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // Kind 5 wraps a PrefixInflater; every other kind forwards to a LayoutInflater.Factory2
        // held in `delegate`.
        return when (kind) {
            5 -> {
                val original = delegate as PrefixInflater
                var v: View? = null
                // Tries each class-name prefix in order and stops at the first one that yields a
                // view; a missing class just moves to the next prefix.
                for (prefix in PrefixInflater.classPrefixes) {
                    try {
                        v = original.createView(name, prefix, attrs)
                        if (v != null) break
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                // Only when no prefix produced a view is the fallback called with the bare name.
                v ?: original.createFallbackView(name, attrs)
            }
            else -> (delegate as LayoutInflater.Factory2).onCreateView(view, name, context, attrs)
        }
    }

    /**
     * Storing the handler here turns on onEvent, which does nothing while `delegate` is null.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        delegate = handler
        // The debug line is written only when the crash-reporting tag is loggable at the level
        // checked.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    companion object {
        /**
         * Volatile so a reference written on one thread is visible to others.
         */
        @Volatile
        @JvmField
        var sharedInstance: PreferenceStorage? = null

        /**
         * Read without locking first in getConnectionTracker, so it must be volatile for the
         * double-checked pattern.
         */
        @Volatile
        @JvmField
        var connectionTrackerInstance: PreferenceStorage? = null

        // Bradford chromatic adaptation matrix
        @JvmField
        val bradfordInstance = PreferenceStorage(0).apply {
            delegate = floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)
        }

        @JvmField
        val taggedValue = TaggedValue(22)

        @JvmField
        val lock = Any()

        @JvmField
        val dispatcher = Dispatcher()

        @JvmField
        val processorKey = ProcessorKey(17, 0.toByte())

        @JvmStatic
        fun getConnectionTracker(): PreferenceStorage {
            // Double-checked locking: the fast path skips the lock once the tracker exists, and
            // the second check inside `lock` stops two threads from each creating one.
            connectionTrackerInstance ?: synchronized(lock) {
                connectionTrackerInstance ?: run {
                    connectionTrackerInstance = PreferenceStorage(2).apply {
                        delegate = ConcurrentHashMap<Any, Any>()
                    }
                }
            }
            // The tracker (kind 2) keeps a concurrent map that both bindTracked and unbindSafely
            // rely on, so each process shares one set of tracked connections.
            return connectionTrackerInstance!!
        }

        @JvmStatic
        fun createCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): PreferenceStorage {
            // Wraps a non-hierarchical CollectionInfo under kind 7.
            val info = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            val storage = PreferenceStorage(7)
            storage.delegate = info
            return storage
        }

        /**
         * Output has the form {"name": name, "parameters": {key: value, ...}}; an empty bundle
         * gives an empty parameters object.
         */
        @JvmStatic
        fun bundleToJson(bundle: Bundle, name: String): String {
            val jsonObject = JSONObject()
            val parameters = JSONObject()
            // JSONObject.put with a null value removes the key, so bundle entries holding null do
            // not appear in the output.
            bundle.keySet().forEach { key ->
                parameters.put(key, bundle.get(key))
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", parameters)
            return jsonObject.toString()
        }
    }

    /**
     * Moves the painter into a loading state, with a painter converted from the placeholder
     * drawable or null when there is none.
     */
    override fun onStart(drawable: Drawable?) {
        val callback = delegate as ImagePainter
        callback.updateState(LoadingState(if (drawable != null) callback.toPainter(drawable) else null))
    }

    override fun onEvent(bundle: Bundle, name: String) {
        (delegate as BreadcrumbHandler?)?.let {
            try {
                // The fixed prefix is prepended to the JSON so the breadcrumb entry is tagged as
                // coming from an analytics event.
                val jsonString = "\$A\$:${bundleToJson(bundle, name)}"
                val core = it.core
                // The timestamp is relative to the core's start time, so an event 1500 ms after
                // start records 1500.
                val elapsed = System.currentTimeMillis() - core.startTime
                val worker = core.workers.worker as TaskWorker
                val task = LogTask()
                task.core = core
                task.timestamp = elapsed
                task.message = jsonString
                // The log write happens on the worker and not on the calling thread.
                worker.submit(task)
            } catch (e: JSONException) {
                // A serialisation failure drops only this event and keeps the caller running.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Needs at least 15 bytes; byte 4 is the protocol-version selector and is also copied into the
     * status.
     */
    fun parsePacket(bs: ByteArray): DeviceStatus? {
        val ePlatform = delegate as DeviceSession
        val byte = bs[4]
        // A selector byte that matches no listed version becomes UNKNOWN and is parsed like the
        // early versions.
        val version = try {
            ProtocolVersion.values().first { it.version.toInt() == byte.toInt() }
        } catch (e: NoSuchElementException) {
            ProtocolVersion.UNKNOWN
        }
        // Unknown through V007 copy bytes 0..14 in order and pad the last field with 0. V008 and
        // V009 put 0 in the fourteenth field and move byte 13 to the last field.
        return when (version) {
            ProtocolVersion.UNKNOWN,
            ProtocolVersion.V001,
            ProtocolVersion.V002,
            ProtocolVersion.V003,
            ProtocolVersion.V004,
            ProtocolVersion.V005,
            ProtocolVersion.V006,
            ProtocolVersion.V007 -> DeviceStatus(
                ePlatform,
                bs[0], bs[1], bs[2], bs[3], bs[4], bs[5], bs[6],
                bs[7], bs[8], bs[9], bs[10], bs[11], bs[12], bs[13],
                bs[14], 0.toByte()
            )
            ProtocolVersion.V008, ProtocolVersion.V009 -> DeviceStatus(
                ePlatform,
                bs[0], bs[1], bs[2], bs[3], bs[4], bs[5], bs[6],
                bs[7], bs[8], bs[9], bs[10], bs[11], bs[12],
                0.toByte(), bs[14], bs[13]
            )
            else -> {
                // Any version not listed above ends here and yields null.
                Checks.unreachable()
                null
            }
        }
    }

    /**
     * Each call triggers the source's get and returns a fresh DefaultService.
     */
    override fun get(): Any {
        (delegate as ValueSource).get()
        return DefaultService()
    }

    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val actionMenuView = delegate as ActionMenuView
        actionMenuView.A?.let {
            val outer = (it as ToolbarItemClickListener).toolbar
            // Because `?:` binds tighter than `||`, the second handler runs only when the first
            // returns false, and a null second handler counts as false.
            val result = outer.G.a(item) || (outer.I as androidx.appcompat.app.d?)?.a(item) ?: false
            if (result) return true
        }
        // Also reached when the menu view has no click listener set.
        return false
    }

    fun hideView(view: View) {
        // Hides the view only while it is attached to a parent, but the status listener is told 0
        // in both cases.
        view.takeIf { it.parent != null }?.visibility = View.GONE
        (delegate as StatusListener).onStatus(0)
    }

    fun cancelRequests(e: CancellationException) {
        val requestQueue = delegate as InputEventQueue
        // The continuations are copied into an array first, so the loop covers exactly the `count`
        // requests queued at entry.
        val count = requestQueue.size
        val requests = Array(count) { (requestQueue.items[it] as PendingRequest).continuation }

        for (i in 0 until count) {
            requests[i].cancel(e)
        }

        // Each cancellation is expected to remove its request; any entry left afterwards is
        // treated as a broken state.
        if (requestQueue.size == 0) return
        StateChecks.fail("uncancelled requests present")
    }

    fun getViewModel(modelClass: ScopeOwner): ScopedModel? {
        val holder = delegate as ComponentHolder
        // A class such as a.b.Foo is stored under
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so one holder keeps one
        // default instance per class.
        val simpleName = modelClass.qualifiedName()
        return if (simpleName != null) {
            holder.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$simpleName")
        } else {
            // Local and anonymous classes have no qualified name and cannot form a key, so they
            // are rejected.
            Checks.illegalArgument("Local and anonymous classes can not be ViewModels")
            null
        }
    }

    fun resumeRequests() {
        val requestQueue = delegate as InputEventQueue
        // Resumes each queued continuation with the unit value in queue order, starting at index
        // 0.
        RangeUtils.until(0, requestQueue.size).let { range ->
            for (k in range.first..range.last) {
                (requestQueue.items[k] as PendingRequest).continuation.resumeWith(UnitValue.instance)
            }
        }
        // Clearing after the loop means a request is resumed once and not seen again by a later
        // call.
        requestQueue.clear()
    }

    fun unbindSafely(context: Context, connection: ServiceConnection) {
        val map = delegate as ConcurrentHashMap<Any, Any>
        // Untracked connections, and connections this tracker never recorded, are unbound directly
        // as given.
        if (connection is UntrackedConnection || !map.containsKey(connection)) {
            try {
                context.unbindService(connection)
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalStateException) {
            } catch (ignored: NoSuchElementException) {
            }
            // The unbind errors are swallowed, so unbinding an already unbound connection is a
            // no-op.
            return
        }

        try {
            // bindTracked stores each connection as its own value, so the mapped object is the one
            // that was bound.
            val proxy = map[connection] as ServiceConnection
            try {
                context.unbindService(proxy)
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalStateException) {
            } catch (ignored: NoSuchElementException) {
            }
        } finally {
            // The tracking entry is removed even when unbinding throws, so a later bind starts
            // from a clean map.
            map.remove(connection)
        }
    }

    override fun onNavigationEvent(o: Any) {
        // Kind selects the screen: 10 Wi-Fi setup, 22 connect retry, 24 home, 27 brush connect, 28
        // tracker setup not-listed, and anything else the tracker setup summary.
        when (kind) {
            10 -> {
                val event = o as WifiEvent
                val fragment = delegate as AddWifiFragment
                when (event) {
                    // Ends the searching loop in the animation and clears both input fields; a
                    // missing animation is routed to the uninitialized-property report.
                    WifiEvents.stopSearch -> {
                        fragment.connectionAnimation?.apply {
                            setInput("EndSearchingLoop", "EndSearchingLoop", true)
                            animationView.play()
                            fragment.resetSearch()
                            ResourceStrings.bindInputText(fragment.binding().ssidInput, "")
                            ResourceStrings.bindInputText(fragment.binding().passwordInput, "")
                        } ?: CoroutineLauncher.uninitialized("connectionAnimation")
                    }
                    is CredentialsEvent -> {
                        // Builds a credentials dialog prefilled with the selected network name and
                        // the stored password.
                        val dialog = WifiCredentialsDialog(fragment.getDialogManager(), fragment.requireContext())
                        dialog.apply {
                            setTitle(2132018951)
                            views.networkName.apply {
                                ResourceStrings.bindText(this, fragment.viewModel().selectedNetwork?.ssid)
                                visibility = View.VISIBLE
                            }
                            ResourceStrings.bindInputText(views.passwordField as TextInput, fragment.viewModel().password)

                            // Both actions hold the fragment and the dialog so their handlers can
                            // act on the screen and close the dialog.
                            setPrimaryAction(2132017740, FragmentDialogClick(1).apply {
                                this.fragment = fragment
                                this.dialog = dialog
                            })

                            bindAction(views.secondaryButton, R.string.connect, FragmentDialogAction(1).apply {
                                this.fragment = fragment
                                this.dialog = dialog
                            })

                            // A weight sum of 2 splits the button row between the two actions.
                            views.buttonRow.weightSum = 2f
                            // The error line appears only when the event asks for it.
                            setErrorVisible(event.showError)
                            show()
                        }
                    }
                    is ManualEntryEvent -> {
                        fragment.findNavCoordinator().navigate(WifiDirection().apply {
                            target = WifiStep.manualEntry
                        })
                    }
                    // This branch and addNetworkError both play the same animation input before
                    // showing a message dialog. They differ only in texts and actions: this one
                    // has a single close action, the other a secondary and a cancel action.
                    WifiEvents.addNetworkInfo -> {
                        fragment.connectionAnimation?.apply {
                            setInput("AddNetworkCTA", "AddNetworkCTA", false)
                            animationView.play()
                            val dialog = MessageDialog(fragment.getDialogManager(), fragment.requireContext())
                            dialog.apply {
                                setTitle(R.string.error_generic)
                                setMessage(R.string.error_generic_content, Gravity.CENTER)
                                setPrimaryAction(2132020041, DialogClose(0).apply { this.dialog = dialog })
                                applyLayout()
                                show()
                            }
                        } ?: CoroutineLauncher.uninitialized("connectionAnimation")
                    }
                    WifiNavigation.reset -> {
                        // Posting the reset status before navigating lets observers see the reset
                        // before the restart step opens.
                        fragment.viewModel().status.post(ConnectionStatus.Reset)
                        fragment.findNavCoordinator().navigate(WifiDirection().apply {
                            target = WifiStep.restart
                        })
                    }
                    WifiNavigation.exit -> {
                        fragment.findNavCoordinator().navigate(WifiDirection().apply {
                            target = WifiExit.finish
                        })
                    }
                    WifiEvents.addNetworkError -> {
                        fragment.connectionAnimation?.apply {
                            setInput("AddNetworkCTA", "AddNetworkCTA", false)
                            animationView.play()
                            val dialog = MessageDialog(fragment.getDialogManager(), fragment.requireContext())
                            dialog.apply {
                                setTitle(2132018948)
                                setMessage(2132018947, Gravity.CENTER)
                                setSecondaryAction(2132017726, FragmentDialogClick(0).apply {
                                    this.fragment = fragment
                                    this.dialog = dialog
                                })
                                setPrimaryAction(2132019864, FragmentDialogCancel(0).apply {
                                    this.fragment = fragment
                                    this.dialog = dialog
                                })
                                show()
                            }
                        } ?: CoroutineLauncher.uninitialized("connectionAnimation")
                    }
                    // The ignored event is accepted and does nothing, unlike unknown events, which
                    // reach Checks.unreachable.
                    WifiNavigation.ignored -> {}
                    else -> Checks.unreachable()

                }
            }
            22 -> {
                when (o as ConnectEvent) {
                    ConnectEvent.retry -> (delegate as ConnectScreen).retry()
                    else -> Checks.unreachable()
                }
            }
            24 -> {
                val event = o as HomeAction
                val fragment = delegate as BottomNavigationFragment
                when (event) {
                    // Logs the press, then starts a brushing session through the home view model.
                    HomeAction.BRUSH_NOW -> fragment.homeViewModel().apply {
                        Timber.i("Brush now pressed")
                        startBrushSession()
                    }
                    HomeAction.START_TODAY -> fragment.startToday()
                    HomeAction.JOURNEY_SEE_DETAILS -> fragment.startActivity(Intent(fragment.context, JourneyActivity::class.java))
                    // Switches to the more tab and records the screen view for analytics.
                    HomeAction.GOALS -> {
                        fragment.selectTab(R.id.moreScreen)
                        fragment.logFirebaseScreenView("Challenge power up")
                    }
                    else -> Checks.unreachable()
                }
            }
            27 -> {
                val event = o as BrushConnectEvent
                val fragment = delegate as BrushConnectFragment
                when (event) {
                    is BrushFoundEvent -> {
                        // The found brush and its charger travel to the paired-brush destination
                        // as its target's fields.
                        fragment.findNavCoordinator().navigate(BrushConnectDirection().apply {
                            target = PairedBrushTarget().apply {
                                brush = event.brush
                                charger = event.charger
                            }
                        })
                    }
                    is BluetoothEvent -> {
                        // Each current Bluetooth state maps to one action: a permission request, a
                        // rationale, a trouble dialog, an enable request, navigation, or starting
                        // a scan.
                        when ((fragment.bluetoothStateHolder.value as BluetoothStateSource).currentState()) {
                            PermissionNeeded.instance -> {
                                val bundle = PermissionDialogConfig(2132018925, 2132018880, R.string.dialog_action_ok)
                                BluetoothPermissionsDialog().apply {
                                    arguments = Bundle().apply {
                                        putInt("requestType", PermissionRequestType.ASK_PERMISSION.value)
                                        putParcelable("dialogConfiguration", bundle)
                                    }
                                }.showDialog(fragment.childFragmentManager, "BluetoothPermissionsCoordinatorDialogFragment")
                            }
                            RationaleNeeded.instance -> {
                                val fragmentManager = fragment.childFragmentManager
                                // The rationale dialog is shown only when the lookup by its tag
                                // returns null, so repeated events do not stack copies; the
                                // ask-permission branch above has no such check.
                                if (fragmentManager.E("BluetoothPermissionsCoordinatorDialogFragment") == null) {
                                    val bundle = PermissionDialogConfig(2132018925, 2132018880, R.string.dialog_action_ok)
                                    BluetoothPermissionsDialog().apply {
                                        arguments = Bundle().apply {
                                            putInt("requestType", PermissionRequestType.SHOW_RATIONALE.value)
                                            putParcelable("dialogConfiguration", bundle)
                                        }
                                    }.showDialog(fragment.childFragmentManager, "BluetoothPermissionsCoordinatorDialogFragment")
                                }
                            }
                            BluetoothTrouble.instance -> fragment.showBluetoothTroubleDialogIfNecessary()
                            BluetoothOff.instance -> fragment.requestEnable()
                            ReadyState.instance, ConnectedState.instance -> fragment.findNavCoordinator()
                                .navigate(BrushConnectTarget.connected.let { BrushConnectDirection().apply { target = it } })
                            ScanState.instance -> fragment.scanner().start()
                            else -> Checks.unreachable()
                        }
                    }
                    else -> Checks.unreachable()
                }
            }
            28 -> {
                val event = o as TrackerSetupEvent
                val fragment = delegate as BrushHeadTrackerSetupNotListedFragment
                when (event) {
                    TrackerSetupActions.back -> NavControllers.of(fragment).navigateBack()
                    TrackerSetupNavigation.close -> FragmentExits.close(fragment)
                    TrackerSetupNavigation.connect -> FragmentNavigation.navigate(fragment, R.id.action_global_brushheadtracker_charging_station, null)
                    // These three events are accepted but do nothing on the not-listed screen.
                    TrackerSetupActions.proceed, TrackerSetupNavigation.finish, TrackerSetupActions.showConnectedDialog -> {}

                    else -> Checks.unreachable()
                }
            }
            else -> {
                val event = o as TrackerSetupEvent
                val fragment = delegate as BrushHeadTrackerSetupSummaryFragment
                when (event) {
                    TrackerSetupActions.back -> {
                        // Fragment arguments are turned into SummaryArgs through its static
                        // fromBundle, found by reflection.
                        val argsClass = ClassRegistry.factory.classOf(SummaryArgs::class.java)
                        val args = fragment.arguments
                        if (args != null) {
                            // The looked-up method is cached per args class, so reflection runs
                            // only on the first back press for that class.
                            val cache = NavArgsCache.methodCache
                            val method = cache[argsClass] as Method?
                                ?: ClassMapping.javaClassOf(argsClass)
                                    .getMethod("fromBundle", *Arrays.copyOf(NavArgsCache.parameterTypes, 1))
                                    .also { cache.put(argsClass, it) }
                            val navArgs = method.invoke(null, args) as SummaryArgs
                            // A summary that carries an error goes to the add-brush error screen
                            // instead of popping back.
                            if (navArgs.showError()) {
                                FragmentNavigation.navigate(fragment, R.id.action_global_brush_head_tracker_addbrush_error, null)
                            } else {
                                NavControllers.of(fragment).navigateBack()
                            }
                        } else {
                            // A fragment without arguments cannot supply SummaryArgs, so this is
                            // treated as an illegal state.
                            IllegalStateHelper.throwState("Fragment ", fragment, " has null arguments")
                        }
                    }
                    TrackerSetupNavigation.close -> FragmentExits.close(fragment)
                    TrackerSetupNavigation.connect -> {
                        FragmentNavigation.navigate(
                            fragment,
                            R.id.action_global_brushheadtracker_connectedbrush,
                            Bundle().apply {
                                // Each flag is added only when true, so a false value leaves the
                                // key absent from the navigation bundle.
                                if (fragment.isFromReplacementFlow()) putBoolean("fromReplacementFlow", true)
                                if (fragment.viewModel().ePlatformEnabled.value() == true) putBoolean("setEPlatformEnabled", true)
                            }
                        )
                        // Unlike the navigation bundle, the result bundle always holds the
                        // replacement-flow flag, true or false, under the result key.
                        Bundle().apply {
                            putBoolean("fromReplacementFlow", fragment.isFromReplacementFlow())
                            ComposableLambdaFactory.setResult(this, fragment, "fromReplacementFlowKey")
                        }
                    }
                    // Shows the prepared modal; if it was never set, this goes to the
                    // uninitialized-property report.
                    TrackerSetupActions.showConnectedDialog -> fragment.brushConnectedModalDialog?.show()
                        ?: CoroutineLauncher.uninitialized("brushConnectedModalDialog")
                    TrackerSetupActions.proceed -> FragmentNavigation.navigate(
                        fragment,
                        if (fragment.viewModel().repository.isPaired()) {
                            // A paired brush with non-empty brush info opens the aligner intro, a
                            // paired brush with empty info opens its reboot variant, and an
                            // unpaired brush opens the add-brush instructions.
                            if (!CollectionUtils.isEmpty(fragment.viewModel().repository.brushInfo.current() as BrushInfo)) R.id.action_global_brush_head_tracker_aligner_intro
                            else R.id.action_global_brush_head_tracker_aligner_intro_reboot
                        } else {
                            R.id.action_global_brushheadtracker_add_brush_instructions
                        },
                        null
                    )
                    // Finishing leaves the tracker screens for the main destination with no
                    // arguments or options.
                    TrackerSetupNavigation.finish -> NavControllers.of(fragment).navigate(R.id.action_global_brush_tracker_fragments_to_main, null, null)
                    else -> Checks.unreachable()
                }
            }
        }
    }

    override fun onMenuChanged(menu: MenuModel) {
        val actionMenuView = delegate as ActionMenuView
        // Does nothing when the menu view holds no listener in that field.
        actionMenuView.v?.onMenuChanged(menu)
    }

    /**
     * Only the kind-0 instance, the shared chromatic matrix, has a custom name.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "Bradford"
            else -> super.toString()
        }
    }

    /**
     * Used on the tracker from getConnectionTracker; `i` is passed through as the bind flags.
     */
    fun bindTracked(
        context: Context,
        str: String?,
        intent: Intent,
        connection: ServiceConnection,
        i: Int,
        executor: Executor?
    ): Boolean {
        val map = delegate as ConcurrentHashMap<Any, Any>
        val component = intent.component
        if (component != null) {
            "com.google.android.gms" == component.packageName
            try {
                // A set bit in the target application's flags marks its package as stopped, so the
                // bind is refused with false.
                val isStopped = PackageInfoSource.get(context).context.packageManager
                    .getApplicationInfo(component.packageName, 0)
                    .flags and 0x200000 != 0
                // When the package cannot be found, the check is skipped and binding goes ahead.
                if (isStopped) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // ignored
            }
        }

        // Tracked connections are recorded before binding so that unbindSafely can find them.
        if (connection !is UntrackedConnection) {
            // Each connection is stored as its own value. The warning fires only when an equal but
            // distinct connection object is already recorded.
            val existing = map.putIfAbsent(connection, connection)
            if (existing != null && connection !== existing) {
                Log.w("ConnectionTracker", 
                    "Duplicate binding with the same ServiceConnection: $connection, $str, ${intent.action}.")
            }

            val success = try {
                // With an executor, callbacks are delivered through it; otherwise the two-argument
                // overload is used.
                if (executor != null) {
                    context.bindService(intent, i, executor, connection)
                } else {
                    context.bindService(intent, connection, i)
                }
            } catch (throwable: Throwable) {
                // Removing only when still mapped to this same connection keeps an entry made by
                // another binding; the original error is rethrown.
                map.remove(connection, connection)
                throw throwable
            }

            // A refused bind leaves no entry, so the map only tracks bindings that succeeded or
            // are in progress.
            if (!success) {
                map.remove(connection, connection)
            }
            return success
        }

        // Untracked connections bind directly and leave the map untouched.
        return if (executor != null) {
            context.bindService(intent, i, executor, connection)
        } else {
            context.bindService(intent, connection, i)
        }
    }
}
