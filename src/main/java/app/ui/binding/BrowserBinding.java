/*
 * Binds the browser layout to typed fields: the collections spinner, the elements list and its
 * panel, the save panel with its button, name field and format spinner, and the toolbar. inflate
 * loads R.layout.view_browser and can add the root to a parent before handing it to bind. bind
 * resolves all eight child views by id and wraps them with the root, which must be a
 * TGBrowserView. All fields are final and filled once, so one binding stays tied to the one view
 * tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import org.herac.tuxguitar.android.view.browser.TGBrowserView;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final TGBrowserView root;

  @NonNull
  public final Spinner browserCollections;

  @NonNull
  public final ListView browserElements;

  @NonNull
  public final RelativeLayout browserElementsPanel;

  @NonNull
  public final ImageView browserSaveButton;

  @NonNull
  public final EditText browserSaveElementName;

  @NonNull
  public final Spinner browserSaveFormat;

  @NonNull
  public final RelativeLayout browserSavePanel;

  @NonNull
  public final RelativeLayout browserToolbar;

  private BrowserBinding(@NonNull TGBrowserView rootView,
      @NonNull Spinner browserCollections, @NonNull ListView browserElements,
      @NonNull RelativeLayout browserElementsPanel, @NonNull ImageView browserSaveButton,
      @NonNull EditText browserSaveElementName, @NonNull Spinner browserSaveFormat,
      @NonNull RelativeLayout browserSavePanel, @NonNull RelativeLayout browserToolbar) {
    this.root = rootView;
    this.browserCollections = browserCollections;
    this.browserElements = browserElements;
    this.browserElementsPanel = browserElementsPanel;
    this.browserSaveButton = browserSaveButton;
    this.browserSaveElementName = browserSaveElementName;
    this.browserSaveFormat = browserSaveFormat;
    this.browserSavePanel = browserSavePanel;
    this.browserToolbar = browserToolbar;
  }

  @Override
  @NonNull
  public TGBrowserView getRoot() {
    return root;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot is false so that
    // the explicit addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.view_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup searches rootView and its descendants. The first null ends the block with id set
    // to that view's id. For example, if the save button were absent, the four earlier views would
    // already be found and the message would name browser_save_button.
    missingId: {
      id = R.id.browser_collections;
      Spinner browserCollections = rootView.findViewById(id);
      if (browserCollections == null) {
        break missingId;
      }

      id = R.id.browser_elements;
      ListView browserElements = rootView.findViewById(id);
      if (browserElements == null) {
        break missingId;
      }

      id = R.id.browser_elements_panel;
      RelativeLayout browserElementsPanel = rootView.findViewById(id);
      if (browserElementsPanel == null) {
        break missingId;
      }

      id = R.id.browser_save_button;
      ImageView browserSaveButton = rootView.findViewById(id);
      if (browserSaveButton == null) {
        break missingId;
      }

      id = R.id.browser_save_element_name;
      EditText browserSaveElementName = rootView.findViewById(id);
      if (browserSaveElementName == null) {
        break missingId;
      }

      id = R.id.browser_save_format;
      Spinner browserSaveFormat = rootView.findViewById(id);
      if (browserSaveFormat == null) {
        break missingId;
      }

      id = R.id.browser_save_panel;
      RelativeLayout browserSavePanel = rootView.findViewById(id);
      if (browserSavePanel == null) {
        break missingId;
      }

      id = R.id.browser_toolbar;
      RelativeLayout browserToolbar = rootView.findViewById(id);
      if (browserToolbar == null) {
        break missingId;
      }

      // The root must be a TGBrowserView; another root type throws ClassCastException here, after
      // all eight children have been found.
      return new BrowserBinding((TGBrowserView) rootView, browserCollections, browserElements,
          browserElementsPanel, browserSaveButton, browserSaveElementName, browserSaveFormat,
          browserSavePanel, browserToolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // text names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
