/*
 * Gathers unrelated static helpers: Bluetooth GATT logging that masks addresses and values
 * according to Logger4.SETTINGS, Kotlin metadata reflection, accessibility semantics checks,
 * Compose screens and rows, flow and saved-state helpers, and small byte, number and string
 * routines. Reflection runs from createKClassHolder through loadClassOrNull and
 * parseClassIdOrDefault into ClassLoading, while toAnnotation and argumentValue call each other
 * for nested annotations and arrays. Every Compose function opens a restart group, folds each
 * parameter's change state into a dirty bitmask, runs or skips its body, and then stores its
 * arguments so the same call can be replayed. ShowSettingsPanel chooses between two panels, and
 * both stack ShowCheckRow rows.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Layout;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.R;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds static helpers plus three fragment callbacks with empty bodies; because the class is
 * abstract, those callbacks only run on a subclass instance.
 */
public abstract class BleFormatter {
    public static final int ZERO;
    /**
     * Uppercase hexadecimal digits, indexed by a nibble value from 0 to 15; bytesToHexString reads
     * from this table.
     */
    public static final char[] HEX_DIGITS;
    public static final ValueHolder DEFAULT_HOLDER;
    public static final ComposeLambda NO_OP_LAMBDA;
    public static final ComposeLambda NO_ACTION_LAMBDA;
    public static final ComposeLambda EMPTY_LAMBDA;
    /**
     * Shared zero-length arrays; having no elements, one instance can serve every caller.
     */
    public static final int[] EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY;
    public static final Object[] EMPTY_OBJECT_ARRAY;
    public static final IconPair ICON_A;
    public static final IconPair ICON_B;
    public static final IconPair ICON_C;
    public static final IconPair ICON_D;
    public static final IconPair ICON_E;
    /**
     * createSavedStateHandle reads the saved-state registry owner from the creation extras under
     * this key.
     */
    public static final KeySpec DEFAULT_KEY_SPEC;
    /**
     * createSavedStateHandle reads the view-model store owner from the creation extras under this
     * key.
     */
    public static final BufferFactory EMPTY_BUFFER_FACTORY;
    /**
     * createSavedStateHandle reads the default-arguments Bundle from the creation extras under
     * this key.
     */
    public static final BufferFactoryTwo DEFAULT_BUFFER_FACTORY;
    public static final String[] RESERVED_EVENT_NAMES;
    public static final String[] RESERVED_PARAM_NAMES;

    /**
     * Builds a JSON path that starts at "$", reading the first kindsCount entries of the three
     * parallel arrays. For kinds [1, 3], indices [2, 0] and names [null, "id"] the result is
     * "$[2].id". Kinds outside 1 to 5 add nothing. All three arrays must hold at least kindsCount
     * entries, or the read fails with an index exception.
     */
    public static String buildJsonPath(int kindsCount, int[] kinds, int[] indices, String[] names) {
        StringBuilder path = new StringBuilder("$");
        for (int i = 0; i < kindsCount; i++) {
            int kind = kinds[i];
            // Kinds 1 and 2 both render as a bracketed index, and the names array is not read for
            // them.
            if (kind == 1 || kind == 2) {
                path.append('[').append(indices[i]).append(']');
            } else if (kind == 3 || kind == 4 || kind == 5) {
                // The dot is written before the null check, so a kind 3 to 5 entry with no name
                // still leaves a bare "." in the path.
                path.append('.');
                String name = names[i];
                if (name != null) {
                    path.append(name);
                }
            }
        }
        return path.toString();
    }

    /**
     * Splits a slash-separated class name into a dot-separated package and a relative name. The
     * position of the first '`' (or the string length when there is none) is passed to the
     * last-'/' search as its bound. For "kotlin/collections/Map.Entry" the package becomes
     * "kotlin.collections" and the relative part becomes "Map.Entry". Backticks are removed from
     * the relative part only.
     */
    public static ClassIdentifier parseClassId(String input, boolean isLocal) {
        int boundary = StringSearch.indexOf('`', 0, 6, input);
        if (boundary == -1) {
            boundary = input.length();
        }

        int lastSlash = StringSearch.lastIndexOf(input, boundary, 4, "/");
        String packagePart;
        String relativePart;
        if (lastSlash == -1) {
            packagePart = "";
            // With no '/', the package is empty and the whole input, minus its backticks, becomes
            // the relative name.
            relativePart = RegionMatcher.replace(input, "`", "");
        } else {
            packagePart = input.substring(0, lastSlash).replace('/', '.');
            relativePart = RegionMatcher.replace(input.substring(lastSlash + 1), "`", "");
        }

        return new ClassIdentifier(new QualifiedName(packagePart), new QualifiedName(relativePart), isLocal);
    }

    /**
     * Parses a metadata class name such as ".a/b/C". A leading '.' sets the local flag and is
     * dropped. The text before the last '/' becomes the package, with '/' turned into '.', and the
     * text after it becomes the relative name. That example yields local true, package "a.b" and
     * name "C". Without any '/', the package is empty and the whole remaining string is the name,
     * because substringAfterLast receives the input itself as its fallback.
     */
    public static final ClassIdentifier parseClassIdOrDefault(String input) {
        boolean isLocal = RegionMatcher.startsWith(input, ".", false);
        if (isLocal) {
            input = input.substring(1);
        }

        int lastSlash;
        return new ClassIdentifier(
                new QualifiedName(Objects.requireNonNull(((lastSlash = StringSearch.lastIndexOfChar('/', 0, 6, input)) == -1
                        ? "" : input.substring(0, lastSlash)).replace('/', '.'))),
                new QualifiedName(StringSearch.substringAfterLast('/', input, input)),
                isLocal
        );
    }

    /**
     * Uses the qualified name's parent as the package and its last short name as the class name.
     */
    public static ClassIdentifier rootClassId(QualifiedName name) {
        return new ClassIdentifier(name.parent(), name.unsafeName.shortName());
    }

