/*
 * Wraps a Context to do four jobs: build a provider graph, sort the screen into a size bucket,
 * read the action bar height from the theme and start the analytics app registry. createGraph
 * builds its pieces in order, and each factory keeps references to providers made earlier, so
 * later pieces share those objects. The holder it returns keeps the entry points. The context must
 * be set, as withContext does, before any method is used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

import java.lang.invoke.VarHandle;

public final class ScreenHelper {

    public Context context;

    public static ScreenHelper withContext(Context context) {
        ScreenHelper helper = new ScreenHelper();
        helper.context = context;
        return helper;
    }

    /**
     * Throws IllegalStateException when no context is set. One context wrapper backs both context
     * providers, and one database provider object is passed into every later slot that takes one.
     * The fences make each object's field writes visible before the object is passed on.
     */
    public ResourceHolder createGraph() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        ResourceHolder holder = new ResourceHolder();
        CachedProvider primaryProvider = ProviderCache.cached(MathUtils2.defaultFactory);
        holder.primary = primaryProvider;

        PolymorphicWrapper wrapper = new PolymorphicWrapper(24);
        wrapper.delegate = context;
        VarHandle.storeStoreFence();
        PolymorphicWrapper contextWrapper = wrapper;

        holder.lock = contextWrapper;
        MultiActionHandler2 handler = new MultiActionHandler2(20);
        handler.target = contextWrapper;
        VarHandle.storeStoreFence();

        AnchorRef anchor = new AnchorRef(26);
        anchor.wrapper = contextWrapper;
        anchor.handler = handler;
        VarHandle.storeStoreFence();

        CachedProvider provider = ProviderCache.cached(anchor);
        holder.secondary = provider;

        PolymorphicWrapper lockWrapper = holder.lock;

        ContextProvider clock = new ContextProvider(1);
        clock.contextSource = lockWrapper;
        VarHandle.storeStoreFence();
        holder.clock = clock;

        ContextProvider contextProvider = new ContextProvider(0);
        contextProvider.contextSource = lockWrapper;
        VarHandle.storeStoreFence();

        CachedProvider contextCache = ProviderCache.cached(contextProvider);

        ContextProvider clockRef = holder.clock;

        RebootChargerTask task = new RebootChargerTask(20, false);
        task.primary = clockRef;
        task.secondary = contextCache;
        VarHandle.storeStoreFence();

        CachedProvider database = ProviderCache.cached(task);

        holder.database = database;
        SettingKey settingKey = new SettingKey(10);
        VarHandle.storeStoreFence();
        PolymorphicWrapper lockRef = holder.lock;

        CachedProvider primaryRef = holder.primary;
        CachedProvider secondaryRef = holder.secondary;

        TaggedFactory factory = new TaggedFactory(20);
        factory.primary = lockRef;
        factory.secondary = database;
        factory.extra = settingKey;
        VarHandle.storeStoreFence();

        TranslationEntry entry = new TranslationEntry(6);
        entry.primaryProvider = primaryRef;
        entry.secondaryProvider = secondaryRef;
        entry.factory = factory;
        entry.databaseProvider = database;
        entry.auxDatabaseProvider = database;
        VarHandle.storeStoreFence();

        FieldHolder fieldHolder = new FieldHolder(8);
        fieldHolder.contextWrapper = lockRef;
        fieldHolder.secondaryProvider = secondaryRef;
        fieldHolder.databaseProvider = database;
        fieldHolder.factory = factory;
        fieldHolder.primaryProvider = primaryRef;
        fieldHolder.auxDatabaseProvider = database;
        fieldHolder.extraDatabaseProvider = database;
        VarHandle.storeStoreFence();

        ComponentHolder component = new ComponentHolder(20, false);
        component.primaryProvider = primaryRef;
        component.databaseProvider = database;
        component.factory = factory;
        component.auxDatabaseProvider = database;
        VarHandle.storeStoreFence();

        // The root factory combines the three composite pieces built above, and only its cached
        // provider is stored in holder.cache.
        TaggedFactory root = new TaggedFactory(23);
        root.primary = entry;
        root.secondary = fieldHolder;
        root.extra = component;
        VarHandle.storeStoreFence();

        CachedProvider rootProvider = ProviderCache.cached(root);

        holder.cache = rootProvider;

        return holder;
    }

    // Maps the screen configuration to a size bucket from 2 (smallest) to 5 (largest)
    public int classifyScreenSize() {
        Configuration config = this.context.getResources().getConfiguration();
        int widthDp = config.screenWidthDp;
        int heightDp = config.screenHeightDp;
        byte sizeClass;
        // Gives bucket 5 when the smallest width or the current width is over 600 dp. For example,
        // smallestScreenWidthDp 720 gives 5 whatever the window size, and so does a 700 dp wide
        // window.
        if (config.smallestScreenWidthDp > 600 || widthDp > 600 || widthDp > 960 && heightDp > 720 || widthDp > 720 && heightDp > 960) {
            sizeClass = 5;
        } else if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
            if (widthDp >= 360) {
                sizeClass = 3;
            } else {
                sizeClass = 2;
            }
        } else {
            sizeClass = 4;
        }

        return sizeClass;
    }

    /**
     * Reads the height from the theme's actionBarStyle, using 0 if it is unset. When the
     * embed-tabs flag is false, the value is capped at the stacked maximum height. Negative
     * MATCH_PARENT or WRAP_CONTENT results pass through the min unchanged. recycle hands the
     * TypedArray back and must come after the last read.
     */
    public int getActionBarHeight() {
        Context context = this.context;
        TypedArray array = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);

        int layoutHeight = array.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        int height;
        if (context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            height = layoutHeight;
        } else {
            height = Math.min(layoutHeight, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }

        array.recycle();
        return height;
    }

    /**
     * The unlocked check avoids taking the lock once any app is registered. The lock is this
     * helper instance, so separate ScreenHelper instances do not exclude each other.
     */
    public void initializeFirebase() {
        if (!AnalyticsAppRegistry.getApps().isEmpty()) {
            return;
        }

        // Checked again under the lock so initialization happens only once
        synchronized (this) {
            if (AnalyticsAppRegistry.getApps().isEmpty()) {
                FirebaseAnchorFactory logger = Listeners.defaultHelper;
                logger.info("Initializing FirebaseApp for analytics");
                Context context = this.context;
                AnalyticsAppRegistry.initialize(context);
            }

        }

    }
}
