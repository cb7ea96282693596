/*
 * Wraps a LogHandler as a sink, with kind 0 for a supplied CustomLogHandler and 1 for a
 * DefaultLogHandler built from a c_2 configuration. The context constructor sets F, G and H only
 * where still null; H gets a file appender only when external storage is mounted.
 */
package logger;

import android.content.Context;
import android.os.Environment;
import android.os.HandlerThread;

import androidx.appcompat.app.c_2;

import appender.AppenderWrapper;

import logging.LogHandler;
import logging.LogSink;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class LogTarget implements LogSink {
   public final int kind;
   public final LogHandler target;

   public LogTarget(CustomLogHandler handler) {
      this.target = handler;
      this.kind = 0;
   }

   public LogTarget(Context context) {
      this.kind = 1;
      String TAG = DefaultLogHandler.TAG;
      c_2 aConf = new c_2();
      if (aConf.F == null) {
         aConf.F = new Date();
      }
      if (aConf.G == null) {
         aConf.G = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);
      }
      if (aConf.H == null && Objects.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
         File root = context.getExternalFilesDir(null);
         // Without an external files directory H stays null and no file appender is created.
         if (root != null) {
            String filePath = root.getAbsolutePath() + File.separatorChar + "talreren-log";
            HandlerThread thread = new HandlerThread("AndroidFileLogger." + filePath);
            // The thread must be started before getLooper, which otherwise returns null.
            thread.start();
            aConf.H = new AppenderWrapper(new FileLogHandler(thread.getLooper(), filePath));
         }
      }
      this.target = new DefaultLogHandler(aConf);
   }
}
