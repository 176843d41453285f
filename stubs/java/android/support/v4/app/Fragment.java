// Stand-in for support-v4's android.support.v4.app.Fragment (ARouter's fragment routes check for it): androidx's Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
