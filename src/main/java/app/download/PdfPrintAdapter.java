/*
 * Prints a PDF file by rasterising each of its pages during layout, then redrawing those bitmaps
 * onto A4-sized pages during write. onLayout opens the file with PdfRenderer and renders every
 * page at twice its point size into pageBitmaps. It also sets pageCount and the page dimensions,
 * and reports the count to the print framework. onWrite then builds one output page for each index
 * that falls in the requested ranges, and drawPage scales and centres the stored bitmap for that
 * index onto it. onLayout must therefore run before onWrite, and the document held in pdfDocument
 * is closed and dropped at the end of each write.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfPrintAdapter extends PrintDocumentAdapter {

    private Context context;
    private String filePath;
    /**
     * Starts at 1 but is overwritten with the renderer's page count in onLayout, and onWrite loops
     * over indices 0 to pageCount - 1.
     */
    private int pageCount = 1;
    private PdfDocument pdfDocument;
    private int pageHeightPoints;
    private int pageWidthPoints;
    private String documentName;
    /**
     * Filled by onLayout with one bitmap per source page in page order, so index i in drawPage is
     * source page i.
     */
    private List<Bitmap> pageBitmaps;

    public PdfPrintAdapter(Context context, String filePath, String documentName) {
        this.context = context;
        this.filePath = filePath;
        this.documentName = documentName;
    }

    /**
     * Draws nothing when pageBitmaps is null, which leaves the page blank; otherwise i must be a
     * valid index into pageBitmaps.
     */
    private void drawPage(PdfDocument.Page page, int i) {
        //开始画
        Canvas canvas = page.getCanvas();
        if (pageBitmaps != null) {
            Paint paint = new Paint();
            Bitmap srcBitmap = pageBitmaps.get(i);
            float ratio;
            int imgWidth = srcBitmap.getWidth();
            int imgHeight = srcBitmap.getHeight();
            float widthRatio = (float) pageWidthPoints / imgWidth;
            float heightRatio = (float) pageHeightPoints / imgHeight;
            // Fitting to the height is tried first and fitting to the width second. If neither
            // fits, the height ratio is used. For example, a 612x792 page rendered at 2x is
            // 1224x1584. Its height ratio of 841/1584 ≈ 0.531 makes it 650 wide, which is more
            // than 595. Its width ratio of 595/1224 ≈ 0.486 makes it 770 high, which fits, so the
            // width ratio is chosen and left = 0.
            if (imgHeight * heightRatio <= pageHeightPoints && imgWidth * heightRatio <= pageWidthPoints) {
                ratio = heightRatio;
            } else if (imgHeight * widthRatio <= pageHeightPoints && imgWidth * widthRatio <= pageWidthPoints) {
                ratio = widthRatio;
            } else {
                ratio = heightRatio;
            }
            // Scaling is applied before translating, so left is measured in page points rather
            // than in bitmap pixels.
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);//控制当前缩放
            // The image is pinned to the top edge and only centred horizontally, so when the width
            // ratio is chosen any leftover space is at the bottom.
            float top = 0;
            float left = (pageWidthPoints - imgWidth * ratio) / 2;
            //水平居中
            matrix.postTranslate(left, top);
            canvas.drawBitmap(srcBitmap, matrix, paint);
        }

    }

    /**
     * Both ends of each range are inclusive, so PageRange.ALL_PAGES (0 to Integer.MAX_VALUE)
     * matches every index, while an empty array matches none.
     */
    private boolean isPageInRange(PageRange[] pageRanges, int page) {
        for (int i = 0; i < pageRanges.length; i++) {
            if ((page >= pageRanges[i].getStart()) &&
                    (page <= pageRanges[i].getEnd()))
                return true;
        }
        return false;
    }

    @Override
    public void onLayout(PrintAttributes printAttributes,
                         PrintAttributes printAttributes1,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback layoutResultCallback,
                         Bundle bundle) {
        pdfDocument = new PrintedPdfDocument(this.context, printAttributes1);

        PrintAttributes.MediaSize mediaSize = printAttributes1.getMediaSize();
        // Whatever media is selected, the page size comes from ISO A4: 8270 x 72 / 1000 = 595 and
        // 11690 x 72 / 1000 = 841 points, rounded down by integer division.
        PrintAttributes.MediaSize insets = PrintAttributes.MediaSize.ISO_A4;

        pageHeightPoints = insets.getHeightMils() * 72 / 1000; // 转换为 PostScript 点
        pageWidthPoints = insets.getWidthMils() * 72 / 1000;   // 转换为 PostScript 点

        // Cancellation is checked only once, before the file is opened; rendering itself is not
        // interrupted.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }


        // 将 PDF 文件转换为图像
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {

            // 打开 PDF 文件的输入流
            parcelFileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = null;
            if (parcelFileDescriptor != null) {
                renderer = new PdfRenderer(parcelFileDescriptor);
            }
            // A fresh list replaces the bitmaps from any earlier layout, so a relayout re-renders
            // every page.
            pageBitmaps = new ArrayList<>();
            PdfRenderer.Page page = null;
            pageCount = renderer.getPageCount();
            if (renderer.getPageCount() > 0) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    // PdfRenderer allows only one open page at a time, so the previous page is
                    // closed before the next one is opened, and the last page is closed after the
                    // loop.
                    if (page != null) {
                        page.close();
                    }
                    page = renderer.openPage(i);
                    int pageWidth = page.getWidth();
                    int pageHeight = page.getHeight();
                    // At 2x, a 612x792 page becomes a 1224x1584 ARGB_8888 bitmap of about 7.8 MB
                    // (about 150 dpi on A4), so a ten-page score fits in memory.
                    // Every page stays in pageBitmaps for the adapter's lifetime.
                    int SCALE_FACTOR = 2; // 缩放比例
                    int zoomedWidth = pageWidth * SCALE_FACTOR;
                    int zoomedHeight = pageHeight * SCALE_FACTOR;
                    Bitmap srcBitmap = Bitmap.createBitmap(zoomedWidth, zoomedHeight, Bitmap.Config.ARGB_8888);
                    // With a null clip and a null transform, the page is stretched over the whole
                    // bitmap, which gives 2x resolution.
                    page.render(srcBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    pageBitmaps.add(srcBitmap);
                }
            }

            if (page != null) {
                page.close();
            }

            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }

            if (renderer != null) {
                renderer.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            layoutResultCallback.onLayoutFailed(e.toString());
            return;
        } catch (IOException e) {
            e.printStackTrace();
            // Closing the descriptor here may itself throw; that error is swallowed so that the
            // original failure is the one reported.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            layoutResultCallback.onLayoutFailed(e.toString());
            return;
        }

        // A PDF with no pages is reported as a layout failure instead of as a zero-page document.
        if (pageCount > 0) {
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(documentName)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(pageCount)
                    .build();
            // Passing true marks the content as changed, which asks the framework to write the
            // document again after each layout.
            layoutResultCallback.onLayoutFinished(info, true);
        } else {
            layoutResultCallback.onLayoutFailed("Page count is zero.");
        }

    }


    @Override
    public void onWrite(PageRange[] pages,
                        ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback writeResultCallback) {

        // If a previous write has already closed the document, a plain PdfDocument is created here
        // instead of a PrintedPdfDocument.
        if (pdfDocument == null) {
            pdfDocument = new PdfDocument();
        }
        // Each output page keeps its source index i as its page number and uses the A4 size from
        // onLayout, not the size of the source page.
        for (int i = 0; i < pageCount; i++) {
            if (isPageInRange(pages, i)) {
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidthPoints, pageHeightPoints, i).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);

                // Cancellation is checked after startPage, once per selected page, so the page
                // just started is discarded when the document is closed.
                if (cancellationSignal.isCanceled()) {
                    writeResultCallback.onWriteCancelled();
                    // The document is closed here, so a later write creates a new one.
                    pdfDocument.close();
                    pdfDocument = null;
                    return;
                }
                drawPage(page, i);
                pdfDocument.finishPage(page);
            }
        }

        try {
            pdfDocument.writeTo(new FileOutputStream(
                    destination.getFileDescriptor()));
        } catch (IOException e) {
            writeResultCallback.onWriteFailed(e.toString());
            return;
        } finally {
            // The document is closed whether or not writing succeeded; onWriteFinished then
            // reports the requested ranges as written.
            pdfDocument.close();
            pdfDocument = null;
        }

        writeResultCallback.onWriteFinished(pages);
    }
}
