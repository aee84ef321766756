/*
 * Checks the JHTML compiler end to end. The example page is copied into a fresh temporary
 * directory, and CodeGenerator is run with the Jhtml2Java generator and an output directory. The
 * Java source it writes is then compiled by PageRunner, loaded as a servlet and run with the query
 * who=you, and the whole response text is compared.
 */
package weblogic.servlet.jhtmlc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.Servlet;

import org.junit.Test;

import weblogic.servlet.PageRunner;
import weblogic.utils.compiler.CodeGenerator;

/**
 * The example JHTML page turned into servlet source by Jhtml2Java and its template, compiled and served.
 */
public class Jhtml2JavaTest {

  @Test
  public void jhtmlPageBecomesAServlet() throws Exception {
    File dir = Files.createTempDirectory("jhtml").toFile();
    File page = new File(dir, "hello.jhtml");
    Files.copy(getClass().getResourceAsStream("/examples/servlet/hello.jhtml"), page.toPath());
    CodeGenerator.main(new String[] {"weblogic.servlet.jhtmlc.Jhtml2Java", "-d", dir.getPath(), page.getPath()});
    // The test expects the generator to write its source here under the -d directory. The class
    // loaded below must be named jhtmlc.hello to match this path.
    File source = new File(dir, "jhtmlc/hello.java");
    ClassLoader loader = PageRunner.compile(dir, source);
    Servlet servlet = (Servlet) loader.loadClass("jhtmlc.hello").getDeclaredConstructor().newInstance();
    assertEquals("\n\n<body bgcolor=\"#fff\">Hello you! `not in a tag`</body>\n",
                 PageRunner.run(7215, servlet, dir, "who=you"));
  }
}
