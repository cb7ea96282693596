/*
 * Appends the String carried in msg.obj to a numbered CSV log file in a directory, on the thread
 * of the looper it was built with. Each message scans logs_0.csv, logs_1.csv and onward for the
 * first missing name, reusing the last existing file while it is under the size limit.
 */
package logger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileLogHandler extends Handler {
   public final String directory;
   public final int maxFileSize;

   public FileLogHandler(Looper looper, String directory) {
      super(looper);
      // Fails with NullPointerException on a null looper or directory.
      looper.getClass();
      directory.getClass();
      this.directory = directory;
      this.maxFileSize = 500 * 1024;
   }

   @Override
   public void handleMessage(Message msg) {
      String message = (String) msg.obj;
      File dir = new File(directory);
      if (!dir.exists()) {
         dir.mkdirs();
      }
      File f = new File(dir, String.format("%s_%s.csv", "logs", 0));
      File f2 = null;
      // f2 ends as the last existing log file, f as the first free name
      for (int i = 0; f.exists(); i++) {
         f2 = f;
         f = new File(dir, String.format("%s_%s.csv", "logs", i + 1));
      }
      // With logs_0 and logs_1 present and logs_1 at 600 KB, the message goes to a new logs_2.csv.
      if (f2 != null && f2.length() < maxFileSize) {
         f = f2;
      }
      FileWriter fileWriter = null;
      try {
         // Opened in append mode, so earlier entries are kept.
         fileWriter = new FileWriter(f, true);
         message.getClass();
         fileWriter.append(message);
         fileWriter.flush();
         fileWriter.close();
      }
      catch (IOException e) {
         if (fileWriter != null) {
            try {
               fileWriter.flush();
               fileWriter.close();
            }
            catch (IOException ignored) {
            }
         }
      }
   }
}
