/*
 * Lazily builds, on each invoke, either a call adapter for a reflected function or property
 * member, or that member's return type, depending on the kind fixed at construction. For kind 0 it
 * maps the member's signature to a JVM method or constructor, or to a name-based caller, then
 * picks an adapter by member kind, staticness and whether a receiver is bound. Any throwable
 * raised along the way escapes unchanged through rethrow.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class CallerComputer implements Function0 {
    /**
     * Must be assigned before invoke; kind 0 dereferences it straight away to read the callable
     * member and container.
     */
    public CallableReference descriptor;
    /**
     * Chosen once in the constructor and final, so one instance always computes the same kind of
     * result.
     */
    public final int kind;

    public CallerComputer(int i) {
        this.kind = i;
    }

    // Kind 0 computes the caller of the function, any other kind its return type.
    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            CallableReference descriptor = this.descriptor;
            switch (kind) {
                case 0: {
                    CallableMember callableMember = descriptor.getCallableMember();
                    KClassImplBase container = descriptor.container;
                    CallableSignature signature = DescriptorUtils.mapSignature(callableMember);
                    Executable executable;
                    // Each signature kind yields either a JVM executable to adapt below or an
                    // early-returned ReflectedCaller; an unmatched kind is reported and gives
                    // null.
                    if (signature instanceof FieldGetter) {
                        // For a named-argument call no JVM member is looked up; the caller is
                        // built from the container class and the parameter names in their declared
                        // order.
                        if (MathUtils.isNamedArgumentCall(descriptor)) {
                            Class javaClass = container.getJavaClass();
                            Iterable parameters = (Iterable) descriptor.getParameters();
                            // The list is presized from the parameter count, with 10 used when
                            // that count cannot be taken.
                            ArrayList arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(parameters, 10));
                            for (CallableParameter parameter : (Iterable<CallableParameter>) parameters) {
                                arrayList.add(parameter.getName());
                            }
                            CodeLanguage codeLanguage = CodeLanguage.KOTLIN;
                            return new ReflectedCaller(javaClass, arrayList, ArgumentMode.POSITIONAL_CALL, codeLanguage);
                        }
                        String desc = ((FieldGetter) signature).property.desc;
                        // The property's descriptor string is parsed with the container's class
                        // loader, so parameter types resolve against that class, and the resulting
                        // types select the constructor.
                        executable = KClassImplBase.findConstructor(container.getJavaClass(), (ArrayList) CollectionUtils.parseMethodDescriptor(ClassLoaders.forClass(container.getJavaClass()), desc, false).parameterTypes);
                    } else if (signature instanceof FunctionDescriptor) {
                        NameRefDescriptor functionDescriptor = ((FunctionDescriptor) signature).function;
                        // Looks the method up on the container by both name and descriptor, so
                        // overloads sharing a name are told apart.
                        executable = container.findDeclaredMethod(functionDescriptor.name, functionDescriptor.desc);
                    } else if (signature instanceof MethodDescriptor) {
                        executable = ((MethodDescriptor) signature).method;
                    } else if (signature instanceof ConstructorDescriptor) {
                        executable = ((ConstructorDescriptor) signature).constructor;
                    } else if (signature instanceof AccessorByNameDescriptor) {
                        // The getter methods go to the caller twice: as names for the name-based
                        // lookup and as the list itself.
                        List getters = ((AccessorByNameDescriptor) signature).getters;
                        Class javaClass2 = container.getJavaClass();
                        Iterable members = (Iterable) getters;
                        ArrayList arrayList2 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(members, 10));
                        for (Method method : (Iterable<Method>) members) {
                            arrayList2.add(method.getName());
                        }
                        CodeLanguage codeLanguage2 = CodeLanguage.JAVA;
                        return new ReflectedCaller(javaClass2, arrayList2, ArgumentMode.POSITIONAL_CALL, codeLanguage2, getters);
                    } else {
                        Logger2.reportUnreachable();
                        return null;
                    }
                    Caller caller;
                    // Constructors, instance methods and static methods each get a different
                    // adapter; any other executable ends in a ReflectionError naming the callable
                    // and the member.
                    if (executable instanceof Constructor) {
                        caller = descriptor.createConstructorCaller((Constructor) executable, descriptor.getCallableMember(), false);
                    } else {
                        if (!(executable instanceof Method)) {
                            throw new ReflectionError("Could not compute caller for function: " + descriptor.getCallableMember() + " (member = " + executable + ")");
                        }
                        Method method4 = (Method) executable;
                        // An instance method takes its receiver either from the binding
                        // (BoundMethodCaller) or as a call argument (InstanceMethodCaller).
                        if (!Modifier.isStatic(method4.getModifiers())) {
                            caller = MathUtils.hasBoundReceiver(descriptor) ? new BoundMethodCaller(method4, MathUtils.getBoundReceiver(descriptor)) : new InstanceMethodCaller(method4, false, 6, 0);
                        } else if (((AuthStep) descriptor.getCallableMember()).getAnnotations().findAnnotation(CollectionUtils.JVM_STATIC_ANNOTATION) != null) {
                            caller = MathUtils.hasBoundReceiver(descriptor) ? new MethodCaller(method4, false, 4) : new StaticMethodCaller(method4, true, 4);
                        } else {
                            caller = descriptor.createMethodCaller(method4, false);
                        }
                    }
                    // Every adapter built here, whatever its branch, goes through the same
                    // wrapping step with an empty list.
                    return DecimalFormatter.wrapCaller(caller, descriptor, false, EmptyList.INSTANCE);
                }
                default: {
                    // A return type found by TextBinder wins; only when it yields null is the Java
                    // member's declared return type used.
                    Type findReturnType = TextBinder.findReturnType(descriptor);
                    return findReturnType != null ? findReturnType : descriptor.getJavaMember().getReturnType();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it checks nothing at run time and the
        // original throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
