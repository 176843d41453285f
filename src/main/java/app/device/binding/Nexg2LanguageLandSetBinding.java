/*
 * Holds typed references to an ImageView named closeTunerSetBtn and two text views, tvLanguageC
 * and tvLanguageE, under a LinearLayout root. inflate creates the tree from its layout resource
 * and calls bind. bind checks the three ids in order and builds an instance only when all are
 * present.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class Nexg2LanguageLandSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeTunerSetBtn;

  @NonNull
  public final TextView tvLanguageC;

  @NonNull
  public final TextView tvLanguageE;

  private Nexg2LanguageLandSetBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeTunerSetBtn, @NonNull TextView tvLanguageC,
      @NonNull TextView tvLanguageE) {
    this.root = root;
    this.closeTunerSetBtn = closeTunerSetBtn;
    this.tvLanguageC = tvLanguageC;
    this.tvLanguageE = tvLanguageE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Nexg2LanguageLandSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2LanguageLandSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters on the
    // root. The manual addView that follows needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nexg2_language_land_set_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2LanguageLandSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if closeTunerSetBtn is found and tvLanguageC is missing, the block is left with
    // id set to R.id.tvLanguageC. tvLanguageE is never looked up, and the message names
    // tvLanguageC.
    missingId: {
      id = R.id.closeTunerSetBtn;
      ImageView closeTunerSetBtn = rootView.findViewById(id);
      if (closeTunerSetBtn == null) {
        break missingId;
      }

      id = R.id.tvLanguageC;
      TextView tvLanguageC = rootView.findViewById(id);
      if (tvLanguageC == null) {
        break missingId;
      }

      id = R.id.tvLanguageE;
      TextView tvLanguageE = rootView.findViewById(id);
      if (tvLanguageE == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new Nexg2LanguageLandSetBinding((LinearLayout) rootView, closeTunerSetBtn, tvLanguageC,
          tvLanguageE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
