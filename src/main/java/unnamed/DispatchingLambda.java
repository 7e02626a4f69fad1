/*
 * A zero-argument action whose invoke switches on caseId to run one of many unrelated tasks
 * against target. Those tasks include returning a fragment or its activity, fetching the input
 * method service, and resolving an instance from the Koin root scope. Others cancel a task, flush
 * pending local updates to consumers, build a native shared counter from a file, install native
 * signal handlers, and draw layer content. The type that target must have depends on caseId, and a
 * mismatch fails with ClassCastException. Every throwable, checked ones included, leaves invoke
 * unwrapped.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.datastore.core.NativeSharedCounter;
import androidx.fragment.app.FragmentActivity;

import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeFragment;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageFragment;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardFragment;
import com.pg.oralb.oralbapp.ui.history.InsightPressureFragment;
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesFragment;
import com.pg.oralb.oralbapp.ui.home.MoreFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneyRoutineFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationPasswordResetSentFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationWebAccountCheckFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthResetPasswordFragment;
import com.pg.oralb.oralbapp.ui.more.MoreTermsOfUseFragment;
import com.pg.oralb.oralbapp.ui.onboarding.NewToIoFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGdprFragment;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.HashSet;

public final class DispatchingLambda extends kotlin.jvm.internal.Lambda implements Action {
   public final int caseId;
   public final Object target;

   /**
    * The variant argument is ignored, and this constructor always selects case 11.
    */
   public DispatchingLambda(final Exchange exchange, final int variant) {
      super(0);
      this.caseId = 11;
      this.target = exchange;
   }

   public DispatchingLambda(final int caseId, final Object target) {
      super(0);
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         UnitValue unit = UnitValue.INSTANCE;
         Object target = this.target;
         switch (this.caseId) {
            case 0: {
               // The "input_method" service lookup is cast to InputMethodManager.
               Object systemService = ((View) ((InputViewRef) target).view).getContext().getSystemService("input_method");
               return (InputMethodManager) systemService;
            }
            case 1:
               // This case, along with cases 2, 4, 18, 19, 20, 26 and the default, returns target
               // itself, cast so that a wrong type fails at once.
               return (InsightBrushTimeFragment) target;
            case 2:
               return (InsightCoverageFragment) target;
            case 3: {
               // requireActivity throws IllegalStateException when the fragment is not attached to
               // an activity. The same holds for every requireActivity case here.
               FragmentActivity activity = ((InsightGumGuardFragment) target).requireActivity();
               return activity;
            }
            case 4:
               return (InsightPressureFragment) target;
            case 5: {
               FragmentActivity activity = ((InsightPageFragment) target).requireActivity();
               return activity;
            }
            case 6: {
               FragmentActivity activity = ((InsightRoutinesFragment) target).requireActivity();
               return activity;
            }
            case 7: {
               FragmentActivity activity = ((JourneyRoutineFragment) target).requireActivity();
               return activity;
            }
            case 8: {
               FragmentActivity activity = ((JourneySetupFragment) target).requireActivity();
               return activity;
            }
            case 9: {
               Object result = null;
               // Resolves an instance of the given class from the Koin root scope. When no
               // application is registered, Failures.illegalState is called instead.
               Class type = (Class) target;
               KClassRef kClass = ReflectionSupport.factory.getOrCreateKotlinClass(type);
               KoinAppState application = GlobalKoinContext.application;
               if (application != null) {
                  result = ((KoinCore) application.koin).rootScope.get(null, kClass, null);
               } else {
                  Failures.illegalState("KoinApplication has not been started");
               }
               return result;
            }
            case 10: {
               CancellableTask task = (CancellableTask) target;
               // Cancelling is skipped once the task reports completion, and a null job means
               // there is nothing to cancel.
               if (!(Boolean) task.completed.getValue()) {
                  CancelHandle job = task.job;
                  if (job != null) {
                     job.cancel();
                  }
               }
               return unit;
            }
            case 11: {
               Exchange exchange = (Exchange) target;
               Object payload = exchange.payload;
               ((CompletionCallback) exchange.callback).complete();
               return unit;
            }
            case 12: {
               PageState state = (PageState) target;
               // Returns true only when the page indices match and the current offset equals the
               // target offset exactly, as float == permits no tolerance.
               return ((Number) state.currentPage.getValue()).intValue() == ((Number) state.targetPage.getValue()).intValue()
                  && state.currentOffset() == ((Number) state.targetOffset.getValue()).floatValue();
            }
            case 13: {
               FragmentActivity activity = ((MigrationPasswordResetSentFragment) target).requireActivity();
               return activity;
            }
            case 14: {
               FragmentActivity activity = ((MigrationWebAccountCheckFragment) target).requireActivity();
               return activity;
            }
            case 15: {
               LocalUpdateTracker tracker = (LocalUpdateTracker) target;
               GrowableArray legacyKeys = tracker.legacyKeys;
               GrowableArray legacyNodes = tracker.legacyNodes;
               GrowableArray treeKeys = tracker.treeKeys;
               // The pending flag is cleared before the flush. A set collects consumers so that
               // one reached through several keys is refreshed only once.
               tracker.updatePending = false;
               HashSet<LegacyNode> consumers = new HashSet<>();
               GrowableArray treeNodes = tracker.treeNodes;
               Object[] nodes = treeNodes.items;
               int nodeCount = treeNodes.size;
               // Nodes and keys are parallel lists read with the same index. Only attached heads
               // invalidate their consumers.
               for (int index = 0; index < nodeCount; index++) {
                  TreeNode node = (TreeNode) nodes[index];
                  LocalKey key = (LocalKey) treeKeys.items[index];
                  AnimatedValueBase head = (AnimatedValueBase) node.chain.head;
                  if (head.isAttached) {
                     LocalUpdateTracker.invalidateConsumers(head, key, consumers);
                  }
               }
               // Both lists are cleared after the pass, so each recorded update is processed once.
               treeNodes.clear();
               treeKeys.clear();
               Object[] legacy = legacyNodes.items;
               int legacyCount = legacyNodes.size;
               for (int index = 0; index < legacyCount; index++) {
                  LegacyNode node = (LegacyNode) legacy[index];
                  LocalKey key = (LocalKey) legacyKeys.items[index];
                  if (node.isAttached) {
                     LocalUpdateTracker.invalidateConsumers(node, key, consumers);
                  }
               }
               legacyNodes.clear();
               legacyKeys.clear();
               // Refreshing runs only after both passes have gathered every consumer.
               for (LegacyNode consumer : consumers) {
                  consumer.refreshConsumers();
               }
               return unit;
            }
            case 16: {
               FragmentActivity activity = ((MoreBrushHeadTrackerFragment) target).requireActivity();
               return activity;
            }
            case 17: {
               FragmentActivity activity = ((MoreDashboardFragment) target).requireActivity();
               return activity;
            }
            case 18:
               return (MoreFragment) target;
            case 19:
               return (MoreOAuthResetPasswordFragment) target;
            case 20:
               return (MoreTermsOfUseFragment) target;
            case 21: {
               // This load must precede the native calls below. Repeated loads of the same library
               // are ignored by System.loadLibrary.
               System.loadLibrary("datastore_shared_counter");
               File file = (File) new StoreFileLambda((ProcessDataStore) target, 0).invoke();
               ParcelFileDescriptor descriptor = null;
               SharedCounterHandle counter;
               try {
                  // The counter file is opened read-write and created if it is absent.
                  descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
                  int fd = descriptor.getFd();
                  NativeSharedCounter nativeCounter = SharedCounterHandle.nativeCounter;
                  // A nonzero truncate result or a negative address both count as failure and
                  // surface as IOException.
                  if (nativeCounter.nativeTruncateFile(fd) != 0) {
                     throw new IOException("Failed to truncate counter file");
                  }
                  long address = nativeCounter.nativeCreateSharedCounter(fd);
                  if (address < 0L) {
                     throw new IOException("Failed to mmap counter file");
                  }
                  counter = new SharedCounterHandle();
                  counter.address = address;
                  // The fence makes the address write visible before the counter is returned.
                  VarHandle.storeStoreFence();
               } catch (Throwable e) {
                  if (descriptor != null) {
                     descriptor.close();
                  }
                  throw e;
               }
               descriptor.close();
               return counter;
            }
            case 22:
               ((ResourceHandle) target).dispose();
               return unit;
            case 23: {
               NativeCrashInstaller installer = (NativeCrashInstaller) target;
               try {
                  // Android trace section names are limited to 127 characters, hence the
                  // truncation.
                  Trace.beginSection(StringUtil.truncate(127, "emb-".concat("native-install-handlers")));
                  SignalHandlerConfig config = installer.config;
                  installer.delegate.installSignalHandlers(config.reportPath, config.markerFilePath, config.sessionId, config.appState, config.reportId, false);
               } finally {
                  // Ending the section in finally keeps begin and end balanced even when
                  // installation throws.
                  Trace.endSection();
               }
               return unit;
            }
            case 24:
               return ((LazyValueHolder) target).value;
            case 25:
               return ((ValueProvider) target).provide();
            case 26:
               return (NewToIoFragment) target;
            case 27: {
               CoordinatorNode node = (CoordinatorNode) target;
               DrawSurface canvas = node.canvas;
               // Draws the node's content onto its canvas and layer.
               node.drawContent(canvas, node.layer);
               return unit;
            }
            case 28: {
               ScopedAction block = (ScopedAction) target;
               // The layer scope is a shared static object. The block configures it first, and the
               // outline is then rebuilt from its updated shape, size, layoutDirection and
               // density, so this order must be kept.
               LayerScope scope = CoordinatorNode.sharedLayerScope;
               block.invoke(scope);
               scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
               return unit;
            }
            default:
               return (OAuthGdprFragment) target;
         }
      } catch (Throwable e) {
         // Checked exceptions such as the IOException from case 21 pass out unchanged.
         throw rethrowUnchecked(e);
      }
   }

   // rethrows checked exceptions without declaring them on invoke()
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown. The RuntimeException return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
