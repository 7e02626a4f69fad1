/*
 * Gathers unrelated top-level helpers: range and number checks, a back-press registration helper,
 * reflection of annotation arguments into visitors, simple-type construction with member scopes,
 * HTTP cache header merging, coroutine delay and channel draining, and Compose UI functions
 * written directly against ComposerImpl. Small call chains link them: parseBigDecimal runs
 * checkNumberLength first, mergeHeaders uses isEndToEndHeader, delayValue feeds durationFromLong
 * into awaitValue, and simpleTypeOf goes through simpleTypeWith to simpleTypeWithRefiner. Each
 * Compose function opens a restart group, builds a dirty mask from per-parameter change bits, runs
 * or skips its body, then stores a restart block holding its arguments; ItemsColumn calls
 * TitleText and ColumnBlock.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Process-wide mutable values; no lock guards these vars.
 */
var sharedFlag: Boolean = false
var sharedCount: Int = 0
var sharedText: String? = null
/**
 * Nullable, so null is a third state alongside true and false.
 */
var sharedOptionalFlag: Boolean? = null

/**
 * Created once and shared, so every use refers to the same lambda object.
 */
val composableContent: ComposableLambdaImpl = ComposableLambdaImpl(-763783898, ComposableBody(4), false)

val lock: Any = Any()

/**
 * Chromaticity pairs (x, y) of white points, named by illuminant; WhitePoint only holds the two
 * floats.
 */
val whitePointC: WhitePoint = WhitePoint(0.31006f, 0.31616f)

val WhitePointCIlluminantD50: WhitePoint = WhitePoint(0.34567f, 0.3585f)

val WhitePointCIlluminantD60: WhitePoint = WhitePoint(0.32168f, 0.33767f)

val whitePointD65: WhitePoint = WhitePoint(0.31271f, 0.32902f)

/**
 * D50 reference white as three components whose middle one is 1.0.
 */
val referenceWhiteD50: FloatArray = floatArrayOf(
    0.964212f, 1.0f, 0.825188f
)

/**
 * Shape drawn behind the screen that ListContent builds.
 */
val backgroundShape: IndexedShape = IndexedShape(2)

val auxiliaryLock: Any = Any()

/**
 * Only COMINO looks at isTablet, giving comino_16 on a tablet and comino_6 otherwise, so GOZO and
 * a non-tablet COMINO yield the same name. Any kind not listed here falls through to manual.
 */
fun DeviceKind.deviceKindName(isTablet: Boolean): String {
    return when (this) {
        DeviceKind.GOZO -> { "comino_6"}
        DeviceKind.COMINO -> { if (isTablet) "comino_16" else "comino_6"}
        DeviceKind.DZM -> { "comino_5"}
        DeviceKind.TIMER -> { "rt"}
        else -> { "manual"}
    }
}

/** Returns the significand bits of this value, adding the implicit leading bit for normal values. */
fun Double.packDoubleAsLong(): Long {
    // Math.getExponent returns Double.MAX_EXPONENT + 1 (1024) for NaN and infinities, so only
    // those fail this check; zero and subnormals pass.
    Checks.checkArgument("not a normal value", isNormalDouble)
    // The low 52 bits hold the stored fraction; bit 52 is where the implicit leading 1 of a normal
    // value goes.
    val maskFull = (1L shl 52) - 1L
    val maskSign = 1L shl 52

    // getExponent gives -1023 for zero and subnormals. These have no implicit bit, so their
    // fraction is shifted left once instead. Example: 1.0 has exponent 0 and fraction 0, giving 1L
    // shl 52. The smallest subnormal has fraction 1, giving 2.
    val exponent = Math.getExponent(this)
    // Masking the raw bits drops the sign and exponent and leaves only the fraction.
    val bits = java.lang.Double.doubleToRawLongBits(this) and maskFull
    return if (exponent == -1023) {
        bits shl 1
    } else {
        bits or maskSign
    }
}

/**
 * True for every finite value, zero and subnormals included; false only for NaN and infinities,
 * whose exponent reads 1024.
 */
val Double.isNormalDouble: Boolean
    get() = Math.getExponent(this) <= 1023

/** Returns true if the header is end-to-end, i.e. none of Connection, Keep-Alive and the other hop-by-hop headers. */
fun isEndToEndHeader(name: String): Boolean {
    // Names compare case-insensitively, so keep-alive and KEEP-ALIVE both count as hop-by-hop and
    // return false. Any name not in the list, such as Content-Type, returns true.
    return !name.equals("Connection", ignoreCase = true) &&
            !name.equals("Keep-Alive", ignoreCase = true) &&
            !name.equals("Proxy-Authenticate", ignoreCase = true) &&
            !name.equals("Proxy-Authorization", ignoreCase = true) &&
            !name.equals("TE", ignoreCase = true) &&
            !name.equals("Trailers", ignoreCase = true) &&
            !name.equals("Transfer-Encoding", ignoreCase = true) &&
            !name.equals("Upgrade", ignoreCase = true)
}

/**
 * Compares the first 16 entries against the 4x4 identity using exact float equality, and ignores
 * entries past index 15. The identity is symmetric, so the result is the same for row-major and
 * column-major layouts.
 */
fun FloatArray.isIdentityMatrix(): Boolean {
    // An array shorter than 16 cannot hold a 4x4 matrix, so it is reported as not identity instead
    // of failing on index access.
    if (size < 16) return false
    return (
            this[0] == 1f && this[1] == 0f && this[2] == 0f && this[3] == 0f &&
                    this[4] == 0f && this[5] == 1f && this[6] == 0f && this[7] == 0f &&
                    this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
                    this[12] == 0f && this[13] == 0f && this[14] == 0f && this[15] == 1f
            )
}

/**
 * Stores the receiver in the array field of a new ArrayWithSize, which is constructed with the
 * argument 0.
 */
fun Array<out Any?>.wrapArray(): ArrayWithSize {
    val state = ArrayWithSize(0)

    state.array = this
    return state
}

@Throws(NumberFormatException::class)
fun parseBigDecimal(numberString: String): BigDecimal {
    // The length check runs first, so an oversize string never reaches the BigDecimal parser.
    checkNumberLength(numberString)
    val d = BigDecimal(numberString)
    // abs is taken on a Long, so a scale of Int.MIN_VALUE cannot stay negative after negation.
    if (Math.abs(d.scale().toLong()) >= 10_000L) {
        throw NumberFormatException("Number has unsupported scale: $numberString")
    }
    return d
}

/**
 * Reports one annotation to the visitor as its class id plus an AnnotationSource wrapping the
 * instance. When the visitor returns a nested AnnotationVisitor, every argument of the annotation
 * is walked into it; a null return skips the arguments entirely.
 */
fun applyAnnotation(v: MetadataVisitor, annotation: Annotation) {
    val annotationClass = annotation.annotationClass.java
    val annotationClassId = ClassIdentifiers.classIdentifierOf(annotationClass)
    val source = AnnotationSource()
    source.annotation = annotation
    val mv = v.visitAnnotation(annotationClassId, source)
    if (mv != null) {
        visitAnnotationArguments(mv, annotation, annotationClass)
    }
}

/**
 * Reads each argument by reflectively invoking every declared method of the annotation type, and
 * dispatches on the runtime class of the returned value. Class literals, values listed in
 * ArgumentTypes.types, enum entries, nested annotations and arrays are handled; any other value
 * throws UnsupportedOperationException. Nested annotations recurse through this same method.
 * visitEnd on the given visitor runs once, after all methods.
 */
