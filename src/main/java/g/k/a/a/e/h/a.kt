/*
 * Single callback for focus changes, where the view may be null.
 */
package g.k.a.a.e.h

import android.view.View

interface a {
    fun onFocusChange(view: View?, hasFocus: Boolean)
}
