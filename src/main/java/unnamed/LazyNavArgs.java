/*
 * Lazily builds a navigation-arguments object by calling the static fromBundle method of
 * navArgsClass on the Bundle from argsProducer. The result is cached in cachedArgs, so later
 * getValue calls return the same instance without calling the producer again. The reflected Method
 * is looked up once per class and kept in the shared EMPTY_PROVIDER cache. Any failure, including
 * reflection errors, is rethrown as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class LazyNavArgs implements jq6 {
    public FragmentArgs cachedArgs;
    public final ClassKey navArgsClass;
    public final Function0 argsProducer;

    public LazyNavArgs(ClassKey navArgsClass, Function0 argsProducer) {
        navArgsClass.getClass();
        this.navArgsClass = navArgsClass;
        this.argsProducer = argsProducer;
    }

    @Override
    public final Object getValue() {
        try {
            FragmentArgs fragmentArgs = this.cachedArgs;
            if (fragmentArgs == null) {
                Bundle bundle = (Bundle) this.argsProducer.invoke();
                ArgFactoryCache cache = BundleConstants.EMPTY_PROVIDER;
                ClassKey clazz = this.navArgsClass;
                Method method = (Method) cache.get(clazz);
                if (method == null) {
                    Class javaClass = UiUtils2.getJavaClass(clazz);
                    // copyOf with length 1 passes a fresh array holding the first type from
                    // BUNDLE_PARAM_TYPES as the parameter list.
                    method = javaClass.getMethod("fromBundle", Arrays.copyOf(BundleConstants.BUNDLE_PARAM_TYPES, 1));
                    cache.put(clazz, method);
                    method.getClass();
                }
                // The receiver is null because fromBundle is called as a static method. A null
                // result fails on getClass before the cast.
                Object invoke = method.invoke(null, bundle);
                invoke.getClass();
                fragmentArgs = (FragmentArgs) invoke;
                this.cachedArgs = fragmentArgs;
            }
            return fragmentArgs;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any throwable, checked or not, unchanged through the erased type parameter, so
     * callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
