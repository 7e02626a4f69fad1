/*
 * Binder stub that receives navigation and extra callbacks from another process and relays them to
 * a CallbackTarget. onTransact runs on a binder thread, unpacks each code's arguments from the
 * Parcel and, for codes 2 to 12 other than 7, posts a runnable to a main-looper Handler so the
 * target is reached on the main thread. Code 7 calls the target synchronously because its Bundle
 * result is written into the reply. Unknown codes fall through to Binder.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;

public final class ServiceCallbackStub extends Binder implements CustomTabsCallbackInterface {

    /**
     * May be null; every event is then still read off the Parcel and consumed, but nothing is
     * posted.
     */
    public final CallbackTarget callback;
    /**
     * Bound to the main looper when built.
     */
    public final Handler handler;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Registering the interface with its descriptor lets local callers get this object back
     * directly from queryLocalInterface.
     */
    public ServiceCallbackStub(CallbackTarget callback) {
        this.callback = callback;
        this.attachInterface(this, CustomTabsCallbackInterface.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = CustomTabsCallbackInterface.DESCRIPTOR;

        // Enforce interface token for transaction codes 1-0xFFFFFF
        if (code >= 1 && code <= 0xFFFFFF) {
            // Codes outside this range are not token-checked, so the interface query below works
            // without one.
            data.enforceInterface(descriptor);
        }

        if (code == 0x5F4E5446) { // INTERFACE_TRANSACTION
            // Answers the descriptor query before any switch case runs.
            reply.writeString(descriptor);
            return true;
        }

        switch (code) {
            // Navigation event: an int type plus optional extras, delivered later on the main
            // thread.
            case 2: {
                int eventType = data.readInt();
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    NavigationRunnable navRunnable = new NavigationRunnable(2);
                    navRunnable.host = this;
                    navRunnable.eventType = eventType;
                    navRunnable.extras = extras;
                    // Orders the field writes before the runnable is handed to the Handler and
                    // read on another thread.
                    VarHandle.storeStoreFence();
                    this.handler.post(navRunnable);
                }
                return true;
            }
            // Named extra callback; NamedExtrasRunnable variant 0 carries it, while code 5 reuses
            // the class with variant 1.
            case 3: {
                String name = data.readString();
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    NamedExtrasRunnable namedRunnable = new NamedExtrasRunnable(0);
                    namedRunnable.host = this;
                    namedRunnable.name = name;
                    namedRunnable.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(namedRunnable);
                }
                return true;
            }
            case 4: {
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    CallbackRunnable cbRunnable = new CallbackRunnable(0);
                    cbRunnable.callback = this;
                    cbRunnable.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(cbRunnable);
                }
                // Codes 4 and 5 write an empty success reply after posting, while 2, 3, 6 and 8 to
                // 12 write none.
                reply.writeNoException();
                return true;
            }
            case 5: {
                String name = data.readString();
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    NamedExtrasRunnable namedRunnable = new NamedExtrasRunnable(1);
                    namedRunnable.host = this;
                    namedRunnable.name = name;
                    namedRunnable.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(namedRunnable);
                }
                reply.writeNoException();
                return true;
            }
            // The boolean arrives as an int, any non-zero value meaning true, and is read between
            // the Uri and the Bundle, so the read order must match the sender.
            case 6: {
                int resultCode = data.readInt();
                Uri uri = (Uri) FocusUtils.readParcelable(data, Uri.CREATOR);
                boolean flag = data.readInt() != 0;
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    RelationshipValidationTask relTask = new RelationshipValidationTask();
                    relTask.owner = this;
                    relTask.resultCode = resultCode;
                    relTask.uri = uri;
                    relTask.valid = flag;
                    relTask.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(relTask);
                }
                return true;
            }
            case 7: {
                String name = data.readString();
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                Bundle callbackResult = null;
                if (this.callback != null) {
                    // Runs on the binder thread, not the main thread, because the reply needs the
                    // result before returning.
                    callbackResult = this.callback.extraCallbackWithResult(name, extras);
                }
                reply.writeNoException();
                // A leading 1 marks a Bundle that follows and 0 marks none; flag 1 on
                // writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
                if (callbackResult != null) {
                    reply.writeInt(1);
                    callbackResult.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 8: {
                int id = data.readInt();
                int flags2 = data.readInt();
                Bundle extra = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    DeferredCallRunnable deferredRunnable = new DeferredCallRunnable(0);
                    deferredRunnable.target = this;
                    deferredRunnable.id = id;
                    deferredRunnable.flags = flags2;
                    deferredRunnable.extra = extra;
                    VarHandle.storeStoreFence();
                    this.handler.post(deferredRunnable);
                }
                return true;
            }
            case 9: {
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    CallbackRunnable cbRunnable = new CallbackRunnable(1);
                    cbRunnable.callback = this;
                    cbRunnable.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(cbRunnable);
                }
                return true;
            }
            case 10: {
                // Five ints in fixed order, an id then left, top, right and bottom, followed by
                // optional extras.
                int activityId = data.readInt();
                int left = data.readInt();
                int top = data.readInt();
                int right = data.readInt();
                int bottom = data.readInt();
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    ActivityLayoutRunnable layoutRunnable = new ActivityLayoutRunnable();
                    layoutRunnable.host = this;
                    layoutRunnable.activityId = activityId;
                    layoutRunnable.left = left;
                    layoutRunnable.top = top;
                    layoutRunnable.right = right;
                    layoutRunnable.bottom = bottom;
                    layoutRunnable.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(layoutRunnable);
                }
                return true;
            }
            case 11: {
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    CallbackRunnable cbRunnable = new CallbackRunnable(2);
                    cbRunnable.callback = this;
                    cbRunnable.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(cbRunnable);
                }
                return true;
            }
            // Handled by ResumeTask variant 4 with the extras alone.
            case 12: {
                Bundle extras = (Bundle) FocusUtils.readParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    ResumeTask resumeTask = new ResumeTask(4);
                    resumeTask.host = this;
                    resumeTask.extras = extras;
                    VarHandle.storeStoreFence();
                    this.handler.post(resumeTask);
                }
                return true;
            }
        }

        // Codes with no case, including those above the token-checked range, get Binder's default
        // handling.
        return super.onTransact(code, data, reply, flags);
    }
}