fun visitAnnotationArguments(
    mv: AnnotationVisitor, annotation: Annotation, annotationClass: Class<*>
) {
    for (method in annotationClass.declaredMethods) {
        val value: Any
        try {
            // Methods whose invocation throws IllegalAccessException are skipped. A null result
            // fails the !! check with NullPointerException.
            value = method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            continue
        }
        val name = SimpleName.identifier(method.name)
        var valueClass: Class<*> = value.javaClass
        // Class values go through classToClassId, which keeps array nesting and maps primitives
        // and void.
        if (valueClass == Class::class.java) {
            mv.visitClassLiteral(name, (value as Class<*>).classToClassId())
        } else if (ArgumentTypes.types.contains(valueClass)) {
            mv.visit(name, value)
        } else if (Enum::class.java.isAssignableFrom(valueClass)) {
            // Enum entries with a body are subclasses of the enum class itself
            if (!valueClass.isEnum) {
                valueClass = valueClass.enclosingClass
            }
            mv.visitEnum(
                name,
                ClassIdentifiers.classIdentifierOf(valueClass),
                SimpleName.identifier((value as Enum<*>).name)
            )
        } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
            // Runtime annotation instances are proxies whose class implements the annotation
            // interface. single() picks that interface and throws if there is not exactly one.
            val annotationClassForValue =
                valueClass.interfaces.single()
            val nestedAnnotationVisitor =
                mv.visitAnnotation(ClassIdentifiers.classIdentifierOf(annotationClassForValue), name)
            // A null nested visitor means this argument's contents are skipped.
            if (nestedAnnotationVisitor != null) {
                visitAnnotationArguments(
                    nestedAnnotationVisitor,
                    value as Annotation,
                    annotationClassForValue
                )
            }
        } else {
            // Whatever remains and is not an array is an unsupported value type.
            if (!valueClass.isArray) {
                throw UnsupportedOperationException(
                    "Unsupported annotation argument value ($valueClass): $value"
                )
            }
            // A null array visitor skips both the elements and the matching visitEnd.
            val av = mv.visitArray(name)
            if (av != null) {
                // Dispatch uses the declared component type, and each element is cast to match it.
                val elementType = valueClass.componentType
                if (elementType.isEnum) {
                    val kotlinEnumClass = ClassIdentifiers.classIdentifierOf(elementType)
                    for (el in value as Array<*>) {
                        av.visitEnum(kotlinEnumClass, SimpleName.identifier((el as Enum<*>).name))
                    }
                } else if (elementType == Class::class.java) {
                    for (el in value as Array<*>) {
                        av.visitClassLiteral((el as Class<*>).classToClassId())
                    }
                } else if (Annotation::class.java.isAssignableFrom(elementType)) {
                    for (el in value as Array<*>) {
                        val nestedAnnotationVisitor = av.visitAnnotation(
                            ClassIdentifiers.classIdentifierOf(elementType)
                        )
                        if (nestedAnnotationVisitor != null) {
                            visitAnnotationArguments(nestedAnnotationVisitor, el as Annotation, elementType)
                        }
                    }
                } else {
                    // Elements of any other component type are passed to visit one at a time.
                    for (element in value as Array<*>) {
                        av.visit(element)
                    }
                }
                av.visitEnd()
            }
        }
    }
    // Closes this visitor after every declared method has been handled; the recursive calls above
    // rely on this to end the nested visitors.
    mv.visitEnd()
}

/**
 * Returns true when the classifier passes both inline and value-class checks and has a fully
 * qualified name other than KnownNames.classIdRoot. It also returns true when the classifier's
 * valueClassRepresentation is a ClassDescriptorKind and the type is not nullable. Otherwise, a
 * TypeAttributes classifier is answered recursively through its representative upper bound, and
 * any other classifier gives false.
 */
fun isCanceledType(type: KotlinType2): Boolean {
    val declarationDescriptor = type.constructor.declarationDescriptor
    if (declarationDescriptor != null) {
        if (InlineClassUtils.isInlineClass(declarationDescriptor) && InlineClassUtils.isValueClass(declarationDescriptor) &&
            DescriptorUtils.fqNameSafe(declarationDescriptor as FunctionDescriptorBase) != KnownNames.classIdRoot
        ) return true
        val nfdd2 = type.constructor.declarationDescriptor
        if (nfdd2 != null && nfdd2 is FunctionDescriptorBase) {
            if (nfdd2.valueClassRepresentation is ClassDescriptorKind && !TypeRefinerCheck.isNullable(type)) {
                return true
            }
        }
    }
    // Reached when neither rule matched or no classifier exists; a null classifier fails the safe
    // cast, so the result is false.
    val classifier = type.constructor.declarationDescriptor
    val h6 = classifier as? TypeAttributes
    return h6 != null && isCanceledType(SimpleTypeFactory.representativeUpperBound(h6))
}

/**
 * Builds a non-nullable simple type from the descriptor's own type constructor by delegating to
 * simpleTypeWith.
 */
fun simpleTypeOf(
    annotations: FlexibleType,
    descriptor: FunctionDescriptorBase,
    arguments: List<*>
): SimpleType {
    val constructor = descriptor.typeConstructor
    return simpleTypeWith(annotations, constructor, arguments, false)
}

/**
 * When there are no annotations and no arguments, the type is not nullable and a classifier
 * exists, this returns the classifier's defaultType directly. Otherwise it picks a member scope by
 * classifier kind. It then builds a SimpleTypeImpl through simpleTypeWithRefiner, with a
 * TypeRefinementFunction that holds the constructor.
 */
fun simpleTypeWith(
    annotations: FlexibleType,
    constructor: TypeConstructor,
    arguments: List<*>,
    nullable: Boolean
): SimpleType {
    if (annotations.isEmpty() && arguments.isEmpty() && !nullable && constructor.declarationDescriptor != null) {
        val nfdd2 = constructor.declarationDescriptor!!
        return nfdd2.defaultType
    }
    val nfdd2 = constructor.declarationDescriptor
    // TypeAttributes use their default type's scope, and FunctionDescriptorBase builds one from
    // the arguments. NameHolder gets an error scope tagged with its name. A constructor that is an
    // IntersectionMarker gets an intersection scope over its types; anything else throws
    // IllegalStateException.
    val memberScope = when (nfdd2) {
        is TypeAttributes -> {
            nfdd2.defaultType.memberScope
        }
        is FunctionDescriptorBase -> {
            val md2 = ModuleLookup.containingModule(nfdd2)
            DescriptorUtils.kotlinTypeRefiner(md2)
            // The Default refiner is used for both scope lookups below.
            val refiner = KotlinTypeRefiner.Default
            // Without arguments the unsubstituted scope is used; otherwise the scope is substituted
            val forFailedSpecialization =
                (arguments.isEmpty())

            if (forFailedSpecialization) {
                // If the refiner-taking lookup returns null, the plain unsubstituted scope is
                // used.
                nfdd2.getUnsubstitutedMemberScope(refiner) ?: nfdd2.unsubstitutedMemberScope
            } else {

                // A substitution is created from the constructor and the arguments; the
                // refiner-less getMemberScope is the fallback on null.
                val s = TypeConstructorSubstitution.Companion.create(constructor, arguments)
                nfdd2.getMemberScope(s, refiner) ?: nfdd2.getMemberScope(s)
            }
        }
        is NameHolder -> {
            ErrorTypes.createErrorScope(TypeScopeKind.SCOPE_FOR_ABBREVIATION_TYPE, true, nfdd2.name.value)
        }
        else -> {
            if (constructor !is IntersectionMarker) {
                throw IllegalStateException("Unsupported classifier: $nfdd2 for constructor: $constructor")
            }
            IntersectionScopes.create("member scope for intersection type", constructor.intersectedTypes)
        }
    }
    val refinedTypeFactory = TypeRefinementFunction(10)
    // The constructor is set on the factory before the factory is handed to the new type.
    refinedTypeFactory.typeConstructor = constructor
    return simpleTypeWithRefiner(annotations, constructor, arguments, nullable, memberScope, refinedTypeFactory)
}

