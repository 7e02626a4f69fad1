/*
 * Bridges RecyclerView layout results to its default item animator. Appearing items either slide
 * from their old position or fade in from zero alpha. Persisting or disappearing items either move
 * to their new position or are queued for removal. Each animation path first marks the holder
 * non-recyclable so it stays out of the pool while it animates.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorDelegate
{

    public RecyclerView recyclerView;

    public void animateAppearance(RecyclerView.ViewHolder holder,
                                  ItemInfo preInfo,
                                  ItemInfo postInfo)
    {
        RecyclerView recyclerview = recyclerView;
        holder.setIsRecyclable(false);
        DefaultAnimator animator = (DefaultAnimator)recyclerview.M;
        boolean started;
        // A move is chosen only when a previous position exists and differs; otherwise the view
        // starts fully transparent and is queued as an addition.
        if(preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top))
        {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else
        {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            started = true;
        }
        if(started)
            recyclerview.Y();
    }

    public void animatePersistence(RecyclerView.ViewHolder holder,
                                   ItemInfo preInfo,
                                   ItemInfo postInfo)
    {
        RecyclerView recyclerview = recyclerView;
        recyclerview.c.m(holder);
        recyclerview.h(holder);
        holder.setIsRecyclable(false);
        DefaultAnimator animator = (DefaultAnimator)recyclerview.M;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = holder.itemView;
        int newLeft;
        int newTop;
        // Without post-layout info the view's current bounds are the target, so a view now at top
        // 200 that was at top 100 moves by 100.
        if(postInfo == null)
            newLeft = itemView.getLeft();
        else
            newLeft = postInfo.left;
        if(postInfo == null)
            newTop = itemView.getTop();
        else
            newTop = postInfo.top;
        boolean started;
        // A removed holder, or one whose position did not change, is queued for removal instead of
        // moved.
        if(holder.isRemoved() || oldLeft == newLeft && oldTop == newTop)
        {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            started = true;
        } else
        {
            // Lays the view out at its target bounds with its size kept, so animateMove can
            // animate from the old offset to it.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            started = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        }
        if(started)
            recyclerview.Y();
    }

    public void removeAnimatedViewAt(int i)
    {
        RecyclerView recyclerview = recyclerView;
        View view = recyclerview.getChildAt(i);
        // A missing child still goes through removeViewAt; only an existing child has its
        // animation cleared first.
        if(view != null)
        {
            recyclerview.r(view);
            view.clearAnimation();
        }
        recyclerview.removeViewAt(i);
    }
}
