/*
 * Content observer that, on each change, refreshes a shared stats object through owner.a, derives
 * a rate from stats.b() when stats.a() is 2, and notifies every registered callback. Callbacks are
 * added and removed under the object's lock and are notified from a copy taken under that lock.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.baidu.wallet.core.a.a;
import com.baidu.wallet.core.a.b;

import java.util.HashSet;

public final class NetworkSpeedObserver extends ContentObserver {
    final b owner;
    private long lastBytes;
    private long lastTimeMillis;
    private int lastType;
    private final HashSet callbacks;
    private final a stats;

    private NetworkSpeedObserver(b b1, Context context, long l) {
        // The no-argument Handler binds change delivery to the looper of the thread that
        // constructs this observer.
        super(new Handler());
        lastBytes = 0L;
        lastTimeMillis = 0L;
        lastType = 1;
        callbacks = new HashSet();
        owner = b1;
        stats = new a(l);
    }

    public NetworkSpeedObserver(b b1, Context context, long l, NetworkSpeedObserverAccess tag) {
        this(b1, context, l);
    }

    public static boolean addCallback(NetworkSpeedObserver networkspeedobserver, b.a a1) {
        return networkspeedobserver.addCallbackLocked(a1);
    }

    private synchronized boolean addCallbackLocked(b.a a1) {
        return callbacks.add(a1);
    }

    public static boolean removeCallback(NetworkSpeedObserver networkspeedobserver, b.a a1) {
        return networkspeedobserver.removeCallbackLocked(a1);
    }

    private synchronized boolean removeCallbackLocked(b.a a1) {
        return callbacks.remove(a1);
    }

    public boolean hasNoCallbacks() {
        return callbacks.isEmpty();
    }

    @Override
    public void onChange(boolean flag) {
        super.onChange(flag);
        owner.a(stats);
        long l = System.currentTimeMillis();
        // Nothing is reported when both stats.a() and stats.b() are unchanged, or when no
        // millisecond has passed, which also keeps the division below from dividing by zero.
        if ((lastType == stats.a() && lastBytes == stats.b()) || lastTimeMillis == l)
            return;
        // Example: stats.b() rising from 10000 to 60000 over 500 ms gives 1000 * 50000 / 500 =
        // 100000 per second.
        if (2 == stats.a())
            stats.c(1000L * (stats.b() - lastBytes) / (l - lastTimeMillis));
        else
            stats.c(0L);
        lastBytes = stats.b();
        lastType = stats.a();
        lastTimeMillis = l;
        synchronized (this) {
            b.a aa[] = new b.a[callbacks.size()];
            callbacks.toArray(aa);
            for (b.a a1 : aa) {
                a1.a(stats);
            }
        }
    }
}
