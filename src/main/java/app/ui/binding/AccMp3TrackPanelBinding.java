/*
 * Binds a panel layout whose root is a LinearLayout to typed references for three of its child
 * views: a container, a top control panel view and a scroll view. Callers either inflate the panel
 * layout through inflate, which hands the new view to bind, or pass an already inflated view
 * straight to bind. bind looks up each child in a fixed order and stops at the first missing one.
 * getRoot returns the view that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.dranetor.music.view.ACCSoundTrackTopControlPanelView;

public final class AccMp3TrackPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout accMp3TrackPanelContainer;
    @NonNull
    public final ACCSoundTrackTopControlPanelView accTopControllView;
    @NonNull
    public final ScrollView mp3ScrollView;

    /**
     * Private, so bind is the only way to build an instance, and every field of an instance refers
     * to a view that was found.
     */
    private AccMp3TrackPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accMp3TrackPanelContainer, @NonNull ACCSoundTrackTopControlPanelView accTopControllView, @NonNull ScrollView mp3ScrollView) {
        this.rootView = rootView;
        this.accMp3TrackPanelContainer = accMp3TrackPanelContainer;
        this.accTopControllView = accTopControllView;
        this.mp3ScrollView = mp3ScrollView;
    }

    @NonNull
    public static AccMp3TrackPanelBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be named in the exception
        int id = R.id.accMp3TrackPanelContainer;
        // Each later lookup runs only if the earlier ones found a view. A layout missing both the
        // container and the scroll view therefore reports only the container.
        LinearLayout accMp3TrackPanelContainer = (LinearLayout)view.findViewById(id);
        if(accMp3TrackPanelContainer != null) {
            id = R.id.accTopControllView;
            ACCSoundTrackTopControlPanelView accTopControllView = (ACCSoundTrackTopControlPanelView)view.findViewById(id);
            if(accTopControllView != null) {
                id = R.id.mp3ScrollView;
                ScrollView mp3ScrollView = (ScrollView)view.findViewById(id);
                if(mp3ScrollView != null) {
                    // The root cast needs the bound view itself to be a LinearLayout. Any other
                    // root type throws ClassCastException here, not the missing-view exception
                    // below.
                    return new AccMp3TrackPanelBinding(((LinearLayout)view), accMp3TrackPanelContainer, accTopControllView, mp3ScrollView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AccMp3TrackPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is attached nowhere, and the root's layout attributes from
        // XML get no parent to turn them into LayoutParams.
        return AccMp3TrackPanelBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AccMp3TrackPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false, so inflate returns the layout's own root rather than the
        // parent, which is what bind needs. The parent is still supplied so the root's layout
        // attributes become LayoutParams for it.
        View view = inflater.inflate(R.layout.acc_mp3_track_panel_view_layout, parent, false);
        if(attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return AccMp3TrackPanelBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance that bind received, typed narrower than the
        // interface's View.
        return this.rootView;
    }
}
