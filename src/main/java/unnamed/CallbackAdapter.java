/*
 * Adapts one stored target object to several callback interfaces, and the integer kind decides how
 * accept casts target. map treats target as an Android Context and turns a named configuration
 * into a lazily created database helper in the no-backup directory. accept routes a single value
 * to one of several callback types chosen by kind. apply forwards five arguments to a brush-state
 * updater. Callers must set target to an object of the type the used method expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;

public final class CallbackAdapter
    implements ValueAcceptor, ValueConsumer, Mapper2
{

    public final int kind;
    public Object target;

    public DatabaseConfiguration map(ConfigInput configinput)
    {
        Context context = (Context)target;
        String s = configinput.name;
        DatabaseCallback callback = configinput.callback;
        // A null or empty name is rejected with a logged error and a null result instead of a
        // helper.
        if(s == null || s.length() == 0)
        {
            Logger2.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        } else
        {
            LazyDatabaseHelper helper = new LazyDatabaseHelper();
            helper.context = context;
            helper.name = s;
            helper.callback = callback;
            helper.useNoBackupDirectory = true;
            helper.allowDataLossOnRecovery = true;
            // The fetcher keeps a back-reference to the helper so the lazy wrapper can build the
            // real database helper on first use; the store fences order these field writes before
            // the helper is handed out.
            ChallengeFetcher challengefetcher = new ChallengeFetcher(12);
            challengefetcher.owner = helper;
            VarHandle.storeStoreFence();
            helper.helperLazy = new Lazy2(challengefetcher);
            VarHandle.storeStoreFence();
            return helper;
        }
    }

    // kind selects which wrapped callback receives the value
    public void accept(Object obj)
    {
        // Kind 9 and any value outside 0 to 20 reach the default branch, which uses the same
        // callback type as the long case list below.
        switch(kind)
        {
        default:
            ((BrushSessionCallback)target).invoke(obj);
            return;

        case 1: // '\001'
        case 3: // '\003'
        case 4: // '\004'
        case 5: // '\005'
        case 6: // '\006'
        case 7: // '\007'
        case 8: // '\b'
        case 11: // '\013'
        case 13: // '\r'
        case 14: // '\016'
        case 16: // '\020'
        case 19: // '\023'
        case 20: // '\024'
            ((BrushSessionCallback)target).invoke(obj);
            return;

        case 2: // '\002'
            ((EventListener2)target).invoke(obj);
            return;

        case 12: // '\f'
            ((Callback2)target).invoke(obj);
            return;

        case 17: // '\021'
            ((Flow2)target).invoke(obj);
            return;

        case 0: // '\0'
        case 18: // '\022'
            ((DeviceConnectionCallback)target).invoke(obj);
            return;

        case 15: // '\017'
            ((Flow2)target).invoke(obj);
            return;

        case 10: // '\n'
            ((BrushSettingsCallback)target).invoke(obj);
            return;
        }
    }

    /**
     * Casts target to the updater and its result to Brush, so an updater returning another type
     * throws ClassCastException.
     */
    public Object apply(Object obj, Object obj1, Object obj2, Object obj3, Object obj4)
    {
        BrushStateUpdater brushstateupdater = (BrushStateUpdater)target;
        return (Brush)brushstateupdater.invoke(obj, obj1, obj2, obj3, obj4);
    }

    /**
     * kind is fixed at construction, while target is assigned afterwards and may be replaced.
     */
    public CallbackAdapter(int i)
    {
        kind = i;
    }
}
