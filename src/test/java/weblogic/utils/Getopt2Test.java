/*
 * Checks Getopt2 parsing with a parser that declares one flag, one single-valued option and one
 * repeatable option, then has grok read argument arrays. Option reading stops at the first plain
 * argument. Unknown options are kept unless setFailOnUnrecognizedOpts is on, and an option missing
 * its value is rejected.
 */
package weblogic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class Getopt2Test {

  private Getopt2 opts() {
    Getopt2 o = new Getopt2();
    o.addFlag("debug", "debug output");
    o.addOption("url", "url", "the server");
    o.addMultiOption("component", "name:targets", "a component");
    return o;
  }

  @Test
  public void readsFlagsOptionsAndArguments() {
    Getopt2 o = opts().grok(new String[] {"-debug", "-url", "t3://localhost:7001", "-component", "a:s1",
                                          "-component", "b:s2", "deploy", "-pw", "app"});
    assertTrue(o.getBooleanOption("debug", false));
    assertEquals("t3://localhost:7001", o.getOption("url", "x"));
    // Each -component occurrence adds a value, in order, to the repeatable option.
    assertArrayEquals(new String[] {"a:s1", "b:s2"}, o.getMultiOption("component", null));
    // Parsing stops at "deploy", so -pw and app stay plain arguments and pw is never recorded as
    // an option.
    assertArrayEquals(new String[] {"deploy", "-pw", "app"}, o.args());
    assertFalse(o.hasOption("pw"));
    // getOption falls back to the given default for an option that never appeared.
    assertEquals("7001", opts().grok(new String[0]).getOption("port", "7001"));
  }

  @Test
  public void unknownOptionsFailOnlyWhenAskedTo() {
    assertTrue(opts().grok(new String[] {"-other"}).hasOption("other"));
    Getopt2 strict = opts();
    strict.setFailOnUnrecognizedOpts(true);
    try {
      strict.grok(new String[] {"-other"});
      fail();
    } catch (IllegalArgumentException expected) {
    }
    try {
      // -url is the last argument, so there is no value for it to take.
      opts().grok(new String[] {"-url"});
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
