/*
 * Keeps title and summary in step with a backing store keyed by the preference object. Each setter
 * reads the persisted value first and updates both the field and the store only when nothing is
 * stored yet or the new value differs, so setting the same value twice writes once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeSyncer {
    public String hint;
    public String key;
    public ProfileSubject store;
    public LogContext preference;
    public String summary;
    public String title;

    public final void setTitle(String value) {
        String persistedTitle = this.store.readTitle(this.preference);
        if (persistedTitle == null) {
            this.title = value;
            this.store.writeTitle(value, this.preference);
            return;
        }
        // Intrinsics.areEqual handles nulls, so a null value against a non-null stored one still
        // counts as a change and is written.
        if (!Intrinsics.areEqual(value, persistedTitle)) {
            this.title = value;
            this.store.writeTitle(value, this.preference);
        }
    }

    public final void setSummary(String value) {
        String persistedSummary = this.store.readSummary(this.preference);
        if (persistedSummary == null) {
            this.summary = value;
            this.store.writeSummary(value, this.preference);
            return;
        }
        if (!Intrinsics.areEqual(value, persistedSummary)) {
            this.summary = value;
            this.store.writeSummary(value, this.preference);
        }
    }
}
