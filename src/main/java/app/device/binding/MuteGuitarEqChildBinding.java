/*
 * Collects the views of view_mute_guitar_eq_child into one holder: a line chart, a RecyclerView,
 * ten VerticalRangeSeekBar controls, tvMax and tvMin, and two sets of ten numbered TextViews.
 * Every inflate path ends in bind, which looks up all 34 children by ID one after another. If any
 * lookup returns null, bind stops at that ID and throws a NullPointerException carrying its
 * resource name, so a partly bound holder is never returned.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0EqLineChartView;

/**
 * Every field is final and assigned once in the private constructor, and instances come only from
 * bind.
 */
public final class MuteGuitarEqChildBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, and exposed through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind rejects any missing view
   * before it calls the constructor.
   */
  @NonNull
  public final ES0EqLineChartView lineChartView;

  @NonNull
  public final RecyclerView rvPre;

  /**
   * The seekSoundTrack, tvRate and tvSoundTrack fields each run from 1 to 10, with 10 declared
   * right after 1. This matches the order of the lookups in bind and of the constructor
   * parameters.
   */
  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack1;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack10;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack2;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack3;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack4;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack5;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack6;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack7;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack8;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack9;

  /**
   * Looked up through R.id.tv_max rather than an ID spelled like the field; tvMin pairs with
   * R.id.tv_min the same way.
   */
  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate10;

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

  @NonNull
  public final TextView tvRate7;

  @NonNull
  public final TextView tvRate8;

  @NonNull
  public final TextView tvRate9;

  @NonNull
  public final TextView tvSoundTrack1;

  @NonNull
  public final TextView tvSoundTrack10;

  @NonNull
  public final TextView tvSoundTrack2;

  @NonNull
  public final TextView tvSoundTrack3;

  @NonNull
  public final TextView tvSoundTrack4;

  @NonNull
  public final TextView tvSoundTrack5;

  @NonNull
  public final TextView tvSoundTrack6;

  @NonNull
  public final TextView tvSoundTrack7;

  @NonNull
  public final TextView tvSoundTrack8;

  @NonNull
  public final TextView tvSoundTrack9;

  /**
   * Takes the root plus 34 views by position. Most parameters share a type, so swapping two
   * TextView or seek bar arguments still compiles but wires the wrong view to a field; the call in
   * bind must keep this exact order.
   */
  private MuteGuitarEqChildBinding(@NonNull LinearLayout rootView,
      @NonNull ES0EqLineChartView lineChartView, @NonNull RecyclerView rvPre,
      @NonNull VerticalRangeSeekBar seekSoundTrack1, @NonNull VerticalRangeSeekBar seekSoundTrack10,
      @NonNull VerticalRangeSeekBar seekSoundTrack2, @NonNull VerticalRangeSeekBar seekSoundTrack3,
      @NonNull VerticalRangeSeekBar seekSoundTrack4, @NonNull VerticalRangeSeekBar seekSoundTrack5,
      @NonNull VerticalRangeSeekBar seekSoundTrack6, @NonNull VerticalRangeSeekBar seekSoundTrack7,
      @NonNull VerticalRangeSeekBar seekSoundTrack8, @NonNull VerticalRangeSeekBar seekSoundTrack9,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvRate1,
      @NonNull TextView tvRate10, @NonNull TextView tvRate2, @NonNull TextView tvRate3,
      @NonNull TextView tvRate4, @NonNull TextView tvRate5, @NonNull TextView tvRate6,
      @NonNull TextView tvRate7, @NonNull TextView tvRate8, @NonNull TextView tvRate9,
      @NonNull TextView tvSoundTrack1, @NonNull TextView tvSoundTrack10,
      @NonNull TextView tvSoundTrack2, @NonNull TextView tvSoundTrack3,
      @NonNull TextView tvSoundTrack4, @NonNull TextView tvSoundTrack5,
      @NonNull TextView tvSoundTrack6, @NonNull TextView tvSoundTrack7,
      @NonNull TextView tvSoundTrack8, @NonNull TextView tvSoundTrack9) {
    // Plain assignments with no checks; bind, the only caller, has already made sure none of the
    // values is null.
    this.rootView = rootView;
    this.lineChartView = lineChartView;
    this.rvPre = rvPre;
    this.seekSoundTrack1 = seekSoundTrack1;
    this.seekSoundTrack10 = seekSoundTrack10;
    this.seekSoundTrack2 = seekSoundTrack2;
    this.seekSoundTrack3 = seekSoundTrack3;
    this.seekSoundTrack4 = seekSoundTrack4;
    this.seekSoundTrack5 = seekSoundTrack5;
    this.seekSoundTrack6 = seekSoundTrack6;
    this.seekSoundTrack7 = seekSoundTrack7;
    this.seekSoundTrack8 = seekSoundTrack8;
    this.seekSoundTrack9 = seekSoundTrack9;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvRate1 = tvRate1;
    this.tvRate10 = tvRate10;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRate6 = tvRate6;
    this.tvRate7 = tvRate7;
    this.tvRate8 = tvRate8;
    this.tvRate9 = tvRate9;
    this.tvSoundTrack1 = tvSoundTrack1;
    this.tvSoundTrack10 = tvSoundTrack10;
    this.tvSoundTrack2 = tvSoundTrack2;
    this.tvSoundTrack3 = tvSoundTrack3;
    this.tvSoundTrack4 = tvSoundTrack4;
    this.tvSoundTrack5 = tvSoundTrack5;
    this.tvSoundTrack6 = tvSoundTrack6;
    this.tvSoundTrack7 = tvSoundTrack7;
    this.tvSoundTrack8 = tvSoundTrack8;
    this.tvSoundTrack9 = tvSoundTrack9;
  }

  /**
   * Returns the LinearLayout that bind was given, which is the inflated layout root when reached
   * through inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarEqChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's XML layout params are ignored and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarEqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when a parent is given. parent only supplies layout params
    // here, and attachment happens explicitly below, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_mute_guitar_eq_child, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView, so that
    // combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing child still throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MuteGuitarEqChildBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each findViewById, so after a
    // break it names exactly the view that was missing.
    int id;
    // break missingId jumps to the statement after this labeled block, which skips the constructor
    // call and reaches the throw.
    missingId: {
      // findViewById checks rootView itself as well as its descendants and returns the first
      // match. The cast fails with ClassCastException if that view has another type.
      id = R.id.lineChartView;
      ES0EqLineChartView lineChartView = (ES0EqLineChartView) rootView.findViewById(id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.rvPre;
      RecyclerView rvPre = (RecyclerView) rootView.findViewById(id);
      if (rvPre == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack1;
      VerticalRangeSeekBar seekSoundTrack1 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack1 == null) {
        break missingId;
      }

      // Checked right after seekSoundTrack1. If both seekSoundTrack2 and seekSoundTrack10 are
      // absent, the exception names seekSoundTrack10 because it is reached first.
      id = R.id.seekSoundTrack10;
      VerticalRangeSeekBar seekSoundTrack10 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack10 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack2;
      VerticalRangeSeekBar seekSoundTrack2 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack2 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack3;
      VerticalRangeSeekBar seekSoundTrack3 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack3 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack4;
      VerticalRangeSeekBar seekSoundTrack4 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack4 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack5;
      VerticalRangeSeekBar seekSoundTrack5 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack5 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack6;
      VerticalRangeSeekBar seekSoundTrack6 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack6 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack7;
      VerticalRangeSeekBar seekSoundTrack7 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack7 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack8;
      VerticalRangeSeekBar seekSoundTrack8 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack8 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack9;
      VerticalRangeSeekBar seekSoundTrack9 = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekSoundTrack9 == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = (TextView) rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = (TextView) rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // The tvRate lookups repeat the 1, 10, then 2 to 9 order of the seek bars, so a missing
      // tvRate10 is reported ahead of a missing tvRate2.
      id = R.id.tvRate1;
      TextView tvRate1 = (TextView) rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate10;
      TextView tvRate10 = (TextView) rootView.findViewById(id);
      if (tvRate10 == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      TextView tvRate2 = (TextView) rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate3;
      TextView tvRate3 = (TextView) rootView.findViewById(id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvRate4;
      TextView tvRate4 = (TextView) rootView.findViewById(id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tvRate5;
      TextView tvRate5 = (TextView) rootView.findViewById(id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tvRate6;
      TextView tvRate6 = (TextView) rootView.findViewById(id);
      if (tvRate6 == null) {
        break missingId;
      }

      id = R.id.tvRate7;
      TextView tvRate7 = (TextView) rootView.findViewById(id);
      if (tvRate7 == null) {
        break missingId;
      }

      id = R.id.tvRate8;
      TextView tvRate8 = (TextView) rootView.findViewById(id);
      if (tvRate8 == null) {
        break missingId;
      }

      id = R.id.tvRate9;
      TextView tvRate9 = (TextView) rootView.findViewById(id);
      if (tvRate9 == null) {
        break missingId;
      }

      // Starts the last group of lookups; every earlier ID has already been found by now, since
      // any miss would have left the block.
      id = R.id.tvSoundTrack1;
      TextView tvSoundTrack1 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack1 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack10;
      TextView tvSoundTrack10 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack10 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack2;
      TextView tvSoundTrack2 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack2 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack3;
      TextView tvSoundTrack3 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack3 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack4;
      TextView tvSoundTrack4 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack4 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack5;
      TextView tvSoundTrack5 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack5 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack6;
      TextView tvSoundTrack6 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack6 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack7;
      TextView tvSoundTrack7 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack7 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack8;
      TextView tvSoundTrack8 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack8 == null) {
        break missingId;
      }

      // This is the final lookup, so reaching the constructor below means all 34 IDs resolved to
      // non-null views.
      id = R.id.tvSoundTrack9;
      TextView tvSoundTrack9 = (TextView) rootView.findViewById(id);
      if (tvSoundTrack9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException when bind is handed a view that is not a LinearLayout.
      return new MuteGuitarEqChildBinding((LinearLayout) rootView, lineChartView, rvPre,
          seekSoundTrack1, seekSoundTrack10, seekSoundTrack2, seekSoundTrack3, seekSoundTrack4,
          seekSoundTrack5, seekSoundTrack6, seekSoundTrack7, seekSoundTrack8, seekSoundTrack9,
          tvMax, tvMin, tvRate1, tvRate10, tvRate2, tvRate3, tvRate4, tvRate5, tvRate6, tvRate7,
          tvRate8, tvRate9, tvSoundTrack1, tvSoundTrack10, tvSoundTrack2, tvSoundTrack3,
          tvSoundTrack4, tvSoundTrack5, tvSoundTrack6, tvSoundTrack7, tvSoundTrack8,
          tvSoundTrack9);
    }
    // Turns the numeric ID into its package-qualified resource name, so a failure reads "Missing
    // required view with ID: " followed by a name ending in id/tvRate10, for example.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound holder and need no
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
