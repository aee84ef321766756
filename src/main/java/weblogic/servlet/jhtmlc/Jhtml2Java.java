/*
 * Generates servlet Java source from JHTML pages on top of the template-driven CodeGenerator. The
 * constructor registers the command-line options, extractOptionValues reads them, and outputs
 * builds one Output per page by setting its template and parser, parsing the page at once, then
 * fixing its package and class name. Before a page's template is expanded, prepare stores its
 * Output in currentOutput. The public no-argument methods supply the template's substitutions from
 * the sections held by that page's parser. The encoding option decides both how pages are read and
 * whether the generated servlet writes through a PrintWriter or the raw ServletOutputStream.
 */
package weblogic.servlet.jhtmlc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.jsp.JspException;

import weblogic.utils.Getopt2;
import weblogic.utils.ParsingException;
import weblogic.utils.compiler.CodeGenerationException;
import weblogic.utils.compiler.CodeGenerator;

public final class Jhtml2Java extends CodeGenerator
{
  // Constants
  //---------------------------------------------------------------------------

  private final static String DEFAULT_OUTEXTENSION = ".java";
  private final static String DEFAULT_SUPERCLASS   = "javax.servlet.http.HttpServlet";
  private final static String DEFAULT_PROTOTYPE    =
      "/weblogic/servlet/jhtmlc/jhtmlservlet.j";
  private final static String DEFAULT_PACKAGE      = "jhtmlc";
  private final static String DEFAULT_METHOD       = "service";



  // Variables
  //---------------------------------------------------------------------------

  private boolean backticks;
  private String prototypeName;

  protected String packageName;

  static final String DEFAULT_ENCODING = "default";
  static final String NO_ENCODING = "none";
  private boolean useEncoding;
  private boolean useDefaultEncoding;
  protected String encoding;

  private String superclassName;

  // Current state
  protected Output currentOutput;

  /**
   * Per-page state. setParser must come before setSourceFile, because setting the source file
   * parses it at once with the stored parser.
   */
  private class Output extends CodeGenerator.Output
  {
    private File        sourceFile;
    private PageCompileParser parser;
    private String      servletClassName;

    public File getSourceFile()
    {
        return this.sourceFile;
    }

    /**
     * A JspException from parsing is rethrown as IOException. The page's own package section
     * overrides the -package option, and the reader is closed even when parsing fails.
     */
    public void setSourceFile(File sourceFile)
        throws ParsingException, IOException
    {
        this.sourceFile = sourceFile;

        Reader in = null;
        try {
            in = makeReader(this.sourceFile);
            try {
                this.parser.parse(in);
            } catch (JspException e) {
                throw new IOException(e.toString());
            }

            JavaSection packageSection = this.parser.getPackageSection();
            this.setPackage((packageSection == null) ?
                    packageName : packageSection.toCode());
        } finally {
            if (in != null)
                in.close();
        }
    }

    public PageCompileParser getParser() {
        return parser;
    }

    public void setParser(PageCompileParser parser) {
        this.parser = parser;
    }

    public String getServletClassName()
    {
        return this.servletClassName;
    }

    /**
     * The output file name follows the class name, so "Foo" writes "Foo.java".
     */
    public void setServletClassName(String servletClassName)
    {
        this.servletClassName = servletClassName;
        this.setOutputFile(servletClassName + DEFAULT_OUTEXTENSION);
    }
  }


  // Constructors
  //---------------------------------------------------------------------------
  protected Jhtml2Java(Getopt2 opts, boolean addBacktick)
  {
    super(opts);

    if(addBacktick)
      opts.addFlag("backticks",
                   "Whether backticks are expanded in HTML other " +
                   "than inside tags");

    opts.addOption("encoding", "options",
                   "Valid args are \"" +
                   DEFAULT_ENCODING +
                   "\" to use the default character encoding of JDK, " +
                   "or named character encoding, like \"8859_1\". " +
                   "If the -encoding flag is not present, "+
                   " an array of bytes is used.");
    opts.addOption("package",
                   "packageName",
                   "The package into which the .jhtml files should be placed");

    opts.addOption("prototype", "file", "The template file.");

    opts.addOption("superclass",
                   "superclass",
                   "The class name of the superclass which this servlet " +
                   "should extend.");

    opts.markPrivate("prototype");

  }

