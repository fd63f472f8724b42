/*
 * Stand-in for datatransport's SQLiteEventStore: its database, the dropped-event counter, running
 * work in one transaction, and the "(id, id, ...)" list used in SQL. Used by the datatransport copy
 * ScheduledTask.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public abstract class SqlEventStore {
    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDroppedEvents(long count, DropReason reason, String transportName);

    public abstract Object runInTransaction(NextCallTimeWriter work);

    // The ids of the events, comma separated in parentheses, e.g. "(3,4,7)", for an SQL "in" clause.
    public static String toIdList(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            builder.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }
}
