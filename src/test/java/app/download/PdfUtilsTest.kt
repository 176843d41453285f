/*
 * Gives PdfUtils.getA4BitmapList a solid black bitmap and checks only the page sizes. Page height
 * follows the A4 ratio of the width, the last page keeps just the remainder and is not padded, and
 * every page has the source width.
 */
package app.download

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfUtilsTest {
    @Test
    fun longImageIsCutIntoA4HighPagesWithTheRestOnTheLast() {
        // Width 210 gives A4 pages 297 high: 700 px are two full pages and 106 px.
        val image = Bitmap.createBitmap(210, 700, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val pages = PdfUtils.getA4BitmapList(image)
        assertEquals(listOf(297, 297, 106), pages.map { it.height })
        assertEquals(listOf(210, 210, 210), pages.map { it.width })
    }
}
