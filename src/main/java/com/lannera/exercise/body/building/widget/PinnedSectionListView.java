package com.lannera.exercise.body.building.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose section header rows (the adapter's pinned view types) stay drawn at the top while
 * their section scrolls; the next header pushes the pinned one up.
 */
public class PinnedSectionListView extends ListView {
    OnScrollListener scrollListenerDelegate;
    PinnedSectionItem pinnedSection;
    int translateY;
    private final DataSetObserver dataSetObserver = new PinnedSectionDataObserver(this);

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new PinnedSectionScrollListener(this));
    }

    static boolean isPinnedViewType(ListAdapter adapter, int viewType) {
        return adapter instanceof PinnedSectionAdapter && ((PinnedSectionAdapter) adapter).isItemViewTypePinned(viewType);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // The list keeps its own listener and hands each event on to this one.
        scrollListenerDelegate = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (getAdapter() != null) getAdapter().unregisterDataSetObserver(dataSetObserver);
        if (adapter != null) adapter.registerDataSetObserver(dataSetObserver);
        clearPinnedSection();
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The header is measured against the list's width, which is known only after layout.
        if (changed) post(new PinnedSectionUpdater(this));
    }

    int findCurrentSectionPosition(int fromPosition) {
        ListAdapter adapter = getAdapter();
        for (int position = Math.min(fromPosition, adapter.getCount() - 1); position >= 0; position--) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(position))) return position;
        }
        return -1;
    }

    void clearPinnedSection() {
        pinnedSection = null;
        translateY = 0;
    }

    void ensurePinnedSection(int sectionPosition, int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (pinnedSection == null || pinnedSection.id != adapter.getItemId(sectionPosition)) {
            View view = adapter.getView(sectionPosition, null, this);
            view.measure(MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedSection = new PinnedSectionItem();
            pinnedSection.view = view;
            pinnedSection.id = adapter.getItemId(sectionPosition);
            pinnedSection.viewType = adapter.getItemViewType(sectionPosition);
        }
        // The next visible header, once it reaches the pinned one, pushes it up by the overlap.
        translateY = 0;
        for (int i = 1; i < visibleItemCount && firstVisibleItem + i < adapter.getCount(); i++) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(firstVisibleItem + i))) {
                int overlap = getChildAt(i).getTop() - getPaddingTop() - pinnedSection.view.getHeight();
                if (overlap < 0) translateY = overlap;
                break;
            }
        }
        invalidate();
    }

    void recreatePinnedSection() {
        clearPinnedSection();
        ListAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0 || getChildCount() == 0) return;
        int firstVisibleItem = getFirstVisiblePosition();
        int sectionPosition = findCurrentSectionPosition(firstVisibleItem);
        if (sectionPosition > -1 && (sectionPosition != firstVisibleItem || getChildAt(0).getTop() != getPaddingTop()))
            ensurePinnedSection(sectionPosition, firstVisibleItem, getChildCount());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedSection != null) {
            canvas.save();
            canvas.translate(getListPaddingLeft(), getPaddingTop() + translateY);
            pinnedSection.view.draw(canvas);
            canvas.restore();
        }
    }
}
