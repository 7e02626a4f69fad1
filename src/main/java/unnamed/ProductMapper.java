/*
 * Converts a Contentful CDA entry into a Product for one locale. Plain fields are read with casts
 * to their expected types, and the image asset becomes an HTTPS WebP URL. Each linked entry
 * becomes a RetailerLink holding a url and an optional Retailer with a name and an image URL. A
 * null entry yields null.
 */
package unnamed;

import com.contentful.java.cda.CDAAsset;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.image.ImageOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductMapper {
    public final static Product mapProduct(CDAEntry entry, String localeCode, ProductFactory productFactory) {
        // The factory is checked before the entry, so a null factory throws NullPointerException
        // even when entry is null.
        productFactory.getClass();

        if (entry == null) return null;

        final String title = (String) entry.getField(localeCode, "title");
        final String description = (String) entry.getField(localeCode, "description");
        // Each of these casts throws ClassCastException if the field holds another type; a missing
        // field gives null.
        final Double upc = (Double) entry.getField(localeCode, "UPC");

        // Three outcomes are possible. A present asset gives its URL. A missing asset, or a null
        // URL, gives "". Anything thrown in the block, including a failed cast, gives null.
        String imageUrl;
        try {
            final CDAAsset imageAsset = (CDAAsset) entry.getField(localeCode, "image");
            final String str = imageAsset != null ? imageAsset.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)) : null;
            imageUrl = str == null ? "" : str;
        } catch (Throwable th) {
            imageUrl = null;
        }

        // Stays null, not an empty list, when the entry has no retailerLinks value.
        List<RetailerLink> retailerLinks = null;
        List<CDAEntry> retailerLinksJava = (List<CDAEntry>) entry.getField(localeCode, "retailerLinks");
        if (retailerLinksJava != null) {
            retailerLinks = new ArrayList<>(w12.j0(retailerLinksJava, 10));
            Iterator<CDAEntry> iterator = retailerLinksJava.iterator();
            while (iterator.hasNext()) {
                final CDAEntry linkEntry = (CDAEntry) iterator.next();
                // A null element in the source list throws NullPointerException here.
                linkEntry.getClass();

                final CDAEntry retailerEntry = (CDAEntry) linkEntry.getField(localeCode, "retailer");

                final Retailer retailer;
                if (retailerEntry != null) {
                    String name = (String) retailerEntry.getField(localeCode, "name");
                    if (name == null) {
                        name = "";
                    }
                    // Unlike the product image, a throw in this block leaves retailerImageUrl null
                    // while the name is still used; a missing asset gives "".
                    String retailerImageUrl = null;
                    try {
                        final CDAAsset retailerAsset = (CDAAsset) retailerEntry.getField(localeCode, "image");
                        retailerImageUrl = retailerAsset != null ? retailerAsset.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)) : null;
                        if (retailerImageUrl == null) {
                            retailerImageUrl = "";
                        }
                    } catch (Throwable th) {
                    }
                    retailer = new Retailer();
                    retailer.name = name;
                    retailer.image = retailerImageUrl;
                } else {
                    retailer = null;
                }
                // url may be null, and a link is added even when its retailer is null, so the
                // output has one link per source entry, in the same order.
                final String retailerUrl = (String) linkEntry.getField(localeCode, "url");
                RetailerLink link = new RetailerLink();

                link.retailer = retailer;
                link.url = retailerUrl;
                retailerLinks.add(link);
            }
        }

        Product product = new Product();

        product.factory = productFactory;
        product.title = title;
        product.description = description;
        product.upc = upc;
        product.imageUrl = imageUrl;
        product.retailerLinks = retailerLinks;
        return product;
    }
}
