/*
 * Tracks listeners for window layout info per activity and hands each activity's window token to a
 * TokenCallback. register records the activity, executor and listener. The first registration for
 * an activity attaches its window token, at once or when the decor view is attached; later ones
 * get the layout already stored for that activity through their own executor. unregister removes
 * every registration of a listener and tells the callback to drop an activity once none remain for
 * it. Both run under one static lock, and a caller with no callback or no Activity receives an
 * empty layout at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class WindowTokenTracker implements CallbackRegistrar {
   public static volatile WindowTokenTracker instance;
   /**
    * Static, so one lock guards registration and removal across all instances.
    */
   public static final ReentrantLock lock = new ReentrantLock();
   /**
    * When null, register answers with an empty layout and unregister does nothing.
    */
   public TokenCallback callback;
   /**
    * Copy-on-write, so each loop here walks a snapshot even while add or removeAll change the
    * list.
    */
   public CopyOnWriteArrayList activities;

   @Override
   public final void unregister(LayoutCallback listener) {
      lock.lock();
      try {
         if (this.callback != null) {
            // Matches are collected first and removed with one removeAll, so the per-activity
            // check below sees only the registrations that remain.
            ArrayList activitiesWithListener = new ArrayList<>();
            for (ActivityDependencies dependency : (CopyOnWriteArrayList<ActivityDependencies>) this.activities) {
               // Listeners match by reference, so an equal but distinct listener stays registered.
               if (dependency.eventSink == listener) {
                  activitiesWithListener.add(dependency);
               }
            }

            this.activities.removeAll(activitiesWithListener);

            for (ActivityDependencies removed : (ArrayList<ActivityDependencies>) activitiesWithListener) {
               Activity activityToRemove = removed.activity;
               CopyOnWriteArrayList activities = this.activities;
               boolean anyMatch = false;
               // An empty list skips the search, leaving anyMatch false so the activity is
               // released.
               if (activities == null || !activities.isEmpty()) {
                  for (ActivityDependencies dependency : (CopyOnWriteArrayList<ActivityDependencies>) activities) {
                     if (Intrinsics.areEqual(dependency.activity, activityToRemove)) {
                        anyMatch = true;
                        break;
                     }
                  }
               }

               // The window is only released once no other registration uses this activity.
               if (!anyMatch) {
                  TokenCallback callback = this.callback;
                  if (callback != null) {
                     callback.remove(activityToRemove);
                  }
               }
            }
            return;
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void register(Context context, Executor executor, LayoutCallback listener) {
      CopyOnWriteArrayList activities = this.activities;
      IBinder binder = null;
      WindowLayoutInfo lastInfo = null;
      Object reported = null;
      // Only an Activity has a window; any other context goes straight to the empty-layout reply
      // at the end.
      Activity activity = context instanceof Activity ? (Activity) context : null;
      EmptyList emptyList = EmptyList.INSTANCE;
      if (activity != null) {
         ReentrantLock lock = WindowTokenTracker.lock;
         lock.lock();

         try {
            TokenCallback callback = this.callback;
            // Returning inside the try still releases the lock in finally; the empty layout goes
            // to the listener on the calling thread, not through the executor.
            if (callback == null) {
               WindowLayoutInfo emptyInfo = new WindowLayoutInfo();
               emptyInfo.displayFeatures = emptyList;
               listener.accept(emptyInfo);
               return;
            }

            boolean activityHasListener = false;
            // Checked before the new registration is added, so it tells whether an earlier
            // registration already holds this activity.
            if (activities == null || !activities.isEmpty()) {
               for (ActivityDependencies dependency : (CopyOnWriteArrayList<ActivityDependencies>) activities) {
                  if (Intrinsics.areEqual(dependency.activity, activity)) {
                     activityHasListener = true;
                     break;
                  }
               }
            }

            ActivityDependencies registration = new ActivityDependencies();
            registration.activity = activity;
            registration.executor = executor;
            registration.eventSink = listener;
            // The fence makes the filled registration's fields visible before it enters the shared
            // list.
            VarHandle.storeStoreFence();
            activities.add(registration);
            if (activityHasListener) {
               ActivityDependencies dependency = null;
               // The earliest registration for this activity in list order supplies the stored
               // layout.
               for (ActivityDependencies candidate : (CopyOnWriteArrayList<ActivityDependencies>) activities) {
                  if (activity.equals(candidate.activity)) {
                     dependency = candidate;
                     break;
                  }
               }

               // If that registration has no layout yet, nothing is sent now and the new listener
               // waits for a later update.
               if (dependency != null) {
                  lastInfo = dependency.navigator;
                  reported = lastInfo;
               }

               // Hand the layout already known for this activity to the new listener.
               if (reported != null) {
                  registration.navigator = lastInfo;
                  Executor targetExecutor = registration.executor;
                  // The stored layout is given to the new registration and sent through its own
                  // executor together with the registration.
                  DispatchTask dispatchTask = new DispatchTask(19);
                  dispatchTask.callback = registration;
                  dispatchTask.currentToken = reported;
                  VarHandle.storeStoreFence();
                  targetExecutor.execute(dispatchTask);
               }
            } else {
               // First registration for this activity: its window token is read from the window's
               // layout params when the window and params exist.
               Window window = activity.getWindow();
               if (window != null) {
                  WindowManager.LayoutParams params = window.getAttributes();
                  if (params != null) {
                     binder = params.token;
                     reported = binder;
                  }
               }

               if (reported != null) {
                  // A token is present, so the callback gets the token and activity right away.
                  callback.attach(binder, activity);
               } else {
                  // No window token yet: wait until the decor view is attached.
                  AttachStateListener2 attachListener = new AttachStateListener2(1);
                  attachListener.callback = callback;
                  // A weak reference, so this listener alone does not keep the activity from being
                  // collected.
                  attachListener.activity = new WeakReference<>(activity);
                  VarHandle.storeStoreFence();
                  activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachListener);
               }
            }
         } finally {
            lock.unlock();
         }

         // Any Activity path sets a non-null marker here, which skips the empty-layout reply below
         // even when no layout was sent.
         reported = Unit.INSTANCE;
      }

      // Still null only for a context that is not an Activity.
      if (reported == null) {
         WindowLayoutInfo noActivityReported = new WindowLayoutInfo();
         noActivityReported.displayFeatures = emptyList;
         listener.accept(noActivityReported);
      }
   }
}
