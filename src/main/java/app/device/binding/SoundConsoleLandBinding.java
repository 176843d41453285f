/*
 * Binds view_nexg2_sound_console_land into final fields. Its FrameLayout root holds a horizontal
 * scroll panel, two tone containers, title images and texts, and seven Nexg2SoundConsoleItemView
 * controls. inflate creates the root detached, adds it to the parent only when asked, and calls
 * bind. bind resolves fourteen children one at a time in alphabetical field order, then either
 * returns a binding with every field set or throws naming the first missing ID. Nothing is cached,
 * so each bind call repeats every lookup.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.Nexg2SoundConsoleItemView;

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class SoundConsoleLandBinding implements ViewBinding {

    /**
     * Takes the root plus the fourteen children in the same order bind finds them. It does no
     * checks itself and relies on bind having already rejected any null.
     */
    private SoundConsoleLandBinding(@NonNull FrameLayout rootView,
            @NonNull HorizontalScrollView consoleItemPanel, @NonNull FrameLayout flBluetoothTone,
            @NonNull FrameLayout flSoundConsoleTone, @NonNull ImageView ivScBluetoothTitle,
            @NonNull ImageView ivScTitle, @NonNull Nexg2SoundConsoleItemView seekBluetooth,
            @NonNull Nexg2SoundConsoleItemView seekGuitarVolume,
            @NonNull Nexg2SoundConsoleItemView seekHp, @NonNull Nexg2SoundConsoleItemView seekLineIn,
            @NonNull Nexg2SoundConsoleItemView seekLineOut,
            @NonNull Nexg2SoundConsoleItemView seekMic, @NonNull Nexg2SoundConsoleItemView seekOTG,
            @NonNull TextView tvScBluetoothTitle, @NonNull TextView tvScVoiceTitle) {
        this.rootView = rootView;
        this.consoleItemPanel = consoleItemPanel;
        this.flBluetoothTone = flBluetoothTone;
        this.flSoundConsoleTone = flSoundConsoleTone;
        this.ivScBluetoothTitle = ivScBluetoothTitle;
        this.ivScTitle = ivScTitle;
        this.seekBluetooth = seekBluetooth;
        this.seekGuitarVolume = seekGuitarVolume;
        this.seekHp = seekHp;
        this.seekLineIn = seekLineIn;
        this.seekLineOut = seekLineOut;
        this.seekMic = seekMic;
        this.seekOTG = seekOTG;
        this.tvScBluetoothTitle = tvScBluetoothTitle;
        this.tvScVoiceTitle = tvScVoiceTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // The return type is narrowed from View to FrameLayout, so callers can use layout methods
        // without a cast.
        return rootView;
    }

    @NonNull
    public static SoundConsoleLandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundConsoleLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not passed to the inflater, so the addView below is the only place
        // the root joins the parent.
        View root = inflater.inflate(R.layout.view_nexg2_sound_console_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundConsoleLandBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the fourteen lookups, so at the error path it holds
        // exactly the ID that came back null.
        int id;
        // Any break skips the return and goes to the exception; the only normal exit is the return
        // after all fourteen checks pass.
        missingId: {
            id = R.id.consoleItemPanel;
            // findViewById searches the root and all its descendants, so each child may sit at any
            // depth in the layout, not only directly under the root.
            HorizontalScrollView consoleItemPanel = (HorizontalScrollView) rootView.findViewById(id);
            if (consoleItemPanel == null) {
                break missingId;
            }

            id = R.id.flBluetoothTone;
            FrameLayout flBluetoothTone = (FrameLayout) rootView.findViewById(id);
            if (flBluetoothTone == null) {
                break missingId;
            }

            id = R.id.flSoundConsoleTone;
            FrameLayout flSoundConsoleTone = (FrameLayout) rootView.findViewById(id);
            if (flSoundConsoleTone == null) {
                break missingId;
            }

            id = R.id.ivScBluetoothTitle;
            ImageView ivScBluetoothTitle = (ImageView) rootView.findViewById(id);
            if (ivScBluetoothTitle == null) {
                break missingId;
            }

            id = R.id.ivScTitle;
            ImageView ivScTitle = (ImageView) rootView.findViewById(id);
            if (ivScTitle == null) {
                break missingId;
            }

            // Each of the seven console item lookups casts to the custom view type. A view with
            // the right ID but a different class throws ClassCastException instead of taking the
            // missing-ID path.
            id = R.id.seekBluetooth;
            Nexg2SoundConsoleItemView seekBluetooth = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekBluetooth == null) {
                break missingId;
            }

            id = R.id.seekGuitarVolume;
            Nexg2SoundConsoleItemView seekGuitarVolume = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekGuitarVolume == null) {
                break missingId;
            }

            id = R.id.seekHp;
            Nexg2SoundConsoleItemView seekHp = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekHp == null) {
                break missingId;
            }

            id = R.id.seekLineIn;
            Nexg2SoundConsoleItemView seekLineIn = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekLineIn == null) {
                break missingId;
            }

            id = R.id.seekLineOut;
            Nexg2SoundConsoleItemView seekLineOut = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekLineOut == null) {
                break missingId;
            }

            id = R.id.seekMic;
            Nexg2SoundConsoleItemView seekMic = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekMic == null) {
                break missingId;
            }

            id = R.id.seekOTG;
            Nexg2SoundConsoleItemView seekOTG = (Nexg2SoundConsoleItemView) rootView.findViewById(id);
            if (seekOTG == null) {
                break missingId;
            }

            // The two TextView titles are checked last, so a missing title is reported only when
            // every scroll panel, container, image and console item before it was found.
            id = R.id.tvScBluetoothTitle;
            TextView tvScBluetoothTitle = (TextView) rootView.findViewById(id);
            if (tvScBluetoothTitle == null) {
                break missingId;
            }

            id = R.id.tvScVoiceTitle;
            TextView tvScVoiceTitle = (TextView) rootView.findViewById(id);
            if (tvScVoiceTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Seven arguments share one type,
            // so swapping two of them would compile but wire the wrong controls.
            return new SoundConsoleLandBinding((FrameLayout) rootView, consoleItemPanel,
                    flBluetoothTone, flSoundConsoleTone, ivScBluetoothTitle, ivScTitle, seekBluetooth,
                    seekGuitarVolume, seekHp, seekLineIn, seekLineOut, seekMic, seekOTG,
                    tvScBluetoothTitle, tvScVoiceTitle);
        }
        // Converts the failing ID to its resource name. For example, a missing seekMic is reported
        // by that entry name rather than by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Kept private and exposed only through getRoot, while every child is a public final field set
     * once in the constructor.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HorizontalScrollView consoleItemPanel;

    @NonNull
    public final FrameLayout flBluetoothTone;

    @NonNull
    public final FrameLayout flSoundConsoleTone;

    @NonNull
    public final ImageView ivScBluetoothTitle;

    @NonNull
    public final ImageView ivScTitle;

    @NonNull
    public final Nexg2SoundConsoleItemView seekBluetooth;

    @NonNull
    public final Nexg2SoundConsoleItemView seekGuitarVolume;

    @NonNull
    public final Nexg2SoundConsoleItemView seekHp;

    @NonNull
    public final Nexg2SoundConsoleItemView seekLineIn;

    @NonNull
    public final Nexg2SoundConsoleItemView seekLineOut;

    @NonNull
    public final Nexg2SoundConsoleItemView seekMic;

    @NonNull
    public final Nexg2SoundConsoleItemView seekOTG;

    @NonNull
    public final TextView tvScBluetoothTitle;

    @NonNull
    public final TextView tvScVoiceTitle;
}
