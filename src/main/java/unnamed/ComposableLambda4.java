/*
 * Wraps a composable block so it can be called through Kotlin function interfaces of several
 * arities, each taking leading arguments plus a composer and an int $changed mask. Each
 * Object-typed invoke bridge unboxes its composer and mask and hands off to the matching
 * invokeWith method. That method opens a restart group keyed by groupKey and records the
 * composer's current recompose scope in trackScope. It then merges a changed-flag value into the
 * mask, casts block to the function type whose arity is the argument count plus two, and calls it.
 * After endRestartGroup, a non-null scope gets a recompute object holding this wrapper and the
 * same arguments, so the call can be repeated; lastScope and pendingScopes persist across calls
 * and only trackScope writes them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function9;

public final class ComposableLambda4 implements Function2, Function3, Function4, Function5, Function6, ViewStateListener, EightArgFunction, Function9, Function10, Function11, Function12, Function13, Function14, ActionSource, Function15, Function16, Function17, DescriptorMarker, Function18 {
   /**
    * Passed to startRestartGroup on every call, so all invocations of this wrapper open groups
    * with the same key.
    */
   public final int groupKey;
   /**
    * When false, trackScope returns at once and lastScope and pendingScopes are neither read nor
    * written.
    */
   public final boolean isTracked;
   /**
    * Untyped function object; each invokeWith method casts it to the interface of its own arity,
    * so a call through an entry point whose arity the block lacks fails at the cast if not
    * earlier.
    */
   public Object block;
   /**
    * Replaced by trackScope only when it is null, no longer valid, the same object as the current
    * scope, or has an equal key.
    */
   public ExecutionKey lastScope;
   /**
    * Starts null and is created by trackScope when a second distinct scope appears; stale or
    * same-key slots are reused before the list grows.
    */
   public ArrayList pendingScopes;

   /**
    * key and tracked are fixed for the wrapper's life, while block is a public field that can be
    * reassigned later.
    */
   public ComposableLambda4(int key, Object block, boolean tracked) {
      this.groupKey = key;
      this.isTracked = tracked;
      this.block = block;
   }

   /**
    * Entry point for a block that takes only the composer and the mask; reached through the
    * two-parameter invoke bridge.
    */
   public final Object invokeWith0Args(ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      // The second changedFlags argument is the number of non-composer parameters, 0 here. If
      // composer.changed(this) reports this wrapper as differing from the value remembered at this
      // slot, changedFlags(2, 0) is ORed in, otherwise changedFlags(1, 0); the caller's own bits
      // in $changed are kept.
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 0) : ComposableLambdaFactory.changedFlags(1, 0));
      // Reading the field once into a local means a reassignment of block cannot swap the object
      // between the check, the cast and the call.
      Object tmpBlock = this.block;
      // Expected arity 2: the composer and the int mask.
      FunctionArity.check(2, tmpBlock);
      Object it = ((Function2)tmpBlock).invoke(composer, realChanged);
      // Closes the group opened above, so the whole block call runs inside it; a null result
      // leaves nothing to attach.
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         // With no arguments to capture, the recompute target is a DualCallbackInvoker naming this
         // wrapper's invoke(Composer, int) method instead of a field-holding capture object.
         scope.recompute = new DualCallbackInvoker(2, this, ComposableLambda4.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
      }

      return it;
   }

   public final Object invokeWith1Arg(Object p1, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 1) : ComposableLambdaFactory.changedFlags(1, 1));
      Object tmpBlock = this.block;
      FunctionArity.check(3, tmpBlock);
      Object it = ((Function3)tmpBlock).invoke(p1, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         // The capture holds this wrapper, p1 and the caller's original $changed, not realChanged.
         ComposableBlock newScope = new ComposableBlock(1);
         newScope.getter = this;
         newScope.generation = p1;
         newScope.value = $changed;
         // The fence orders the field writes above before the reference is stored in
         // scope.recompute, so the capture is filled in before it becomes reachable from the
         // scope.
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith2Args(Object p1, Object p2, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      // Same merge as the other entry points, with 2 as the parameter count.
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 2) : ComposableLambdaFactory.changedFlags(1, 2));
      Object tmpBlock = this.block;
      FunctionArity.check(4, tmpBlock);
      Object it = ((Function4)tmpBlock).invoke(p1, p2, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         // p1, p2 and the original $changed land in generation, value and setter respectively.
         ComposableCapture2 newScope = new ComposableCapture2(2);
         newScope.getter = this;
         newScope.generation = p1;
         newScope.value = p2;
         newScope.setter = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith3Args(Object p1, Object p2, Object p3, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 3) : ComposableLambdaFactory.changedFlags(1, 3));
      Object tmpBlock = this.block;
      // Arity 5: three arguments plus composer and mask.
      FunctionArity.check(5, tmpBlock);
      Object it = ((Function5)tmpBlock).invoke(p1, p2, p3, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         ComposableCapture3 newScope = new ComposableCapture3(0);
         newScope.initial = this;
         newScope.viewState = p1;
         newScope.fragment = p2;
         newScope.intent = p3;
         newScope.task = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith4Args(Object p1, Object p2, Object p3, Object p4, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 4) : ComposableLambdaFactory.changedFlags(1, 4));
      Object tmpBlock = this.block;
      FunctionArity.check(6, tmpBlock);
      Object it = ((Function6)tmpBlock).invoke(p1, p2, p3, p4, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         ComposableCapture4 newScope = new ComposableCapture4(1);
         newScope.initial = this;
         newScope.viewState = p1;
         newScope.fragment = p2;
         newScope.intent = p3;
         newScope.task = p4;
         newScope.callback = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith6Args(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 6) : ComposableLambdaFactory.changedFlags(1, 6));
      Object tmpBlock = this.block;
      // The six-argument path checks arity 8 and casts to EightArgFunction rather than a Kotlin
      // FunctionN type.
      FunctionArity.check(8, tmpBlock);
      Object it = ((EightArgFunction)tmpBlock).invoke(p1, p2, p3, p4, p5, p6, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         ComposableCapture6 newScope = new ComposableCapture6(0);
         newScope.initial = this;
         newScope.viewState = p1;
         newScope.fragment = p2;
         newScope.intent = p3;
         newScope.task = p4;
         newScope.callback = p5;
         newScope.target = p6;
         newScope.current = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith7Args(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 7) : ComposableLambdaFactory.changedFlags(1, 7));
      Object tmpBlock = this.block;
      // Arity 9: seven arguments plus composer and mask.
      FunctionArity.check(9, tmpBlock);
      Object it = ((Function9)tmpBlock).invoke(p1, p2, p3, p4, p5, p6, p7, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         // snapshotFlow receives this wrapper, the next seven fields take p1 to p7 in order, and
         // text takes the original $changed.
         ContentParams newScope = new ContentParams(1);
         newScope.snapshotFlow = this;
         newScope.bluetooth = p1;
         newScope.onAction = p2;
         newScope.setContent = p3;
         newScope.startMainActivityTransition = p4;
         newScope.getAccountDetails = p5;
         newScope.loggedIn = p6;
         newScope.seq = p7;
         newScope.text = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith8Args(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 8) : ComposableLambdaFactory.changedFlags(1, 8));
      Object tmpBlock = this.block;
      FunctionArity.check(10, tmpBlock);
      Object it = ((Function10)tmpBlock).invoke(p1, p2, p3, p4, p5, p6, p7, p8, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         // onCleared holds this wrapper and valueFor the original $changed; the fields between
         // take p1 to p8 in order.
         ComposableCapture8 newScope = new ComposableCapture8();
         newScope.onCleared = this;
         newScope.onStartCustomTabsTransition = p1;
         newScope.arg2 = p2;
         newScope.onKeysRequested = p3;
         newScope.arg4 = p4;
         newScope.onPreResume = p5;
         newScope.arg6 = p6;
         newScope.nullableConfigProvider = p7;
         newScope.unwrappedErrorMessage = p8;
         newScope.valueFor = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   public final Object invokeWith9Args(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, ComposeScope $composer, int $changed) {
      Composer composer = (Composer)$composer;
      composer.startRestartGroup(this.groupKey);
      this.trackScope(composer);
      int realChanged = $changed | (composer.changed(this) ? ComposableLambdaFactory.changedFlags(2, 9) : ComposableLambdaFactory.changedFlags(1, 9));
      Object tmpBlock = this.block;
      FunctionArity.check(11, tmpBlock);
      Object it = ((Function11)tmpBlock).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, composer, realChanged);
      ExecutionKey scope = composer.endRestartGroup();
      if (scope != null) {
         // onKeysRequested holds this wrapper and timestampMillis the original $changed; the
         // fields between take p1 to p9 in order.
         ComposableCapture9 newScope = new ComposableCapture9();
         newScope.onKeysRequested = this;
         newScope.arg1 = p1;
         newScope.onSurfaceReady = p2;
         newScope.onDispose = p3;
         newScope.arg4 = p4;
         newScope.arg5 = p5;
         newScope.consumeLastInputEventIfViewRendered = p6;
         newScope.arg7 = p7;
         newScope.action = p8;
         newScope.valueFor = p9;
         newScope.timestampMillis = $changed;
         VarHandle.storeStoreFence();
         scope.recompute = newScope;
      }

      return it;
   }

   @Override
   public final Object invoke(final Object $composer, final Object $changed) {
      // The composer must be a ComposeScope and $changed a non-null Number, or the casts throw;
      // every invoke bridge below unboxes the same way.
      return this.invokeWith0Args((ComposeScope)$composer, ((Number)$changed).intValue());
   }

   // Remembers the current recompose scope; further valid scopes with other keys go to pendingScopes.
   public final void trackScope(final ComposeScope $composer) {
      // Runs after startRestartGroup, so currentRecomposeScope is read inside the group just
      // opened.
      if (this.isTracked) {
         final ExecutionKey curr = ((Composer)$composer).currentRecomposeScope();
         if (curr != null) {
            // ORs 1 into the scope's flags before any comparison, so the scope is marked whether
            // it ends up as lastScope or in pendingScopes.
            curr.flags |= 1;
            ExecutionKey last = this.lastScope;
            // Only a valid lastScope that is a different object with an unequal key (null-safe
            // comparison) sends curr to pendingScopes, leaving lastScope unchanged. Example:
            // lastScope A is valid with key k1 and curr B has key k2, so B goes to pendingScopes
            // and lastScope stays A.
            if (last != null && last.isValid() && last != curr && !Intrinsics.areEqual(last.key, curr.key)) {
               ArrayList pending = this.pendingScopes;
               if (pending == null) {
                  (this.pendingScopes = new ArrayList()).add(curr);
                  return;
               }

               int size = pending.size();
               for (int i = 0; i < size; ++i) {
                  ExecutionKey scope = (ExecutionKey)pending.get(i);
                  // A slot is reused when it is null, no longer valid, the same object, or holds
                  // an equal key. Continuing the example, a later curr C with key k2 matches B's
                  // key and overwrites B's slot.
                  if (scope == null || !scope.isValid() || scope == curr || Intrinsics.areEqual(scope.key, curr.key)) {
                     pending.set(i, curr);
                     return;
                  }
               }

               // No reusable slot was found, so the list grows by one.
               pending.add(curr);
               return;
            }

            // Reached when lastScope is null, invalid, identical to curr or shares its key.
            this.lastScope = curr;
         }
      }
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object $composer, final Object $changed) {
      return this.invokeWith2Args(p1, p2, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object $composer, final Object $changed) {
      return this.invokeWith1Arg(p1, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object $composer, final Object $changed) {
      return this.invokeWith3Args(p1, p2, p3, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object $composer, final Object $changed) {
      return this.invokeWith4Args(p1, p2, p3, p4, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object $composer, final Object $changed) {
      return this.invokeWith6Args(p1, p2, p3, p4, p5, p6, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object $composer, final Object $changed) {
      return this.invokeWith7Args(p1, p2, p3, p4, p5, p6, p7, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object $composer, final Object $changed) {
      return this.invokeWith8Args(p1, p2, p3, p4, p5, p6, p7, p8, (ComposeScope)$composer, ((Number)$changed).intValue());
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9, final Object $composer, final Object $changed) {
      // Delegates to invokeWith9Args, whose block arity is 11.
      return this.invokeWith9Args(p1, p2, p3, p4, p5, p6, p7, p8, p9, (ComposeScope)$composer, ((Number)$changed).intValue());
   }
}
