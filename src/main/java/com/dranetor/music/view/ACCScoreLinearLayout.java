/*
 * Lays out its children on a box that takes the full offered width and a height set from outside
 * with setTotalHeight. Every child except the last fills the whole box. The last child is a strip
 * running from 100 pixels above the bottom edge to 20 below it, and it is hidden while the config
 * model is in preview mode.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dranetor.music.model.EnyaMusicConfigModel;

public class ACCScoreLinearLayout extends LinearLayout {
    private float h;

    public ACCScoreLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();

        int w = right - left;
        // This local h is the laid-out height, not the field set by setTotalHeight.
        int h = bottom - top;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == count - 1) {
                if (EnyaMusicConfigModel.mIsPreview) {
                    child.setVisibility(GONE);
                    child.layout(0, h - 100, w, h + 20);
                } else {
                    child.setVisibility(VISIBLE);
                    child.layout(0, h - 100, w, h + 20);
                }
            } else {
                child.layout(0, 0, w, h);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured height is 0 until setTotalHeight is called.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) h);
    }

    public void setTotalHeight(float h) {
        this.h = h;
    }
}
