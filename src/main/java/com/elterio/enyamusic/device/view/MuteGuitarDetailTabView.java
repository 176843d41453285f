/*
 * A three-tab header for sound console, EQ and effects that highlights the tapped tab and, when a
 * ViewPager is linked, moves the pager to the matching page. Every click goes through selectTab,
 * which first resets all three tabs to the unselected background and grey text and then styles
 * only the chosen one. The link runs one way: no pager listener is set here, so swiping pages
 * leaves the highlighted tab unchanged.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MuteGuitarDetailTabView extends FrameLayout {

    private TextView soundConsoleTab;
    private TextView eqTab;
    private TextView effectsTab;
    /**
     * Stays null until setViewPager is called; until then a selection only changes the styling.
     */
    private ViewPager viewPager;

    public MuteGuitarDetailTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mute_guitar_tab, this, true);
        soundConsoleTab = rootView.findViewById(R.id.tabSoundConsole);
        eqTab = rootView.findViewById(R.id.tabEQ);
        effectsTab = rootView.findViewById(R.id.tabEffects);

        soundConsoleTab.setOnClickListener(v -> onSoundConsoleClick(v));
        eqTab.setOnClickListener(v -> onEqClick(v));
        effectsTab.setOnClickListener(v -> onEffectsClick(v));

        // Runs during construction, before any pager can be attached, so it only marks tab 0 as
        // selected.
        selectTab(0);
    }

    private void onSoundConsoleClick(View v) {
        selectTab(0);
    }

    private void onEqClick(View v) {
        selectTab(1);
    }

    private void onEffectsClick(View v) {
        selectTab(2);
    }

    /**
     * Positions are 0, 1 and 2 in layout order. Example: selectTab(1) resets all three tabs, then
     * gives the EQ tab the selected background and white text, and calls setCurrentItem(1). Any
     * other value leaves every tab unselected but is still passed to the pager.
     */
    private void selectTab(int position) {
        soundConsoleTab.setBackgroundResource(R.drawable.icon_mute_guitar_detail_tab_unselect);
        eqTab.setBackgroundResource(R.drawable.icon_mute_guitar_detail_tab_unselect);
        effectsTab.setBackgroundResource(R.drawable.icon_mute_guitar_detail_tab_unselect);
        
        soundConsoleTab.setTextColor(getContext().getResources().getColor(R.color.color_363C54));
        eqTab.setTextColor(getContext().getResources().getColor(R.color.color_363C54));
        effectsTab.setTextColor(getContext().getResources().getColor(R.color.color_363C54));

        if (position == 0) {
            soundConsoleTab.setBackgroundResource(R.drawable.icon_mute_guitar_detail_tab_select);
            soundConsoleTab.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (position == 1) {
            eqTab.setBackgroundResource(R.drawable.icon_mute_guitar_detail_tab_select);
            eqTab.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (position == 2) {
            effectsTab.setBackgroundResource(R.drawable.icon_mute_guitar_detail_tab_select);
            effectsTab.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Linking does not move the pager to the tab that is already highlighted; only later clicks
     * do.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
