/*
 * Runs one of two Contentful Delivery API queries as a suspend-lambda body and returns the outcome
 * as a value instead of throwing. Kind 0 fetches "feedbackSurvey" entries matching the device's
 * country code in the current region's locale, maps each to a promo card and wraps the list in a
 * SurveysResult. Any other kind fetches every content type, maps each to a ContentModel and wraps
 * them in a SuccessContentfulModels. An exception in either query becomes an ErrorResult carrying
 * its message. Each invoke builds a fresh instance through create with the same client and kind,
 * then runs invokeSuspend on that copy.
 */
package unnamed;

import com.contentful.java.cda.CDAContentType;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.CDAResource;
import com.contentful.java.cda.QueryOperation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ContentfulFetcher extends LambdaSuspend implements Function2 {
    // 0 fetches the feedback surveys, anything else the content models
    public final int kind;
    /**
     * Shared by every copy create makes; its cdaClient serves both queries.
     */
    public final Client client;

    /**
     * The arity 2 given to super matches the two arguments invoke receives, a scope and a
     * continuation.
     */
    public ContentfulFetcher(Client client, kotlin.coroutines.Continuation resumableContinuation2, int i) {
        super(2, resumableContinuation2);
        this.kind = i;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation resumableContinuation2) {
        // Copies only ever get kind 0 or 1, so any nonzero kind becomes 1; behaviour is the same
        // because invokeSuspend treats all nonzero kinds alike.
        switch (this.kind) {
            case 0:
                return new ContentfulFetcher(this.client, resumableContinuation2, 0);
            default:
                return new ContentfulFetcher(this.client, resumableContinuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
                kotlin.coroutines.Continuation resumableContinuation2 = (kotlin.coroutines.Continuation) obj2;
                // The receiving instance is never run itself: a new copy is bound to the given
                // continuation and resumed with Unit.
                return ((ContentfulFetcher) create(coroutineScope3, resumableContinuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) obj;
                kotlin.coroutines.Continuation resumableContinuation22 = (kotlin.coroutines.Continuation) obj2;
                return ((ContentfulFetcher) create(coroutineScope32, resumableContinuation22)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Outcome2 surveysResult;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resume value that carries a failure is rethrown before any query starts. The
                // body makes no suspending call, so the fetch blocks and its result is returned
                // directly.
                ComposeHelpers.throwIfFailure(obj);
                try {
                    // The same region code is the locale filter and is passed to the mapper, so
                    // the cards are built in the locale they were fetched in.
                    String regionCode = MiscUtils.getRegionCode();
                    // include(1) asks the API to resolve one level of linked entries, so
                    // references inside a survey entry are available to the mapper.
                    List items = this.client.cdaClient.fetch(CDAEntry.class).withContentType("feedbackSurvey").where("fields.countryCodes", QueryOperation.IsEqualTo, LocaleUtils.getCountryCode()).where("locale", regionCode).include(1).all().items();
                    // Presized through sizeOrDefault, with 10 as the fallback capacity.
                    ArrayList arrayList = new ArrayList(CollectionExtensions.sizeOrDefault(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        arrayList.add(PromoCardMapper.fromEntry((CDAEntry) ((CDAResource) it.next()), regionCode));
                    }
                    SurveysResult surveysResult2 = new SurveysResult();
                    surveysResult2.items = arrayList;
                    VarHandle.storeStoreFence();
                    surveysResult = surveysResult2;
                } catch (Exception e) {
                    // A null message is replaced by fixed text, so an ErrorResult never carries a
                    // null message.
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Error querying for feedback surveys";
                    }
                    ErrorResult errorResult = new ErrorResult();
                    errorResult.message = message;
                    surveysResult = errorResult;
                }
                return surveysResult;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(obj);
                try {
                    // No content-type or field filter is applied, so every content type the API
                    // returns is mapped.
                    List items2 = this.client.cdaClient.fetch(CDAContentType.class).all().items();
                    ArrayList arrayList2 = new ArrayList(CollectionExtensions.sizeOrDefault(items2, 10));
                    Iterator it2 = items2.iterator();
                    while (it2.hasNext()) {
                        CDAResource cDAResource = (CDAResource) it2.next();
                        CDAContentType cDAContentType = (CDAContentType) cDAResource;
                        String id = cDAContentType.id();
                        String name = cDAContentType.name();
                        String description = cDAContentType.description();
                        List fields = cDAContentType.fields();
                        // ContentModel takes id, fields, name, description, an order that differs
                        // from the order the values are read in.
                        arrayList2.add(new ContentModel(id, fields, name, description));
                    }
                    SuccessContentfulModels successContentfulModels = new SuccessContentfulModels();
                    successContentfulModels.items = arrayList2;
                    VarHandle.storeStoreFence();
                    surveysResult = successContentfulModels;
                } catch (Exception e2) {
                    // Same null-message fallback as the survey branch, with text naming content
                    // models.
                    String message2 = e2.getMessage();
                    if (message2 == null) {
                        message2 = "Error querying for content models";
                    }
                    ErrorResult errorResult2 = new ErrorResult();
                    errorResult2.message = message2;
                    VarHandle.storeStoreFence();
                    surveysResult = errorResult2;
                }
                return surveysResult;
        }
    }
}
