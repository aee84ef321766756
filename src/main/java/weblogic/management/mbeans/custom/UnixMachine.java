package weblogic.management.mbeans.custom;

/**
 * The implementation of a UnixMachine MBean: a Machine.
 */
public class UnixMachine extends Machine {

  private static final long serialVersionUID = 1L;

  public UnixMachine(String name) {
    super(name);
  }
}