    public Jhtml2Java( Getopt2 opts) {
        this( opts, true);
    }

  /**
   * Without -encoding the value is "none" and both flags stay false. "default" sets both flags. A
   * named encoding such as "8859_1" sets only useEncoding. The comparisons ignore case.
   */
  protected void extractOptionValues(Getopt2 opts)
  {
    this.backticks   = opts.hasOption("backticks");
    this.packageName = opts.getOption("package", this.getDefaultPackage());
    this.prototypeName = opts.getOption("prototype", this.getDefaultProtoType());

    this.encoding = opts.getOption("encoding", NO_ENCODING);

    if(!this.encoding.equalsIgnoreCase(NO_ENCODING))
      {
        this.useEncoding = true;
        if( this.encoding.equalsIgnoreCase(DEFAULT_ENCODING) ) {
          this.useDefaultEncoding = true;
        }
      }

    this.superclassName = opts.getOption("superclass", this.getDefaultSuperClass());
  }


  /**
   * "dir/page.jhtml" gives "page", "a.b.jhtml" gives "a.b", and a name without a dot is returned
   * whole.
   */
  protected String getSimpleClassName( File srcFile )
  {
    String baseFileName = srcFile.getName();
    int lastDot         = baseFileName.lastIndexOf('.');
    return (lastDot != -1) ? baseFileName.substring(0,lastDot) : baseFileName;
  }


  /**
   * The caller must pass a String[]. Every page is parsed while this list is built, so one parse
   * error ends the whole call.
   */
  protected Enumeration outputs(Object[] sourceFiles)
    throws IOException, ParsingException
  {
    // Store them locally
    String[] sourceFileNames = (String[]) sourceFiles;

    // Make an array of the Output objects
    Vector outputs = new Vector();

    for (int i = 0; i < sourceFileNames.length; i++) {
      // Get the locations of each source file & output file
      String sourceFileName = sourceFileNames[i];
      // Canonicize all the file names
      sourceFileName = sourceFileName.replace('/', File.separatorChar);

      if (verboseCodegen) {
        System.out.println("Processing <" + sourceFileName + ">");
      }

      // Create a temporary File object, but don't
      // set the output Directory yet.
      File srcFile       = new File(sourceFileName);
      String simpleName = getSimpleClassName( srcFile );

      // Now we add it to the list
      Output o = new Output();
      o.setTemplate(this.prototypeName);
      o.setParser(makeParser());
      o.setSourceFile(srcFile);
      o.setServletClassName(simpleName);

      outputs.addElement(o);
    }

    return outputs.elements();
  }

  /**
   * The substitution methods below all read currentOutput, so prepare must run before a page's
   * template is expanded.
   */
  protected void prepare(CodeGenerator.Output output)
    throws IOException, ParsingException
  {
    this.currentOutput = (Output) output;
  }

  protected void cleanup()
    throws IOException
  {
  }

  // Variable replacement methods
  //---------------------------------------------------------------------------

  public String generated_class_name()
  {
    return this.currentOutput.getServletClassName();
  }

  /**
   * In encoding mode the writer type matches the PrintWriter that streamType creates; otherwise
   * out is the response's byte stream.
   */
  public String outType()
  {
    return (this.useEncoding) ?
      "java.io.PrintWriter" : "javax.servlet.ServletOutputStream";
  }

  /**
   * Closes the try block that streamType opens in encoding mode and flushes the writer. The two
   * must appear together in the template or the generated code will not compile.
   */
  public String finallyBlock()
  {
    return ( this.useEncoding ) ?
      "}finally{\n\t try{ out.flush(); }catch(Exception e){}\n\t}"
      : "";
  }

