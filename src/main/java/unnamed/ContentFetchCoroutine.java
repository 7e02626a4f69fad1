/*
 * Runs one of two content queries as a suspendable block, chosen by kind: kind 0 fetches "survey"
 * entries and any other kind fetches "journeyGroup" entries. Both read the locale from
 * MiscUtils.getRegionCode and map each returned entry into an item list. They return either a
 * success result holding that list or an ErrorResult, so a query failure comes back as a value
 * rather than being thrown. create and invoke only build a fresh instance with the same kind and
 * client and run invokeSuspend on it.
 */
package unnamed;

import com.contentful.java.cda.AbsQuery;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.CDAResource;
import com.contentful.java.cda.FetchQuery;
import com.contentful.java.cda.QueryOperation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ContentFetchCoroutine extends SuspendBlock implements TwoArgFunction {
   public final int kind;
   public final Client client;

   public ContentFetchCoroutine(Client client, ResumableContinuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final ResumableContinuation create(Object value, ResumableContinuation continuation) {
      int kind = this.kind;
      Client client = this.client;
      switch (kind) {
         case 0:
            return new ContentFetchCoroutine(client, continuation, 0);
         default:
            return new ContentFetchCoroutine(client, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      TaskScope taskScope = (TaskScope) scope;
      ResumableContinuation resumable = (ResumableContinuation) continuation;
      switch (kind) {
         case 0:
            // Each call runs on a fresh instance, so state from an earlier run is not reused.
            return ((ContentFetchCoroutine) create(taskScope, resumable)).invokeSuspend(unit);
         default:
            return ((ContentFetchCoroutine) create(taskScope, resumable)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Client client = this.client;
      switch (kind) {
         case 0: {
            ComposeHelpers.throwIfFailure(result);
            ContentResult outcome;
            try {
               String locale = MiscUtils.getRegionCode();
               AbsQuery query = (FetchQuery) ((FetchQuery) client.cdaClient.fetch(CDAEntry.class)
                       .withContentType("survey")).where("locale", locale);
               // Survey entries are also narrowed to those whose countryCodes field equals the
               // locale lower-cased with Locale.ROOT, so the comparison does not depend on the
               // device's default locale. include(1) resolves linked entries one level deep.
               List<CDAResource> resources = ((FetchQuery) ((FetchQuery) query.where("fields.countryCodes",
                       QueryOperation.IsEqualTo, new String[]{locale.toLowerCase(Locale.ROOT)})).include(1)).all()
                       .items();
               ArrayList items = new ArrayList<>(CollectionExtensions.sizeOrDefault(resources, 10));
               for (CDAResource resource : resources) {
                  items.add(GuidedSessionMapper.fromEntry((CDAEntry) resource, locale));
               }
               SurveyResult survey = new SurveyResult();
               survey.items = items;
               // The fence keeps the store to items ordered before the result reference is
               // published.
               VarHandle.storeStoreFence();
               outcome = survey;
            } catch (Exception e) {
               String exceptionMessage = e.getMessage();
               ErrorResult error = new ErrorResult();
               error.message = exceptionMessage == null ? "Error querying for educational content" : exceptionMessage;
               VarHandle.storeStoreFence();
               outcome = error;
            }
            return outcome;
         }
         default: {
            ComposeHelpers.throwIfFailure(result);
            ContentResult outcome;
            try {
               String locale = MiscUtils.getRegionCode();
               // Journey groups are filtered by locale only, with linked entries resolved up to
               // ten levels deep.
               List<CDAResource> resources = ((FetchQuery) ((FetchQuery) ((FetchQuery) client.cdaClient
                       .fetch(CDAEntry.class).withContentType("journeyGroup")).where("locale", locale)).include(10))
                       .all().items();
               ArrayList items = new ArrayList<>(CollectionExtensions.sizeOrDefault(resources, 10));
               for (CDAResource resource : resources) {
                  items.add(CollectionUtils.mapJourneyGroup((CDAEntry) resource, locale));
               }
               JourneyGroupResult groups = new JourneyGroupResult();
               groups.items = items;
               VarHandle.storeStoreFence();
               outcome = groups;
            } catch (Throwable e) {
               String exceptionMessage = e.getMessage();
               ErrorResult error = new ErrorResult();
               error.message = exceptionMessage == null ? "There was an error fetching the journey Groups" : exceptionMessage;
               VarHandle.storeStoreFence();
               outcome = error;
            }
            return outcome;
         }
      }
   }
}
