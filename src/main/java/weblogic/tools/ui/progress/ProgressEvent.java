package weblogic.tools.ui.progress;

/**
 * A progress message and its type.
 */
public class ProgressEvent {

  /** A message along the way. */
  public static final int INFO = 1;
  /** A warning along the way. */
  public static final int WARNING = 2;
  /** The work is done. */
  public static final int DONE = 3;
  /** The work failed. */
  public static final int FAILED = 4;

  private String message;
  private int messageType = INFO;

  public ProgressEvent() {
  }

  public ProgressEvent(String message, int messageType) {
    setEventInfo(message, messageType);
  }

  public void setEventInfo(String message, int messageType) {
    this.message = message;
    this.messageType = messageType;
  }

  public String getMessage() {
    return message;
  }

  public int getMessageType() {
    return messageType;
  }

  public String toString() {
    return message;
  }
}
