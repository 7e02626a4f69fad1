/*
 * Wraps a SessionDao, which must be a SessionConverters, and its database to read, observe and
 * write rows of the session_data table. Each method packs its arguments into a small lambda
 * object, fences the field writes and hands the object to the database helpers. updateSession and
 * observeSessionData register against session_data through the tracker from db.i() and return a
 * yk7.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SessionRepository {
    public io2 database;
    public SessionDao sessionStore;

    public yk7 updateSession(String str, int i, GuidanceMode guidanceMode) {
        // A null str or guidanceMode throws NullPointerException here, before any query is set up.
        str.getClass();
        guidanceMode.getClass();
        // Throws ClassCastException if sessionStore holds any other SessionDao.
        SessionConverters converters = (SessionConverters) this.sessionStore;
        converters.getClass();
        v36 tracker = converters.db.i();
        String[] tables = {"session_data"};
        DeviceSyncTask task = new DeviceSyncTask(4);
        task.first = str;
        task.extra = i;
        task.second = converters;
        // The fence orders the three field writes before the task reaches tracker.a, so another
        // thread never sees it half-filled.
        VarHandle.storeStoreFence();
        o7a source = tracker.a(tables, task);
        MultiActionFunction2 mapper = new MultiActionFunction2(11);
        mapper.extra = guidanceMode;
        VarHandle.storeStoreFence();
        return e6a.i(source, mapper);
    }

    public void writeSessionEntry(String str, String str2) {
        str.getClass();
        str2.getClass();
        SessionConverters converters = (SessionConverters) this.sessionStore;
        converters.getClass();
        l7a db = converters.db;
        MultiCaseLambda write = new MultiCaseLambda(6);
        write.extra = str2;
        write.first = str;
        VarHandle.storeStoreFence();
        m7a.W(db, false, true, write);
    }

    public yk7 observeSessionData(GuidanceMode guidanceMode) {
        guidanceMode.getClass();
        // This yk7 is both the observer target and the return value; source feeds it through the
        // dispatcher, which carries guidanceMode.
        yk7 mediatorLiveData = new yk7();
        SessionConverters converters = (SessionConverters) this.sessionStore;
        v36 tracker = converters.db.i();
        String[] tables = {"session_data"};
        SessionQueryLambda query = new SessionQueryLambda(0);
        query.extra = converters;
        VarHandle.storeStoreFence();
        o7a source = tracker.a(tables, query);
        LambdaDispatcher dispatcher = new LambdaDispatcher(24);
        dispatcher.extra = mediatorLiveData;
        dispatcher.first = guidanceMode;
        VarHandle.storeStoreFence();
        FunctionObserver observer = new FunctionObserver(2);
        observer.extra = dispatcher;
        VarHandle.storeStoreFence();
        mediatorLiveData.l(source, observer);
        return mediatorLiveData;
    }

    public Object fetchSession(String str, gm2 continuation) {
        // A null str, or one for which ydb.U returns true, yields 0 at once without touching the
        // database.
        return str == null || ydb.U(str) ? new Integer(0) : b36.j0(this.database, new BranchingSuspendLambda(this, str, null, 12), continuation);
    }
}
