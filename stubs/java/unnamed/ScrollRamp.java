/*
 * Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp-up and ramp-down clock of
 * an auto-scroll and its target velocity. Used by the merged copy RunnableTask (case 1) through
 * AutoScroller.
 */
package unnamed;

public abstract class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long lastDeltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    // The ramp's value, 0 to 1, at the given animation time.
    public abstract float valueAt(long currentTime);
}
