/*
 * A RecyclerView scroll listener that reads item positions from the given LinearLayoutManager on
 * every scroll event. It reports whether the first item is at the top, and it asks for more data
 * when the last visible item is close to the end.
 */
package com.mimeren.mcbuilding.mode;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollListener extends RecyclerView.OnScrollListener {
    private PagingCallback callback;
    private LinearLayoutManager layoutManager;
    /**
     * The positions are refreshed on every scroll. preloadOffset sets how many items before the
     * end the next-page request fires.
     */
    private int firstVisible, lastVisible, preloadOffset = 2, itemCount;

    public PagingScrollListener(LinearLayoutManager layoutManager, PagingCallback callback) {
        this.layoutManager = layoutManager;
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        itemCount = layoutManager.getItemCount();
        firstVisible = layoutManager.findFirstVisibleItemPosition();
        lastVisible = layoutManager.findLastVisibleItemPosition();

        // With no items, findFirstVisibleItemPosition returns -1, which reports onNotAtTop.
        if (firstVisible != 0) {
            callback.onNotAtTop();
        } else {
            callback.onAtTop();
        }

        // Ask for the next page once the last visible item is within preloadOffset of the end
        if (itemCount <= lastVisible + preloadOffset) {
            // With 10 items, a last visible index of 8 fires (10 <= 10), but 7 does not (10 <= 9).
            // The call repeats on every scroll event while the condition holds, not once per page.
            if (callback != null) {
                callback.onNearEnd();
            }
        }
    }

    public interface PagingCallback {
        void onAtTop();
        void onNotAtTop();
        void onNearEnd();
    }
}
