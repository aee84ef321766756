package weblogic.tools.ui;

/**
 * An object that drops its references (listeners, children, models) when it is no longer used.
 */
public interface Cleanable {

  void cleanup();
}
