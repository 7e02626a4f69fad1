package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.PlatformBackend;
import backend.UserPool;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor.LoginResult;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor.PasswordResetResult;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import java.security.Security;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.koin.core.context.GlobalContext;

/**
 * E-mail sign-up, forgotten password and log-in (jobs 5, 6) through the app's AuthInteractor against
 * the user-pool stand-in; signing in starts the sync (job 16): the app fetches its user from the
 * backend stand-in with the ID token that the pool issued.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the signed-in platform state of this test stays out of the others
@Config(instrumentedPackages = "isolated.accountsync")
public class AccountSyncTest {

    @Test
    public void signedUpUserLogsInAndTheBackendKnowsThem() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        PlatformBackend backend = startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        try {
            // as the splash does; the login screens' view models hold the user repository
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.US, c));
            UserRepository users = get(UserRepository.class);
            String email = "ada@example.com";
            assertEquals(LoginResult.NeedsConfirmed.INSTANCE, await(c -> auth.register(email, "Secret-0", "Ada", "L", c)));
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c)));
            // the password is forgotten and reset with the code the pool sends
            assertEquals(PasswordResetResult.PasswordReset.INSTANCE, await(c -> auth.forgotPassword(email, c)));
            assertEquals(PasswordResetResult.PasswordReset.INSTANCE, await(c -> auth.resetPassword("Secret-1", pool.getMailbox().get(email), c)));
            LoginResult wrong = await(c -> auth.login(email, "Secret-0", c));
            assertEquals(AuthInteractor.AuthExceptionType.NOT_AUTHORIZED, ((LoginResult.Fail) wrong).getExceptionType());
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.login(email, "Secret-1", c)));

            for (int i = 0; i < 100 && users.getUserLiveData().getValue() == null; i++) idle();
            idle();
            assertNotNull("signing in fetched the user from the backend", users.getUserLiveData().getValue());
            assertEquals(email, users.getUserLiveData().getValue().getEmail());
            assertEquals(users.getUserLiveData().getValue().getConsumerId(), get(OralBPreferences.class).getConsumerIdLiveData().getValue());
        } finally {
            await(auth::logout);
            backend.stop();
            pool.stop();
        }
    }

    /** The backend stand-in, answering the region lookup with the user pool's settings. */
    static PlatformBackend startBackend() throws Exception {
        return new PlatformBackend(new JSONObject()
                .put("region", "us-east-1").put("userPoolId", "us-east-1_host").put("appClientId", "host")
                .put("appClientSecret", "host").put("mqttUrl", "localhost").put("mqttPort", "8883")
                .put("rootCaUrl", "http://localhost/root-ca").put("firmwareToken", "host")).start();
    }

    static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }

    interface Call {
        @SuppressWarnings("rawtypes") Object run(kotlin.coroutines.Continuation continuation);
    }

    /** Runs a suspending call off the main thread while the main looper runs, as on a device. */
    @SuppressWarnings("unchecked")
    static <T> T await(Call call) throws Exception {
        Future<Object> result = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(continuation)));
        for (int i = 0; i < 300 && !result.isDone(); i++) idle();
        return (T) result.get();
    }
}
