/*
 * Passes each log call to every registered target under the object's lock. A tag stored per thread
 * in tagHolder is consumed by the next formatted call on that thread.
 */
package logger;

import logging.LogSink;

import java.util.ArrayList;
import java.util.Iterator;

public final class LogDispatcher {
   public final ThreadLocal tagHolder = new ThreadLocal<>();
   public final ArrayList targets = new ArrayList<>();

   public final synchronized void dispatch(int level, String tag, String message) {
      // Replaces null or empty text, so no target receives an empty message.
      if (message == null || message.length() == 0) {
         message = "Empty/NULL log message";
      }
      Iterator it = this.targets.iterator();
      while (it.hasNext()) {
         LogSink logger = (LogSink) it.next();

         // Each entry must be a LogTarget or the cast fails.
         LogTarget target = (LogTarget) logger;
         switch (target.kind) {
         case 0:
            target.target.a(level, tag, message);
            break;
         default:
            target.target.a(level, tag, message);
            break;
         }
      }
   }

   public final synchronized void logFormatted(int level, String format, Object... args) {
      format.getClass();
      String tag = (String) this.tagHolder.get();
      if (tag != null) {
         // Removing the tag limits it to one message.
         this.tagHolder.remove();
      } else {
         tag = null;
      }
      // Without arguments the text is passed unformatted, so a stray percent sign cannot break it.
      if (args.length != 0) {
         format = String.format(format, args);
      }
      dispatch(level, tag, format);
   }

   public final void log(int level, String message) {
      logFormatted(level, message);
   }
}
