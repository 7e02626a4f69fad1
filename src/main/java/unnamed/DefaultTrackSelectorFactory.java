/*
 * Supplier that builds a new track selector on each get call. The selector gets its own lock
 * object, the application-level context (null when no context is set), a new selection factory,
 * the default parameters and the default parser config. When the parameters ask for audio channel
 * count constraints and there is no context, a warning is logged. The selector is returned in
 * every case.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class DefaultTrackSelectorFactory implements Supplier2 {
  public Context context;

  @Override
  public Object get() {
    Context context1 = context;
    Object sharedDefault = TrackSelectorImpl.SHARED_DEFAULT;

    ServiceFactory selectionFactory = new ServiceFactory(16);
    // The fence makes the factory's construction visible before it is stored in the selector.
    VarHandle.storeStoreFence();

    TrackSelectionParams params = TrackSelectionParams.DEFAULT;

    TrackSelectorImpl selector = new TrackSelectorImpl();
    selector.lock = new Object();
    selector.context = context1 != null ? context1.getApplicationContext() : null;
    selector.selectionFactory = selectionFactory;

    if (params != null) {
      selector.parameters = params;
    } else {
      params.getClass();
      TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(params);
      builder.copyFrom(params);
      params = builder.build();
      selector.parameters = params;
    }

    selector.config = ParserConfig.DEFAULT;

    // The warning is only logged; no path stops the selector from being returned, and each return
    // is preceded by a store-store fence so the selector's fields are written before it escapes.
    if (params.constrainAudioChannelCount) {
      if (context1 == null) {
        AppUtils4.logWarning("DefaultTrackSelector",
            "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        VarHandle.storeStoreFence();
        return selector;
      }
      VarHandle.storeStoreFence();
      return selector;
    }

    VarHandle.storeStoreFence();
    return selector;
  }
}
