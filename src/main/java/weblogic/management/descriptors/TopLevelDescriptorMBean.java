package weblogic.management.descriptors;

import java.io.IOException;
import java.util.Properties;

/**
 * The descriptors of one module (an EJB jar's ejb-jar.xml with its server descriptors, a web
 * application's web.xml and weblogic.xml ...), written back together into the module.
 */
public interface TopLevelDescriptorMBean extends XMLElementMBean {

  /** Writes the descriptors into the module they were read from, or into the destination set. */
  void persist() throws IOException;

  /** Writes the descriptors; the properties name the files written (key: file, value: module). */
  void persist(Properties props) throws IOException;

  /** The jar or directory that persist writes into from now on. */
  void usePersistenceDestination(String path);
}
