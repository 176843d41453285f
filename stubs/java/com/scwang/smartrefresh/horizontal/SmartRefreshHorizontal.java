// Stand-in for SmartRefreshHorizontal (SmartRefreshLayout 1.x): a FrameLayout around its content; nothing is called on it.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshHorizontal extends FrameLayout {

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