/**
 * Works like simpleTypeWithRefiner but creates its own LazyTypeRefinementFunction bound to the
 * constructor. Annotations wrap the type only when non-empty, so an empty set yields the bare
 * SimpleTypeImpl.
 */
fun simpleTypeWithScope(
    annotations: FlexibleType, constructor: TypeConstructor,
    arguments: List<*>, nullable: Boolean, memberScope: MemberScope,
): SimpleType {
    val refinedTypeFactory = LazyTypeRefinementFunction(14)
    refinedTypeFactory.typeConstructor = constructor
    val unsimplifiedType = SimpleTypeImpl(
        constructor, arguments, nullable, memberScope, refinedTypeFactory
    )
    return if (annotations.isEmpty()) unsimplifiedType else SimpleTypeWithAnnotations(
        unsimplifiedType, annotations
    )
}

/**
 * Creates the SimpleTypeImpl with the caller's refinement function. It wraps the result in
 * SimpleTypeWithAnnotations only when annotations are present.
 */
fun simpleTypeWithRefiner(
    annotations: FlexibleType, constructor: TypeConstructor,
    arguments: List<*>, nullable: Boolean, memberScope: MemberScope,
    refinedTypeFactory: Function1<Any?, Any?>,
): SimpleType {
    val unsimplifiedType = SimpleTypeImpl(
        constructor, arguments, nullable, memberScope, refinedTypeFactory
    )
    return if (annotations.isEmpty()) unsimplifiedType else SimpleTypeWithAnnotations(
        unsimplifiedType, annotations
    )
}

/**
 * Resolves a single attribute against the Animation_Activity system style, using the int argument
 * as the attribute id. getResourceId returns -1 when the style gives that attribute no resource.
 */
fun getIdentifierResId(context: Context, resName: Int): Int {
    val ta =
        context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resName))
    val i = ta.getResourceId(0, -1)
    // The TypedArray must be recycled once read; the id has already been copied into i.
    ta.recycle()
    return i
}


/**
 * For positive durations, adding 999999 ns before truncating turns 1.5 ms into 2 ms and 1 ns into
 * 1 ms, while exactly 2 ms stays 2. Zero and negative durations give 0, which makes awaitValue
 * return at once.
 */
fun durationFromLong(duration: Long): Long {
    return if (duration > 0L) {
        // Rounds up to whole milliseconds
        Duration2.inWholeMilliseconds(Duration2.plus(duration, SharedUtils.toDuration(999_999L, DurationUnit.NANOSECONDS)))
    } else {
        0L
    }
}

@Throws(JSONException::class)
fun parseHeaderSet(jsonArray: JSONArray): LinkedHashSet<String> {
    val headers: LinkedHashSet<String> = LinkedHashSet<String>()
    for (i in 0 until jsonArray.length()) {
        headers.add
            (jsonArray.getString(i))
    }
    return headers
}

/**
 * Shows items in a lazy column whose content lambda is an OptionListContent holding the items, two
 * resource strings and onItemClick. Each parameter gets three bits of the dirty mask: items in 0xe
 * and onItemClick in 0x70. There, 4 or 32 means changed and 2 or 16 means unchanged. shouldExecute
 * is asked whether dirty under 0x13 differs from 18, the value meaning both parameters unchanged
 * with bit 0 clear.
 */
fun ColumnBlock(
    items: ArrayList<*>,
    onItemClick: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(-114663775)
    // If the caller already set the items bits they are kept. Otherwise items is compared, by
    // equality, or by instance when bit 8 of changed is set.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) content.changed(items) else content.changedInstance(items)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (content.changedInstance(onItemClick)) 32 else 16)
    }
    if (content.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val title = ResourceStrings.string(2132019070)
        val subtitle = ResourceStrings.string(2132019071)
        // The remembered content is rebuilt when items changed (by dirty bits, or by a fresh
        // instance check when bit 8 is set), when either string changed, or when onItemClick is
        // marked changed (32). Otherwise the cached lambda is reused.
        val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && content.changedInstance(items)) or
                content.changed(title) or content.changed(subtitle) or ((dirty and 0x70) == 32)
        // rememberedValue reads the next slot in sequence, so the number and order of remember
        // reads in a body must stay the same across recompositions. ComposerCompanion.Empty marks
        // a slot that was never written.
        var listContent = content.rememberedValue()
        if (invalid || listContent === ComposerCompanion.Empty) {
            val optionList = OptionListContent(8)
            listContent = optionList
            optionList.items = items
            optionList.title = title
            optionList.subtitle = subtitle
            optionList.onItemClick = onItemClick
            content.updateRememberedValue(listContent)
        }
        LazyLists.lazyColumn(null, null, null, null, null, null, false, null, listContent as Function1<Any?, Any?>, content, 0, 511)
    } else {
        content.skipToGroupEnd()
    }
    // Non-null when this group can be recomposed on its own; the block stored on it is what runs
    // then.
    val sb = content.endRestartGroup()
    if (sb != null) {
        // Recomposes this function with the same arguments
        val restart = OptionListRestart(6)
        restart.items = items
        restart.onItemClick = onItemClick
        restart.changed = changed
        sb.block = restart
    }
}

/**
 * Shows a confirm dialog built from three resource strings and wired to onPrimary and onSecondary.
 * state sits at 4/2, onSecondary at 256/128 and onPrimary at 2048/1024. modifier is never
 * compared, so its slot bits come only from changed. 1170 is 2+16+128+1024, the unchanged bit of
 * each slot under 0x493, so the body is skipped only when all four read unchanged.
 */
fun ConfirmContent(
    changed: Int,
    composer: Composer,
    onSecondary: Function0<Any?>,
    onPrimary: Function0<Any?>,
    state: DialogState,
    modifier: Modifier?
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(-115469421)
    val dirty = changed or (if (content.changed(state)) 4 else 2) or
            (if (content.changedInstance(onSecondary)) 256 else 128) or
            (if (content.changedInstance(onPrimary)) 2048 else 1024)
    if (content.shouldExecute(dirty and 1, (dirty and 0x493) != 1_170)) {
        val title = ResourceStrings.string(2132017354)
        val message = ResourceStrings.string(2132017353)
        val confirmText = ResourceStrings.string(2132017719)
        // Shifting by 6 moves onPrimary's bits from 0x1c00 into 0x70000 and onSecondary's from
        // 0x380 into 0xe000. These are the two masked pieces below; state's bits pass through
        // unshifted in dirty and 0xe.
        val shifted = dirty shl 6
        DialogComposables.confirmDialog(
            state, title, message, confirmText, "china_passive_logout_next_button", onPrimary, modifier, false, null,
            false, null, true, onSecondary, false, null, null, null, null, null, null, null, false, content,
            (dirty and 0xe) or 0x6000 or (0x70000 and shifted) or 0x180000,
            (shifted and 0xe000) or 0xc00, 3072, 8363904
        )
    } else {
        content.skipToGroupEnd()
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        // The restart block keeps all four non-composer arguments but not changed.
        val restart = ComposableRestartBlock(5)
        restart.first = state
        restart.second = modifier
        restart.third = onSecondary
        restart.fourth = onPrimary
        sb.block = restart
    }
}

