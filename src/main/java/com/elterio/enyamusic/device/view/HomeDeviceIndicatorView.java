/*
 * Shows a page indicator of up to three dots, inflated from a layout. setPageSize shows dots for
 * page counts 0 to 3 and leaves visibility unchanged for any other count. setPageSelect shrinks
 * every dot to a small unselected square, then widens the selected one into a pill with the
 * selected background. An index outside 0 to 2 leaves all three dots unselected.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elterio.enyamusic.device.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.DensityUtil;

public class HomeDeviceIndicatorView extends FrameLayout {

    /**
     * Sizes are converted from dp to pixels once at construction: 3 by 3 for a normal dot and 12
     * by 3 for the selected one.
     */
    private final int dotWidth;
    private final int dotHeight;
    private final int selectedDotWidth;
    private final int selectedDotHeight;
    private View dot1;
    private View dot2;
    private View dot3;

    public HomeDeviceIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //固定值
        dotWidth = DensityUtil.dp2px(3.0F);
        dotHeight = DensityUtil.dp2px(3.0F);
        selectedDotWidth = DensityUtil.dp2px(12.0F);
        selectedDotHeight = DensityUtil.dp2px(3.0F);
        initViews();
    }

    /**
     * 绑定视图
     */
    private void initViews() {
        // Inflating with attach set to true adds the layout under this view, so the dots are
        // looked up inside it.
        View view =  LayoutInflater.from(getContext()).inflate(R.layout.view_device_indicator,this,true);
        dot1 = view.findViewById(R.id.v1);
        dot2 = view.findViewById(R.id.v2);
        dot3 = view.findViewById(R.id.v3);
    }

    /**
     * 当前选中页
     */
    public void setPageSelect(int selected) {
        // Each parameter object is edited in place and then passed back through setLayoutParams,
        // which makes the dots lay out again with the new sizes.
        ViewGroup.LayoutParams lp1 = dot1.getLayoutParams();
        ViewGroup.LayoutParams lp2 = dot2.getLayoutParams();
        ViewGroup.LayoutParams lp3 = dot3.getLayoutParams();
        lp1.width = dotWidth;
        lp1.height = dotHeight;
        lp2.width = dotWidth;
        lp2.height = dotHeight;
        lp3.width = dotWidth;
        lp3.height = dotHeight;
        dot1.setBackgroundResource(R.drawable.background_device_indicator_unselect);
        dot2.setBackgroundResource(R.drawable.background_device_indicator_unselect);
        dot3.setBackgroundResource(R.drawable.background_device_indicator_unselect);

        // Only indexes 0, 1 and 2 widen a dot. Any other value keeps the reset state from above.
        if(selected==0){
            lp1.width = selectedDotWidth;
            lp1.height = selectedDotHeight;
            dot1.setBackgroundResource(R.drawable.background_device_indicator_select);
        } else if (selected==1){
            lp2.width = selectedDotWidth;
            lp2.height = selectedDotHeight;
            dot2.setBackgroundResource(R.drawable.background_device_indicator_select);
        } else if (selected==2){
            lp3.width = selectedDotWidth;
            lp3.height = selectedDotHeight;
            dot3.setBackgroundResource(R.drawable.background_device_indicator_select);
        }
        dot1.setLayoutParams(lp1);
        dot2.setLayoutParams(lp2);
        dot3.setLayoutParams(lp3);
    }

    /**
     * 页面总数
     */
    public void setPageSize(int size) {
        // Each count shows that many dots starting from the first. A count above 3 or below 0
        // matches no case, so the previous visibility stays.
        switch (size){
            case 0:
                dot1.setVisibility(GONE);
                dot2.setVisibility(GONE);
                dot3.setVisibility(GONE);
                break;
            case 1:
                dot1.setVisibility(VISIBLE);
                dot2.setVisibility(GONE);
                dot3.setVisibility(GONE);
                break;
            case 2:
                dot1.setVisibility(VISIBLE);
                dot2.setVisibility(VISIBLE);
                dot3.setVisibility(GONE);
                break;
            case 3:
                dot1.setVisibility(VISIBLE);
                dot2.setVisibility(VISIBLE);
                dot3.setVisibility(VISIBLE);
                break;
        }
    }
}
