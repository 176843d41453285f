package com.elterio.enyamusic.me.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The phone sign-in panel of the other sign-in page; the pages that fill it are not in the project. */
class LoginPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
