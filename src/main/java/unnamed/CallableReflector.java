/*
 * A Function0 whose caseId picks one of two computations over the same reflectedFunction. Case 0
 * returns the result of CallHelper.callWithArgs when the function is bound, or else its parameter
 * descriptors. Any other case resolves a JVM member: constructors go through call-by-name or a
 * constructor lookup by mapped parameter types, other functions through a method lookup by name,
 * signature string, static-ness and extension receiver. A found Constructor or Method becomes a
 * MemberCall that IntHexFormatter.buildCallable wraps; unsupported containers are passed to
 * Log2.reportError and null is returned.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class CallableReflector implements Function0 {
    public ReflectedFunction reflectedFunction;
    /**
     * 0 selects the bound-call computation in invoke; any other value selects member resolution.
     */
    public final int caseId;

    public CallableReflector(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        Executable executable;
        int i = this.caseId;
        CallResult result = null;
        MemberCall methodCall = null;
        ReflectedFunction reflectedFunction = this.reflectedFunction;
        switch (i) {
            case 0:
                // When isBound holds, callWithArgs receives the args metadata, instance arg,
                // default values and bound arg with a final false; otherwise the parameter
                // descriptors are returned directly.
                return ReflectionChecks.isBound(reflectedFunction) ? CallHelper.callWithArgs(reflectedFunction, reflectedFunction.getArgsMeta(), reflectedFunction.getInstanceArg(), reflectedFunction.getDefaultValues(), reflectedFunction.getBoundArg(), false) : reflectedFunction.getParameterDescriptors();
            default:
                // Only constructors, or functions whose container is a ContainerClassSubtype, are
                // resolved; anything else is reported and the method falls through to return the
                // still-null result.
                if (!ReflectionChecks.isConstructor(reflectedFunction) && !(reflectedFunction.container instanceof ContainerClassSubtype)) {
                    StringBuilder sb = new StringBuilder("Only constructors and top-level functions are supported for now: ");
                    sb.append(reflectedFunction.container);
                    Log2.reportError(reflectedFunction.getName(), reflectedFunction.descriptor, sb);
                } else {
                    CallableInfo callableInfo = reflectedFunction.getDescriptorInfo();
                    ArrayList arrayList = new ArrayList();
                    // A constructor of a value-class container skips this path and goes through
                    // the method lookup below like an ordinary function.
                    if (ReflectionChecks.isConstructor(reflectedFunction) && (!(reflectedFunction.container instanceof ContainerClassSubtype2) || !((ContainerClassSubtype2) reflectedFunction.container).isValueClass())) {
                        if (ReflectionChecks.usesCallByName(reflectedFunction)) {
                            Class<?> javaClass = reflectedFunction.container.getJavaClass();
                            Iterable parameters = reflectedFunction.getParameters();
                            ArrayList arrayList3 = new ArrayList(CollectionExtensions.mapList(parameters, 10));
                            Iterator it = parameters.iterator();
                            while (it.hasNext()) {
                                String name = ((ParamDescriptor) it.next()).getName();
                                // getClass() on a null name throws NullPointerException, so it
                                // checks for null before the name is added.
                                name.getClass();
                                arrayList3.add(name);
                            }
                            ArgumentMode argumentMode = ArgumentMode.CALL_BY_NAME;
                            CodeLanguage codeLanguage = CodeLanguage.KOTLIN;
                            // Call-by-name returns early with the class and the ordered parameter
                            // names, without looking up any Constructor.
                            return new CallByNameCallable(javaClass, arrayList3, argumentMode, codeLanguage);
                        }
                        // mapParameters yields a pair: first is the string used for member lookup,
                        // second a collection gathered into arrayList and later handed to
                        // buildCallable.
                        ValueHolder6 mapped = TextBinder.mapParameters(reflectedFunction, reflectedFunction.getDescriptorInfo().valueParameters);
                        arrayList.addAll((Collection) mapped.second);
                        String str = (String) mapped.first;
                        ContainerClass containerClass = reflectedFunction.container;
                        str.getClass();
                        Class<?> javaClass2 = containerClass.getJavaClass();
                        ArrayList arrayList4 = new ArrayList();
                        // Parameter types are collected from the members found under that string
                        // on the container's class descriptor, then findConstructor receives the
                        // class and those types.
                        ContainerClass.collectParameterTypes(arrayList4, (ArrayList) MemberFinder.findMembers(TypeUtils.classDescriptorOf(reflectedFunction.container.getJavaClass()), str, false).parameterTypes, true, false);
                        executable = ContainerClass.findConstructor(javaClass2, arrayList4);
                    } else {
                        ValueHolder6 mapped2 = TextBinder.mapParameters(reflectedFunction, callableInfo.valueParameters);
                        arrayList.addAll((Collection) mapped2.second);
                        ContainerClass containerClass2 = reflectedFunction.container;
                        String str2 = callableInfo.name;
                        String str3 = (String) mapped2.first;
                        Member javaMember2 = reflectedFunction.getSource().getMember();
                        javaMember2.getClass();
                        // z is true for instance members and false for static ones, and tells
                        // findMethod whether a receiver is involved.
                        boolean z = !Modifier.isStatic(javaMember2.getModifiers());
                        Iterable iterable = (Iterable) reflectedFunction.getParameterDescriptors();
                        boolean z2 = true;
                        // z2 becomes true only when some parameter descriptor has kind
                        // EXTENSION_RECEIVER; an empty collection gives false without iterating.
                        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                            z2 = false;
                        } else {
                            Iterator it2 = iterable.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    if (((ParamDescriptor) it2.next()).getKind() == ParameterKind.EXTENSION_RECEIVER) {
                                        break;
                                    }
                                } else {
                                    z2 = false;
                                    break;
                                }
                            }
                        }
                        executable = containerClass2.findMethod(str2, str3, z, z2);
                    }
                    // If the lookup gave neither a Constructor nor a Method, methodCall stays null
                    // and invoke returns null.
                    if (executable instanceof Constructor) {
                        methodCall = reflectedFunction.createCtorCall((Constructor) executable, true);
                    } else if (executable instanceof Method) {
                        methodCall = reflectedFunction.createMethodCall((Method) executable, reflectedFunction.getSource().getJavaMember());
                    }
                    if (methodCall != null) {
                        // The call, the function, true and the extra values from parameter mapping
                        // together produce the returned result.
                        result = IntHexFormatter.buildCallable(methodCall, reflectedFunction, true, arrayList);
                    }
                }
                return result;
        }
    }
}
