/*
 * Stand-in for androidx.lifecycle's LiveData as its postValue runnable sees it: the lock, the
 * pending value, the NOT_SET marker and setValue(). Used by case 0 of RunnableTask.
 */
package unnamed;

public abstract class ObservableData {
    public static final Object NOT_SET = new Object();

    public final Object mDataLock = new Object();

    public volatile Object mPendingData = NOT_SET;

    public abstract void setValue(Object value);
}
