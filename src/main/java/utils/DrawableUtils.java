/*
 * Static helpers for files and views: render bitmaps into a PDF and write it out, add a file or
 * folder tree to a zip stream, share a file through a chooser, toggle visibility, and attach a tip
 * dialog to a click. Each method works on its own, and the class holds no state.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes bitmaps as the pages of a PDF file.
 */
public abstract class DrawableUtils {

    public static void savePdf(String filePath, PdfDocument pdfDocument, List<Bitmap> bitmaps) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            // Each page is the size of its bitmap and is numbered from 1, so the third bitmap
            // becomes page 3, drawn at 0,0.
            PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
            page.getCanvas().drawBitmap(bitmap, 0, 0, null);
            pdfDocument.finishPage(page);
        }
        // The document is closed in finally even when writing fails; an IOException is rethrown
        // unchecked.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            pdfDocument.writeTo(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            pdfDocument.close();
        }
    }

    /** Binding adapter: visible shows the view, otherwise it is gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Adds file, or every file under the folder file, to the zip under prefix. */
    public static void zipFiles(File file, String prefix, ZipOutputStream zipOutputStream) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The folder's name is appended to the prefix, so a folder debug holding
                    // a.png, zipped with an empty prefix, yields the entry debug/a.png; an empty
                    // folder adds no entry.
                    zipFiles(child, prefix + file.getName() + "/", zipOutputStream);
                }
            }
            return;
        }
        zipOutputStream.putNextEntry(new ZipEntry(prefix + file.getName()));
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                zipOutputStream.write(buffer, 0, n);
            }
        }
        // Each entry is closed before the next one is put, as ZipOutputStream expects.
        zipOutputStream.closeEntry();
    }

    public static void zipFile(File file, String prefix, ZipOutputStream zipOutputStream) throws IOException {
        zipFiles(file, prefix, zipOutputStream);
    }

    /** Offers the file to the apps that take a shared file. */
    public static void shareFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        // The authority is the package name, so a FileProvider must be declared with that
        // authority and must cover the file's folder, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName(), file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, file.getName()));
    }

    /** A click on the tip icon shows the tip under the title. */
    public static void setTip(View tipView, String title, String tip) {
        tipView.setOnClickListener(v -> new android.app.AlertDialog.Builder(v.getContext())
                .setTitle(title).setMessage(tip).setPositiveButton("OK", null).show());
    }
}
