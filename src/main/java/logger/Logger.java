/*
 * Shares one static dispatcher; tag stores a one-message tag for the calling thread and returns
 * the dispatcher for chaining.
 */
package logger;

public abstract class Logger {
   public static final LogDispatcher dispatcher = new LogDispatcher();

   public static LogDispatcher tag(String tag) {
      LogDispatcher delegate = dispatcher;
      if (tag != null) {
         delegate.tagHolder.set(tag);
      }
      else {
         delegate.getClass();
      }
      return delegate;
   }

   public static void addTarget(LogTarget target) {
      dispatcher.targets.add(target);
   }
}
