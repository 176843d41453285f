/*
 * Mixer panel that builds one AccXmlTrackItemView per TuxAdapter channel and relays each track's
 * mute, solo and volume changes to the adapter. It also keeps the top panel's mute-all and
 * solo-all buttons in step with the tracks. loadTracks runs on every layout pass: the first time,
 * it builds the views and restores saved per-track states from TrackStatusCache under storageKey;
 * afterwards it re-applies solo and mute. release saves the states back under the same key and
 * then stops the adapter.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.music.R;
import com.dranetor.music.model.ChannelItem;
import com.dranetor.music.model.EnyaMusicConfigModel;
import com.elterio.enyamusic.common.model.MusicMp3TrackStatusModel;

import lib.common.base.data.cache.TrackStatusCache;
import lib.sound.engine.core.player.TuxAdapter;

import java.util.ArrayList;
import java.util.List;

public class ACCRealScoreSoundTrackLinearLayout extends LinearLayout implements AccXmlTrackItemView.TrackItemListener {

    private LinearLayout trackContainer;
    private ACCSoundTrackTopControlPanelView topPanel;
    /**
     * Track item views, in the order they were added to trackContainer; empty until the first
     * loadTracks that finds channels.
     */
    private List<AccXmlTrackItemView> trackViews = new ArrayList<>();
    private TuxAdapter adapter;
    /**
     * Key under which track states are read from and saved to TrackStatusCache; saveTrackStates
     * writes nothing while it is empty.
     */
    public String storageKey="";

    private List<ChannelItem> channelItems;

    public ACCRealScoreSoundTrackLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public ACCRealScoreSoundTrackLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ACCRealScoreSoundTrackLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ACCRealScoreSoundTrackLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        View trackView = LayoutInflater.from(context).inflate(R.layout.acc_real_score_sound_track_layout, this);
        trackContainer = trackView.findViewById(R.id.accRealTrackPanelContainer);

        topPanel = ((ACCSoundTrackTopControlPanelView) trackView.findViewById(R.id.accRealScoreTopControllView));
        // Mute-all and solo-all are forwarded to each track view in turn.
        topPanel.setmIACCSoundTrackTopControlPanelView(new ACCSoundTrackTopControlPanelView.IACCSoundTrackTopControlPanelView() {
            @Override
            public void onClickMuteAll(boolean mute) {
                for (AccXmlTrackItemView trackItemView : trackViews) {
                    trackItemView.performMute(mute);
                }
            }

            @Override
            public void onClickSoloAll(boolean soloAll) {
                for (AccXmlTrackItemView trackItemView : trackViews) {
                    trackItemView.performSolo(soloAll);
                }
            }
        });

    }

    @Override
    public void onTrackMuteChanged(@NonNull AccXmlTrackItemView trackItemView, int trackId, int program, boolean isMute) {
        adapter.setChannelMute(program, isMute, false, trackId);
        // Mute and solo are kept exclusive: muting a track also clears its solo, in the view and
        // in the adapter, before the changes are applied together.
        if (isMute) {
            trackItemView.setSoloState(false);
            adapter.setChannelSolo(program, false, false, trackId);
        }

        adapter.applyChannelChanges();
        updateTopPanel();
    }

    @Override
    public void onTrackVolumeChanged(int trackId, int program, float value) {
        adapter.setChannelVolume(program, value, false, trackId);
        adapter.applyChannelChanges();
    }

    @Override
    public void onTrackSoloChanged(@NonNull AccXmlTrackItemView trackItemView, int trackId, boolean isSolo) {
        ChannelItem cItem = trackItemView.getmChannelItem();
        // Without a channel item nothing is sent to the adapter, but applyChannelChanges and the
        // top-panel refresh still run.
        if (cItem != null) {
            int program = cItem.getProgram();
            // Soloing a track unmutes it, the mirror of onTrackMuteChanged.
            if (isSolo) {
                trackItemView.setMuteState(false);
                adapter.setChannelMute(program, false, false, trackId);
            }
            adapter.setChannelSolo(program, isSolo, false, trackId);
        }

        adapter.applyChannelChanges();
        updateTopPanel();
    }


    private void updateTopPanel() {
        // Each button gets true only when every track reports isUnsoloed or isUnmuted
        // respectively; with no tracks, both get true.
        topPanel.updateSoloAllBtnStatus(allTracksUnsoloed());
        topPanel.updateMuteAllBtnStatus(allTracksUnmuted());
    }

    private boolean allTracksUnmuted() {
        boolean allMuted = true;
        for (AccXmlTrackItemView trackItemView : trackViews) {
            if (!trackItemView.isUnmuted()) {
                allMuted = false;
                break;
            }
        }
        return allMuted;
    }

    private boolean allTracksUnsoloed() {
        boolean allSoloed = true;
        for (AccXmlTrackItemView trackItemView : trackViews) {
            if (!trackItemView.isUnsoloed()) {
                allSoloed = false;
                break;
            }
        }
        return allSoloed;
    }


    /**
     * Creates the track views from the adapter's channels and restores their saved states.
     */
    public void loadTracks() {
        // Returns early until an adapter is set and reports channels. Because onLayout calls this
        // on every pass, tracks appear at the first layout after that.
        if (adapter == null) {
            return;
        }

        channelItems = adapter.getChannels();
        if (channelItems == null || channelItems.size() == 0) {
            return;
        }

        // Views are built only once; later calls, such as those from further layout passes, just
        // re-apply solo and mute through applyTrackStates.
        if (trackViews.isEmpty()) {
            ArrayList<MusicMp3TrackStatusModel> models = TrackStatusCache.INSTANCE.getTrackStatus(storageKey);

            for (int index = 0; index < channelItems.size(); index++) {
                ChannelItem channelItem = channelItems.get(index);
                // Saved states are matched by channel name. If several entries share a name, the
                // last one wins, and channels with a null name keep their own values.
                if (models != null) {
                    for (MusicMp3TrackStatusModel model : models) {
                        if (channelItem.getChannelName() != null && channelItem.getChannelName().equals(model.trackName)) {
                            channelItem.setMute(model.mute);
                            channelItem.setSingle(model.solo);
                            channelItem.setVolumePercent(model.volumn);
                        }
                    }
                }

                AccXmlTrackItemView trackItemView = new AccXmlTrackItemView(getContext());
                trackItemView.setChannelInfo(channelItem);
                trackItemView.setmIAccXmlTrackItemView(this);

                trackViews.add(trackItemView);
                trackContainer.addView(trackItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // With mIsAllScoresFlag set, the loop stops after index 1, so at most two tracks
                // are built.
                if (EnyaMusicConfigModel.mIsAllScoresFlag && index >= 1) {
                    break;
                }
            }
            // This second pass replays the saved states through the views, and replays volume
            // through onTrackVolumeChanged, which sends it to the adapter.
            for (AccXmlTrackItemView trackItemView : trackViews) {
                if (models != null) {
                    for (MusicMp3TrackStatusModel model : models) {
                        ChannelItem cItem = trackItemView.getmChannelItem();
                        if (cItem != null && cItem.getChannelName() != null && cItem.getChannelName().equals(model.trackName)) {
                            if (model.mute) {
                                trackItemView.performMute(true);
                            }
                            if (model.solo) {
                                trackItemView.performSolo(true);
                            }
                            int trackId = cItem.getChannelId();
                            int program = cItem.getProgram();
                            onTrackVolumeChanged(trackId, program, model.volumn);
                        }
                    }
                }
            }
        } else {
            applyTrackStates();
        }
        invalidate();

    }

    /**
     * Null until setTuxAdapter is called.
     */
    public TuxAdapter getTuxAdapter() {
        return adapter;
    }


    public void saveTrackStates() {
        if (!TextUtils.isEmpty(storageKey)) {
            ArrayList<MusicMp3TrackStatusModel> models = new ArrayList<>();
            for (AccXmlTrackItemView trackItemView : trackViews) {
                if (trackItemView.getmChannelItem() != null) {
                    MusicMp3TrackStatusModel model = new MusicMp3TrackStatusModel();
                    model.trackName = trackItemView.getmChannelItem().getChannelName();
                    model.mute = trackItemView.isMute();
                    model.solo = trackItemView.isSolo();
                    // Stores the progress as a fraction: progress 75 is saved as 0.75, the value
                    // later passed back as model.volumn.
                    model.volumn = trackItemView.getVolumnProgress() / 100.00F;
                    models.add(model);
                }
            }

            TrackStatusCache.INSTANCE.saveTrackStatus(storageKey, models);
        }
    }


    /**
     * Replays the solo and mute that each view already holds, solo first.
     */
    public void applyTrackStates() {
        for (AccXmlTrackItemView trackItemView : trackViews) {
            if (trackItemView.isSolo()) {
                trackItemView.performSolo(true);
            }
            if (trackItemView.isMute()) {
                trackItemView.performMute(true);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        loadTracks();
    }


    /** Keeps the tracks' states for the score and stops the synth. */
    public void release() {
        // Saving comes first, so states are kept even when no adapter is set.
        saveTrackStates();
        if (adapter != null) {
            adapter.stop();
        }
    }

    public void setTuxAdapter(TuxAdapter adapter) {
        // The adapter must not be null, since bindTrackLayout is called on it at once. Setting it
        // does not build tracks; that happens in the next loadTracks.
        this.adapter = adapter;
        this.adapter.bindTrackLayout(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consume every touch event that reaches this layout
        return true;
    }


}
