/*
 * Root view holding a score: it builds one StaffViewGroup from the score's section staff, takes
 * whatever size its parent offers and fills that area with the staff.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lib.music.sheet.core.model.Score;

public class SheetMusicViewGroup extends ViewGroup {

    private StaffViewGroup staffView;
    public static final String TAG = "SheetMusicViewGroup_TAG";
    private Score sheetMusic;

    public SheetMusicViewGroup(Context context, Score s) {
        this(context, null, s);
    }

    public SheetMusicViewGroup(Context context, AttributeSet attributeSet, Score s) {
        super(context, attributeSet);
        sheetMusic = s;
        // Added in the constructor, so child 0 exists when onLayout runs.
        staffView = new StaffViewGroup(getContext(), sheetMusic.getSection().getStaff());
        addView(staffView);
    }

    public Score getSheetMusic() {
        return sheetMusic;
    }

    public StaffViewGroup getStaffView() {
        return staffView;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first child is laid out, stretched to the full r and b extent.
        View view = getChildAt(0);
        if (view.getVisibility() != GONE)
            view.layout(0, 0, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            // Children are measured with no constraint, letting each choose its own size; the
            // staff reads its height from this group.
            if (child.getVisibility() != GONE)
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // Size comes straight from the specs, whatever their mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }
}
