package com.baidu.lbs.bus.lib.common.cache;

import com.baidu.lbs.bus.lib.common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.CacheEntry;
import unnamed.ObjectCacheWriter;
import unnamed.ObjectLruCache;

/**
 * Two-level object cache: an LRU in memory (sized as a share of the heap, in kilobytes) and one
 * serialized CacheEntry file per key in the cache folder, written by a background writer thread.
 * An entry's timestamp is its expiry time in milliseconds.
 */
public final class ObjectCache {

    private static final ReentrantLock sLock = new ReentrantLock();

    private final File cacheDir;
    private final ObjectLruCache memCache;
    private final ObjectCacheWriter writer;

    private ObjectCache(float memoryRatio, String folderPath) {
        cacheDir = new File(folderPath);
        cacheDir.mkdirs();
        int maxKb = (int) (Runtime.getRuntime().maxMemory() * memoryRatio / 1024);
        memCache = new ObjectLruCache(this, Math.max(1, maxKb));
        writer = new ObjectCacheWriter(this);
        writer.setDaemon(true);
        writer.start();
    }

    public static ObjectCache open(float memoryRatio, String folderPath) {
        return new ObjectCache(memoryRatio, folderPath);
    }

    public static ReentrantLock getLock() {
        return sLock;
    }

    public static File getCacheDir(ObjectCache cache) {
        return cache.cacheDir;
    }

    private File fileOf(String key) {
        return new File(cacheDir, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * Serializes the entry to its file. A value that cannot be serialized leaves no file.
     */
    public static void writeEntry(ObjectCache cache, String key, CacheEntry entry) {
        File file = cache.fileOf(key);
        sLock.lock();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(entry);
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.delete(file);
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sLock.unlock();
        }
    }

    private CacheEntry readEntry(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        sLock.lock();
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return (CacheEntry) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sLock.unlock();
        }
    }

    /**
     * Looks in memory, then on disk; an expired entry is deleted and counts as absent.
     */
    private CacheEntry getEntry(String key) {
        if (key == null) {
            return null;
        }
        CacheEntry entry = (CacheEntry) memCache.get(key);
        if (entry == null) {
            entry = readEntry(key);
            if (entry != null) {
                memCache.put(key, entry);
            }
        }
        if (entry != null && entry.getTimestamp() <= System.currentTimeMillis()) {
            delete(key);
            return null;
        }
        return entry;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T dflt) {
        CacheEntry entry = getEntry(key);
        if (entry == null || entry.getValue() == null) {
            return dflt;
        }
        return (T) entry.getValue();
    }

    public boolean contain(String key) {
        return getEntry(key) != null;
    }

    /**
     * Entries added without an expiry never expire.
     */
    public void add(String key, Object obj) {
        add(key, obj, Long.MAX_VALUE - System.currentTimeMillis());
    }

    public void add(String key, Object obj, long expiredTimeInMillis) {
        if (key == null) {
            return;
        }
        long now = System.currentTimeMillis();
        long expiry = expiredTimeInMillis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + expiredTimeInMillis;
        CacheEntry entry = new CacheEntry(obj, expiry, memCache);
        memCache.put(key, entry);
        writer.putEntry(key, entry);
        synchronized (writer) {
            writer.notify();
        }
    }

    /**
     * Writes the entry held in memory to disk now instead of waiting for the writer thread.
     */
    public void save(String key) {
        CacheEntry entry = (CacheEntry) memCache.get(key);
        if (entry != null) {
            writeEntry(this, key, entry);
        }
    }

    /**
     * The time the entry's file was last written, 0 when there is none.
     */
    public long getLastCacheTime(String key) {
        File file = fileOf(key);
        return file.exists() ? file.lastModified() : 0L;
    }

    public void delete(String key) {
        memCache.remove(key);
        sLock.lock();
        try {
            FileUtils.delete(fileOf(key));
        } finally {
            sLock.unlock();
        }
    }

    public void clear() {
        memCache.evictAll();
        sLock.lock();
        try {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    FileUtils.delete(file);
                }
            }
        } finally {
            sLock.unlock();
        }
    }

    /**
     * Drops the in-memory copies; the files stay.
     */
    public void notifyMemoryLow() {
        memCache.evictAll();
    }

    public void close() {
        ObjectCacheWriter.stopThread(writer);
        memCache.evictAll();
    }
}
