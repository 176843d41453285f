package app.ui.core.base.utils

import app.common.lib.core.util.NumberUtils

/** The number in a server count text such as "123" (NumberUtils.toNumber). */
fun formatNumber(value: String?): Int = NumberUtils.toNumber(value)
