/*
 * Keeps the playback state for the laid-out score: the current measure and note group, the A-B
 * range as measure indices (-1 when unset), the metronome flag and the speed. setMusicConfig must
 * come first; it builds a new TuxAdapter, loads note events timed from the measures' start beats
 * at the current tempo, and puts the cursor on the first measure. startPlayback hands a
 * millisecond range to the adapter, whose position callbacks drive follow and moveTo; these move
 * the CursorView child and tell the listener when the measure changes. onDraw shades the A-B
 * measures and the current measure.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dranetor.music.model.ChannelItem;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.ScorePart;
import com.dranetor.music.model.render.MeasureInfo;
import com.dranetor.music.model.render.MusicConfig;
import com.dranetor.music.model.render.NoteGroupInfo;
import com.dranetor.music.rander.CursorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chord.MusicTracker;
import app.router.DensityUtil;
import app.score.engine.listener.MusicConfigListener;
import lib.sound.engine.core.player.TuxAdapter;

/**
 * The play cursor (a CursorView on the sounding note group) over the score and the player behind it: it hands the shown part's notes with
 * their timing (from the tempo, with the metronome's clicks) to the synth, follows its position
 * measure by measure, loops an A-B range and reports to the screen. A tap on a measure moves the
 * cursor there, or, in A-B mode, moves the range's nearer end to it.
 */
public class ACCScoreCurrentMarkLinearLayout extends LinearLayout {
    /** Called back while the score plays along its mp3 tracks instead of the synth. */
    public interface Mp3PlayerCallback {
        void onStop();

        void onStart();

        boolean isAbPlaying();

        /**
         * Receives the new speed and whether the synth was playing at the moment of the change.
         */
        void seekTo(float speed, boolean pauseFirst);

        boolean isPlayerReady();

        /**
         * Receives the current measure's start in ms, the cursor's measure and group, and whether
         * play should begin at once.
         */
        void playFromSeek(long millis, MeasureInfo measureInfo, NoteGroupInfo noteGroupInfo, boolean autoStart);
    }

    /**
     * Clicks go on this channel, the General MIDI percussion channel counted from zero; the part's
     * own notes go on channel 0.
     */
    private static final int METRONOME_CHANNEL = 9;

    private MusicConfig musicConfig;
    private TuxAdapter tuxAdapter;
    private MusicConfigListener listener;
    private Mp3PlayerCallback iPlayMp3;
    private AccMp3TrackPanelView mp3TrackPanelView;
    private ACCRealScoreSoundTrackLinearLayout soundTrackLayout;
    private MeasureInfo currentMeasure;
    private NoteGroupInfo currentGroup;
    /**
     * Indices of the first and last measures of the A-B range; -1 in both means there is no range.
     */
    private int abStart = -1;
    private int abEnd = -1;
    private boolean metronome;
    private float speed = 1f;
    private float curSongPlayDuration = -1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CursorView cursorView;

    public ACCScoreCurrentMarkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; turning that on lets the A-B and current-measure
        // shading be drawn.
        setWillNotDraw(false);
        cursorView = new CursorView(context);
        // The cursor is 12 dp wide and starts with zero height; placeCursor gives it the measure's
        // height.
        addView(cursorView, new LayoutParams(DensityUtil.dpToPx(context, 12f), 0));
    }

    /** Takes the laid-out score: the synth gets its notes and the cursor goes to the first measure. */
    public void setMusicConfig(MusicConfig config) {
        this.musicConfig = config;
        // The old adapter is stopped before it is replaced, so it does not keep playing.
        if (tuxAdapter != null) tuxAdapter.stop();
        // getTunChange is passed as a method reference, so the adapter can read the config's
        // current tune change when it needs it rather than a value fixed now.
        tuxAdapter = new TuxAdapter(config::getTunChange);
        // A speed chosen earlier carries over to the new adapter.
        tuxAdapter.setSpeed(speed);
        loadNotes();
        if (soundTrackLayout != null) soundTrackLayout.setTuxAdapter(tuxAdapter);
        List<MeasureInfo> measures = measures();
        currentMeasure = measures.isEmpty() ? null : measures.get(0);
        currentGroup = firstGroup(currentMeasure);
        // An A-B range from the previous score would point at the wrong measures, so it is
        // cleared.
        abStart = abEnd = -1;
        placeCursor();
        invalidate();
    }

    public MusicConfig getMusicConfig() {
        return musicConfig;
    }

    public TuxAdapter getTuxAdapter() {
        return tuxAdapter;
    }

    public MeasureInfo getCurrentMeasureInfo() {
        return currentMeasure;
    }

    private List<MeasureInfo> measures() {
        // Before a score is laid out, this returns an empty list, so callers loop over nothing.
        if (musicConfig == null || musicConfig.getMusicInfo() == null) return Collections.emptyList();
        return musicConfig.getMusicInfo().getMeasureInfos();
    }

    private static NoteGroupInfo firstGroup(MeasureInfo measure) {
        return measure == null || measure.getNoteGroupInfos().isEmpty() ? null : measure.getNoteGroupInfos().get(0);
    }

    private float msPerBeat() {
        // Tempo is in beats per minute and floored at 1 to avoid dividing by zero; at 120 bpm a
        // beat lasts 500 ms.
        return 60000f / Math.max(1, musicConfig.currentTempo);
    }

    private long startMs(MeasureInfo measure) {
        // Start beats count from the score's start; for example, start beat 8 at 500 ms a beat
        // gives 4000 ms.
        return (long) (measure.getStartBeat() * msPerBeat());
    }

    private long endMs(MeasureInfo measure) {
        return (long) ((measure.getStartBeat() + measure.getLengthBeats()) * msPerBeat());
    }

    /** The notes of the shown part (by their pitch, else string and fret) and, if on, a click a beat. */
    private void loadNotes() {
        List<TuxAdapter.NoteEvent> events = new ArrayList<>();
        for (MeasureInfo measure : measures()) {
            for (NoteGroupInfo group : measure.getNoteGroupInfos()) {
                // A group's start beat is relative to its measure, so the measure's start beat is
                // added; a measure at beat 4 with a group at 1.5, at 500 ms a beat, starts at 2750
                // ms.
                long start = (long) ((measure.getStartBeat() + group.getStartBeat()) * msPerBeat());
                for (Note note : group.getNotes()) {
                    int pitch = pitchOf(note);
                    // Rests, and notes with neither a pitch nor a usable string, give 0 and add no
                    // event; each note of a chord gets its own event at the same start time.
                    if (pitch > 0) events.add(new TuxAdapter.NoteEvent(start, pitch, 0));
                }
            }
            if (metronome) {
                // A beat lasts 4 divided by the beat type, in quarter notes: 1 in 4/4 and 0.5 in
                // 6/8, so the clicks in 6/8 come half a quarter apart.
                float beatLength = 4f / measure.getBeatType();
                for (int beat = 0; beat < measure.getBeatNumber(); beat++) {
                    long start = (long) ((measure.getStartBeat() + beat * beatLength) * msPerBeat());
                    // The first beat of each measure uses a different pitch from the other beats,
                    // so the downbeat can be heard.
                    events.add(new TuxAdapter.NoteEvent(start, beat == 0 ? 76 : 77, METRONOME_CHANNEL));
                }
            }
        }
        List<ChannelItem> channels = new ArrayList<>();
        // The name stays empty when no score part's id matches the shown part.
        String name = "";
        if (musicConfig.getScorePartwise() != null && musicConfig.getScorePartwise().getPartList() != null) {
            for (ScorePart part : musicConfig.getScorePartwise().getPartList().getScoreParts()) {
                if (part.getId() != null && part.getId().equals(musicConfig.guitarPart.getId())) name = part.getPartName();
            }
        }
        // Only channel 0 is described, and it is named after the shown part.
        channels.add(new ChannelItem(name, 0, 0));
        tuxAdapter.load(events, channels);
    }

    private int pitchOf(Note note) {
        if (note.getRest() != null) return 0;
        if (note.getPitch() != null) {
            return MusicTracker.toMidiPitch(note.getPitch().getStep(), note.getPitch().getOctave(), note.getPitch().getAlter());
        }
        if (note.getNotations() != null && note.getNotations().getTechnical() != null && musicConfig.stringValues != null) {
            // string 1 is the highest; the tuning values run from the lowest string up
            int strings = musicConfig.isUkulele() ? 4 : 6;
            int string = note.getNotations().getTechnical().getString();
            // A string number outside the instrument's range gives no pitch instead of reading
            // past stringValues.
            if (string >= 1 && string <= strings) {
                // With six strings, string 6 reads stringValues[0] and string 1 reads
                // stringValues[5]; each fret adds a semitone, so fret 3 on a string tuned to 40
                // gives 43.
                return musicConfig.stringValues[strings - string] + note.getNotations().getTechnical().getFret();
            }
        }
        return 0;
    }

    public void setMusicPlayListener(MusicConfigListener listener) {
        this.listener = listener;
    }

    public void setiPlayMp3(Mp3PlayerCallback callback) {
        this.iPlayMp3 = callback;
    }

    public void setAccMp3TrackPanelView(AccMp3TrackPanelView view) {
        this.mp3TrackPanelView = view;
    }

    public void setAccRealScoreSoundTrackLinearLayout(ACCRealScoreSoundTrackLinearLayout layout) {
        this.soundTrackLayout = layout;
        if (tuxAdapter != null) layout.setTuxAdapter(tuxAdapter);
    }

    /** Plays from the cursor's measure (from A in A-B mode) to the end (to B's end). */
    public void startPlayback() {
        List<MeasureInfo> measures = measures();
        if (currentMeasure == null || tuxAdapter == null) return;
        // A-B mode only counts when the range is set; otherwise play runs to the last measure.
        boolean ab = musicConfig.isOpenABRepeatMode() && isABRangeValid();
        // If the cursor is outside the range, it jumps to A's first group before the start time is
        // taken.
        if (ab && (currentMeasure.getMeasureIndex() < abStart || currentMeasure.getMeasureIndex() > abEnd)) {
            moveTo(measures.get(abStart), firstGroup(measures.get(abStart)));
        }
        // Play starts at the cursor's note group, or at the measure's start when there is no
        // group.
        long from = currentGroup == null ? startMs(currentMeasure)
                : (long) ((currentMeasure.getStartBeat() + currentGroup.getStartBeat()) * msPerBeat());
        // Play ends at the end of B's measure in A-B mode, or else at the end of the last measure.
        long to = endMs(measures.get(ab ? abEnd : measures.size() - 1));
        tuxAdapter.refreshTune();
        tuxAdapter.play(from, to, new TuxAdapter.PlayListener() {
            @Override
            public void onPosition(long positionMs) {
                follow(positionMs);
                // Progress is always reported against the whole score's end, even while an A-B
                // range plays.
                if (listener != null) listener.onProgress(endMs(measures.get(measures.size() - 1)), positionMs);
            }

            @Override
            public void onEnd() {
                // In A-B mode, reaching the end restarts play from A, so the range repeats.
                if (musicConfig.isOpenABRepeatMode() && isABRangeValid()) {
                    moveTo(measures.get(abStart), firstGroup(measures.get(abStart)));
                    startPlayback();
                    return;
                }
                // Otherwise the cursor returns to the first measure and the listener hears that
                // play stopped, with true.
                moveTo(measures.get(0), firstGroup(measures.get(0)));
                if (listener != null) listener.onPlayStop(true);
            }
        });
        if (iPlayMp3 != null) iPlayMp3.onStart();
        if (listener != null) listener.onPlayStart();
    }

    /** Moves the cursor to the measure and note group sounding at the position. */
    private void follow(long positionMs) {
        for (MeasureInfo measure : measures()) {
            // Finds the measure whose time span holds the position; a position past the last
            // measure matches none and leaves the cursor where it is.
            if (positionMs >= startMs(measure) && positionMs < endMs(measure)) {
                NoteGroupInfo group = firstGroup(measure);
                for (NoteGroupInfo g : measure.getNoteGroupInfos()) {
                    // Keeps the last group that has already started, which relies on the groups
                    // being in start order; before any group has started, the measure's first
                    // group stays.
                    if ((measure.getStartBeat() + g.getStartBeat()) * msPerBeat() <= positionMs) group = g;
                }
                moveTo(measure, group);
                return;
            }
        }
    }

    private void moveTo(MeasureInfo measure, NoteGroupInfo group) {
        // Measures are compared by identity, and only a move to a different measure notifies the
        // listener.
        boolean changed = measure != currentMeasure;
        currentMeasure = measure;
        currentGroup = group;
        placeCursor();
        invalidate();
        if (changed && listener != null) listener.onMeasureChange(measure);
    }

    /** Puts the cursor over the measure, centred on the note group. */
    private void placeCursor() {
        if (currentMeasure == null) return;
        RectF rect = currentMeasure.getRectF();
        LayoutParams params = (LayoutParams) cursorView.getLayoutParams();
        // The layout params are reset only when the height changes, so moving within a row does
        // not ask for a new layout each time.
        if (params.height != (int) rect.height()) {
            params.height = (int) rect.height();
            cursorView.setLayoutParams(params);
        }
        float x = currentGroup == null ? rect.left : currentGroup.getX();
        // Centres the cursor's width on x; with no group, it is centred on the measure's left
        // edge.
        cursorView.setTranslationX(x - params.width / 2f);
        cursorView.setTranslationY(rect.top);
    }

    /** A stop was asked for: the synth stops where it is and the screen hears of it. */
    public void setPendingSkip(boolean pendingSkip) {
        // This only acts while the synth is playing; a false argument or an idle synth changes
        // nothing.
        if (pendingSkip && tuxAdapter != null && tuxAdapter.isPlaying()) {
            tuxAdapter.stop();
            if (iPlayMp3 != null) iPlayMp3.onStop();
            if (listener != null) listener.onPlayStop(false);
        }
    }

    public void pauseTux() {
        setPendingSkip(true);
    }

    /** Plays along the mp3 tracks from the cursor, or with the synth when there are none. */
    public void restartMp3Playback(boolean autoStart) {
        if (iPlayMp3 != null && currentMeasure != null) {
            // The mp3 side gets the measure's start time rather than the group's, along with the
            // group itself.
            iPlayMp3.playFromSeek(startMs(currentMeasure), currentMeasure, currentGroup, autoStart);
        } else {
            startPlayback();
        }
    }

    public void seekToMeasure(int index) {
        List<MeasureInfo> measures = measures();
        if (index < 0 || index >= measures.size()) return;
        // Play is stopped before the move and restarted after it, so it carries on from the new
        // measure's first group.
        boolean playing = tuxAdapter != null && tuxAdapter.isPlaying();
        if (playing) tuxAdapter.stop();
        moveTo(measures.get(index), firstGroup(measures.get(index)));
        if (playing) startPlayback();
    }

    public void playMeasureIndex(int index, boolean play) {
        seekToMeasure(index);
        // seekToMeasure already restarts a synth that was playing, so this only starts one that
        // was idle.
        if (play && tuxAdapter != null && !tuxAdapter.isPlaying()) startPlayback();
    }

    /** Puts the cursor on a note group without playing. */
    public void playNoteGroup(MeasureInfo measure, NoteGroupInfo group, boolean a, boolean b, boolean c) {
        // A null measure leaves the cursor as it is.
        if (measure != null) moveTo(measure, group);
    }

    public void setmCurSongPlayDuration(float duration) {
        curSongPlayDuration = duration;
    }

    public void changeSpeed(float speed) {
        this.speed = speed;
        if (tuxAdapter != null) tuxAdapter.setSpeed(speed);
        // The mp3 side is told the speed and whether the synth is playing at that moment.
        if (iPlayMp3 != null) iPlayMp3.seekTo(speed, tuxAdapter != null && tuxAdapter.isPlaying());
    }

    public boolean isMetronome() {
        return metronome;
    }

    public void setMetronome(boolean metronome) {
        this.metronome = metronome;
        if (tuxAdapter == null) return;
        boolean playing = tuxAdapter.isPlaying();
        // The clicks are part of the loaded events, so the notes are reloaded to add or drop them;
        // a synth that was playing restarts from the cursor's group.
        loadNotes();
        if (playing) startPlayback();
    }

    public void resetTuneState() {
        if (musicConfig == null) return;
        // Sets the tune change back to 0 and has the adapter pick that up.
        musicConfig.setTunChange(0);
        if (tuxAdapter != null) tuxAdapter.refreshTune();
    }

    public boolean isABRangeValid() {
        // The range is valid once A is set and B is not before it.
        return abStart >= 0 && abEnd >= abStart;
    }

    /** The range starts as the cursor's measure alone. */
    public void setABRangeToCurrent() {
        if (currentMeasure == null) return;
        // A and B both take the cursor's measure index, giving a range of one measure.
        abStart = abEnd = currentMeasure.getMeasureIndex();
        invalidate();
    }

    public void clearABRange() {
        abStart = abEnd = -1;
        invalidate();
    }

    public int getABStart() {
        return abStart;
    }

    public int getABEnd() {
        return abEnd;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so the view keeps getting the gesture and receives its
        // ACTION_UP; only the lift acts.
        if (event.getAction() != MotionEvent.ACTION_UP || musicConfig == null) return true;
        for (MeasureInfo measure : measures()) {
            if (!measure.getRectF().contains(event.getX(), event.getY())) continue;
            int index = measure.getMeasureIndex();
            if (musicConfig.isOpenABRepeatMode() && isABRangeValid()) {
                // A moves when the tap is before A, or inside the range and nearer A than B;
                // otherwise B moves. With a range of 2 to 8, a tap on 4 moves A to 4, while a tap
                // on 5 (a tie) or on 10 moves B.
                if (index < abStart || (index <= abEnd && index - abStart < abEnd - index)) abStart = index;
                else abEnd = index;
                invalidate();
            } else {
                seekToMeasure(index);
            }
            break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<MeasureInfo> measures = measures();
        // The range is shaded only while B lies inside the measure list.
        if (isABRangeValid() && abEnd < measures.size()) {
            // The colours are translucent: a lighter tint for the range, with a stronger one for
            // the current measure drawn over it.
            paint.setColor(0x2233CCCC);
            for (int i = abStart; i <= abEnd; i++) canvas.drawRect(measures.get(i).getRectF(), paint);
        }
        if (currentMeasure != null) {
            RectF rect = currentMeasure.getRectF();
            paint.setColor(0x3333CCCC);
            canvas.drawRect(rect, paint);
        }
    }
}
