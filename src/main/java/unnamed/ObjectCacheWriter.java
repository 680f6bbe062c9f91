/*
 * Runs a background thread that writes queued cache entries to disk through ObjectCache and
 * deletes expired cache files every 30 minutes. Callers queue entries with putEntry. The loop
 * flushes the queue, waits while it is empty, and ends when stopThread interrupts it. Two locks
 * are involved: this class's lock guards the pending map, and ObjectCache.getLock() guards the
 * cache directory and its files.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cache.ObjectCache;
import com.baidu.lbs.bus.lib.common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ObjectCacheWriter extends Thread {

    final ObjectCache cache;

    // 记录缓存的写入操作，完成后删除
    private LinkedHashMap<String, CacheEntry> pendingEntries =
            new LinkedHashMap<String, CacheEntry>();
    private long lastCleanup = 0L;

    private ReentrantLock lock = new ReentrantLock();

    public ObjectCacheWriter(ObjectCache cache) {
        this.cache = cache;
    }

    /**
     * 停止写缓存线程
     */
    public static void stopThread(ObjectCacheWriter writer) {
        writer.cancel();
    }

    public void putEntry(String key, CacheEntry entry) {
        lock.lock();
        // Queuing a key again replaces its pending entry, so only the latest value for that key is
        // written.
        pendingEntries.put(key, entry);
        lock.unlock();
    }

    private void flushPending() {
        lock.lock();
        // Working from a snapshot lets the disk writes run without holding the lock, so putEntry
        // is not blocked by file I/O.
        LinkedHashMap<String, CacheEntry> pending = new LinkedHashMap<String, CacheEntry>(
                pendingEntries);
        lock.unlock();
        for (String key : pending.keySet()) {
            CacheEntry entry = pending.get(key);
            ObjectCache.writeEntry(this.cache, key, entry);
            lock.lock();
            // A key leaves the pending map only after its write call has returned.
            pendingEntries.remove(key);
            lock.unlock();
        }
    }

    private void cleanExpiredFiles() {
        ObjectCache.getLock().lock();
        File[] files = ObjectCache.getCacheDir(cache).listFiles();
        ObjectCache.getLock().unlock();
        if (files != null) {
            for (File file : files) {
                if (file.lastModified() <= System.currentTimeMillis()) {
                    // read the stored entry to decide whether it has expired
                    boolean delete = false;
                    ObjectCache.getLock().lock();
                    FileInputStream fis = null;
                    ObjectInputStream ois = null;
                    try {
                        fis = new FileInputStream(file);
                        ois = new ObjectInputStream(fis);
                        // A file is deleted when its stored entry's timestamp is at or before now,
                        // so the timestamp acts as an expiry time. A file that fails to read for
                        // any other reason is kept.
                        delete = ((CacheEntry) ois.readObject()).getTimestamp() <= System
                                .currentTimeMillis();
                    } catch (ClassCastException e) {
                        // A file holding something other than a CacheEntry is deleted.
                        delete = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fis.close();
                            ois.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (delete) {
                        FileUtils.delete(file);
                    }

                    ObjectCache.getLock().unlock();
                }
            }
        }
    }

    private void cancel() {
        this.interrupt();
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                // determine if time for new cleanup
                if (System.currentTimeMillis() > lastCleanup
                        + 1800000L) {
                    // 1800000 ms is 30 minutes. The first pass only records the time, so the first
                    // cleanup comes about 30 minutes after the thread starts.
                    if (lastCleanup != 0L)
                        cleanExpiredFiles();

                    lastCleanup = System.currentTimeMillis();
                }

                flushPending();

                synchronized (this) {
                    // wait only when nothing is pending
                    if (pendingEntries.size() <= 0)
                        wait();
                }
            }
        } catch (InterruptedException e) {
        }
    }
}
