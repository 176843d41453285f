/*
 * Adds a fixed gap above the first item and below the last item of a RecyclerView, leaving every
 * other offset untouched.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {

        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (itemPosition == 0) {
            outRect.top = spacing;
        }
        // The two checks run independently. With a single item, position 0 is also itemCount - 1,
        // so it gets both gaps.
        if (itemPosition == itemCount - 1) {
            outRect.bottom = spacing;
        }
    }
}
