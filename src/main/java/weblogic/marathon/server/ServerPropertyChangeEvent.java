package weblogic.marathon.server;

import java.beans.PropertyChangeEvent;

/**
 * This class stores a Server and it's old and new properties.
 * <br>See superclass for more info.
 *
 */
public class ServerPropertyChangeEvent extends PropertyChangeEvent
{
  private Server m_server = null;

  public ServerPropertyChangeEvent(Object source, String propertyName,
    Object oldValue, Object newValue, Server server)
  {
    super(source, propertyName, oldValue, newValue);
    // The server is stored alongside, not in place of, the old and new values given to the
    // superclass.
    m_server = server;
  }

  /** Get the updated server for this Event.
   */
  public Server getServer() {
    return m_server;
  }

}
