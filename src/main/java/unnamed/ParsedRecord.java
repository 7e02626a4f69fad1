/*
 * Immutable holder for a record's name, property map, header and body settings. The constructor
 * stores each argument as given; the settings argument becomes body.
 */
package unnamed;

import java.util.Map;

public final class ParsedRecord {

    public final ClientUploadSettings body;

    public final RecordHeader header;

    public final String name;

    public final Map properties;

    public ParsedRecord(String name, Map properties, RecordHeader header, ClientUploadSettings clientUploadSettings) {
        this.name = name;
        this.properties = properties;
        this.header = header;
        this.body = clientUploadSettings;
    }
}
