package weblogic.utils.compiler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import weblogic.utils.Getopt2;

/**
 * Writes files from templates. A template is text in which "@name" stands for what the
 * generator's public method name() returns, and which holds named production rules:
 * <pre>
 * &#64;start rule: name
 * text of the rule
 * &#64;end rule: name
 * </pre>
 * The text outside the rules is the body of each output file. A subclass says which files to
 * write (outputs), gets ready for each (prepare), and has the methods its templates name; a rule
 * is expanded where a method parses it. "@@" is a plain '@', and an '@' before a name that no
 * method has stays as it is.
 */
public class CodeGenerator {

  /** The characters that end a name after '@' in Java templates. */
  public static final String DEFAULT_NON_WORD_CHARS = "@.,;:()[]{}<>=+-*/%&|!?~^\"'\\ \t\r\n";

  /** Set by -verboseCodegen: say what is generated. */
  protected boolean verboseCodegen;

  private final Getopt2 opts;
  private Hashtable rules = new Hashtable();

  /** One file to write: its name, its template and the package it belongs to. */
  public static class Output {
    private String outputFile;
    private String template;
    private String pkg;

    public Output() {
    }

    public Output(String outputFile, String template, String pkg) {
      this.outputFile = outputFile;
      this.template = template;
      this.pkg = pkg;
    }

    public String getOutputFile() { return outputFile; }
    public void setOutputFile(String outputFile) { this.outputFile = outputFile; }
    /** A resource beside the generator's class (or from the class path root where it begins
     *  with '/'), or else a file. */
    public String getTemplate() { return template; }
    public void setTemplate(String template) { this.template = template; }
    public String getPackage() { return pkg; }
    public void setPackage(String pkg) { this.pkg = pkg; }
  }

  /** A generator used only to expand templates. */
  protected CodeGenerator() {
    this(new Getopt2());
  }

  /** Adds the options every generator takes: -d and -verboseCodegen. */
  protected CodeGenerator(Getopt2 opts) {
    this.opts = opts;
    opts.addOption("d", "directory", "The directory the generated files are written in");
    opts.addFlag("verboseCodegen", "Say what is generated");
  }

