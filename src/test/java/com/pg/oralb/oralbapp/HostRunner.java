package com.pg.oralb.oralbapp;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, closer to a device: the manifest's content providers (Firebase's
 * and androidx.startup's initializers among them) are created before Application.onCreate, and a
 * bound service gets its real binder, as a device does. An exception that escapes another thread
 * is printed ("UNCAUGHT in …"): a device would end the app's process there, which the host can't
 * do without ending the test run.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.out.println("UNCAUGHT in " + thread.getName());
            error.printStackTrace(System.out);
        });
        // the manifest's services are bound for real (Firebase sessions sends to its own service)
        System.setProperty("robolectric.bindRealServices", "true");
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
