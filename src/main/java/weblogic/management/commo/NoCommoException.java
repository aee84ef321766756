/*
 * Signals a Commo-only operation attempted on a non-Commo MBean and names the target in its
 * message.
 */
package weblogic.management.commo;

import javax.management.ObjectName;

public final class NoCommoException
  extends CommoOperationsException
{
  public NoCommoException(ObjectName target)
  {
    super((Exception)null, 
      "Attempt to perform a Commo-only operation on a non-Commo MBean: " + target);
  }
}
