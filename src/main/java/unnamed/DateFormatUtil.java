/*
 * Formats dates with the DateFormat that formatterHolder supplies for the calling thread. When no
 * formatter is available, it logs an error and returns null.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public abstract class DateFormatUtil {
   public static final ThreadLocalFormat formatterHolder = new ThreadLocalFormat(0);

   public static final String formatDate(Date date) {
      Object formatter = formatterHolder.get();
      if(formatter != null) {
         String formattedDate = ((DateFormat) formatter).format(date);
         return formattedDate;
      } else {
         Logger.error("Unable to find valid dateformatter");
         return null;
      }
   }
}
