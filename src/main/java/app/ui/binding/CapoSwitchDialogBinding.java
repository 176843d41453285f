/*
 * Wraps the capo switch dialog layout: a LinearLayout root holding an original-capo row and five
 * numbered capo rows, each row made of a panel, a TextView and a separate View the names call a
 * selected dot. inflate builds the view tree from R.layout.capo_switch_dialog_layout and hands it
 * to bind. bind looks up the eighteen child views by id and passes them, with the root, to the
 * private constructor. Callers then reach the views through the public final fields, and bind
 * throws rather than return a binding with a view missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

/**
 * Holds only view references, each set once by the constructor, so the fields always point at
 * views that bind found in one tree.
 */
public final class CapoSwitchDialogBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout capo1Panel;

  @NonNull
  public final TextView capo1Tv;

  /**
   * A plain View, not a TextView, so only generic View calls apply to it without a cast.
   */
  @NonNull
  public final View capo1TvSelectedDotView;

  @NonNull
  public final LinearLayout capo2Panel;

  @NonNull
  public final TextView capo2Tv;

  @NonNull
  public final View capo2TvSelectedDotView;

  @NonNull
  public final LinearLayout capo3Panel;

  @NonNull
  public final TextView capo3Tv;

  @NonNull
  public final View capo3TvSelectedDotView;

  @NonNull
  public final LinearLayout capo4Panel;

  @NonNull
  public final TextView capo4Tv;

  @NonNull
  public final View capo4TvSelectedDotView;

  @NonNull
  public final LinearLayout capo5Panel;

  @NonNull
  public final TextView capo5Tv;

  @NonNull
  public final View capo5TvSelectedDotView;

  /**
   * The same object as rootView: bind fills it from the cast root, not from a findViewById lookup.
   */
  @NonNull
  public final LinearLayout capoSwitchBackground;

  @NonNull
  public final LinearLayout oriCapoPanel;

  @NonNull
  public final View oriCapoSelectedDotView;

  @NonNull
  public final TextView oriCapoTv;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each child
   * argument.
   */
  private CapoSwitchDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout capo1Panel,
      @NonNull TextView capo1Tv, @NonNull View capo1TvSelectedDotView,
      @NonNull LinearLayout capo2Panel, @NonNull TextView capo2Tv,
      @NonNull View capo2TvSelectedDotView, @NonNull LinearLayout capo3Panel,
      @NonNull TextView capo3Tv, @NonNull View capo3TvSelectedDotView,
      @NonNull LinearLayout capo4Panel, @NonNull TextView capo4Tv,
      @NonNull View capo4TvSelectedDotView, @NonNull LinearLayout capo5Panel,
      @NonNull TextView capo5Tv, @NonNull View capo5TvSelectedDotView,
      @NonNull LinearLayout capoSwitchBackground, @NonNull LinearLayout oriCapoPanel,
      @NonNull View oriCapoSelectedDotView, @NonNull TextView oriCapoTv) {
    this.rootView = rootView;
    this.capo1Panel = capo1Panel;
    this.capo1Tv = capo1Tv;
    this.capo1TvSelectedDotView = capo1TvSelectedDotView;
    this.capo2Panel = capo2Panel;
    this.capo2Tv = capo2Tv;
    this.capo2TvSelectedDotView = capo2TvSelectedDotView;
    this.capo3Panel = capo3Panel;
    this.capo3Tv = capo3Tv;
    this.capo3TvSelectedDotView = capo3TvSelectedDotView;
    this.capo4Panel = capo4Panel;
    this.capo4Tv = capo4Tv;
    this.capo4TvSelectedDotView = capo4TvSelectedDotView;
    this.capo5Panel = capo5Panel;
    this.capo5Tv = capo5Tv;
    this.capo5TvSelectedDotView = capo5TvSelectedDotView;
    this.capoSwitchBackground = capoSwitchBackground;
    this.oriCapoPanel = oriCapoPanel;
    this.oriCapoSelectedDotView = oriCapoSelectedDotView;
    this.oriCapoTv = oriCapoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapoSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapoSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capo_switch_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapoSwitchDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding that lookup's id; if capo3Tv is missing, the seven lookups before it pass and
    // the message names R.id.capo3Tv.
    missingId: {
      id = R.id.capo1Panel;
      LinearLayout capo1Panel = rootView.findViewById(id);
      if (capo1Panel == null) {
        break missingId;
      }

      id = R.id.capo1Tv;
      TextView capo1Tv = rootView.findViewById(id);
      if (capo1Tv == null) {
        break missingId;
      }

      id = R.id.capo1TvSelectedDotView;
      View capo1TvSelectedDotView = rootView.findViewById(id);
      if (capo1TvSelectedDotView == null) {
        break missingId;
      }

      id = R.id.capo2Panel;
      LinearLayout capo2Panel = rootView.findViewById(id);
      if (capo2Panel == null) {
        break missingId;
      }

      id = R.id.capo2Tv;
      TextView capo2Tv = rootView.findViewById(id);
      if (capo2Tv == null) {
        break missingId;
      }

      id = R.id.capo2TvSelectedDotView;
      View capo2TvSelectedDotView = rootView.findViewById(id);
      if (capo2TvSelectedDotView == null) {
        break missingId;
      }

      id = R.id.capo3Panel;
      LinearLayout capo3Panel = rootView.findViewById(id);
      if (capo3Panel == null) {
        break missingId;
      }

      id = R.id.capo3Tv;
      TextView capo3Tv = rootView.findViewById(id);
      if (capo3Tv == null) {
        break missingId;
      }

      id = R.id.capo3TvSelectedDotView;
      View capo3TvSelectedDotView = rootView.findViewById(id);
      if (capo3TvSelectedDotView == null) {
        break missingId;
      }

      id = R.id.capo4Panel;
      LinearLayout capo4Panel = rootView.findViewById(id);
      if (capo4Panel == null) {
        break missingId;
      }

      id = R.id.capo4Tv;
      TextView capo4Tv = rootView.findViewById(id);
      if (capo4Tv == null) {
        break missingId;
      }

      id = R.id.capo4TvSelectedDotView;
      View capo4TvSelectedDotView = rootView.findViewById(id);
      if (capo4TvSelectedDotView == null) {
        break missingId;
      }

      id = R.id.capo5Panel;
      LinearLayout capo5Panel = rootView.findViewById(id);
      if (capo5Panel == null) {
        break missingId;
      }

      id = R.id.capo5Tv;
      TextView capo5Tv = rootView.findViewById(id);
      if (capo5Tv == null) {
        break missingId;
      }

      id = R.id.capo5TvSelectedDotView;
      View capo5TvSelectedDotView = rootView.findViewById(id);
      if (capo5TvSelectedDotView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the last capo id, and the root itself becomes the
      // background field.
      LinearLayout capoSwitchBackground = (LinearLayout) rootView;

      id = R.id.oriCapoPanel;
      LinearLayout oriCapoPanel = rootView.findViewById(id);
      if (oriCapoPanel == null) {
        break missingId;
      }

      id = R.id.oriCapoSelectedDotView;
      View oriCapoSelectedDotView = rootView.findViewById(id);
      if (oriCapoSelectedDotView == null) {
        break missingId;
      }

      id = R.id.oriCapoTv;
      TextView oriCapoTv = rootView.findViewById(id);
      if (oriCapoTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned views.
      return new CapoSwitchDialogBinding((LinearLayout) rootView, capo1Panel, capo1Tv,
          capo1TvSelectedDotView, capo2Panel, capo2Tv, capo2TvSelectedDotView, capo3Panel, capo3Tv,
          capo3TvSelectedDotView, capo4Panel, capo4Tv, capo4TvSelectedDotView, capo5Panel, capo5Tv,
          capo5TvSelectedDotView, capoSwitchBackground, oriCapoPanel, oriCapoSelectedDotView,
          oriCapoTv);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
