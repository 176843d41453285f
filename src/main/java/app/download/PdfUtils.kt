/*
 * Prepares bitmaps for printing and sends a PDF file to the Android print service. A long scroll
 * view is drawn onto one white bitmap whose height is rounded up to whole A4 pages. A tall bitmap
 * is cut into A4-ratio slices, a blank last slice is dropped, and the remaining slices get 1-based
 * page numbers. The watermark resource is decoded once into a cached field, then scaled to the
 * source width and drawn centred. printPdf asks the system for colour A4 output with no margins.
 */
package app.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.print.PrintAttributes
import android.print.PrintManager
import android.content.Context
import androidx.core.widget.NestedScrollView
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.common.config.BizCommonConstants
import app.router.DensityUtil as DensityUtils
import app.common.util.LogUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * 图片工具类:压缩、旋转等
 *
 */
object PdfUtils {
    /**
     * Null until the first addWaterMark call decodes the resource; later calls reuse this bitmap.
     */
    private var waterMarkBitmap : Bitmap? = null

    /**
     * 添加文字水印
     *
     * @param src 原图
     * @param content 文字内容
     * @param textSize  文字大小
     * @param color 文字颜色
     * @return 返回加水印后的图片
     */
    private fun addTextWatermark(
        src: Bitmap,
        content: String,
        textSize: Int,
        color: Int
    ): Bitmap {
        var w: Int
        var h: Int
        var width: Int
        var height: Int
        // Drawing goes onto a mutable copy, so src itself is not changed.
        val ret: Bitmap = src.copy(src.config, true)
        w = ret.width
        h = ret.height
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val canvas = Canvas(ret) //创建一个新的和SRC长度宽度一样的位图  

        paint.color = color
        paint.textSize = textSize.toFloat()

        val bounds = Rect()
        paint.getTextBounds(content, 0, content.length, bounds)
        val x = (w - bounds.width()) / 2
        // Adding the text height puts the baseline low enough for the text bounds to sit centred
        // before rotation.
        val y = (h + bounds.height()) / 2

        width = src.width
        height = src.height

        // Diagonal of a square on the longer side, for example a width of 1000 gives
        // sqrt(2,000,000), which is 1414.
        val side =
            if (width > height) sqrt(width * width * 2.0).toInt() else sqrt(height * height * 2.0).toInt()

        if (width > height) {
            canvas.translate((width - side).toFloat(), (side - width).toFloat())
        } else {
            canvas.translate((height - side).toFloat(), (side - height).toFloat())
        }
        // Translation then rotation, so the -45 degree turn happens about the shifted origin and
        // the centred text ends up slanted across the image.
        canvas.rotate(-45f)
        canvas.drawText(content, x.toFloat(), y.toFloat(), paint)

        return ret
    }

    private fun createWaterMaskBitmap(background: Bitmap, foreground: Bitmap, paddingLeft: Float, paddingTop: Float): Bitmap {
        // The output always matches the background's size, so any part of the foreground past the
        // edges is clipped.
        val bmp = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawBitmap(background, 0f, 0f, null)
        canvas.drawBitmap(foreground, paddingLeft, paddingTop, null)
        canvas.save()
        canvas.restore()
        return bmp

    }

    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    private fun scaleBitmap(origin: Bitmap, scale: Float): Bitmap{
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        // A uniform scale on both axes keeps the aspect ratio.
        matrix.preScale(scale, scale)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        if (newBM == origin) {
            return newBM
        }
        return newBM
    }

    /**
     * 给图片添加文字
     */
    private fun setTextToImg(paint: Paint, bitmap: Bitmap, textContent: String = ""): Bitmap {
        // Draws straight onto the given bitmap, and the shared paint is reconfigured on every
        // call.
        val canvas = Canvas(bitmap) // 新建canvas
        paint.run {
            isAntiAlias = true // 抗锯齿
            isDither = true // 防抖动
            // Text size follows page height: height 1600 gives dp2px(20).
            textSize = DensityUtils.dp2px((bitmap.height / 80f)).toFloat() // 字体大小
            color = Color.parseColor("#000000") // 字体颜色
        }
        //插入到纸的具体位置
        val textWidth = paint.measureText(textContent)
        // Centred horizontally, with the baseline lifted by height/80, so 1600 puts it at y 1580.
        canvas.drawText(
            textContent,
            bitmap.width / 2 - textWidth / 2,
            bitmap.height.toFloat() - bitmap.height / 80f,
            paint
        )
        return bitmap
    }

