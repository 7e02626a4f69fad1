/*
 * Coroutine body that fetches one entry through the Contentful delivery client and turns it into a
 * UI state. Variant 0 loads a quickGuide entry and maps it to a QuickGuide, and any other variant
 * loads a journeyGroup entry as a JourneyGroup. create copies client, id and variant into a fresh
 * instance, and invoke builds one and runs invokeSuspend on it straight away. invokeSuspend never
 * returns COROUTINE_SUSPENDED, so each call ends in a success state or an ErrorResult.
 */
package unnamed;

import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.CDAResource;
import com.contentful.java.cda.QueryOperation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class EntryFetchSuspend extends LambdaSuspend implements Function2 {

    public final String entryId;
    public final Client client;
    public final int variant;

    public EntryFetchSuspend(Client client, String id, kotlin.coroutines.Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.client = client;
        entryId = id;
    }
    @Override
    public final kotlin.coroutines.Continuation create(final Object data, final kotlin.coroutines.Continuation completion) {
        final String entryId = this.entryId;
        final Client client = this.client;
        switch (this.variant) {
            // Only 0 is kept as is. Every other variant becomes 1, which invokeSuspend sends down
            // the same journey-group path as the default.
            case 0:
                return new EntryFetchSuspend(client, entryId, completion, 0);
            default:
                return new EntryFetchSuspend(client, entryId, completion, 1);
        }
    }

    @Override
    public final Object invoke(final Object obj, final Object o) {
        switch (this.variant) {
            case 0:
                // The scope argument is only cast. The fresh instance starts with Unit as its
                // input value.
                return ((EntryFetchSuspend)this.create((CoroutineScope3)obj, (kotlin.coroutines.Continuation)o)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EntryFetchSuspend)this.create((CoroutineScope3)obj, (kotlin.coroutines.Continuation)o)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int variant = this.variant;
        final Client client = this.client;
        final String entryId = this.entryId;
        switch (variant) {
            case 0:
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(o);
                try {
                    // The region code serves both as the locale filter of the query and as the
                    // locale passed to the mapper.
                    final String regionCode = MiscUtils.getRegionCode();
                    // Query: content type quickGuide, locale equal to the region code, sys.id
                    // among entryId, with linked entries resolved one level deep through
                    // include(1). The call returns the items directly.
                    final List<CDAResource> items = client.cdaClient.fetch(CDAEntry.class).withContentType("quickGuide").where("locale", regionCode).where("sys.id", QueryOperation.HasOneOf, entryId).include(1).all().items();
                    final Iterable iterable = (Iterable) items;
                    // Presized to the result count when known, otherwise 10.
                    final int capacity = CollectionExtensions.collectionSizeOrDefault(iterable, 10);
                    final ArrayList list = new ArrayList<QuickGuide>(capacity);
                    for (final Object next : iterable) {
                        ((CDAResource)next).getClass();
                        list.add(ModuleMapper.mapModule((CDAEntry) next, regionCode));
                    }
                    final QuickGuide quickGuide = (QuickGuide)(Object)ListUtils.first((List) list);
                    // A null first item throws here, and the catch below turns that into an
                    // ErrorResult like any fetch or mapping failure.
                    quickGuide.getClass();
                    final SuccessQuickGuideState state = new SuccessQuickGuideState();
                    state.quickGuide = quickGuide;
                    // The fence keeps the quickGuide store ahead of later stores that publish the
                    // state object.
                    VarHandle.storeStoreFence();
                    return state;
                }
                catch (Exception ex) {
                    final String message = ex.getMessage();
                    String errorMessage = message;
                    // Exceptions without a message get a fallback naming the id. For example, id
                    // abc gives "Error fetching entry id abc".
                    if (message == null) {
                        errorMessage = "Error fetching entry id ".concat(entryId);
                    }
                    final ErrorResult error = new ErrorResult();
                    error.message = errorMessage;
                    VarHandle.storeStoreFence();
                    return error;
                }
            default:
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(o);
                try {
                    final String regionCode2 = MiscUtils.getRegionCode();
                    // Same query shape as the quick-guide path, but with content type journeyGroup
                    // and mapping through CollectionUtils.toJourneyGroup.
                    final List<CDAResource> items2 = client.cdaClient.fetch(CDAEntry.class).withContentType("journeyGroup").where("locale", regionCode2).where("sys.id", QueryOperation.HasOneOf, entryId).include(1).all().items();
                    final Iterable iterable2 = (Iterable) items2;
                    final int capacity2 = CollectionExtensions.collectionSizeOrDefault(iterable2, 10);
                    final ArrayList list2 = new ArrayList<JourneyGroup>(capacity2);
                    for (final Object next2 : iterable2) {
                        ((CDAResource)next2).getClass();
                        list2.add(CollectionUtils.toJourneyGroup((CDAEntry) next2, regionCode2));
                    }
                    // This path has no null check on the first item, so whatever ListUtils.first
                    // returns is placed in the success state.
                    final JourneyGroup journeyGroup = (JourneyGroup)(Object)ListUtils.first((List) list2);
                    final SuccessJourneyGroupState state2 = new SuccessJourneyGroupState();
                    state2.journeyGroup = journeyGroup;
                    VarHandle.storeStoreFence();
                    return state2;
                }
                catch (Exception ex2) {
                    final String message2 = ex2.getMessage();
                    String errorMessage2 = message2;
                    if (message2 == null) {
                        // Fallback for a message-less exception. For example, id abc gives "Error
                        // fetching the Journey Group for entry id abc".
                        errorMessage2 = "Error fetching the Journey Group for entry id ".concat(entryId);
                    }
                    final ErrorResult error2 = new ErrorResult();
                    error2.message = errorMessage2;
                    VarHandle.storeStoreFence();
                    return error2;
                }
        }
    }
}
