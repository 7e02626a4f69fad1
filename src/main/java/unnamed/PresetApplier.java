/*
 * Applies a selected OAuth tenant config preset. It updates the shown config state, pushes the
 * config into the repository, flips the busy and done flags, shows a toast, and then launches a
 * coroutine that runs the restart handler.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfigPreset;
import kotlin.jvm.functions.Function0;

public final class PresetApplier implements ValueTransform {

    public ConfigRepository authService;

    public Context context;

    public CoroutineScope3 scope;

    public MutableValue2 configState;

    public MutableValue2 busyFlag;

    public MutableValue2 doneFlag;

    public Function0 restartHandler;

    @Override
    public final Object invoke(Object config) {
        ConfigRepository authService = this.authService;
        Context context = this.context;
        CoroutineScope3 scope = this.scope;
        MutableValue2 configState = this.configState;
        MutableValue2 busyFlag = this.busyFlag;
        MutableValue2 doneFlag = this.doneFlag;
        Function0 restartHandler = this.restartHandler;
        OAuthTenantConfigPreset preset = (OAuthTenantConfigPreset) config;
        // Calling getClass throws NullPointerException right away if the incoming value is null,
        // before any state is touched.
        preset.getClass();
        configState.setValue(preset.getConfig());
        authService.applyConfig(preset.getConfig());
        // busyFlag goes true and doneFlag goes false together, so observers see the restart as in
        // progress rather than finished.
        busyFlag.setValue(Boolean.TRUE);
        doneFlag.setValue(Boolean.FALSE);
        Toast.makeText(context, "Preset '" + preset.getName() + "' applied. Restarting app...", Toast.LENGTH_SHORT).show();
        // The restart runs in the given scope, so invoke returns Unit straight away and does not
        // wait for it.
        ObjectUtils.launch(scope, null, null, new SuspendBranchLambda(restartHandler, null, 14), 3);
        return Unit.INSTANCE;
    }
}