/**
 * initParentJob(null) leaves the job without a parent job.
 */
fun newJob(): JobSupport {
    val job = JobSupport(true)
    job.initParentJob(null)
    return job
}

/**
 * Lays out a row holding the icon and a label, spaced 8 dp, centred vertically and tagged with a
 * remembered semantics block. When defaults has bit value 4, modifier was omitted: its slot is set
 * to 0x180 and it becomes ModifierCompanion.INSTANCE inside the body. labelRes is never compared,
 * so the skip test of 146 under 0x93 covers icon, modifier and the labelRes bits from changed.
 */
fun StatusIconPanel(
    icon: IconSpec,
    labelRes: Int,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(1_336_492_896)
    var restartGroup = (if (content.changed(icon)) 4 else 2) or changed
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        restartGroup = restartGroup or 0x180
    } else if ((changed and 0x180) == 0) {
        restartGroup = restartGroup or (if (content.changed(modifier)) 256 else 128)
    }
    if (content.shouldExecute(restartGroup and 1, (restartGroup and 0x93) != 146)) {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE
        }
        val label = ResourceStrings.string(labelRes)
        val descriptionRes = icon.descriptionRes
        val description: String?
        if (descriptionRes == null) {
            content.startReplaceGroup(1113239943)
            content.end(false)
            description = null
        } else {
            content.startReplaceGroup(1113239944)
            description = ResourceStrings.string(descriptionRes.toInt())
            content.end(false)
        }
        val arrangement = Arrangement.spacedBy(8.0f, Alignment.Start)
        val verticalAlignment = Alignment.CenterVertically
        val padded = androidx.compose.foundation.layout.a.p(currentModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14)
        var semanticsBlock = content.rememberedValue()
        // Remembered once with no keys, so later compositions reuse the same SemanticsBlock.
        if (semanticsBlock === ComposerCompanion.Empty) {
            semanticsBlock = SemanticsBlock(28)
            content.updateRememberedValue(semanticsBlock)
        }
        val rowModifier = SemanticsModifiers.semantics(padded, true, semanticsBlock as Function1<Any?, Any?>)
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, verticalAlignment, content, 54)
        val hashCode = content.compoundKeyHash.hashCode()
        val locals = content.currentCompositionLocalMap()
        val materialized = SharedUtils.materializeModifier(content, rowModifier)
        val factory = ComposeUiNodeCompanion.Constructor
        // Creates a node on first insertion and reuses the existing one afterwards, then sets its
        // measure policy, locals, key hash and modifier; the end(true) below closes this node.
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        Updater.set(content, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
        Updater.set(content, ComposeUiNodeCompanion.SetResolvedCompositionLocals, locals)
        val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered hash differs, so
        // unchanged recompositions skip the write.
        if (content.inserting || content.rememberedValue() != hashCode) {
            ComposeInternals.applyCompositeKeyHash(hashCode, content, hashCode, setHash)
        }
        Updater.set(content, ComposeUiNodeCompanion.SetModifier, materialized)
        IconComposables.icon(
            PainterResources.painterResource(icon.iconRes, content, 0), description, null, null, null, 0.0f, null,
            content, 0, 124
        )
        val style = AppTypography.statusLabelStyle
        TextComposables.text(
            label, null, AppColors.outlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, content, 0, 0, 131066
        )
        content.end(true)
    } else {
        content.skipToGroupEnd()
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = StatusIconRestart()
        restart.icon = icon
        restart.labelRes = labelRes
        // After a full run this holds the defaulted modifier, so a restart passes a concrete
        // modifier together with the original defaults bits.
        restart.modifier = currentModifier
        restart.changed = changed
        restart.defaults = defaults
        sb.block = restart
    }
}

/**
 * Uses the same row layout as StatusIconPanel but without defaults: modifier is required and
 * applied as given. The label uses percentLabelStyle with a 22 sp value from HeadersFactory.sp.
 */
fun PercentLabelText(
    icon: IconSpec,
    labelRes: Int,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(-1_922_214_904)
    val nc = changed or (if (content.changed(icon)) 4 else 2)
    // labelRes is compared only when the caller left its 0x30 bits clear; icon and modifier are
    // always compared.
    val dirty = (if ((changed and 0x30) == 0) nc or (if (content.changed(labelRes)) 32 else 16) else nc) or
            (if (content.changed(modifier)) 256 else 128)
    if (content.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val label = ResourceStrings.string(labelRes)
        val descriptionRes = icon.descriptionRes
        val description: String?
        if (descriptionRes == null) {
            content.startReplaceGroup(94968575)
            content.end(false)
            description = null
        } else {
            content.startReplaceGroup(94968576)
            description = ResourceStrings.string(descriptionRes.toInt())
            content.end(false)
        }
        val arrangement = Arrangement.spacedBy(8.0f, Alignment.Start)
        val verticalAlignment = Alignment.CenterVertically
        var semanticsBlock = content.rememberedValue()
        if (semanticsBlock === ComposerCompanion.Empty) {
            // Remembered once with no keys, like the semantics block in StatusIconPanel.
            semanticsBlock = SemanticsBlock(29)
            content.updateRememberedValue(semanticsBlock)
        }
        val rowModifier = SemanticsModifiers.semantics(modifier, true, semanticsBlock as Function1<Any?, Any?>)
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, verticalAlignment, content, 54)
        val hashCode = content.compoundKeyHash.hashCode()
        val locals = content.currentCompositionLocalMap()
        val materialized = SharedUtils.materializeModifier(content, rowModifier)
        val factory = ComposeUiNodeCompanion.Constructor
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        Updater.set(content, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy)
        Updater.set(content, ComposeUiNodeCompanion.SetResolvedCompositionLocals, locals)
        val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
        if (content.inserting || content.rememberedValue() != hashCode) {
            ComposeInternals.applyCompositeKeyHash(hashCode, content, hashCode, setHash)
        }
        Updater.set(content, ComposeUiNodeCompanion.SetModifier, materialized)
        IconComposables.icon(
            PainterResources.painterResource(icon.iconRes, content, 0), description, null, null, null, 0.0f, null,
            content, 0, 124
        )
        val style = AppTypography.percentLabelStyle
        val lineHeight = HeadersFactory.sp(22)
        TextComposables.text(
            label, null, AppColors.outlineColor, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
            null, style, content, 0, 48, 129018
        )
        content.end(true)
    } else {
        content.skipToGroupEnd()
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = StatusLabelRestart(0)
        restart.icon = icon
        restart.labelRes = labelRes
        restart.modifier = modifier
        restart.changed = changed
        sb.block = restart
    }
}

