package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class DefaultItemAnimator extends BaseItemAnimator {
    public static TimeInterpolator defaultInterpolator;
    public ArrayList additionsLists;
    public ArrayList addAnimations;
    public ArrayList changeAnimations;
    public ArrayList changesLists;
    public boolean isRunning;
    public ArrayList moveAnimations;
    public ArrayList movesLists;
    public ArrayList pendingAdditions;
    public ArrayList pendingChanges;
    public ArrayList pendingMoves;
    public ArrayList pendingRemovals;
    public ArrayList removeAnimations;

    public static void cancelAll(ArrayList list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ((BaseViewHolder) list.get(i)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo) {
        int toTop;
        int toLeft;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        if (newHolder.shouldIgnore()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        View view = oldHolder.itemView;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        resetAnimation(oldHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        View newView = newHolder.itemView;
        resetAnimation(newHolder);
        newView.setTranslationX((float) (-((int) (((float) (toLeft - fromLeft)) - translationX))));
        newView.setTranslationY((float) (-((int) (((float) (toTop - fromTop)) - translationY))));
        newView.setAlpha(0.0f);
        ArrayList changes = this.pendingChanges;
        PendingChange change = new PendingChange();
        change.oldHolder = oldHolder;
        change.newHolder = newHolder;
        change.fromX = fromLeft;
        change.fromY = fromTop;
        change.toX = toLeft;
        change.toY = toTop;
        changes.add(change);
        return true;
    }

    @Override
    public final void endAnimation(BaseViewHolder holder) {
        ArrayList additions = this.additionsLists;
        ArrayList moves = this.movesLists;
        ArrayList changes = this.changesLists;
        View view = holder.itemView;
        view.animate().cancel();
        ArrayList pending = this.pendingMoves;
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (((PendingMove) pending.get(i)).holder == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                pending.remove(i);
            }
        }
        endChangeAnimationsFor(this.pendingChanges, holder);
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        for (int i = changes.size() - 1; i >= 0; i--) {
            ArrayList changeList = (ArrayList) changes.get(i);
            endChangeAnimationsFor(changeList, holder);
            if (changeList.isEmpty()) {
                changes.remove(i);
            }
        }
        for (int i = moves.size() - 1; i >= 0; i--) {
            ArrayList moveList = (ArrayList) moves.get(i);
            int j = moveList.size() - 1;
            while (true) {
                if (j < 0) {
                    break;
                } else if (((PendingMove) moveList.get(j)).holder == holder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(holder);
                    moveList.remove(j);
                    if (moveList.isEmpty()) {
                        moves.remove(i);
                    }
                    break;
                } else {
                    j--;
                }
            }
        }
        for (int i = additions.size() - 1; i >= 0; i--) {
            ArrayList additionList = (ArrayList) additions.get(i);
            if (additionList.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                if (additionList.isEmpty()) {
                    additions.remove(i);
                }
            }
        }
        this.removeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        ArrayList changes = this.pendingChanges;
        ArrayList changeLists = this.changesLists;
        ArrayList additionLists = this.additionsLists;
        ArrayList moveLists = this.movesLists;
        ArrayList additions = this.pendingAdditions;
        ArrayList removals = this.pendingRemovals;
        ArrayList moves = this.pendingMoves;
        for (int i = moves.size() - 1; i >= 0; i--) {
            PendingMove move = (PendingMove) moves.get(i);
            View view = move.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(move.holder);
            moves.remove(i);
        }
        for (int i = removals.size() - 1; i >= 0; i--) {
            dispatchAnimationFinished((BaseViewHolder) removals.get(i));
            removals.remove(i);
        }
        for (int i = additions.size() - 1; i >= 0; i--) {
            BaseViewHolder holder = (BaseViewHolder) additions.get(i);
            holder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
            additions.remove(i);
        }
        for (int i = changes.size() - 1; i >= 0; i--) {
            PendingChange change = (PendingChange) changes.get(i);
            BaseViewHolder oldHolder = change.oldHolder;
            if (oldHolder != null) {
                endChangeAnimationFor(change, oldHolder);
            }
            BaseViewHolder newHolder = change.newHolder;
            if (newHolder != null) {
                endChangeAnimationFor(change, newHolder);
            }
        }
        changes.clear();
        if (!hasPendingAnimations()) {
            return;
        }
        for (int i = moveLists.size() - 1; i >= 0; i--) {
            ArrayList moveList = (ArrayList) moveLists.get(i);
            for (int j = moveList.size() - 1; j >= 0; j--) {
                PendingMove move = (PendingMove) moveList.get(j);
                View view = move.holder.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(move.holder);
                moveList.remove(j);
                if (moveList.isEmpty()) {
                    moveLists.remove(moveList);
                }
            }
        }
        for (int i = additionLists.size() - 1; i >= 0; i--) {
            ArrayList additionList = (ArrayList) additionLists.get(i);
            for (int j = additionList.size() - 1; j >= 0; j--) {
                BaseViewHolder holder = (BaseViewHolder) additionList.get(j);
                holder.itemView.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                additionList.remove(j);
                if (additionList.isEmpty()) {
                    additionLists.remove(additionList);
                }
            }
        }
        for (int i = changeLists.size() - 1; i >= 0; i--) {
            ArrayList changeList = (ArrayList) changeLists.get(i);
            for (int j = changeList.size() - 1; j >= 0; j--) {
                PendingChange change = (PendingChange) changeList.get(j);
                BaseViewHolder oldHolder = change.oldHolder;
                if (oldHolder != null) {
                    endChangeAnimationFor(change, oldHolder);
                }
                BaseViewHolder newHolder = change.newHolder;
                if (newHolder != null) {
                    endChangeAnimationFor(change, newHolder);
                }
                if (changeList.isEmpty()) {
                    changeLists.remove(changeList);
                }
            }
        }
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        ArrayList listeners = this.finishedListeners;
        if (listeners.size() <= 0) {
            listeners.clear();
            return;
        }
        listeners.get(0);
        ErrorReporter.report();
    }

    @Override
    public final boolean hasPendingAnimations() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesLists.isEmpty() || !this.additionsLists.isEmpty() || !this.changesLists.isEmpty();
    }

    public final boolean animateMove(BaseViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int translationX = ((int) view.getTranslationX()) + fromX;
        int translationY = ((int) holder.itemView.getTranslationY()) + fromY;
        resetAnimation(holder);
        int deltaX = toX - translationX;
        int deltaY = toY - translationY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX((float) (-deltaX));
        }
        if (deltaY != 0) {
            view.setTranslationY((float) (-deltaY));
        }
        ArrayList moves = this.pendingMoves;
        PendingMove move = new PendingMove();
        move.holder = holder;
        move.fromX = translationX;
        move.fromY = translationY;
        move.toX = toX;
        move.toY = toY;
        moves.add(move);
        return true;
    }

    public final void dispatchFinishedWhenDone() {
        if (!hasPendingAnimations()) {
            ArrayList listeners = this.finishedListeners;
            if (listeners.size() <= 0) {
                listeners.clear();
                return;
            }
            listeners.get(0);
            ErrorReporter.report();
        }
    }

    public final void endChangeAnimationsFor(ArrayList list, BaseViewHolder holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            PendingChange change = (PendingChange) list.get(i);
            if (endChangeAnimationFor(change, holder) && change.oldHolder == null && change.newHolder == null) {
                list.remove(change);
            }
        }
    }

    public final boolean endChangeAnimationFor(PendingChange change, BaseViewHolder holder) {
        if (change.newHolder == holder) {
            change.newHolder = null;
        } else if (change.oldHolder != holder) {
            return false;
        } else {
            change.oldHolder = null;
        }
        View view = holder.itemView;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(holder);
        return true;
    }

    public final void resetAnimation(BaseViewHolder holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(holder);
    }
}