  /**
   * The default encoding wraps the stream without a charset. A named encoding is written literally
   * as the OutputStreamWriter charset argument.
   */
  public String streamType()
  {
    if(this.useEncoding)
      if (this.useDefaultEncoding) {
        return "out = new PrintWriter(new OutputStreamWriter(response.getOutputStream()));\n\ttry{";
      } else {
        return "out = new PrintWriter(new OutputStreamWriter(response.getOutputStream(), \"" +
          this.encoding + "\"));\n\ttry{";
      }
    else
      return "out = response.getOutputStream();";
  }

  public String packageStatement()
  {
    String pkg = this.currentOutput.getPackage();
    // A null package gives an empty line, so the class lands in the default package.
    return (pkg == null) ? "" : "package " + pkg + ";";
  }

  public String importStatements()
  {
    JavaSection[] imports = this.currentOutput.getParser().getImportSections();
    StringBuffer buf      = new StringBuffer();

    for (int i = 0; i < imports.length; i++) {
      buf.append( imports[i].toCode() );
    }
    return buf.toString();
  }

  public String extendsType()
  {
    JavaSection ex =  this.currentOutput.getParser().getExtendsSection();
    return (ex == null) ? this.superclassName : ex.toCode();
  }

  /**
   * Sections "A" and "B C" give "implements A, B, C". With no sections the clause is omitted
   * entirely.
   */
  public String implementsTypes()
  {
    JavaSection[] impls = this.currentOutput.getParser().getImplementsSections();
    if (impls.length == 0)
      return "";

    StringBuffer buf = new StringBuffer("implements ");
    for (int i = 0; i < impls.length; i++) {
      buf.append( impls[i].toCode());
      if (i < impls.length-1)
        buf.append( ", " );
    }
    return buf.toString();
  }

  public String classBody()
    throws IOException
  {
    StringBuffer buf = new StringBuffer();
    JavaSection[] cls = this.currentOutput.getParser().getClassSections();

    for( int i=0; i < cls.length; i++) {
        buf.append( cls[i].toCode());
    }

    return buf.toString();
  }

  public String methodName()
  {
    JavaSection m = this.currentOutput.getParser().getMethodSection();
    // A method section, trimmed, replaces the default "service" name, while the parameter list and
    // throws clause stay fixed.
    String methodName = (m == null ) ? getDefaultMethod() : m.toCode();

    return methodName + "(javax.servlet.http.HttpServletRequest request, " +
      "javax.servlet.http.HttpServletResponse response) " +
      "throws java.io.IOException, javax.servlet.ServletException";
  }

  public String serviceMethod()
    throws IOException, CodeGenerationException
  {
    Section[] sects = this.currentOutput.getParser().getServiceSections();

    // With no service sections the method is left out altogether, including its start and end
    // production rules.
    if (sects.length == 0)
      return "";

    StringBuffer buf = new StringBuffer();

    // HTML and Java sections are emitted in page order between the start and end rules.
    buf.append( this.parse(this.getProductionRule("serviceMethodStart")));

    for (int i =0; i < sects.length; i++) {
      buf.append( sects[i].toCode() );
    }

    buf.append( this.parse(this.getProductionRule("serviceMethodEnd")));

    return buf.toString();
  }

  protected String getDefaultProtoType() {
      return DEFAULT_PROTOTYPE;
  }

  protected String getDefaultPackage() {
      return DEFAULT_PACKAGE;
  }


    protected String getDefaultSuperClass() {
        return DEFAULT_SUPERCLASS;
    }


    protected String getDefaultMethod() {
        return DEFAULT_METHOD;
    }

    protected Reader makeReader(File file) throws IOException {
        // Only a named encoding uses an explicit charset. For "default" or no encoding, FileReader
        // reads with the platform charset.
        if(useEncoding && !useDefaultEncoding) {
            FileInputStream fis = new FileInputStream(file);
            return new InputStreamReader(fis, encoding);
        } else {
            return new FileReader(file);
        }
    }

    protected PageCompileParser makeParser() {
        // Each Output gets a fresh parser, so section lists from different pages never mix.
        JhtmlParser parser = new JhtmlParser();
        parser.setBackticksInHtml(this.backticks);
        return parser;
    }
}
