/*
 * Two file helpers: one reads a whole internal-storage file as text, and the other returns a File
 * inside a named folder under the app's external pictures directory, creating that folder first.
 */
package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

public abstract class FileUtils {

    public static String readInternalFile(Context context, String filename, String format) throws UnsupportedEncodingException {
        FileInputStream fis;
        // Stays null when the file does not exist, because FileNotFoundException is swallowed, so
        // callers must check for null.
        String data=null;
        try {
            fis = context.openFileInput(filename);
            data = StreamUtils.readString(fis,format);
        }catch (FileNotFoundException ex) {

        }
        return data;
    }


    /**
     * A file in the app's pictures folder, under dir (created when missing).
     */
    public static File createFile(Context context, String dir, String name) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dir);
        folder.mkdirs();
        return new File(folder, name);
    }
}
