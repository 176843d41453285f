/*
 * Binds a panel whose root is a LinearLayout holding a RecyclerView and two text views, each
 * exposed as a public final field. inflate builds the tree and hands it to bind. bind looks up
 * each required child by id under the root and throws, naming the first child that is missing. The
 * root appears twice, as rootView and as llContent, and is cast only once every child has been
 * found.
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

import com.elterio.enyamusic.device.R;

public final class DeviceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvAllColor;

  @NonNull
  public final TextView tvDeviceConnect;

  private DeviceControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvColor, @NonNull TextView tvAllColor,
      @NonNull TextView tvDeviceConnect) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvColor = rvColor;
    this.tvAllColor = tvAllColor;
    this.tvDeviceConnect = tvDeviceConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can lend layout params. It is attached below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_device_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    LinearLayout llContent = (LinearLayout) rootView;

    // id always holds the last id tried, so after a break it names exactly the child that was not
    // found. For example, if rvColor is present but tvAllColor is not, id still holds tvAllColor's
    // id when control leaves the block.
    int id;
    // Any break jumps past the return to the exception below, so only a complete set of children
    // reaches the constructor.
    missingId: {
      id = R.id.rvColor;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvAllColor;
      TextView tvAllColor = rootView.findViewById(id);
      if (tvAllColor == null) {
        break missingId;
      }

      id = R.id.tvDeviceConnect;
      TextView tvDeviceConnect = rootView.findViewById(id);
      if (tvDeviceConnect == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed.
      return new DeviceControlBinding((LinearLayout) rootView, llContent, rvColor, tvAllColor,
          tvDeviceConnect);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
