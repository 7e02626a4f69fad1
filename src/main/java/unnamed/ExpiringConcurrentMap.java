/*
 * ConcurrentHashMap whose entries expire a fixed time after they are inserted. Each insert records
 * its time in insertTimes, and every lookup or insert first runs evictExpired, which removes and
 * logs entries older than ttlMillis.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ExpiringConcurrentMap extends ConcurrentHashMap {
    /**
     * SimpleDateFormat is not thread-safe, so each use locks on it.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm:ss:SSS");
    public final ConcurrentHashMap insertTimes = new ConcurrentHashMap<>();
    public final long ttlMillis;

    public ExpiringConcurrentMap(long ttl) {
        this.ttlMillis = ttl;
    }

    public final void evictExpired() {
        long ttl = this.ttlMillis;
        // A ttl of zero or less clears both maps on every call, so nothing survives until the next
        // lookup.
        if (ttl <= 0) {
            this.insertTimes.clear();
            this.clear();
        } else {
            long currentTime = new Date().getTime();
            for (Object key : ((AbstractMap) this.insertTimes).keySet()) {
                Long insertTime = (Long) this.insertTimes.get(key);
                // Example: with ttl 5000 and an insert at 1000, the entry is still present at 6000
                // and is removed from 6001 on.
                if (insertTime != null && currentTime > insertTime + ttl) {
                    Object removedVal = this.remove(key);
                    this.insertTimes.remove(key);
                    Date date = new Date();
                    String time;
                    synchronized (TIME_FORMAT) {
                        time = TIME_FORMAT.format(date);
                    }
                    Logger3.log("Removing: " + time + " : " + key + " : " + removedVal);
                }
            }
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        evictExpired();
        return super.containsKey(key);
    }

    @Override
    public final Object get(Object key) {
        evictExpired();
        return super.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        evictExpired();
        // A put over an existing key resets its time.
        Long insertTime = (new Date()).getTime();
        this.insertTimes.put(key, insertTime);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            // Null values are rejected before anything is inserted.
            Objects.requireNonNull(value);
            this.put(key, value);
        }
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        evictExpired();
        Object previous = super.putIfAbsent(key, value);
        // Only a new key gets a time; an existing entry keeps its original one.
        if (previous == null)
            this.insertTimes.put(key, (new Date()).getTime());
        return previous;
    }
}
