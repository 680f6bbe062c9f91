/*
 * Serializable holder for a cached value and the timestamp the caller supplies, both set only at
 * construction; ObjectLruCache sizes each entry by its wrapped value.
 */
package unnamed;

import java.io.Serializable;

public final class CacheEntry implements Serializable {
    private Object value;
    private long timestamp;

    public CacheEntry(Object value, long timestamp, ObjectLruCache cache) {
        this(value, timestamp);
    }

    private CacheEntry(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public Object getValue() {
        return this.value;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
