/*
 * setAdapter registers addTags as the adapter's data-changed callback and builds the tags at once.
 * Measuring and layout share one routine, flow. onMeasure runs it without placing anything to
 * learn the height, and onLayout runs it again to place the children. flow leaves the widest row's
 * width in contentWidth, and onMeasure reads that field right after the call. The layout-params
 * overrides keep every child's params a MarginLayoutParams, the type that flow casts to.
 */
package com.elterio.zentelin.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays its tags out left to right in rows, starting a new row where the next tag does not fit.
 * Each tag is the adapter's view inside a TagView; a tap on it goes to the OnTagClickListener.
 */
public class TagFlowLayout extends ViewGroup {

    /**
     * The layout ignores the returned boolean. The view passed in is the TagView wrapper, not the
     * adapter's own view.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, TagFlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Set as a side effect of each flow call.
     */
    private int contentWidth;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // After this, notifyDataChanged on this adapter rebuilds these tags. A null adapter throws
        // here.
        adapter.setOnDataChangedListener(this::addTags);
        addTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addTags() {
        // Clearing first keeps a rebuild from adding the new tags beside the old ones.
        removeAllViews();
        TagAdapter tagAdapter = adapter;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View view = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // Read before the view is wrapped, because addView below replaces the view's params
            // with FrameLayout ones.
            LayoutParams params = view.getLayoutParams();
            TagView tagView = new TagView(getContext());
            tagView.addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, this);
                }
            });
            // the tag keeps the margins its view was inflated with
            addView(tagView, params instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) params) : generateDefaultLayoutParams());
        }
    }

    /**
     * Places (when layout is true) the visible children in rows no wider than maxWidth and returns
     * the height of the rows; contentWidth becomes the width of the widest row.
     */
    private int flow(int maxWidth, boolean layout) {
        // Example: with maxWidth 100 and tags 60, 50 and 30 wide (margins included), each 20 high,
        // the 50 would end at 110, so it starts row two at y 20. The 30 then fits beside it at x
        // 50, and flow returns 40 with contentWidth 80.
        int x = 0, y = 0, rowHeight = 0;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test puts a tag wider than maxWidth alone on its row, without an empty row
            // before it.
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                // x and y count from the content area, so padding and the leading margins are
                // added only here.
                int left = getPaddingLeft() + x + lp.leftMargin, top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += width;
            rowHeight = Math.max(rowHeight, height);
            contentWidth = Math.max(contentWidth, x);
        }
        return y + rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width sets no limit, so every tag lands on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = flow(maxWidth, false);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // measureChildWithMargins takes this layout's padding and the child's margins off the
        // space offered to the child.
        measureChildWithMargins(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same pass as in onMeasure, this time placing children within the final width minus
        // padding.
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes addView convert any other params through
        // generateLayoutParams(LayoutParams), so the cast in flow holds.
        return p instanceof MarginLayoutParams;
    }
}
