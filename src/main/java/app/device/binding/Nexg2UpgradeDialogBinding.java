/*
 * Holds references to the views of the nexg2_upgrade_dialog_layout layout under a LinearLayout
 * root: the text views nexg2BuyTitle2Tv and nexg2TipsTitle, the LinearLayout
 * nexg2UpgradeBuyBtnPanel, and the text views upgrdeBuyBtn and upgrdeCancelBtn. inflate builds the
 * layout and delegates to bind. bind looks up each id under the root and throws naming the first
 * absent one, so a returned instance has no null fields.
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

import com.elterio.enyamusic.device.R;

public final class Nexg2UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nexg2BuyTitle2Tv;

  @NonNull
  public final TextView nexg2TipsTitle;

  @NonNull
  public final LinearLayout nexg2UpgradeBuyBtnPanel;

  @NonNull
  public final TextView upgrdeBuyBtn;

  @NonNull
  public final TextView upgrdeCancelBtn;

  /**
   * Private, so instances exist only after bind's checks have passed.
   */
  private Nexg2UpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nexg2BuyTitle2Tv, @NonNull TextView nexg2TipsTitle,
      @NonNull LinearLayout nexg2UpgradeBuyBtnPanel, @NonNull TextView upgrdeBuyBtn,
      @NonNull TextView upgrdeCancelBtn) {
    this.rootView = rootView;
    this.nexg2BuyTitle2Tv = nexg2BuyTitle2Tv;
    this.nexg2TipsTitle = nexg2TipsTitle;
    this.nexg2UpgradeBuyBtnPanel = nexg2UpgradeBuyBtnPanel;
    this.upgrdeBuyBtn = upgrdeBuyBtn;
    this.upgrdeCancelBtn = upgrdeCancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static Nexg2UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root rather than the parent.
    View root = inflater.inflate(R.layout.nexg2_upgrade_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and only the first missing one is reported.
   */
  @NonNull
  public static Nexg2UpgradeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.nexg2BuyTitle2Tv;
      TextView nexg2BuyTitle2Tv = rootView.findViewById(id);
      if (nexg2BuyTitle2Tv == null) {
        break missingId;
      }

      id = R.id.nexg2TipsTitle;
      TextView nexg2TipsTitle = rootView.findViewById(id);
      if (nexg2TipsTitle == null) {
        break missingId;
      }

      id = R.id.nexg2UpgradeBuyBtnPanel;
      LinearLayout nexg2UpgradeBuyBtnPanel = rootView.findViewById(id);
      if (nexg2UpgradeBuyBtnPanel == null) {
        break missingId;
      }

      id = R.id.upgrdeBuyBtn;
      TextView upgrdeBuyBtn = rootView.findViewById(id);
      if (upgrdeBuyBtn == null) {
        break missingId;
      }

      id = R.id.upgrdeCancelBtn;
      TextView upgrdeCancelBtn = rootView.findViewById(id);
      if (upgrdeCancelBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new Nexg2UpgradeDialogBinding((LinearLayout) rootView, nexg2BuyTitle2Tv,
          nexg2TipsTitle, nexg2UpgradeBuyBtnPanel, upgrdeBuyBtn, upgrdeCancelBtn);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
