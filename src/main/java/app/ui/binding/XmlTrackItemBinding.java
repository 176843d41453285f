/*
 * Binds one track row: a LinearLayout holding two ImageViews, two TextViews for a track name and a
 * sub-name, and a SeekBar. inflate creates the row and optionally adds it to a parent. bind then
 * resolves the five children in a fixed order, failing on the first missing one with a
 * NullPointerException that names its resource. Each call produces an independent binding over its
 * own views, so one instance serves exactly one row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class XmlTrackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView muteTv;

  @NonNull
  public final ImageView singleTv;

  @NonNull
  public final TextView trackNameTv;

  @NonNull
  public final TextView trackSubNameTv;

  @NonNull
  public final SeekBar xmlTrackSeekBar;

  private XmlTrackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView muteTv,
      @NonNull ImageView singleTv, @NonNull TextView trackNameTv, @NonNull TextView trackSubNameTv,
      @NonNull SeekBar xmlTrackSeekBar) {
    this.rootView = rootView;
    this.muteTv = muteTv;
    this.singleTv = singleTv;
    this.trackNameTv = trackNameTv;
    this.trackSubNameTv = trackSubNameTv;
    this.xmlTrackSeekBar = xmlTrackSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself; with attachToParent true, addView
    // appends it as parent's last child.
    View root = inflater.inflate(R.layout.acc_xml_track_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlTrackItemBinding bind(@NonNull View rootView) {
    // Lookups run muteTv, singleTv, trackNameTv, trackSubNameTv, then xmlTrackSeekBar. If
    // trackNameTv is absent, for example, id is left on R.id.trackNameTv and the last two are
    // never looked up.
    int id;
    missingId: {
      id = R.id.muteTv;
      ImageView muteTv = rootView.findViewById(id);
      if (muteTv == null) {
        break missingId;
      }

      id = R.id.singleTv;
      ImageView singleTv = rootView.findViewById(id);
      if (singleTv == null) {
        break missingId;
      }

      id = R.id.trackNameTv;
      TextView trackNameTv = rootView.findViewById(id);
      if (trackNameTv == null) {
        break missingId;
      }

      id = R.id.trackSubNameTv;
      TextView trackSubNameTv = rootView.findViewById(id);
      if (trackSubNameTv == null) {
        break missingId;
      }

      id = R.id.xmlTrackSeekBar;
      // The result of findViewById is assigned to a SeekBar, so a view with this ID but of another
      // type throws ClassCastException here rather than returning null.
      SeekBar xmlTrackSeekBar = rootView.findViewById(id);
      if (xmlTrackSeekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and all five children must exist before construction, so
      // no field of a built binding is null.
      return new XmlTrackItemBinding((LinearLayout) rootView, muteTv, singleTv, trackNameTv,
          trackSubNameTv, xmlTrackSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
