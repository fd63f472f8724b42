/*
 * Bundles a receiver, a work item, a parameter and a delay for one of two jobs, selected by the
 * type byte. Instances built from a scheduler wrapper act as a factory that schedules a runnable
 * or a callable after the delay. The uploader form runs as a guarded section: it bumps retry
 * counts for the given events, drops events that reached the retry limit, and stores the
 * transport's next call time.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ScheduledFutureFactory, GuardedSection {
    public final Object receiver;
    public final Object work;
    public final Object param;
    public final long delay;
    public final byte type;

    public ScheduledTask(ScheduledExecutorWrapper wrapper, Object work, long delay, TimeUnit timeUnit, byte type) {
        this.type = type;
        this.receiver = wrapper;
        this.work = work;
        this.delay = delay;
        this.param = timeUnit;
    }

    public ScheduledTask(EventUploader uploader, Iterable events, TransportContext transport, long delay) {
        this.type = 2;
        this.receiver = uploader;
        this.work = events;
        this.param = transport;
        this.delay = delay;
    }

    @Override
    public ScheduledFuture create(NotificationParams notificationParams) {
        byte type = this.type;
        Object param = this.param;
        long delay = this.delay;
        Object work = this.work;
        ScheduledExecutorWrapper wrapper = (ScheduledExecutorWrapper) this.receiver;
        switch (type) {
            // Type 0 treats the work as a Runnable; any other type treats it as a Callable. Both
            // are wrapped together with the notification parameters.
            case 0:
                return wrapper.scheduler.schedule(new ScheduledRunnable(wrapper, (Runnable) work, notificationParams, (byte) 1), delay, (TimeUnit) param);
            default:
                return wrapper.scheduler.schedule(new ScheduledCallable(wrapper, (Callable) work, notificationParams), delay, (TimeUnit) param);
        }
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) this.receiver;
        Iterable events = (Iterable) this.work;
        TransportContext transport = (TransportContext) this.param;
        SqlEventStore store = (SqlEventStore) uploader.eventStore;
        // An empty event list skips the database work but still records the next call time.
        if (events.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SqlEventStore.toIdList(events));
            SQLiteDatabase database = store.getDatabase();
            // The increment, the drop count and the delete share one transaction. If any step
            // throws, endTransaction runs without the success mark and all three roll back.
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Counting before the delete records, per transport name, how many events are
                // about to be removed for reaching 16 attempts.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // For example, a clock reading of 1000 and a delay of 30000 store 31000 as the next call
        // time for this transport.
        long nextCallTime = ((Clock) uploader.clock).getTime() + this.delay;
        store.runInTransaction(new NextCallTimeWriter(nextCallTime, transport));
        return null;
    }
}
