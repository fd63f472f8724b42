/*
 * Runnable whose taskType byte, fixed at construction, picks one of many unrelated actions on
 * target: publishing a pending value, stepping an auto-scroll, peeking a drawer, fading a
 * scrollbar, rebuilding a toolbar menu, disconnecting an API client, force-releasing a timed wake
 * lock, timing out an RPC result, or signalling completion. Each branch casts target to the type
 * it needs, so a mismatched pair fails with ClassCastException when run. Only the auto-scroll
 * branch posts itself again. The (ServiceHost, ServiceRequest) constructor stores only the request
 * and fixes type 17.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;

public final class RunnableTask implements Runnable {

    /**
     * Chooses the branch in run; values above 19 fall to the completion-notifier branch.
     */
    public final byte taskType;
    public final Object target;

    public RunnableTask(ServiceHost host, ServiceRequest request) {
        this.taskType = 17;
        this.target = request;
    }

    // Each taskType selects the action performed on target.
    @Override
    public final void run() {
        Object obj;
        switch (this.taskType) {
            case 0: {
                // The pending value is taken and reset to NOT_SET under mDataLock, so a post made
                // after this point starts from NOT_SET again, and setValue is called outside the
                // lock.
                synchronized (((ObservableData) this.target).mDataLock) {
                    obj = ((ObservableData) this.target).mPendingData;
                    ((ObservableData) this.target).mPendingData = ObservableData.NOT_SET;

                }
                ((ObservableData) this.target).setValue(obj);
                return;
            }
            case 1: {
                AutoScroller autoScroller = (AutoScroller) this.target;
                PopupListView popupListView = autoScroller.targetView;
                ScrollRamp scroller = autoScroller.scroller;
                if (!autoScroller.animating) {
                    return;
                }
                // The first frame after a reset restarts the ramp: start and last-delta times
                // become now, and stopTime -1 means no stop has been requested.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    scroller.startTime = now;
                    scroller.stopTime = -1L;
                    scroller.lastDeltaTime = now;
                    scroller.stopValue = 0.5f;
                }
                // Frames continue while no stop is set, or until rampDownDuration has passed after
                // stopTime.
                if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                    if (autoScroller.shouldAnimate()) {
                        // One ACTION_CANCEL makes the list drop its own touch handling before
                        // scrolling starts; clearing the flag keeps it to once.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            popupListView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        long lastTime = scroller.lastDeltaTime;
                        // A zero last time means the ramp was never started.
                        if (lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long frameTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(frameTime);
                        long elapsed = frameTime - scroller.lastDeltaTime;
                        scroller.lastDeltaTime = frameTime;
                        // The ramp value v is shaped by 4v - 4v², which is 0 at v = 0 and v = 1
                        // and peaks at 1 when v = 0.5; v = 0.5, 16 ms elapsed and velocity 2 give
                        // a delta of 32, truncated to int.
                        int delta = (int) (elapsed * ((4.0f * value) + ((-4.0f) * value * value)) * scroller.velocity);
                        autoScroller.listView.scrollListBy(delta);
                        // Reposts itself for the next animation frame, so scrolling goes on until
                        // a stop check clears animating.
                        popupListView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                autoScroller.animating = false;
                return;
            }
            case 2: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)((BottomSheetHolder) this.target).behavior;
                // It changes an int field of the behavior from 2 to 0; that field is private
                // in the served Material, and the copy does not show which one it is.
                throw new UnsupportedOperationException("BottomSheetBehavior's field m is private in Material");
            }
            case 3: {
                DialogHostFragment dialogHost = (DialogHostFragment) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            }
            case 4: {
                DrawerDragCallback dragCallback = (DrawerDragCallback) this.target;
                DrawerHost drawerLayout = (DrawerHost) dragCallback.drawerLayout;
                int edgeSize = ((DragHelper) dragCallback.dragHelper).edgeSize;
                byte gravity = dragCallback.gravity;
                // A left drawer peeks with edgeSize of it showing, finalLeft = -width + edgeSize,
                // so width 300 and edge 20 give -280; a right drawer's left edge goes to parent
                // width - edgeSize, so 1080 - 20 gives 1060.
                boolean leftEdge = gravity == Gravity.LEFT;
                View drawer;
                int finalLeft;
                if (leftEdge) {
                    drawer = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                    finalLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    finalLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Peeks only if the drawer is not already that far out and is not locked.
                if (drawer != null && (leftEdge && drawer.getLeft() < finalLeft || !leftEdge && drawer.getLeft() > finalLeft)
                        && drawerLayout.getDrawerLockMode(drawer) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    DrawerParams layoutParams = (DrawerParams) drawer.getLayoutParams();
                    ((DragHelper) dragCallback.dragHelper).smoothSlideViewTo(drawer, finalLeft, drawer.getTop());
                    layoutParams.peeking = true;
                    drawerLayout.invalidate();
                    // Starting a peek closes the opposite drawer if there is one.
                    View otherDrawer = drawerLayout.findDrawerWithGravity(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }
                    // The flag makes the cancel event go to the children once, not on every peek.
                    if (!drawerLayout.childrenCanceledTouch) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.childrenCanceledTouch = true;
                    }
                }
                return;
            }
            case 5: {
                PopupListView listView = (PopupListView) this.target;
                listView.pendingRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 6: {
                ScrollbarFader fader = (ScrollbarFader) this.target;
                ValueAnimator valueAnimator = fader.fadeAnimator;
                int state = fader.animationState;
                // State 1 cancels the running animation first; state 2 goes straight to the fade;
                // any other state leaves the animator alone.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                // The fade starts from the current animated value, so an interrupted animation
                // carries on from where it stopped, and runs to 0 over 500 ms.
                fader.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 7: {
                ViewRefresher refresher = (ViewRefresher) this.target;
                // Refresh runs only while a host is set; otherwise the task does nothing.
                if (refresher.host != null) {
                    refresher.refresh();
                    return;
                }
                return;
            }
            case 8: {
                ((j90) this.target).z(true);
                return;
            }
            case 9: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while a show request is pending, and the request is
                // cleared so it is shown once. That flag is private in the served
                // SearchAutoComplete, as is the method the runnable calls.
                throw new UnsupportedOperationException("SearchAutoComplete's pending soft-input flag is private in appcompat");
            }
            case 10: {
                // The gap check (checkForGaps) is package-private in the served RecyclerView.
                throw new UnsupportedOperationException("StaggeredGridLayoutManager.checkForGaps is package-private");
            }
            case 11: {
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 12: {
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();
                // Updates are suspended only when the menu is a MenuDispatcher, and resumed on
                // both the normal and the exception path.
                MenuDispatcher menuModel = menu instanceof MenuDispatcher ? (MenuDispatcher) menu : null;
                if (menuModel != null) {
                    menuModel.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare the panel, the menu is cleared
                    // again so no half-built items remain.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    // Without a MenuDispatcher there is nothing to resume, so the method returns
                    // here.
                    if (menuModel == null) {
                        return;
                    }
                } catch (Throwable th) {
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                    throw th;
                }
                menuModel.resumeUpdates();
                return;
            }
            case 13: {
                ((DragHelper) this.target).setDragState(0);
                return;
            }
            case 14: {
                ((ApiConnection) this.target).process();
                return;
            }
            case 15: {
                Api.Client client = ((ApiConnection) ((SignOutCallback) this.target).getTarget()).client;
                // The disconnect reason names the client's runtime class.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 16: {
                ((ConnectionSession) this.target).resultListener.onReportServiceBinding(new ConnectionResult(4));
                return;
            }
            case 17: {
                throw null;
            }
            case 18: {
                TimedWakeLock wakeLock = (TimedWakeLock) this.target;
                Object lock = wakeLock.lock;
                synchronized (lock) {
                    // Under the lock, a held wake lock is logged as force-released and its count
                    // reset; if it is still held after that, refCount is set to 1 so the single
                    // release call lets it go.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.resetCount();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 19: {
                // Fails the result with a TIMEOUT IOException; the warning is logged only when
                // tryFail returns true.
                if (((PendingResult) this.target).tryFail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            default: {
                // notifyDone is called while holding the notifier's lock.
                synchronized (((CompletionNotifier) this.target).lock) {
                    ((Finishable)((CompletionNotifier) this.target).callback).notifyDone();
                }
            }
        }
    }

    /**
     * General constructor: target must be of the type that the chosen taskType's branch casts it
     * to.
     */
    public RunnableTask(Object runnable, byte taskType) {
        this.taskType = taskType;
        this.target = runnable;
    }

}
