/*
 * Binds the "my music" screen layout: a LinearLayout root with a title bar, a MagicIndicator and a
 * ViewPager. inflate creates the tree unattached, optionally adds it to parent, then calls bind.
 * bind finds the three children in order and returns a binding only if all exist. Otherwise it
 * throws with the resource name of the first id that was null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/*
* 我的音乐
* */
public final class MyNewMusicsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitleLayout;

    /**
     * Found under the mi id; its value must come from the layout as a MagicIndicator, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MagicIndicator mi;

    /**
     * Found under the vp id and typed as androidx ViewPager, so the layout must use that class.
     */
    @NonNull
    public final ViewPager vp;

    private MyNewMusicsActivityBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout baseTitleLayout,
                                       @NonNull MagicIndicator mi, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.mi = mi;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyNewMusicsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyNewMusicsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so the returned root is the LinearLayout that bind casts; attaching
        // is left to the step below.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.my_new_musics_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyNewMusicsActivityBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // Any failed lookup falls through to the break below, leaving id at the view that failed.
        missingId:
        {
            id = R.id.baseTitleLayout;
            BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
            if (baseTitleLayout != null) {
                id = com.elterio.zentelin.R.id.mi;
                MagicIndicator mi = rootView.findViewById(id);
                if (mi != null) {
                    id = com.elterio.zentelin.R.id.vp;
                    ViewPager vp = rootView.findViewById(id);
                    if (vp != null) {
                        // Returned only when all three lookups succeed; a root of another type
                        // throws ClassCastException.
                        return new MyNewMusicsActivityBinding((LinearLayout) rootView, baseTitleLayout, mi, vp);
                    }
                }
            }
            // Reached after any null result in the chain above.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
