package weblogic.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Command-line options of the server's tools. Flags stand alone ("-verbose"); options take the
 * next argument as their value ("-d dir"); multi-options may be given more than once. Options
 * come first: the first argument that doesn't start with '-' (or the argument "--") ends them,
 * and it and the rest are the arguments that args() returns.
 */
public class Getopt2 {

  private static final int FLAG = 0, OPTION = 1, MULTI = 2;

  private static class Spec {
    int kind;
    String argName;
    String description;
    boolean hidden;
  }

  private final Map specs = new LinkedHashMap();
  private final Map values = new HashMap();
  private final Set seen = new HashSet();
  private String[] args = new String[0];
  private boolean failOnUnrecognized;
  private String usageArgs = "";
  private String usageFooter;

  public void addFlag(String name, String description) {
    add(name, FLAG, null, description);
  }

  public void addOption(String name, String argName, String description) {
    add(name, OPTION, argName, description);
  }

  public void addMultiOption(String name, String argName, String description) {
    add(name, MULTI, argName, description);
  }

  private void add(String name, int kind, String argName, String description) {
    Spec s = new Spec();
    s.kind = kind;
    s.argName = argName;
    s.description = description;
    specs.put(name, s);
  }

  /** Leaves the option out of the usage message. */
  public void markPrivate(String name) {
    Spec s = (Spec) specs.get(name);
    if (s != null) s.hidden = true;
  }

  public void setFailOnUnrecognizedOpts(boolean fail) {
    failOnUnrecognized = fail;
  }

  public void setUsageArgs(String usageArgs) {
    this.usageArgs = usageArgs;
  }

  public void setUsageFooter(String footer) {
    this.usageFooter = footer;
  }

  /**
   * Reads the command line. An unknown option is an IllegalArgumentException when
   * setFailOnUnrecognizedOpts(true) was called, else it counts as a flag; an option without its
   * value is always an IllegalArgumentException.
   */
  public Getopt2 grok(String[] argv) throws IllegalArgumentException {
    int i = 0;
    while (i < argv.length && argv[i].startsWith("-") && argv[i].length() > 1) {
      String a = argv[i++];
      if (a.equals("--")) break;
      String name = a.substring(1);
      Spec s = (Spec) specs.get(name);
      if (s == null) {
        if (failOnUnrecognized) throw new IllegalArgumentException("Unrecognized option: " + a);
        seen.add(name);
        continue;
      }
      seen.add(name);
      if (s.kind == FLAG) continue;
      if (i >= argv.length) throw new IllegalArgumentException("Option " + a + " needs a value");
      String v = argv[i++];
      if (s.kind == MULTI) {
        List l = (List) values.get(name);
        if (l == null) values.put(name, l = new ArrayList());
        l.add(v);
      } else {
        values.put(name, v);
      }
    }
    args = new String[argv.length - i];
    System.arraycopy(argv, i, args, 0, args.length);
    return this;
  }

  /** The arguments after the options. */
  public String[] args() {
    return args;
  }

  public boolean hasOption(String name) {
    return seen.contains(name);
  }

  public String getOption(String name) {
    return getOption(name, null);
  }

  public String getOption(String name, String defaultValue) {
    Object v = values.get(name);
    if (v instanceof List) {
      List l = (List) v;
      return (String) l.get(l.size() - 1);
    }
    return v == null ? defaultValue : (String) v;
  }

  /** A flag given is true; an option's value is read as a boolean. */
  public boolean getBooleanOption(String name, boolean defaultValue) {
    if (!hasOption(name)) return defaultValue;
    String v = getOption(name);
    return v == null || Boolean.valueOf(v).booleanValue();
  }

  public String[] getMultiOption(String name, String[] defaultValue) {
    Object v = values.get(name);
    if (v == null) return defaultValue;
    if (v instanceof String) return new String[] { (String) v };
    return (String[]) ((List) v).toArray(new String[0]);
  }

  public String fullUsageMessage(String programName) {
    StringBuffer sb = new StringBuffer();
    sb.append("Usage: java ").append(programName).append(" [options] ").append(usageArgs);
    sb.append(PlatformConstants.EOL).append(PlatformConstants.EOL).append("where options include:");
    sb.append(PlatformConstants.EOL);
    for (Iterator it = specs.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      Spec s = (Spec) e.getValue();
      if (s.hidden) continue;
      String left = "    -" + e.getKey() + (s.kind == FLAG ? "" : " <" + s.argName + ">");
      sb.append(StringUtils.padStringWidth(left, 30));
      if (left.length() >= 30) sb.append(PlatformConstants.EOL).append(StringUtils.padStringWidth("", 30));
      sb.append(' ').append(s.description).append(PlatformConstants.EOL);
    }
    if (usageFooter != null) sb.append(PlatformConstants.EOL).append(usageFooter).append(PlatformConstants.EOL);
    return sb.toString();
  }

  /** Prints the usage message to standard error and ends the program with status 1. */
  public void usageAndExit(String programName) {
    System.err.println(fullUsageMessage(programName));
    System.exit(1);
  }
}
