/*
 * Immutable trophy record holding an id, an optional unlock time, the sessions needed and done,
 * and an optional member id, with value equality over all five.
 */
package unnamed;

public final class RoomTrophy {
    public final String dataEventSentMemberId;
    public final Long unlockedAt;
    public final int sessions;
    public final int trophyId;
    public final int sessionsNeeded;

    @Override
    public int hashCode() {
        // Folds the fields in the order trophyId, unlockedAt, sessionsNeeded, sessions, memberId.
        // The two nullable references contribute 0 when null, so nulls hash without throwing.
        int n = Integer.hashCode(this.trophyId);
        Long l = this.unlockedAt;
        int n2 = l == null ? 0 : l.hashCode();
        n = AppUtils.combineHash(this.sessionsNeeded, (n * 31 + n2) * 31, 31);
        n = AppUtils.combineHash(this.sessions, n, 31);
        String memberId = this.dataEventSentMemberId;
        return n + (memberId != null ? memberId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoomTrophy)) {
            return false;
        }
        RoomTrophy other = (RoomTrophy) object;
        // Checks the same five fields as hashCode: the ints directly, and the nullable Long and
        // String through null-safe equality.
        if (this.trophyId != other.trophyId) {
            return false;
        }
        if (!Equality.areEqual(this.unlockedAt, other.unlockedAt)) {
            return false;
        }
        if (this.sessionsNeeded != other.sessionsNeeded) {
            return false;
        }
        if (this.sessions != other.sessions) {
            return false;
        }
        return Equality.areEqual(this.dataEventSentMemberId, other.dataEventSentMemberId);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RoomTrophy(trophyId=").append(this.trophyId).append(", unlockedAt=").append(this.unlockedAt).append(", sessionsNeeded=").append(this.sessionsNeeded).append(", sessions=").append(this.sessions).append(", dataEventSentMemberId=");
        stringBuilder.append(this.dataEventSentMemberId).append(')');
        return stringBuilder.toString();
    }

    /**
     * The parameter order is trophyId, unlockedAt, sessionsNeeded, sessions, memberId, which
     * differs from the field declaration order. The two adjacent int parameters can be swapped by
     * mistake without any compile error.
     */
    public RoomTrophy(int n, Long l, int n2, int n3, String string2) {
        this.trophyId = n;
        this.unlockedAt = l;
        this.sessionsNeeded = n2;
        this.sessions = n3;
        this.dataEventSentMemberId = string2;
    }
}
