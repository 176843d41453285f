/*
 * Holds direct references to the views of the view_es0_eq_child layout: a line chart view, five
 * VerticalRangeSeekBar controls, tvMax and tvMin, and five tvRate and five tvSoundTrack text
 * views. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or from bind on an existing view tree. bind looks up each required id in a fixed order and
 * throws on the first one that is absent, so every public field of a returned instance is
 * non-null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0EqLineChartView;

public final class EsEqChildBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns. bind casts the passed root to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ES0EqLineChartView lineChartView;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack1;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack2;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack3;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack4;

  @NonNull
  public final VerticalRangeSeekBar seekSoundTrack5;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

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
  public final TextView tvSoundTrack1;

  @NonNull
  public final TextView tvSoundTrack2;

  @NonNull
  public final TextView tvSoundTrack3;

  @NonNull
  public final TextView tvSoundTrack4;

  @NonNull
  public final TextView tvSoundTrack5;

  private EsEqChildBinding(@NonNull LinearLayout rootView,
      @NonNull ES0EqLineChartView lineChartView, @NonNull VerticalRangeSeekBar seekSoundTrack1,
      @NonNull VerticalRangeSeekBar seekSoundTrack2, @NonNull VerticalRangeSeekBar seekSoundTrack3,
      @NonNull VerticalRangeSeekBar seekSoundTrack4, @NonNull VerticalRangeSeekBar seekSoundTrack5,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvRate1,
      @NonNull TextView tvRate2, @NonNull TextView tvRate3, @NonNull TextView tvRate4,
      @NonNull TextView tvRate5, @NonNull TextView tvSoundTrack1, @NonNull TextView tvSoundTrack2,
      @NonNull TextView tvSoundTrack3, @NonNull TextView tvSoundTrack4,
      @NonNull TextView tvSoundTrack5) {
    this.rootView = rootView;
    this.lineChartView = lineChartView;
    this.seekSoundTrack1 = seekSoundTrack1;
    this.seekSoundTrack2 = seekSoundTrack2;
    this.seekSoundTrack3 = seekSoundTrack3;
    this.seekSoundTrack4 = seekSoundTrack4;
    this.seekSoundTrack5 = seekSoundTrack5;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvSoundTrack1 = tvSoundTrack1;
    this.tvSoundTrack2 = tvSoundTrack2;
    this.tvSoundTrack3 = tvSoundTrack3;
    this.tvSoundTrack4 = tvSoundTrack4;
    this.tvSoundTrack5 = tvSoundTrack5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container and
   * the caller must supply them when adding it.
   */
  @NonNull
  public static EsEqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it when
   * attachToParent is true.
   */
  @NonNull
  public static EsEqChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params. The explicit addView below then attaches the root, and bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_es0_eq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view of the wrong class at an id fails
   * with ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public static EsEqChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id still set to that lookup. For example, if seekSoundTrack3 is absent, the
    // message names seekSoundTrack3 even when later views are also absent.
    missingId: {
      id = R.id.lineChartView;
      ES0EqLineChartView lineChartView = rootView.findViewById(id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack1;
      VerticalRangeSeekBar seekSoundTrack1 = rootView.findViewById(id);
      if (seekSoundTrack1 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack2;
      VerticalRangeSeekBar seekSoundTrack2 = rootView.findViewById(id);
      if (seekSoundTrack2 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack3;
      VerticalRangeSeekBar seekSoundTrack3 = rootView.findViewById(id);
      if (seekSoundTrack3 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack4;
      VerticalRangeSeekBar seekSoundTrack4 = rootView.findViewById(id);
      if (seekSoundTrack4 == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack5;
      VerticalRangeSeekBar seekSoundTrack5 = rootView.findViewById(id);
      if (seekSoundTrack5 == null) {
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

      id = R.id.tvRate1;
      TextView tvRate1 = rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      TextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate3;
      TextView tvRate3 = rootView.findViewById(id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvRate4;
      TextView tvRate4 = rootView.findViewById(id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tvRate5;
      TextView tvRate5 = rootView.findViewById(id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack1;
      TextView tvSoundTrack1 = rootView.findViewById(id);
      if (tvSoundTrack1 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack2;
      TextView tvSoundTrack2 = rootView.findViewById(id);
      if (tvSoundTrack2 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack3;
      TextView tvSoundTrack3 = rootView.findViewById(id);
      if (tvSoundTrack3 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack4;
      TextView tvSoundTrack4 = rootView.findViewById(id);
      if (tvSoundTrack4 == null) {
        break missingId;
      }

      id = R.id.tvSoundTrack5;
      TextView tvSoundTrack5 = rootView.findViewById(id);
      if (tvSoundTrack5 == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a missing view is reported
      // before a wrong root type raises ClassCastException.
      return new EsEqChildBinding((LinearLayout) rootView, lineChartView, seekSoundTrack1,
          seekSoundTrack2, seekSoundTrack3, seekSoundTrack4, seekSoundTrack5, tvMax, tvMin,
          tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvSoundTrack1, tvSoundTrack2, tvSoundTrack3,
          tvSoundTrack4, tvSoundTrack5);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
