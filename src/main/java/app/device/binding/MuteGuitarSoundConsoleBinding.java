/*
 * Binds the view_mute_guitar_sound_console layout, whose root is a NestedScrollView, to 28
 * required children. The children form seven groups sharing a name suffix, Bluetooth, LineOut,
 * Live, Mic, Monitor, SoundTrack and Trumpet, each with an Add and a Del ImageView, a
 * MuteGuitarKnobView and a TextView. Both inflate overloads end in bind. bind resolves all
 * ImageViews, then all knob views, then all TextViews. It either returns the fully populated
 * binding or throws naming the first missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarKnobView;

/**
 * 调音台
 */
public final class MuteGuitarSoundConsoleBinding implements ViewBinding {
  /**
   * Scrolling container returned by getRoot; bind casts the given view to NestedScrollView, so it
   * must be the layout root, not one of its children.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fourteen iv fields come in Add and Del pairs, one pair per suffix; bind looks them all up
   * before any knob or text view.
   */
  @NonNull
  public final ImageView ivBluetoothAdd;

  @NonNull
  public final ImageView ivBluetoothDel;

  @NonNull
  public final ImageView ivLineOutAdd;

  @NonNull
  public final ImageView ivLineOutDel;

  @NonNull
  public final ImageView ivLiveAdd;

  @NonNull
  public final ImageView ivLiveDel;

  @NonNull
  public final ImageView ivMicAdd;

  @NonNull
  public final ImageView ivMicDel;

  @NonNull
  public final ImageView ivMonitorAdd;

  @NonNull
  public final ImageView ivMonitorDel;

  @NonNull
  public final ImageView ivSoundTrackAdd;

  @NonNull
  public final ImageView ivSoundTrackDel;

  @NonNull
  public final ImageView ivTrumpetAdd;

  @NonNull
  public final ImageView ivTrumpetDel;

  /**
   * The seven knob views share the suffixes of the image pairs and text views; this class only
   * stores the references and sets no values or listeners on them.
   */
  @NonNull
  public final MuteGuitarKnobView seekBluetooth;

  @NonNull
  public final MuteGuitarKnobView seekLineOut;

  @NonNull
  public final MuteGuitarKnobView seekLive;

  @NonNull
  public final MuteGuitarKnobView seekMic;

  @NonNull
  public final MuteGuitarKnobView seekMonitor;

  @NonNull
  public final MuteGuitarKnobView seekSoundTrack;

  @NonNull
  public final MuteGuitarKnobView seekTrumpet;

  /**
   * Text views for the seven suffixes are checked last in bind, so a missing TextView is reported
   * only when every ImageView and knob view was found.
   */
  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvLineOut;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvSoundTrack;

  @NonNull
  public final TextView tvTrumpet;

