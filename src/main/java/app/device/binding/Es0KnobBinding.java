/*
 * Holds typed references to the six child views of a knob layout whose root is a LinearLayout.
 * inflate creates the tree and hands the root to bind. bind looks up ivAdd, ivDel, knobView,
 * tvProgress, tvTitleBottom and tvTitleTop in that order and stops at the first miss. The
 * constructor is private, so an instance only comes from bind, with every field non-null.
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
import com.elterio.enyamusic.device.view.MuteGuitarKnobView;

/**
 * Binds the views of layout <code>view_es0_knob.xml</code>.
 */
public final class Es0KnobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDel;

    /**
     * Typed as a custom knob view. If the view under this id is of another class, bind fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final MuteGuitarKnobView knobView;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitleBottom;

    @NonNull
    public final TextView tvTitleTop;

    private Es0KnobBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivDel, @NonNull MuteGuitarKnobView knobView,
            @NonNull TextView tvProgress, @NonNull TextView tvTitleBottom,
            @NonNull TextView tvTitleTop) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.knobView = knobView;
        this.tvProgress = tvProgress;
        this.tvTitleBottom = tvTitleBottom;
        this.tvTitleTop = tvTitleTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Es0KnobBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root whose XML layout parameters were
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Es0KnobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is false even when attachToParent is true. Attaching is done
        // by addView below, so the method still returns the inflated root.
        View root = inflater.inflate(R.layout.view_es0_knob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Es0KnobBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks straight out of this block to the error path, skipping the
        // remaining lookups and the constructor.
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.knobView;
            // findViewById searches the root and its descendants and returns the first view with
            // this id, cast to the declared type.
            MuteGuitarKnobView knobView = rootView.findViewById(id);
            if (knobView == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvTitleBottom;
            TextView tvTitleBottom = rootView.findViewById(id);
            if (tvTitleBottom == null) {
                break missingId;
            }

            id = R.id.tvTitleTop;
            TextView tvTitleTop = rootView.findViewById(id);
            if (tvTitleTop == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout, even when all
            // six children were found.
            return new Es0KnobBinding((LinearLayout) rootView, ivAdd, ivDel, knobView, tvProgress,
                    tvTitleBottom, tvTitleTop);
        }
        // Example: if ivAdd and ivDel are found but knobView is not, id was last set to
        // R.id.knobView. The message then names that id, and the later title views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
