package weblogic.management.internal;

import java.util.ArrayList;

/**
 * The list of localized configuration MBeans sent to a server.
 */
public class MBeanInteropList extends ArrayList {

  private static final long serialVersionUID = 1L;
}
