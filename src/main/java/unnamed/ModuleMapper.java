/*
 * Converts a content delivery entry into a LibraryQuickGuide, reading every field for the given
 * language code. Fields that are checked for null throw NullPointerException when absent. Optional
 * fields come back as null or as empty strings. Each entry in the pages list becomes one
 * LibraryQuickGuidePage, in list order.
 */
package unnamed;

import com.contentful.java.cda.CDAAsset;
import com.contentful.java.cda.CDAEntry;
import com.contentful.java.cda.image.ImageOption;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuide;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuidePage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public abstract class ModuleMapper {
   public static LibraryQuickGuide mapModule(CDAEntry entry, String languageCode) {
      Objects.requireNonNull(entry);
      String id = entry.id();
      Objects.requireNonNull(id);
      Object titleField = entry.getField(languageCode, "title");
      Objects.requireNonNull(titleField);
      String title = (String)titleField;
      CDAAsset iconAsset = (CDAAsset)entry.getField(languageCode, "icon");
      String icon;
      if (iconAsset != null) {
         // The icon is requested over https in webp format. No asset, or a null URL, leaves an
         // empty string.
         icon = iconAsset.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp));
      } else {
         icon = null;
      }

      if (icon == null) {
         icon = "";
      }

      String desc = (String)entry.getField(languageCode, "description");
      Double fromDayValue = (Double)entry.getField(languageCode, "fromDay");
      // Numbers arrive as Double and are truncated toward zero, so a fromDay of 3.9 becomes 3. An
      // absent value stays null rather than 0.
      Integer fromDay = fromDayValue != null ? Integer.valueOf((int)fromDayValue.doubleValue()) : null;
      Double toDayValue = (Double)entry.getField(languageCode, "toDay");
      Integer toDay = toDayValue != null ? Integer.valueOf((int)toDayValue.doubleValue()) : null;
      // sortIndex is required: a missing value throws NullPointerException when it is unboxed.
      int sortIndex = (int)((Number)entry.getField(languageCode, "sortIndex")).doubleValue();
      Object pagesField = entry.getField(languageCode, "pages");
      Objects.requireNonNull(pagesField);
      Iterable pageEntries = (Iterable)pagesField;
      // Presizes the list to the page count when the iterable is a collection, and to 10
      // otherwise.
      ArrayList pages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pageEntries, 10));
      Iterator iterator = pageEntries.iterator();

      while(iterator.hasNext()) {
         CDAEntry pageEntry = (CDAEntry)iterator.next();
         Objects.requireNonNull(pageEntry);
         Object pageTitleField = pageEntry.getField(languageCode, "title");
         Objects.requireNonNull(pageTitleField);
         String pageTitle = (String)pageTitleField;
         // Media fields are optional; a failed lookup leaves the URL null
         String videoUrl = null;
         try {
            CDAAsset videoAsset = (CDAAsset)pageEntry.getField(languageCode, "video");
            if (videoAsset != null) {
               videoUrl = videoAsset.url();
            } else {
               videoUrl = null;
            }

            // An absent asset or URL becomes an empty string, distinct from the null of a lookup
            // that threw.
            if (videoUrl == null) {
               videoUrl = "";
            }
         } catch (Throwable e) {
         }

         String imageUrl;
         try {
            CDAAsset imageAsset = (CDAAsset)pageEntry.getField(languageCode, "image");
            if (imageAsset != null) {
               imageUrl = imageAsset.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp));
            } else {
               imageUrl = null;
            }

            if (imageUrl == null) {
               imageUrl = "";
            }
         } catch (Throwable e) {
            // The explicit null is needed here because imageUrl, unlike videoUrl, has no starting
            // value.
            imageUrl = null;
         }

         Object maskField = pageEntry.getField(languageCode, "shouldMaskMediaContainer");
         Objects.requireNonNull(maskField);
         // Unboxing the mask flag relies on the null check above; a value that is not a Boolean
         // fails with ClassCastException.
         boolean shouldMaskMediaContainer = (Boolean)maskField;
         // The subheadline may be null, and the page keeps it as is.
         String subHeadline = (String)pageEntry.getField(languageCode, "subheadline");
         Object bodyField = pageEntry.getField(languageCode, "body");
         Objects.requireNonNull(bodyField);
         String body = (String)bodyField;
         pages.add(new LibraryQuickGuidePage(pageTitle, videoUrl, imageUrl, shouldMaskMediaContainer, subHeadline, body));
      }

      Object categoryField = entry.getField(languageCode, "contentCategory");
      Objects.requireNonNull(categoryField);
      String contentCategory = (String)categoryField;
      Object nameField = entry.getField(languageCode, "contentName");
      Objects.requireNonNull(nameField);
      String contentName = (String)nameField;
      return new LibraryQuickGuide(id, title, icon, desc, fromDay, toDay, sortIndex, pages, contentCategory, contentName);
   }
}
