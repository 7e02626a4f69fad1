/*
 * Resolves, on demand, one object for the start activity chosen by index. Indexes 0 to 3 fetch a
 * startup service, startup repository, shared holder or preference store from the activity's
 * dependency scope by class. Any other index builds the mission view model through the activity's
 * view model store and default creation extras, so it lives with that store.
 */
package unnamed;

import com.pg.oralb.oralbapp.StartActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelResolver extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final StartActivity owner;

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return Dimensions.scopeOf(this.owner).get(null, PlatformHolder.platform.classOf(StartupService.class), null);
            case 1:
                return Dimensions.scopeOf(this.owner).get(null, PlatformHolder.platform.classOf(StartupRepository.class), null);
            case 2:
                return Dimensions.scopeOf(this.owner).get(null, PlatformHolder.platform.classOf(SharedHolder.class), null);
            case 3:
                return Dimensions.scopeOf(this.owner).get(null, PlatformHolder.platform.classOf(AppPreferenceStore.class), null);
            // Every index above 3 lands here and resolves MissionViewModel.
            default:

                ViewModelStorage viewModelStore = this.owner.getViewModelStore();
                CreationExtrasData defaultViewModelCreationExtras = this.owner.getDefaultViewModelCreationExtras();
                // The creation extras and store are null-checked before resolution.
                defaultViewModelCreationExtras.getClass();

                Scope2 scope = Dimensions.scopeOf(this.owner);
                ClassKey kClass = PlatformHolder.platform.classOf(MissionViewModel.class);
                viewModelStore.getClass();
                return ObjectUtils.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, null, scope, null);
        }
    }

    public ViewModelResolver(StartActivity activity, int i) {
        super(0);
        this.index = i;
        this.owner = activity;
    }
}
