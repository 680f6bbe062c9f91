/*
 * LRU cache of CacheEntry values with string keys; its size budget is counted in kilobytes of each
 * wrapped value.
 */
package unnamed;

import android.support.v4.util.LruCache;

import com.baidu.lbs.bus.lib.common.cache.ISizeOfObject;
import com.baidu.lbs.bus.lib.common.cache.ObjectCache;

public class ObjectLruCache extends LruCache {
    final ObjectCache cache;

    public ObjectLruCache(ObjectCache cache, int maxSize) {
        super(maxSize);
        this.cache = cache;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return entrySize((String) key, (CacheEntry) value);
    }

    // size in kilobytes, at least 1 so that every entry counts
    protected int entrySize(String key, CacheEntry entry) {
        int size = 0;
        if (entry.getValue() instanceof ISizeOfObject) {
            // Values that report no size, or under 1024 bytes, fall to the minimum; for example,
            // 5000 bytes counts as 4.
            size = ((ISizeOfObject) entry.getValue()).getSize() / 1024;
        }
        if (size == 0) {
            return 1;
        }
        return size;
    }
}