    /**
     * Maps metadata visibility onto member visibility. PRIVATE and PRIVATE_TO_THIS both collapse
     * into PRIVATE. LOCAL has no counterpart, so it leaves the switch and the method returns null;
     * callers must handle a null result for local declarations. Any other constant throws
     * NoWhenBranchMatchedException.
     */
    public static final MemberVisibility toVisibility(MetadataVisibility visibility) {
        switch (visibility) {
            case INTERNAL:
                return MemberVisibility.INTERNAL;
            case PRIVATE:
            case PRIVATE_TO_THIS:
                return MemberVisibility.PRIVATE;
            case PROTECTED:
                return MemberVisibility.PROTECTED;
            case PUBLIC:
                return MemberVisibility.PUBLIC;
            case LOCAL:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Maps each of the three variances one to one; a constant outside them throws
     * NoWhenBranchMatchedException.
     */
    public static final Variance2 toVariance(MetadataVariance variance) {
        switch (variance) {
            case IN:
                return Variance2.IN;
            case OUT:
                return Variance2.OUT;
            case INVARIANT:
                return Variance2.INVARIANT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Rebuilds a runtime annotation instance from metadata. It loads the annotation class by its
     * metadata name, converts every argument with argumentValue, and hands the class together with
     * the name-to-value map to Classifier.createAnnotation. If the class cannot be loaded, a
     * ReflectionError naming it is raised.
     */
    public static final Annotation toAnnotation(AnnotationValue annotationValue, ClassLoader loader) {
        String className = annotationValue.className;
        Class annotationClass = ClassLoading.loadClass(loader, parseClassIdOrDefault(className), 0);
        if (annotationClass == null) {
            throw new ReflectionError("Annotation class not found: ".concat(className));
        }
        Map arguments = annotationValue.arguments;
        // A LinkedHashMap pre-sized from the argument count keeps the arguments in their metadata
        // order and avoids rehashing while it fills.
        Map values = new LinkedHashMap<>(MapSizing.capacity(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            Object key = entry.getKey();
            String parameterName = (String) entry.getKey();
            // The parameter name is passed along because array arguments need it to find the
            // declared parameter type.
            values.put(key, argumentValue((AnnotationValueHolder) entry.getValue(), className, parameterName, loader));
        }
        return (Annotation) Classifier.createAnnotation(annotationClass, values);
    }

    /**
     * Converts one annotation argument into the Java value an annotation instance returns,
     * choosing by the holder's type: nested annotation, class literal, array, enum entry, class
     * reference, or plain constant. An unresolvable class, enum entry or array parameter raises
     * ReflectionError. An unknown holder type throws NoWhenBranchMatchedException.
     */
    public static final Object argumentValue(AnnotationValueHolder argument, String annotationClassName, String parameterName,
            ClassLoader loader) {
        // An EnumValueHolder carries a nested annotation, which is built recursively through
        // toAnnotation.
        if (argument instanceof EnumValueHolder) {
            return toAnnotation(((EnumValueHolder) argument).annotation, loader);
        }
        // index is shared between branches. The class branch counts array dimensions with it; the
        // array and enum branches start from zero because the class branch returns before they
        // run.
        int index = 0;
        if (argument instanceof ClassArgument) {
            ClassArgument classArgument = (ClassArgument) argument;
            String className = classArgument.className;
            ClassKey classKey = loadClassOrNull(loader, className, false);
            if (classKey == null) {
                throw new ReflectionError("Unresolved class: ".concat(className));
            }
            Class aClass = ClassKeyUtils.javaClass(classKey);
            // Each dimension wraps the class once more, so String with arrayDimensions 2 becomes
            // String[][].
            int dimensions = classArgument.arrayDimensions;
            for (; index < dimensions; index++) {
                aClass = ClassLoading.arrayClass(aClass);
            }
            return aClass;
        }
        Object found = null;
        // Array values carry no element type of their own, so the declared parameter type is taken
        // from the annotation class's constructor.
        if (argument instanceof ArrayArgument) {
            ClassKey annotationKey = loadClassOrNull(loader, annotationClassName, false);
            if (annotationKey != null) {
                // A loaded class that is not an annotation is treated like a missing one and ends
                // in the "Not an annotation class" error.
                if (!ClassKeyUtils.javaClass(annotationKey).isAnnotation()) {
                    annotationKey = null;
                }
                if (annotationKey != null) {
                    CallableKey constructor = (ClassKey2) CollectionUtils2.onlyOrNull((Iterable) annotationKey.constructors());
                    // A null constructor falls through to the "No parameter" error below.
                    if (constructor != null) {
                        List parameters = constructor.getParameters();
                        if (parameters != null) {
                            Iterator iterator = ((Iterable) parameters).iterator();
                            boolean matched = false;
                            Object match = null;
                            // Exactly one parameter with the given name must exist.
                            while (true) {
                                // Traced: with names [a, b] and a search for b, match is set on b
                                // and the loop exits at the end with it. With names [b, b], the
                                // second b arrives while matched is true, drops to the reset, and
                                // ends with null. With no b at all, the loop also ends with null.
                                if (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (!ValueChecks.areEqual(((ParameterKey) next).getName(), parameterName)) {
                                        continue;
                                    }
                                    if (!matched) {
                                        matched = true;
                                        match = next;
                                        continue;
                                    }
                                } else if (matched) {
                                    break;
                                }
                                match = null;
                                break;
                            }
                            ParameterKey parameter = (ParameterKey) match;
                            if (parameter != null) {
                                TypeRef type = parameter.type();
                                if (type != null) {
                                    ClassifierKey classifier = type.classifier();
                                    ClassKey arrayKey;
                                    if (classifier instanceof ClassKey) {
                                        arrayKey = (ClassKey) classifier;
                                    } else {
                                        arrayKey = null;
                                    }
                                    if (arrayKey != null) {
                                        Class arrayClass = ClassKeyUtils.javaClass(arrayKey);
                                        // When the array's component type is ClassKey itself,
                                        // Class is used instead. The elements then hold the
                                        // java.lang.Class objects that the class-literal branch
                                        // returns, which a ClassKey array could not store.
                                        Class componentType = ValueChecks.areEqual(arrayClass.getComponentType(), ClassKey.class)
                                                ? Class.class
                                                : arrayClass.getComponentType();
                                        ArrayList elements = ((ArrayArgument) argument).elements;
                                        // Elements are converted recursively with no parameter
                                        // name and written in order, with index counting the slots
                                        // from 0.
                                        Object array = Array.newInstance(componentType, elements.size());
                                        Iterator elementIterator = elements.iterator();
                                        while (elementIterator.hasNext()) {
                                            Array.set(array, index, argumentValue((AnnotationValueHolder) elementIterator.next(),
                                                    annotationClassName, null, loader));
                                            index++;
                                        }
                                        return array;
                                    }
                                    // A parameter type whose classifier is not a class goes to
                                    // TypeErrors.failWithValue, with the type appended to the
                                    // message.
                                    TypeErrors.failWithValue(type, "Array parameter type is not a class: ");
                                    return null;
                                }
                            }
                        }
                    }
                    throw new ReflectionError(TextConcat.concat("No parameter ", parameterName,
                            " found in annotation constructor of ", annotationClassName));
                }
            }
            throw new ReflectionError("Not an annotation class: ".concat(annotationClassName));
        }
        // The enum class is loaded by its metadata name, and its constants are scanned by name()
        // rather than looked up directly.
        if (argument instanceof EnumArgument) {
            EnumArgument enumArgument = (EnumArgument) argument;
            String entryName = enumArgument.entryName;
            String enumClassName = enumArgument.enumClassName;
            Class enumClass = ClassLoading.loadClass(loader, parseClassIdOrDefault(enumClassName), 0);
            if (enumClass == null) {
                throw new ReflectionError("Unresolved enum class: ".concat(enumClassName));
            }
            Object[] enumConstants = enumClass.getEnumConstants();
            int length = enumConstants.length;
            boolean matched = false;
            Object match = null;
            // Exactly one constant with the given name must exist.
            while (true) {
                // Traced with constants [A, B] and entry "B": A is passed over, B sets match, the
                // index runs past the end, and found becomes B. A second constant with the same
                // name breaks out early with found still null. So does the case with no match, and
                // both end in the error below.
                if (index < length) {
                    Object constant = enumConstants[index];
                    if (ValueChecks.areEqual(((Enum) constant).name(), entryName)) {
                        if (matched) {
                            break;
                        }
                        matched = true;
                        match = constant;
                    }
                    index++;
                    continue;
                }
                if (matched) {
                    found = match;
                }
                break;
            }
            if (found == null) {
                throw new ReflectionError("Unresolved enum entry: " + enumClassName + "." + entryName);
            }
            return found;
        }
        if (argument instanceof ClassReferenceKey) {
            String className = ((ClassReferenceKey) argument).className;
            Class aClass = ClassLoading.loadClass(loader, parseClassIdOrDefault(className), 0);
            if (aClass == null) {
                throw new ReflectionError("Unresolved class: ".concat(className));
            }
            return aClass;
        }
        // The five constant holders return their stored value unchanged; ConstantE reads it
        // through an accessor rather than a field.
        if (argument instanceof ConstantA) {
            return ((ConstantA) argument).value;
        }
        if (argument instanceof ConstantB) {
            return ((ConstantB) argument).value;
        }
        if (argument instanceof ConstantC) {
            return ((ConstantC) argument).value;
        }
        if (argument instanceof ConstantD) {
            return ((ConstantD) argument).value;
        }
        if (argument instanceof ConstantE) {
            return ((ConstantE) argument).value();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Loads a class by its metadata name and wraps it through KClassFactory, returning null when
     * the class loader cannot find it. When isKotlinClass is false, a class listed in
     * PrimitiveTypes.CLASS_ALIASES is swapped for its alias first. The same name can therefore
     * resolve to two different classes depending on the flag.
     */
    public static final ClassKey loadClassOrNull(ClassLoader loader, String fqName, boolean isKotlinClass) {
        Class aClass = ClassLoading.loadClass(loader, parseClassIdOrDefault(fqName), 0);
        if (aClass != null) {
            if (!isKotlinClass) {
                Class alias = (Class) PrimitiveTypes.CLASS_ALIASES.get(aClass);
                if (alias != null) {
                    aClass = alias;
                }
            }
            return KClassFactory.INSTANCE.classFor(aClass);
        }
        return null;
    }

    /**
     * Logs a GATT callback with two extra values at level 4, prefixed by the masked device address
     * from gattPrefix. The isLoggable check runs first, so the prefix and format string are only
     * built when that level is enabled.
     */
    public static void logGattStatusWithTwoValues(String methodName, BluetoothGatt gatt, int status, int value, int value2) {
        if (Logger4.isLoggable(4)) {
            Logger4.info(
                    BleFormatter.gattPrefix(gatt) + " %24s(), status=%d, value=%s, value=%s",
                    methodName, status, value, value2
            );
        }
    }

    /**
     * Same as logGattStatusWithTwoValues, with a single value.
     */
    public static void logGattStatus(String methodName, BluetoothGatt gatt, int status, int value) {
        if (Logger4.isLoggable(4)) {
            Logger4.info(
                    BleFormatter.gattPrefix(gatt) + " %24s(), status=%d, value=%s",
                    methodName, status, value
            );
        }
    }

    /**
     * Returns the device address in the masked form that maskedAddress produces. A null gatt
     * yields the same "MAC=null" text that maskedAddress returns for a null address, so every log
     * line keeps one shape.
     */
    public static String gattPrefix(final BluetoothGatt gatt) {
        if (gatt == null) {
            return "MAC=null";
        }
        final String address = gatt.getDevice().getAddress();
        return maskedAddress(address);
    }

    /**
     * Logs a characteristic read or write. The UUID and the raw bytes are wrapped in a
     * ValueHolder6 object and passed as the format argument, rather than being converted to text
     * here.
     */
    public static void logCharacteristicValue(
            final String methodName,
            final BluetoothGatt gatt,
            final int status,
            final BluetoothGattCharacteristic characteristic,
            final byte[] value) {
        if (Logger4.isLoggable(4)) {
            Logger4.info(
                    BleFormatter.gattPrefix(gatt) + " %24s(), status=%d, value=%s",
                    methodName,
                    status,
                    new ValueHolder6(25, characteristic.getUuid(), value));
        }
    }

    /**
     * Descriptor counterpart of logCharacteristicValue; the UUID is taken from the descriptor.
     */
    public static void logDescriptorValue(
            final String methodName,
            final BluetoothGatt gatt,
            final int status,
            final BluetoothGattDescriptor descriptor,
            final byte[] value) {
        if (Logger4.isLoggable(4)) {
            Logger4.info(
                    BleFormatter.gattPrefix(gatt) + " %24s(), status=%d, value=%s",
                    methodName,
                    status,
                    new ValueHolder6(25, descriptor.getUuid(), value));
        }
    }

    /**
     * True only when every bit of source is also set in the event's source mask. A source of
     * 0x1002 therefore needs both the 0x1000 and the 0x0002 bits, not just one of them.
     */
    public static boolean hasSource(final MotionEvent event, final int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * Writes a debug line with the operation's class name, its identity hash (which differs
     * between instances of the same class), and endTime minus startTime. The text labels that
     * difference as milliseconds, so callers should pass times in that unit.
     */
    public static void logFinished(BleOperationBase operation, long startTime, long endTime) {
        if (Logger4.isLoggable(3)) {
            Logger4.debug("FINISHED %s(%d) in %d ms",
                    operation.getClass().getSimpleName(),
                    System.identityHashCode(operation),
                    endTime - startTime);
        }
    }

    /**
     * Applies the MAC masking mode from Logger4.SETTINGS and wraps the result as MAC='...'.
     * Integer.MAX_VALUE hides every octet, mode 3 keeps all octets but the last, and any other
     * mode prints the address unchanged.
     */
    public static String maskedAddress(final String address) {
        if (address == null) {
            return "MAC=null";
        }

        final String maskedAddress;
        switch (Logger4.SETTINGS.macMode) {
            case Integer.MAX_VALUE:
                maskedAddress = "XX:XX:XX:XX:XX:XX";
                break;
            case 3:
                // Mode 3 keeps the first 15 characters, which for an address shaped like
                // 11:22:33:44:55:66 is "11:22:33:44:55:", and appends XX. An address shorter than
                // 15 characters throws StringIndexOutOfBoundsException here.
                maskedAddress = address.substring(0, 15).concat("XX");
                break;
            default:
                maskedAddress = address;
        }
        return DataUtils.wrap("MAC='", maskedAddress, "'");
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged, and simply returns for
     * every other throwable, leaving it to the caller.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * The full UUID text is logged only when uuidMode is 2; every other mode prints "...".
     */
    public static String uuidForLog(UUID uuid) {
        if (Logger4.SETTINGS.uuidMode == 2) {
            return uuid.toString();
        }
        return "...";
    }

    /**
     * Formats bytes as uppercase hex pairs inside brackets, separated by ", ", so {0x0A, 0xFF}
     * becomes "[0A, FF]". A null array gives "null" and an empty array gives "[]". When value
     * logging is off, any non-null array gives "[...]" without its bytes being read.
     */
    public static String bytesToHexString(final byte[] bytes) {
        if (bytes == null) {
            return "null";
        }

        if (!Logger4.SETTINGS.logValues) {
            return "[...]";
        }

        int length = bytes.length;
        if (length == 0) {
            return "[]";
        }

        // The size is two hex characters per byte, two separator characters between neighbouring
        // bytes, and two brackets. For 2 bytes that is 4 + 2 + 2 = 8.
        char[] chars = new char[(length * 2) + ((length - 1) * 2) + 2];
        for (int i = 0; i < length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so the shift below
            // yields 15 rather than a negative index.
            int v = bytes[i] & 0xFF;
            // Every byte before this one contributes two hex characters and two separator
            // characters, so byte i starts at 4i + 1. For i = 1 that is position 5, right after
            // "[0A, ".
            int pos = i * 2 + 1 + i * 2;
            chars[pos] = HEX_DIGITS[v >>> 4]; // bit shift to get the 4 most significant bits.
            chars[pos + 1] = HEX_DIGITS[v & 0x0F]; // Bit mask to get the 4 least significant bits.
        }

        // Separators go directly after each byte's two hex characters, at positions 4i + 3 and 4i
        // + 4, for every byte except the last.
        for (int i = 0; i < (length - 1); i++) {
            int pos = i * 2 + 1 + i * 2;
            chars[pos + 2] = ',';
            chars[pos + 3] = ' ';
        }
        chars[0] = '[';
        chars[chars.length - 1] = ']';
        return new String(chars);
    }

    /**
     * Reports whether the node carries a toggle-type accessibility state. A SELECTED property
     * counts unless the role value is 4; otherwise the result is whether TOGGLE_STATE is set. A
     * node with role 4 that has only SELECTED therefore reports false.
     */
    public static final boolean hasToggleState(SemanticsNode2 node) {
        SemanticsConfig config = node.config;
        TriState toggleState = (TriState) config.props.get(SemanticsProperties.TOGGLE_STATE);
        PropertyMap props = node.config.props;
        RoleInfo role = (RoleInfo) props.get(SemanticsProperties.ROLE);
        boolean hasState = toggleState != null;
        Boolean selected = (Boolean) props.get(SemanticsProperties.SELECTED);
        if (selected != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasState;
    }

    /**
     * Builds the spoken state text from the node's properties in a fixed priority. An explicit
     * STATE_DESCRIPTION wins. Otherwise the toggle state, then SELECTED, then PROGRESS may each
     * supply a resource string, and each step only fills a description that is still empty. For an
     * editable node, the last step replaces whatever was found.
     */
    public static final String getStateDescription(SemanticsNode2 node, Resources resources) {
        SemanticsConfig config = node.config;
        SemanticsConfig config2 = node.config;
        Object description = config.props.get(SemanticsProperties.STATE_DESCRIPTION);
        String emptyDescription = null;
        PropertyMap props = config2.props;
        TriState toggleState = (TriState) props.get(SemanticsProperties.TOGGLE_STATE);
        RoleInfo role = (RoleInfo) props.get(SemanticsProperties.ROLE);
        if (toggleState != null) {
            switch (toggleState) {
                case On:
                    // On and Off only get a text when the role value is 2; with any other role,
                    // the description is kept as found.
                    if (role == null || role.value != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(R.string.state_on);
                    break;
                case Off:
                    if (role == null || role.value != 2 || description != null) {
                        break;
                    }
                    description = resources.getString(R.string.state_off);
                    break;
                // Indeterminate gets its text whatever the role.
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        Boolean selected = (Boolean) props.get(SemanticsProperties.SELECTED);
        if (selected != null) {
            boolean isSelected = selected;
            // SELECTED is described only when the role value is not 4, the same rule
            // hasToggleState applies.
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        // A PROGRESS value equal to ProgressInfo.INDETERMINATE reads as in progress; any other
        // progress value becomes a percentage.
        ProgressInfo progress = (ProgressInfo) props.get(SemanticsProperties.PROGRESS);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                if (description == null) {
                    float end = progress.range.end;
                    float start = progress.range.start;
                    float fraction;
                    // Progress is measured from range.start to range.end.
                    // An empty range would divide by zero, so it reports 0 instead.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.current - start) / (end - start);
                    }
                    // A current value outside start..end is pinned to the ends before the percentage
                    // is taken.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only an exact 0 or 1 maps to 0 or 100 percent. Anything strictly between is
                    // rounded and then held to 1..99, so a partial value is never shown as 0 or
                    // 100. Traced: current 3 in a 0..1000 range gives 0.003, which rounds to 0 and
                    // is shown as 1%. Current 999 gives 99.9, which rounds to 100 and is shown as
                    // 99%.
                    int percent = fraction == 0.0F ? 0 : fraction == 1.0F ? 100
                            : ColorMath.clamp(Math.round(fraction * 100.0F), 1, 99);
                    description = resources.getString(R.string.template_percent, Integer.valueOf(percent));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        ContentId editableKey = SemanticsProperties.EDITABLE;
        // For a node that has the EDITABLE property, the description from the earlier steps is not
        // kept. The result becomes the empty-state string when the TEXT, EDITABLE_TEXT and
        // EDITABLE values of the rebuilt configuration are all missing or empty, and null
        // otherwise.
        if (props.contains(editableKey)) {
            // A new SemanticsNode2 over the same nodes, built with true as its second argument,
            // supplies resolvedConfig; the emptiness checks read that configuration rather than
            // the node's own.
            PropertyMap mergedProps = new SemanticsNode2(node.outerNode, true, node.layoutNode, config2).resolvedConfig().props;
            Collection text = (Collection) mergedProps.get(SemanticsProperties.TEXT);
            if (text == null || text.isEmpty()) {
                Collection editableText = (Collection) mergedProps.get(SemanticsProperties.EDITABLE_TEXT);
                if (editableText == null || editableText.isEmpty()) {
                    CharSequence editable = (CharSequence) mergedProps.get(editableKey);
                    if (editable == null || editable.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Returns the editable content if present, otherwise the first entry of the editable text list.
     */
    public static final ContentSlot firstSlotOrNull(SemanticsNode2 node) {
        ContentSlot invisibleSlot = (ContentSlot) node.config.props.get(SemanticsProperties.EDITABLE);
        ContentSlot slot2 = null;
        List slots = (List) node.config.props.get(SemanticsProperties.EDITABLE_TEXT);
        if (slots != null) {
            slot2 = (ContentSlot) CollectionUtils2.firstOrNull(slots);
        }

        if (invisibleSlot == null) {
            return slot2;
        }

        return invisibleSlot;
    }

    /**
     * Swaps in a new progress drawable and makes the bar redraw at its current value. A
     * setProgress call that repeats the value already held may not trigger an update, so the value
     * is first moved to the opposite end and then restored. Progress 40 of max 100 goes 40, 100,
     * 40; progress 100 of 100 goes 100, 0, 100.
     */
    public static final void resetProgressBar(final ProgressBar progressBar, final int drawableId) {
        progressBar.setProgressDrawable(progressBar.getContext().getResources().getDrawable(drawableId, null));

        int position = progressBar.getProgress();
        if (progressBar.getProgress() < progressBar.getMax()) {
            progressBar.setProgress(progressBar.getMax());
        } else {
            progressBar.setProgress(0);
        }

        progressBar.setProgress(position);
    }

    public static final void setProgressBarVisible(ProgressBar progressBar, boolean isVisible) {
        // GONE is used rather than INVISIBLE, so a hidden bar also gives up its layout space.
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // At a line boundary, the flag selects the previous line (at a line start) or the next one (at a line end).
    public static final int findLineBoundary(Layout layout, int offset, boolean isBackward) {
        if (offset <= 0) return 0;
        if (offset >= layout.getText().length()) return layout.getLineCount() - 1;

        int lineLimit = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineLimit);
        int lineEnd = layout.getLineEnd(lineLimit);

        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset && isBackward) return lineLimit - 1;
            if (lineStart != offset && !isBackward) return lineLimit + 1;
        }

        return lineLimit;
    }

    public static final boolean isCompactWindow(ComposeScope scope) {
        // True when the current window's width class is COMPACT; the height class is not
        // consulted.
        return WindowSizeProvider.current(scope).sizeClass.widthClass().equals(WindowSizeClass.COMPACT);
    }

    /**
     * Composable that forwards state and modifier to ChartCompose.Screen, with every other option
     * fixed. The dirty mask has a force bit followed by three bits per parameter, where 2 means
     * unchanged, 4 changed and 6 static; state sits in bits 1-3 and modifier in bits 4-6.
     */
    public static final void ToggleRowDivider(ScreenState state, Modifier2 modifier, ComposeScope scope, int changed, int defaults) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(85592875);
        // state is compared on every call, even if changed already reports it, and the result is
        // merged into the caller's bits.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty2;
        Modifier2 actualModifier;
        // Bit 2 of defaults marks an omitted modifier. Its slot is then marked static (0x30), and
        // Modifiers.EMPTY is used in the body.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // The body may be skipped only when the force bit is clear and both slots report
        // unchanged. 0x13 keeps the force bit and the low bit of each slot, and 18 is the pattern
        // with both low bits set and no force.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = Modifiers.EMPTY;
            }
            // The last three ints are the callee's own change and default masks. Modifier moves
            // from slot 1 to slot 0, and state moves from slot 0 to slot 3, which is its position
            // in Screen's parameter list.
            ChartCompose.Screen(actualModifier, null, false, state, null, null, null, null, false, null, null, null, false,
                    true, false, composer, dirty2 >> 3 & 0xe | dirty2 << 9 & 0x1c00, 24576, 114678);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope means this call can be recomposed on its own, so its arguments
        // are captured for replay. storeStoreFence makes the captured fields visible before the
        // object is published through block.
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ModelRowRestart restart = new ModelRowRestart(5);
            restart.state = state;
            restart.modifier = actualModifier;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable column of five ShowCheckRow rows, one per callback, all sharing the selected
     * flag. The rows appear in the order onExtraRow, onSecondRow, onFirstRow, onThirdRow,
     * onFourthRow, and each has a fixed icon and title resource.
     */
    public static final void ShowSectionPanel(Action onExtraRow, Action onFirstRow, Action onSecondRow, Action onThirdRow,
            Action onFourthRow, boolean selected, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(1807530130);
        int dirty;
        // A slot is re-checked only when the caller left it uncertain, with both bits clear. If
        // the caller already supplied same, different or static, those bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onExtraRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onFirstRow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSecondRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onThirdRow) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFourthRow) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedBoolean(selected) ? 131072 : 65536) : dirty;
        // 0x12493 keeps the force bit and the low bit of all six slots. 74898 is the value with
        // every slot unchanged, which is the only case that allows a skip.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.e(Modifiers.EMPTY, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = BoxLayout.materialize(composer, fillWidth);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            // Emits a layout node: a new node is created while inserting, and the existing one is
            // reused otherwise. Then the measure policy, locals, composite key hash and modifier
            // are written. The hash is rewritten only when inserting or when the remembered value
            // differs, and the closing composer.end(true) must pair with this start.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // ShowCheckRow expects its onClick slot in bits 7-9 (0x380), so each callback slot is
            // shifted there: onExtraRow 6 left, onFirstRow 3 left, onSecondRow not at all,
            // onThirdRow 3 right, onFourthRow 6 right. 0x36 marks both resource ids as static.
            // selected moves from slot 5 to slot 4 through the shift by 3 and the 0xe000 mask.
            int shifted = dirty2 >> 3;
            int selectedFlags = shifted & 0xe000;
            ShowCheckRow(2131235226, 2132018445, dirty2 << 6 & 0x380 | 0x36 | selectedFlags, composer, onExtraRow, null, selected);
            ShowCheckRow(2131235221, 2132018448, dirty2 & 0x380 | 0x36 | selectedFlags, composer, onSecondRow, null, selected);
            ShowCheckRow(2131235235, 2132018450, dirty2 << 3 & 0x380 | 0x36 | selectedFlags, composer, onFirstRow, null, selected);
            ShowCheckRow(2131235228, 2132018446, shifted & 0x380 | 0x36 | selectedFlags, composer, onThirdRow, null, selected);
            ShowCheckRow(2131235231, 2132018449, dirty2 >> 6 & 0x380 | 0x36 | selectedFlags, composer, onFourthRow, null, selected);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Every argument is captured, including the caller's original changed mask, so the
            // replay reproduces this exact call.
            SectionPanelRestart restart = new SectionPanelRestart(0);
            restart.onExtraRow = onExtraRow;
            restart.onFirstRow = onFirstRow;
            restart.onSecondRow = onSecondRow;
            restart.onThirdRow = onThirdRow;
            restart.onFourthRow = onFourthRow;
            restart.selected = selected;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Compares prefixSize bytes of bytes, starting at offset, with prefixBytes, starting at
     * posInBytes, and stops at the first mismatch. A zero prefixSize matches at once. Indexes past
     * the end of either array throw, because nothing checks bounds first.
     */
    public static final boolean matchesBytesAt(int offset, byte[] bytes, int posInBytes, byte[] prefixBytes, int prefixSize) {
        // Iterate over each byte in the prefix
        for (int i = 0; i < prefixSize; i++) {
            // Check if the corresponding bytes match
            if (bytes[i + offset] != prefixBytes[i + posInBytes]) return false;
        }
        return true;
    }

    /**
     * Turns a metadata type into a runtime type holder. First the type arguments of the type and
     * its outer types are mapped. Then the classifier is resolved to a class, array class, type
     * alias or type parameter; annotations and the outer type are converted; and the flags are
     * copied. Finally a suspend function type is rewritten, and a platform type with a flexible
     * upper bound is wrapped as a flexible pair.
     */
    public static final KClassHolder createKClassHolder(
            final ConstructorArgsHolder2 moduleKlass,
            final ClassLoader classLoader,
            final ScopedBindings idSpec,
            final boolean keepTypeParameters,
            Action resolver) {
        ArrayList extensions = moduleKlass.extensions;
        // result is handed to the ArgumentMapper before it holds a value. Every read of it below
        // checks for null and goes through throwUninitialized.
        ResultHolder result = new ResultHolder();
        TypeSequence outerTypes = SequenceUtils.generate(moduleKlass, TypeSteps.OUTER);
        ArgumentsStep argumentsStep = ArgumentsStep.ARGUMENTS;
        SequenceIterators iterators = SequenceIterators.INSTANCE;
        // The arguments come from the chain made of the type and its outer types, generated
        // through TypeSteps.OUTER and flattened through ArgumentsStep.ARGUMENTS.
        FlatSequence flattened = new FlatSequence(outerTypes, argumentsStep, iterators);
        boolean useKotlinClass = true;
        ArgumentMapper mapper = new ArgumentMapper(1);
        mapper.classLoader = classLoader;
        mapper.typeParameters = idSpec;
        mapper.resolver = resolver;
        mapper.result = result;
        VarHandle.storeStoreFence();
        TransformingSequence mapped = new TransformingSequence(2);
        mapped.source = flattened;
        mapped.transformer = mapper;
        VarHandle.storeStoreFence();
        List arguments = SequenceUtils.toList(mapped);
        Classifier classifier = moduleKlass.classifier();
        FlagField nullableFlag = TypeFlags.IS_NULLABLE;
        PropertyRef[] flagProperties = TypeFlags.PROPERTIES;
        // useKotlinClass stays true when the type is nullable or keepTypeParameters is set. Only a
        // non-null type without that flag lets loadClassOrNull apply its CLASS_ALIASES
        // substitution.
        if (!nullableFlag.get(moduleKlass, flagProperties[49]) && !keepTypeParameters) {
            useKotlinClass = false;
        }
        ClassifierKey resolvedClassifier;
        if (classifier instanceof ClassClassifier) {
            String name = ((ClassClassifier) classifier).name;
            // For kotlin/Array, the erased type of its single argument is wrapped as an array
            // class. An argument that carries no type falls back to DefaultTypes.NULLABLE_ANY.
            if (ValueChecks.areEqual(name, "kotlin/Array")) {
                TypeRef elementType = ((TypeProjection) CollectionUtils2.single(arguments)).type;
                Class arrayClass = ClassLoading.arrayClass(ClassKeyUtils.javaClass(
                        ColorMath.erasedClass(elementType == null ? DefaultTypes.NULLABLE_ANY : elementType)));
                resolvedClassifier = KClassFactory.INSTANCE.classFor(arrayClass);
            } else {
                resolvedClassifier = loadClassOrNull(classLoader, name, useKotlinClass);
                if (resolvedClassifier == null) {
                    String message = "Class not found: ".concat(name);
                    throw new ReflectionError(message);
                }
            }
        } else if (classifier instanceof TypeAliasClassifier) {
            // A type alias is not loaded. Only its name is kept, converted from the metadata form
            // through parseClassIdOrDefault.
            QualifiedName aliasName = parseClassIdOrDefault(((TypeAliasClassifier) classifier).name).asQualifiedName();
            TypeAliasRef alias = new TypeAliasRef();
            resolvedClassifier = alias;
            alias.name = aliasName;
        } else {
            if (!(classifier instanceof TypeParameterClassifier)) {
                throw new NoWhenBranchMatchedException();
            }
            // A type parameter is looked up by id in idSpec; an unknown id gets a fresh
            // TypeParameterRef that carries only that id.
            int id = ((TypeParameterClassifier) classifier).id;
            resolvedClassifier = idSpec.lookup(id);
            if (resolvedClassifier == null) {
                TypeParameterRef parameterRef = new TypeParameterRef();
                resolvedClassifier = parameterRef;
                parameterRef.id = id;
                VarHandle.storeStoreFence();
            }
        }
        boolean markedNullable = nullableFlag.get(moduleKlass, flagProperties[49]);
        ExtensionKey extensionKey = JvmTypeExtension.KEY;
        // Annotations come from the JVM type extension and are built right away. The list is sized
        // from the source list, with 10 as the fallback.
        ArrayList annotationValues = ((JvmTypeExtension) Extensions.get(extensions, extensionKey)).annotations;
        int capacity = CollectionSizing.sizeOrDefault(annotationValues, 10);
        ArrayList annotations = new ArrayList<>(capacity);
        for (AnnotationValue value : (ArrayList<AnnotationValue>) annotationValues) {
            annotations.add(toAnnotation(value, classLoader));
        }
        ConstructorArgsHolder2 outer = moduleKlass.outerType;
        // The outer type is converted recursively with mask 12. Bit 4 makes keepTypeParameters
        // false and bit 8 drops the resolver, so outer types never receive the caller's resolver.
        KClassHolder outerHolder = outer != null ? createKClassHolderDefault(outer, classLoader, idSpec, null, 12) : null;
        FlagField definitelyNonNullFlag = TypeFlags.IS_DEFINITELY_NON_NULL;
        PropertyRef[] properties = TypeFlags.PROPERTIES;
        boolean definitelyNonNull = definitelyNonNullFlag.get(moduleKlass, properties[51]);
        Classifier classifier2 = moduleKlass.classifier();
        ClassClassifier classClassifier;
        if (classifier2 instanceof ClassClassifier) {
            classClassifier = (ClassClassifier) classifier2;
        } else {
            classClassifier = null;
        }
        // nothingType is true only for a class classifier named kotlin/Nothing; type aliases and
        // type parameters give false.
        boolean nothingType = ValueChecks.areEqual(classClassifier != null ? classClassifier.name : null, "kotlin/Nothing");
        FlagField suspendFlag = TypeFlags.IS_SUSPEND;
        boolean suspend = suspendFlag.get(moduleKlass, properties[50]);
        Classifier classifier3 = moduleKlass.classifier();
        ClassClassifier classClassifier2;
        if (classifier3 instanceof ClassClassifier) {
            classClassifier2 = (ClassClassifier) classifier3;
        } else {
            classClassifier2 = null;
        }
        MappedClassRef mappedClass;
        if (classClassifier2 != null) {
            String name = classClassifier2.name;
            if (name != null) {
                ClassIdentifier classId = parseClassIdOrDefault(name);
                // A mapped class is attached only when the parsed class id is a key of
                // PlatformMappings.MAPPED_CLASSES. The cast of resolvedClassifier to ClassKey
                // holds because this branch only runs for a class classifier, which is resolved
                // through KClassFactory or loadClassOrNull.
                if (PlatformMappings.MAPPED_CLASSES.containsKey(classId)) {
                    mappedClass = CompatHelpers.mappedClass(classId.asQualifiedName(), (ClassKey) resolvedClassifier);
                } else {
                    mappedClass = null;
                }
            } else {
                mappedClass = null;
            }
        } else {
            mappedClass = null;
        }
        result.value = new ResolvedTypeHolder(resolvedClassifier, arguments, markedNullable, annotations, outerHolder,
                definitelyNonNull, nothingType, suspend, mappedClass, resolver);
        // For a suspend type, the last two arguments must be a ContinuationMarker type with a
        // single argument R, followed by one more argument; both are replaced by R. Arguments [P,
        // Continuation<R>, X] become [P, R]. Any other shape raises ReflectionError with the type
        // in the message.
        if (suspendFlag.get(moduleKlass, properties[50])) {
            Object current = result.value;
            if (current == null) {
                ValueChecks.throwUninitialized("result");
                throw null;
            }
            ResolvedTypeHolder type = (ResolvedTypeHolder) current;
            boolean isSuspend = type.suspendFunction;
            List typeArguments = type.arguments;
            if (!isSuspend) {
                ValueErrors.failWithValue(type, "Not a suspend function type: ");
                return null;
            }
            TypeProjection continuationArgument = (TypeProjection) CollectionUtils2.getOrNull(typeArguments.size() - 2, typeArguments);
            TypeRef continuationType;
            ResolvedTypeHolder suspendType;
            TypeProjection returnArgument;
            TypeRef returnType;
            if (continuationArgument != null && (continuationType = continuationArgument.type) != null
                    && ValueChecks.areEqual(continuationType.classifier(), KClassFactory.INSTANCE.classFor(ContinuationMarker.class))
                    && (returnArgument = (TypeProjection) CollectionUtils2.singleOrNull(continuationType.arguments())) != null
                    && (returnType = returnArgument.type) != null) {
                ClassifierKey typeClassifier = type.classifier;
                Collection leadingArguments = (Collection) CollectionUtils2.dropLast(2, typeArguments);
                ArrayList newArguments = CollectionUtils2.plus(leadingArguments, Arrangements.listOf(returnType));
                boolean typeNullable = type.markedNullable;
                List typeAnnotations = type.annotations;
                TypeRef typeOuter = type.outerType;
                boolean typeDefinitelyNotNull = type.definitelyNotNull;
                boolean typeNothing = type.nothingType;
                ClassKey typeMappedClass = type.mappedClass;
                suspendType = new ResolvedTypeHolder(typeClassifier, newArguments, typeNullable, typeAnnotations, typeOuter,
                        typeDefinitelyNotNull, typeNothing, true, typeMappedClass, resolver);
            } else {
                suspendType = null;
            }
            if (suspendType == null) {
                StringBuilder builder = new StringBuilder("Invalid suspend function type: ");
                Object invalid = result.value;
                if (invalid == null) {
                    ValueChecks.throwUninitialized("result");
                    throw null;
                }
                String message = builder.append((ResolvedTypeHolder) invalid).toString();
                throw new ReflectionError(message);
            }
            result.value = suspendType;
        }
        FlexibleBound upperBound = moduleKlass.flexibleUpperBound;
        // A flexible upper bound marked kotlin.jvm.PlatformType is converted with mask 12, like
        // the outer type, and bounds that compare equal collapse to the lower one.
        if (upperBound != null && ValueChecks.areEqual(upperBound.flexibilityId, "kotlin.jvm.PlatformType")) {
            Object current = result.value;
            if (current == null) {
                ValueChecks.throwUninitialized("result");
                throw null;
            }
            KClassHolder lower = (ResolvedTypeHolder) current;
            KClassHolder upper = createKClassHolderDefault(upperBound.type, classLoader, idSpec, null, 12);
            boolean raw = ((JvmTypeExtension) Extensions.get(extensions, JvmTypeExtension.KEY)).raw;
            if (lower.equals(upper)) {
                return lower;
            }
            // raw is read again from the JVM type extension and stored on the pair together with
            // both bounds before the pair is published.
            FlexibleTypePair flexible = new FlexibleTypePair(resolver);
            flexible.lowerBound = lower;
            flexible.upperBound = upper;
            flexible.raw = raw;
            VarHandle.storeStoreFence();
            return flexible;
        }
        Object current = result.value;
        if (current == null) {
            ValueChecks.throwUninitialized("result");
            throw null;
        }
        return (ResolvedTypeHolder) current;
    }

    /**
     * Fills defaults from the mask: bit 4 set makes keepTypeParameters false, and it is true
     * otherwise; bit 8 set replaces the resolver with null. Mask 12 therefore gives false and
     * null.
     */
    public static KClassHolder createKClassHolderDefault(ConstructorArgsHolder2 moduleKlass, ClassLoader classLoader,
            ScopedBindings idSpec, Action resolver, int mask) {
        return createKClassHolder(moduleKlass, classLoader, idSpec, (mask & 4) == 0, (mask & 8) != 0 ? null : resolver);
    }

    /**
     * Composable that sets up the DISMISS and REGISTRY locals and renders DeviceRowLambda under
     * them. A mutable state starting at null with structural equality is remembered first, and a
     * StateLambda over it second. Remembered values are matched by call order, so these two reads
     * must keep this order on every pass.
     */
    public static final void DeviceRowHost(Modifier2 modifier, ComposeLambda content, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            MarkerKey empty = ComposableLambdaHolder.EMPTY;
            // EMPTY marks a slot that was never written, so the state is created once and reused
            // on later recompositions.
            if (remembered == empty) {
                StatePolicy policy = StatePolicy.STRUCTURAL;
                MutableStateHolder holder = new MutableStateHolder(null, policy);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableValue dismissState = (MutableValue) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                StateLambda stateLambda = new StateLambda(27);
                remembered2 = stateLambda;
                stateLambda.state = dismissState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered2);
            }
            // The dismiss handler wraps the remembered dismiss action, and both locals are
            // provided in one call, so the content sees them together.
            ProvidedLocal[] provided = new ProvidedLocal[2];
            Action dismissAction = (Action) remembered2;
            RegistryRef registry = StateHelpers.rememberRegistry(RegistryDefaults.DEFAULT, composer, 6);
            DismissHandler handler = DismissHandlers.rememberHandler(dismissAction, composer, 2);
            provided[0] = CompositionLocals.DISMISS.provides(handler);
            provided[1] = CompositionLocals.REGISTRY.provides(registry);
            DeviceRowLambda rowLambda = new DeviceRowLambda();
            rowLambda.modifier = modifier;
            rowLambda.state = dismissState;
            rowLambda.content = content;
            rowLambda.registry = registry;
            rowLambda.dismissAction = dismissAction;
            VarHandle.storeStoreFence();
            // The row content is remembered under its own key, so the same lambda instance is kept
            // across recompositions.
            CompatHelpers.ProvideLocals(provided, Composer2.rememberLambda(1070596993, rowLambda, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RowRestart restart = new RowRestart(3);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    public static final Point2 createPoint(final float x, final float y) {
        // The fence orders the stores of x and y before any later store that publishes the
        // returned reference.
        Point2 point = new Point2();
        point.x = x;
        point.y = y;
        VarHandle.storeStoreFence();
        return point;
    }

    public static final String toHexByte(final byte b) {
        // Takes two characters from Composer2.DIGITS, high nibble first, then low. The & 0xF after
        // the shift drops sign extension, so byte -1 indexes 15 and 15 rather than a negative
        // slot.
        return new String(new char[] { Composer2.DIGITS[b >> 4 & 0xF], Composer2.DIGITS[b & 0xF] });
    }

    /**
     * Lower-cases the ASCII letters A-Z from the first upper-case letter onward and leaves every
     * other character untouched; flipping bit 0x20 turns 'A' (65) into 'a' (97). A string with no
     * A-Z letter is returned as the same instance, without a copy.
     */
    public static String lowercaseUpperFirst(String source) {
        for (int length = source.length(), index = 0; index < length; ++index) {
            if (source.charAt(index) >= 'A' && source.charAt(index) <= 'Z') {
                char[] lowercaseArray = source.toCharArray();

                for (int i = index; i < length; i++) {
                    lowercaseArray[i] = (lowercaseArray[i] < 'A' || lowercaseArray[i] > 'Z') ? lowercaseArray[i] : (char) (lowercaseArray[i] ^ 32);
                }
                return String.valueOf(lowercaseArray);
            }
        }
        return source;
    }

    /**
     * Upper-cases ASCII a-z: the first lower-case letter starts the copy, and every later a-z is
     * XORed with 0x20, so "abc1" becomes "ABC1". A string with no a-z letter comes back as the
     * same instance.
     */
    public static String lowercaseLowerFirst(String source) {
        for (int length = source.length(), index = 0; index < length; ++index) {
            if (source.charAt(index) >=  97 && source.charAt(index) <= 'z') {
                char[] uppercaseArray = source.toCharArray();

                for (int i = index; i < length; i++) {
                    uppercaseArray[i] = ((uppercaseArray[i] < (char) 97) || (uppercaseArray[i] > (char) 122)) ? uppercaseArray[i] : (char) (uppercaseArray[i] ^ 32);
                }
                return String.valueOf(uppercaseArray);
            }
        }
        return source;
    }

    /**
     * Formats index as unsigned hex with no leading zeros, looking up each nibble in
     * Composer2.DIGITS from the highest down. A negative index keeps all eight characters, because
     * its top nibble is nonzero. Zero is answered directly with "0" instead of going through the
     * stripping loop.
     */
    public static final String indexToHex(int index) {
        if (index == 0) {
            return "0";
        }
        char[] digits = Composer2.DIGITS;
        char[] output = new char[8];
        output[0] = digits[index >> 28 & 0xf];
        output[1] = digits[index >> 24 & 0xf];
        output[2] = digits[index >> 20 & 0xf];
        output[3] = digits[index >> 16 & 0xf];
        output[4] = digits[index >> 12 & 0xf];
        output[5] = digits[index >> 8 & 0xf];
        output[6] = digits[index >> 4 & 0xf];
        output[7] = digits[index & 0xf];

        // Skip leading zeros
        int firstNonZeroIndex = 0;
        while (firstNonZeroIndex < 8 && output[firstNonZeroIndex] == '0') {
            firstNonZeroIndex++;
        }
        // Traced with 0x1F0: the nibbles are 0,0,0,0,0,1,F,0, so five leading entries are skipped
        // and three characters remain. checkRange validates the start against the 8-character
        // buffer before the String is built.
        Bounds.checkRange(firstNonZeroIndex, 8, 8);
        return new String(output, firstNonZeroIndex, 8 - firstNonZeroIndex);
    }

    /**
     * Composable column that centers its children horizontally and shows EmptyDevicesContent with
     * onRefresh. The modifier parameter is not read by the body: its slot is forced static (0x30),
     * and after a run the restart object captures Modifiers.EMPTY.
     */
    public static final void ShowFooterRow(int changed, ComposeScope scope, Action onRefresh, Modifier2 modifier) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-820868201);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onRefresh) ? 4 : 2) | changed : changed) | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
            Modifiers empty = Modifiers.EMPTY;
            Modifier2 fillMaxHeight = androidx.compose.foundation.layout.d.d(empty, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = BoxLayout.materialize(composer, fillMaxHeight);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // dirty & 0xe passes the onRefresh slot through unchanged, because onRefresh is slot 0
            // in both functions.
            EmptyDevicesContent(dirty & 0xe, composer, onRefresh, null);
            composer.end(true);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            FooterRowRestart restart = new FooterRowRestart(0);
            restart.onRefresh = onRefresh;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    static {
        ZERO = 0;

        HEX_DIGITS = new char[]{
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F' };
        DEFAULT_HOLDER = new ValueHolder();
        NO_OP_LAMBDA = new ComposeLambda(-241071351, new OnTrue1(5), false);
        NO_ACTION_LAMBDA = new ComposeLambda(2046045249, new SetState(5), false);
        EMPTY_LAMBDA = new ComposeLambda(357678465, new OnTrue1(6), false);
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_LONG_ARRAY = new long[0];
        EMPTY_OBJECT_ARRAY = new Object[0];
        ICON_A = new IconPair(2131234887, 2131234886, null);
        ICON_B = new IconPair(2131234883, 2131234882, null);
        ICON_C = new IconPair(2131234885, 2131234884, null);
        ICON_D = new IconPair(2131234881, 2131234880, null);
        ICON_E = new IconPair(2131234879, 2131234878, null);
        DEFAULT_KEY_SPEC = new KeySpec(10, (byte) 0);
        EMPTY_BUFFER_FACTORY = new BufferFactory(11);
        DEFAULT_BUFFER_FACTORY = new BufferFactoryTwo(10);

        RESERVED_EVENT_NAMES = new String[] {
                "firebase_last_notification",
                "first_open_time",
                "first_visit_time",
                "last_deep_link_referrer",
                "user_id",
                "last_advertising_id_reset",
                "first_open_after_install",
                "lifetime_user_engagement",
                "session_user_engagement",
                "non_personalized_ads",
                "ga_session_number",
                "ga_session_id",
                "last_gclid",
                "session_number",
                "session_id"
        };
        RESERVED_PARAM_NAMES = new String[]{
                "_ln",
                "_fot",
                "_fvt",
                "_ldl",
                "_id",
                "_lair",
                "_fi",
                "_lte",
                "_se",
                "_npa",
                "_sno",
                "_sid",
                "_lgclid",
                "_sno",
                "_sid"
        };
    }

    /**
     * Composable row with an icon, a title that takes the remaining width through a weight of 1,
     * and a trailing icon chosen by selected; clicking calls onClick. The modifier slot is forced
     * static (0xc00), and the body builds its own modifiers from Modifiers.EMPTY.
     */
    public static final void ShowCheckRow(int iconRes, int titleRes, int changed, ComposeScope scope, Action onClick,
            Modifier2 modifier, boolean selected) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-891286324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(titleRes) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(selected) ? 16384 : 8192;
        }
        Modifier2 actualModifier;
        // 0x2493 keeps the force bit and the low bit of the five slots, and 9362 means all five
        // are unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            Modifiers empty = Modifiers.EMPTY;
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            boolean enabled = !selected;
            // (dirty2 & 0x380) == 256 means the onClick slot reports changed, so the remembered
            // ClickLambda is rebuilt around the new callback. Otherwise the lambda stored on the
            // first pass is reused.
            boolean clickChanged = (dirty2 & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == ComposableLambdaHolder.EMPTY) {
                ClickLambda click = new ClickLambda(9);
                remembered = click;
                click.target = onClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.d(fillWidth, enabled, null, null,
                    (Action) remembered, 14), 20.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            ArrangementRef start = Arrangements.START;
            RowPolicy rowPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = BoxLayout.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            NodeUpdates.set(composer, setLocalMap, localMap);
            NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, materialized);
            IconPainter icon = Painters.painterResource(iconRes, composer, dirty2 & 0xe);
            long tint = BaseColors.GRAY;
            IconBox.Icon(icon, null,
                    androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.p(empty, 32.0F, 0.0F, 0.0F,
                    0.0F, 14), 40.0F), tint, composer, 3504, 0);
            String title = StringResources.get(titleRes);
            TextStyleSpec labelStyle = TypeScale.LABEL;
            long textColor = ColorPalette.TEXT_PRIMARY;
            TextComposable.Text(title, androidx.compose.foundation.layout.a.p(empty, 24.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new LayoutWeightElement(1.0F, true)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 0, 0, 131064);
            actualModifier = empty;
            Modifier2 trailingModifier = androidx.compose.foundation.layout.a.p(actualModifier, 0.0F, 0.0F, 32.0F, 0.0F, 11);
            RowPolicy trailingPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
            int trailingHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap trailingLocals = composer.currentLocalMap();
            Modifier2 trailingMaterialized = BoxLayout.materialize(composer, trailingModifier);
            // A second, nested row node is opened for the trailing icon. It reuses the outer row's
            // factory, setters and hash updater, and the two composer.end(true) calls below close
            // the inner row first and then the outer one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, trailingPolicy);
            NodeUpdates.set(composer, setLocalMap, trailingLocals);
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), trailingHash)) {
                DataUtils.setCompositeKeyHash(trailingHash, composer, trailingHash, setHash);
            }
            NodeUpdates.set(composer, setModifier, trailingMaterialized);
            // The two branches open replace groups with different keys, so toggling selected
            // replaces the trailing icon group instead of patching it in place.
            if (selected) {
                composer.startReplaceGroup(859099297);
                IconPainter check = Painters.painterResource(2131235281, composer, 6);
                long accent = ColorPalette.ACCENT;
                IconBox.Icon(check, null, androidx.compose.foundation.layout.a.p(actualModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), accent,
                        composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(859367912);
                IconBox.Icon(Painters.painterResource(2131235126, composer, 6), null, null, 0L, composer, 48, 12);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's modifier is kept for replay; after a full run, the restart
            // object captures Modifiers.EMPTY instead.
            actualModifier = modifier;
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            CheckRowRestart restart = new CheckRowRestart();
            restart.iconRes = iconRes;
            restart.titleRes = titleRes;
            restart.onClick = onClick;
            restart.modifier = actualModifier;
            restart.selected = selected;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable that picks a title, a message and an optional icon by status, and hands them,
     * together with fixed next and skip labels and fixed tag strings, to AuthScreen.Content. The
     * dirty mask asks about every parameter on every call, with the modifier slot forced static
     * (0x6000).
     */
    public static final void ShowStatusCard(ScreenState state, boolean busy, Action onNext, Action onSkip, Modifier2 modifier,
            Status status, Action onOpenEmail, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(495610674);
        // status enters the mask by its ordinal, with null compared as -1, so a change from one
        // status to another marks slot 5 as changed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16)
                | (composer.changedInstance(onNext) ? 256 : 128) | (composer.changedInstance(onSkip) ? 2048 : 1024) | 0x6000
                | (composer.changedInt(status == null ? -1 : status.ordinal()) ? 131072 : 65536)
                | (composer.changedInstance(onOpenEmail) ? 1048576 : 524288);
        Modifier2 actualModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            int[] switchMap = ComposeSwitchMap.$SwitchMap$unnamed$sd5;
            int titleRes;
            // All three switches read the same ComposeSwitchMap entry for status. Cases 1, 2 and 3
            // select matching title, message and icon values, and any status outside them throws
            // NoWhenBranchMatchedException. Case 1 has no icon.
            switch (switchMap[status.ordinal()]) {
                case 1:
                    titleRes = 2132017352;
                    break;
                case 2:
                    titleRes = 2132017350;
                    break;
                case 3:
                    titleRes = 2132017361;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int messageRes;
            switch (switchMap[status.ordinal()]) {
                case 1:
                    messageRes = 2132017351;
                    break;
                case 2:
                    messageRes = 2132017349;
                    break;
                case 3:
                    messageRes = 2132017360;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int iconCase = switchMap[status.ordinal()];
            ComposeLambda iconContent = null;
            Number iconRes;
            switch (iconCase) {
                case 1:
                    iconRes = null;
                    break;
                case 2:
                    iconRes = 2131235419;
                    break;
                case 3:
                    iconRes = 2131235333;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String emailText;
            // Only EMAIL_VERIFICATION_NEEDED gets an open-email label. The other path still opens
            // and closes an empty replace group, so both branches leave a group of their own at
            // this position.
            if (status == Status.EMAIL_VERIFICATION_NEEDED) {
                emailText = DataUtils.groupedString(-1358736279, 2132017770, composer, false);
            } else {
                composer.startReplaceGroup(-1358661476);
                composer.end(false);
                emailText = null;
            }
            String title = StringResources.get(titleRes);
            String message = StringResources.get(messageRes);
            String nextText = StringResources.get(2132017719);
            boolean enabled = !busy;
            String skipText = StringResources.get(2132017727);
            // Without an icon, no lambda is built and iconContent stays null; with one, an
            // IconLambda is remembered under its own key inside the group.
            if (iconRes == null) {
                composer.startReplaceGroup(-1357851540);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1357851539);
                int iconId = iconRes.intValue();
                IconLambda iconLambda = new IconLambda(1);
                iconLambda.iconRes = iconId;
                VarHandle.storeStoreFence();
                iconContent = Composer2.rememberLambda(-882630253, iconLambda, composer);
                composer.end(false);
            }
            // GET_STARTED hides the skip option; every other status shows it.
            boolean showSkip = status != Status.GET_STARTED;
            // flags1 to flags3 move each caller slot to the position of the matching Content
            // parameter and mark literal arguments as static. state keeps slot 0, and onNext moves
            // from slot 2 to slot 5 through the shift by 9.
            int flags1 = dirty & 0xe | 0xc06000 | dirty << 9 & 0x70000 | 0x180000;
            int flags2 = dirty << 3 & 0xe000 | 0xc00000 | dirty << 12 & 0x70000 | dirty << 15 & 0xe000000;
            int flags3 = dirty >> 15 & 0x70 | 6;
            actualModifier = Modifiers.EMPTY;
            AuthScreen.Content(state, title, message, nextText, "oauth_account_next", onNext, actualModifier, true, null, false, null,
                    enabled, onSkip, busy, skipText, "oauth_account_skip", onSkip, emailText, "oauth_account_open_email",
                    onOpenEmail, iconContent, showSkip, composer, flags1, flags2, flags3, 7936);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            StatusCardRestart restart = new StatusCardRestart(1);
            restart.state = state;
            restart.busy = busy;
            restart.onNext = onNext;
            restart.onSkip = onSkip;
            restart.modifier = actualModifier;
            restart.status = status;
            restart.onOpenEmail = onOpenEmail;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable box layout that measures content with a box policy for the given alignment; when
     * bit 2 of defaults is set, the alignment defaults to TOP_START. The measure block is
     * remembered, and rebuilt only when the policy differs from the stored one or the content slot
     * reports changed.
     */
    public static final void SwitchContent(Modifier2 modifier, BoxAlign alignment, ComposeLambda content, ComposeScope scope,
            int changed, int defaults) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(380139498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        // content is tracked in slot 3 (0xc00); slot 2 is set to static here.
        int dirty2 = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                alignment = Alignments.TOP_START;
            }
            LayoutPolicy policy = BoxMeasure.measurePolicy(alignment, false);
            // (dirty2 & 0x1c00) == 2048 is the changed pattern for slot 3. The non-short-circuit |
            // still runs composer.changed(policy), so the policy is recorded on every pass and the
            // remembered slots keep their order.
            boolean contentChanged = (dirty2 & 0x1c00) == 2048;
            boolean invalid = composer.changed(policy) | contentChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposableLambdaHolder.EMPTY) {
                LayoutLambda layoutLambda = new LayoutLambda(4);
                remembered = layoutLambda;
                layoutLambda.policy = policy;
                layoutLambda.content = content;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            LayoutComposables.Layout(modifier, (MeasureBlock) remembered, composer, dirty2 & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SwitchContentRestart restart = new SwitchContentRestart(0);
            restart.modifier = modifier;
            restart.alignment = alignment;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Returns a flow whose upstream runs in context. An empty context returns the flow unchanged,
     * a MergeableFlow is fused with the context, and any other flow is wrapped in
     * ChannelFlowWrapper. A context that contains a Job is rejected through
     * ValueErrors.failWithValue.
     */
    public static final DataFlow flowOn(DataFlow flow, TaskContext context) {
        if (context.get(MarkerKey.JOB) == null) {
            if (context.equals(EmptyTaskContext.INSTANCE)) {
                return flow;
            }
            if (flow instanceof MergeableFlow) {
                return FlowFusion.fuse((MergeableFlow) flow, context, 0, null, 6);
            }
            return new ChannelFlowWrapper(flow, context, 0, null, 12);
        }
        ValueErrors.failWithValue(context, "Flow context cannot contain job in it. Had ");
        return null;
    }

    /**
     * Packs the drag position into one long: the raw float bits of x go in the high 32 bits and
     * those of y in the low 32. The & 0xffffffffL stops y's bits from sign-extending. y = -1.0f
     * has raw bits 0xBF800000, which would otherwise fill the upper half with ones and wipe out x.
     */
    public static final long dragPosition(DragEventWrapper wrapper) {
        DragEvent event = (DragEvent) wrapper.event;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Obtains the SavedStateHandlesModel from the owner's store under a fixed key, so calls for
     * the same owner share one model and its handle map.
     */
    public static final SavedStateHandlesModel savedStateHandlesModel(ModelStoreOwner owner) {
        ModelProvider provider = ModelProviders.create(owner, new HandlesModelFactory(), 4);
        ClassKey modelClass = KClassFactory.INSTANCE.classFor(SavedStateHandlesModel.class);
        return (SavedStateHandlesModel) ((ModelProviderImpl) provider.impl).getModel(modelClass,
                "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * A node is focusable when it is not hidden and either merges its descendants or is a leaf
     * with something to announce: a first TEXT entry, an editable slot, a state description, or a
     * toggle-type state.
     */
    public static final boolean isScreenReaderFocusable(SemanticsNode2 node, Resources resources) {
        List contentDescription = (List) node.config.props.get(SemanticsProperties.TEXT);
        // The chain stops at the first item that is present, so getStateDescription, which loads
        // resource strings, runs only when there is no text and no slot.
        boolean hasContent = !((contentDescription != null ? (String) CollectionUtils2.firstOrNull(contentDescription) : null) == null
                && firstSlotOrNull(node) == null && getStateDescription(node, resources) == null && !hasToggleState(node));
        return !SemanticsChecks.isHidden(node) && (node.config.mergeDescendants || node.isLeaf() && hasContent);
    }

    /**
     * Composable section made of a header, a spacer, and then either the full panel with the extra
     * row or the short panel without it. The dirty mask asks the composer about all seven
     * parameters on every call and ORs in the caller's bits.
     */
    public static final void ShowSettingsPanel(Action onExtraRow, Action onFirstRow, Action onSecondRow, Action onThirdRow,
            Action onFourthRow, boolean showExtraRow, boolean selected, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(806487080);
        int dirty = changed | (composer.changedInstance(onExtraRow) ? 4 : 2) | (composer.changedInstance(onFirstRow) ? 32 : 16)
                | (composer.changedInstance(onSecondRow) ? 256 : 128) | (composer.changedInstance(onThirdRow) ? 2048 : 1024)
                | (composer.changedInstance(onFourthRow) ? 16384 : 8192) | (composer.changedBoolean(showExtraRow) ? 131072 : 65536)
                | (composer.changedBoolean(selected) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifiers empty = Modifiers.EMPTY;
            Modifier2 materialized = BoxLayout.materialize(composer, empty);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            String header = StringResources.get(2132018444);
            // The header is styled at 13sp, medium weight, in the secondary text colour.
            long fontSize = TextUnits.sp(13);
            FontFamilyRef fontFamily = TypeScale.FONT_FAMILY;
            FontWeightRef fontWeight = FontWeightRef.MEDIUM;
            long headerColor = ColorPalette.TEXT_SECONDARY;
            TextStyleSpec headerStyle = new TextStyleSpec(headerColor, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777176);
            TextComposable.Text(header, androidx.compose.foundation.layout.a.p(empty, 20.0F, 30.0F, 0.0F, 0.0F, 12), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 131068);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.d.m(empty, 10.0F));
            if (showExtraRow) {
                composer.startReplaceGroup(-1890573497);
                // The full panel takes slots 0 to 4 as they are (0xfffe drops only the force bit),
                // with selected moved from slot 6 to slot 5. showExtraRow is not passed on.
                ShowSectionPanel(onExtraRow, onFirstRow, onSecondRow, onThirdRow, onFourthRow, selected, composer,
                        dirty >> 3 & 0x70000 | 0xfffe & dirty);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890191298);
                // The short panel has no onExtraRow, so the four remaining callbacks shift down
                // one slot (>> 3, masked with 0x1ffe), and selected moves from slot 6 to slot 4
                // (>> 6, masked with 0xe000).
                ShowShortSectionPanel(onFirstRow, onSecondRow, onThirdRow, onFourthRow, selected, composer,
                        dirty >> 3 & 0x1ffe | 0xe000 & dirty >> 6);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SettingsPanelRestart restart = new SettingsPanelRestart(0);
            restart.onExtraRow = onExtraRow;
            restart.onFirstRow = onFirstRow;
            restart.onSecondRow = onSecondRow;
            restart.onThirdRow = onThirdRow;
            restart.onFourthRow = onFourthRow;
            restart.showExtraRow = showExtraRow;
            restart.selected = selected;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable screen that passes state, plus two remembered lambdas, to ChartCompose.Screen.
     * The title lambda holds compact, badgeCount and highlighted; the actions lambda holds
     * showAction and onAction.
     */
    public static final void ScreenWithActions(ScreenState state, Integer badgeCount, boolean highlighted, Action onAction,
            boolean compact, boolean showAction, ComposeScope scope, int changed, int defaults) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(2018650949);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(badgeCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks compact as omitted, and bit 0x40 marks showAction as omitted.
        // An omitted parameter gets a static slot in the mask and becomes false in the body.
        int compactDefault = defaults & 0x20;
        int dirty2;
        if (compactDefault != 0) {
            dirty2 = dirty | 0x30000;
        } else {
            dirty2 = dirty | (composer.changedBoolean(compact) ? 131072 : 65536);
        }
        int showActionDefault = defaults & 0x40;
        int dirty3;
        if (showActionDefault != 0) {
            dirty3 = dirty2 | 0x180000;
        } else {
            dirty3 = dirty2 | (composer.changedBoolean(showAction) ? 1048576 : 524288);
        }
        if (composer.shouldExecute(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            if (compactDefault != 0) {
                compact = false;
            }
            if (showActionDefault != 0) {
                showAction = false;
            }
            TitleLambda titleLambda = new TitleLambda(1);
            titleLambda.compact = compact;
            titleLambda.badgeCount = badgeCount;
            titleLambda.highlighted = highlighted;
            VarHandle.storeStoreFence();
            ComposeLambda titleContent = Composer2.rememberLambda(276019576, titleLambda, composer);
            ActionsLambda actionsLambda = new ActionsLambda(2);
            actionsLambda.visible = showAction;
            actionsLambda.onClick = onAction;
            VarHandle.storeStoreFence();
            ComposeLambda actionsContent = Composer2.rememberLambda(-139307241, actionsLambda, composer);
            // state moves from slot 0 to slot 3 through << 9, which is its place in Screen's
            // parameters; the constant part fixes the remaining slots.
            ChartCompose.Screen(Modifiers.EMPTY, null, false, state, null, titleContent, actionsContent, null, false, null, null,
                    null, false, true, false, composer, 0xd80006 | dirty3 << 9 & 0x1c00, 24576, 114486);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            HeaderRestart restart = new HeaderRestart();
            restart.state = state;
            restart.badgeCount = badgeCount;
            restart.highlighted = highlighted;
            restart.onAction = onAction;
            restart.compact = compact;
            restart.showAction = showAction;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable column of four ShowCheckRow rows without the extra row, in the order onFirstRow,
     * onSecondRow, onThirdRow, onFourthRow. Each callback keeps the icon and title ids it has in
     * ShowSectionPanel.
     */
    public static final void ShowShortSectionPanel(Action onFirstRow, Action onSecondRow, Action onThirdRow, Action onFourthRow,
            boolean selected, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-91351163);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onFirstRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSecondRow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onThirdRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFourthRow) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.changedBoolean(selected) ? 16384 : 8192) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.e(Modifiers.EMPTY, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = BoxLayout.materialize(composer, fillWidth);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // selected is already in slot 4 here, the same slot ShowCheckRow uses, so it is masked
            // without shifting. Each callback is moved into bits 7-9, as in ShowSectionPanel.
            int selectedFlags = dirty2 & 0xe000;
            ShowCheckRow(2131235235, 2132018450, dirty2 << 6 & 0x380 | 0x36 | selectedFlags, composer, onFirstRow, null, selected);
            ShowCheckRow(2131235221, 2132018448, dirty2 << 3 & 0x380 | 0x36 | selectedFlags, composer, onSecondRow, null, selected);
            ShowCheckRow(2131235228, 2132018446, dirty2 & 0x380 | 0x36 | selectedFlags, composer, onThirdRow, null, selected);
            ShowCheckRow(2131235231, 2132018449, dirty2 >> 3 & 0x380 | 0x36 | selectedFlags, composer, onFourthRow, null, selected);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ShortPanelRestart restart = new ShortPanelRestart(2);
            restart.onFirstRow = onFirstRow;
            restart.onSecondRow = onSecondRow;
            restart.onThirdRow = onThirdRow;
            restart.onFourthRow = onFourthRow;
            restart.selected = selected;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable that makes sure content runs under the REGISTRY and DISMISS locals. When both are
     * already provided, it only lays content out in a box. When only REGISTRY is present it routes
     * to DismissHandlers.DismissHost, when only DISMISS is present it routes to
     * RegistryHosts.RegistryHost, and when neither is present it routes to DeviceRowHost.
     */
    public static final void DeviceRowContainer(Modifier2 modifier, ComposeLambda content, ComposeScope scope, int changed) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean hasRegistry = composer.consume(CompositionLocals.REGISTRY) != null;
            boolean hasDismiss = composer.consume(CompositionLocals.DISMISS) != null;
            // Each branch opens a replace group with its own key, so a change in which locals are
            // present swaps the whole subtree instead of reusing nodes from another branch.
            if (hasRegistry && hasDismiss) {
                composer.startReplaceGroup(-1977156178);
                LayoutPolicy policy = BoxMeasure.measurePolicy(Alignments.TOP_START, true);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier2 materialized = BoxLayout.materialize(composer, modifier);
                NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, policy);
                NodeUpdates.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
                NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
                if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                    DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
                }
                NodeUpdates.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                // content receives its own slot, moved down to slot 0, as its change mask.
                content.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
                composer.end(true);
                composer.end(false);
            } else if (hasRegistry) {
                composer.startReplaceGroup(-1976965962);
                // dirty & 0x7e passes the modifier and content slots on without the force bit.
                DismissHandlers.DismissHost(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            } else if (hasDismiss) {
                composer.startReplaceGroup(-1976815178);
                RegistryHosts.RegistryHost(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1976684761);
                DeviceRowHost(modifier, content, composer, dirty & 0x7e);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RowRestart restart = new RowRestart(2);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable column with a title, a message, a spacer, a primary button that calls onRefresh,
     * and an image. As in ShowFooterRow, the modifier slot is forced static and the body builds
     * from Modifiers.EMPTY.
     */
    public static final void EmptyDevicesContent(int changed, ComposeScope scope, Action onRefresh, Modifier2 modifier) {
        ComposerState composer = (ComposerState) scope;
        composer.startRestartGroup(-945528329);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onRefresh) ? 4 : 2) : changed) | 0x30;
        Modifier2 actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
            Modifiers empty = Modifiers.EMPTY;
            Modifier2 padded = androidx.compose.foundation.layout.a.n(empty, 20.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = BoxLayout.materialize(composer, padded);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            NodeUpdater setHash = ComposeNodeKeys.SET_HASH;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), keyHash)) {
                DataUtils.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            String title = StringResources.get(2132020051);
            TextStyleSpec titleStyle = TypeScale.TITLE;
            long textColor = ColorPalette.TEXT_PRIMARY;
            actualModifier = empty;
            TextComposable.Text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131066);
            String message = StringResources.get(2132018500);
            TextStyleSpec bodyStyle = TypeScale.BODY;
            TextComposable.Text(message, null, textColor, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 130042);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.a.l(actualModifier, 16.0F));
            // onRefresh moves from slot 0 to slot 1, which is its place in PrimaryButton's
            // parameters.
            Classifier.PrimaryButton(StringResources.get(2132018479), onRefresh, null, null, false, composer, dirty << 3 & 0x70, 28);
            Images.Image(Painters.painterResource(2131235930, composer, 6), null, null, null, null, 0.0F, null, composer, 48, 124);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            EmptyContentRestart restart = new EmptyContentRestart(2);
            restart.onRefresh = onRefresh;
            restart.modifier = actualModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Binary search over the first size entries of an ascending array. It returns the index of a
     * match, or ~insertionPoint when the value is absent: searching for 4 in [1, 3, 5] narrows to
     * low 2 and returns ~2 = -3. With duplicates, any matching index may come back. Size 0 returns
     * ~0 = -1.
     */
    public static final int binarySearchInts(int size, int value, int[] values) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1, which stays correct even if
            // the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search as binarySearchInts, for long values, with the array passed first.
     */
    public static final int binarySearchLongs(long[] values, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Adds a buffer of the given capacity to a flow. -1 selects a zero-size buffer that drops the
     * oldest value. -2 and non-negative sizes pass through and suspend on overflow. Any other
     * negative value is rejected through Checks.failArgument. Mergeable flows are fused; other
     * flows are wrapped.
     */
    public static DataFlow buffer(DataFlow flow, int capacity) {
        OverflowPolicy overflow = OverflowPolicy.SUSPEND;
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Checks.failArgument(NumberText.withInt("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
            return null;
        }
        if (capacity == -1) {
            overflow = OverflowPolicy.DROP_OLDEST;
            capacity = 0;
        }
        if (flow instanceof MergeableFlow) {
            return FlowFusion.fuse((MergeableFlow) flow, null, capacity, overflow, 1);
        }
        return new ChannelFlowWrapper(flow, null, capacity, overflow, 2);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative value if either is negative. Comparing size
        // - offset with byteCount avoids the overflow that offset + byteCount could cause. With
        // size 10, offset 4 and byteCount 7, 6 < 7 throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(NumberText.builderWithLong("size=", " offset=", size).append(offset)
                    .append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Builds a JVM signature string for a function. A stored full signature is returned as it is.
     * Otherwise the mangled method name gets a suffix, then "()", then the descriptor, so name m,
     * module core and descriptor d give m$core()d. Returns null when neither signature exists.
     */
    public static final String functionSignature(FunctionData function, ContainerRef container) {
        FullSignature signature = SignatureLookup.signatures(function).fullSignature;
        if (signature != null) {
            return signature.toString();
        }
        MethodSignature method = SignatureLookup.signatures(function).method;
        String moduleName = null;
        Object resolvedName = null;
        if (method != null) {
            StringBuilder builder = new StringBuilder(NameMangler.mangle(method.name));
            String suffix;
            // Internal functions in a package container get "$" plus the module name, with
            // NamePatterns.INVALID_CHARS matches replaced by "_". A missing module or module name
            // falls back to "main".
            if (TypeFlags.visibility(function) == MetadataVisibility.INTERNAL && container instanceof PackageContainer) {
                ModuleData module = ((PackageContainer) container).moduleData();
                if (module != null) {
                    moduleName = SignatureLookup.moduleInfo(module).name;
                    resolvedName = moduleName;
                }
                if (resolvedName == null) {
                    moduleName = "main";
                    resolvedName = moduleName;
                }
                suffix = "$".concat(NamePatterns.INVALID_CHARS.replace(moduleName, "_"));
            } else if (TypeFlags.visibility(function) == MetadataVisibility.PRIVATE && container instanceof FileFacadeContainer) {
                FileFacadeContainer facade = (FileFacadeContainer) container;
                LazyGetter headerGetter = ((FacadeData) facade.data.getValue()).header;
                ClassHeaderRef header = (ClassHeaderRef) headerGetter.invoke();
                // Private functions in a file facade get "$" plus the facade class's simple name,
                // but only when its header kind is MULTIFILE_CLASS_PART. A missing header compares
                // null and yields no suffix.
                if ((header != null ? header.header.kind : resolvedName) == HeaderKind.MULTIFILE_CLASS_PART) {
                    suffix = "$".concat(facade.jClass.getSimpleName());
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            return builder.append(suffix).append("()").append(method.descriptor).toString();
        }
        return null;
    }

    /**
     * Returns the saved-state handle for the view-model key in extras, creating it on the first
     * request. The registry owner, store owner and default arguments are read under
     * DEFAULT_KEY_SPEC, EMPTY_BUFFER_FACTORY and DEFAULT_BUFFER_FACTORY. A missing owner or key
     * goes to Logger2.requireFailed, and a registry without a HandlesProvider goes to
     * Checks.failState.
     */
    public static final StateHandle createSavedStateHandle(ExtrasBundle extras) {
        StateRegistryOwner registryOwner = (StateRegistryOwner) extras.get(DEFAULT_KEY_SPEC);
        Bundle restored = null;
        if (registryOwner != null) {
            ModelStoreOwner storeOwner = (ModelStoreOwner) extras.get(EMPTY_BUFFER_FACTORY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(DEFAULT_BUFFER_FACTORY);
                String key = (String) extras.get(ModelProvider.VIEW_MODEL_KEY);
                if (key != null) {
                    StateProvider stateProvider = registryOwner.getSavedStateRegistry().handlesProvider();
                    HandlesProvider provider;
                    if (stateProvider instanceof HandlesProvider) {
                        provider = (HandlesProvider) stateProvider;
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        LinkedHashMap handles = savedStateHandlesModel(storeOwner).handles;
                        // Handles are cached per key in the store owner's model, so a later call
                        // with the same key returns the same handle without restoring again.
                        StateHandle handle = (StateHandle) handles.get(key);
                        if (handle == null) {
                            // performRestore runs before restoredState is read, so the saved
                            // bundles are in place for the first request.
                            provider.performRestore();
                            Bundle restoredState = provider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restored = restoredState.getBundle(key);
                                // A key that is present with a null value is turned into an empty
                                // Bundle.
                                if (restored == null) {
                                    restored = StateHelpers.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                                }
                                // The entry is consumed: it is removed from restoredState, and
                                // once no entries remain, restoredState is set to null. Each saved
                                // bundle therefore feeds at most one handle.
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    provider.restoredState = null;
                                }
                            }
                            StateHandle created = StateHandles.create(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    Checks.failState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Logger2.requireFailed("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Logger2.requireFailed("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Logger2.requireFailed("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Installs the saved-state handles provider on owner once. The lifecycle must still be
     * INITIALIZED or CREATED; otherwise Logger2.requireFailed is called and nothing is registered.
     * owner is also cast to ModelStoreOwner, so it must implement both types or the cast throws
     * ClassCastException.
     */
    public static final void enableSavedStateHandles(StateRegistryOwner owner) {
        LifecycleState state = owner.getLifecycle().currentState();
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Logger2.requireFailed("Failed requirement.");
            return;
        }
        // A provider that is already registered is left in place, so a second call does nothing.
        if (owner.getSavedStateRegistry().handlesProvider() == null) {
            StateRegistry registry = owner.getSavedStateRegistry();
            ModelStoreOwner storeOwner = (ModelStoreOwner) owner;
            HandlesProvider provider = new HandlesProvider();
            provider.registry = registry;
            ModelLambda modelLambda = new ModelLambda(1);
            modelLambda.owner = storeOwner;
            VarHandle.storeStoreFence();
            // The model is not fetched here; the LazyValue holds a ModelLambda over the store
            // owner.
            provider.model = new LazyValue(modelLambda);
            VarHandle.storeStoreFence();
            owner.getSavedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            LifecycleRef lifecycle = owner.getLifecycle();
            RecreatorObserver observer = new RecreatorObserver(1);
            observer.provider = provider;
            VarHandle.storeStoreFence();
            lifecycle.addObserver(observer);
        }
    }

    public static final boolean isVisibleToUser(SemanticsNode2 node) {
        // The resolved configuration is checked, so an INVISIBLE entry anywhere in the merged
        // properties hides the node.
        SemanticsConfig config = node.resolvedConfig();
        return !config.props.contains(SemanticsProperties.INVISIBLE);
    }

    // ASCII letters are compared case-insensitively; all other characters must match exactly.
    public static boolean asciiEqualsIgnoreCase(String first, String second) {
        int length = first.length();
        // The same reference returns true at once, and different lengths return false without
        // scanning.
        if (first != second) {
            if (length == second.length()) {
                for (int i = 0; i < length; i++) {
                    char firstChar = first.charAt(i);
                    char secondChar = second.charAt(i);
                    if (firstChar != secondChar) {
                        // Traced: 'Q' (81) and 'q' (113) both OR to 113 and give 16 on both sides,
                        // so they match. '@' (64) ORs to 96 and wraps to 0xFFFF, which fails the <
                        // 26 test, so '@' and '`' differ even though they differ only in bit 0x20.
                        char letterIndex = (char) ((firstChar | 0x20) - 97);
                        if (letterIndex >= '\u001a' || letterIndex != (char) ((secondChar | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The three fragment callbacks have empty bodies, so a subclass overrides only the ones it
     * needs.
     */
    public void onFragmentCreated(androidx.fragment.app.z fragmentManager, Fragment fragment) {}

    public void onFragmentViewCreated(androidx.fragment.app.z fragmentManager, Fragment fragment, View view) {}

    public void onFragmentDestroyed(androidx.fragment.app.z fragmentManager, Fragment fragment) {}
}