    fun addWaterMark(src: Bitmap): Bitmap {
        if (waterMarkBitmap == null) {
            // Throws if the application has not been set yet.
            val application = BizCommonConstants.getApplication()!!
            waterMarkBitmap = BitmapFactory.decodeResource(application.resources, R.drawable.music_preview_water_mark)
        }

        return createWaterMaskCenter(src,waterMarkBitmap!!)
    }

    /**
     *
     * 根据压缩质量压缩图片
     * 注意：此方法不会改变图片尺寸，图片质量会随着压缩程度的增大而降低
     */
    fun compressbyQuality(
        image: Bitmap,
        compressFormat: Bitmap.CompressFormat?
    ): Bitmap? {
        val output = ByteArrayOutputStream()
        // The first pass uses the requested format at quality 100. Later passes always re-encode
        // as JPEG.
        image.compress(compressFormat, 100, output)
        var options = 100
        // Integer division in kilobytes means anything up to 102,399 bytes already passes.
        while (output.toByteArray().size / 1024 > 100) {  //压缩后大于100k
            if (options <= 10) {
                break
            }
            output.reset() //清空output
            // Qualities tried are 80, 60, 40, 20 and 0. After 0 the loop stops even if the output
            // is still over the limit.
            options -= 20
            image.compress(Bitmap.CompressFormat.JPEG, options, output)
        }
        val input = ByteArrayInputStream(output.toByteArray())
        val opts = BitmapFactory.Options()
        // Decoding as RGB_565 drops alpha and halves memory per pixel.
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        return BitmapFactory.decodeStream(input, null, opts)
    }

    fun createScaledBitmap(
        src: Bitmap,
        dstWidth: Int, dstHeight: Int,
        filter: Boolean
    ): Bitmap {
        val m = Matrix()
        val width = src.width
        val height = src.height
        // When the size already matches, the matrix stays identity and no scaling happens.
        if (width != dstWidth || height != dstHeight) {
            val sx = dstWidth.toFloat() / width
            val sy = dstHeight.toFloat() / height
            m.setScale(sx, sy)
        }
        return Bitmap.createBitmap(src, 0, 0, width, height, m, filter)
    }

    /**
     * 创建带水印的位图，水印居中
     *
     * @param src  原始图片位图对象
     * @param watermark 水印位图对象
     */
    fun createWaterMaskCenter(src: Bitmap, watermark: Bitmap): Bitmap{
        // Scales the watermark so its width equals the source width: src 1080 with a watermark 540
        // wide gives a factor of 2, and the height grows by the same factor.
        val targetWatermarkBitmap: Bitmap = scaleBitmap(
            watermark,
            (src.width * 1.0f / watermark.width),
        )

        // Offsets centre the watermark. They are negative if the scaled watermark is taller than
        // src, and the overflow is clipped.
        return createWaterMaskBitmap(src,targetWatermarkBitmap,
            ((src.width - targetWatermarkBitmap.width) / 2).toFloat(), ((src.height - targetWatermarkBitmap.height) / 2).toFloat())
    }

    /**
     * Fills the whole area with the colour, then draws the original on top so transparent pixels
     * show the colour. Any exception returns the original unchanged.
     */
    fun drawBg4Bitmap(color: Int, orginBitmap: Bitmap): Bitmap{
        return try {
            val paint = Paint()
            paint.color = color
            val bitmap = Bitmap.createBitmap(orginBitmap.width, orginBitmap.height, orginBitmap.config)
            val canvas = Canvas(bitmap)
            canvas.drawRect(0f, 0f, orginBitmap.width.toFloat(), orginBitmap.height.toFloat(), paint)
            canvas.drawBitmap(orginBitmap, 0f, 0f, paint)
            bitmap
        }catch (e: java.lang.Exception){
            orginBitmap
        }
    }

