/*
 * Gathers typed references to every required view of the foot step detail screen, so callers can
 * reach them without their own lookups. The inflate overloads inflate the layout and forward to
 * bind. bind finds each view by id and stops at the first one that is absent; otherwise it hands
 * all of them to the private constructor. The fields are final, so a binding stays tied to the one
 * view tree it was built from, and a new inflation needs a new binding.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.PedalDetailBottomDeviceInfoView;
import com.elterio.enyamusic.device.view.PedalDetailItemView;

public final class FootStepDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final PedalDetailBottomDeviceInfoView pedalDetailBottomPanel;

  /**
   * The six item views are separate fields numbered 0 to 5 rather than an array, and bind looks up
   * and checks each one on its own.
   */
  @NonNull
  public final PedalDetailItemView pedalDetailItemView0;

  @NonNull
  public final PedalDetailItemView pedalDetailItemView1;

  @NonNull
  public final PedalDetailItemView pedalDetailItemView2;

  @NonNull
  public final PedalDetailItemView pedalDetailItemView3;

  @NonNull
  public final PedalDetailItemView pedalDetailItemView4;

  @NonNull
  public final PedalDetailItemView pedalDetailItemView5;

  @NonNull
  public final TextView pedalGoToUseBtn;

  @NonNull
  public final LinearLayout pedalPanel1;

  @NonNull
  public final LinearLayout pedalPanel2;

  @NonNull
  public final LinearLayout pedalPanel3;

  @NonNull
  public final ImageView pedalTopDeviceImg;

  @NonNull
  public final LinearLayout pedalTopDevicePanel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FootStepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout,
      @NonNull PedalDetailBottomDeviceInfoView pedalDetailBottomPanel,
      @NonNull PedalDetailItemView pedalDetailItemView0,
      @NonNull PedalDetailItemView pedalDetailItemView1,
      @NonNull PedalDetailItemView pedalDetailItemView2,
      @NonNull PedalDetailItemView pedalDetailItemView3,
      @NonNull PedalDetailItemView pedalDetailItemView4,
      @NonNull PedalDetailItemView pedalDetailItemView5, @NonNull TextView pedalGoToUseBtn,
      @NonNull LinearLayout pedalPanel1, @NonNull LinearLayout pedalPanel2,
      @NonNull LinearLayout pedalPanel3, @NonNull ImageView pedalTopDeviceImg,
      @NonNull LinearLayout pedalTopDevicePanel, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.pedalDetailBottomPanel = pedalDetailBottomPanel;
    this.pedalDetailItemView0 = pedalDetailItemView0;
    this.pedalDetailItemView1 = pedalDetailItemView1;
    this.pedalDetailItemView2 = pedalDetailItemView2;
    this.pedalDetailItemView3 = pedalDetailItemView3;
    this.pedalDetailItemView4 = pedalDetailItemView4;
    this.pedalDetailItemView5 = pedalDetailItemView5;
    this.pedalGoToUseBtn = pedalGoToUseBtn;
    this.pedalPanel1 = pedalPanel1;
    this.pedalPanel2 = pedalPanel2;
    this.pedalPanel3 = pedalPanel3;
    this.pedalTopDeviceImg = pedalTopDeviceImg;
    this.pedalTopDevicePanel = pedalTopDevicePanel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which leaves the caller to add getRoot()
   * wherever it belongs.
   */
  @NonNull
  public static FootStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be built for the root, but attaching happens below
    // and only when asked. Setting attachToParent to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.foot_step_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FootStepDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with
    // break, while the views found so far stay scoped inside the block.
    missingId: {
      id = R.id.baseTitleLayout;
      // findViewById searches the root and its descendants. A view with this id but another class
      // fails the cast with ClassCastException instead of the missing-view error.
      BaseTitleLayout baseTitleLayout = (BaseTitleLayout) rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      id = R.id.pedalDetailBottomPanel;
      PedalDetailBottomDeviceInfoView pedalDetailBottomPanel = (PedalDetailBottomDeviceInfoView) rootView.findViewById(id);
      if (pedalDetailBottomPanel == null) {
        break missingId;
      }

      id = R.id.pedalDetailItemView0;
      PedalDetailItemView pedalDetailItemView0 = (PedalDetailItemView) rootView.findViewById(id);
      if (pedalDetailItemView0 == null) {
        break missingId;
      }

      id = R.id.pedalDetailItemView1;
      PedalDetailItemView pedalDetailItemView1 = (PedalDetailItemView) rootView.findViewById(id);
      if (pedalDetailItemView1 == null) {
        break missingId;
      }

      id = R.id.pedalDetailItemView2;
      PedalDetailItemView pedalDetailItemView2 = (PedalDetailItemView) rootView.findViewById(id);
      if (pedalDetailItemView2 == null) {
        break missingId;
      }

      id = R.id.pedalDetailItemView3;
      PedalDetailItemView pedalDetailItemView3 = (PedalDetailItemView) rootView.findViewById(id);
      if (pedalDetailItemView3 == null) {
        break missingId;
      }

      id = R.id.pedalDetailItemView4;
      PedalDetailItemView pedalDetailItemView4 = (PedalDetailItemView) rootView.findViewById(id);
      if (pedalDetailItemView4 == null) {
        break missingId;
      }

      id = R.id.pedalDetailItemView5;
      PedalDetailItemView pedalDetailItemView5 = (PedalDetailItemView) rootView.findViewById(id);
      if (pedalDetailItemView5 == null) {
        break missingId;
      }

      id = R.id.pedalGoToUseBtn;
      TextView pedalGoToUseBtn = (TextView) rootView.findViewById(id);
      if (pedalGoToUseBtn == null) {
        break missingId;
      }

      id = R.id.pedalPanel1;
      LinearLayout pedalPanel1 = (LinearLayout) rootView.findViewById(id);
      if (pedalPanel1 == null) {
        break missingId;
      }

      id = R.id.pedalPanel2;
      LinearLayout pedalPanel2 = (LinearLayout) rootView.findViewById(id);
      if (pedalPanel2 == null) {
        break missingId;
      }

      id = R.id.pedalPanel3;
      LinearLayout pedalPanel3 = (LinearLayout) rootView.findViewById(id);
      if (pedalPanel3 == null) {
        break missingId;
      }

      id = R.id.pedalTopDeviceImg;
      ImageView pedalTopDeviceImg = (ImageView) rootView.findViewById(id);
      if (pedalTopDeviceImg == null) {
        break missingId;
      }

      id = R.id.pedalTopDevicePanel;
      LinearLayout pedalTopDevicePanel = (LinearLayout) rootView.findViewById(id);
      if (pedalTopDevicePanel == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both pedalPanel2 and scrollView were absent, id would
      // still hold R.id.pedalPanel2 when the break fires, so only that name is reported.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The root itself must be a
      // LinearLayout, or this cast throws.
      return new FootStepDetailBinding((LinearLayout) rootView, baseTitleLayout,
          pedalDetailBottomPanel, pedalDetailItemView0, pedalDetailItemView1, pedalDetailItemView2,
          pedalDetailItemView3, pedalDetailItemView4, pedalDetailItemView5, pedalGoToUseBtn,
          pedalPanel1, pedalPanel2, pedalPanel3, pedalTopDeviceImg, pedalTopDevicePanel,
          scrollView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
