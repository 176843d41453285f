// Stand-in for MagicIndicator's IPagerIndicator: the mark that follows the pager along the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The bounds of each title, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> dataList);
}
