/*
 * Single callback, c, that takes a nullable View.
 */
package g.k.a.a.e.h

import android.view.View

interface j {
    fun c(view: View?)
}
