/*
 * Wraps a Function0 so that run() never returns normally; it always ends in a throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RethrowingTask extends Task {
   public final Function0 delegate;

   public RethrowingTask(final Function0 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      try {
         this.delegate.invoke();
         // Caught by the catch below and rethrown unchanged, as are the delegate's own throwables.
         throw new TaskStoppedException();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
