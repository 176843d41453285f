/*
 * Robolectric shadows for PdfRenderer and its Page that read page sizes from the PDF's text
 * instead of rendering. The constructor reads the whole file as ISO-8859-1, one char per byte, and
 * keeps one width and height pair per page dictionary that PAGE finds; getPageCount is their
 * number. openPage calls Page's constructor by reflection, which runs ShadowPage's constructor,
 * which looks its size up by index in the renderer's shadow. render and both close methods do
 * nothing.
 */
package com.elterio.zentelin

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * The host's PDF renderer under Robolectric, which has no native one: it reads the page objects
 * and their MediaBox sizes from the file; rendering leaves the bitmap as it is.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    /**
     * Width and height are MediaBox's third and fourth numbers: [0 0 612 792] gives 612 to 792.
     */
    internal var sizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        sizes = PAGE.findAll(text).map { it.groupValues[3].toInt() to it.groupValues[4].toInt() }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = sizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.java, index)
    )

    @Implementation
    protected fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private var size = 0 to 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
        }

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        protected fun close() {
        }
    }

    companion object {
        /**
         * Only integer MediaBox values that follow /Type /Page within the same dictionary, before
         * any '>', are matched.
         */
        private val PAGE = Regex("""/Type\s*/Page\b(?!s)[^>]*?/MediaBox\s*\[\s*(\d+)\s+(\d+)\s+(\d+)\s+(\d+)\s*]""")
    }
}
