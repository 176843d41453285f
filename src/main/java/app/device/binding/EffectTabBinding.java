/*
 * Turns the view_es0_effect_tab layout into a holder with typed references to four tab text views
 * under a LinearLayout root. Both inflate overloads build the view tree and then hand it to bind.
 * bind finds each child by id, fails on the first one that is absent, and returns a holder whose
 * fields never change. bind can also be called on its own for a tree that was inflated elsewhere.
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

public final class EffectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabEQ;

  @NonNull
  public final TextView tabEffects;

  @NonNull
  public final TextView tabSoundConsole;

  @NonNull
  public final TextView tabTest;

  private EffectTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabEQ,
      @NonNull TextView tabEffects, @NonNull TextView tabSoundConsole, @NonNull TextView tabTest) {
    this.rootView = rootView;
    this.tabEQ = tabEQ;
    this.tabEffects = tabEffects;
    this.tabSoundConsole = tabSoundConsole;
    this.tabTest = tabTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that parent, while
    // false keeps the view detached so that attaching stays a separate step; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_es0_effect_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the first id that was
    // not found; if tabEQ and tabTest are both absent, only tabEQ is reported.
    missingId: {
      id = R.id.tabEQ;
      TextView tabEQ = rootView.findViewById(id);
      if (tabEQ == null) {
        break missingId;
      }

      id = R.id.tabEffects;
      TextView tabEffects = rootView.findViewById(id);
      if (tabEffects == null) {
        break missingId;
      }

      id = R.id.tabSoundConsole;
      TextView tabSoundConsole = rootView.findViewById(id);
      if (tabSoundConsole == null) {
        break missingId;
      }

      id = R.id.tabTest;
      TextView tabTest = rootView.findViewById(id);
      if (tabTest == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here,
      // after all four lookups have succeeded.
      return new EffectTabBinding((LinearLayout) rootView, tabEQ, tabEffects, tabSoundConsole,
          tabTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