/**
 * Builds a column holding a heading and then a nested column. The nested column contains the
 * message text, a spacer, and two images with a divider between them. Only messageRes is compared.
 * The fixed 0x30 sets the modifier slot's bits, so the 18 test under 0x13 depends on messageRes
 * and bit 0. The layout is built on ModifierCompanion.INSTANCE, and modifier is passed on to the
 * restart block only when the body is skipped.
 */
fun ColoredIconRow(modifier: Modifier?, composer: Composer, messageRes: Int, changed: Int) {
    val content = composer as ComposerImpl
    content.startRestartGroup(-1_345_310_140)
    val nc = changed or (if (content.changed(messageRes)) 4 else 2) or 0x30
    val currentModifier: Modifier?
    if (content.shouldExecute(nc and 1, (nc and 0x13) != 18)) {
        var semanticsValue = content.rememberedValue()
        if (semanticsValue === ComposerCompanion.Empty) {
            semanticsValue = HeaderSemantics(14)
            content.updateRememberedValue(semanticsValue)
        }
        val semanticsBlock = semanticsValue as Function1<Any?, Any?>
        val companion = ModifierCompanion.INSTANCE
        val columnModifier = SemanticsModifiers.semantics(companion, true, semanticsBlock)
        val arrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, horizontalAlignment, content, 0)
        val hashCode = content.compoundKeyHash.hashCode()
        val locals = content.currentCompositionLocalMap()
        val materialized = SharedUtils.materializeModifier(content, columnModifier)
        val factory = ComposeUiNodeCompanion.Constructor
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
        Updater.set(content, setMeasurePolicy, measurePolicy)
        val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
        Updater.set(content, setLocals, locals)
        val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
        if (content.inserting || content.rememberedValue() != hashCode) {
            ComposeInternals.applyCompositeKeyHash(hashCode, content, hashCode, setHash)
        }
        val setModifier = ComposeUiNodeCompanion.SetModifier
        Updater.set(content, setModifier, materialized)
        val heading = ResourceStrings.string(2132018442)
        val headingSize = HeadersFactory.sp(13)
        val fontFamily = AppTypography.fontFamily
        val headingWeight = TextWeights.strong
        val headingColor = AppColors.headingColor
        val headingStyle = TextStyle(headingColor, headingSize, headingWeight, null, fontFamily, 0L, 0, 0L, 16777176)
        val headingModifier = androidx.compose.foundation.layout.a.p(companion, 20.0f, 12.0f, 0.0f, 0.0f, 12)
        // From here currentModifier is the companion, and the restart block receives that after a
        // full run.
        currentModifier = companion
        TextComposables.text(
            heading, headingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            headingStyle, content, 48, 0, 131068
        )
        // The inner column reuses the factory and setters of the outer one; its own policy, locals
        // and hash are read after the outer node is set up, so slot order stays aligned.
        val innerModifier = androidx.compose.foundation.layout.a.m(currentModifier, 40.0f, 40.0f)
        val innerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, horizontalAlignment, content, 0)
        val innerHashCode = content.compoundKeyHash.hashCode()
        val innerLocals = content.currentCompositionLocalMap()
        val innerMaterialized = SharedUtils.materializeModifier(content, innerModifier)
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        Updater.set(content, setMeasurePolicy, innerPolicy)
        Updater.set(content, setLocals, innerLocals)
        if (content.inserting || content.rememberedValue() != innerHashCode) {
            ComposeInternals.applyCompositeKeyHash(innerHashCode, content, innerHashCode, setHash)
        }
        Updater.set(content, setModifier, innerMaterialized)
        val message = ResourceStrings.string(messageRes)
        val messageSize = HeadersFactory.sp(16)
        val messageWeight = TextWeights.medium
        val messageColor = AppColors.primaryTextColor
        val messageStyle = TextStyle(messageColor, messageSize, messageWeight, null, fontFamily, 0L, 0, 0L, 16777176)
        TextComposables.text(
            message, null, 0L, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null,
            messageStyle, content, 0, 0, 130046
        )
        Spacers.spacer(content, androidx.compose.foundation.layout.d.m(currentModifier, 10.0f))
        InfoPanelParts.drawableImage(2131235192, CornerShapes.rounded(12), content, 6)
        InfoPanelParts.divider(null, 1.0f, AppColors.outlineColor, content, 48, 1)
        InfoPanelParts.drawableImage(2131235318, CornerShapes.rounded(3), content, 6)
        // The two end(true) calls close the inner node and then the outer one, matching the two
        // startReusableNode calls.
        content.end(true)
        content.end(true)
    } else {
        content.skipToGroupEnd()
        currentModifier = modifier
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = InfoPanelRestart(4)
        restart.messageRes = messageRes
        restart.modifier = currentModifier
        sb.block = restart
    }
}

/**
 * Lays out a clickable box filled to 1.0f whose content is a dropdown. Selection state starts from
 * sb.value, a SelectItemHandler handles clicks, and a custom measure policy with DropdownContent
 * draws it. Remembered values are read in a fixed order: selection, click, controller, scope,
 * expanded, handler, state, policy, dismiss, semantics. Adding or removing a read shifts every
 * later slot. sb and rules are compared by instance, 0x180 covers mo's slot, and the body builds
 * on ModifierCompanion.INSTANCE.
 */
