/*
 * Plays one of several unrelated roles, chosen by the constructor's `type`, with `delegate`
 * holding the object that role works on. Many methods cast `delegate` to the class they need and
 * forward to it. The visitor methods take a StringBuilder as `data`, write declaration text
 * through an ob3 renderer and return u9c.a. The x95 methods return this so calls can chain. Others
 * read values from a Parcel, write JSON, build messages, relay reactive callbacks, route
 * navigation events to a fragment by `type`, or schedule a prefetch; the delegate must match the
 * role, or the cast throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.os.Trace
import android.util.JsonWriter
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectFragment
import com.pg.oralb.oralbapp.ui.devices.ResetCompleteDialogFragment
import com.pg.oralb.oralbapp.ui.journey.JourneyQuestionFragment
import com.pg.oralb.oralbapp.ui.journey.JourneySetupCompleteFragment
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideFragment
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupTypeFragment
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.util.concurrent.PriorityBlockingQueue

class Dispatcher3 : lx2, tz2, p58, leb, x95,
    w36, qa, yi2, gu3, m4b, qm8, uh7 {
    /**
     * Fixed at construction; the constructor, onNavigationEvent and toString branch on it.
     */
    val type: Int
    /**
     * Public and mutable; each casting method expects a different class here, so it must hold the
     * matching object before that method runs.
     */
    var delegate: Any? = null

    constructor(type: Int) {
        this.type = type
        // Default delegate per type: 10 gets none, 26 an empty PriorityBlockingQueue, and any
        // other value a fresh a93, which K later reads back as its request properties.
        when (type) {
            10 -> {
                this.delegate = null
            }
            26 -> {
                this.delegate = PriorityBlockingQueue<Any>()
            }
            else -> {
                this.delegate = a93()
            }
        }
    }

    // Leaves the delegate unset
    constructor(type: Int, skipInit: Boolean) {
        // No type gets a default here, so a caller using this constructor must assign delegate
        // itself before any casting method is called.
        this.type = type
        this.delegate = null
    }

    /**
     * These x95 overrides ignore their argument and return this, so a chain of them ends at
     * build(), which hands back the delegate.
     */
    override fun A(): x95 = this

    override fun B(type: un6): x95 = this

    /**
     * data must be the StringBuilder the output is appended to; the text itself comes from ob3.L.
     */
    override fun D(descriptor: kk9, data: Any?): Any? {
        val builder = data as StringBuilder
        (this.delegate as ob3).L(descriptor, builder)
        return u9c.a
    }

    /**
     * Function descriptors share renderFunction with the DEBUG branch of renderAccessor.
     */
    override fun E(descriptor: y95, data: Any?): Any? {
        this.renderFunction(descriptor, data as StringBuilder)
        return u9c.a
    }

    override fun F(): x95 = this

    override fun G(owner: pz2): x95 = this

    /**
     * Renders a class-like declaration in this order: annotations and modifiers, kind keyword,
     * name, type parameters, primary constructor, supertypes, then Z's trailing output; when
     * options.A() is true the modifier and keyword part is skipped.
     */
    override fun H(descriptor: bs7, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = this.delegate as ob3
        val options = renderer.a
        // Enum entries get no visibility, type parameters, constructor or supertype list.
        val isEnumEntry = descriptor.F() == by1.ENUM_ENTRY
        if (!options.A()) {
            val annotations = descriptor.t()
            renderer.t(builder, annotations)
            renderer.p(builder, descriptor, null)
            if (!isEnumEntry) {
                val visibility = descriptor.getVisibility()
                renderer.Y(visibility, builder)
            }
            // Modality is left out for an INTERFACE whose modality is ABSTRACT and for a singleton
            // kind whose modality is FINAL; a CLASS with FINAL still reaches C.
            if ((descriptor.F() != by1.INTERFACE || descriptor.h() != er7.ABSTRACT) &&
                (!descriptor.F().isSingleton() || descriptor.h() != er7.FINAL)
            ) {
                val modality = descriptor.h()
                renderer.C(modality, builder, ob3.m(descriptor))
            }
            renderer.B(descriptor, builder)
            // Each optional modifier word is written only when options.u() enables it and the
            // descriptor has that property.
            renderer.E(builder, options.u().contains(qb3.INNER) && descriptor.i(), "inner")
            renderer.E(builder, options.u().contains(qb3.DATA) && descriptor.m0(), "data")
            renderer.E(builder, options.u().contains(qb3.INLINE) && descriptor.isInline(), "inline")
            renderer.E(builder, options.u().contains(qb3.VALUE) && descriptor.o0(), "value")
            renderer.E(builder, options.u().contains(qb3.FUN) && descriptor.n0(), "fun")
            val keyword: String
            // A companion object is keyed by l0(), ahead of the kind, so it never prints as plain
            // "object".
            if (descriptor.l0()) {
                keyword = "companion object"
            } else {
                keyword = when (descriptor.F()) {
                    by1.CLASS -> "class"
                    by1.INTERFACE -> "interface"
                    by1.ENUM_CLASS -> "enum class"
                    by1.OBJECT -> "object"
                    by1.ANNOTATION_CLASS -> "annotation class"
                    by1.ENUM_ENTRY -> "enum entry"
                    else -> {
                        ej7.b()
                        return null
                    }
                }
            }
            builder.append(renderer.z(keyword))
        }
        // When vb3.k is false the name is written through G; when true, the name is shown only
        // under the conditions below.
        if (!vb3.k(descriptor)) {
            if (!options.A()) {
                ob3.O(builder)
            }
            renderer.G(descriptor, builder, true)
        } else {
            // With the options.G flag set, the short form (options.A()) gets "companion object"
            // here because the prefix was skipped, followed by "of" and the owner's name if there
            // is an owner.
            if (options.G.b as Boolean) {
                if (options.A()) {
                    builder.append("companion object")
                }
                ob3.O(builder)
                val owner = descriptor.j_2()
                if (owner != null) {
                    builder.append("of ")
                    val name = owner.getName()
                    builder.append(renderer.F(name, false))
                }
            }
            // The name is written when options.D() holds or when b36.t does not match it against
            // p6b.b.
            if (options.D() || !b36.t(descriptor.getName(), p6b.b)) {
                if (!options.A()) {
                    ob3.O(builder)
                }
                val name = descriptor.getName()
                builder.append(renderer.F(name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = descriptor.e0()
            renderer.U(typeParameters, builder, false)
            renderer.r(descriptor, builder)
            if (!descriptor.F().isSingleton()) {
                // An inline primary constructor appears only for non-singleton kinds with the
                // options.i flag set: its annotations, visibility, the "constructor" keyword and
                // its parameters.
                if (options.i.b as Boolean) {
                    val constructor = descriptor.j0()
                    if (constructor != null) {
                        builder.append(" ")
                        renderer.p(builder, constructor, null)
                        val visibility = constructor.getVisibility()
                        renderer.Y(visibility, builder)
                        builder.append(renderer.z("constructor"))
                        val parameters = constructor.E()
                        renderer.X(parameters, constructor.r(), builder)
                    }
                }
            }
            // Supertypes are skipped when options.x is set, when xl6.F holds for descriptor.R(),
            // when there are none, or when the single entry passes xl6.y. Example: two supertypes
            // give ": A, B".
            if (!(options.x.b as Boolean) && !xl6.F(descriptor.R())) {
                val supertypes = descriptor.g().b()
                if (!supertypes.isEmpty() && (supertypes.size != 1 || !xl6.y(supertypes.iterator().next() as un6))) {
                    ob3.O(builder)
                    builder.append(": ")
                    // The lb3 bound to this renderer converts each supertype as v12.D0 joins them.
                    val supertypeRenderer = lb3(1)
                    supertypeRenderer.b = renderer
                    v12.D0(supertypes, builder, ", ", null, null, supertypeRenderer, 60)
                }
            }
            // Z receives the same type parameter list and runs last, so its output follows the
            // supertypes.
            renderer.Z(builder, typeParameters)
        }
        return u9c.a
    }

    /**
     * Returns null for any key.
     */
    override fun I(key: rl7): sl7? {
        return null
    }

    override fun J(name: v28): x95 = this

    /**
     * Builds a new o23 with 8000 in both e and f. g is the same a93 instance held by the delegate,
     * so later changes to it are visible there; h gets a fresh a93.
     */
    override fun K(): ox2 {
        val requestProperties = this.delegate as a93
        val dataSource = o23(true)
        dataSource.e = 8000
        dataSource.f = 8000
        dataSource.g = requestProperties
        dataSource.h = a93()
        return dataSource
    }

    /**
     * Writes "package-fragment", then the rendered qualified name, then " in " and the container
     * when renderer.a.p() holds.
     */
    override fun L(descriptor: f19, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = this.delegate as ob3
        val fqName = descriptor.f
        builder.append(renderer.z("package-fragment"))
        val unsafeName = fqName.a
        // The raw name goes through jx4.f and q1a.w before renderer.l. An empty result leaves only
        // the keyword, with no trailing space.
        val rendered = renderer.l(q1a.w(jx4.f(unsafeName)))
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.a.p()) {
            val target = builder.append(" in ")
            renderer.G(descriptor.j_2(), target, false)
        }
        return u9c.a
    }

    /**
     * Ignores its argument.
     */
    override fun M(value: Int) {
    }

    /**
     * Renders a constructor. isPrimary decides whether the "constructor" keyword may be dropped
     * and whether a delegation call is added.
     */
    override fun N(descriptor: jx1, data: Any?): Any? {
        val isPrimary = descriptor.E
        val builder = data as StringBuilder
        val renderer = this.delegate as ob3
        renderer.p(builder, descriptor, null)
        val options = renderer.a
        val visibilityRendered: Boolean
        // Visibility is suppressed only when options.x() is false and the owner's modality is
        // SEALED.
        if (options.x() || descriptor.B0().h() != er7.SEALED) {
            val visibility = descriptor.getVisibility()
            visibilityRendered = renderer.Y(visibility, builder)
        } else {
            visibilityRendered = false
        }
        renderer.A(descriptor, builder)
        // Equivalent to options.P flag, or not primary, or visibility written. Example: a primary
        // constructor with P off and no visibility printed gets no keyword.
        val renderKeyword = !(!(options.P.b as Boolean) && isPrimary && !visibilityRendered)
        if (renderKeyword) {
            builder.append(renderer.z("constructor"))
        }
        val owner = descriptor.j()
        // With options.y() the owner's name and type parameters follow; the separating space is
        // written only if the keyword was.
        if (options.y()) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.G(owner, builder, true)
            renderer.U(descriptor.getTypeParameters(), builder, false)
        }
        val parameters = descriptor.E()
        renderer.X(parameters, descriptor.r(), builder)
        // For a secondary constructor with options.q set, appends " : this(...)" listing primary
        // parameters for which r0() is false and k is null. If none qualify, nothing is added.
        if ((options.q.b as Boolean) && !isPrimary) {
            val primary: aa5? = owner.j0()
            if (primary != null) {
                val primaryParameters = primary.E()
                val required = ArrayList<Any?>()
                for (item in primaryParameters) {
                    val parameter = item as bic
                    if (!parameter.r0() && parameter.k == null) {
                        required.add(item)
                    }
                }
                if (!required.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.z("this"))
                    builder.append(v12.E0(required, ", ", "(", ")", c10.A, 24))
                }
            }
        }
        // The same y() flag gates Z, pairing it with the type parameters rendered above.
        if (options.y()) {
            renderer.Z(builder, descriptor.getTypeParameters())
        }
        return u9c.a
    }

    override fun O(): x95 {
        return this
    }

    /**
     * The map keeps insertion order, so "type" precedes "payload". The payload key is added only
     * when the bsc delegate returns non-null, and the map goes to xi1.N.
     */
    suspend fun sendConnectionInit(): Any? {
        val message = LinkedHashMap<String, Any?>()
        message["type"] = "connection_init"
        val payload = (this.delegate as bsc).invoke()
        if (payload != null) {
            message["payload"] = payload
        }
        return xi1.N(message)
    }

    /**
     * Reads one long from the Parcel delegate. Values whose low six bits are below 16 come back
     * unchanged; otherwise those bits are replaced by their value plus one. Example: 80 has low
     * bits 16, giving 64 or 17 = 81.
     */
    fun readTimestamp(): Long {
        val packed = (this.delegate as Parcel).readLong()
        val low = 0x3fL and packed
        if (low < 16L) {
            return packed
        }
        return (packed and 0x3fL.inv()) or (low + 1L)
    }

    /**
     * Reads one byte and maps 1 and 2 to the two constants and any other byte to 0. The float is
     * read only when ytb.a does not match the unit against 0, so the writer must follow the same
     * layout.
     */
    fun readSizedValue(): Long {
        val parcel = this.delegate as Parcel
        val kind = parcel.readByte()
        val unit: Long
        if (kind.toInt() == 1) {
            unit = 4294967296L
        } else if (kind.toInt() == 2) {
            unit = 8589934592L
        } else {
            unit = 0L
        }
        if (ytb.a(unit, 0L)) {
            return xtb.c
        }
        return hw9.p(parcel.readFloat(), unit)
    }

    /**
     * Any IOException is swallowed, and whatever text was already written is returned.
     */
    fun toJsonString(o: Any?): String {
        val writer = StringWriter()
        try {
            writeJson(o, writer)
        } catch (ioException: IOException) {
            // writing into a StringWriter does not fail
        }
        return writer.toString()
    }

    @Throws(IOException::class)
    fun writeJson(o: Any?, writer: Writer) {
        // The sa6 delegate supplies the settings copied into cd6 fields c through f. h writes the
        // value, j completes it, and flush pushes the JsonWriter's output to the caller's Writer,
        // which is not closed here.
        val config = this.delegate as sa6
        val jsonWriter = cd6()
        jsonWriter.a = true
        val output = JsonWriter(writer)
        jsonWriter.b = output
        jsonWriter.c = config.a
        jsonWriter.d = config.b
        jsonWriter.e = config.c
        jsonWriter.f = config.d
        jsonWriter.h(o)
        jsonWriter.j()
        output.flush()
    }

    /**
     * Returns a new a93(14) on each call, pairing the given value (null allowed) with the c78
     * delegate.
     */
    fun createBoundHolder(value: String?): a93 {
        val owner = this.delegate as c78
        val holder = a93(14)
        holder.b = value
        holder.c = owner
        return holder
    }

    /**
     * When options.A() is true, everything before the name is skipped. When options.z() alone is
     * true, annotations and modifiers are skipped but "fun", the type parameters and M's output
     * are still written.
     */
    fun renderFunction(descriptor: y95, builder: StringBuilder) {
        val renderer = this.delegate as ob3
        val options = renderer.a
        if (!options.A()) {
            if (!options.z()) {
                val annotations = descriptor.S()
                renderer.t(builder, annotations)
                renderer.p(builder, descriptor, null)
                val visibility = descriptor.getVisibility()
                renderer.Y(visibility, builder)
                renderer.D(descriptor, builder)
                // With options.t() off, the modifier list shrinks to "suspend" alone, and B is not
                // called.
                if (options.t()) {
                    renderer.B(descriptor, builder)
                }
                renderer.J(descriptor, builder)
                if (options.t()) {
                    // the modifier is shown unless an overridden function already has it
                    val isOperator = descriptor.isOperator() &&
                        (descriptor.k().none { (it as y95).isOperator() } || options.l())
                    val isInfix = descriptor.isInfix() &&
                        (descriptor.k().none { (it as y95).isInfix() } || options.l())
                    renderer.E(builder, descriptor.z(), "tailrec")
                    renderer.E(builder, descriptor.isSuspend(), "suspend")
                    renderer.E(builder, descriptor.isInline(), "inline")
                    renderer.E(builder, isInfix, "infix")
                    renderer.E(builder, isOperator, "operator")
                } else {
                    renderer.E(builder, descriptor.isSuspend(), "suspend")
                }
                renderer.A(descriptor, builder)
                // With options.D(), the two hidden flags are written as inline comment markers.
                if (options.D()) {
                    if (descriptor.X()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.a0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.z("fun"))
            builder.append(" ")
            val typeParameters = descriptor.getTypeParameters()
            renderer.U(typeParameters, builder, true)
            renderer.M(descriptor, builder)
        }
        renderer.G(descriptor, builder, true)
        val valueParameters = descriptor.E()
        renderer.X(valueParameters, descriptor.r(), builder)
        renderer.N(descriptor, builder)
        val returnType: un6? = descriptor.getReturnType()
        // The return type is omitted entirely when the options.l flag is set. With the k flag off,
        // a non-null type is written unless xl6.E matches it with v8b.d. Otherwise it is always
        // written, as ": [NULL]" when null.
        if (!(options.l.b as Boolean)) {
            if (!(options.k.b as Boolean) && returnType != null) {
                if (!xl6.E(returnType, v8b.d)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.P(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.P(returnType))
            }
        }
        val typeParameters = descriptor.getTypeParameters()
        renderer.Z(builder, typeParameters)
    }

    fun renderAccessor(
        descriptor: gk9,
        builder: StringBuilder,
        kind: String
    ) {
        val renderer = this.delegate as ob3
        // PRETTY writes B's output, then "getter for " or "setter for ", then the property via L.
        // DEBUG renders the accessor as a full function, NONE writes nothing, and any other mode
        // calls ej7.b().
        when (renderer.a.w()) {
            hk9.PRETTY -> {
                renderer.B(descriptor, builder)
                builder.append(kind + " for ")
                renderer.L(descriptor.i, builder)
            }
            hk9.DEBUG -> this.renderFunction(descriptor, builder)
            hk9.NONE -> return
            else -> ej7.b()
        }
    }

    /**
     * a, onError and onSuccess forward to the `a` field of the rh7 delegate, and b stores the
     * disposable on that same rh7 through fr3.setOnce.
     */
    override fun a() {
        (this.delegate as rh7).a.a()
    }

    override fun accept(value: Any?) {
        val consumer = this.delegate as yv8
        // vi6.Y checks the value, with the message "value is null", before it is wrapped in ha8
        // and handed to the yv8 consumer.
        vi6.Y(value, "value is null")
        consumer.accept(ha8(value))
    }

    override fun b(disposable: xq3) {
        fr3.setOnce(this.delegate as rh7, disposable)
    }

    override fun build(): y95 {
        // Returns the delegate object itself, cast to ib4.
        return this.delegate as ib4
    }

    override fun c(descriptor: v3, data: Any?): Any? {
        (data as StringBuilder).append(descriptor.getName())
        return u9c.a
    }

    override fun d(value: lg1): x95 {
        return this
    }

    override fun e(list: List<*>?): x95 {
        return this
    }

    /**
     * The current enabled state is emitted before the receiver is registered, so a subscriber gets
     * a value even if no MODE_CHANGED broadcast arrives. An i57 holding this and the receiver is
     * attached to the emitter through ki1 and fr3.set.
     */
    override fun f(emitter: yk8) {
        val source = this.delegate as hyc
        val enabled = (source.c as j57).a()
        val receiver = h57(this, emitter)
        emitter.c(enabled)
        (source.b as Context).registerReceiver(
            receiver,
            IntentFilter("android.location.MODE_CHANGED")
        )
        val unregister = i57(0)
        unregister.c = this
        unregister.b = receiver
        fr3.set(emitter, ki1(unregister))
    }

    override fun g(result: Any?) {
        val activityResult = result as pa
        val fragmentManager = this.delegate as androidx.fragment.app.z
        // Pending requests are taken from the front of the deque. An empty deque logs a warning
        // and returns.
        val request = fragmentManager.F.pollFirst() as e35?
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val who = request.a
        val requestCode = request.b
        // The request is already removed at this point, so an unknown fragment id only logs and
        // the result is dropped.
        val fragment = fragmentManager.c.c(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who)
            return
        }
        // Request code and result fields a and b go to the fragment's onActivityResult.
        fragment.onActivityResult(requestCode, activityResult.a, activityResult.b)
    }

    override fun h(visibility: r63): x95 {
        return this
    }

    override fun i(descriptor: lk9, data: Any?): Any? {
        // i and o differ only in the word passed to renderAccessor.
        this.renderAccessor(descriptor, data as StringBuilder, "getter")
        return u9c.a
    }

    override fun j(descriptor: bic, data: Any?): Any? {
        val builder = data as StringBuilder
        (this.delegate as ob3).W(descriptor, true, builder, true)
        return u9c.a
    }

    override fun k(descriptor: w4, data: Any?): Any? {
        val builder = data as StringBuilder
        (this.delegate as ob3).S(descriptor, builder, true)
        return u9c.a
    }

    override fun l(
        activity: Activity,
        immediate: n85,
        deferred: n85
    ) {
        // immediate runs synchronously on the caller's thread, while deferred is queued.
        immediate.invoke()
        val handler = (this.delegate as lb).b as Handler
        val task = bn(4)
        task.b = deferred
        // The bn(4) task is posted as an asynchronous message at the front of the lb delegate's
        // Handler queue, so it runs ahead of messages already waiting there.
        val message = Message.obtain(handler, task)
        message.setAsynchronous(true)
        handler.sendMessageAtFrontOfQueue(message)
    }

    override fun m(): x95 {
        return this
    }

    override fun n() {
        val item = this.delegate as eo4
        // Passes the current checked state of item.t to item.y.
        item.y(item.t.isChecked)
    }

    override fun o(descriptor: qk9, data: Any?): Any? {
        this.renderAccessor(descriptor, data as StringBuilder, "setter")
        return u9c.a
    }

    override fun onError(th: Throwable) {
        (this.delegate as rh7).a.onError(th)
    }

    override fun onNavigationEvent(event: Any?) {
        // The event and delegate are cast to the classes of the screen chosen by type, and any
        // type not listed falls to the MoreDevFragment branch. Unmatched events call ej7.b(), or
        // zrb.a() for type 14.
        when (type) {
            24 -> {
                val navigationEvent = event as f71
                val fragment = this.delegate as MoreBrushHeadTrackerSetupTypeFragment
                val back = e71.a
                // e71.a and d71.a both call f() on aod.x(fragment). d71.c, e71.c and d71.b are
                // accepted and do nothing.
                if (navigationEvent == back) {
                    aod.x(fragment).f()
                } else if (navigationEvent == e71.b) {
                    // If the view model's p flag is set it navigates to a destination id;
                    // otherwise it calls ofc.q with the view model's b and r, then posts e71.a to
                    // k.
                    if (fragment.d().p) {
                        aod.x(fragment).e(2131361874, null, null)
                    } else {
                        val viewModel = fragment.d()
                        ofc.q(viewModel.b, null, viewModel.r, null, null, null, 59)
                        viewModel.k.i(back)
                    }
                } else if (navigationEvent == d71.a) {
                    aod.x(fragment).f()
                } else if (navigationEvent != d71.c && navigationEvent != e71.c && navigationEvent != d71.b) {
                    ej7.b()
                }
            }
            19 -> {
                val navigationEvent = event as pw6
                val fragment = this.delegate as LibraryQuickGuideFragment
                if (navigationEvent == nw6.a) {
                    // Backing out happens only while the fragment has a parent; otherwise the
                    // event is ignored.
                    if (fragment.parentFragment != null) {
                        aod.x(fragment).f()
                    }
                } else if (navigationEvent == mw6.a) {
                    // mw6.a and lw6.a move the pager one page forward or back from its current
                    // item.
                    val pager: ViewPager2 = fragment.d().v
                    pager.currentItem = pager.currentItem + 1
                } else if (navigationEvent == lw6.a) {
                    val pager: ViewPager2 = fragment.d().v
                    pager.currentItem = pager.currentItem - 1
                } else if (navigationEvent == ow6.a) {
                    if (fragment.parentFragment != null) {
                        aod.x(fragment).f()
                    }
                } else {
                    ej7.b()
                }
            }
            15 -> {
                val navigationEvent = event as q96
                // All eight listed events end the same way; any other event calls ej7.b().
                if (navigationEvent != o96.a && navigationEvent != p96.b && navigationEvent != p96.a &&
                    navigationEvent != o96.c && navigationEvent != p96.c && navigationEvent != o96.d &&
                    navigationEvent != o96.b && navigationEvent != p96.d
                ) {
                    ej7.b()
                } else {
                    val fragment = this.delegate as JourneySetupCompleteFragment
                    val viewModel = fragment.f()
                    // Sets G, notifies property 154, sets j to false, then finishes the hosting
                    // activity if the fragment is attached.
                    viewModel.G = s74.a
                    viewModel.notifyPropertyChanged(154)
                    viewModel.j.i(false)
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        activity.finish()
                    }
                }
            }
            14 -> {
                val navigationEvent = event as q96
                val fragment: Fragment = this.delegate as JourneyQuestionFragment
                // Two events navigate to fixed destination ids, o96.a goes back, and p96.b
                // finishes the activity.
                if (navigationEvent == p96.c) {
                    aod.x(fragment).e(2131361977, null, null)
                } else if (navigationEvent == o96.d) {
                    aod.x(fragment).e(2131361978, null, null)
                } else if (navigationEvent == o96.a) {
                    aod.x(fragment).f()
                } else if (navigationEvent == p96.b) {
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        activity.finish()
                    }
                } else {
                    zrb.a()
                }
            }
            5 -> {
                val navigationEvent = event as al3
                val fragment = this.delegate as DevicesConnectFragment
                if (navigationEvent == zk3.a) {
                    // Three events navigate without arguments; zk3.c and yk3.c pass
                    // fromDevicesConnectFragment = true, built by pw9.l.
                    pw9.L(fragment, 2131361941, null)
                } else if (navigationEvent == yk3.b) {
                    pw9.L(fragment, 2131362055, null)
                } else if (navigationEvent == zk3.b) {
                    pw9.L(fragment, 2131361942, null)
                } else if (navigationEvent == zk3.c) {
                    val arguments = arrayOf(y19("fromDevicesConnectFragment", true))
                    pw9.L(fragment, 2131361938, pw9.l(*arguments))
                } else if (navigationEvent == yk3.c) {
                    val arguments = arrayOf(y19("fromDevicesConnectFragment", true))
                    pw9.L(fragment, 2131361939, pw9.l(*arguments))
                } else if (navigationEvent == yk3.a) {
                    vj0.l(fragment)
                } else {
                    ej7.b()
                }
            }
            4 -> {
                val navigationEvent = event as wj3
                val fragment = this.delegate as DevicesBrushDetailFragment
                if (navigationEvent == uj3.a) {
                    // Both dialog fields must be set before these events arrive. A null one calls
                    // b36.e0 with its name and then throws NullPointerException.
                    val dialog: Dialog? = fragment.e
                    if (dialog == null) {
                        b36.e0("batteryLevelModalDialog")
                        throw NullPointerException()
                    }
                    dialog.show()
                } else if (navigationEvent == vj3.c) {
                    val dialog: Dialog? = fragment.f
                    if (dialog == null) {
                        b36.e0("sessionSyncModalDialog")
                        throw NullPointerException()
                    }
                    dialog.show()
                } else if (navigationEvent == uj3.c) {
                    // Opens DetailsActivity on its OTA_UPDATE screen through the "screen" extra.
                    val intent = Intent(fragment.context, DetailsActivity::class.java)
                    intent.putExtra("screen", DetailsActivity.DetailsScreen.OTA_UPDATE)
                    fragment.startActivity(intent)
                } else if (navigationEvent == vj3.b) {
                    aod.x(fragment).e(2131362533, null, null)
                } else if (navigationEvent == vj3.a) {
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val resetType = ResetCompleteDialogFragment.ResetCompleteType.FACTORY_RESET_COMPLETE
                    val dialog = ResetCompleteDialogFragment()
                    dialog.type = resetType
                    // The tag includes the reset type's name, e.g.
                    // "ComposeResetDialog_FACTORY_RESET_COMPLETE".
                    dialog.h(supportFragmentManager, "ComposeResetDialog_" + resetType.name)
                } else if (navigationEvent == uj3.b) {
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val resetType = ResetCompleteDialogFragment.ResetCompleteType.RESET_SETTINGS_COMPLETE
                    val dialog = ResetCompleteDialogFragment()
                    dialog.type = resetType
                    dialog.h(supportFragmentManager, "ComposeResetDialog_" + resetType.name)
                } else {
                    ej7.b()
                }
            }
            else -> {
                val navigationEvent = event as kv7
                val fragment = this.delegate as MoreDevFragment
                // A jv7 event's a and b go into a kl with the fragment, which b36.P receives along
                // with e50.a and id7.a; iv7.a triggers onBackPressed.
                if (navigationEvent is jv7) {
                    b36.P(e50.a, id7.a, null, kl(navigationEvent.a, fragment, navigationEvent.b, null), 2)
                } else if (navigationEvent == iv7.a) {
                    fragment.onBackPressed()
                } else {
                    ej7.b()
                }
            }
        }
    }

    override fun onSuccess(value: Any?) {
        (this.delegate as rh7).a.onSuccess(value)
    }

    override fun p(): x95 {
        return this
    }

    override fun q(): x95 {
        return this
    }

    override fun r(value: py): x95 {
        return this
    }

    override fun s(descriptor: lt6, data: Any?): Any? {
        // Like L, but with the "package" keyword and " in context of " followed by descriptor.d.
        val builder = data as StringBuilder
        val renderer = this.delegate as ob3
        val fqName = descriptor.e
        builder.append(renderer.z("package"))
        val unsafeName = fqName.a
        val rendered = renderer.l(q1a.w(jx4.f(unsafeName)))
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.a.p()) {
            val target = builder.append(" in context of ")
            renderer.G(descriptor.d, target, false)
        }
        return u9c.a
    }

    override fun t(descriptor: bd3, data: Any?): Any? {
        // Writes annotations, visibility, B's output, "typealias", the name, type parameters and
        // r's output, then " = " and the rendered s0().
        val builder = data as StringBuilder
        val renderer = this.delegate as ob3
        renderer.p(builder, descriptor, null)
        val visibility = descriptor.g
        renderer.Y(visibility, builder)
        renderer.B(descriptor, builder)
        builder.append(renderer.z("typealias"))
        builder.append(" ")
        renderer.G(descriptor, builder, true)
        renderer.U(descriptor.e0(), builder, false)
        renderer.r(descriptor, builder)
        builder.append(" = ").append(renderer.P(descriptor.s0()))
        return u9c.a
    }

    override fun toString(): String {
        // For type 17 the text is the owner, a colon, and the key set of the map from
        // zx9.g(owner.j, ar6.n[0]); other types use the default toString.
        when (type) {
            17 -> {
                val owner = this.delegate as ar6
                return "$owner: ${(zx9.g(owner.j, ar6.n[0]) as Map<*, *>).keys}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun u(): x95 {
        return this
    }

    override fun v(value: v3): x95 {
        return this
    }

    /**
     * Takes no action for any activity.
     */
    override fun w(activity: Activity) {
    }

    override fun x(key: rl7, bitmap: Bitmap, extras: Map<*, *>) {
        (this.delegate as f90).r(key, bitmap, extras, sn.e0(bitmap))
    }

    override fun y(descriptor: es7, data: Any?): Any? {
        (this.delegate as ob3).G(descriptor, data as StringBuilder, true)
        return u9c.a
    }

    override fun z(modality: er7): x95 {
        return this
    }

    companion object {
        /**
         * Builds type "subscribe", the id from request.b as a string, and a payload from a3a.q
         * then a3a.o, and finishes through the same xi1.N call as sendConnectionInit.
         */
        @JvmStatic
        fun buildSubscribeMessage(request: r00): rob {
            val pairs = arrayOf(
                y19("type", "subscribe"),
                y19("id", request.b.toString()),
                y19("payload", a3a.o(a3a.q(request)))
            )
            return xi1.N(df7.U(*pairs))
        }

        /**
         * Returns zn8.e without scheduling when the prefetch state has no scheduler; otherwise
         * returns the xf9 request it queued.
         */
        @JvmStatic
        fun schedulePrefetch(dispatcher: Dispatcher3, index: Int): os6 {
            val state = dispatcher.delegate as ht6
            val snapshot = pa5.c()
            val observer: s85? = if (snapshot != null) snapshot.e() else null
            val previous = pa5.e(snapshot)
            // state.f is read inside the snapshot entered by pa5.e. The finally block restores the
            // previous snapshot through pa5.i even if getValue throws.
            val layoutInfo = try {
                state.f.getValue() as ct6
            } finally {
                pa5.i(snapshot, previous, observer)
            }
            val prefetchState = state.p
            val constraints = layoutInfo.j
            val urgent = state.d
            val callback = vk3(22)
            val scheduler = prefetchState.c
            if (scheduler != null) {
                val owner = prefetchState.b
                val executor = scheduler.d as yf9
                val isQueue = executor is yr
                val request = xf9(scheduler, index, owner, callback)
                request.d = ji2.a(constraints)
                // The two branches differ only in the first jh9 argument: 1 when state.d is set, 0
                // otherwise.
                if (isQueue) {
                    if (urgent) {
                        val queue = executor as yr
                        queue.b.add(jh9(1, request))
                        // The c flag stops the queue from being posted again while an earlier post
                        // is still pending.
                        if (!queue.c) {
                            queue.c = true
                            queue.a.post(queue)
                        }
                    } else {
                        val queue = executor as yr
                        queue.b.add(jh9(0, request))
                        if (!queue.c) {
                            queue.c = true
                            queue.a.post(queue)
                        }
                    }
                } else {
                    // Executors other than yr receive the request directly.
                    executor.a(request)
                }
                // Records the scheduled index as a trace counter before returning.
                Trace.setCounter("compose:lazy:schedule_prefetch:index", index.toLong())
                return request
            }
            return zn8.e
        }
    }
}
