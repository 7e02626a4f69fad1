/*
 * Wraps one of two session handlers as a one-argument function. Mode 0 records a NORMAL_END event
 * record built with the mapper's settings, and any other mode maps the session as FOREGROUND.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionEndLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int mode;

    public final ActionHolder holder;

    public SessionEndLambda(ActionHolder holder, long event, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A null argument throws NullPointerException here, before the cast to
                // SessionZygote.
                obj.getClass();
                EventMapper eventInfoMapper = (EventMapper) holder.mapper;
                return eventInfoMapper.recorder.record(new EventRecord((SessionZygote) obj, EndState.NORMAL_END, eventInfoMapper.settings, true, null));
            default:
                obj.getClass();
                return ((EventMapper) holder.mapper).mapSession(AppState.FOREGROUND, (SessionZygote) obj);
        }
    }

}
