/*
 * Small I/O helpers: readString drains a stream through an 8 KB buffer into memory and decodes it
 * in one go, and saveBitmap writes a bitmap to a file as JPEG.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public abstract class StreamUtils {

    /**
     * Reads the whole stream as text in the given charset. A stream that fails midway gives what
     * was read up to then.
     */
    public static String readString(InputStream in, String format) throws UnsupportedEncodingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            AppLog.exception("Erro de leitura: " + e);
        }
        // Decoding after all bytes are collected keeps multi-byte characters whole across buffer
        // reads; an unknown charset name throws UnsupportedEncodingException here.
        return out.toString(format);
    }

    /**
     * Saves the bitmap as a JPEG. A failure is logged and leaves no usable file.
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0-100 JPEG scale; try-with-resources closes the file even when
            // writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            AppLog.exception("Erro ao salvar imagem: " + e);
        }
    }
}
