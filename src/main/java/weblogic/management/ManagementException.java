package weblogic.management;

import java.lang.reflect.InvocationTargetException;

import javax.management.MBeanException;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;

/**
 * Base of the checked exceptions of the management layer. It carries the nested exception that
 * caused it.
 */
public class ManagementException extends Exception {

  private static final long serialVersionUID = 1L;

  public ManagementException(String msg, Throwable cause, boolean writeStackTrace) {
    super(msg, cause, true, writeStackTrace);
  }

  public ManagementException(String msg, Throwable cause) {
    this(msg, cause, true);
  }

  public ManagementException(Throwable cause) {
    this(cause == null ? null : cause.toString(), cause);
  }

  public ManagementException(String msg) {
    super(msg);
  }

  public ManagementException() {
    super();
  }

  /**
   * The exception this one wraps, or null.
   */
  public Throwable getNested() {
    return getCause();
  }

  /**
   * Strips the reflection and JMX wrappers off an exception and returns the cause that was
   * thrown by the MBean itself.
   */
  public static Throwable unWrapExceptions(Throwable t) {
    while (true) {
      Throwable next = null;
      if (t instanceof InvocationTargetException) {
        next = ((InvocationTargetException) t).getTargetException();
      } else if (t instanceof MBeanException) {
        next = ((MBeanException) t).getTargetException();
      } else if (t instanceof ReflectionException) {
        next = ((ReflectionException) t).getTargetException();
      } else if (t instanceof RuntimeMBeanException) {
        next = ((RuntimeMBeanException) t).getTargetException();
      } else if (t instanceof RuntimeOperationsException) {
        next = ((RuntimeOperationsException) t).getTargetException();
      } else if (t instanceof RuntimeErrorException) {
        next = ((RuntimeErrorException) t).getTargetError();
      }
      if (next == null || next == t) {
        return t;
      }
      t = next;
    }
  }
}
