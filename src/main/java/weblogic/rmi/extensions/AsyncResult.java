package weblogic.rmi.extensions;

/** The result of a call that the caller collects later. */
public interface AsyncResult {
  void setResult(Object result);
}
