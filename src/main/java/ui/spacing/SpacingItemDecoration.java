/*
 * Spaces RecyclerView items evenly by working out each item's adapter position, span index,
 * orientation and reverse flag from the attached layout manager. It then wires the item's click
 * listener through the base class and has SpaceCalculator fill outRect. The setter overrides only
 * pass through to MarginItemDecoration.
 */
package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.Px;

/**
 *  均匀分布 分割线
 *  使用px value 作为参数
 *  只支持四个方向 间隔
 */
public class SpacingItemDecoration extends MarginItemDecoration{

    public SpacingItemDecoration(int spanCount, @Px int spacing) {
        super(spanCount, spacing);
    }

    /**
     * Single-span form for plain lists.
     */
    public SpacingItemDecoration(@Px int spacing) {
        super(1, spacing);
    }

    @Override
    public void setSpacing(RecyclerView layoutMarginItem, @Px int spacing) {
        super.setSpacing(layoutMarginItem, spacing);
    }

    @Override
    public void applyPadding(RecyclerView layoutMarginItem, @Px int topPadding, @Px int bottomPadding, @Px int stratPadding, @Px int endPadding) {
        super.applyPadding(layoutMarginItem, topPadding, bottomPadding, stratPadding, endPadding);
    }

    @Override
    public void setOnClickLayoutMarginItemListener(OnItemClickListener listener) {
        super.setOnClickLayoutMarginItemListener(listener);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Fallback span index for layout managers not matched below; e.g. position 7 with 3 spans
        // gives span 1.
        int spanIndex = itemPosition % getSpanCount();
        int spanGroupIndex = LinearLayoutManager.VERTICAL;
        boolean isReverse = false;
        // GridLayoutManager is checked before LinearLayoutManager because it extends
        // LinearLayoutManager. For both grid managers the span index comes from the view's layout
        // params, which stays correct when items fill spans unevenly.
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanGroupIndex = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getOrientation();
            isReverse = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getReverseLayout();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanGroupIndex = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
            isReverse = ((GridLayoutManager) parent.getLayoutManager()).getReverseLayout();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            spanGroupIndex = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            isReverse = ((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout();
            // A linear list has a single span, so its index is always 0.
            spanIndex = 0;
            itemPosition = parent.getChildAdapterPosition(view);
        }
        // The click listener is wired during offset computation, so it is set again each time
        // RecyclerView recomputes this view's offsets.
        attachClickListener(parent.getContext(),
                view,
                itemPosition,
                spanIndex,
                state);
        // spanGroupIndex holds the orientation read above, which is the value SpaceCalculator
        // compares against VERTICAL and HORIZONTAL.
        calculateOffsets(outRect, itemPosition,
                spanIndex, state.getItemCount(),
                spanGroupIndex,isReverse,false);
    }
}