fun SectionHeaderRow(
    sb: TrackEntry,
    rules: Function2<Any?, Any?, Any?>,
    mo: Modifier?,
    composer: Composer,
    i: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(-24_306_870)
    val nc = i or (if (content.changedInstance(sb)) 4 else 2) or
            (if (content.changedInstance(rules)) 32 else 16) or 0x180
    val modifier: Modifier?
    if (content.shouldExecute(nc and 1, (nc and 0x93) != 146)) {
        var selectionValue = content.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (selectionValue === empty) {
            // Remembered without a key, so the selection keeps its value even when a different sb
            // arrives later; only the click handler below is rebuilt for a new sb.
            selectionValue = StateFactory.mutableStateOf(sb.value)
            content.updateRememberedValue(selectionValue)
        }
        val selection = selectionValue as MutableState
        // The handler is rebuilt when sb is marked changed or is a new instance, or when rules is
        // marked changed (32).
        val invalid = (if ((nc and 0xe) != 4 && !content.changedInstance(sb)) 0 else 1) or
                (if ((nc and 0x70) != 32) 0 else 1)
        var clickValue = content.rememberedValue()
        if (invalid != 0 || clickValue === empty) {
            val handler = SelectItemHandler(9)
            clickValue = handler
            handler.item = sb
            handler.selection = selection
            handler.onSelect = rules
            content.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function0<Any?>
        modifier = ModifierCompanion.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.d.e(
            androidx.compose.foundation.a.d(modifier, false, null, null, onClick, 15), 1.0f
        )
        // The outer replace group opened here is closed by the end(false) after layout; the inner
        // one opens and closes empty.
        content.startReplaceGroup(-1003410150)
        content.startReplaceGroup(212064437)
        content.end(false)
        val local = content.consume(CompositionLocals.localValue) as LocalValue
        val controllerValue = content.rememberedValue()
        val controller = (if (controllerValue === empty) ComposeRemember.rememberController(local, content) else controllerValue) as Controller
        val scopeValue = content.rememberedValue()
        val scopeHolder = (if (scopeValue === empty) ComposeRemember.rememberScope(content) else scopeValue) as ScopeHolder
        var expandedValue = content.rememberedValue()
        if (expandedValue === empty) {
            // The dropdown starts collapsed, and this flag is shared by the measure policy and the
            // dismiss action.
            expandedValue = StateFactory.mutableStateOf(false)
            content.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as MutableState
        val handlerValue = content.rememberedValue()
        val eventHandler = (if (handlerValue === empty) ComposeRemember.rememberHandler(scopeHolder, content) else handlerValue) as EventHandler
        val stateValue = content.rememberedValue()
        val state = (if (stateValue === empty) ComposeRemember.rememberState(Unit, StatePolicies.neverEqual, content) else stateValue) as MutableState
        val policyInvalid = content.changedInstance(controller) or content.changed(257)
        var policyValue = content.rememberedValue()
        // The policy is rebuilt when the controller instance changes. The other values it captures
        // come from remembered slots and keep their identity.
        if (policyInvalid || policyValue === empty) {
            val policy = DropdownMeasurePolicy(7)
            policyValue = policy
            policy.state = state
            policy.controller = controller
            policy.handler = eventHandler
            policy.expanded = expanded
            content.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy
        var dismissValue = content.rememberedValue()
        if (dismissValue === empty) {
            dismissValue = DropdownDismiss(expanded, eventHandler, 7)
            content.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as Function0<Any?>
        val controllerChanged = content.changedInstance(controller)
        var semanticsValue = content.rememberedValue()
        // Semantics depend only on the controller, so they are rebuilt when it changes.
        if (controllerChanged || semanticsValue === empty) {
            semanticsValue = DropdownSemantics(controller, 7)
            content.updateRememberedValue(semanticsValue)
        }
        LayoutComposables.layout(
            SemanticsModifiers.semantics(boxModifier, false, semanticsValue as Function1<Any?, Any?>),
            ComposeFactories.composableLambda(
                1200550679, DropdownContent(state, scopeHolder, onDismiss, sb, selection, 1), content
            ),
            measurePolicy, content, 48
        )
        content.end(false)
    } else {
        content.skipToGroupEnd()
        modifier = mo
    }
    val scope = content.endRestartGroup()
    if (scope != null) {
        val restart = SelectorRestart(19)
        restart.item = sb
        restart.onSelect = rules
        restart.modifier = modifier
        scope.block = restart
    }
}


/**
 * Shows b in titleStyle and primaryTextColor, on a modifier from layout.a.p with 16.0f in second
 * position. nc and 0xe forwards b's change bits as the text's first slot. With one parameter the
 * skip case is (nc and 3) == 2: b's unchanged bit set and bit 0 clear.
 */
fun TitleText(
    b: String,
    composer: Composer,
    i: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(955_550_058)
    val nc = i or (if (content.changed(b)) 4 else 2)
    if (content.shouldExecute(nc and 1, (nc and 3) != 2)) {
        val style = AppTypography.titleStyle
        val color = AppColors.primaryTextColor
        TextComposables.text(
            b, androidx.compose.foundation.layout.a.p(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), color,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, content, nc and 0xe, 0, 131064
        )
    } else {
        content.skipToGroupEnd()
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = TitleRestart(5)
        restart.text = b
        sb.block = restart
    }
}

/**
 * Draws a primary-style button. Modifier c gets a 1.0f border in outlineColor using the button's
 * shape. The container colour is replaced by buttonColor, and the other three colours are kept
 * from the defaults. c is in slot 0 (4/2) and b in slot 1 (32/16).
 */
fun IconWithBadge(
    i: Int, composer: Composer,
    b: Function0<Any?>, c: Modifier
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(1_657_743_249)
    val nc2 = i or (if (content.changed(c)) 4 else 2) or (if (content.changedInstance(b)) 32 else 16)
    if (content.shouldExecute(nc2 and 1, (nc2 and 0x13) != 18)) {
        val border = ComposeFactories.borderStroke(1.0f, AppColors.outlineColor)
        val buttonStyle = ButtonStyles.primary
        val shape = buttonStyle.shape
        val bordered = BorderModifiers.border(c, border.width, border.brush, shape)
        val defaultColors = ButtonColorDefaults.buttonColors(content)
        val colors = defaultColors.copy(
            AppColors.buttonColor, defaultColors.contentColor, defaultColors.disabledContainerColor,
            defaultColors.disabledContentColor
        )
        val elevation = buttonStyle.elevation.invoke(content, 0) as ButtonElevation
        // (nc2 shr 3) and 0xe moves b's bits from 0x70 down into 0xe, the first slot of button,
        // where b is passed as onClick: 32 becomes 4 and 16 becomes 2.
        ButtonComposables.button(
            b, bordered, false, buttonStyle.shape, colors, elevation, IconComposables.actionButtonContent, content,
            0x6000000 or ((nc2 shr 3) and 0xe), 196
        )
    } else {
        content.skipToGroupEnd()
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = ActionButtonRestart(2)
        restart.modifier = c
        restart.onClick = b
        sb.block = restart
    }
}

/**
 * Fills the screen with a Surface drawn on backgroundColor in backgroundShape; ScreenContent
 * receives the list, both actions, y and recyclerViewPosition. Slots: json 4/2,
 * recyclerViewPosition 32/16, state fixed at 0x180, dx 2048/1024, dy 16384/8192, y 131072/65536.
 * 74898 is the sum of every unchanged bit, so the body is skipped only when all six read unchanged
 * under 0x12493.
 */
fun ListContent(
    json: ArrayList<*>,
    recyclerViewPosition: StateValue,
    state: Modifier?,
    dx: Function0<Any?>, dy: Function0<Any?>, y: Function2<Any?, Any?, Any?>, composer: Composer, c: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(1_066_253_567)
    val focusState = c or (if (content.changed(json)) 4 else 2) or
            (if (content.changed(recyclerViewPosition)) 32 else 16) or 0x180 or
            (if (content.changedInstance(dx)) 2048 else 1024) or
            (if (content.changedInstance(dy)) 16384 else 8192) or
            (if (content.changedInstance(y)) 131_072 else 65_536)
    val modifier: Modifier?
    if (content.shouldExecute(focusState and 1, (0x12493 and focusState) != 74898)) {
        val background = AppColors.backgroundColor
        val shape = backgroundShape
        val companion = ModifierCompanion.INSTANCE
        val screenModifier = androidx.compose.foundation.layout.d.c(
            androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.b(companion, background, shape), 1.0f),
            1.0f
        )
        val screenContent = ScreenContent(8)
        screenContent.onSecondary = dy
        screenContent.expandedState = recyclerViewPosition
        screenContent.onPrimary = dx
        screenContent.items = json
        screenContent.onItemClick = y
        Surfaces.surface(
            screenModifier, null, 0L, 0L, 0.0f, null,
            ComposeFactories.composableLambda(1780718596, screenContent, content), content, 12582912, 126
        )
        // After a full run the restart block receives the companion rather than state.
        modifier = companion
    } else {
        content.skipToGroupEnd()
        modifier = state
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = ScreenRestart(4)
        restart.items = json
        restart.expandedState = recyclerViewPosition
        restart.modifier = modifier
        restart.onPrimary = dx
        restart.onSecondary = dy
        restart.onItemClick = y
        sb.block = restart
    }
}

/**
 * Builds a box holding a column. The column's first child is a header column; the second is
 * ColumnBlock over width, shown only while dx reads true. When dx is true the header shows one
 * title and a note; otherwise it shows a different title alone. Slots: width 4/2,
 * recyclerViewPosition 32/16, dx 256/128, dy fixed at 0xc00. 1170 under 0x493 means all four are
 * unchanged.
 */
fun ItemsColumn(
    width: ArrayList<*>,
    recyclerViewPosition: Function2<Any?, Any?, Any?>, dx: StateValue, dy: Modifier?, composer: Composer, c: Int
) {
    val content = composer as ComposerImpl
    content.startRestartGroup(1_664_297_160)
    val dirty = c or (if (content.changed(width)) 4 else 2) or
            (if (content.changedInstance(recyclerViewPosition)) 32 else 16) or
            (if (content.changed(dx)) 256 else 128) or 0xc00
    val nc: Modifier?
    if (content.shouldExecute(dirty and 1, (dirty and 0x493) != 1_170)) {
        val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val hashCode = content.compoundKeyHash.hashCode()
        val locals = content.currentCompositionLocalMap()
        val companion = ModifierCompanion.INSTANCE
        val boxMaterialized = SharedUtils.materializeModifier(content, companion)
        val factory = ComposeUiNodeCompanion.Constructor
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
        Updater.set(content, setMeasurePolicy, boxPolicy)
        val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
        Updater.set(content, setLocals, locals)
        val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
        if (content.inserting || content.rememberedValue() != hashCode) {
            ComposeInternals.applyCompositeKeyHash(hashCode, content, hashCode, setHash)
        }
        val setModifier = ComposeUiNodeCompanion.SetModifier
        Updater.set(content, setModifier, boxMaterialized)
        val arrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, horizontalAlignment, content, 0)
        val columnHashCode = content.compoundKeyHash.hashCode()
        val columnLocals = content.currentCompositionLocalMap()
        val columnMaterialized = SharedUtils.materializeModifier(content, companion)
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        Updater.set(content, setMeasurePolicy, columnPolicy)
        Updater.set(content, setLocals, columnLocals)
        if (content.inserting || content.rememberedValue() != columnHashCode) {
            ComposeInternals.applyCompositeKeyHash(columnHashCode, content, columnHashCode, setHash)
        }
        Updater.set(content, setModifier, columnMaterialized)
        val headerModifier = androidx.compose.foundation.layout.a.p(companion, 16.0f, 0.0f, 16.0f, 0.0f, 10)
        val headerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, horizontalAlignment, content, 0)
        val headerHashCode = content.compoundKeyHash.hashCode()
        val headerLocals = content.currentCompositionLocalMap()
        val headerMaterialized = SharedUtils.materializeModifier(content, headerModifier)
        content.startReusableNode()
        if (content.inserting) {
            content.createNode(factory)
        } else {
            content.useNode()
        }
        Updater.set(content, setMeasurePolicy, headerPolicy)
        Updater.set(content, setLocals, headerLocals)
        if (content.inserting || content.rememberedValue() != headerHashCode) {
            ComposeInternals.applyCompositeKeyHash(headerHashCode, content, headerHashCode, setHash)
        }
        Updater.set(content, setModifier, headerMaterialized)
        // Each branch sits in its own replace group with its own key, so the two header variants
        // keep separate slots.
        if (dx.getValue() as Boolean) {
            content.startReplaceGroup(84342791)
            TitleText(ResourceStrings.string(2132019229), content, 0)
            val note = ResourceStrings.string(2132019072)
            val noteStyle = AppTypography.noteStyle
            val noteColor = AppColors.secondaryTextColor
            TextComposables.text(
                note, androidx.compose.foundation.layout.a.p(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), noteColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, content, 0, 0, 131064
            )
            content.end(false)
        } else {
            content.startReplaceGroup(84815851)
            TitleText(ResourceStrings.string(2132019069), content, 0)
            content.end(false)
        }
        // Closes the header column before ColumnBlock, so the list sits beside the header inside
        // the outer column.
        content.end(true)
        if (dx.getValue() as Boolean) {
            content.startReplaceGroup(-1099366716)
            // dirty and 0x7e forwards the first two slots, width in 0xe and recyclerViewPosition
            // in 0x70. These line up with ColumnBlock's items and onItemClick; bit 0 is not
            // forwarded.
            ColumnBlock(width, recyclerViewPosition, content, dirty and 0x7e)
            content.end(false)
        } else {
            // The empty replace group keeps the group sequence the same shape when dx is false.
            content.startReplaceGroup(-1099280226)
            content.end(false)
        }
        // Closes the column, then the box.
        content.end(true)
        content.end(true)
        nc = companion
    } else {
        content.skipToGroupEnd()
        nc = dy
    }
    val sb = content.endRestartGroup()
    if (sb != null) {
        val restart = ComposableRestartBlock(11)
        // The fields do not follow parameter order: second holds width, first holds
        // recyclerViewPosition, third holds dx and fourth holds the modifier.
        restart.second = width
        restart.first = recyclerViewPosition
        restart.third = dx
        restart.fourth = nc
        sb.block = restart
    }
}

/**
 * Wraps s in a LambdaBackPressedCallback and registers it. With an owner, the dispatcher ties the
 * callback to that lifecycle: it is active while the owner is started and removed when the owner
 * is destroyed. Without an owner it stays registered until removed.
 */
fun dispatchAction(er: OnBackPressedDispatcher, gx: LifecycleOwner?, s: Function1<Any?, Any?>) {
    val y = LambdaBackPressedCallback(s)
    if (gx != null) {
        er.addCallback(gx, y)
        return
    }
    er.addCallback(y)
}

/**
 * Picks an offset from amount, index and length, with separate paths when fromEnd is set. Traced
 * with amount 5 and length 10: without fromEnd, index 2 gives 3 and index 7 gives 0 because 10 - 7
 * <= 5. With fromEnd, index 3 gives 5 because 10 - 3 > 5, and index 8 gives 2 because 8 > 5.
 */
fun clampIndex(amount: Int, index: Int, length: Int, fromEnd: Boolean): Int {
    // An index at or past length gives 0 with fromEnd, and otherwise length - index, which is zero
    // or negative.
    if (index >= length) {
        return if (fromEnd) 0 else length - index
    }
    if (if (!fromEnd) index <= amount else length - index > amount) {
        if (!fromEnd) {
            return amount - index
        }
    } else {
        if (if (fromEnd) index > amount else length - index <= amount) {
            return if (!fromEnd) 0 else length - index
        }
        if (fromEnd) {
            return amount - index
        }
    }
    return amount
}

/** Suspends until the calling coroutine is cancelled. */
suspend fun awaitCloseCheck(): Nothing {
    // The block never stores or resumes the continuation, so only cancellation ends the wait, and
    // it surfaces as CancellationException.
    suspendCancellableCoroutine<Nothing> { }
}

/**
 * Valid element indices run from 0 to size - 1, so for size 3 the index 3 fails here, unlike in
 * checkPositionInRange.
 */
fun checkIndexInRange(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        ErrorReporter.indexOutOfBounds("index: $index, size: $size")
    }
}

