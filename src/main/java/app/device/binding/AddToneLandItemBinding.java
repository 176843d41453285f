/*
 * Inflates or wraps the item_nexg2_add_tone_land layout and exposes its nine child views as typed
 * final fields next to the FrameLayout root. Callers either use one of the inflate overloads or
 * call bind on a view that already exists, and both paths end in bind. bind looks up each child by
 * id in a fixed order and only then calls the private constructor. If any child is absent it
 * throws rather than returning a partial object, so every field is non-null once an instance
 * exists.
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

import com.elterio.enyamusic.device.R;

public final class AddToneLandItemBinding implements ViewBinding {

    /**
     * Reached only through getRoot. bind fills it by casting the view it is given to FrameLayout,
     * so the layout's top element must be a FrameLayout or that cast throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout addToneLandPanel;

    @NonNull
    public final FrameLayout flCover;

    @NonNull
    public final ImageView ivAudition;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPresetName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReplace;

    /**
     * Only bind calls this, and it passes arguments in exactly this parameter order. Reordering
     * parameters without matching the call in bind would put views in the wrong fields.
     */
    private AddToneLandItemBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.addToneLandPanel = linearLayout;
        this.flCover = frameLayout2;
        this.ivAudition = imageView;
        this.ivCover = imageView2;
        this.llAdd = linearLayout2;
        this.tvName = textView;
        this.tvPresetName = textView2;
        this.tvPrice = textView3;
        this.tvReplace = textView4;
    }

    @NonNull
    public static AddToneLandItemBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so a failed check leaves it pointing at
        // the missing child. For example, if tvPresetName is absent, i equals R.id.tvPresetName at
        // the throw, and the four views already found are simply dropped.
        int i = R.id.addToneLandPanel;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.flCover;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
            if (frameLayout != null) {
                i = R.id.ivAudition;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    i = R.id.ivCover;
                    ImageView imageView2 = (ImageView) view.findViewById(i);
                    if (imageView2 != null) {
                        i = R.id.llAdd;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                        if (linearLayout2 != null) {
                            i = R.id.tvName;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                i = R.id.tvPresetName;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    i = R.id.tvPrice;
                                    TextView textView3 = (TextView) view.findViewById(i);
                                    if (textView3 != null) {
                                        i = R.id.tvReplace;
                                        TextView textView4 = (TextView) view.findViewById(i);
                                        if (textView4 != null) {
                                            // The root cast happens only here, after all nine
                                            // children are found. A wrongly typed root therefore
                                            // surfaces as ClassCastException, not as the
                                            // missing-view error.
                                            return new AddToneLandItemBinding((FrameLayout) view, linearLayout, frameLayout, imageView, imageView2, linearLayout2, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name so the message tells which child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddToneLandItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the new root gets no layout parameters from a container and
        // is attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddToneLandItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false because LayoutInflater.inflate returns the parent, not the
        // new view, when it attaches. Adding the view by hand keeps inflate referring to the
        // inflated root, and the parent still supplies layout parameters. When z is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_nexg2_add_tone_land, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
