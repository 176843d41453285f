/*
 * A three-tab header for sound track, voice and bluetooth that highlights the chosen tab with teal
 * text and a highlight background and shows the others in grey text with no background. Each click
 * calls selectTab with 0, 1 or 2, which restyles all three tabs and then moves the attached
 * ViewPager, if there is one, to the same index. No pager listener is set here, so swiping pages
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

public class MuteGuitarEqTabView extends FrameLayout {

    private TextView soundTrackTab;
    private TextView voiceTab;
    private TextView bluetoothTab;
    /**
     * Stays null until setViewPager is called; until then a selection only restyles the tabs.
     */
    private ViewPager viewPager;

    public MuteGuitarEqTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mute_guitar_eq_tab, this, true);
        soundTrackTab = rootView.findViewById(R.id.tabSoundTrack);
        voiceTab = rootView.findViewById(R.id.tabVoice);
        bluetoothTab = rootView.findViewById(R.id.tabBluetooth);

        // Looks the tabs up again instead of using the fields just set; these are the same views,
        // so clicks and styling apply to the same tabs.
        rootView.findViewById(R.id.tabSoundTrack).setOnClickListener(v -> onSoundTrackClick(v));
        rootView.findViewById(R.id.tabVoice).setOnClickListener(v -> onVoiceClick(v));
        rootView.findViewById(R.id.tabBluetooth).setOnClickListener(v -> onBluetoothClick(v));

        // Runs in the constructor, before a pager can be set, so it only styles tab 0.
        selectTab(0);
    }

    private void onSoundTrackClick(View v) {
        selectTab(0);
    }

    private void onVoiceClick(View v) {
        selectTab(1);
    }

    private void onBluetoothClick(View v) {
        selectTab(2);
    }

    /**
     * Clears each tab's background to null before applying the highlight, so the previously
     * selected tab loses its drawable. Example: selectTab(2) greys all three tabs, then colours
     * bluetoothTab and calls setCurrentItem(2). An index outside 0 to 2 leaves every tab grey but
     * is still passed to the pager.
     */
    private void selectTab(int position) {
        soundTrackTab.setTextColor(getContext().getResources().getColor(R.color.color_9B9EAD));
        voiceTab.setTextColor(getContext().getResources().getColor(R.color.color_9B9EAD));
        bluetoothTab.setTextColor(getContext().getResources().getColor(R.color.color_9B9EAD));
        soundTrackTab.setBackground(null);
        voiceTab.setBackground(null);
        bluetoothTab.setBackground(null);

        if (position == 0) {
            soundTrackTab.setTextColor(getContext().getResources().getColor(R.color.color_33CCCC));
            soundTrackTab.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select);
        } else if (position == 1) {
            voiceTab.setTextColor(getContext().getResources().getColor(R.color.color_33CCCC));
            voiceTab.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select);
        } else if (position == 2) {
            bluetoothTab.setTextColor(getContext().getResources().getColor(R.color.color_33CCCC));
            bluetoothTab.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select);
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Linking does not move the pager to the current tab; only later clicks do.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
