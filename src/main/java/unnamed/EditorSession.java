/*
 * Fields hold raw Objects that each method casts for its own role, so a method works only on an
 * instance set up for that role. In the editor role, commitEditor, abort and openEntry run under
 * the cache's monitor, and closed makes each session single-use; an edit reaches the cache only
 * while the entry's g field still names this session. In the wrapper role, D0 caches one jgb per
 * id for type 3 tracks and sets closed when any other type is asked for, which a0 later reads. In
 * the builder role, addPlugin fills a list that buildInstance turns into a parser, theme,
 * configuration and visitor factory.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves three roles, chosen by the constructor used: an editor for one cache entry,
 * a track output wrapper, and a builder collecting plugins. The meaning of the shared
 * fields depends on that role.
 */
public final class EditorSession implements jh4 {

    /**
     * Editor role: set once commitEditor or abort finishes, after which those and openEntry throw.
     * Wrapper role: set when a non-type-3 track is requested. Builder role: copied into the built
     * result.
     */
    public boolean closed;
    public Object metadata;
    public Object source;
    public Object modifiedEntries;

    public EditorSession(hq3 metadata, aq3 source) {
        this.metadata = metadata;
        this.source = source;
        // Two slots for the written flags that openEntry sets by entryIndex; left null when
        // source.e is set, which is also when openEntry skips marking.
        this.modifiedEntries = source.e ? null : new boolean[2];
    }

    @Override
    public szb D0(int id, int type) {
        SparseArray outputs = (SparseArray) this.metadata;
        jh4 delegate = (jh4) this.source;
        // Any other track type passes straight to the delegate and marks the session closed, so a0
        // will later flag every cached wrapper.
        if (type != 3) {
            closed = true;
            return delegate.D0(id, type);
        }
        // tracks of type 3 get one cached wrapper per id
        jgb existing = (jgb) outputs.get(id);
        // A repeated id returns the same wrapper, so the delegate's D0 runs once per type 3 id.
        if (existing != null) {
            return existing;
        }
        szb output = delegate.D0(id, type);
        fgb factory = (fgb) this.modifiedEntries;
        // The wrapper keeps the delegate's output in a and the shared factory in b; e and f start
        // at zero and the other fields start with new instances.
        jgb wrapper = new jgb();
        wrapper.a = output;
        wrapper.b = factory;
        wrapper.c = new ce8(24);
        wrapper.e = 0;
        wrapper.f = 0;
        wrapper.g = rgc.b;
        wrapper.d = new i39();
        outputs.put(id, wrapper);
        return wrapper;
    }

    @Override
    public void I0(bka seekMap) {
        ((jh4) source).I0(seekMap);
    }

    /**
     * Discards the edit: under the cache's lock, hands this session to cache.g with false only if
     * the entry still names it as editor, then closes it; a second commit or abort throws
     * IllegalStateException.
     */
    public void abort() {
        hq3 cache = (hq3) metadata;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }

