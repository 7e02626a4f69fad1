package unnamed;

import java.util.Date;

public final class DateTypeAdapter extends com.google.gson.internal.bind.a {
    public DateTypeAdapter(Class dateClass) {
        super(dateClass);
    }

    /**
     * Returns the same Date instance, with no conversion applied.
     */
    @Override
    public final Date b(Date date) {
        return date;
    }
}
