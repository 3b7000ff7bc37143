/*
 * Horizontal LinearLayoutManager that routes every smooth scroll through one reusable
 * SnapScroller, setting its targetPosition each time. snapToPosition records the selected index in
 * snapPosition and scrolls one item past it in the direction of travel. recyclerView must be
 * assigned from outside before snapping.
 */
package us.zalvonor.zalvonor.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import obfuscated.SnapScroller;

public class LinearLayoutSnapManager extends LinearLayoutManager {
    public final SnapScroller snapScroller;
    public RecyclerView recyclerView;
    /*
    ** the index that the selected item should be snapped to
     */
    public int snapPosition = 0;

    public LinearLayoutSnapManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        snapScroller = new SnapScroller(this, context, 1);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int targetPosition) {
        // The recyclerView argument is not used.
        snapScroller.setTargetPosition(targetPosition);
        startSmoothScroll(snapScroller);
    }

    public void snapToPosition(int position) {
        if (snapPosition == position) {
            return;
        }
        //determine if we're scrolling up or down
        boolean scrollingDown = position > snapPosition;

        snapPosition = position;
        // we want to initiate the snap to the next/previous item by calling scroll
        int targetItem = scrollingDown ? position + 1 : Math.max(position - 1, 0);
        this.smoothScrollToPosition(recyclerView, null, targetItem);
    }
}