    /**
     * 将长图处理 成A4 Bitmap
     * @param bitmap origin
     * @return
     */
    fun getA4BitmapList(bitmap: Bitmap): ArrayList<Bitmap> {
        val bgList = ArrayList<Bitmap>()
        val p = Paint()
        val aHeight = bitmap.height
        val aWidth = bitmap.width
        // Page height for the A4 ratio of 210:297, so a width of 1080 gives 1527.
        val eHeight = (aWidth * 297f / 210f).toInt()
        // 向上取整
        val count = ceil(aHeight.times(1.0) / eHeight).toInt()

        for (y in 0 until count) {
            // 待切割部分高度开始
            val start = y * eHeight
            var b: Bitmap
            if (start <= aHeight) {
                // The last slice takes only the remaining rows: 4000 - 3054 = 946.
                if (start + eHeight > aHeight){
                    // 如果是图片最后一截
                    val end = aHeight - start
                    if (end > 0)
                        b =Bitmap.createBitmap(bitmap, 0, start, aWidth, end)
                    else
                        continue
                } else
                    b = Bitmap.createBitmap(bitmap, 0, start, aWidth, eHeight)
                bgList.add(b)
            }
        }

        // 若最后一张是空白的则移除
        if (bgList.isNotEmpty()){
            val startTime = System.currentTimeMillis()
            // Checking a 100x100 thumbnail means testing 10,000 pixels instead of the full slice.
            val scaleBitmap = createScaledBitmap(bgList.last(),100,100,true) //先缩放到很小，进行判断
            if (isBitmapAllWhite(scaleBitmap)){
                bgList.removeLast()
                LogUtils.debug("robin 最后一张是空白的  ${System.currentTimeMillis() - startTime}")
            }else{
                LogUtils.debug("robin 最后一张不是空白的  ${System.currentTimeMillis() - startTime}")
            }
            // The thumbnail is only used for the check, so it is freed here.
            scaleBitmap.recycle()
        }
        // 写入页码
        for (i in bgList.indices) {
            bgList[i] = setTextToImg(p, bgList[i], "${i + 1}")
        }
        return bgList
    }

    /**
     * 将long type ScrollView 转为 A4 bitmap
     *
     * @param scrollView origin
     * @param previewWidth a4 width
     * @return return bitmap
     */
    fun getScrollViewBitmap(scrollView: NestedScrollView, previewWidth: Int): Bitmap {
        // Content height is the sum of the child heights, which may exceed the view's visible
        // height.
        var size = 0
        for (i in 0 until scrollView.childCount) {
            size += scrollView.getChildAt(i).height
        }
        // Integer arithmetic, so 1080*297/210 = 320760/210 gives 1527.
        val a4Height = previewWidth * 297 / 210
        val total = size * 1f / a4Height
        // Content 4000 tall at 1527 per page needs 3 pages, giving a bitmap 4581 tall. The rows
        // below the content stay white from drawColor.
        val a4Size = ceil(total.toDouble()).toInt()
        val bigBitmap: Bitmap =
            Bitmap.createBitmap(previewWidth, a4Size * a4Height, Bitmap.Config.RGB_565)
        val bigCanvas = Canvas(bigBitmap)
        bigCanvas.drawColor(Color.WHITE)
        // Draws the whole view hierarchy, not only the visible part, onto the big canvas.
        scrollView.draw(bigCanvas)
        return bigBitmap
    }

    /**
     * 判断是否为全部白色
     * @param bmp origin bitmap
     * @return boolean
     */
    fun isBitmapAllWhite(bmp: Bitmap): Boolean {
        return try {
            val arrayBmp = IntArray(bmp.width*bmp.height)
            bmp.getPixels(arrayBmp,0,bmp.width,0,0,bmp.width,bmp.height)
            arrayBmp.forEach {
                // A pixel counts as white if it is fully transparent or pure white. The first
                // other pixel returns false at once.
                if (Color.alpha(it) != 0 && !(Color.blue(it) == 255 && Color.red(it) == 255 && Color.green(it) == 255))
                    return false
            }
            true
        }catch (e: Exception){
            // A failure is logged and reported as not white, so the caller keeps the slice.
            LogUtils.error(e)
            false
        }

    }

    fun printPdf(context: Context?, filePath: String?, pdfName: String?){
        context ?: return
        // The job name falls back to the current time in milliseconds when none is given.
        var printName = ""
        if (!pdfName.isNullOrEmpty()){
            printName  = pdfName
        }else printName = System.currentTimeMillis().toString()

        val manager = (context.getSystemService(Context.PRINT_SERVICE) as PrintManager)
        val builder = PrintAttributes.Builder()
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR) // 彩色
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4) // A4
        // Colour, ISO A4 and no margins are the minimum attributes offered to the print dialog.
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS) // 设置无边距

        val printAdapter = PdfPrintAdapter(context,filePath,printName)
        // The print job is submitted under the literal name "pdf", while printName goes to the
        // adapter.
        manager.print("pdf",printAdapter,builder.build())
    }
}
