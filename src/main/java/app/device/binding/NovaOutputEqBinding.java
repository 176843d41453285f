/*
 * Inflates the fragment_nova_output_eq layout, or wraps a view tree that holds it, and keeps typed
 * references to twenty-three of its views: six VerticalRangeSeekBars with six progress and six
 * rate text views, two frame layouts, one RangeSeekBar, and min and max text views. bind checks
 * them in a fixed order and returns a binding only after all are found, throwing on the first gap.
 * Callers reach the views through the public final fields, and getRoot gives back the LinearLayout
 * that was inflated or passed in.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar;
import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;

public final class NovaOutputEqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEq5;

  @NonNull
  public final FrameLayout flEq6;

  /**
   * The six VerticalRangeSeekBar fields seekEq1 to seekEq6 are filled from ids seek_eq1 to
   * seek_eq6; field names drop the underscores, so search the layout by the id names, not the
   * field names.
   */
  @NonNull
  public final VerticalRangeSeekBar seekEq1;

  @NonNull
  public final VerticalRangeSeekBar seekEq2;

  @NonNull
  public final VerticalRangeSeekBar seekEq3;

  @NonNull
  public final VerticalRangeSeekBar seekEq4;

  @NonNull
  public final VerticalRangeSeekBar seekEq5;

  @NonNull
  public final VerticalRangeSeekBar seekEq6;

  @NonNull
  public final RangeSeekBar seekVolume;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * tvProgress1 to tvProgress6 use camel-case ids in the layout, unlike the tv_rate and seek_eq
   * ids, so the R.id names in bind differ in style from their neighbours.
   */
  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvProgress5;

  @NonNull
  public final TextView tvProgress6;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvRate5;

  @NonNull
  public final TextView tvRate6;

  /**
   * Only bind calls this private constructor, so every field is assigned from a lookup already
   * checked for null; the argument order must match the parameter order, because many parameters
   * share a type and a swap would still compile.
   */
  private NovaOutputEqBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEq5,
      @NonNull FrameLayout flEq6, @NonNull VerticalRangeSeekBar seekEq1,
      @NonNull VerticalRangeSeekBar seekEq2, @NonNull VerticalRangeSeekBar seekEq3,
      @NonNull VerticalRangeSeekBar seekEq4, @NonNull VerticalRangeSeekBar seekEq5,
      @NonNull VerticalRangeSeekBar seekEq6, @NonNull RangeSeekBar seekVolume,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvProgress1,
      @NonNull TextView tvProgress2, @NonNull TextView tvProgress3, @NonNull TextView tvProgress4,
      @NonNull TextView tvProgress5, @NonNull TextView tvProgress6, @NonNull TextView tvRate1,
      @NonNull TextView tvRate2, @NonNull TextView tvRate3, @NonNull TextView tvRate4,
      @NonNull TextView tvRate5, @NonNull TextView tvRate6) {
    this.rootView = rootView;
    this.flEq5 = flEq5;
    this.flEq6 = flEq6;
    this.seekEq1 = seekEq1;
    this.seekEq2 = seekEq2;
    this.seekEq3 = seekEq3;
    this.seekEq4 = seekEq4;
    this.seekEq5 = seekEq5;
    this.seekEq6 = seekEq6;
    this.seekVolume = seekVolume;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvProgress5 = tvProgress5;
    this.tvProgress6 = tvProgress6;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRate6 = tvRate6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaOutputEqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaOutputEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent can still shape its layout params; the addView
    // below attaches it when asked, and needs a non-null parent in that case, or a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.fragment_nova_output_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaOutputEqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    // Checks run from fl_eq5 through tv_rate6, so when several views are missing only the first in
    // that order is reported: with tv_min and tvProgress3 both gone, the lookups for fl_eq5
    // through tv_max succeed, the tv_min lookup returns null, the block is left with id equal to
    // R.id.tv_min, and tvProgress3 is never looked at.
    missingId: {
      id = R.id.fl_eq5;
      FrameLayout flEq5 = rootView.findViewById(id);
      if (flEq5 == null) {
        break missingId;
      }

      id = R.id.fl_eq6;
      FrameLayout flEq6 = rootView.findViewById(id);
      if (flEq6 == null) {
        break missingId;
      }

      id = R.id.seek_eq1;
      VerticalRangeSeekBar seekEq1 = rootView.findViewById(id);
      if (seekEq1 == null) {
        break missingId;
      }

      id = R.id.seek_eq2;
      VerticalRangeSeekBar seekEq2 = rootView.findViewById(id);
      if (seekEq2 == null) {
        break missingId;
      }

      id = R.id.seek_eq3;
      VerticalRangeSeekBar seekEq3 = rootView.findViewById(id);
      if (seekEq3 == null) {
        break missingId;
      }

      id = R.id.seek_eq4;
      VerticalRangeSeekBar seekEq4 = rootView.findViewById(id);
      if (seekEq4 == null) {
        break missingId;
      }

      id = R.id.seek_eq5;
      VerticalRangeSeekBar seekEq5 = rootView.findViewById(id);
      if (seekEq5 == null) {
        break missingId;
      }

      id = R.id.seek_eq6;
      VerticalRangeSeekBar seekEq6 = rootView.findViewById(id);
      if (seekEq6 == null) {
        break missingId;
      }

      id = R.id.seek_volume;
      RangeSeekBar seekVolume = rootView.findViewById(id);
      if (seekVolume == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvProgress1;
      TextView tvProgress1 = rootView.findViewById(id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tvProgress2;
      TextView tvProgress2 = rootView.findViewById(id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tvProgress3;
      TextView tvProgress3 = rootView.findViewById(id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tvProgress4;
      TextView tvProgress4 = rootView.findViewById(id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tvProgress5;
      TextView tvProgress5 = rootView.findViewById(id);
      if (tvProgress5 == null) {
        break missingId;
      }

      id = R.id.tvProgress6;
      TextView tvProgress6 = rootView.findViewById(id);
      if (tvProgress6 == null) {
        break missingId;
      }

      id = R.id.tv_rate1;
      TextView tvRate1 = rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate2;
      TextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate3;
      TextView tvRate3 = rootView.findViewById(id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tv_rate4;
      TextView tvRate4 = rootView.findViewById(id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tv_rate5;
      TextView tvRate5 = rootView.findViewById(id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tv_rate6;
      TextView tvRate6 = rootView.findViewById(id);
      if (tvRate6 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new NovaOutputEqBinding((LinearLayout) rootView, flEq5, flEq6, seekEq1, seekEq2,
          seekEq3, seekEq4, seekEq5, seekEq6, seekVolume, tvMax, tvMin, tvProgress1, tvProgress2,
          tvProgress3, tvProgress4, tvProgress5, tvProgress6, tvRate1, tvRate2, tvRate3, tvRate4,
          tvRate5, tvRate6);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name, such as one ending in id/tv_min, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
