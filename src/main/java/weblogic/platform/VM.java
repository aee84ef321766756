/*
 * Keeps a single VM instance and, on request, writes one text dump of every live thread's stack to
 * standard output.
 */
package weblogic.platform;

import java.util.Iterator;
import java.util.Map;

/** The Java virtual machine the server runs in. */
public class VM {

  private static final VM THE_ONE = new VM();

  public static VM getVM() {
    return THE_ONE;
  }

  /** Prints the stack of every live thread to standard output. */
  public void threadDump() {
    // The whole dump is built in one buffer and printed with a single call after the end marker is
    // appended.
    StringBuffer sb = new StringBuffer("===== FULL THREAD DUMP ===============\n");
    for (Iterator it = Thread.getAllStackTraces().entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      Thread t = (Thread) e.getKey();
      // Each thread's header holds its quoted name, a daemon marker, its priority and its state,
      // e.g. "main" prio=5 RUNNABLE.
      sb.append('"').append(t.getName()).append('"').append(t.isDaemon() ? " daemon" : "")
        .append(" prio=").append(t.getPriority()).append(' ').append(t.getState()).append('\n');
      StackTraceElement[] st = (StackTraceElement[]) e.getValue();
      for (int i = 0; i < st.length; i++) sb.append("\tat ").append(st[i]).append('\n');
      sb.append('\n');
    }
    System.out.print(sb.append("===== END OF THREAD DUMP ===============\n"));
    System.out.flush();
  }
}
