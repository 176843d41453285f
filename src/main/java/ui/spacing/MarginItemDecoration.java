/*
 * A base RecyclerView item decoration that holds a span count and a pixel spacing and hands the
 * offset math to a SpaceCalculator built from the same two values. Subclasses call
 * calculateOffsets from getItemOffsets, and they may call attachClickListener to wire each item
 * view to one shared OnItemClickListener. setSpacing and applyPadding pad the RecyclerView itself
 * and let content scroll through that padding.
 */
package ui.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

/**
 *  首例分割线 间距参数直接使用px value
 *  支持四个方向的自定义间隔
 */
public abstract class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final SpaceCalculator spaceCalculator;
    private OnItemClickListener listener;

    public MarginItemDecoration(int spanCount, @Px int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        // Both values are final and copied into the calculator here, so the item spacing cannot
        // change after construction.
        this.spaceCalculator = new SpaceCalculator(spanCount, spacing);
    }

    public void calculateOffsets(Rect outRect,
                                    int position,
                                    int spanIndex,
                                    int itemCount,
                                    int spanGroupIndex,
                                    boolean isReverse,
                                    boolean includeEdge) {
        spaceCalculator.applyOffsets(outRect,
                position,
                spanIndex,
                itemCount,
                spanGroupIndex,
                isReverse,
                includeEdge);
    }

    public SpaceCalculator getSpaceCalculator() {
        return spaceCalculator;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Pads the RecyclerView equally on all four sides; it does not change the spacing used for
     * item offsets.
     */
    public void setSpacing(RecyclerView layoutMarginItem, @Px int spacing) {
        applyPadding(layoutMarginItem, spacing, spacing, spacing, spacing);
    }

    /**
     * The parameters come as top, bottom, start, end, but setPadding takes left, top, right,
     * bottom, so they are reordered below, with start applied as left and end as right.
     */
    public  void applyPadding(RecyclerView layoutMarginItem,
                                 @Px int topPadding,
                                 @Px int bottomPadding,
                                 @Px int stratPadding, @Px int endPadding) {
        // With clipping to padding turned off, items draw into the padding while scrolling, so the
        // gap shows only at the list's ends.
        layoutMarginItem.setClipToPadding(false);
        // Scrollbars are drawn over the padding at the view's edge instead of inside it.
        layoutMarginItem.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        layoutMarginItem.setPadding(stratPadding, topPadding, endPadding, bottomPadding);
    }

    /**
     * Nothing is attached while no listener is set, so a listener set later reaches only views
     * whose offsets are computed after that.
     */
    public void attachClickListener(Context context, View view, int itemPosition, int spanIndex, RecyclerView.State state) {
        if (listener != null)
            view.setOnClickListener(createClickListener(context, view, itemPosition, spanIndex, state));
    }

    @NonNull
    private View.OnClickListener createClickListener(final Context context, final View view, final int itemPosition, final int spanIndex, final RecyclerView.State state) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so replacing or clearing it also affects
                // views that were already wired.
                if (listener != null)
                    listener.onItemClick(context, view, itemPosition, spanIndex, state);
            }
        };
    }

    public void setOnClickLayoutMarginItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The base call sets outRect to zero; subclasses then fill in the real offsets.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}
