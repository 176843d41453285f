/*
 * Gives a dialog typed access to a LinearLayout root containing two text-view buttons, an item
 * panel and a close image. Both inflate overloads hand the new hierarchy to bind. bind checks the
 * four children in order and throws for the first one that is missing, naming it by resource name.
 * A returned binding therefore never has an unset field, and the fields never change after
 * construction.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicPrintPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToPreviewBtn;

  @NonNull
  public final TextView goToUpgradeVipBtn;

  @NonNull
  public final LinearLayout musicPrintItemPanel;

  @NonNull
  public final ImageView previewDialogCloseBtn;

  private MusicPrintPreviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToPreviewBtn, @NonNull TextView goToUpgradeVipBtn,
      @NonNull LinearLayout musicPrintItemPanel, @NonNull ImageView previewDialogCloseBtn) {
    this.rootView = rootView;
    this.goToPreviewBtn = goToPreviewBtn;
    this.goToUpgradeVipBtn = goToUpgradeVipBtn;
    this.musicPrintItemPanel = musicPrintItemPanel;
    this.previewDialogCloseBtn = previewDialogCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPrintPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPrintPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. addView is called separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.music_print_preview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPrintPreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup being attempted. Leaving the block early therefore reports
    // goToPreviewBtn, goToUpgradeVipBtn, musicPrintItemPanel or previewDialogCloseBtn, whichever
    // is first missing in that order.
    missingId: {
      id = R.id.goToPreviewBtn;
      TextView goToPreviewBtn = rootView.findViewById(id);
      if (goToPreviewBtn == null) {
        break missingId;
      }

      id = R.id.goToUpgradeVipBtn;
      TextView goToUpgradeVipBtn = rootView.findViewById(id);
      if (goToUpgradeVipBtn == null) {
        break missingId;
      }

      id = R.id.musicPrintItemPanel;
      LinearLayout musicPrintItemPanel = rootView.findViewById(id);
      if (musicPrintItemPanel == null) {
        break missingId;
      }

      id = R.id.previewDialogCloseBtn;
      ImageView previewDialogCloseBtn = rootView.findViewById(id);
      if (previewDialogCloseBtn == null) {
        break missingId;
      }

      // This point is reached only when all four views were found. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new MusicPrintPreviewDialogBinding((LinearLayout) rootView, goToPreviewBtn,
          goToUpgradeVipBtn, musicPrintItemPanel, previewDialogCloseBtn);
    }
    // This turns the numeric ID left in id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
