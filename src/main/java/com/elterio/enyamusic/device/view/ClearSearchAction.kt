/*
 * Acts as a click action for the add-tone list. When the search field holds non-blank text, it
 * empties the field, sets the list state and then reloads the list.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.device.binding.NexgAddToneListBinding

internal class ClearSearchAction(
    private val binding: NexgAddToneListBinding,
    private val listView: NEXG2AddToneListView,
) : (View) -> Unit {
    override fun invoke(view: View) {
        clearSearch(view)
    }

    private fun clearSearch(v: View?) {
        // Only reset and reload when there is search text to clear
        if (binding.etSearch.text.toString().trim().isNotEmpty()) {
            binding.etSearch.setText("")
            // The state is set before refreshList runs.
            NEXG2AddToneListView.updateListState(
                listView,
                1
            )
            NEXG2AddToneListView.refreshList(listView)
        }
    }
}
