/*
 * Supplies tab titles for a MagicIndicator common navigator over a ViewPager, one tab per
 * fragment. Each title fades between a normal and a selected color resource, and tapping it
 * switches the pager to that position. The longer constructor replaces the default text size and
 * colors, and no indicator is drawn under the tabs.
 */
package app.device.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ColorTabAdapter extends CommonNavigatorAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;
    private final ViewPager viewPager;
    /**
     * Size in sp. This value and the two color defaults below apply only when the three-argument
     * constructor is used.
     */
    private int textSize = 16;
    private int selectedColorRes = R.color.colorAccent;
    private int normalColorRes = R.color.color_363C54;

    public ColorTabAdapter(List<Fragment> fragments, List<String> titles, ViewPager viewPager) {
        this.fragments = fragments;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public ColorTabAdapter(List<Fragment> fragments, List<String> titles, ViewPager viewPager, int textSize, int selectedColorRes, int normalColorRes) {
        this.fragments = fragments;
        this.titles = titles;
        this.viewPager = viewPager;
        this.textSize = textSize;
        this.selectedColorRes = selectedColorRes;
        this.normalColorRes = normalColorRes;
    }

    private void onTabClick(int pos, View view) {
        viewPager.setCurrentItem(pos);
    }

    @Override
    public int getCount() {
        // The tab count follows the fragment list, so titles needs at least as many entries, or
        // titles.get in getTitleView throws.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // No indicator is supplied, so only the title colors mark the selected tab.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        // Both colors are resource IDs resolved through the context here, so the constructor must
        // be given color resource IDs, not ARGB ints.
        view.setNormalColor(context.getResources().getColor(normalColorRes));
        view.setSelectedColor(context.getResources().getColor(selectedColorRes));
        view.setText(titles.get(position));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The position captured in the lambda decides which page a tap selects.
        view.setOnClickListener(v -> onTabClick(position, v));
        return view;
    }
}
