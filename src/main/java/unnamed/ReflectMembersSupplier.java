/*
 * Computes reflection-derived values for an AnnotationCallable, and kind chooses which one. Kind 0
 * gives a constructor-descriptor-shaped string built from the parameters. Kind 1 gives an indexed
 * list of AnnotationParameter wrappers over the methods. Any other kind gives an
 * AnnotationFactoryCaller for the owning class. owner must be assigned before invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReflectMembersSupplier implements Function0 {
    public AnnotationCallable owner;
    public final int kind;

    public ReflectMembersSupplier(int some) {
        super();
        this.kind = some;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The parameters are joined between the literal pieces "<init>(" and ")V", and
                // each one is rendered through classFromSwitch.
                return ListUtils.joinToString((Iterable) owner.getParameters(), "", "<init>(", ")V", ValueSwitchFunction.classFromSwitch, 24);
            case 1:
                IndexedIterable indices = ListUtils.withIndex((Iterable) owner.methods);
                ArrayList out = new ArrayList(CollectionExtensions.sizeOrDefault(indices, 10));
                Iterator<?> indexIt = indices.iterator();
                // The loop tests the wrapped delegate directly, so indices.iterator() must be an
                // IndexedIterator. Each item pairs a method with its position; for example, the
                // third method gets index 2.
                while (((Iterator) ((IndexedIterator) indexIt).delegate).hasNext()) {
                    final IndexedItem param = (IndexedItem) ((IndexedIterator) indexIt).next();
                    final int i = param.index;
                    final Method method = (Method) param.value;
                    AnnotationParameter parameter = new AnnotationParameter();
                    parameter.callable = owner;
                    parameter.method = method;
                    parameter.index = i;
                    // Each parameter's lazy value uses PUBLICATION mode with an initializer that
                    // captures the parameter. The fences publish the fields before the lazy value
                    // and the parameter are shared.
                    LazyMode mode = LazyMode.PUBLICATION;
                    InitializerLambda initializer = new InitializerLambda(20);
                    initializer.captured = parameter;
                    VarHandle.storeStoreFence();
                    parameter.lazyValue = LazyUtils.createLazy(mode, initializer);
                    VarHandle.storeStoreFence();
                    out.add(parameter);
                }
                return out;
            default:
                Class kClass = UiUtils2.getJavaClass(owner.owningClass);

                // Iterate the methods and fetch their names
                Iterable oldList = (Iterable) owner.methods;
                // Names are collected in method order, so position n in the names list matches
                // position n in the methodList passed below.
                ArrayList collectionList = new ArrayList(CollectionExtensions.sizeOrDefault(oldList, 10));
                Iterator iterator = oldList.iterator();
                while (iterator.hasNext()) {
                    final Method method = (Method) iterator.next();
                    collectionList.add(method.getName());
                }

                ArgumentMode mode = ArgumentMode.CALL_BY_NAME;
                CodeLanguage language = CodeLanguage.JAVA;
                List methodList = owner.methods;
                return new AnnotationFactoryCaller(kClass, collectionList, mode, language, methodList);
        }
    }
}
