/*
 * Fills a Menu2 passed to invoke with a developer menu and returns Unit. It adds a header, then
 * one device entry chosen from the brush, the charger or a fallback header, then a footer. It ends
 * with an entry bound to the fragment and a section built over the sessions list. The caller must
 * set the public fields before invoke, because each lambda copies them at that moment.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class BrushSyncAction implements ValueTransform {

    public String name;

    public SonosMetadata metadata;

    public Brush brush;

    public BatteryLevel state;

    public ValueTransform next;

    public List sessions;

    public MoreDevFragment fragment;

    public Charger charger;

    public BrushSyncAction() {}

    @Override
    public final Object invoke(Object obj) {
        Menu2 menu2 = (Menu2) obj;
        Menu2.add(menu2, DevMenuItems.HEADER);
        // The brush takes priority. The charger entry is used only when brush is null, and the
        // fallback header only when both are null.
        if (brush != null) {
            MenuLambda lambda = new MenuLambda(0);
            lambda.fragment = fragment;
            lambda.metadata = metadata;
            lambda.brush = brush;
            lambda.state = state;
            lambda.charger = charger;
            // The store-store fence makes the writes to the lambda's fields complete before the
            // lambda is handed to ComposableLambda4.
            VarHandle.storeStoreFence();
            ComposableLambda4 composableLambda = new ComposableLambda4(2071327842, lambda, true);
            Menu2.add(menu2, composableLambda);
        } else if (charger != null) {
            FragmentChargerLambda lambda = new FragmentChargerLambda(6);
            lambda.first = fragment;
            lambda.second = charger;
            VarHandle.storeStoreFence();
            ComposableLambda4 composableLambda = new ComposableLambda4(1357608395, lambda, true);
            Menu2.add(menu2, composableLambda);
        } else {
            Menu2.add(menu2, DevMenuItems.FALLBACK_HEADER);
        }
        Menu2.add(menu2, DevMenuItems.FOOTER);
        ComposableLambdaDispatcher lambda = new ComposableLambdaDispatcher(9);
        lambda.captured = fragment;
        VarHandle.storeStoreFence();
        ComposableLambda4 composableLambda = new ComposableLambda4(977010943, lambda, true);
        Menu2.add(menu2, composableLambda);
        // sessions must be non-null. Its size goes to addSection as the first argument, and the
        // accessor and the session lambda both read the same list.
        int size = sessions.size();
        PageListAccessor pageListAccessor = new PageListAccessor(9);
        pageListAccessor.items = sessions;
        VarHandle.storeStoreFence();
        // The session lambda also captures next, fragment and name, so those fields are read here
        // and not at a later time.
        SessionLambda lambda1 = new SessionLambda(1);
        lambda1.sessions = sessions;
        lambda1.next = next;
        lambda1.fragment = fragment;
        lambda1.name = name;
        VarHandle.storeStoreFence();
        ComposableLambda4 composableLambda1 = new ComposableLambda4(2039820996, lambda1, true);
        menu2.addSection(size, null, pageListAccessor, composableLambda1);
        return Unit.INSTANCE;
    }
}
