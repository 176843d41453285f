/*
 * Binds a bottom control layout whose root is a FrameLayout. It holds twelve children: two time
 * TextViews, four ImageViews, three LinearLayout panels, a SeekBar and the tiaosu add, minus and
 * text views. Both inflate overloads produce the view tree and pass it to bind. bind looks up all
 * twelve ids in order before calling the private constructor. Every public field is final and
 * assigned once, so the references stay fixed for the binding's life. A missing view makes bind
 * throw instead of returning a partial binding.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewMusicPdfHorizonBottomOpView2 implements ViewBinding {
  /**
   * A FrameLayout root, unlike the LinearLayout roots of the other bindings here; getRoot returns
   * it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView curTimeTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView goBackToVerticalImg;

  @NonNull
  public final ImageView horizonPlayImg;

  @NonNull
  public final LinearLayout horizonPlayMp3BtnPanel;

  @NonNull
  public final ImageView horizonPlayMp3Img;

  @NonNull
  public final LinearLayout horizonPlayScrollBtnPanel;

  @NonNull
  public final SeekBar musicHorizonSeekbar;

  @NonNull
  public final LinearLayout newHorizonSeekbarPanel;

  @NonNull
  public final ImageView tiaosuAddBtn;

  @NonNull
  public final ImageView tiaosuMinusBtn;

  @NonNull
  public final TextView tiaosuTv;

  /**
   * The parameters follow the same order as the lookups in bind. Any added view must be added to
   * both that list and this constructor.
   */
  private NewMusicPdfHorizonBottomOpView2(@NonNull FrameLayout rootView,
      @NonNull TextView curTimeTv, @NonNull TextView endTimeTv,
      @NonNull ImageView goBackToVerticalImg, @NonNull ImageView horizonPlayImg,
      @NonNull LinearLayout horizonPlayMp3BtnPanel, @NonNull ImageView horizonPlayMp3Img,
      @NonNull LinearLayout horizonPlayScrollBtnPanel, @NonNull SeekBar musicHorizonSeekbar,
      @NonNull LinearLayout newHorizonSeekbarPanel, @NonNull ImageView tiaosuAddBtn,
      @NonNull ImageView tiaosuMinusBtn, @NonNull TextView tiaosuTv) {
    this.rootView = rootView;
    this.curTimeTv = curTimeTv;
    this.endTimeTv = endTimeTv;
    this.goBackToVerticalImg = goBackToVerticalImg;
    this.horizonPlayImg = horizonPlayImg;
    this.horizonPlayMp3BtnPanel = horizonPlayMp3BtnPanel;
    this.horizonPlayMp3Img = horizonPlayMp3Img;
    this.horizonPlayScrollBtnPanel = horizonPlayScrollBtnPanel;
    this.musicHorizonSeekbar = musicHorizonSeekbar;
    this.newHorizonSeekbarPanel = newHorizonSeekbarPanel;
    this.tiaosuAddBtn = tiaosuAddBtn;
    this.tiaosuMinusBtn = tiaosuMinusBtn;
    this.tiaosuTv = tiaosuTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMusicPdfHorizonBottomOpView2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMusicPdfHorizonBottomOpView2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it on the next line when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.new_music_pdf_horizon_bottom_op_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMusicPdfHorizonBottomOpView2 bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Twelve lookups run in sequence and the first failure ends the block. For example, if
    // horizonPlayMp3Img and tiaosuTv are both absent, the six earlier lookups succeed and only
    // horizonPlayMp3Img is reported.
    missingId: {
      id = R.id.curTimeTv;
      TextView curTimeTv = rootView.findViewById(id);
      if (curTimeTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.goBackToVerticalImg;
      ImageView goBackToVerticalImg = rootView.findViewById(id);
      if (goBackToVerticalImg == null) {
        break missingId;
      }

      id = R.id.horizonPlayImg;
      ImageView horizonPlayImg = rootView.findViewById(id);
      if (horizonPlayImg == null) {
        break missingId;
      }

      id = R.id.horizonPlayMp3BtnPanel;
      // The assignment casts the found view to LinearLayout. A view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      LinearLayout horizonPlayMp3BtnPanel = rootView.findViewById(id);
      if (horizonPlayMp3BtnPanel == null) {
        break missingId;
      }

      id = R.id.horizonPlayMp3Img;
      ImageView horizonPlayMp3Img = rootView.findViewById(id);
      if (horizonPlayMp3Img == null) {
        break missingId;
      }

      id = R.id.horizonPlayScrollBtnPanel;
      LinearLayout horizonPlayScrollBtnPanel = rootView.findViewById(id);
      if (horizonPlayScrollBtnPanel == null) {
        break missingId;
      }

      id = R.id.musicHorizonSeekbar;
      // A view found under this id must be a SeekBar, by the same generic cast as the other
      // lookups.
      SeekBar musicHorizonSeekbar = rootView.findViewById(id);
      if (musicHorizonSeekbar == null) {
        break missingId;
      }

      id = R.id.newHorizonSeekbarPanel;
      LinearLayout newHorizonSeekbarPanel = rootView.findViewById(id);
      if (newHorizonSeekbarPanel == null) {
        break missingId;
      }

      id = R.id.tiaosuAddBtn;
      ImageView tiaosuAddBtn = rootView.findViewById(id);
      if (tiaosuAddBtn == null) {
        break missingId;
      }

      id = R.id.tiaosuMinusBtn;
      ImageView tiaosuMinusBtn = rootView.findViewById(id);
      if (tiaosuMinusBtn == null) {
        break missingId;
      }

      id = R.id.tiaosuTv;
      TextView tiaosuTv = rootView.findViewById(id);
      if (tiaosuTv == null) {
        break missingId;
      }

      // Reached only once all twelve children are non-null. The root itself must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new NewMusicPdfHorizonBottomOpView2((FrameLayout) rootView, curTimeTv, endTimeTv,
          goBackToVerticalImg, horizonPlayImg, horizonPlayMp3BtnPanel, horizonPlayMp3Img,
          horizonPlayScrollBtnPanel, musicHorizonSeekbar, newHorizonSeekbarPanel, tiaosuAddBtn,
          tiaosuMinusBtn, tiaosuTv);
    }
    // The resource name of the last id tried, which is the missing one, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
