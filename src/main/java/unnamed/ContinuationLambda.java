/*
 * Packs twenty suspendable bodies into one class chosen by kind: 0 to 18 each have a branch, and
 * any other value takes the last one, which create rebuilds as kind 19. invoke calls create for a
 * fresh instance of the same kind and runs its invokeSuspend with Unit, where that kind's work
 * reads the state and arg fields. Kinds 1, 4, 11, 15 and 16 take create's value as their state;
 * the rest copy state from the current instance and ignore that value. The bodies update UI
 * holders, query Contentful, read and write session and trophy data through m7a.W, save firmware
 * and read brush GCAS information.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.os.Environment;
import android.os.StatFs;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.CDAResource;
import com.contentful.java.cda.FetchQuery;
import com.contentful.java.cda.QueryOperation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationLambda extends wib implements Function2 {
   /**
    * Selects the branch in create, invoke and invokeSuspend, and stays fixed for the life of the
    * instance.
    */
   public final int kind;
   /**
    * Per-kind input and the only non-final field; the three-argument constructor leaves it null
    * until create fills it with the incoming value for kinds 1, 4, 11, 15 and 16.
    */
   public Object state;
   /**
    * Second per-kind input, carried unchanged into every instance create makes.
    */
   public final Object arg;

   /**
    * Used by create for the kinds whose state comes from the current instance rather than from
    * create's value.
    */
   public ContinuationLambda(Object state, Object arg, em2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.state = state;
      this.arg = arg;
   }

   @Override
   public final em2 create(Object value, em2 completion) {
      int kind = this.kind;
      Object arg = this.arg;
      switch(kind) {
      case 0:
         return new ContinuationLambda((ValueHandler)this.state, (HomeViewModel)arg, completion, 0);
      case 1: {
         ContinuationLambda lambda = new ContinuationLambda((HomeViewModel)arg, completion, 1);
         lambda.state = value;
         return lambda;
      }
      case 2:
         return new ContinuationLambda((SlotHelper)this.state, (Finishable)arg, completion, 2);
      case 3:
         return new ContinuationLambda((Client)this.state, (QuickGuideQuery)arg, completion, 3);
      case 4: {
         ContinuationLambda lambda = new ContinuationLambda((ProgressStep)arg, completion, 4);
         lambda.state = value;
         return lambda;
      }
      case 5:
         return new ContinuationLambda((i37)this.state, (hp8)arg, completion, 5);
      case 6:
         return new ContinuationLambda((SessionListModel)this.state, (List)arg, completion, 6);
      case 7:
         return new ContinuationLambda((r18)this.state, (r18)arg, completion, 7);
      case 8:
         return new ContinuationLambda((SessionRepository)this.state, (String)arg, completion, 8);
      case 9:
         return new ContinuationLambda((SessionRepository)this.state, (GuidanceMode)arg, completion, 9);
      case 10:
         return new ContinuationLambda((SessionRepository)this.state, (SessionEntity)arg, completion, 10);
      case 11: {
         ContinuationLambda lambda = new ContinuationLambda((SurveyViewModel)arg, completion, 11);
         lambda.state = value;
         return lambda;
      }
      case 12:
         return new ContinuationLambda((String)this.state, (r18)arg, completion, 12);
      case 13:
         return new ContinuationLambda((HistoryRepository)this.state, (RoomTrophy)arg, completion, 13);
      case 14:
         return new ContinuationLambda((FirmwareUpdater)this.state, (OtaFirmwareInfo)arg, completion, 14);
      case 15: {
         ContinuationLambda lambda = new ContinuationLambda((Function2)arg, completion, 15);
         lambda.state = value;
         return lambda;
      }
      case 16: {
         ContinuationLambda lambda = new ContinuationLambda((ChallengeSyncer)arg, completion, 16);
         lambda.state = value;
         return lambda;
      }
      case 17:
         return new ContinuationLambda((List)this.state, (SessionSyncManager)arg, completion, 17);
      case 18:
         return new ContinuationLambda((SessionEntity)this.state, (SessionSyncManager)arg, completion, 18);
      default:
         return new ContinuationLambda((Brush)this.state, (BrushSessionController)arg, completion, 19);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch(kind) {
      case 0:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 1:
         ((ContinuationLambda)this.create((ChallengeCardAction)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 2:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 3:
         return ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
      case 4:
         return ((ContinuationLambda)this.create((ProgressStep)value, (em2)completion)).invokeSuspend(unit);
      case 5:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 6:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 7:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 8:
         return ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
      case 9:
         return ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
      case 10:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 11:
         ((ContinuationLambda)this.create((Boolean)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 12:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 13:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 14:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 15:
         return ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
      case 16:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 17:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      case 18:
         ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
         return unit;
      default:
         return ((ContinuationLambda)this.create((so2)value, (em2)completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      boolean reached = false;
      switch(kind) {
      case 0: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         // Every branch passes the resumed result to t4a.j before doing any of its work.
         t4a.j(result);
         ((ValueHandler)this.state).invoke(((HomeViewModel)this.arg).uiState.b());
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         HomeViewModel viewModel = (HomeViewModel)this.arg;
         i37 promptState = viewModel.promptState;
         ChallengeCardAction action = (ChallengeCardAction)this.state;
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         // Actions are checked in a fixed order: NONE does nothing, a custom action runs its own
         // callback, accept marks the prompt ACCEPTED and reports CTA_YES, dismiss reports
         // CTA_DISMISS only for a started challenge, and CLOSE marks the prompt DISMISSED without
         // reporting any CTA.
         if (Intrinsics.areEqual(action, BasicCardAction.NONE)) {
            return kotlin.Unit.INSTANCE;
         } else if (action instanceof CustomCardAction) {
            ((CustomCardAction)action).action.invoke();
            return kotlin.Unit.INSTANCE;
         } else if (Intrinsics.areEqual(action, AcceptCardAction.INSTANCE)) {
            promptState.i(ChallengePromptState.ACCEPTED);
            viewModel.onCtaSelected(CtaOption.CTA_YES);
            return kotlin.Unit.INSTANCE;
         } else if (action instanceof DismissCardAction) {
            if (((DismissCardAction)action).challenge.status == ChallengeStatus.ChallengeStarted) {
               viewModel.onCtaSelected(CtaOption.CTA_DISMISS);
               return kotlin.Unit.INSTANCE;
            } else {
               return kotlin.Unit.INSTANCE;
            }
         } else if (Intrinsics.areEqual(action, BasicCardAction.CLOSE)) {
            promptState.i(ChallengePromptState.DISMISSED);
            return kotlin.Unit.INSTANCE;
         } else {
            // Any other action goes to ej7.b(), and the branch returns null instead of Unit.
            ej7.b();
            return null;
         }
      }
      case 2: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         // Defaults are applied before the task is finished; a null Finishable just skips the
         // finish step.
         SlotHelper.applyDefaults((SlotHelper)this.state);
         Finishable finishable = (Finishable)this.arg;
         // A non-null Finishable must be a FinishableTask or the cast below throws.
         if (finishable != null) {
            ((FinishableTask)finishable).finish();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         QuickGuideResult quickGuides;
         try {
            // The region code drives both the query's locale filter and the locale each entry is
            // mapped with.
            String locale = MiscUtils.getRegionCode();
            // Asks Contentful for quickGuide entries in that locale whose fields.locations include
            // the query's location, fetching only six fields and resolving links one level deep
            // through include(1), then reads all items.
            List<CDAResource> resources = ((FetchQuery)((FetchQuery)((FetchQuery)((FetchQuery)((FetchQuery)((Client)this.state).cdaClient.fetch(CDAEntry.class).withContentType("quickGuide")).where("locale", locale)).where("fields.locations", QueryOperation.HasAllOf, new String[]{((QuickGuideQuery)this.arg).getLocation()})).select("fields.title", "fields.sortIndex", "fields.heroImage", "fields.description", "fields.contentCategory", "fields.contentName")).include(1)).all().items();
            resources.getClass();
            Iterable<CDAResource> iterable = (Iterable)resources;
            // Each resource is cast to CDAEntry and mapped in the order the query returned it.
            ArrayList entries = new ArrayList(w12.j0(iterable, 10));
            Iterator<CDAResource> iterator = iterable.iterator();

            while(iterator.hasNext()) {
               CDAResource resource = iterator.next();
               resource.getClass();
               entries.add(EntryMapper.mapEntry((CDAEntry)resource, locale));
            }

            SuccessQuickGuideListForCarousel success = new SuccessQuickGuideListForCarousel();
            quickGuides = success;
            success.items = entries;
            // The fence keeps the items store ordered before later stores that hand the result on;
            // the same pattern follows each field-filled object below.
            VarHandle.storeStoreFence();
         } catch (Exception e) {
            String message = e.getMessage();
            String text = message == null ? "Error querying for educational content" : message;
            ErrorResult error = new ErrorResult();
            error.message = text;
            VarHandle.storeStoreFence();
            quickGuides = error;
         }

         return quickGuides;
      }
      case 4: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         ProgressStep step = (ProgressStep)this.state;
         // True only for a CompletedStep at or before arg's position, otherwise the false held in
         // reached. Example: completed at 2 against 3 gives true, completed at 4 against 3 gives
         // false, and an unfinished step gives false.
         return step instanceof CompletedStep && step.position <= ((ProgressStep)this.arg).position ? true : reached;
      }
      case 5: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         ((i37)this.state).j((hp8)this.arg);
         return kotlin.Unit.INSTANCE;
      }
      case 6: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         SessionListModel model = (SessionListModel)this.state;
         ArrayList sessions = model.sessions;
         List events = (List)this.arg;
         // Locks the list object read above, so the clear and rebuild form one step for any code
         // locking the same list; refresh is called only after the lock is released.
         synchronized(sessions) {
            model.sessions.clear();
            Iterator iterator = events.listIterator();

            while(iterator.hasNext()) {
               BrushStateEvent event = (BrushStateEvent)iterator.next();
               SessionData sessionData = event.sessionData;
               // Events without session data are skipped, so the rebuilt list can be shorter than
               // events.
               if (sessionData != null) {
                  ArrayList items = model.sessions;
                  String sessionId = event.sessionId;
                  long startTime = sessionData.startTime;
                  int duration = sessionData.duration;
                  DeviceKind deviceKind = DeviceKind.OFFLINE;
                  PlatformState platformState = PlatformState.NON_PD;
                  String syncUuid = event.syncUuid;
                  int score = sessionData.score;
                  // Every row gets 0, OFFLINE, false and NON_PD in those positions, whatever the
                  // event held.
                  items.add(new HistorySessionDisplay(sessionId, startTime, duration, 0, deviceKind, false, platformState, syncUuid, score));
               }
            }
         }

         ((SessionListModel)this.state).refresh();
         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         r18 first = (r18)this.state;
         int timeout = ChallengeComposables.TIMEOUT_MILLIS;
         Boolean hidden = Boolean.FALSE;
         // Both holders get the same FALSE, first the one in state and then the one in arg.
         first.setValue(hidden);
         ((r18)this.arg).setValue(hidden);
         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         // The dao must be a SessionConverters; its database and a RoomQueryLambda built with 13
         // and carrying the string go to m7a.W, whose Number result is returned as an Integer
         // count.
         SessionDao dao = ((SessionRepository)this.state).dao;
         String argument = (String)this.arg;
         SessionConverters daoImpl = (SessionConverters)dao;
         daoImpl.getClass();
         l7a database = daoImpl.database;
         RoomQueryLambda query = new RoomQueryLambda(13);
         query.argument = argument;
         VarHandle.storeStoreFence();
         int count = ((Number)m7a.W(database, false, true, query)).intValue();
         return new Integer(count);
      }
      case 9: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         ArrayList sessions = new ArrayList();
         SessionRepository repository = (SessionRepository)this.state;
         GuidanceMode mode = (GuidanceMode)this.arg;
         SessionConverters daoImpl = (SessionConverters)repository.dao;
         l7a database = daoImpl.database;
         SessionListQuery query = new SessionListQuery(1);
         query.dao = daoImpl;
         VarHandle.storeStoreFence();
         // The query result and the mode go through vj0.o, and its elements are copied into a new
         // ArrayList, so the caller gets a list of its own.
         sessions.addAll((Collection)vj0.o((List)m7a.W(database, true, false, query), mode));
         return sessions;
      }
      case 10: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         SessionDao dao = ((SessionRepository)this.state).dao;
         SessionEntity entity = (SessionEntity)this.arg;
         SessionConverters daoImpl = (SessionConverters)dao;
         daoImpl.getClass();
         l7a database = daoImpl.database;
         // The dao and entity are set on the insertion before the fence and before m7a.W receives
         // it; this branch returns Unit with no count.
         SessionInsertion insertion = new SessionInsertion(0);
         insertion.dao = daoImpl;
         insertion.entity = entity;
         VarHandle.storeStoreFence();
         m7a.W(database, false, true, insertion);
         return kotlin.Unit.INSTANCE;
      }
      case 11: {
         Boolean seen = (Boolean)this.state;
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         SurveyViewModel viewModel = (SurveyViewModel)this.arg;
         // Only an explicit FALSE clears the flag; TRUE and null both set it.
         viewModel.hasSeenIntro = !Intrinsics.areEqual(seen, Boolean.FALSE);
         viewModel.notifyPropertyChanged(85);
         return kotlin.Unit.INSTANCE;
      }
      case 12: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         String text = (String)this.state;
         // A null string leaves the holder's value as it was.
         if (text != null) {
            ((r18)this.arg).setValue(text);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 13: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         ServiceRegistry dao = ((HistoryRepository)this.state).trophyDao;
         RoomTrophy trophy = (RoomTrophy)this.arg;
         l7a database = dao.database;
         // Same insertion pattern as kind 10, using the repository's trophy dao and its database.
         TrophyInsertion insertion = new TrophyInsertion(1);
         insertion.dao = dao;
         insertion.trophy = trophy;
         VarHandle.storeStoreFence();
         m7a.W(database, false, true, insertion);
         return kotlin.Unit.INSTANCE;
      }
      case 14: {
         OtaFirmwareInfo firmwareInfo = (OtaFirmwareInfo)this.arg;
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         FirmwareUpdater updater = (FirmwareUpdater)this.state;
         FirmwareUpdater2 fileStore = updater.fileStore;
         byte[] firmware = updater.firmwareData;
         firmware.getClass();
         long firmwareSize = (long)firmware.length;
         File dataDirectory = Environment.getDataDirectory();
         dataDirectory.getClass();
         String path = dataDirectory.getPath();
         StatFs stats = new StatFs(path);
         long blockSize = stats.getBlockSizeLong();
         // Free space is available blocks times block size on the data partition, and the save
         // starts only when the firmware is strictly smaller. Example: 100 free blocks of 4096
         // bytes give 409600 bytes, so a 409600-byte image is refused.
         if (firmwareSize < stats.getAvailableBlocksLong() * blockSize) {
            byte[] data = updater.firmwareData;
            String fileName = updater.fileName;
            data.getClass();
            fileName.getClass();
            Logger5 logger = AppLog.INSTANCE;
            logger.log("Start Save File");
            boolean saved = false;
            FileOutputStream stream = null;
            try {
               try {
                  // Mode 0 writes a private file in the app's storage, replacing any earlier file
                  // with that name.
                  stream = fileStore.application.openFileOutput(fileName, 0);
                  stream.getClass();
                  stream.write(data);
                  stream.flush();
               } catch (FileNotFoundException e) {
                  Logger5 errorLogger = AppLog.INSTANCE;
                  errorLogger.log(e.toString());
                  e.printStackTrace();
               } catch (IOException e) {
                  Logger5 errorLogger = AppLog.INSTANCE;
                  errorLogger.log(e.toString());
                  e.printStackTrace();
               }
            } catch (Throwable ignored) {
               // Any other failure is dropped; an opened stream is still closed below.
            }

            // saved turns true only when an opened stream closes cleanly, so a failed open leaves
            // it false while a failed write can still reach the checksum check.
            if (stream != null) {
               try {
                  stream.close();
                  AppLog.INSTANCE.log("File Saved");
                  saved = true;
               } catch (IOException e) {
                  AppLog.INSTANCE.log(e.toString());
                  e.printStackTrace();
               }
            }

            // The cached file must pass the checksum and size check from firmwareInfo before
            // onFirmwareSaved runs; every other outcome asks for the download again.
            if (saved && fileStore.isCachedFirmwareValid(updater.fileName, firmwareInfo.checksum, firmwareInfo.size)) {
               updater.onFirmwareSaved();
               return kotlin.Unit.INSTANCE;
            }

            updater.retryDownload(firmwareInfo);
         } else {
            // Too little space is reported through errorState, and neither a save nor a retry
            // happens.
            updater.errorState.i(FirmwareError.NotEnoughStorageSpaceForFile);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 15: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         // The incoming scope's context must hold an element under ce8.c that is an io2, or the
         // cast fails.
         eo2 element = ((so2)this.state).getCoroutineContext().X(ce8.c);
         element.getClass();
         io2 dispatcher = (io2)element;
         n86 job = fjd.c();
         ke5 scope = ke5.a;
         wo2 start = wo2.UNDISPATCHED;
         Function2 block = (Function2)this.arg;
         // The block is launched with UNDISPATCHED start on ke5.a and the dispatcher, wrapped with
         // the job created just before so the loop below can check it.
         b36.O(scope, dispatcher, start, new BleSyncContinuation(job, block, null, 27));

         // Block on the dispatcher until the job completes, starting over when interrupted.
         Object value;
         // Only an InterruptedException repeats the loop, and the first a36.F call that returns
         // ends the branch with its value. job.B() is returned when job.P() holds at a check,
         // either on entry or after an interruption.
         while(!job.P()) {
            try {
               // Lets the compiler accept the InterruptedException handler.
               if (false) {
                  throw (InterruptedException)null;
               }

               value = a36.F(dispatcher, new SuspendBranchLambda(job, null, 22));
            } catch (InterruptedException e) {
               continue;
            }

            return value;
         }

         value = job.B();
         return value;
      }
      case 16: {
         so2 scope = (so2)this.state;
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         ChallengeSyncer syncer = (ChallengeSyncer)this.arg;
         // Three coroutines are started on the scope from create, in this order, each given the
         // syncer; the branch returns Unit right after the third b36.P call.
         b36.P(scope, null, null, new ChallengeUpdateStartupTask(syncer, null), 3);
         b36.P(scope, null, null, new ChallengeSyncLambda(syncer, null, 1), 3);
         b36.P(scope, null, null, new SuspendBranchLambda(syncer, null, 25), 3);
         return kotlin.Unit.INSTANCE;
      }
      case 17: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         ArrayList allSessions = new ArrayList();
         ArrayList latestSessions = new ArrayList();
         Iterable entities = (Iterable)(List)this.state;
         SessionSyncManager manager = (SessionSyncManager)this.arg;

         // For each entity the score, zone and record rows are looked up by its id, so the loop
         // makes three dao reads per session.
         for (SessionEntity entity : (Iterable<SessionEntity>)entities) {
            GuidedSessionData guidedSession = SessionRecordMapper.toGuidedSession(entity);
            String sessionId = entity.id;
            BrushScoreInput scoreInput = SessionRecordMapper.toScoreInput(manager.scoreDao.findBySessionId(sessionId));
            PdSixteenZoneRecord zoneRecord = SessionRecordMapper.toZoneRecord(manager.zoneDao.findBySessionId(sessionId));
            BrushRecord brushRecord = SessionRecordMapper.toBrushRecord(manager.recordDao.findBySessionId(sessionId));
            SessionWithDetails details = new SessionWithDetails(guidedSession, scoreInput, zoneRecord, brushRecord);
            allSessions.add(details);
            // The same details object goes into both lists when the entity's syncUuid equals
            // lastSyncUuid. Example: three entities with one match give lists of three and one.
            if (Intrinsics.areEqual(entity.syncUuid, manager.lastSyncUuid)) {
               latestSessions.add(details);
            }
         }

         // Both lists are published before updateState runs.
         manager.allSessions.i(allSessions);
         manager.latestSessions.i(latestSessions);
         manager.updateState();
         return kotlin.Unit.INSTANCE;
      }
      case 18: {
         SessionSyncManager manager = (SessionSyncManager)this.arg;
         i37 selected = manager.selectedSession;
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         SessionEntity entity = (SessionEntity)this.state;
         // A null entity yields a placeholder event with null data, empty strings, false and no
         // record.
         if (entity == null) {
            selected.i(new BrushStateEvent(null, "", "", false, null));
         } else {
            // pressureDuration is narrowed to int here; the other entity values are passed as they
            // are.
            SessionData sessionData = new SessionData(entity.startTime, entity.duration, entity.targetDuration, entity.sessionNumber, (int)entity.pressureDuration, entity.brushingMode, entity.pressureCount, entity.lowPressureTime, entity.highPressureTime, entity.optimalPressureTime, entity.coverage, entity.batteryLevel, entity.firmwareVersion, entity.protocolVersion, entity.score, entity.deviceType, null, 196608);
            String syncUuid = entity.syncUuid;
            String sessionId = entity.id;
            boolean guided = entity.isGuided;
            SessionRecordEntity record = manager.recordDao.findBySessionId(sessionId);
            BrushRecord brushRecord;
            // Without a record row the event carries a null BrushRecord; otherwise the four zones
            // and the summary are copied into a new one.
            if (record == null) {
               brushRecord = null;
            } else {
               ZoneData upperLeft = record.upperLeft;
               ZoneData upperRight = record.upperRight;
               ZoneData lowerLeft = record.lowerLeft;
               ZoneData lowerRight = record.lowerRight;
               ZoneSummary summary = record.summary;
               brushRecord = new BrushRecord(upperLeft, upperRight, lowerLeft, lowerRight, summary);
            }

            selected.i(new BrushStateEvent(sessionData, syncUuid, sessionId, guided, brushRecord));
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         to2 suspended = to2.COROUTINE_SUSPENDED;
         t4a.j(result);
         s4a outcome;
         // A brush without GCAS support gets a failure wrapped in s4a.a, and no command is sent.
         if (!((Brush)this.state).supportsGCASInformation()) {
            Brush brush = (Brush)this.state;
            outcome = s4a.a(t4a.e(new BrushCommandException(brush, "getGcasInfo", "Brush does not support GCAS information (requires V9+)")));
         } else {
            Object value;
            try {
               // The read is made synchronous: an observer is subscribed, and if getCount() is
               // nonzero the thread waits in observer.await().
               axa single = ((BrushSessionController)this.arg).commandService.readGcasInfo(((Brush)this.state).getMacAddress(), ((Brush)this.state).getProtocolVersion());
               dt0 observer = new dt0(1);
               single.n(observer);
               if (observer.getCount() != 0L) {
                  try {
                     observer.await();
                  } catch (InterruptedException e) {
                     observer.d = true;
                     xq3 upstream = observer.c;
                     if (upstream != null) {
                        upstream.dispose();
                     }

                     throw yc4.d(e);
                  }
               }

               Throwable error = observer.b;
               // An error recorded in observer.b is rethrown; otherwise observer.a is taken as the
               // Timetable.
               if (error != null) {
                  throw yc4.d(error);
               }

               value = (Timetable)observer.a;
            } catch (Exception e) {
               value = t4a.e(e);
            }

            outcome = s4a.a(value);
         }

         return outcome;
      }
      }
   }

   /**
    * Leaves state null; create sets it for the kinds that take the incoming value.
    */
   public ContinuationLambda(Object arg, em2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.arg = arg;
   }
}
