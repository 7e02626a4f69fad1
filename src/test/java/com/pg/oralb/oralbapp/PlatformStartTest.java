package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.PlatformBackend;
import codes.alchemy.awskit.iot.IotAuthState;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.network.platform.IotPlatformState;
import java.security.Security;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;

/**
 * The cloud half of the session sync (job 16) starts where the splash starts it: the platform
 * initializes from the region lookup, which the backend stand-in (stubs/backend) answers on this
 * machine at the address the lookup setting names.
 */
@RunWith(HostRunner.class)
public class PlatformStartTest {

    @Test
    public void platformInitializesFromTheRegionLookupOnThisMachine() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        PlatformBackend backend = new PlatformBackend(new JSONObject()
                .put("region", "us-east-1").put("userPoolId", "us-east-1_host").put("appClientId", "host")
                .put("appClientSecret", "host").put("mqttUrl", "localhost").put("mqttPort", "8883")
                .put("rootCaUrl", "http://localhost/root-ca").put("firmwareToken", "host")).start();
        try {
            IotPlatformInitializer initializer = GlobalContext.INSTANCE.get().get(
                    JvmClassMappingKt.getKotlinClass(IotPlatformInitializer.class), null, null);
            ExecutorService thread = Executors.newSingleThreadExecutor();
            Future<IotPlatformState> update = thread.submit(() -> BuildersKt.<IotPlatformState>runBlocking(
                    EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> initializer.updateIotPlatformState(Locale.US, continuation)));
            // the sign-in client answers on the main thread, as on a device
            for (int i = 0; i < 600 && !update.isDone(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            thread.shutdown();
            IotPlatformState state = update.get(1, TimeUnit.SECONDS);
            // nobody has signed in on this fresh install
            assertEquals(new IotPlatformState.Initialized(IotAuthState.SignedOut.INSTANCE), state);
        } finally {
            backend.stop();
        }
    }
}
