/*
 * Stores a string in the app's private internal storage under a given file name and reads it back.
 * A write replaces the whole file, but a read returns only the first line, so content with line
 * breaks does not come back in full.
 */
package com.android.sns.sdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileUtil {

    public static void writeFile(Context context, String fileName, String content) {
        BufferedWriter out = null;
        try {
            FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            out = new BufferedWriter(new OutputStreamWriter(outputStream));
            out.write(content);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Closing the writer flushes its buffer; without the close the written text may never
            // reach the file.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static String readFile(Context context, String fileName) {
        try {
            FileInputStream inStream = context.openFileInput(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inStream));
            String content = bufferedReader.readLine();
            inStream.close();
            return content;
        } catch (Throwable t) {
            t.printStackTrace();
            // A missing file or a read failure yields an empty string, while an existing but empty
            // file yields null from readLine.
            return "";
        }
    }

}
