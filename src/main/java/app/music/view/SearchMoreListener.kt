/*
 * Declares one callback that a view calls with a NewSearchType to pass on a check-more request.
 */
package app.music.view

import com.elterio.zentelin.model.NewSearchType

interface SearchMoreListener {
    fun onCheckMore(type: NewSearchType)
}
