/*
 * Turns scroll callbacks from either a RecyclerView or an ObservableScrollView into scroll events
 * for one screen. Each event is posted through the DCEventSender with the screen hashcode, the
 * content offset and the scroll deltas. Each constructor stores only one of the two views, so an
 * instance must be registered only as the callback of the kind of view it was built with.
 */
package ru.zalvero.ng.engine.component.list.system;

import android.support.v7.widget.RecyclerView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import ru.zalvero.interfaces.DCEventSender;
import ru.zalvero.ng.engine.component.list.core.OnScrollChangedEvent;
import ru.zalvero.ng.factory.event.DCEventFactory;

public class GlobalScrollEventProvider extends RecyclerView.OnScrollListener implements ObservableScrollViewCallbacks {

    private ObservableScrollView mScrollView;
    private RecyclerView mRecyclerView;
    private final int mScreenHashcode;
    private final DCEventSender eventSender;

    public GlobalScrollEventProvider(DCEventSender eventSender, int screenHashcode, RecyclerView recyclerView) {
        this.eventSender = eventSender;
        mScreenHashcode = screenHashcode;
        mRecyclerView = recyclerView;
    }

    public GlobalScrollEventProvider(DCEventSender eventSender, int screenHashcode, ObservableScrollView scrollView) {
        this.eventSender = eventSender;
        mScreenHashcode = screenHashcode;
        mScrollView = scrollView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Offsets come from the RecyclerView given to the constructor, not from the callback
        // argument.
        int offsetX = mRecyclerView.computeHorizontalScrollOffset();
        int offsetY = mRecyclerView.computeVerticalScrollOffset();

        OnScrollChangedEvent.ContentOffset offset = new OnScrollChangedEvent.ContentOffset(offsetX, offsetY);
        eventSender.postEvent(DCEventFactory.createScrollEvent(mScreenHashcode, offset, dx, dy));
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The horizontal offset is read from the view, while the vertical one comes from the
        // callback; this callback supplies no deltas, so they are sent as 0.
        int offsetX = mScrollView.getScrollX();
        int offsetY = scrollY;

        OnScrollChangedEvent.ContentOffset offset = new OnScrollChangedEvent.ContentOffset(offsetX, offsetY);
        eventSender.postEvent(DCEventFactory.createScrollEvent(mScreenHashcode, offset, 0, 0));
    }

    /**
     * Touch down and up produce no event.
     */
    @Override
    public void onDownMotionEvent() {}

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {}

}
