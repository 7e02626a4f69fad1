/*
 * Gson date type whose deserialize hands back the given Date unchanged.
 */
package unnamed;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import java.util.Date;

public final class DateTypeAdapter extends DefaultDateTypeAdapter.DateType {
    public DateTypeAdapter(Class dateClass) {
        super(dateClass);
    }

    @Override
    public final Date deserialize(Date date) {
        return date;
    }
}
