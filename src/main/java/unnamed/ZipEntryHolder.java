/*
 * A mutable holder that pairs a ZipEntry with a name; both fields start as null.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryHolder {
    public ZipEntry zipEntry;
    public String name;
}
