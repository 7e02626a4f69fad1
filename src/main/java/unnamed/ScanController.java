/*
 * Role-switching class whose five Object fields are reinterpreted by each method. The timed-text
 * constructor fills them with a cue tree, a style map, region and image maps, and sorted event
 * times for the TimedTextSource methods. The map constructor sets up per-key maps for
 * putAndNotify. Other methods treat the same fields as a BLE scanner with disposable scan jobs, as
 * a context, repository and stop signal for start and stop, as inputs for createRecord, or as
 * version data for toString. Each method casts the fields to its own types, so calling it on an
 * instance set up for another role throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ScanController implements ControllableSource, TimedTextSource {
    public static final int DEFAULT_MODE = 0;

    /**
     * Fixed per constructor: 8 for the map constructor, 9 for the timed-text constructor, and the
     * caller's value otherwise. Only toString reads it, with special output for 3 and 10.
     */
    public final int variant;
    /**
     * Holds a sorted long array in the timed-text role. Other roles store a map, a key string, a
     * result stream, a repository or a version level here.
     */
    public Object timestamps;
    public Object labels;
    public Object loopJob;
    public Object scanJob;
    public Object source;

    /**
     * Map role: source receives a copy of the caller's map, so later puts leave the caller's map
     * unchanged. A null map fails at getClass before the copy. timestamps, labels and loopJob
     * start as fresh empty maps for this instance.
     */
    public ScanController(Map map) {
        this.variant = 8;
        map.getClass();
        this.source = new LinkedHashMap(map);
        this.timestamps = new LinkedHashMap();
        this.labels = new LinkedHashMap();
        this.loopJob = new LinkedHashMap();
        // The snapshot provider gets this controller as its owner and is stored in scanJob only
        // after the fence, so it is published fully built.
        StateSnapshotProvider provider = new StateSnapshotProvider(3);
        provider.owner = this;
        VarHandle.storeStoreFence();
        this.scanJob = provider;
    }

    public ScanController(int i) {
        this.variant = i;
    }

    public ScanController(TimedTextNode source, HashMap styles, HashMap regions, HashMap images) {
        this.variant = 9;
        this.source = source;
        this.loopJob = regions;
        this.scanJob = images;
        // Styles are wrapped read-only, while the region and image maps are kept as the caller's
        // own objects.
        this.labels = Collections.unmodifiableMap(styles);
        // The TreeSet sorts event times and drops duplicates before they are copied into the array
        // that getIndexForTime searches.
        TreeSet set = new TreeSet();
        int i = 0;
        source.collectEventTimes(set, false);
        long[] times = new long[set.size()];
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            times[i] = ((Long) iterator.next()).longValue();
            i++;
        }
        this.timestamps = times;
    }


    /**
     * Builds a TranslationEntry from source and the key held in timestamps. It applies loopJob as
     * the payload when present, adds the items list from labels, and merges scanJob into the
     * record's context with plus.
     */
    public static TranslationEntry createRecord(ScanController scanController) {
        EntrySource entrySource = (EntrySource) scanController.source;
        String key = (String) scanController.timestamps;
        scanController.getClass();
        entrySource.getClass();
        TranslationEntry record = new TranslationEntry(entrySource, key);
        EntryPayload payload = (EntryPayload) scanController.loopJob;
        // A null payload leaves the record's default payload in place.
        if (payload != null) {
            record.payload = payload;
        }
        record.addItems((ArrayList) scanController.labels);
        Context2 extra = (Context2) scanController.scanJob;
        // scanJob must be non-null, otherwise getClass throws NullPointerException before the
        // merge.
        extra.getClass();
        Context2 context2 = (Context2) record.context;
        record.context = context2.plus(extra);
        return record;
    }

    @Override
    public int getCount() {
        return ((long[]) this.timestamps).length;
    }

    @Override
    public int getIndexForTime(long time) {
        long[] times = (long[]) this.timestamps;
        int index = CountryConstants.binarySearchCeil(times, time, false);
        // A result at or past the array end means no stored time qualifies, so the method reports
        // -1. Example: for times [0, 500], a search result of 2 returns -1.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long getTimeForIndex(int i) {
        // No bounds check: an index outside 0 to getCount() - 1 throws
        // ArrayIndexOutOfBoundsException.
        return ((long[]) this.timestamps)[i];
    }


    public synchronized Flow2 buildPipeline() {
        // Chains the result stream through a mapper, then a cleanup action and a start hook bound
        // to this controller, and finally subscribes an event handler. Each adapter gets its
        // delegate before the fence that publishes it.
        Observable2 results = (ScanResultStream) this.timestamps;
        ScanResultMapper mapper = new ScanResultMapper(23);
        MapperAdapter mapperAdapter = new MapperAdapter(3);
        mapperAdapter.delegate = mapper;
        VarHandle.storeStoreFence();
        Observable2 mapped = results.transform(mapperAdapter);
        ScanCleanup cleanup = new ScanCleanup(2);
        cleanup.owner = this;
        VarHandle.storeStoreFence();
        ActionAdapter actionAdapter = new ActionAdapter(6);
        actionAdapter.delegate = cleanup;
        VarHandle.storeStoreFence();
        Observable2 withCleanup = mapped.onLifecycle(RxDefaults.EMPTY_CONSUMER, actionAdapter);
        ScanStartHook startHook = new ScanStartHook(0);
        startHook.owner = this;
        VarHandle.storeStoreFence();
        Observable2 withStartHook = withCleanup.onLifecycle(startHook, RxDefaults.EMPTY_ACTION);
        ScanEventHandler handler = new ScanEventHandler(3);
        handler.owner = this;
        VarHandle.storeStoreFence();
        ConsumerWrapper wrapper = new ConsumerWrapper(6);
        wrapper.delegate = handler;
        VarHandle.storeStoreFence();
        return withStartHook.observe(wrapper);
    }

    @Override
    public List getCuesAt(long time) {
        // Builds the cues active at time. Image cues come first, each decoded from base64 and
        // positioned by its region. Text cues follow, one per region key in sorted order, with
        // whitespace normalized and region layout copied onto the builder.
        TimedTextNode node = (TimedTextNode) this.source;
        Map styles = (Map) this.labels;
        HashMap regions = (HashMap) this.loopJob;
        HashMap images = (HashMap) this.scanJob;
        ArrayList<Pair> imageRefs = new ArrayList<>();
        // Each image ref pairs a region id (first) with an image key (second).
        node.collectImages(time, node.regionId, imageRefs);
        TreeMap<String, CueBuilder> textCues = new TreeMap<>();
        node.collectText(time, false, node.regionId, textCues);
        node.applyStyles(time, styles, regions, node.regionId, textCues);
        ArrayList cues = new ArrayList();
        for (Pair pair : imageRefs) {
            String encoded = (String) images.get(pair.second);
            // Image keys with no stored data are skipped instead of failing.
            if (encoded == null) continue;
            // Flag 0 selects Base64.DEFAULT decoding.
            byte[] bytes = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            TextRegion region = (TextRegion) regions.get(pair.first);
            // Every referenced region must exist in the map, or getClass throws
            // NullPointerException here.
            region.getClass();
            CueBuilder builder = new CueBuilder();
            builder.bitmap = bitmap;
            builder.text = null;
            builder.position = region.position;
            // Image cues always use position anchor 0 and line type 0, whatever the region's own
            // line type is.
            builder.positionAnchor = 0;
            builder.line = region.line;
            builder.lineType = 0;
            builder.lineAnchor = region.lineAnchor;
            builder.size = region.width;
            // The region's width becomes the cue size and its height becomes the bitmap height.
            builder.bitmapHeight = region.height;
            builder.verticalType = region.verticalType;
            cues.add(builder.build());
        }
        // TreeMap iteration emits the text cues in region-key order.
        for (Map.Entry<String, CueBuilder> entry : textCues.entrySet()) {
            TextRegion region = (TextRegion) regions.get(entry.getKey());
            region.getClass();
            CueBuilder cue = entry.getValue();
            CharSequence text = cue.text;
            text.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Deletes each marker span together with the text it covers, before any whitespace
            // cleanup runs.
            for (MarkerSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), MarkerSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), (CharSequence) "");
            }
            // Collapse runs of spaces, then trim spaces at the ends and around line breaks.
            for (int i = 0; i < spannableStringBuilder.length(); i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int start = i + 1;
                    int end = start;
                    while (end < spannableStringBuilder.length() && spannableStringBuilder.charAt(end) == ' ') {
                        end++;
                    }
                    // Example: "a   b" keeps the space at i and deletes the two spaces after it,
                    // leaving "a b".
                    int count = end - start;
                    if (count > 0) {
                        spannableStringBuilder.delete(i, count + i);
                    }
                }
            }
            // After collapsing, at most one leading space can remain, so deleting a single
            // character is enough.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Deletes one space after each line break. The loop bound leaves room to read i + 1
            // safely.
            for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                if (spannableStringBuilder.charAt(i) == '\n') {
                    int next = i + 1;
                    if (spannableStringBuilder.charAt(next) == ' ') {
                        spannableStringBuilder.delete(next, i + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Deletes a space directly before a line break, since delete(i, next) removes exactly
            // that one character.
            for (int i = 0; i < spannableStringBuilder.length() - 1; i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int next = i + 1;
                    if (spannableStringBuilder.charAt(next) == '\n') {
                        spannableStringBuilder.delete(i, next);
                    }
                }
            }

            // A single trailing line break is dropped after the space trimming.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }


            // Region geometry, line type and text size are copied onto the builder, replacing
            // whatever values text collection left on it, before the cue is built.
            float line = region.line;
            int lineType = region.lineType;
            cue.line = line;
            cue.lineType = lineType;
            cue.lineAnchor = region.lineAnchor;
            cue.position = region.position;
            cue.size = region.width;
            float textSize = region.textSize;
            int textSizeType = region.textSizeType;
            cue.textSize = textSize;
            cue.textSizeType = textSizeType;
            cue.verticalType = region.verticalType;
            cues.add(cue.build());
        }
        return cues;
    }


    /**
     * Stores code under sessionKey in the source map, then pushes it to the flow registered for
     * that key in labels and in loopJob. A key with no registered flow is only stored, and a null
     * key throws NullPointerException at getClass.
     */
    public void putAndNotify(Object code, String sessionKey) {
        sessionKey.getClass();
        ((LinkedHashMap) this.source).put(sessionKey, code);
        MutableFlow flow = (MutableFlow) ((LinkedHashMap) this.labels).get(sessionKey);
        if (flow != null) {
            ((StateFlowHolder) flow).setValue(code);
        }
        MutableFlow flow2 = (MutableFlow) ((LinkedHashMap) this.loopJob).get(sessionKey);
        if (flow2 != null) {
            ((StateFlowHolder) flow2).setValue(code);
        }
    }

    /**
     * Starts a BLE scan with fixed settings and an empty filter array, and routes results and
     * errors to handlers owned by this controller. Any previous subscription in scanJob is
     * disposed before the new one replaces it, so a second start does not leave the earlier scan
     * subscribed.
     */
    public synchronized void startScan() {
        Channel log = Logger2.tree;
        log.tag("BLE_SCAN");
        log.debug("Starting individual scan");
        BleScanner scanner = (BleScanner) this.source;
        ScanSettingsSpec settings = new ScanSettingsSpec(2, 0L, 1, 3, true, true);
        ScanFilterSpec[] filters = new ScanFilterSpec[0];
        ScanRequest request = new ScanRequest(2);
        request.scanner = scanner;
        request.settings = settings;
        request.filters = filters;
        VarHandle.storeStoreFence();
        Observable2 scans = Observable2.create(request);
        ScanEventHandler resultHandler = new ScanEventHandler(1);
        resultHandler.owner = this;
        VarHandle.storeStoreFence();
        ConsumerWrapper resultConsumer = new ConsumerWrapper(4);
        resultConsumer.delegate = resultHandler;
        VarHandle.storeStoreFence();
        ScanEventHandler errorHandler = new ScanEventHandler(2);
        errorHandler.owner = this;
        VarHandle.storeStoreFence();
        ConsumerWrapper errorConsumer = new ConsumerWrapper(5);
        errorConsumer.delegate = errorHandler;
        VarHandle.storeStoreFence();
        DisposableHandle previous = (DisposableHandle) this.scanJob;
        if (previous != null) {
            DisposableHelper.dispose(previous);
        }
        this.scanJob = scans.subscribe(resultConsumer, errorConsumer);
    }

    /**
     * Disposes the single-scan subscription when one exists and clears the field, so calling it
     * twice, or before startScan, only logs.
     */
    public synchronized void stopScan() {
        Channel log = Logger2.tree;
        log.tag("BLE_SCAN");
        log.debug("Stopping individual scan");
        DisposableHandle job = (DisposableHandle) this.scanJob;
        if (job != null) {
            DisposableHelper.dispose(job);
        }
        this.scanJob = null;
    }


    /**
     * Does for the repeating-loop subscription in loopJob what stopScan does for scanJob.
     */
    public synchronized void stopLoopScan() {
        Channel log = Logger2.tree;
        log.tag("BLE_SCAN");
        log.debug("Stopping repeating scan loop");
        DisposableHandle job = (DisposableHandle) this.loopJob;
        if (job != null) {
            DisposableHelper.dispose(job);
        }
        this.loopJob = null;
    }

    @Override
    public FlowSource start() {
        // Opens an offline database from the context in source. It combines the repository flow
        // with the stop-signal state in scanJob, maps and wraps the combined result, and closes
        // the database through onDone.
        DatabaseScope database = DatabaseFactory.open((Context) this.source, DataMode.OFFLINE);
        QueryStep queryStep = new QueryStep(database, null, 1);
        QueryRepository repository = (QueryRepository) this.timestamps;
        RepositoryFlow repositoryFlow = new RepositoryFlow(1);
        repositoryFlow.repository = repository;
        repositoryFlow.owner = this;
        repositoryFlow.step = queryStep;
        VarHandle.storeStoreFence();
        CombinedFlow combined = FlowTransforms.transform(
                FlowCombiner.combine(FlowOps.onEachValue(repositoryFlow, new EmitStep(2, null, 2)),
                        FlowOps.onEachValue((StateFlowHolder) this.scanJob, new StopStep(this, null, 15)),
                        new MergeStep(3, null, 1)),
                new MapStep(2, null, 3));
        FlowWrapper wrapper = new FlowWrapper(1);
        wrapper.source = combined;
        VarHandle.storeStoreFence();
        FlowAdapter adapter = new FlowAdapter(9);
        adapter.source = wrapper;
        VarHandle.storeStoreFence();
        return FlowOps.onDone(adapter, new CloseStep(database, null, 1));
    }


    @Override
    public void stop() {
        // Sets the stop-signal state in scanJob to TRUE by passing null as the first argument of
        // updateState. start watches the same holder through its StopStep.
        StateFlowHolder stopSignal = (StateFlowHolder) this.scanJob;
        Boolean value = Boolean.TRUE;
        stopSignal.getClass();
        stopSignal.updateState(null, value);
    }

    @Override
    public String toString() {
        // Variant 3 formats the fields as a version requirement and variant 10 as a since-clause;
        // every other variant uses the superclass form.
        switch (variant) {
            case 3: {
                StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
                VersionKind kind = (VersionKind) this.source;
                // For variant 3, kind, level and version are required; a null one is reported
                // through throwUninitialized, and the throw null only ends the branch.
                if (kind == null) {
                    ObjectUtils.throwUninitialized("kind");
                    throw null;
                }
                StringBuilder withLevel = builder.append(kind).append(", level=");
                VersionLevel level = (VersionLevel) this.timestamps;
                if (level == null) {
                    ObjectUtils.throwUninitialized("level");
                    throw null;
                }
                StringBuilder withVersion = withLevel.append(level).append(", version=");
                Version3 version = (Version3) this.scanJob;
                if (version == null) {
                    ObjectUtils.throwUninitialized("version");
                    throw null;
                }
                // errorCode may be null, and StringBuilder then appends it as null. appendAndClose
                // adds the message and the closing parenthesis.
                return StringFormatter.appendAndClose(
                        withVersion.append(version).append(", errorCode=").append((Integer) this.labels).append(", message="),
                        (String) this.loopJob, ')');
            }
            case 10: {
                String message = (String) this.scanJob;
                StringBuilder builder = new StringBuilder("since ").append((Version) this.source).append(' ').append((Severity2) this.labels);
                Integer errorCode = (Integer) this.loopJob;
                // Example: version V, severity S, code 5 and message m give "since V S error 5:
                // m". A null code or null message drops that part.
                return builder.append(errorCode != null ? " error " + errorCode.intValue() : "")
                        .append(message != null ? ": ".concat(message) : "").toString();
            }
            default:
                return super.toString();
        }
    }

}
