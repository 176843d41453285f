/*
 * Binds the nexg2_sound_console_item_view_layout layout, a LinearLayout with twelve children:
 * panels, add and minus buttons, name and value text views, a VerticalRangeSeekBar, and two plain
 * views. inflate builds the tree and calls bind, which resolves all twelve in the order the fields
 * are declared and stops at the first one missing. The holder stores the root for getRoot and
 * exposes the children as final public fields, so callers set them up through these references
 * rather than by searching the tree again. bind also works on its own for a tree inflated
 * elsewhere.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;

/**
 * Every field is resolved once in bind and never reassigned, so the holder stays tied to the one
 * view tree it was built from.
 */
public final class SoundConsoleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBtnPanel;

  @NonNull
  public final ImageView consoleItemAddBtn;

  @NonNull
  public final ImageView consoleItemMinusBtn;

  @NonNull
  public final TextView consoleValueTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView itemOpenBtn;

  @NonNull
  public final LinearLayout leftMarkPanel;

  @NonNull
  public final LinearLayout rightMarkPanel;

  @NonNull
  public final FrameLayout seekBarPanel;

  @NonNull
  public final VerticalRangeSeekBar seekBarView;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View seekbarBgView;

  @NonNull
  public final View seekbarDefaultView;

  private SoundConsoleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtnPanel, @NonNull ImageView consoleItemAddBtn,
      @NonNull ImageView consoleItemMinusBtn, @NonNull TextView consoleValueTv,
      @NonNull TextView itemNameTv, @NonNull ImageView itemOpenBtn,
      @NonNull LinearLayout leftMarkPanel, @NonNull LinearLayout rightMarkPanel,
      @NonNull FrameLayout seekBarPanel, @NonNull VerticalRangeSeekBar seekBarView,
      @NonNull View seekbarBgView, @NonNull View seekbarDefaultView) {
    this.rootView = rootView;
    this.closeBtnPanel = closeBtnPanel;
    this.consoleItemAddBtn = consoleItemAddBtn;
    this.consoleItemMinusBtn = consoleItemMinusBtn;
    this.consoleValueTv = consoleValueTv;
    this.itemNameTv = itemNameTv;
    this.itemOpenBtn = itemOpenBtn;
    this.leftMarkPanel = leftMarkPanel;
    this.rightMarkPanel = rightMarkPanel;
    this.seekBarPanel = seekBarPanel;
    this.seekBarView = seekBarView;
    this.seekbarBgView = seekbarBgView;
    this.seekbarDefaultView = seekbarDefaultView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundConsoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundConsoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches; the explicit addView
    // below is the single attach path and needs a non-null parent.
    View root = inflater.inflate(R.layout.nexg2_sound_console_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundConsoleItemBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in sequence and each sets id first, so with both closeBtnPanel and
    // seekbarDefaultView missing, the message names closeBtnPanel, the first checked.
    missingId: {
      id = R.id.closeBtnPanel;
      LinearLayout closeBtnPanel = rootView.findViewById(id);
      if (closeBtnPanel == null) {
        break missingId;
      }

      id = R.id.consoleItemAddBtn;
      ImageView consoleItemAddBtn = rootView.findViewById(id);
      if (consoleItemAddBtn == null) {
        break missingId;
      }

      id = R.id.consoleItemMinusBtn;
      ImageView consoleItemMinusBtn = rootView.findViewById(id);
      if (consoleItemMinusBtn == null) {
        break missingId;
      }

      id = R.id.consoleValueTv;
      TextView consoleValueTv = rootView.findViewById(id);
      if (consoleValueTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.itemOpenBtn;
      ImageView itemOpenBtn = rootView.findViewById(id);
      if (itemOpenBtn == null) {
        break missingId;
      }

      id = R.id.leftMarkPanel;
      LinearLayout leftMarkPanel = rootView.findViewById(id);
      if (leftMarkPanel == null) {
        break missingId;
      }

      id = R.id.rightMarkPanel;
      LinearLayout rightMarkPanel = rootView.findViewById(id);
      if (rightMarkPanel == null) {
        break missingId;
      }

      id = R.id.seekBarPanel;
      // findViewById infers its type from the assignment, so a seekBarPanel that is not a
      // FrameLayout throws ClassCastException at this line rather than breaking out as missing.
      FrameLayout seekBarPanel = rootView.findViewById(id);
      if (seekBarPanel == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      // The seek bar type comes from the shared common widget package, so the layout must use that
      // exact class or a subclass of it for this assignment to succeed.
      VerticalRangeSeekBar seekBarView = rootView.findViewById(id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.seekbarBgView;
      // seekbarBgView and seekbarDefaultView are typed as View, so only their absence, not their
      // type, can make bind fail on them.
      View seekbarBgView = rootView.findViewById(id);
      if (seekbarBgView == null) {
        break missingId;
      }

      id = R.id.seekbarDefaultView;
      View seekbarDefaultView = rootView.findViewById(id);
      if (seekbarDefaultView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; since several are ImageView
      // or LinearLayout, a swap would still compile but would leave fields pointing at the wrong
      // views.
      return new SoundConsoleItemBinding((LinearLayout) rootView, closeBtnPanel, consoleItemAddBtn,
          consoleItemMinusBtn, consoleValueTv, itemNameTv, itemOpenBtn, leftMarkPanel,
          rightMarkPanel, seekBarPanel, seekBarView, seekbarBgView, seekbarDefaultView);
    }
    // The numeric id left from the failed lookup becomes a resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
