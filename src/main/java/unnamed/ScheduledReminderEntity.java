/*
 * Immutable record of one scheduled reminder: id, trigger type, trigger time in epoch
 * milliseconds, channel, deep-link destination, payload and an enabled flag. The constructor
 * rejects null references, and equality, hashing and the string form cover all seven fields.
 */
package unnamed;

public final class ScheduledReminderEntity {
	public final int reminderId;
	public final TriggerType type;
	public final long triggerAtEpochMillis;
	public final String channelId;
	public final String deepLinkDestination;
	public final String payload;
	public final boolean enabled;

	public ScheduledReminderEntity(int reminderId, TriggerType type, long triggerAtEpochMillis, String channelId, String deepLinkDestination, String payload, boolean enabled) {
		// Each getClass() call throws NullPointerException for a null argument, so every reference
		// field is non-null once construction succeeds.
		type.getClass();
		channelId.getClass();
		deepLinkDestination.getClass();
		payload.getClass();
		this.reminderId = reminderId;
		this.type = type;
		this.triggerAtEpochMillis = triggerAtEpochMillis;
		this.channelId = channelId;
		this.deepLinkDestination = deepLinkDestination;
		this.payload = payload;
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ScheduledReminderEntity)) {
			return false;
		} else {
			ScheduledReminderEntity sc = (ScheduledReminderEntity) other;
			// Primitive fields are checked first and strings last, stopping at the first mismatch;
			// the type is compared by identity.
			if (this.reminderId != sc.reminderId) {
				return false;
			} else if (this.type != sc.type) {
				return false;
			} else if (this.triggerAtEpochMillis != sc.triggerAtEpochMillis) {
				return false;
			} else if (!java.util.Objects.equals(this.channelId, sc.channelId)) {
				return false;
			} else if (!java.util.Objects.equals(this.deepLinkDestination, sc.deepLinkDestination)) {
				return false;
			} else if (!java.util.Objects.equals(this.payload, sc.payload)) {
				return false;
			} else {
				return this.enabled == sc.enabled;
			}
		}
	}

	@Override
	public final int hashCode() {
		// A 31-multiplier chain in field order: id, type, time, channel, link and payload, with
		// enabled added last and no further multiply. Example: reminderId 1 gives idHash 31, and
		// the chain continues from there.
		int idHash = Integer.hashCode(this.reminderId) * 31;
		int typeHash = (idHash + this.type.hashCode()) * 31;
		int timeHash = (typeHash + Long.hashCode(this.triggerAtEpochMillis)) * 31;
		int channelHash = (timeHash + this.channelId.hashCode()) * 31;
		int linkHash = (channelHash + this.deepLinkDestination.hashCode()) * 31;
		return Boolean.hashCode(this.enabled) + (linkHash + this.payload.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		// The id is labelled "id", not reminderId, in the output.
		StringBuilder builder = new StringBuilder("ScheduledReminderEntity(id=");
		builder.append(this.reminderId);
		builder.append(", type=");
		builder.append(this.type);
		builder.append(", triggerAtEpochMillis=");
		builder.append(this.triggerAtEpochMillis);
		builder.append(", channelId=");
		builder.append(this.channelId);
		builder.append(", deepLinkDestination=").append(this.deepLinkDestination).append(", payload=").append(this.payload);
		builder.append(", enabled=");
		builder.append(this.enabled);
		builder.append(")");
		return builder.toString();
	}
}
