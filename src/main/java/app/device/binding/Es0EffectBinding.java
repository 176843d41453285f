/*
 * Gives typed, non-null handles to the root and four children of the view_es0_effect layout. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up flSave, tabView,
 * tvSave and viewPager by id in that order, and only then calls the private constructor. bind also
 * accepts a tree that was inflated elsewhere.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0EffectTabView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

public final class Es0EffectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flSave;

    @NonNull
    public final ES0EffectTabView tabView;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final NoScrollViewPager viewPager;

    private Es0EffectBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout flSave,
        @NonNull ES0EffectTabView tabView,
        @NonNull TextView tvSave,
        @NonNull NoScrollViewPager viewPager
    ) {
        this.rootView = rootView;
        this.flSave = flSave;
        this.tabView = tabView;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Es0EffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater builds no layout params for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Es0EffectBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is not passed through. With false, the inflater still uses parent to
        // build the root's layout params but returns the inflated root, which bind needs instead
        // of the parent.
        View root = inflater.inflate(R.layout.view_es0_effect, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Es0EffectBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.flSave;
            FrameLayout flSave = rootView.findViewById(id);
            if (flSave == null) {
                break missingId;
            }

            id = R.id.tabView;
            ES0EffectTabView tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed; a root of another type throws
            // ClassCastException here.
            return new Es0EffectBinding((RelativeLayout) rootView, flSave, tabView, tvSave,
                viewPager);
        }
        // Example: with flSave and tabView present but tvSave absent, id still holds R.id.tvSave.
        // getResourceName turns it into the package:type/entry form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
