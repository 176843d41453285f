/*
 * Binds a scrolling panel of effect controls: a NestedScrollView root with 4 ImageViews, 11
 * DeviceOperateKnobView knobs and 13 TextViews, 28 children in all. inflate builds the layout and
 * passes the root to bind. bind looks up every child by id in a fixed order and either returns a
 * binding with all 28 fields set or throws, naming the first id it could not find. Field names are
 * camelCase while most resource ids are snake_case, so an error message may not spell the field;
 * ivDistortion, for example, is looked up as iv_distortion.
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

import com.elterio.enyamusic.common.view.DeviceOperateKnobView;
import com.elterio.enyamusic.device.R;

public final class NovaSoundBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out, typed as the concrete NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivChorusTitle;

  /**
   * iv 压限标题
   */
  @NonNull
  public final ImageView ivCompressTitle;

  @NonNull
  public final ImageView ivDistortion;

  @NonNull
  public final ImageView ivEcho;

  /**
   * The eleven knobs are declared in alphabetical order, from knobChorus to knobTone, which is
   * also the order bind looks them up.
   */
  @NonNull
  public final DeviceOperateKnobView knobChorus;

  @NonNull
  public final DeviceOperateKnobView knobCompressDry;

  @NonNull
  public final DeviceOperateKnobView knobCutOffFreq;

  @NonNull
  public final DeviceOperateKnobView knobDamping;

  @NonNull
  public final DeviceOperateKnobView knobDelay;

  @NonNull
  public final DeviceOperateKnobView knobDrive;

  @NonNull
  public final DeviceOperateKnobView knobDry;

  @NonNull
  public final DeviceOperateKnobView knobEaa;

  @NonNull
  public final DeviceOperateKnobView knobLevel;

  @NonNull
  public final DeviceOperateKnobView knobRoom;

  @NonNull
  public final DeviceOperateKnobView knobTone;

  /**
   * Each knob suffix has a TextView of the same suffix (knobDelay and tvDelay), plus tvChorusTitle
   * and tvCompressTitle, which share suffixes with ivChorusTitle and ivCompressTitle.
   */
  @NonNull
  public final TextView tvChorus;

  /**
   * Chorus 名称
   */
  @NonNull
  public final TextView tvChorusTitle;

  @NonNull
  public final TextView tvCompressDry;

  @NonNull
  public final TextView tvCompressTitle;

  @NonNull
  public final TextView tvCutOffFreq;

  @NonNull
  public final TextView tvDamping;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvDry;

  @NonNull
  public final TextView tvEaa;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTone;

  /**
   * Private and reached only from bind, so every instance holds views found under the one root
   * passed there; arguments follow field order.
   */
  private NovaSoundBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivChorusTitle,
      @NonNull ImageView ivCompressTitle, @NonNull ImageView ivDistortion, @NonNull ImageView ivEcho,
      @NonNull DeviceOperateKnobView knobChorus, @NonNull DeviceOperateKnobView knobCompressDry,
      @NonNull DeviceOperateKnobView knobCutOffFreq, @NonNull DeviceOperateKnobView knobDamping,
      @NonNull DeviceOperateKnobView knobDelay, @NonNull DeviceOperateKnobView knobDrive,
      @NonNull DeviceOperateKnobView knobDry, @NonNull DeviceOperateKnobView knobEaa,
      @NonNull DeviceOperateKnobView knobLevel, @NonNull DeviceOperateKnobView knobRoom,
      @NonNull DeviceOperateKnobView knobTone, @NonNull TextView tvChorus, @NonNull TextView tvChorusTitle,
      @NonNull TextView tvCompressDry, @NonNull TextView tvCompressTitle, @NonNull TextView tvCutOffFreq,
      @NonNull TextView tvDamping, @NonNull TextView tvDelay, @NonNull TextView tvDrive, @NonNull TextView tvDry,
      @NonNull TextView tvEaa, @NonNull TextView tvLevel, @NonNull TextView tvRoom, @NonNull TextView tvTone) {
    this.rootView = rootView;
    this.ivChorusTitle = ivChorusTitle;
    this.ivCompressTitle = ivCompressTitle;
    this.ivDistortion = ivDistortion;
    this.ivEcho = ivEcho;
    this.knobChorus = knobChorus;
    this.knobCompressDry = knobCompressDry;
    this.knobCutOffFreq = knobCutOffFreq;
    this.knobDamping = knobDamping;
    this.knobDelay = knobDelay;
    this.knobDrive = knobDrive;
    this.knobDry = knobDry;
    this.knobEaa = knobEaa;
    this.knobLevel = knobLevel;
    this.knobRoom = knobRoom;
    this.knobTone = knobTone;
    this.tvChorus = tvChorus;
    this.tvChorusTitle = tvChorusTitle;
    this.tvCompressDry = tvCompressDry;
    this.tvCompressTitle = tvCompressTitle;
    this.tvCutOffFreq = tvCutOffFreq;
    this.tvDamping = tvDamping;
    this.tvDelay = tvDelay;
    this.tvDrive = tvDrive;
    this.tvDry = tvDry;
    this.tvEaa = tvEaa;
    this.tvLevel = tvLevel;
    this.tvRoom = tvRoom;
    this.tvTone = tvTone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached panel with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the panel's own root, which bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_nova_sound, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaSoundBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break exits this block with id still holding the resource just tried; if knob_drive is
    // missing, the 17 lookups after it never run and the message names knob_drive.
    missingId: {
      id = R.id.ivChorusTitle;
      ImageView ivChorusTitle = rootView.findViewById(id);
      if (ivChorusTitle == null) {
        break missingId;
      }

      id = R.id.ivCompressTitle;
      ImageView ivCompressTitle = rootView.findViewById(id);
      if (ivCompressTitle == null) {
        break missingId;
      }

      // From here on, most ids are snake_case while fields stay camelCase; only ivChorusTitle,
      // ivCompressTitle, tvChorusTitle and tvCompressTitle use the same spelling for both.
      id = R.id.iv_distortion;
      ImageView ivDistortion = rootView.findViewById(id);
      if (ivDistortion == null) {
        break missingId;
      }

      id = R.id.iv_echo;
      ImageView ivEcho = rootView.findViewById(id);
      if (ivEcho == null) {
        break missingId;
      }

      // findViewById returns the type of the assignment target, so a view with this id but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      id = R.id.knob_chorus;
      DeviceOperateKnobView knobChorus = rootView.findViewById(id);
      if (knobChorus == null) {
        break missingId;
      }

      id = R.id.knob_compress_dry;
      DeviceOperateKnobView knobCompressDry = rootView.findViewById(id);
      if (knobCompressDry == null) {
        break missingId;
      }

      id = R.id.knob_cut_off_freq;
      DeviceOperateKnobView knobCutOffFreq = rootView.findViewById(id);
      if (knobCutOffFreq == null) {
        break missingId;
      }

      id = R.id.knob_damping;
      DeviceOperateKnobView knobDamping = rootView.findViewById(id);
      if (knobDamping == null) {
        break missingId;
      }

      id = R.id.knob_delay;
      DeviceOperateKnobView knobDelay = rootView.findViewById(id);
      if (knobDelay == null) {
        break missingId;
      }

      id = R.id.knob_drive;
      DeviceOperateKnobView knobDrive = rootView.findViewById(id);
      if (knobDrive == null) {
        break missingId;
      }

      id = R.id.knob_dry;
      DeviceOperateKnobView knobDry = rootView.findViewById(id);
      if (knobDry == null) {
        break missingId;
      }

      id = R.id.knob_eaa;
      DeviceOperateKnobView knobEaa = rootView.findViewById(id);
      if (knobEaa == null) {
        break missingId;
      }

      id = R.id.knob_level;
      DeviceOperateKnobView knobLevel = rootView.findViewById(id);
      if (knobLevel == null) {
        break missingId;
      }

      id = R.id.knob_room;
      DeviceOperateKnobView knobRoom = rootView.findViewById(id);
      if (knobRoom == null) {
        break missingId;
      }

      id = R.id.knob_tone;
      DeviceOperateKnobView knobTone = rootView.findViewById(id);
      if (knobTone == null) {
        break missingId;
      }

      id = R.id.tv_chorus;
      TextView tvChorus = rootView.findViewById(id);
      if (tvChorus == null) {
        break missingId;
      }

      // One of the few camelCase ids, so the error message for it matches the field name exactly.
      id = R.id.tvChorusTitle;
      TextView tvChorusTitle = rootView.findViewById(id);
      if (tvChorusTitle == null) {
        break missingId;
      }

      id = R.id.tv_compress_dry;
      TextView tvCompressDry = rootView.findViewById(id);
      if (tvCompressDry == null) {
        break missingId;
      }

      id = R.id.tvCompressTitle;
      TextView tvCompressTitle = rootView.findViewById(id);
      if (tvCompressTitle == null) {
        break missingId;
      }

      id = R.id.tv_cut_off_freq;
      TextView tvCutOffFreq = rootView.findViewById(id);
      if (tvCutOffFreq == null) {
        break missingId;
      }

      id = R.id.tv_damping;
      TextView tvDamping = rootView.findViewById(id);
      if (tvDamping == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = rootView.findViewById(id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_dry;
      TextView tvDry = rootView.findViewById(id);
      if (tvDry == null) {
        break missingId;
      }

      id = R.id.tv_eaa;
      TextView tvEaa = rootView.findViewById(id);
      if (tvEaa == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_tone;
      TextView tvTone = rootView.findViewById(id);
      if (tvTone == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups pass, so a missing child is reported before a
      // root of the wrong class.
      return new NovaSoundBinding((NestedScrollView) rootView, ivChorusTitle, ivCompressTitle, ivDistortion, ivEcho, knobChorus, knobCompressDry, knobCutOffFreq, knobDamping, knobDelay, knobDrive, knobDry, knobEaa, knobLevel, knobRoom, knobTone, tvChorus, tvChorusTitle, tvCompressDry, tvCompressTitle, tvCutOffFreq, tvDamping, tvDelay, tvDrive, tvDry, tvEaa, tvLevel, tvRoom, tvTone);
    }
    // getResourceName gives the package-qualified form, ending in "id/" and the id as written in
    // R.id, such as "id/tv_tone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
