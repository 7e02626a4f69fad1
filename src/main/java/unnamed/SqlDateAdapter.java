package unnamed;

import java.util.Date;

public final class SqlDateAdapter extends com.google.gson.internal.bind.a {
    @Override
    public final Date b(Date date) {
        // Keeps the same millisecond instant. A null date throws NullPointerException here.
        return new java.sql.Date(date.getTime());
    }

    public SqlDateAdapter(Class cls) {
        super(cls);
    }
}
