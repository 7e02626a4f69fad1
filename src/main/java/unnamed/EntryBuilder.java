/*
 * Collects one pending name/value entry at a time and, on commit, normalizes it into a ParsedEntry
 * appended to entries.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryBuilder {

    public ArrayList entries;

    public String pendingName;

    public String pendingValue;

    public StringBuilder pendingBuilder;

    public StringBuilder textBuilder;

    public StringBuilder valueBuilder;

    public boolean hasPending;

    public char pendingChar;

    public LinkParserState parser;

    public final void commitEntry() {
        // Without a pending entry the commit does nothing, so repeated calls add no duplicates.
        if (!this.hasPending) {
            return;
        }
        String value = TextNormalizer.normalize(this.pendingValue);
        StringBuilder builder = this.pendingBuilder;
        // The text part is optional: a null builder gives a null text, not an empty string.
        String text = builder != null ? TextNormalizer.normalize(builder.toString()) : null;
        ArrayList arrayList = this.entries;
        String name = this.pendingName;
        ParsedEntry parsedEntry = new ParsedEntry();
        parsedEntry.name = name;
        parsedEntry.value = value;
        parsedEntry.text = text;
        arrayList.add(parsedEntry);
        // Clearing the pending fields lets the next entry start empty; textBuilder and pendingChar
        // are left unchanged.
        this.valueBuilder = null;
        this.hasPending = false;
        this.pendingName = null;
        this.pendingValue = null;
        this.pendingBuilder = null;
    }
}