  /**
   * Private constructor taking 29 views in the same order as the fields; bind passes them by
   * position, so reordering parameters of the same type without updating the call would compile
   * and silently swap views.
   */
  private MuteGuitarSoundConsoleBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBluetoothAdd, @NonNull ImageView ivBluetoothDel,
      @NonNull ImageView ivLineOutAdd, @NonNull ImageView ivLineOutDel,
      @NonNull ImageView ivLiveAdd, @NonNull ImageView ivLiveDel, @NonNull ImageView ivMicAdd,
      @NonNull ImageView ivMicDel, @NonNull ImageView ivMonitorAdd,
      @NonNull ImageView ivMonitorDel, @NonNull ImageView ivSoundTrackAdd,
      @NonNull ImageView ivSoundTrackDel, @NonNull ImageView ivTrumpetAdd,
      @NonNull ImageView ivTrumpetDel, @NonNull MuteGuitarKnobView seekBluetooth,
      @NonNull MuteGuitarKnobView seekLineOut, @NonNull MuteGuitarKnobView seekLive,
      @NonNull MuteGuitarKnobView seekMic, @NonNull MuteGuitarKnobView seekMonitor,
      @NonNull MuteGuitarKnobView seekSoundTrack, @NonNull MuteGuitarKnobView seekTrumpet,
      @NonNull TextView tvBluetooth, @NonNull TextView tvLineOut, @NonNull TextView tvLive,
      @NonNull TextView tvMic, @NonNull TextView tvMonitor, @NonNull TextView tvSoundTrack,
      @NonNull TextView tvTrumpet) {
    this.rootView = rootView;
    this.ivBluetoothAdd = ivBluetoothAdd;
    this.ivBluetoothDel = ivBluetoothDel;
    this.ivLineOutAdd = ivLineOutAdd;
    this.ivLineOutDel = ivLineOutDel;
    this.ivLiveAdd = ivLiveAdd;
    this.ivLiveDel = ivLiveDel;
    this.ivMicAdd = ivMicAdd;
    this.ivMicDel = ivMicDel;
    this.ivMonitorAdd = ivMonitorAdd;
    this.ivMonitorDel = ivMonitorDel;
    this.ivSoundTrackAdd = ivSoundTrackAdd;
    this.ivSoundTrackDel = ivSoundTrackDel;
    this.ivTrumpetAdd = ivTrumpetAdd;
    this.ivTrumpetDel = ivTrumpetDel;
    this.seekBluetooth = seekBluetooth;
    this.seekLineOut = seekLineOut;
    this.seekLive = seekLive;
    this.seekMic = seekMic;
    this.seekMonitor = seekMonitor;
    this.seekSoundTrack = seekSoundTrack;
    this.seekTrumpet = seekTrumpet;
    this.tvBluetooth = tvBluetooth;
    this.tvLineOut = tvLineOut;
    this.tvLive = tvLive;
    this.tvMic = tvMic;
    this.tvMonitor = tvMonitor;
    this.tvSoundTrack = tvSoundTrack;
    this.tvTrumpet = tvTrumpet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, nothing attached, and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static MuteGuitarSoundConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarSoundConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated NestedScrollView itself; passing true
    // would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.view_mute_guitar_sound_console, parent, false);
    // When true, parent must be non-null; the root is added after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarSoundConsoleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each of the 28 lookups stores its id before calling findViewById, so a break leaves id set
    // to the failing one. For example, if all fourteen ImageViews resolve but seekLineOut is
    // absent, the block exits right after seekBluetooth succeeds and the message names
    // seekLineOut; later views are never searched.
    missingId: {
      id = R.id.ivBluetoothAdd;
      ImageView ivBluetoothAdd = (ImageView) rootView.findViewById(id);
      if (ivBluetoothAdd == null) {
        break missingId;
      }

      id = R.id.ivBluetoothDel;
      ImageView ivBluetoothDel = (ImageView) rootView.findViewById(id);
      if (ivBluetoothDel == null) {
        break missingId;
      }

      id = R.id.ivLineOutAdd;
      ImageView ivLineOutAdd = (ImageView) rootView.findViewById(id);
      if (ivLineOutAdd == null) {
        break missingId;
      }

      id = R.id.ivLineOutDel;
      ImageView ivLineOutDel = (ImageView) rootView.findViewById(id);
      if (ivLineOutDel == null) {
        break missingId;
      }

      id = R.id.ivLiveAdd;
      ImageView ivLiveAdd = (ImageView) rootView.findViewById(id);
      if (ivLiveAdd == null) {
        break missingId;
      }

      id = R.id.ivLiveDel;
      ImageView ivLiveDel = (ImageView) rootView.findViewById(id);
      if (ivLiveDel == null) {
        break missingId;
      }

      id = R.id.ivMicAdd;
      ImageView ivMicAdd = (ImageView) rootView.findViewById(id);
      if (ivMicAdd == null) {
        break missingId;
      }

      id = R.id.ivMicDel;
      ImageView ivMicDel = (ImageView) rootView.findViewById(id);
      if (ivMicDel == null) {
        break missingId;
      }

      id = R.id.ivMonitorAdd;
      ImageView ivMonitorAdd = (ImageView) rootView.findViewById(id);
      if (ivMonitorAdd == null) {
        break missingId;
      }

      id = R.id.ivMonitorDel;
      ImageView ivMonitorDel = (ImageView) rootView.findViewById(id);
      if (ivMonitorDel == null) {
        break missingId;
      }

      id = R.id.ivSoundTrackAdd;
      ImageView ivSoundTrackAdd = (ImageView) rootView.findViewById(id);
      if (ivSoundTrackAdd == null) {
        break missingId;
      }

      id = R.id.ivSoundTrackDel;
      ImageView ivSoundTrackDel = (ImageView) rootView.findViewById(id);
      if (ivSoundTrackDel == null) {
        break missingId;
      }

      id = R.id.ivTrumpetAdd;
      ImageView ivTrumpetAdd = (ImageView) rootView.findViewById(id);
      if (ivTrumpetAdd == null) {
        break missingId;
      }

      id = R.id.ivTrumpetDel;
      ImageView ivTrumpetDel = (ImageView) rootView.findViewById(id);
      if (ivTrumpetDel == null) {
        break missingId;
      }

      id = R.id.seekBluetooth;
      // If a view of another type carries this id, the cast throws ClassCastException, not the
      // NullPointerException built below.
      MuteGuitarKnobView seekBluetooth = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekBluetooth == null) {
        break missingId;
      }

      id = R.id.seekLineOut;
      MuteGuitarKnobView seekLineOut = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekLineOut == null) {
        break missingId;
      }

      id = R.id.seekLive;
      MuteGuitarKnobView seekLive = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekLive == null) {
        break missingId;
      }

      id = R.id.seekMic;
      MuteGuitarKnobView seekMic = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekMic == null) {
        break missingId;
      }

      id = R.id.seekMonitor;
      MuteGuitarKnobView seekMonitor = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekMonitor == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack;
      MuteGuitarKnobView seekSoundTrack = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekSoundTrack == null) {
        break missingId;
      }

      id = R.id.seekTrumpet;
      MuteGuitarKnobView seekTrumpet = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekTrumpet == null) {
        break missingId;
      }

      // Text view lookups start only after all seven knob views were found.
      id = R.id.tvBluetooth;
      TextView tvBluetooth = (TextView) rootView.findViewById(id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvLineOut;
      TextView tvLineOut = (TextView) rootView.findViewById(id);
      if (tvLineOut == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = (TextView) rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = (TextView) rootView.findViewById(id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvMonitor;
      TextView tvMonitor = (TextView) rootView.findViewById(id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack;
      TextView tvSoundTrack = (TextView) rootView.findViewById(id);
      if (tvSoundTrack == null) {
        break missingId;
      }

      id = R.id.tvTrumpet;
      TextView tvTrumpet = (TextView) rootView.findViewById(id);
      if (tvTrumpet == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the argument order must match the constructor
      // parameters exactly.
      return new MuteGuitarSoundConsoleBinding((NestedScrollView) rootView, ivBluetoothAdd,
          ivBluetoothDel, ivLineOutAdd, ivLineOutDel, ivLiveAdd, ivLiveDel, ivMicAdd, ivMicDel,
          ivMonitorAdd, ivMonitorDel, ivSoundTrackAdd, ivSoundTrackDel, ivTrumpetAdd, ivTrumpetDel,
          seekBluetooth, seekLineOut, seekLive, seekMic, seekMonitor, seekSoundTrack, seekTrumpet,
          tvBluetooth, tvLineOut, tvLive, tvMic, tvMonitor, tvSoundTrack, tvTrumpet);
    }
    // Converts the failing numeric id to its resource name so the exception says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
