/*
 * Create the panel, set a listener, then call initMenu; the buttons have no click handlers until
 * initMenu runs. The listener can be missing or set later, since each click asks call() for the
 * listener at that moment. The panel itself keeps the playback speed and the tempo. It works out
 * the speed label locally and then reports the new speed. setTempo, setCountDownClosed,
 * setMusicSize and reset only change what is shown and never call the listener.
 */
package com.elterio.enyamusic.biz_calnevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.Locale;

import score.ui.binding.MusicDetailRightMenuPanelBinding;

/**
 * The side menu of the score screens: print, offline and report (PDF screen), text size, theme,
 * speed, metronome and count-in (MusicXML screen). Each button hands on to the listener; a screen
 * overrides the callbacks of its own buttons.
 */
public class MusicDetailRightMenuPanel extends FrameLayout {

    public interface IMusicDetailRightMenuPanel {
        default void onPrintClick() {
        }

        default void onOfflineClick() {
        }

        default void onReportClick() {
        }

        default void onMenuFirstClick() {
        }

        default void onMenuSecondClick() {
        }

        default void onMenuThirdClick() {
        }

        default void onCountDownClick() {
        }

        default void onRepeatClick() {
        }

        default void onMusicSizeChange(int size) {
        }

        default void onThemeChange(int theme) {
        }

        default void onShareClick() {
        }

        default void onSpeedChange(float speed, String speedStr) {
        }

        default void onMetronomeClick() {
        }
    }

    /** Speed steps of the speed buttons, 1.0 is the score's own tempo. */
    private static final float SPEED_STEP = 0.1f;
    private static final float MIN_SPEED = 0.5f;
    private static final float MAX_SPEED = 2.0f;

    private final MusicDetailRightMenuPanelBinding binding;
    private IMusicDetailRightMenuPanel listener;
    /**
     * Speed starts at 1.0. A tempo of 0 means none has been given, and the label then shows the
     * bare speed.
     */
    private float speed = 1.0f;
    private int tempo;

    public MusicDetailRightMenuPanel(Context context) {
        this(context, null);
    }

    public MusicDetailRightMenuPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MusicDetailRightMenuPanelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setmIMusicDetailRightMenuPanel(IMusicDetailRightMenuPanel listener) {
        this.listener = listener;
    }

    /** Wires the buttons to the listener. */
    public void initMenu() {
        binding.printMusicBtn.setOnClickListener(v -> call().onPrintClick());
        binding.addToOfflineBtn.setOnClickListener(v -> call().onOfflineClick());
        binding.musicFeebackBtn.setOnClickListener(v -> call().onReportClick());
        binding.countDownBtn.setOnClickListener(v -> call().onCountDownClick());
        binding.metronomeBtn.setOnClickListener(v -> call().onMetronomeClick());
        // Size codes are 0 small, 1 normal and 2 big, the same codes setMusicSize takes.
        binding.rightMenuPanelSmallSizeBtn.setOnClickListener(v -> call().onMusicSizeChange(0));
        binding.rightMenuPanelNormalSizeBtn.setOnClickListener(v -> call().onMusicSizeChange(1));
        binding.rightMenuPanelBigSizeBtn.setOnClickListener(v -> call().onMusicSizeChange(2));
        // Theme codes run from 0 to 3: white, black, green and yellow.
        binding.musicWhiteBgBtn.setOnClickListener(v -> call().onThemeChange(0));
        binding.musicBlackBgBtn.setOnClickListener(v -> call().onThemeChange(1));
        binding.musicGreenBgBtn.setOnClickListener(v -> call().onThemeChange(2));
        binding.musicYellowBgBtn.setOnClickListener(v -> call().onThemeChange(3));
        binding.speedAddBtn.setOnClickListener(v -> changeSpeed(SPEED_STEP));
        binding.speedMinusBtn.setOnClickListener(v -> changeSpeed(-SPEED_STEP));
    }

    /**
     * Without a listener, an empty implementation takes the call, so every callback's default does
     * nothing and the click is dropped.
     */
    private IMusicDetailRightMenuPanel call() {
        return listener != null ? listener : new IMusicDetailRightMenuPanel() {
        };
    }

    private void changeSpeed(float step) {
        // Rounds to tenths before clamping, so repeated float steps don't drift. For example, 1.0
        // + 0.1 rounds to 1.1, and 2.0 + 0.1 becomes 2.1 and is clamped back to 2.0.
        speed = Math.max(MIN_SPEED, Math.min(MAX_SPEED, Math.round((speed + step) * 10) / 10f));
        String speedStr = String.format(Locale.ROOT, "%.1fx", speed);
        // With tempo 80 and speed 1.1, the label reads "1.1x 88". With tempo 0 it reads just
        // "1.1x".
        binding.speedValueTv.setText(tempo > 0 ? speedStr + " " + Math.round(tempo * speed) : speedStr);
        call().onSpeedChange(speed, speedStr);
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
        // Shows only the scaled tempo, with no "x" speed text, until the next speed change. For
        // example, tempo 80 at speed 1.0 shows "80".
        binding.speedValueTv.setText(String.valueOf(Math.round(tempo * speed)));
    }

    public void setCountDownClosed(boolean closed) {
        // A checked switch means count-in is on, so closed is inverted.
        binding.countDownSwitch.setChecked(!closed);
    }

    public void setMusicSize(int size) {
        // Any value other than 0, 1 or 2 leaves all three buttons unselected.
        binding.rightMenuPanelSmallSizeBtn.setSelected(size == 0);
        binding.rightMenuPanelNormalSizeBtn.setSelected(size == 1);
        binding.rightMenuPanelBigSizeBtn.setSelected(size == 2);
    }

    /** Back to the score's own speed. */
    public void reset() {
        speed = 1.0f;
        // Does not call onSpeedChange, so the listener has to reset its own playback speed.
        binding.speedValueTv.setText(tempo > 0 ? String.valueOf(tempo) : "1.0x");
    }
}
