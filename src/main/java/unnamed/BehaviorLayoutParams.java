/*
 * Layout parameters that add to ViewGroup.MarginLayoutParams a ViewHolder behavior slot, resolved
 * and visible flags and a Rect. Each constructor hands its argument to the matching superclass
 * constructor and then sets the same defaults: a new Rect, visible true, resolved false, and
 * behavior left null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewHolder behavior;
    public boolean resolved;
    public final Rect tempRect;
    public boolean visible;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
        this.tempRect = new Rect();
        this.visible = true;
        this.resolved = false;
    }

    public BehaviorLayoutParams(BehaviorLayoutParams behaviorLayoutParams) {
        // The cast picks the ViewGroup.LayoutParams superclass constructor, which copies only
        // width and height. Margins therefore start at zero, and behavior is not copied from the
        // source.
        super((ViewGroup.LayoutParams) behaviorLayoutParams);
        this.tempRect = new Rect();
        this.visible = true;
        this.resolved = false;
    }

    public BehaviorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.tempRect = new Rect();
        this.visible = true;
        this.resolved = false;
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.tempRect = new Rect();
        this.visible = true;
        this.resolved = false;
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.tempRect = new Rect();
        this.visible = true;
        this.resolved = false;
    }
}
