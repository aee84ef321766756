package weblogic.utils.jars;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

/** Opens archives, jar files or unpacked directories, as VirtualJarFiles. */
public final class VirtualJarFactory {

  private VirtualJarFactory() {}

  public static VirtualJarFile createVirtualJar(File f) throws IOException {
    if (!f.exists()) throw new java.io.FileNotFoundException(f.getPath());
    return new VirtualJarFile(new File[] { f });
  }

  /** The virtual jar of an open jar file; the jar file itself stays the caller's to close. */
  public static VirtualJarFile createVirtualJar(JarFile jar) {
    return new VirtualJarFile(new File[] { new File(jar.getName()) });
  }
}
