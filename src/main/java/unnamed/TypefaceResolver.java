/*
 * Resolves font requests to loaded results through an LRU cache guarded by a lock. resolveTypeface
 * maps the family holder through the font provider, then builds a request for loadCachedFont.
 * loadCachedFont returns a cached entry only while it still reports flagged, drops stale ones and
 * loads outside the lock. It caches the new result only if it is flagged and no other caller
 * stored one in the meantime.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TypefaceResolver
    implements FontLoader
{

    public FontFamilies fontFamilies;
    public Dispatcher3 fontProvider;
    public FilterOperatorInner cache;
    public Startable requester;
    public SharedStateHolder2 loaderFactory;
    public SwitchLambda4 dimensionResolver;

    // Returns a cached result when it is still cacheable, otherwise loads and caches a new one.
    public final BooleanFlagHolder loadCachedFont(FontRequest request)
    {
        FilterOperatorInner inner = cache;
        LambdaDispatcher lambdadispatcher = new LambdaDispatcher(17);
        lambdadispatcher.capturedFirst = this;
        lambdadispatcher.capturedSecond = request;
        VarHandle.storeStoreFence();
        // The lock covers only lookup and removal, so loading never blocks other callers, and two
        // threads may load the same request at once.
        synchronized((SyncLock)inner.lock)
        {
            BooleanFlagHolder booleanflagholder = (BooleanFlagHolder)((LruCacheMap)inner.entries).get(request);
            if(booleanflagholder != null)
            {
                if(booleanflagholder.isFlagged())
                    return booleanflagholder;
                ((LruCacheMap)inner.entries).remove(request);
            }
        }
        BooleanFlagHolder booleanflagholder1;
        try
        {
            MultiCaseLambda multicaselambda = new MultiCaseLambda(21);
            multicaselambda.first = inner;
            multicaselambda.second = request;
            VarHandle.storeStoreFence();
            booleanflagholder1 = (BooleanFlagHolder)lambdadispatcher.invoke(multicaselambda);
        }
        catch(Exception exception)
        {
            // Any exception from loading is reported through ThrowHelper as a font-load failure
            // carrying the original cause.
            ThrowHelper.throwIllegalStateWithCause("Could not load font", exception);
            return null;
        }
        synchronized((SyncLock)inner.lock)
        {
            // Rechecks under the lock: if another caller cached a result during loading, that
            // entry stays and this result is returned uncached; unflagged results are never
            // cached.
            if(((LruCacheMap)inner.entries).get(request) == null && booleanflagholder1.isFlagged())
                ((LruCacheMap)inner.entries).put(request, booleanflagholder1);
        }
        return booleanflagholder1;
    }

    public final BooleanFlagHolder resolveTypeface(FontFamily fontfamily, FontFamilyHolder fontfamilyholder, int i, int j)
    {
        Dispatcher3 provider = fontProvider;
        FontFamilyHolder resolved = provider.resolve(fontfamilyholder);
        return loadCachedFont(new FontRequest(fontfamily, resolved, i, j, null));
    }

}
