package weblogic.management.tools;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of a compiled MBean interface, found by reflection: each getX() or isX()
 * method without parameters is the attribute X of its return type.
 */
public class MBeanReflector {

  private final Class subject;

  public MBeanReflector(String className) throws ClassNotFoundException {
    subject = Class.forName(className);
  }

  public Class getSubject() {
    return subject;
  }

  public Attribute[] getAttributes() {
    List l = new ArrayList();
    Method[] ms = subject.getMethods();
    for (int i = 0; i < ms.length; i++) {
      String n = ms[i].getName();
      if (ms[i].getParameterTypes().length != 0 || ms[i].getReturnType() == Void.TYPE) continue;
      if (n.startsWith("get") && n.length() > 3) {
        l.add(new Attribute(n.substring(3), ms[i].getReturnType()));
      } else if (n.startsWith("is") && n.length() > 2) {
        l.add(new Attribute(n.substring(2), ms[i].getReturnType()));
      }
    }
    return (Attribute[]) l.toArray(new Attribute[l.size()]);
  }

  /** An attribute: its name and type. */
  public static final class Attribute {

    private final String name;

    private final Class type;

    Attribute(String name, Class type) {
      this.name = name;
      this.type = type;
    }

    public String getName() {
      return name;
    }

    public Class getType() {
      return type;
    }
  }
}
