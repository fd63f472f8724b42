package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {

    // Selects which part of the refresh animation this instance drives.
    public final byte mode;
    public final SwipeRefreshLayout swipeLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, byte mode) {
        this.mode = mode;
        this.swipeLayout = layout;
    }

    @Override
    public final void applyTransformation(float value, Transformation transform) {
        switch (this.mode) {
            case 0:
                swipeLayout.setAnimationProgress(value);
                break;

            case 1:
                swipeLayout.setAnimationProgress(1f - value);
                break;

            case 2:
                int targetDistance = swipeLayout.mSpinnerOffsetEnd - Math.abs(swipeLayout.mOriginalOffsetTop);
                int targetTop = swipeLayout.mFrom + (int) ((targetDistance - swipeLayout.mFrom) * value) - swipeLayout.mCircleView.getTop();
                swipeLayout.setTargetOffsetTopAndBottom(targetTop);

                float alpha = 1f - value;
                ProgressSpinnerDrawable progress = swipeLayout.mProgress;
                SpinnerRing progressState = progress.ring;
                if (alpha != progressState.arrowScale) {
                    progressState.arrowScale = alpha;
                }
                progress.invalidateSelf();
                break;

            default:
                swipeLayout.moveToStart(value);
                break;
        }
    }
}
