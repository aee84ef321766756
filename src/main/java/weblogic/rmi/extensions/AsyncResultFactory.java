/*
 * Hands out a new serializable holder on each call; setResult replaces the stored value under the
 * holder's lock.
 */
package weblogic.rmi.extensions;

import java.io.Serializable;

/** Makes AsyncResults. */
public final class AsyncResultFactory {

  private AsyncResultFactory() {}

  public static AsyncResult getAsyncResult() {
    return new Result();
  }

  private static final class Result implements AsyncResult, Serializable {
    private Object result;

    public synchronized void setResult(Object result) {
      this.result = result;
    }
  }
}
