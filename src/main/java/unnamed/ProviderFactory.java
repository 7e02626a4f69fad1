/*
 * Builds one of several unrelated objects when invoke runs, chosen by kind. Kind 0 gives a wrapper
 * around the default OpenTelemetry trace state, 1 a TrimPathPainter, 2 a ServiceFactory, 3 a
 * window layout backend and 4 an RsaBlockCipher. Any other kind gives the device's first
 * non-loopback IPv4 address as a string. Four shared instances cover kinds 0 to 3; other kinds
 * need a constructor call. Failures during the layout backend and address lookups are caught, and
 * those paths then return null.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import io.opentelemetry.api.trace.TraceState;

import java.lang.invoke.VarHandle;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class ProviderFactory extends kotlin.jvm.internal.Lambda implements ValueFactory {
    public static final ProviderFactory TRACE_STATE = new ProviderFactory(0, 0);
    public static final ProviderFactory TRIM_PATH_PAINTER = new ProviderFactory(0, 1);
    public static final ProviderFactory SERVICE_FACTORY = new ProviderFactory(0, 2);
    public static final ProviderFactory WINDOW_BACKEND = new ProviderFactory(0, 3);
    public final int kind;

    /**
     * Both constructors only record kind; the second passes arity 0 and ignores owner.
     */
    public ProviderFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public ProviderFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    TraceState state = TraceState.getDefault();
                    AutofillWrapper wrapper = new AutofillWrapper(21);
                    wrapper.value = state;
                    // The store-store fence keeps the field write ordered before the wrapper
                    // reference is published to other threads.
                    VarHandle.storeStoreFence();
                    return wrapper;
                }
            case 1:
                return new TrimPathPainter();
            case 2:
                return new ServiceFactory(1);
            case 3:
                // Picks the window layout backend matching the vendor API level
                try {
                    ClassLoader classLoader = WindowDefaults.class.getClassLoader();
                    LayoutComponentProvider provider;
                    // Without a class loader no provider is built, and the result stays null.
                    if (classLoader != null) {
                        ClassLoaderAdapter adapter = new ClassLoaderAdapter(29, false);
                        adapter.classLoader = classLoader;
                        VarHandle.storeStoreFence();
                        provider = new LayoutComponentProvider();
                        provider.classLoader = classLoader;
                        provider.adapter = adapter;
                        ExtensionsLoader extensionsLoader = new ExtensionsLoader();
                        extensionsLoader.classLoader = classLoader;
                        VarHandle.storeStoreFence();
                        provider.extensionsLoader = extensionsLoader;
                        VarHandle.storeStoreFence();
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getLayoutComponent();
                        // A null layout component also leaves the result null.
                        if (component != null) {
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(29, false);
                            adapter.classLoader = classLoader;
                            VarHandle.storeStoreFence();
                            int apiLevel = ExtensionsVersion.vendorApiLevel();
                            // Higher vendor API levels are checked first: level 4 gets
                            // LayoutBackendV2, level 1 gets LayoutBackendV1, and 0 or below gets
                            // the empty backend.
                            if (apiLevel >= 6) {
                                result = new LayoutBackendV6(component, adapter);
                            } else if (apiLevel >= 2) {
                                result = new LayoutBackendV2(component, adapter);
                            } else if (apiLevel == 1) {
                                result = new LayoutBackendV1(component, adapter);
                            } else {
                                result = new EmptyLayoutBackend();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure while probing for the backend yields null instead of
                    // propagating.
                    NoOpLogger logger = NoOpLogger.INSTANCE;
                }
                return result;
            case 4:
                return new RsaBlockCipher();
            default:
                // First non-loopback IPv4 address of any network interface
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    interfaces:
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        InetAddress address;
                        // An interface that runs out of addresses moves on to the next interface;
                        // loopback and non-IPv4 addresses are skipped within the same interface.
                        do {
                            if (!inetAddresses.hasMoreElements()) {
                                continue interfaces;
                            }
                            address = inetAddresses.nextElement();
                        } while (address.isLoopbackAddress() || !(address instanceof Inet4Address));
                        return address.getHostAddress();
                    }
                } catch (Throwable th) {
                    ComposeHelpers.wrapError(th);
                }
                // Reached when no interface yields a qualifying address, or after a caught failure
                // if wrapError returns; result is still null here.
                return result;
        }
    }
}