  /**
   * Runs a generator: java weblogic.utils.compiler.CodeGenerator &lt;generator class&gt;
   * [options] inputs. The class is made through its constructor that takes the options.
   */
  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      System.err.println("Usage: java weblogic.utils.compiler.CodeGenerator <generator class> [options] <inputs>");
      System.exit(1);
    }
    Getopt2 opts = new Getopt2();
    Constructor c = Class.forName(args[0]).getDeclaredConstructor(new Class[] {Getopt2.class});
    c.setAccessible(true);
    CodeGenerator generator = (CodeGenerator) c.newInstance(new Object[] {opts});
    String[] rest = new String[args.length - 1];
    System.arraycopy(args, 1, rest, 0, rest.length);
    try {
      opts.grok(rest);
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      opts.usageAndExit(args[0]);
    }
    generator.generate(opts.args());
  }

  /** The files to write for the inputs, as Outputs; none by default. */
  protected Enumeration outputs(Object[] inputs) throws Exception {
    return new Hashtable().elements();
  }

  /** Gets ready to write one output. */
  protected void prepare(Output output) throws Exception {
  }

  /** Reads the options a subclass added. */
  protected void extractOptionValues(Getopt2 opts) {
  }

  /** Runs after all outputs were written. */
  protected void cleanup() throws Exception {
  }

  /**
   * Writes every output of the inputs: its template's body, expanded, into the -d directory
   * (default the current one), under the directories of its package.
   */
  public void generate(Object[] inputs) throws Exception {
    File dir = new File(opts.getOption("d", "."));
    verboseCodegen = opts.hasOption("verboseCodegen");
    extractOptionValues(opts);
    for (Enumeration e = outputs(inputs); e != null && e.hasMoreElements();) {
      Output o = (Output) e.nextElement();
      prepare(o);
      rules = new Hashtable();
      String text = parse(processTemplate(rules, o.getTemplate()));
      File f = new File(o.getOutputFile());
      if (!f.isAbsolute()) {
        String pkg = o.getPackage();
        File pkgDir = pkg == null || pkg.length() == 0 ? dir : new File(dir, pkg.replace('.', File.separatorChar));
        f = new File(pkgDir, o.getOutputFile());
      }
      if (f.getParentFile() != null) {
        f.getParentFile().mkdirs();
      }
      Writer w = new FileWriter(f);
      try {
        w.write(text);
      } finally {
        w.close();
      }
      say("Generated " + f);
    }
    cleanup();
  }

  /**
   * Reads a template: puts each of its rules into the table by name and returns the text
   * outside them.
   */
  public String processTemplate(Hashtable rules, String template) throws IOException, CodeGenerationException {
    InputStream in = getClass().getResourceAsStream(template);
    if (in == null) {
      File f = new File(template);
      if (!f.isFile()) {
        throw new FileNotFoundException("Template not found: " + template);
      }
      in = new FileInputStream(f);
    }
    String text;
    try {
      text = new String(in.readAllBytes(), "UTF-8");
    } finally {
      in.close();
    }
    StringBuffer body = new StringBuffer();
    int from = 0;
    for (int start; (start = text.indexOf("@start rule:", from)) >= 0;) {
      body.append(text, from, start);
      int eol = text.indexOf('\n', start);
      String name = text.substring(start + "@start rule:".length(), eol < 0 ? text.length() : eol).trim();
      int end = text.indexOf("@end rule: " + name, eol);
      if (eol < 0 || end < 0) {
        throw new CodeGenerationException("Rule '" + name + "' of template " + template + " has no end");
      }
      rules.put(name, text.substring(eol + 1, end));
      from = text.indexOf('\n', end);
      from = from < 0 ? text.length() : from + 1;
    }
    return body.append(text.substring(from)).toString();
  }

  /** A rule of the template of the output being written. */
  protected String getProductionRule(String name) throws CodeGenerationException {
    String rule = (String) rules.get(name);
    if (rule == null) {
      throw new CodeGenerationException("No rule '" + name + "' in the template");
    }
    return rule;
  }

  public String parse(String input) throws CodeGenerationException {
    return parse(input, DEFAULT_NON_WORD_CHARS);
  }

  /** Expands the "@name"s of the text; a name ends at any of the nonWordChars. */
  public String parse(String input, String nonWordChars) throws CodeGenerationException {
    if (input == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(input.length());
    int i = 0;
    for (int at; (at = input.indexOf('@', i)) >= 0;) {
      sb.append(input, i, at);
      if (at + 1 < input.length() && input.charAt(at + 1) == '@') {
        sb.append('@');
        i = at + 2;
        continue;
      }
      int end = at + 1;
      while (end < input.length() && nonWordChars.indexOf(input.charAt(end)) < 0) end++;
      String name = input.substring(at + 1, end);
      sb.append(expand(name, input.substring(at, end)));
      i = end;
    }
    return sb.append(input.substring(i)).toString();
  }

  private String expand(String name, String asWritten) throws CodeGenerationException {
    Method m;
    try {
      m = name.length() == 0 ? null : getClass().getMethod(name, new Class[0]);
    } catch (NoSuchMethodException e) {
      m = null;
    }
    if (m == null) {
      return asWritten;
    }
    try {
      return String.valueOf(m.invoke(this, new Object[0]));
    } catch (InvocationTargetException e) {
      Throwable t = e.getTargetException();
      throw new CodeGenerationException("@" + name + ": " + t, t);
    } catch (IllegalAccessException e) {
      throw new CodeGenerationException("@" + name + ": " + e, e);
    }
  }

  /** Tells what is done, with -verboseCodegen. */
  private void say(String msg) {
    if (verboseCodegen) {
      System.out.println(msg);
    }
  }

  private void alwaysSay(String msg) {
    System.out.println(msg);
  }
}
