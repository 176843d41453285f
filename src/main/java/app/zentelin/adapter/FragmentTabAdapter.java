/*
 * Builds the tab strip for a MagicIndicator navigator, with one title view per fragment and a
 * fixed-size rounded line indicator. Each title view shows the matching title and switches the
 * given ViewPager to its index when tapped. Colors and text sizes come from fields that the longer
 * constructor can override.
 */
package app.zentelin.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.common.view.CommonPagerTitleView;
import com.elterio.zentelin.R;

import app.router.DensityUtil;
import app.router.DensityUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FragmentTabAdapter extends CommonNavigatorAdapter {

    private int selectedTextSize = 16;
    private int unselectedTextSize = 16;

    /**
     * These hold color resource ids, not color values. getTitleView resolves them through the
     * context's resources, so color arguments given to the constructor must also be resource ids.
     */
    private int selectedColor = R.color.color_33CCCC;
    private int normalColor = R.color.color_363C54;

    private final List<Fragment> fragments;
    private final List<String> titles;
    private final ViewPager viewPager;

    public FragmentTabAdapter(List<Fragment> fragments, List<String> titles, ViewPager viewPager) {
        this.fragments = fragments;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public FragmentTabAdapter(List<Fragment> fragments, List<String> titles, ViewPager viewPager, int top_selected_text_sp, int top_unselected_text_sp, int top_selected_text_color, int top_normal_text_color) {
        this.fragments = fragments;
        this.titles = titles;
        this.viewPager = viewPager;
        this.selectedTextSize = top_selected_text_sp;
        this.unselectedTextSize = top_unselected_text_sp;
        this.selectedColor = top_selected_text_color;
        this.normalColor = top_normal_text_color;
    }

    @Override
    public int getCount() {
        // The tab count follows the fragment list only. titles must have at least as many entries,
        // or getTitleView throws for the extra indices.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set below rather than the title width. The line
        // color is always color_33CCCC, independent of selectedColor.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        //线的颜色
        indicator.setColors(context.getResources().getColor(R.color.color_33CCCC));
        //宽度和高度
        indicator.setLineHeight(DensityUtil.dp2px(3f));
        // The height and width, 3 and 32 dp, are converted to pixels so the line keeps its size
        // across screen densities.
        indicator.setLineWidth(DensityUtil.dp2px(32f));
        //轮廓圆弧度
        indicator.setRoundRadius(DensityUtil.dp2px(context, 3));
        return indicator;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setGravity(Gravity.TOP);
        commonPagerTitleView.setPadding(DensityUtil.dp2px(context, 15), 0, DensityUtil.dp2px(context, 15), 0);
        //设置title颜色
        commonPagerTitleView.setNormalColor(context.getResources().getColor(normalColor));
        commonPagerTitleView.setSelectedColor(context.getResources().getColor(selectedColor));
        // index comes from the navigator and is the same ViewPager page that this title selects on
        // click.
        commonPagerTitleView.setText(titles.get(index));
        //字体大小
        commonPagerTitleView.setSelectTextSize(selectedTextSize);
        commonPagerTitleView.setUnSelectTextSize(unselectedTextSize);

        //设置点击事件
        commonPagerTitleView.setOnClickListener(view -> onTabClicked(index, view));
        return commonPagerTitleView;
    }

    private void onTabClicked(int i, View v) {
        // The click only changes the ViewPager page; this adapter keeps no selection state of its
        // own.
        viewPager.setCurrentItem(i);
    }
}