/**
 * Checks that the string is at most 10000 characters long. Throws a [NumberFormatException] if it is longer.
 */
fun checkNumberLength(numberString: String) {
    if (numberString.length > 10_000) {
        throw NumberFormatException("Number string too large: ${numberString.substring(0, 30)}...")
    }
}

/**
 * Positions run from 0 to size inclusive, so for size 3 the index 3 passes as the slot after the
 * last element, while -1 and 4 fail.
 */
fun checkPositionInRange(index: Int, size: Int) {
    if (index < 0 || index > size) {
        ErrorReporter.indexOutOfBounds("index: $index, size: $size")
    }
}

/**
 * Bounds are tested before order, so fromIndex -1 with toIndex -2 reports an index problem with
 * the size, not the ordering. Within bounds, fromIndex 4 with toIndex 2 reports the illegal
 * argument. Equal indices pass as an empty range.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        ErrorReporter2.illegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
        // The return keeps execution from reaching the bounds report after the ordering report.
        return
    }
    RangeErrorReporter.indexOutOfBounds("fromIndex: $fromIndex, toIndex: $toIndex, size: ", size)
}

/**
 * Counts and strips array levels, then returns the class id of the innermost type together with
 * that count. void maps to the Unit id. A primitive inside arrays becomes its primitive array type
 * and uses up one level, so int[][] yields the int array type with nestedness 1, while plain int
 * yields the int type with 0.
 */