            if (Intrinsics.areEqual(((aq3) source).g, this)) {
                cache.g(this, false);
            }
            closed = true;
        }
    }

    /**
     * The delegate is told first; then, if a non-type-3 track was requested earlier, j is set on
     * every cached wrapper.
     */
    @Override
    public void a0() {
        SparseArray outputs = (SparseArray) this.metadata;
        ((jh4) source).a0();
        if (closed) {
            for (int i = 0; i < outputs.size(); i++) {
                ((jgb) outputs.valueAt(i)).j = true;
            }
        }
    }

    /**
     * Needs at least one plugin, otherwise it reports through cv3.j and returns null. Plugins pass
     * through registry.h, and the order registry.c ends up with is the order every configure hook
     * below runs in.
     */
    public nf7 buildInstance() {
        ArrayList plugins = (ArrayList) this.modifiedEntries;
        if (!plugins.isEmpty()) {
            iyc registry = new iyc(20);
            registry.b = plugins;
            int size = plugins.size();
            registry.c = new ArrayList<>(size);
            registry.d = new HashSet<>(3);
            Iterator iterator = plugins.iterator();
            while (iterator.hasNext()) {
                registry.h((f3) iterator.next());
            }
            ArrayList orderedPlugins = (ArrayList) registry.c;

            k39 parserBuilder = new k39();
            parserBuilder.a = new ArrayList<>();
            parserBuilder.b = new ArrayList<>();
            parserBuilder.c = new ArrayList<>();
            parserBuilder.d = ds3.p;

            // sizes in pixels for the current display density
            float density = ((Context) this.source).getResources().getDisplayMetrics().density;
            qf7 themeBuilder = new qf7();
            // Each size is dp times density rounded to the nearest pixel by adding 0.5 and
            // truncating; e.g. density 2.75 gives 8 * 2.75 + 0.5 = 22.5, so e = 22, and 24 * 2.75
            // + 0.5 = 66.5, so b = 66.
            themeBuilder.e = (int) (8.0F * density + 0.5F);
            themeBuilder.b = (int) (24.0F * density + 0.5F);
            // c and g share the 4 dp value and d and f share the 1 dp value until plugins change
            // them.
            int smallSize = themeBuilder.c = (int) (4.0F * density + 0.5F);
            themeBuilder.f = themeBuilder.d = (int) (1.0F * density + 0.5F);
            themeBuilder.g = smallSize;

            lf7 configBuilder = new lf7();
            bw2 visitorBuilder = new bw2(0);
            visitorBuilder.a = new HashMap<>();
            bw2 spansBuilder = new bw2(0);
            spansBuilder.a = new HashMap<>(3);
            // Each plugin runs all five hooks before the next one starts, so later plugins see the
            // builders as earlier ones left them.
            for (f3 plugin : (ArrayList<f3>) orderedPlugins) {
                plugin.configureParser(parserBuilder);
                plugin.configureTheme(themeBuilder);
                plugin.configureConfiguration(configBuilder);
                plugin.configureVisitor(visitorBuilder);
                plugin.configureSpansFactory(spansBuilder);
            }

            // The theme is copied field by field only after every hook ran, so it holds the
            // plugins' final values.
            rf7 theme = new rf7();
            theme.a = themeBuilder.a;
            theme.b = themeBuilder.b;
            theme.c = themeBuilder.c;
            theme.d = themeBuilder.d;
            theme.e = themeBuilder.e;
            theme.f = themeBuilder.f;
            theme.g = themeBuilder.g;

            // The spans factory gets a read-only view of the map plugins filled.
            Map spans = Collections.unmodifiableMap(spansBuilder.a);
            e27 spansFactory = new e27(2);
            spansFactory.b = spans;

            // Any configuration part that no plugin set gets a default instance here.
            if (configBuilder.a == null) {
                configBuilder.a = new ce8(19);
            }
            fu4 secondPart = configBuilder.b;
            if (secondPart == null) {
                secondPart = new fu4(13);
                configBuilder.b = secondPart;
            }
            dz6 thirdPart = configBuilder.c;
            if (thirdPart == null) {
                thirdPart = new fu4(3);
                configBuilder.c = thirdPart;
            }
            pa5 fourthPart = configBuilder.d;
            if (fourthPart == null) {
                fourthPart = new pa5(1);
                configBuilder.d = fourthPart;
            }
            if (configBuilder.e == null) {
                configBuilder.e = new fu4(2);
            }

            mf7 configuration = new mf7();
            configuration.a = theme;
            configuration.b = secondPart;
            configuration.c = thirdPart;
            configuration.d = fourthPart;
            configuration.e = spansFactory;

            pyc visitorFactory = new pyc(25);
            visitorFactory.b = visitorBuilder;
            visitorFactory.c = configuration;

            TextView.BufferType bufferType = (TextView.BufferType) this.metadata;
            er0 parser = new er0(16);
            ArrayList parserEntries = parserBuilder.a;
            Set enabledTypes = parserBuilder.d;
            LinkedHashSet defaultTypes = ds3.p;
            ArrayList allEntries = new ArrayList<>();
            allEntries.addAll(parserEntries);
            // For each enabled type, the entry stored under it in ds3.q is appended after the
            // entries plugins added to parserBuilder.a.
            for (Class type : (Set<Class>) enabledTypes) {
                allEntries.add(ds3.q.get(type));
            }
            parser.b = allEntries;
            parser.d = new pa5(6);
            parser.e = parserBuilder.c;
            ArrayList extraEntries = parserBuilder.b;
            parser.c = extraEntries;
            Map emptyMap = Collections.EMPTY_MAP;
            pa5.b(new c78(extraEntries, emptyMap));

            List pluginList = Collections.unmodifiableList(orderedPlugins);
            // The built result's e takes the closed flag as it stands.
            boolean flag = this.closed;
            nf7 result = new nf7();
            result.a = bufferType;
            result.b = parser;
            result.c = visitorFactory;
            result.d = pluginList;
            result.e = flag;
            return result;
        }
        cv3.j("No plugins were added to this builder. Use #usePlugin method to add them");
        return null;
    }

    /**
     * Same steps as abort, but cache.g gets true, so the edit is kept; a closed session throws
     * IllegalStateException.
     */
    public void commitEditor() {
        hq3 cache = (hq3) metadata;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }

            if (Intrinsics.areEqual(((aq3) source).g, this)) {
                cache.g(this, true);
            }
            closed = true;
        }
    }

    /**
     * Unlike commitEditor and abort, this takes no lock and no closed check. If this session still
     * owns the entry, a set cache.l discards the edit through cache.g with false; otherwise only
     * entry.f is set.
     */
    public void release() {
        aq3 entry = (aq3) this.source;
        if (Intrinsics.areEqual(entry.g, this)) {
            hq3 cache = (hq3) this.metadata;
            if (cache.l) {
                cache.g(this, false);
                return;
            }
            entry.f = true;
        }
    }

    /**
     * Returns a sink for file entryIndex of the entry. While this session owns the entry, the slot
     * is marked written (unless source.e), and the file system's sink is wrapped in pi4 with an fl
     * holding the cache and this session; a FileNotFoundException gives a bs0 instead. If
     * ownership was lost, a bs0 is returned.
     */
    public tya openEntry(int entryIndex) {
        hq3 cache = (hq3) this.metadata;
        bs0 discarding;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }

            if (Intrinsics.areEqual(((aq3) source).g, this)) {
                if (!((aq3) source).e) {
                    boolean[] written = (boolean[]) modifiedEntries;
                    written[entryIndex] = true;
                }
                f49 file = (f49) ((aq3) source).d.get(entryIndex);
                tya sink;
                try {
                    // lets the compiler accept the catch clause below
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    fq3 fileSystem = cache.b;
                    sink = fileSystem.N(file);
                } catch (FileNotFoundException e) {
                    return new bs0();
                }
                fl onError = new fl(12);
                onError.b = cache;
                onError.c = this;
                return new pi4(sink, onError);
            }
            // Created under the lock but returned after it is released.
            discarding = new bs0();
        }
        return discarding;
    }

    /**
     * Addition order is the order registry.h sees the plugins in buildInstance.
     */
    public void addPlugin(f3 plugin) {
        ((ArrayList) modifiedEntries).add(plugin);
    }

    /**
     * Wrapper role: starts an empty id-to-wrapper map in metadata and keeps the factory every new
     * jgb receives.
     */
    public EditorSession(jh4 source, fgb modifiedEntries) {
        this.source = source;
        this.modifiedEntries = modifiedEntries;
        metadata = new SparseArray<>();
    }

    /**
     * Builder role: every field starts unset; addPlugin needs an ArrayList in modifiedEntries, and
     * buildInstance also casts source to Context and metadata to BufferType.
     */
    public EditorSession() {}
}
