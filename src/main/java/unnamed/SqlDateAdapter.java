/*
 * Gson date type that turns each deserialized java.util.Date into a java.sql.Date with the same
 * millisecond time.
 */
package unnamed;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import java.util.Date;

public final class SqlDateAdapter extends DefaultDateTypeAdapter.DateType {
    @Override
    public final Date deserialize(Date date) {
        return new java.sql.Date(date.getTime());
    }

    public SqlDateAdapter(Class cls) {
        super(cls);
    }
}
