package weblogic.tools.ui.progress;

/**
 * A piece of work that reports its progress to a listener.
 */
public interface ProgressProducer {

  void setProgressListener(ProgressListener listener);
}
