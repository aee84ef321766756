package weblogic.tools.ui.progress;

/**
 * Told of the progress of a long piece of work, such as opening a module.
 */
public interface ProgressListener {

  /** A message along the way. */
  void update(String message);

  /** A message of a type of ProgressEvent. */
  void update(String message, int messageType);

  void updateProgress(ProgressEvent e);

  /** The work that reports to this listener. */
  void setProgressProducer(ProgressProducer producer);
}
