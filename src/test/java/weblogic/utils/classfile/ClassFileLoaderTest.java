/*
 * Checks that ClassFileLoader, given a ClasspathClassFinder over the place the compiled test
 * classes came from, reads the nested Bean's class file into a ClassFileBean. The bean should
 * carry Bean's name, superclass, interfaces, abstract flag, fields and public methods. A class
 * name the finder cannot locate should give null.
 */
package weblogic.utils.classfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.junit.Test;

import weblogic.utils.classloaders.ClasspathClassFinder;

/** Class files are read without loading their classes, as the descriptor tools read bean jars. */
public class ClassFileLoaderTest {

  public abstract static class Bean implements Serializable {
    public String name;
    public abstract List find(int[] keys, String name) throws IOException;
    public void set(long v) {}
  }

  @Test
  public void readsNamesMethodsAndFields() throws Exception {
    // Bean's code source is where its compiled class lies, so the finder searches the same place
    // that holds Bean's class file.
    File dir = new File(Bean.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    ClassFileLoader loader = new ClassFileLoader(new ClasspathClassFinder(dir.getPath()));
    ClassFileBean b = loader.loadClass(Bean.class.getName());
    assertEquals(Bean.class.getName(), b.getName());
    assertEquals("java.lang.Object", b.getSuperName());
    assertArrayEquals(new String[] {"java.io.Serializable"}, b.getInterfaces());
    assertTrue(b.isAbstract());
    assertEquals("name", b.getFields()[0].getName());
    MethodBean[] ms = b.getPublicMethods();
    // Bean declares find and set, and its implicit public constructor would make three, so
    // getPublicMethods must leave constructors out.
    assertEquals(2, ms.length);
    // The order of the two methods is not asserted, so find is picked by name.
    MethodBean find = ms[0].getName().equals("find") ? ms[0] : ms[1];
    // Types come back as Java source names such as int[] and java.lang.String, not as descriptors.
    assertArrayEquals(new String[] {"int[]", "java.lang.String"}, find.getParams());
    assertEquals("java.util.List", find.getReturnType());
    assertArrayEquals(new String[] {"java.io.IOException"}, find.getExceptions());
    assertTrue(find.isAbstract() && b.hasMethod(find));
    // A name the finder cannot locate gives null rather than an exception.
    assertNull(loader.loadClass("no.such.Class"));
  }
}
