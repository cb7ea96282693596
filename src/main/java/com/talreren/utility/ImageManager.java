package com.talreren.utility;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.talreren.core.basic_structures.Contour;
import com.talreren.core.basic_structures.Corner;
import com.talreren.core.basic_structures.Edge;
import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.LineSegment;
import com.talreren.core.basic_structures.Quadrilateral;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.DrawableUtils;

/**
 * Draws result items onto images and saves images to files, using a native instance created per
 * object and released during finalization.
 */
public class ImageManager {
    static {
        // Referencing the loader makes sure the native libraries are loaded.
        int loadState = NativeLibraryLoader.LOAD_STATE;
    }

    /**
     * Set once in the constructor and passed to every native call; released only in finalize.
     */
    private long mInstance;
    public ImageManager()
    {
        mInstance = nativeCreateImageManagerInstance();
    }

    /**
     * Draw the quads on an image.
     * @param imageData The image to draw on.
     * @param drawingItems The quads to be drawn.
     * @param thickness The thickness of the quads.
     * @param color The color of the quads.
     * @return imageData which has been drawn.
     */
    public ImageData drawOnImage(ImageData imageData, Quadrilateral[] drawingItems, int thickness, int color){
        // Each overload goes to the native drawer for its own item type, and the returned
        // ImageData is the drawn result.
        return nativeDrawQuadsOnImage(mInstance,imageData,drawingItems,thickness, color);
    }

    /**
     * Draw the contours on an image.
     * @param imageData The image to draw on.
     * @param drawingItems The contours to be drawn.
     * @param thickness The thickness of the contours.
     * @param color The color of the contours.
     * @return imageData which has been drawn.
     */
    public ImageData drawOnImage(ImageData imageData, Contour[] drawingItems, int thickness, int color){
        return nativeDrawContoursOnImage(mInstance,imageData,drawingItems,thickness, color);
    }

    /**
     * Draw the lineSegments on an image.
     * @param imageData The image to draw on.
     * @param drawingItems The lineSegments to be drawn.
     * @param thickness The thickness of the lineSegments.
     * @param color The color of the lineSegments.
     * @return imageData which has been drawn.
     */
    public ImageData drawOnImage(ImageData imageData, LineSegment[] drawingItems, int thickness, int color){
        return nativeDrawLinesOnImage(mInstance,imageData,drawingItems,thickness, color);
    }

    /**
     * Draw the edges on an image.
     * @param imageData The image to draw on.
     * @param drawingItems The edges to be drawn.
     * @param thickness The thickness of the edges.
     * @param color The color of the edges.
     * @return imageData which has been drawn.
     */
    public ImageData drawOnImage(ImageData imageData, Edge[] drawingItems, int thickness, int color){
        return nativeDrawEdgesOnImage(mInstance,imageData,drawingItems,thickness, color);
    }

    /**
     * Draw the corners on an image.
     * @param imageData The image to draw on.
     * @param drawingItems The corners to be drawn.
     * @param thickness The thickness of the corners.
     * @param color The color of the corners.
     * @return ImageData which has been drawn.
     */
    public ImageData drawOnImage(ImageData imageData, Corner[] drawingItems, int thickness, int color){
        return nativeDrawCornersOnImage(mInstance,imageData,drawingItems,thickness, color);
    }

    /**
     * Save the imageData to the specified file path.
     * @param imageData The image to be saved.
     * @param filePath The path of the saved file.
     * @param overwrite Whether to overwrite the file.
     */
    public void saveToFile(ImageData imageData, String filePath, boolean overwrite) {
        // Only the exact suffixes ".pdf" and ".PDF" take the Java PDF path; a mixed case such as
        // ".Pdf" goes to the native saver.
        if (filePath.endsWith(".pdf") || filePath.endsWith(".PDF")) {
            PdfDocument pdfDocument = new PdfDocument();
            // PDF pages are written from Bitmaps, so the image is converted first.
            Bitmap bitmap = imageData.toBitmap();
            File pdfFile = new File(filePath);
            // An existing PDF is extended: its pages are rendered back to Bitmaps and written
            // again together with the new image.
            if (pdfFile.exists()) {
                try {
                    ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE);
                    PdfRenderer pdfRenderer = null;
                    try {
                        pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                    } finally {
                        if (pdfRenderer == null) {
                            parcelFileDescriptor.close();
                        }
                    }
                    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
                    try {
                        int pageCount = pdfRenderer.getPageCount();
                        for (int i = 0; i < pageCount; i++) {
                            PdfRenderer.Page page = pdfRenderer.openPage(i);
                            try {
                                // Each page is rendered at its own size into a new ARGB_8888 bitmap, e.g.
                                // a 612 x 792 page gives a 612 x 792 bitmap.
                                Bitmap bitmapPage = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                                page.render(bitmapPage, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                bitmaps.add(bitmapPage);
                            } finally {
                                // PdfRenderer allows only one open page at a time, so each page is closed
                                // before the next is opened.
                                page.close();
                            }
                        }
                    } finally {
                        // The renderer is closed before savePdf writes to the same path.
                        pdfRenderer.close();
                    }
                    // Added after the loop, so the new image becomes the last page.
                    bitmaps.add(bitmap);
                    DrawableUtils.savePdf(filePath, pdfDocument, bitmaps);
                    bitmaps.clear();
                } catch (FileNotFoundException e) {
                    // Checked exceptions leave undeclared through sneakyThrow, so callers see the
                    // original IOException type.
                    throw sneakyThrow(e);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            } else {
                // getParentFile is null for a bare file name, and then no directories are created.
                if (pdfFile.getParentFile() != null) {
                    pdfFile.getParentFile().mkdirs();
                }
                // A new PDF holds just this single page.
                DrawableUtils.savePdf(filePath, pdfDocument, Collections.singletonList(bitmap));
            }
        } else {
            // Every other extension is handled natively; this is the only path that receives the
            // overwrite flag.
            nativeSaveToFile(mInstance,imageData,filePath,overwrite);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Runs after the superclass finalizer; nothing else in this class releases the native
        // instance.
        nativeDestroyImageManagerInstance(mInstance);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)" to end a branch.
        throw (T) thrown;
    }

    private native long nativeCreateImageManagerInstance();
    private native void nativeDestroyImageManagerInstance(long instance);
    private native ImageData nativeDrawQuadsOnImage(long instance,ImageData imageData, Quadrilateral[] drawingItems, int thickness, int color);
    private native ImageData nativeDrawContoursOnImage(long instance,ImageData imageData, Contour[] drawingItems, int thickness, int color);
    private native ImageData nativeDrawLinesOnImage(long instance,ImageData imageData, LineSegment[] drawingItems, int thickness, int color);
    private native ImageData nativeDrawEdgesOnImage(long instance,ImageData imageData, Edge[] drawingItems, int thickness, int color);
    private native ImageData nativeDrawCornersOnImage(long instance,ImageData imageData, Corner[] drawingItems, int thickness, int color);
    private native void nativeSaveToFile(long instance,ImageData imageData, String filePath, boolean overwrite);

}
