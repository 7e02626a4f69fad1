/*
 * Value object for one recorded session, carrying identifiers, timing, a crash flag, app, user,
 * OS, device, events and a generator type. toBuilder copies each field into a SessionBuilder.
 * equals, hashCode and toString each walk the fields in the same order. equals and hashCode agree
 * because both treat the same fields as nullable and compare the rest directly.
 */
package unnamed;

import java.util.List;

public final class Session extends SessionData {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public SessionApp app;
    public SessionUser user;
    public SessionOs os;
    public SessionDevice device;
    public List<SessionEvent> events;
    public int generatorType;

    @Override
    public final SessionBuilder toBuilder() {
        SessionBuilder sessionBuilder = new SessionBuilder();
        sessionBuilder.generator = this.generator;
        sessionBuilder.identifier = this.identifier;
        sessionBuilder.appQualitySessionId = this.appQualitySessionId;
        // startedAt and crashed are primitives here but boxed in the builder, so the copy never
        // carries a null for them.
        sessionBuilder.startedAt = Long.valueOf(this.startedAt);
        sessionBuilder.endedAt = this.endedAt;
        sessionBuilder.crashed = Boolean.valueOf(this.crashed);
        sessionBuilder.app = this.app;
        sessionBuilder.user = this.user;
        sessionBuilder.os = this.os;
        sessionBuilder.device = this.device;
        sessionBuilder.events = this.events;
        sessionBuilder.generatorType = Integer.valueOf(this.generatorType);
        sessionBuilder.setFlags = (byte) 7;
        return sessionBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionData) {
            SessionData sessionData = (SessionData) obj;
            // generator, identifier and app are dereferenced without null checks, so they must be
            // set on this instance. appQualitySessionId, endedAt, user, os, device and events may
            // be null, and a null matches only another null.
            if (this.generator.equals(((Session) sessionData).generator)) {
                Session session = (Session) sessionData;
                if (this.identifier.equals(session.identifier)) {
                    String str = this.appQualitySessionId;
                    String str2 = session.appQualitySessionId;
                    if (str == null ? str2 == null : str.equals(str2)) {
                        // Primitive fields compare by value. endedAt is a boxed Long and goes
                        // through equals, so two equal timestamps held in different Long objects
                        // still match.
                        if (this.startedAt == session.startedAt) {
                            Long l = this.endedAt;
                            Long l2 = session.endedAt;
                            if (l == null ? l2 == null : l.equals(l2)) {
                                if (this.crashed == session.crashed && this.app.equals(session.app)) {
                                    SessionUser user = this.user;
                                    SessionUser user2 = session.user;
                                    if (user == null ? user2 == null : user.equals(user2)) {
                                        SessionOs os = this.os;
                                        SessionOs os2 = session.os;
                                        if (os == null ? os2 == null : os.equals(os2)) {
                                            SessionDevice device = this.device;
                                            SessionDevice device2 = session.device;
                                            if (device == null ? device2 == null : device.equals(device2)) {
                                                List<SessionEvent> list = this.events;
                                                List<SessionEvent> list2 = session.events;
                                                if (list == null ? list2 == null : list.equals(list2)) {
                                                    if (this.generatorType == session.generatorType) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = (h ^ fieldHash) * 1000003, starting from generator ^
        // 1000003, in the order equals checks them. Null fields contribute 0.
        int hashCode = this.generator.hashCode();
        int hashCode2 = this.identifier.hashCode();
        String str = this.appQualitySessionId;
        int intValue = str == null ? 0 : str.hashCode();
        int i = (((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003;
        long j = this.startedAt;
        // The long is folded into an int by xoring its halves. For example, startedAt 0x100000002
        // gives 2 ^ 1 = 3.
        int i2 = (((i ^ intValue) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        Long l = this.endedAt;
        // crashed contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int a2 = ((((((i2 ^ (l == null ? 0 : l.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003);
        SessionUser user = this.user;
        int i3 = (a2 ^ (user == null ? 0 : user.hashCode())) * 1000003;
        SessionOs os = this.os;
        int i4 = (i3 ^ (os == null ? 0 : os.hashCode())) * 1000003;
        SessionDevice device = this.device;
        int hashCode3 = (i4 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        List<SessionEvent> list = this.events;
        // generatorType is xored in last, without a final multiply.
        return ((hashCode3 ^ (list != null ? list.hashCode() : 0)) * 1000003) ^ this.generatorType;
    }

    @Override
    public final String toString() {
        // Prints each field in declaration order, and StringBuilder.append shows null fields as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        return SqlStrings.appendTail(this.generatorType, "}", sb);
    }
}
