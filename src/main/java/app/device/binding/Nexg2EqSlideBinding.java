/*
 * Holds references to the views of the view_nexg2_eq_slide layout: a line chart view, the
 * LinearLayout llValue, ten NEXG2VerticalSeekView controls, tvMax and tvMin, and the plain views
 * vMaskL and vMaskR. inflate builds the tree and passes it to bind. bind takes the FrameLayout
 * root as contentPanel, looks up the rest by id and throws on the first absent one. Because
 * contentPanel is the root, it and getRoot() return the same object.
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

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EqLineChartView;
import com.elterio.enyamusic.device.view.NEXG2VerticalSeekView;

public final class Nexg2EqSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final NEXG2EqLineChartView lineChartView;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final NEXG2VerticalSeekView seek1;

  @NonNull
  public final NEXG2VerticalSeekView seek10;

  @NonNull
  public final NEXG2VerticalSeekView seek2;

  @NonNull
  public final NEXG2VerticalSeekView seek3;

  @NonNull
  public final NEXG2VerticalSeekView seek4;

  @NonNull
  public final NEXG2VerticalSeekView seek5;

  @NonNull
  public final NEXG2VerticalSeekView seek6;

  @NonNull
  public final NEXG2VerticalSeekView seek7;

  @NonNull
  public final NEXG2VerticalSeekView seek8;

  @NonNull
  public final NEXG2VerticalSeekView seek9;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final View vMaskL;

  @NonNull
  public final View vMaskR;

  /**
   * Private, so only bind creates instances. The parameter order, with seek10 right after seek1,
   * must match bind's argument list: the seek parameters share one type, so swapping two would
   * compile and silently bind the wrong views.
   */
  private Nexg2EqSlideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentPanel,
      @NonNull NEXG2EqLineChartView lineChartView, @NonNull LinearLayout llValue,
      @NonNull NEXG2VerticalSeekView seek1, @NonNull NEXG2VerticalSeekView seek10,
      @NonNull NEXG2VerticalSeekView seek2, @NonNull NEXG2VerticalSeekView seek3,
      @NonNull NEXG2VerticalSeekView seek4, @NonNull NEXG2VerticalSeekView seek5,
      @NonNull NEXG2VerticalSeekView seek6, @NonNull NEXG2VerticalSeekView seek7,
      @NonNull NEXG2VerticalSeekView seek8, @NonNull NEXG2VerticalSeekView seek9,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull View vMaskL,
      @NonNull View vMaskR) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.lineChartView = lineChartView;
    this.llValue = llValue;
    this.seek1 = seek1;
    this.seek10 = seek10;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.seek4 = seek4;
    this.seek5 = seek5;
    this.seek6 = seek6;
    this.seek7 = seek7;
    this.seek8 = seek8;
    this.seek9 = seek9;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.vMaskL = vMaskL;
    this.vMaskR = vMaskR;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2EqSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static Nexg2EqSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the parent only supplies layout params and bind gets the layout
    // root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_nexg2_eq_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, with seek10 right after seek1. If both seek2 and seek10 are
   * absent, the exception names seek10.
   */
  @NonNull
  public static Nexg2EqSlideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing lookup, which
    // skips the return and reaches the throw.
    missingId: {
      // The cast to FrameLayout runs before any lookup. A root of another type therefore fails
      // with ClassCastException before any missing id can be reported.
      FrameLayout contentPanel = (FrameLayout) rootView;

      id = R.id.lineChartView;
      NEXG2EqLineChartView lineChartView = rootView.findViewById(id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.seek1;
      NEXG2VerticalSeekView seek1 = rootView.findViewById(id);
      if (seek1 == null) {
        break missingId;
      }

      id = R.id.seek10;
      NEXG2VerticalSeekView seek10 = rootView.findViewById(id);
      if (seek10 == null) {
        break missingId;
      }

      id = R.id.seek2;
      NEXG2VerticalSeekView seek2 = rootView.findViewById(id);
      if (seek2 == null) {
        break missingId;
      }

      id = R.id.seek3;
      NEXG2VerticalSeekView seek3 = rootView.findViewById(id);
      if (seek3 == null) {
        break missingId;
      }

      id = R.id.seek4;
      NEXG2VerticalSeekView seek4 = rootView.findViewById(id);
      if (seek4 == null) {
        break missingId;
      }

      id = R.id.seek5;
      NEXG2VerticalSeekView seek5 = rootView.findViewById(id);
      if (seek5 == null) {
        break missingId;
      }

      id = R.id.seek6;
      NEXG2VerticalSeekView seek6 = rootView.findViewById(id);
      if (seek6 == null) {
        break missingId;
      }

      id = R.id.seek7;
      NEXG2VerticalSeekView seek7 = rootView.findViewById(id);
      if (seek7 == null) {
        break missingId;
      }

      id = R.id.seek8;
      NEXG2VerticalSeekView seek8 = rootView.findViewById(id);
      if (seek8 == null) {
        break missingId;
      }

      id = R.id.seek9;
      NEXG2VerticalSeekView seek9 = rootView.findViewById(id);
      if (seek9 == null) {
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

      id = R.id.vMaskL;
      View vMaskL = rootView.findViewById(id);
      if (vMaskL == null) {
        break missingId;
      }

      id = R.id.vMaskR;
      View vMaskR = rootView.findViewById(id);
      if (vMaskR == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentPanel.
      return new Nexg2EqSlideBinding((FrameLayout) rootView, contentPanel, lineChartView, llValue,
          seek1, seek10, seek2, seek3, seek4, seek5, seek6, seek7, seek8, seek9, tvMax, tvMin,
          vMaskL, vMaskR);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