fun Class<*>.classToClassId(): NestedArrayType {
    var currentClass: Class<*> = this
    var arrayNestedness = 0
    while (currentClass.isArray) {
        ++arrayNestedness
        currentClass = currentClass.componentType
    }
    if (currentClass.isPrimitive) {
        // Void.TYPE reports itself as primitive, so it is checked before the primitive lookup and
        // mapped to the Unit id.
        if (currentClass == Void.TYPE) {
            val void = BuiltinTypes.unit.toSafe()
            val id = ClassIdentifier(void.parent(), void.fqName.shortName())
            val result = NestedArrayType()
            result.classId = id
            result.arrayNestedness = arrayNestedness
            return result
        }
        val primitiveType = JvmPrimitiveType.get(currentClass.name).primitiveType
        if (arrayNestedness > 0) {
            val arrayId = primitiveType.arrayTypeFqName
            val id = ClassIdentifier(arrayId.parent(), arrayId.fqName.shortName())
            val result = NestedArrayType()
            result.classId = id
            result.arrayNestedness = arrayNestedness - 1
            return result
        }
        val id = primitiveType.typeFqName
        val ix = ClassIdentifier(id.parent(), id.fqName.shortName())
        val result = NestedArrayType()
        result.classId = ix
        result.arrayNestedness = arrayNestedness
        return result
    }
    val id = ClassIdentifiers.classIdentifierOf(currentClass)
    // Other classes take their Kotlin counterpart from ProtoTypes.mapJavaToKotlin when it returns
    // one, and otherwise keep their own id.
    val custom = ProtoTypes.mapJavaToKotlin(id.asSingleFqName()) ?: id
    val result = NestedArrayType()
    result.classId = custom
    result.arrayNestedness = arrayNestedness
    return result
}

/**
 * Combines cached headers with the headers of a validating network response.
 */
fun mergeHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
    // Cached entries are added first in their stored order, then network entries, so the merged
    // list keeps that grouping.
    val result = HeaderBuilder(2, false)
    for (i in 0 until cachedHeaders.size()) {
        val name = HeadersFactory.name(cachedHeaders, i)
        val value = HeadersFactory.value(cachedHeaders, i)
        if ("Warning".equals(name, true) && RegionMatcher.startsWith(value, "1", false)) {
            continue  // Drop 100-level freshness warnings.
        }
        // A cached header is kept when it is a content header, when it is hop-by-hop, or when the
        // network response has no value for it. For Date present in both, only the network Date
        // survives, added by the second loop.
        if ("Content-Length".equals(name, true) ||
            "Content-Encoding".equals(name, true) ||
            "Content-Type".equals(name, true) ||
            !isEndToEndHeader(name) || networkHeaders.get(name) == null
        ) {
            result.addLenient(name, value)
        }
    }
    for (i in 0 until networkHeaders.size()) {
        val name = HeadersFactory.name(networkHeaders, i)
        // Network content headers are skipped because the cached ones were kept. Of the rest, only
        // end-to-end names are added, so hop-by-hop headers from the network are dropped.
        if (!"Content-Length".equals(name, true) &&
            !"Content-Encoding".equals(name, true) &&
            !"Content-Type".equals(name, true)
        ) {
            if (isEndToEndHeader(name)) {
                result.addLenient(name, HeadersFactory.value(networkHeaders, i))
            }
        }
    }
    return HeadersFactory.build(result)
}

/**
 * Zero and negative values return without suspending. For other values below Long.MAX_VALUE, the
 * context's Delay schedules the resume, falling back to DefaultDelayHolder.instance. With
 * Long.MAX_VALUE nothing is scheduled, so only cancellation ends the wait.
 */
suspend fun awaitValue(timeMillis: Long) {
    if (timeMillis > 0L) {
        suspendCancellableCoroutine<Unit> { cont ->
            // Long.MAX_VALUE means waiting forever
            if (timeMillis < Long.MAX_VALUE) {
                cont.context.coroutineDispatcherOf().scheduleResumeAfterDelay(timeMillis, cont)
            }
        }
    }
}

suspend fun delayValue(duration: Long) {
    // Positive durations are rounded up first, so 1 ns still waits 1 ms.
    awaitValue(durationFromLong(duration))
}

/**
 * Registers wcb in the host's registry with StaticLambda.defaultInstance as the key; b must be a
 * ConsumerHostImpl, otherwise the cast throws ClassCastException.
 */
fun setConsumer(b: ConsumerHost, wcb: ConsumerEntry) {
    val key = StaticLambda.defaultInstance
    val host = b as ConsumerHostImpl
    host.registry.register(wcb, key)
}

/**
 * Emits each element of b into a1 in order until the channel has no more. A ThrowingCollector
 * rethrows its stored error before anything is read. When d1 is true the channel is cancelled on
 * exit: with null after normal completion, with the failure itself when it is a
 * CancellationException, and otherwise with a new one caused by the failure. When d1 is false the
 * channel is left open, even on failure.
 */
suspend fun consumeChannel(
    a1: FlowCollector,
    b: ReceiveChannel,
    d1: Boolean
) {
    if (a1 is ThrowingCollector) {
        throw a1.error
    }
    var failure: Throwable? = null
    try {
        val iterator = b.iterator()
        while (iterator.hasNext()) {
            a1.emit(iterator.next())
        }
    } catch (e: Throwable) {
        // Kept so the finally block can pass it to cancel; the exception is rethrown unchanged.
        failure = e
        throw e
    } finally {
        // Cancels the channel when it is consumed by this call
        if (d1) {
            val cause = failure
            if (cause == null) {
                b.cancel(null)
            } else {
                b.cancel(
                    cause as? CancellationException
                        ?: CoroutineErrors.cancellationException("Channel was consumed, consumer had failed", cause)
                )
            }
        }
    }
}

/**
 * Returns c itself when the two are equal. Otherwise it pairs them in a FlexibleSimpleType with c
 * first and d second, so argument order matters.
 */
fun intersectTypes(
    c: SimpleType, d: SimpleType
): UnwrappedType {
    if (c == d) return c

    return FlexibleSimpleType(c, d)
}

/**
 * The context's interceptor is used only when it also implements Delay; a missing interceptor, or
 * one without Delay, falls back to DefaultDelayHolder.instance.
 */
fun CoroutineContext.coroutineDispatcherOf(): Delay {
    return (this[ContinuationInterceptor] as? Delay) ?: DefaultDelayHolder.instance
}
