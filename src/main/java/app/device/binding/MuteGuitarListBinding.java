/*
 * Binds layout activity_device_mute_guitar_list, whose root is a RelativeLayout, to six typed
 * child fields. inflate builds the tree, adds it to the parent if asked, and passes the root to
 * bind. bind looks each child up by id, from baseTitleLayout to timbreView, and constructs the
 * binding once all six exist. Most of the fields use app-specific view classes, so each id must
 * map to a view of that exact class or a subclass of it.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarInfoView;
import com.elterio.enyamusic.device.view.MuteGuitarListVerticalView;
import com.elterio.enyamusic.device.view.MuteGuitarSelectView;

public final class MuteGuitarListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitleLayout;

    @NonNull
    public final Button btActiveState;

    @NonNull
    public final EnyaDefaultErrorView errorView;

    @NonNull
    public final MuteGuitarInfoView infoView;

    @NonNull
    public final MuteGuitarSelectView selectView;

    @NonNull
    public final MuteGuitarListVerticalView timbreView;

    private MuteGuitarListBinding(@NonNull RelativeLayout rootView,
            @NonNull BaseTitleLayout baseTitleLayout, @NonNull Button btActiveState,
            @NonNull EnyaDefaultErrorView errorView, @NonNull MuteGuitarInfoView infoView,
            @NonNull MuteGuitarSelectView selectView,
            @NonNull MuteGuitarListVerticalView timbreView) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.btActiveState = btActiveState;
        this.errorView = errorView;
        this.infoView = infoView;
        this.selectView = selectView;
        this.timbreView = timbreView;
    }

    /**
     * Covariant override, so callers get the RelativeLayout type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is unattached and carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and the parent only supplies layout params. With
        // attachToParent true, parent must be non-null before addView is called.
        View root = inflater.inflate(R.layout.activity_device_mute_guitar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarListBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.baseTitleLayout;
            BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
            if (baseTitleLayout == null) {
                break missingId;
            }

            // findViewById infers Button from the assignment. A view of a different class under
            // this id throws ClassCastException at this line, where a missing view would return
            // null.
            id = R.id.btActiveState;
            Button btActiveState = rootView.findViewById(id);
            if (btActiveState == null) {
                break missingId;
            }

            id = R.id.errorView;
            EnyaDefaultErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.infoView;
            MuteGuitarInfoView infoView = rootView.findViewById(id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.selectView;
            MuteGuitarSelectView selectView = rootView.findViewById(id);
            if (selectView == null) {
                break missingId;
            }

            // This is the last lookup, so a missing timbreView is reported only when the five
            // views before it all resolved.
            id = R.id.timbreView;
            MuteGuitarListVerticalView timbreView = rootView.findViewById(id);
            if (timbreView == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new MuteGuitarListBinding((RelativeLayout) rootView, baseTitleLayout,
                    btActiveState, errorView, infoView, selectView, timbreView);
        }
        // For example, if infoView is absent, id holds R.id.infoView, the lookups for selectView
        // and timbreView never run, and the message ends with id/infoView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
