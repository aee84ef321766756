package weblogic.j2ee;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * Runs the startup classes of an application's descriptor once it started and its shutdown
 * classes once it stopped: a class's static main(String[]) when it has one, else its run().
 */
class AppLifecycleListenerInternal extends ApplicationLifecycleListener {

  private final List startups;
  private final List shutdowns;

  AppLifecycleListenerInternal(List startups, List shutdowns) {
    this.startups = startups;
    this.shutdowns = shutdowns;
  }

  public void postStart(ApplicationLifecycleEvent evt) throws Exception {
    runAll(startups);
  }

  public void postStop(ApplicationLifecycleEvent evt) throws Exception {
    runAll(shutdowns);
  }

  private static void runAll(List objects) throws Exception {
    for (int i = 0; i < objects.size(); i++) {
      Object o = objects.get(i);
      Method main = null;
      try {
        main = o.getClass().getMethod("main", new Class[] { String[].class });
      } catch (NoSuchMethodException e) {
        // no main: a Runnable is run
      }
      if (main != null && Modifier.isStatic(main.getModifiers())) {
        main.invoke(null, new Object[] { new String[0] });
      } else if (o instanceof Runnable) {
        ((Runnable) o).run();
      }
    }
  }
}
