/*
 * Lookup interface that returns collections and name sets. Some lookups are filtered by an ib3 and
 * a ValueTransform; others are keyed by a SimpleName and a LookupSite.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ol7
{
    /**
     * Shared default filter, fixed to MediaDecoderFactory.VARIANT_8.
     */
    public static final MediaDecoderFactory EMPTY_FILTER = MediaDecoderFactory.VARIANT_8;
    
    Collection a(final ib3 filter, final ValueTransform transform);
    
    Collection b(final SimpleName name, final LookupSite site);
    
    Set c();
    
    Set d();
    
    StatefulComponent e(final SimpleName name, final LookupSite site);
    
    Collection f(final SimpleName name, final LookupSite site);
    
    Set g();
}
