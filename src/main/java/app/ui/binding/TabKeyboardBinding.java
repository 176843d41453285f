/*
 * Binds the tab keyboard layout to typed fields. There are six control ImageButtons (insert,
 * delete, the four arrows), three duration ImageButtons, ten digit Buttons, and the TGTabKeyboard
 * root. inflate loads R.layout.view_tab_keyboard, optionally adds it to a parent, and calls bind.
 * bind resolves all nineteen buttons by id, then casts the root. It returns a binding only when
 * every lookup succeeds; otherwise it throws naming the first id that returned null. The root is
 * reachable both through getRoot and the tgTabKeyboard field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import org.herac.tuxguitar.android.view.keyboard.TGTabKeyboard;

public final class TabKeyboardBinding implements ViewBinding {
  @NonNull
  private final TGTabKeyboard root;

  @NonNull
  public final ImageButton tabKbButtonDecrementDuration;

  @NonNull
  public final ImageButton tabKbButtonDelete;

  @NonNull
  public final ImageButton tabKbButtonDown;

  @NonNull
  public final ImageButton tabKbButtonIncrementDuration;

  @NonNull
  public final ImageButton tabKbButtonInsert;

  @NonNull
  public final ImageButton tabKbButtonLeft;

  @NonNull
  public final Button tabKbButtonNumber0;

  @NonNull
  public final Button tabKbButtonNumber1;

  @NonNull
  public final Button tabKbButtonNumber2;

  @NonNull
  public final Button tabKbButtonNumber3;

  @NonNull
  public final Button tabKbButtonNumber4;

  @NonNull
  public final Button tabKbButtonNumber5;

  @NonNull
  public final Button tabKbButtonNumber6;

  @NonNull
  public final Button tabKbButtonNumber7;

  @NonNull
  public final Button tabKbButtonNumber8;

  @NonNull
  public final Button tabKbButtonNumber9;

  @NonNull
  public final ImageButton tabKbButtonRight;

  @NonNull
  public final ImageButton tabKbButtonSetDuration;

  @NonNull
  public final ImageButton tabKbButtonUp;

  /**
   * Holds the same object as root: bind casts rootView rather than looking it up by id, so no
   * missing-view check applies to it.
   */
  @NonNull
  public final TGTabKeyboard tgTabKeyboard;

  /**
   * Private, so instances come only from bind; every argument has been checked non-null by the
   * time this runs.
   */
  private TabKeyboardBinding(@NonNull TGTabKeyboard rootView,
      @NonNull ImageButton tabKbButtonDecrementDuration,
      @NonNull ImageButton tabKbButtonDelete, @NonNull ImageButton tabKbButtonDown,
      @NonNull ImageButton tabKbButtonIncrementDuration,
      @NonNull ImageButton tabKbButtonInsert, @NonNull ImageButton tabKbButtonLeft,
      @NonNull Button tabKbButtonNumber0, @NonNull Button tabKbButtonNumber1,
      @NonNull Button tabKbButtonNumber2, @NonNull Button tabKbButtonNumber3,
      @NonNull Button tabKbButtonNumber4, @NonNull Button tabKbButtonNumber5,
      @NonNull Button tabKbButtonNumber6, @NonNull Button tabKbButtonNumber7,
      @NonNull Button tabKbButtonNumber8, @NonNull Button tabKbButtonNumber9,
      @NonNull ImageButton tabKbButtonRight, @NonNull ImageButton tabKbButtonSetDuration,
      @NonNull ImageButton tabKbButtonUp, @NonNull TGTabKeyboard tgTabKeyboard) {
    this.root = rootView;
    this.tabKbButtonDecrementDuration = tabKbButtonDecrementDuration;
    this.tabKbButtonDelete = tabKbButtonDelete;
    this.tabKbButtonDown = tabKbButtonDown;
    this.tabKbButtonIncrementDuration = tabKbButtonIncrementDuration;
    this.tabKbButtonInsert = tabKbButtonInsert;
    this.tabKbButtonLeft = tabKbButtonLeft;
    this.tabKbButtonNumber0 = tabKbButtonNumber0;
    this.tabKbButtonNumber1 = tabKbButtonNumber1;
    this.tabKbButtonNumber2 = tabKbButtonNumber2;
    this.tabKbButtonNumber3 = tabKbButtonNumber3;
    this.tabKbButtonNumber4 = tabKbButtonNumber4;
    this.tabKbButtonNumber5 = tabKbButtonNumber5;
    this.tabKbButtonNumber6 = tabKbButtonNumber6;
    this.tabKbButtonNumber7 = tabKbButtonNumber7;
    this.tabKbButtonNumber8 = tabKbButtonNumber8;
    this.tabKbButtonNumber9 = tabKbButtonNumber9;
    this.tabKbButtonRight = tabKbButtonRight;
    this.tabKbButtonSetDuration = tabKbButtonSetDuration;
    this.tabKbButtonUp = tabKbButtonUp;
    this.tgTabKeyboard = tgTabKeyboard;
  }

  @Override
  @NonNull
  public TGTabKeyboard getRoot() {
    return root;
  }

  @NonNull
  public static TabKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot is false so that attaching
    // happens solely in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabKeyboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The nineteen lookups run in field order and the first null exits the block. For example, if
    // number_5 alone were missing, decrement through number_4 would be found first, and id would
    // hold R.id.tab_kb_button_number_5 at the throw.
    missingId: {
      id = R.id.tab_kb_button_decrement_duration;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this id but a different class throws ClassCastException here rather than breaking
      // out.
      ImageButton tabKbButtonDecrementDuration = rootView.findViewById(id);
      if (tabKbButtonDecrementDuration == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_delete;
      ImageButton tabKbButtonDelete = rootView.findViewById(id);
      if (tabKbButtonDelete == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_down;
      ImageButton tabKbButtonDown = rootView.findViewById(id);
      if (tabKbButtonDown == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_increment_duration;
      ImageButton tabKbButtonIncrementDuration = rootView.findViewById(id);
      if (tabKbButtonIncrementDuration == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_insert;
      ImageButton tabKbButtonInsert = rootView.findViewById(id);
      if (tabKbButtonInsert == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_left;
      ImageButton tabKbButtonLeft = rootView.findViewById(id);
      if (tabKbButtonLeft == null) {
        break missingId;
      }

      // The digit buttons are declared as Button, while the control and duration buttons are
      // ImageButton. The layout's classes for these ids must match those types for the casts to
      // succeed.
      id = R.id.tab_kb_button_number_0;
      Button tabKbButtonNumber0 = rootView.findViewById(id);
      if (tabKbButtonNumber0 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_1;
      Button tabKbButtonNumber1 = rootView.findViewById(id);
      if (tabKbButtonNumber1 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_2;
      Button tabKbButtonNumber2 = rootView.findViewById(id);
      if (tabKbButtonNumber2 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_3;
      Button tabKbButtonNumber3 = rootView.findViewById(id);
      if (tabKbButtonNumber3 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_4;
      Button tabKbButtonNumber4 = rootView.findViewById(id);
      if (tabKbButtonNumber4 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_5;
      Button tabKbButtonNumber5 = rootView.findViewById(id);
      if (tabKbButtonNumber5 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_6;
      Button tabKbButtonNumber6 = rootView.findViewById(id);
      if (tabKbButtonNumber6 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_7;
      Button tabKbButtonNumber7 = rootView.findViewById(id);
      if (tabKbButtonNumber7 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_8;
      Button tabKbButtonNumber8 = rootView.findViewById(id);
      if (tabKbButtonNumber8 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_number_9;
      Button tabKbButtonNumber9 = rootView.findViewById(id);
      if (tabKbButtonNumber9 == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_right;
      ImageButton tabKbButtonRight = rootView.findViewById(id);
      if (tabKbButtonRight == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_set_duration;
      ImageButton tabKbButtonSetDuration = rootView.findViewById(id);
      if (tabKbButtonSetDuration == null) {
        break missingId;
      }

      id = R.id.tab_kb_button_up;
      ImageButton tabKbButtonUp = rootView.findViewById(id);
      if (tabKbButtonUp == null) {
        break missingId;
      }

      // The root cast comes after every button lookup, so a missing button is reported by the
      // message before a wrong root type could fail the cast.
      TGTabKeyboard tgTabKeyboard = (TGTabKeyboard) rootView;

      // rootView is passed twice, once as root and once as tgTabKeyboard, so both fields refer to
      // one view.
      return new TabKeyboardBinding((TGTabKeyboard) rootView, tabKbButtonDecrementDuration,
          tabKbButtonDelete, tabKbButtonDown, tabKbButtonIncrementDuration, tabKbButtonInsert,
          tabKbButtonLeft, tabKbButtonNumber0, tabKbButtonNumber1, tabKbButtonNumber2,
          tabKbButtonNumber3, tabKbButtonNumber4, tabKbButtonNumber5, tabKbButtonNumber6,
          tabKbButtonNumber7, tabKbButtonNumber8, tabKbButtonNumber9, tabKbButtonRight,
          tabKbButtonSetDuration, tabKbButtonUp, tgTabKeyboard);
    }
    // The id left from the failed lookup is turned into its package:type/entry resource name for
    // the message, for example ending in id/tab_kb_button_up if that was the first button not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
