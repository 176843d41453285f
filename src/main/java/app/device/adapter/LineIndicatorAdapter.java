/*
 * Builds the tab strip for a MagicIndicator navigator over a ViewPager, with one plain title per
 * fragment and a short rounded line under the selected tab. Titles change from grey to teal when
 * selected, and tapping a title moves the pager to that page. Colors, sizes and text size are
 * fixed here rather than passed in.
 */
package app.device.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;

import app.router.DensityUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LineIndicatorAdapter extends CommonNavigatorAdapter{

    private final List<Fragment> fragments;
    private final List<String> titles;
    private final ViewPager viewPager;

    public LineIndicatorAdapter(List<Fragment> fragments,List<String> titles, ViewPager viewPager) {
        this.fragments = fragments;
        this.titles=titles;
        this.viewPager = viewPager;

    }

    private void onTabClick(int pos, View view) {
        viewPager.setCurrentItem(pos);
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so titles needs an entry for every fragment.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // With MODE_EXACTLY, the line uses the fixed width set below instead of following the
        // title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(context.getResources().getColor(R.color.color_33CCCC));
        // The line is 2dp tall and 10dp wide with 1dp corner radius, each converted to pixels by
        // DensityUtil.
        indicator.setLineHeight(DensityUtil.dpToPx(2f));
        indicator.setLineWidth(DensityUtil.dpToPx(10f));
        indicator.setRoundRadius(DensityUtil.dpToPx(1f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
       SimplePagerTitleView view = new SimplePagerTitleView(context);
       // The strings are ARGB hex values: FF alpha, then the RGB.
       view.setNormalColor(Color.parseColor("#FF9B9EAD"));
       view.setSelectedColor(Color.parseColor("#FF33CCCC"));
       view.setText(titles.get(position));
       // The one-argument TextView setTextSize is in sp, so this is 17sp.
       view.setTextSize(17);
       view.setOnClickListener(v -> onTabClick(position, v));
        return view;
    }
}
