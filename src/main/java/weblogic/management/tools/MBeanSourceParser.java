/*
 * Compiles MBean interface source files into serialized MBean metadata files with the ".mbi"
 * extension. The command line gives an output directory and input directories. parseAndSave hands
 * each "*MBean.java" file to parseSourceFile, which reads it line by line. Javadoc tags are
 * collected into an Attributes object, and declarations are classified as getters, setters or
 * operations. makeMBeanInfo merges these, adds members inherited from super interfaces and writes
 * the result. The reflector, packageName and mbeans fields are shared across these calls, and
 * recursive parsing of super interfaces saves and restores the reflector.
 */
package weblogic.management.tools;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.MBeanConstructorInfo;
import javax.management.MBeanNotificationInfo;

import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.info.ExtendedOperationInfo;
import weblogic.management.internal.TypesHelper;
import weblogic.utils.Debug;
import weblogic.utils.Getopt2;
import weblogic.utils.StringUtils;

public class MBeanSourceParser
{
  public static final String VERBOSE = "verbose";

  /**
   * Static, so the setting is shared by every parser instance; addCountedLegalism reads it to
   * decide whether a malformed ordered legal tag ends the process.
   */
  private static boolean callSystemExit = true;


  /**
   * Reflection view of the interface currently being parsed; parseSourceFile replaces it at the
   * interface line, so callers that recurse into other files restore it afterwards.
   */
  MBeanReflector reflector = null;

  // command line options
  private boolean verbose = false;
  private File outputdir = null;
  private File[] directories;
  
  /**
   * Maps a dotted class name to the info built in this run; it is created by parseAndSave, so
   * parseSourceFile must not be called before that.
   */
  private Map mbeans = null;


  /**
   * Package of the interface being parsed, used by getDefaultObject to qualify a single-dotted
   * constant such as "Foo.BAR" as packageName + ".Foo".
   */
  private String packageName;

  /**
   * Fails fast with a ConfigurationError when the output directory is missing; every remaining
   * command-line argument becomes an input directory, and nothing here checks that those exist.
   */
  public MBeanSourceParser(Getopt2 opt)
  {
    verbose = opt.hasOption(VERBOSE);
    outputdir = new File(opt.getOption("d", "."));
    if (!outputdir.exists())
    {
      throw new ConfigurationError("output directory " + outputdir + " does not exists.");
    }


    String[] dirs = opt.args();
    directories = new File[dirs.length];
    
    for(int i = 0; i < dirs.length; i++)
    {
      directories[i] = new File(dirs[i]);
    }
  }



  /**
   * The "d" option defaults to the current directory, and the usage string expects one or more
   * directories of interface sources.
   */
  public static void main(String[] args)
    throws Throwable
  {
    Getopt2 opts = new Getopt2();
    opts.addFlag(VERBOSE, "Print what the parser does.");
    opts.addOption("d", "dir", "The directory the .mbi files are written to (default .).");
    opts.setUsageArgs("<directory of *MBean.java files> ...");
    new MBeanSourceParser(opts.grok(args)).parseAndSave();
  }


  /**
   * Accepts an optional leading '-' followed by digits, so "-12" is a number and "1.5" is not,
   * because '.' is not a digit.
   */
  private static boolean isNumber(String s)
  {
    boolean ret = true;
    int i = 0;

    /**
     * negative sign can only be first
     */
    if (s.charAt(0) == '-')
    {
      i = 1;
    }


    for (; i < s.length(); i++)
    {
      if (!Character.isDigit(s.charAt(i)))
      {
        ret = false;
        break;
      }
    }
    return ret;
  }


  /**
   *  Returns the tokens that follow the keyword on the line, joined by single spaces
   */
  private static String toEOL(String keyword, String s)
  {
    // The keyword must match a whole whitespace-separated token: toEOL("@since", " * @since 9
    // beta") gives "9 beta", and a line without the keyword gives "".
    String tokenString;
    boolean gotKeyword = false;
    String ret = "";
    StringTokenizer tok = new StringTokenizer(s);

    while (tok.hasMoreTokens())
    {
      tokenString = tok.nextToken();
      if (!gotKeyword)
      {
        if (tokenString.equals(keyword))
        {
          gotKeyword = true;
        }
      }
      else
      {
        if (ret.length() != 0)
        {
          ret += " ";
        }
        ret += tokenString;
      }
    }
    return ret;

  }


  /**
   * Writes the static flag, so it also affects every other instance.
   */
  public void setDoSystemExit(boolean b)
  {
    callSystemExit = b;
  }


  /**
   * Input directory paths are joined with the file names, and parseSourceFile turns the resulting
   * path into a class name. Each directory should therefore be given as a package path relative to
   * the classpath root, for example "weblogic/management/configuration".
   */
  public void parseAndSave()
    throws IOException, ConfigurationException, ClassNotFoundException
  {
    verbose("MBeanSource Parser Running");
    verbose("Will Scan output directory for .mbi files that are older than corresponding *MBean.java files from the input directory");
    File f = null;
    mbeans = new HashMap();
    try
    {
      for (int i = 0; i < directories.length; i++)
      {
        verbose("Scanning directory : " + directories[i].toString());
        if (!directories[i].exists())
        {
          throw new IOException("Directory : " + directories[i].getAbsolutePath() + " does not exist");
        }

        // list() gives names in no guaranteed order; a file reached earlier as a super interface
        // has usually already been written when its own turn comes.
        String[] mbeanFiles = directories[i].list();
        for (int j = 0; j < mbeanFiles.length; j++)
        {
          if (mbeanFiles[j].endsWith("MBean.java"))
          {
            f = new File(directories[i], mbeanFiles[j]);

            parseSourceFile(directories, f);
          }
        }
      }
    }
    catch (Throwable t)
    {
      // Any failure, including Errors, stops the whole run and is rethrown as a
      // ConfigurationException that names the file last selected.
      t.printStackTrace();

      String msg = "Error parsing file " + f + ": " + t.getMessage();
      System.err.println(msg);
      throw new ConfigurationException(msg, t);
    }
  }


  /**
   * Parses one interface source and returns its info. The result is also stored in mbeans and
   * serialized next to the mirrored path under outputdir. The files argument is only passed on so
   * super interfaces can be located by resolveMBeanInfo.
   */
  ExtendedInfo parseSourceFile(File[] files, File f)
    throws ClassNotFoundException, FileNotFoundException, IOException, ConfigurationException
  {
    String theClass = f.toString();
    // Drops ".java" and turns separators into dots, so "weblogic/management/ServerMBean.java"
    // becomes "weblogic.management.ServerMBean"; this only names a loadable class when the path is
    // package-relative.
    theClass = theClass.substring(0, theClass.length() - 5);
    theClass = theClass.replace(File.separatorChar, '.');



    /**
     * WebServerMBean.java
     * WebServerMBean.mbi (destination file name)
     */
    StringBuffer destFile = new StringBuffer(f.toString());
    // Removes the four characters "java" and appends "mbi", so "a/b/ServerMBean.java" becomes
    // "a/b/ServerMBean.mbi" below outputdir.
    destFile.setLength(destFile.length() - 4);
    destFile.append("mbi");

    File to = new File(outputdir, destFile.toString());

    // an .mbi newer than its source is reused
    if (f.lastModified() < to.lastModified())
    {
      // A missing .mbi has lastModified 0, which is never greater than the source time, so absent
      // output always leads to a full parse.
      System.out.print(".");
      return TypesHelper.getMBeanInfo(Class.forName(theClass));
    }

    // The compiled interface must already be on the classpath, since both packageName and the
    // reflector are taken from the loaded class.
    packageName = Class.forName(theClass).getPackage().getName();

    Set s = new HashSet();
    // inComment tracks javadoc blocks, and codeStarted becomes true at the first line holding "{".
    // Before that point only package and interface lines are read; after it, each line is treated
    // as a member declaration.
    boolean inComment = false;
    boolean codeStarted = false;
    Attributes att = new Attributes();
    String line = "";
    String buffer = "";

    BufferedReader reader = new BufferedReader(new FileReader(f));
    while ((line = reader.readLine()) != null)
    {
      // Blank lines are skipped so they neither end a comment nor reset the pending tags.
      if (StringUtils.isEmptyString(line)) continue;



      if (line.indexOf("/*") > -1)
      {
        inComment = true;
      }

      if (inComment)
      {
        assignKeywords(line, att);
        if (line.indexOf("*/") > -1)
        {
          inComment = false;
        }
        continue;
      }


      if (codeStarted)
      {
        // parseMethodBody fills the pending Attributes from the declaration or returns null for
        // lines it ignores, such as closing braces, constant lines containing "=", or comments.
        Attributes newAtt = parseMethodBody(att, line, reader);
        if (newAtt != null)
        {
          s.add(newAtt);
          // An "is"-style getter marked @encrypted is rejected unless its type string equals
          // "String".
          if (newAtt.isEncrypted && newAtt.isIsGetter && !newAtt.type.equals("String"))
          {
            throw new ConfigurationException("Invalid use of @encrypted in MBean, " + newAtt.mbeanName + ", attribute=" + newAtt.attribute);
          }
        }

        // The pending Attributes is replaced after every code line, even an ignored one. Javadoc
        // tags therefore only apply to the declaration directly after their comment.
        att = new Attributes();
      }
      else
      {
        if (line.indexOf("package") > -1)
        {
          buffer = toEOL("package", line);
          // toEOL returns something like "weblogic.management;", and the trailing semicolon is cut
          // off.
          att.pkg = buffer.substring(0, buffer.length() - 1);
        }
        else if (line.indexOf("interface") > -1)
        {
          // Lines are joined until the opening brace appears, so an "extends" clause may span
          // several lines; nextToken then takes the token after "interface" as the name.
          while (line.indexOf("{") < 0)
          {
            line += reader.readLine();
          }
          att.mbeanName = nextToken("interface", line);
          // This header entry carries the interface-level tags, such as description, since,
          // @abstract and @nonPersistent, which makeMBeanInfo reads back later.
          s.add(att);
          reflector = new MBeanReflector(att.pkg + "." + att.mbeanName);

          att = new Attributes();
        }
      }


      // This is checked after the branch above, so the joined interface line that contains "{" is
      // what switches parsing into member mode.
      if (line.indexOf("{") > -1)
      {
        codeStarted = true;
      }
    }



    // The whole file must be read before makeMBeanInfo runs, because getters and setters for the
    // same attribute are merged only at this point.
    ExtendedInfo m = makeMBeanInfo(files, s);
    FileOutputStream fos = new FileOutputStream(to);
    BufferedOutputStream bos = new BufferedOutputStream(fos);
    ObjectOutputStream oos = new ObjectOutputStream(bos);
    oos.writeObject(m);
    oos.close();
    // Caching under the dotted class name lets resolveMBeanInfo reuse this result when another
    // interface in the run extends this one.
    mbeans.put(theClass, m);
    return m;
  }



  /**
   *  Process line of method signature
   *
   *@param  att     The current set of attributes
   */
  Attributes parseMethodBody(Attributes att, String line, BufferedReader reader)
    throws IOException
  {
    // A "}" or "=" anywhere on the line marks it as not a member declaration, which also covers
    // constant definitions.
    if (line.indexOf("}") > -1 || line.indexOf("=") > -1)
    {
      return null;
    }

    if (line.indexOf("/*") > -1 || line.indexOf("//") > -1 || StringUtils.isEmptyString(line))
    {
      return null;
    }



    /**
     * BUG -
     * methods can be constructed so javadoc
     * appears
     * after the return value ...
     *
     * string;
     * /*
     * foo
     * *\
     * get_string
     *
     */
    while (line.indexOf(";") < 0)
    {
      // Continuation lines are appended until a semicolon appears, so a signature split over
      // several lines is seen whole; if the file ends first, readLine's null is appended as text.
      line += reader.readLine();
    }

    // Splitting on whitespace and parentheses turns "public int getListenPort();" into "public",
    // "int", "getListenPort", ";", so after skipping "public" the first token is the return type
    // and the next is the name.
    StringTokenizer tok = new StringTokenizer(line, "\t\n\r ()");
    String token = tok.nextToken();



    if (token.equals("public"))
    {
      token = tok.nextToken();
    }

    String methodName = tok.nextToken();


    // A getter needs a get or is prefix, a non-void return and an empty parameter list "()" in the
    // joined text; anything else falls through to the setter and operation checks.
    if ((methodName.startsWith("get") ||
        methodName.startsWith("is")) &&
        !token.equals("void") &&
        line.indexOf("()") > -1)
    {

      // we may have a getter attribute ;
      if (methodName.startsWith("is"))
      {
        att.isIsGetter = true;
      }

      att.readAttribute = true;
      int x = 3;
      int end = methodName.length();
      if (att.isIsGetter)
      {
        x = 2;
      }
      // Strips the prefix: "getListenPort" gives "ListenPort" and "isEnabled" gives "Enabled".
      // getType then reads the type from the compiled interface and throws ConfigurationError if
      // no matching attribute exists.
      att.attribute = methodName.substring(x, end);
      att.type = getType(att.attribute);
    }
    else
    {

      // A setter is recognized only when the compiled interface has a void method of this name
      // taking exactly one parameter, so a same-named method with two parameters becomes an
      // operation instead.
      if (methodName.startsWith("set") &&
          token.equals("void") &&
          singleArgument(methodName))
      {

        // we may have a setter attribute
        // could check for String arg
        boolean isSetter = (methodName.startsWith("set"));
        att.attribute = methodName.substring(isSetter ? 3 : 6);

        att.writeAttribute = true;
        if (isSetter)
        {
          att.type = getType(att.attribute);
        }
        else
        {
          att.type = "boolean";
        }

      }
      else
      {
        // Every other declaration is kept as an operation signature and later matched to a
        // reflected Method in makeMethodDescriptors.
        att.operation = makeOperation(line);
      }
    }

    while (line.indexOf(";") < 0)
    {
      line = reader.readLine();
    }




    return att;
  }


  /**
   *  Gets the doSystemExit attribute of the MBeanSourceParser object
   *
   *@return    The doSystemExit value
   */
  private boolean getDoSystemExit()
  {
    return callSystemExit;
  }


  /**
   * Collects getName() of each element; the set must hold only ExtendedAttributeInfo objects, or
   * the cast fails.
   */
  private HashSet getAttributeNames(Set s)
  {
    HashSet names = new HashSet();

    for (Iterator i = s.iterator(); i.hasNext(); )
    {
      ExtendedAttributeInfo eai = (ExtendedAttributeInfo) i.next();
      names.add(eai.getName());
    }
    return names;
  }


  /**
   * Same as getAttributeNames, but for a set of ExtendedOperationInfo objects.
   */
  private HashSet getOperationNames(Set s)
  {
    HashSet names = new HashSet();

    for (Iterator i = s.iterator(); i.hasNext(); )
    {
      ExtendedOperationInfo eai = (ExtendedOperationInfo) i.next();
      names.add(eai.getName());
    }
    return names;
  }


  /**
   * Returns the first public method, inherited ones included, whose name, parameter types and
   * exception list match the parsed operation. Otherwise it reports through Debug.assertion and
   * returns null.
   */
  private Method getMethod(Operation o, Class klass)
  {
    Method[] methods = klass.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      if (matchSignatures(methods[i], o))
      {
        return methods[i];
      }
    }
    // didn't find an equivalent method
    Debug.assertion(false, "Operation:" + o + " class:" + klass);
    return null;
  }



  /**
   *  Figure out the type
   */
  private Object getDefaultObject(String s)
    throws ConfigurationException
  {
    s = s.trim();
    int len = s.length();


    // Quoted text loses its quotes, so "\"abc\"" gives abc; the length check keeps a lone quote
    // character from matching both ends.
    if (len > 1 && s.startsWith("\"") && s.endsWith("\""))
    {
      return s.substring(1, len - 1);
    }
    else
    {

      // numbers ?

      if (s.indexOf(".") != -1)
      {
        try
        {
          // Any value with a dot is tried as a Double first, so "1.5" gives 1.5. If that fails,
          // the value is treated as Class.FIELD and handled below.
          return new Double(s);
        }
        catch (NumberFormatException ex1)
        {
        }
      }

      // The last dot splits class from field: "java.lang.Integer.MAX_VALUE" reads field MAX_VALUE
      // from java.lang.Integer.
      int ind = s.lastIndexOf(".");
      if (ind != -1)
      {
        String cls = s.substring(0, ind);
        String field = s.substring(ind + 1);

        // When there is only one dot, the class is looked up in the parsed interface's package, so
        // "ServerMBean.DEFAULT_PORT" in package p resolves p.ServerMBean.
        if (ind == s.indexOf("."))
        {
          cls = this.packageName + "." + cls;
        }
        try
        {
          return getConstantField(Class.forName(cls), field);
        }
        catch (ClassNotFoundException ex2)
        {
          throw new ConfigurationException("default class not found", ex2);
        }
      }
      else
      {
        try
        {
          // A bare word is first looked up as a constant on the interface itself. If none matches,
          // the raw text is returned, so "7001" stays the String "7001" until setDefaults converts
          // it by type.
          return getConstantField(reflector.getSubject(), s);
        }
        catch (ConfigurationException i)
        {
          return s;
        }
      }

    }


  }



  /**
   * Looks only at public fields, inherited ones included, that are static and final. Inaccessible
   * fields are skipped, and a ConfigurationException is thrown when no name matches.
   */
  private Object getConstantField(Class cls, String fld)
    throws ConfigurationException
  {
    Field[] families = cls.getFields();
    for (int i = 0; i < families.length; i++)
    {
      int mod = families[i].getModifiers();
      try
      {
        if (Modifier.isStatic(mod) &&
            Modifier.isFinal(mod))
        {

          if (families[i].getName().equals(fld))
          {
            return families[i].get(null);
          }
        }
      }
      catch (IllegalAccessException ia)
      {
      }
    }
    throw new ConfigurationException("Could not resolve '" + fld + "'");
  }
  
  private Object getDefaultObject(Class c)
    throws ConfigurationException, ClassNotFoundException
  {
    if (c == Boolean.TYPE)
    {
      return getDefaultObject("false", c);
    }
    else if ((c == Byte.TYPE) ||
        (c == Short.TYPE) ||
        (c == Character.TYPE) ||
        (c == Integer.TYPE) ||
        (c == Float.TYPE) ||
        (c == Double.TYPE) ||
        (c == Long.TYPE))
    {
      return getDefaultObject("0", c);
    }
    else if (c == (stringClass == null ? (stringClass = classForName("java.lang.String")): stringClass))
    {
      return null;
    }
    else if (c.isArray())
    {
      return Array.newInstance(c.getComponentType(), 0);
    }
    else
    {
      // user defined types ?
      return null;
    }
  }


  /**
   * Converts the textual default into the attribute's type. The text "null" gives null, and for a
   * primitive other than boolean, text that isNumber rejects is treated as a constant name.
   */
  private Object getDefaultObject(String s, Class c)
    throws ConfigurationException, ClassNotFoundException
  {
    Object ret = null;

    try
    {

      if (s.equals("null"))
      {
        return null;
      }
      else if (c.isPrimitive() &&
          (c != Boolean.TYPE) &&
          !isNumber(s))
      {
        // a constant such as Integer.MAX_VALUE
        String cname = null;
        String fld = null;
        // With a dot, the class part is resolved under java.lang, so "Integer.MAX_VALUE" for an
        // int reads java.lang.Integer.MAX_VALUE. Without a dot, the field is looked up on c
        // itself.
        int ind = s.indexOf(".");
        if (ind > 0)
        {
          cname = s.substring(0, ind);
          fld = s.substring(ind + 1);
          c = Class.forName("java.lang." + cname);
        }
        else
        {
          fld = s;
        }

        try
        {
          ret = c.getField(fld).get(null);
        }
        catch (IllegalAccessException ex)
        {
          throw new ConfigurationException("field " + fld + " not accessible on class " + c.getName() + " for default.", ex);
        }
        catch (NoSuchFieldException ex)
        {
          throw new ConfigurationException("field " + fld + " not found on class " + c.getName() + " for default.", ex);
        }
      }
      else if (c == Boolean.TYPE)
      {
        // Boolean's String constructor gives true only for "true" ignoring case, so any other text
        // becomes false rather than failing.
        ret = new Boolean(s);
      }
      else if (c == Byte.TYPE)
      {
        ret = new Byte(s);
      }
      else if (c == Short.TYPE)
      {
        ret = new Short(s);
      }
      else if (c == Character.TYPE)
      {
        // A char default must be exactly one character; "ab" throws a ConfigurationException.
        if (s.length() == 1)
        {
          ret = new Character(s.charAt(0));
        }
        else
        {
          throw new ConfigurationException("bad default for char: " + s);
        }
      }
      else if (c == Integer.TYPE)
      {
        ret = new Integer(s);
      }
      else if (c == Float.TYPE)
      {
        ret = new Float(s);
      }
      else if (c == Double.TYPE)
      {
        ret = new Double(s);
      }
      else if (c == Long.TYPE)
      {
        ret = new Long(s);
      }
      else if (c == (stringClass == null ? (stringClass = classForName("java.lang.String")): stringClass))
      {
        ret = s;
      }
      else if (c.isArray() && (c.getComponentType() == (stringClass == null ? (stringClass = classForName("java.lang.String")): stringClass)))
      {
        // A String[] default is split on spaces and commas: "a, b c" gives {"a", "b", "c"}.
        List l = new ArrayList();
        StringTokenizer tok = new StringTokenizer(s, " ,");
        while (tok.hasMoreTokens())
        {
          l.add(tok.nextToken());
        }
        ret = l.toArray(new String[l.size()]);
      }
      else
      {
        // user defined types
        ret = s;
      }
    }
    catch (NumberFormatException nfe)
    {
      throw nfe;
    }

    return ret;
  }


  /**
   * Matches against the attributes the reflector found on the compiled interface and returns the
   * class name, such as "int" or "java.lang.String". A setter therefore needs a matching getter in
   * the interface.
   */
  private String getType(String name)
  {
    MBeanReflector.Attribute[] atts = reflector.getAttributes();
    for (int i = 0; i < atts.length; i++)
    {
      if (name.equals(atts[i].getName()))
      {
        return atts[i].getType().getName();
      }
    }
    throw new ConfigurationError("could not determine attribute type: " + name
      + ", Please check to make sure that you do have a method defined : get"
      + name + "() or is" + name + "() before your setter");


  }


  /**
   * Must run after the type is known, since defaults collected from tags are converted using the
   * Class found for att.type. Defaults that are not Strings, such as a Double or a resolved
   * constant, are kept unchanged.
   */
  private void setDefaults(Attributes att)
    throws ClassNotFoundException, ConfigurationException
  {
    Object dflt = att.defalt;
    Object clientDflt = att.clientDefault;
    Class c = TypesHelper.findClass(att.type);

    if (dflt == null)
    {
      if (clientDflt != null)
      {
        System.err.println("Warning: " + att.attribute + " has a client default but no real default.");
      }
      // With no @default, the client default is overwritten by the type default, which is why the
      // warning above is printed.
      att.defalt = getDefaultObject(c);
      att.clientDefault = att.defalt;
    }
    else if (dflt.getClass() == (stringClass == null ? (stringClass = classForName("java.lang.String")): stringClass))
    {
      // Client and production-mode defaults are only converted when present, so leaving them null
      // keeps them null.
      att.defalt = getDefaultObject((String) dflt, c);
      if (att.clientDefault != null)
      {
        att.clientDefault = getDefaultObject((String) clientDflt, c);
      }
      if (att.productionModeDefalt != null)
      {
        att.productionModeDefalt = getDefaultObject((String) att.productionModeDefalt, c);
      }
    }
  }


  /**
   *  Lookup an mbean class, look for an .mbi if found it .. if not found ...
   *  go look for it
   */
  private ExtendedInfo resolveMBeanInfo(File[] files, String name)
    throws ClassNotFoundException, FileNotFoundException, IOException, ConfigurationException
  {
    // Lookup order: MBeans parsed in this run, then the interface's source file in the input
    // directories (parsed recursively, so its tags carry to the sub-interfaces), then the info
    // held by TypesHelper for the compiled class.
    ExtendedInfo info = (ExtendedInfo) mbeans.get(name);

    if (info == null)
    {
      // lets try finding it
      String src = TypesHelper.trimPackage(name) + ".java";
      File j = null;

      for (int i = 0; i < files.length; i++)
      {
        String[] names = files[i].list();

        for (int k = 0; k < names.length; k++)
        {
          // The simple name is matched first and the joined path second, so a file counts only if
          // its directory path equals the package path of name.
          if (names[k].equals(src) && new File(files[i], src).getPath().equals(name.replace('.', File.separatorChar) + ".java"))
          {
            j = files[i];
            break;
          }
        }
        if (j != null)
        {
          break;
        }
      }

      if (j != null)
      {
        MBeanReflector outer = reflector;
        // parseSourceFile replaces the reflector with the super interface's, so the caller's
        // reflector is put back before makeMBeanInfo continues with it.
        info = parseSourceFile(files, new File(j, src));
        reflector = outer;
      }
    }

    if (info == null)
    {
      // The last fallback asks TypesHelper for info about the compiled class, which also covers
      // interfaces whose source is not in the input directories.
      info = TypesHelper.getMBeanInfo(Class.forName(name));
    }

    if (info == null)
    {
      throw new ConfigurationException("File not found trying to resolve: " + name);
    }

    return info;
  }


  /**
   *  Use the reflector to figure out if the super is really there
   */
  private String resolveSuperInterface(String super_interface)
    throws ConfigurationException
  {
    if (super_interface == null)
    {
      return null;
    }

    if (super_interface.endsWith("{"))
    {
      super_interface = super_interface.substring(0, super_interface.length() - 1);
    }

    if (!super_interface.endsWith("MBean"))
    {
      return null;
    }

    Class c = this.reflector.getSubject();

    Class[] interfaces = c.getInterfaces();

    for (int i = 0; i < interfaces.length; i++)
    {
      String _interface = interfaces[i].getName();

      if (TypesHelper.trimPackage(_interface).equals(super_interface) ||
          _interface.equals(super_interface))
      {
        return _interface;
      }
    }
    throw new ConfigurationException("super interface " + super_interface + " not found.");
  }



  /**
   * Turns the collected Attributes entries into one Info. Attributes are merged by name,
   * operations are kept apart, and the single header entry supplies the interface-level fields.
   * Inherited attributes and operations are added last.
   */
  private ExtendedInfo makeMBeanInfo(File[] files, Set s)
    throws ClassNotFoundException, ConfigurationException,
    FileNotFoundException, IOException
  {
    String mbName = null;
    String desc = "";
    boolean useCache = false;
    boolean isPersistent = true;
    boolean isPersistedEvenIfDefaulted = false;
    boolean isAbstract = false;
    String legalDelete = null;
    String legalDeleteResponse = null;
    String since = null;

    Set mi = new HashSet();


    /*
    We may have attributes with setters and getters and one
    with only a setter ..., or only a getter, the thing to do
    is create a map ...field ..  override etc.
    */

    Map attributeSet = new HashMap();
    // Getter and setter entries for one attribute are combined, so "getPort" and "setPort" produce
    // one entry that is both readable and writable.
    for (Iterator i = s.iterator(); i.hasNext(); )
    {
      Attributes a = (Attributes) i.next();

      if (a.readAttribute || a.writeAttribute)
      {
        Attributes old = (Attributes) attributeSet.get(a.attribute);
        if (old != null)
        {
          // The newer entry receives the earlier one's values. Non-null values, sticky flags and
          // non-empty String defaults carried over from the earlier entry replace the newer
          // entry's own.
          a = a.merge(old);
        }
        attributeSet.put(a.attribute, a);
      }
    }

    Set si = new HashSet(attributeSet.values());


    // An entry that is neither an operation nor an attribute can only be the header added at the
    // interface line, so its fields set the MBean-level values.
    for (Iterator i = s.iterator(); i.hasNext(); )
    {
      Attributes a = (Attributes) i.next();
      if (a.operation != null)
      {
        mi.add(a);
        continue;
      }

      if (a.readAttribute || a.writeAttribute)
      {
        continue;
      }

      mbName = a.pkg + "." + a.mbeanName;
      desc = a.description;
      useCache = a.cachingDisabled;
      isPersistent = a.isPersistent;
      isAbstract = a.isAbstract;
      legalDelete = a.legalDelete;
      legalDeleteResponse = a.legalDeleteResponse;
      isPersistedEvenIfDefaulted = a.isPersistedEvenIfDefaulted;
      since = a.since;
    }


    verbose("\nExtracting meta-information for " + mbName);

    ExtendedAttributeInfo[] attributeInfos = makeAttributeInfos(si);
    ExtendedOperationInfo[] operationInfos = makeMethodDescriptors(mi);


    Set attributeInfoSet = new HashSet(attributeInfos.length);
    Set operationInfoSet = new HashSet(operationInfos.length);

    for (int i = 0; i < attributeInfos.length; i++)
    {
      attributeInfoSet.add(attributeInfos[i]);
    }

    for (int i = 0; i < operationInfos.length; i++)
    {
      operationInfoSet.add(operationInfos[i]);
    }


    // Resolving super interfaces may parse other files and replace the reflector, so it is saved
    // here and restored before its subject is used for the class name below.
    MBeanReflector ownReflector = this.reflector;
    addFromSuperInterface(mbName, files, attributeInfoSet, operationInfoSet);
    this.reflector = ownReflector;

    AttributeInfo[] attArray = new AttributeInfo[attributeInfoSet.size()];
    OperationInfo[] opArray = new OperationInfo[operationInfoSet.size()];
    MBeanConstructorInfo[] consArray = new MBeanConstructorInfo[0];
    MBeanNotificationInfo[] notifArray = new MBeanNotificationInfo[0];


    ExtendedAttributeInfo[] allAttributes = (ExtendedAttributeInfo[]) attributeInfoSet.toArray(attArray);
    ExtendedOperationInfo[] allOperations = (ExtendedOperationInfo[]) operationInfoSet.toArray(opArray);

    String[] names = { this.reflector.getSubject().getName() };
    return new Info(mbName,
      names,
      desc,
      allAttributes,
      consArray,
      allOperations,
      notifArray,
      null,
      null,
      null,
      useCache,
      isPersistent,
      isAbstract,
      legalDelete,
      legalDeleteResponse,
      since,
      isPersistedEvenIfDefaulted);
  }


  /**
   *  Set of all attributes represented as "Attributes" objects,
   *  no single attribute appears twice ..
   *
   *@param  attributeSet                   The Set to merge
   */
  private Set mergeAttributeSet(Set attributeSet)
    throws ConfigurationException
  {
    Set ret = new HashSet(attributeSet);
    Map map = new HashMap();

    for (Iterator i = attributeSet.iterator(); i.hasNext(); )
    {
      Attributes a = (Attributes) i.next();
      if (a.readAttribute || a.writeAttribute)
      {
        ret.remove(a);
        Attributes old = (Attributes) map.get(a.attribute);
        if (old == null)
        {
          map.put(a.attribute, a);
        }
        else
        {
          map.put(a.attribute, old.merge(a));
        }

      }
    }
    ret.addAll(map.values());

    return ret;
  }


  /**
   *  Add those attribtues and methods that are inherited from a super interface
   */
  private void addFromSuperInterface(File[] files, String superIface, Set attributeInfos, Set s)
    throws ClassNotFoundException, FileNotFoundException, IOException, ConfigurationException
  {
    // Adds the super interface's attributes only where the name is not already present. Attributes
    // declared on the interface, or on a closer super interface, therefore take precedence over
    // ones further up.
    if (superIface != null)
    {
      Set attNames = getAttributeNames(attributeInfos);
      Set opNames = getOperationNames(s);

      ExtendedInfo superInfo = resolveMBeanInfo(files, superIface);

      ExtendedAttributeInfo ai[] = (ExtendedAttributeInfo[]) superInfo.getAttributes();
      ExtendedOperationInfo oi[] = (ExtendedOperationInfo[]) superInfo.getOperations();

      for (int i = 0; i < ai.length; i++)
      {
        if (!attNames.contains(ai[i].getName()))
        {
          attributeInfos.add(ai[i]);
        }
      }

      for (int i = 0; i < oi.length; i++)
      {
        if (!opNames.contains(oi[i]))
        {
          s.add(oi[i]);
        }
      }

      // Recurses through the super interface's own super interfaces, so members inherited from
      // every MBean interface above it are collected.
      addFromSuperInterface(superInfo.getClassName(),
        files,
        attributeInfos,
        s);

    }
  }



  /**
   *  Add the operations and attributes from the super interface
   */
  private void addFromSuperInterface(String className, File[] files, Set attributeInfos, Set s)
    throws ClassNotFoundException, FileNotFoundException, IOException, ConfigurationException
  {
    // Loads the class by name and follows only directly implemented interfaces whose names end in
    // "MBean". DynamicMBean is skipped because its name also ends that way.
    Class klass = Class.forName(className);

    Class[] interfaces = klass.getInterfaces();
    for (int i = 0; i < interfaces.length; i++)
    {
      // only look for *MBean interfaces ...
      if (interfaces[i].getName().endsWith("MBean") &&
          interfaces[i] != (dynamicMBeanClass == null ? (dynamicMBeanClass = classForName("javax.management.DynamicMBean")): dynamicMBeanClass))
      {
        addFromSuperInterface(files, interfaces[i].getName(), attributeInfos, s);
      }
    }



  }


  /**
   * Each merged entry becomes one AttributeInfo, so the array length equals the number of distinct
   * attribute names.
   */
  private ExtendedAttributeInfo[] makeAttributeInfos(Set s)
    throws ConfigurationException
  {
    ExtendedAttributeInfo[] ret = new ExtendedAttributeInfo[s.size()];
    int x = 0;
    for (Iterator it = s.iterator(); it.hasNext(); )
    {
      Attributes a = (Attributes) it.next();
      try
      {
        // Defaults are converted here, after merging, so a @default on the setter and the type
        // from the getter are both available.
        setDefaults(a);
      }
      catch (ClassNotFoundException t)
      {
        throw new ConfigurationException("default class", t);
      }

      // A writable attribute without @dynamic or @non-dynamic only produces a verbose warning; the
      // build still continues.
      if (a.writeAttribute)
      {
        if (a.dynamic || a.non_dynamic)
        {
        }
        else
        {
          verbose("Warning: dynamic/@non_dynamic not specified for " + a.attribute);
        }
      }


      ret[x++] = new AttributeInfo(a.attribute, a.type, a.description,
          a.defalt, a.productionModeDefalt, a.clientDefault, a.collectionType, a.readAttribute,
          a.writeAttribute, a.configurable, a.isIsGetter, a.oldProp, a.dynamic,
          a.getLegalChecks(), a.legalValues,
          a.isLegalValuesExtensible, a.legalMax, a.legalMin,
          a.legalNull, a.isExcluded, a.isEncrypted, a.units,
          a.getLegalResponses(), a.protectionLevel,
          a.overrideDynamic, a.deploymentDescriptor);
    }
    return ret;
  }


  private ExtendedOperationInfo[] makeMethodDescriptors(Set s)
    throws ClassNotFoundException
  {
    Class c = this.reflector.getSubject();
    ExtendedOperationInfo[] ret = new ExtendedOperationInfo[s.size()];
    int x = 0;
    for (Iterator it = s.iterator(); it.hasNext(); )
    {
      Attributes a = (Attributes) it.next();

      // The reflected Method from the subject is stored, so each parsed operation must match a
      // method that actually exists on the compiled interface.
      Method m = getMethod(a.operation, c);

      ret[x++] = new OperationInfo(m.getName(), m, a.dynamic,
          a.getLegalChecks(), a.getLegalResponses());
    }

    return ret;
  }


  /**
   * Compares name, parameter count and exception count first. Parameters are then compared in
   * order, while exceptions may appear in any order in the throws clause.
   */
  private boolean matchSignatures(Method m, Operation o)
  {
    if (!m.getName().equals(o.name))
    {
      return false;
    }

    Class[] pTypes = m.getParameterTypes();
    Class[] eTypes = m.getExceptionTypes();

    if (pTypes.length != o.parameterTypes.length)
    {
      return false;
    }

    if (eTypes.length != o.exceptions.size())
    {
      return false;
    }

    for (int i = 0; i < pTypes.length; i++)
    {
      if (!match(pTypes[i], o.parameterTypes[i]))
      {
        return false;
      }
    }

    // Each declared exception must appear in the source as written, either fully qualified or by
    // simple name: "java.io.IOException" matches "IOException".
    for (int i = 0; i < eTypes.length; i++)
    {
      String exceptionName = eTypes[i].getName();
      if (!o.exceptions.contains(exceptionName))
      {
        // remove package
        int ind = exceptionName.lastIndexOf(".");
        if (ind > -1)
        {
          exceptionName = exceptionName.substring(ind + 1);
          if (o.exceptions.contains(exceptionName))
          {
            continue;
          }
        }
        return false;
      }
    }

    return true;
  }


  /**
   *  Compares a class with a type name as written in source, with or without package
   */
  private boolean match(Class c, String s)
  {
    // Turns a reflected class name into source form before comparing, so "[Ljava.lang.String;"
    // becomes "java.lang.String[]" and "[I" becomes "int[]".
    String name = c.getName();

    if (name.startsWith("["))
    {
      switch (name.charAt(1))
      {
        case 'L':
          name = name.substring(2, name.length() - 1);
          name = name + "[]";
          break;

        case 'B':
          {
            name = "byte[]";
            break;
          }
        case 'C':
          {
            name = "char[]";
            break;
          }
        case 'D':
          {
            name = "double[]";
            break;
          }
        case 'F':
          {
            name = "float[]";
            break;
          }
        case 'I':
          {
            name = "int[]";
            break;
          }
        case 'J':
          {
            name = "long[]";
            break;
          }
        case 'S':
          {
            name = "short[]";
            break;
          }
        case 'Z':
          {
            name = "boolean[]";
            break;
          }
        // A nested array name such as "[[I" has '[' as its second character and falls here.
        default:
          {
            Debug.assertion(false, "Class:" + c + " sourceName:" + s);
          }
      }
    }


    if (name.equals(s))
    {
      return true;
    }

    // Also accepts the simple name, so "java.lang.String[]" matches "String[]" as written in
    // source.
    String tryPackage = name;
    int ind = name.lastIndexOf(".");
    if (ind > -1)
    {
      tryPackage = tryPackage.substring(ind + 1);
    }
    if (tryPackage.equals(s))
    {
      return true;
    }

    return false;
  }


  /**
   * Called for every line of a javadoc block. Each tag is checked independently, so several tags
   * on one line all take effect, and a repeated tag overwrites the earlier value.
   */
  private void assignKeywords(String line, Attributes att)
    throws IOException, ConfigurationException
  {
    line = line.trim();

    if ((line.indexOf("*/") < 0) &&
        (line.indexOf("/**") < 0) &&
        line.indexOf("@") < 0)
    {
      // Plain text lines add whatever follows the first '*'. A line without '*' is added whole,
      // since indexOf then returns -1.
      att.description += line.substring(line.indexOf('*') + 1);
    }

    if (line.indexOf("@return") > -1)
    {
      att.description += " " + toEOL("@return", line);
    }

    // The trailing space makes this skip the "-response" variant, which has its own check below.
    if (line.indexOf("@legal-deletion ") > -1)
    {
      att.legalDelete = toEOL("@legal-deletion", line);
    }

    if (line.indexOf("@legal-deletion-response ") > -1)
    {
      att.legalDeleteResponse = toEOL("@legal-deletion-response", line);
    }

    if (line.indexOf("@since") > -1)
    {
      att.since = toEOL("@since", line);
    }

    if (line.indexOf("@cachingDisabled") > -1)
    {
      att.cachingDisabled = true;
    }

    if (line.indexOf("@nonPersistent") > -1)
    {
      att.isPersistent = false;
    }

    if (line.indexOf("@abstract") > -1)
    {
      att.isAbstract = true;
    }

    if (line.indexOf("@private") > -1)
    {
      att.privte = true;
    }

    if (line.indexOf("@non-configurable") > -1)
    {
      att.configurable = false;
    }

    if (line.indexOf("@dynamic") > -1)
    {
      att.dynamic = true;
    }

    if (line.indexOf("@non-dynamic") > -1)
    {
      att.non_dynamic = true;
    }

    if (line.indexOf("@collectionClass") > -1)
    {
      att.collectionType = nextToken("@collectionClass", line);
    }

    // Matches "@legal " and numbered forms such as "@legal-2", but not "@legal-deletion" or
    // "@legalMax", so each legal check is kept with its order count.
    if ((line.indexOf("@legal ") > -1) || 
       ((line.indexOf("@legal-") > -1) && (line.indexOf("@legal-deletion") == -1)))
    {
      att.addLegalCheck("@legal", line);
    }

    if ((line.indexOf("@legalResponse ") > -1) || 
       ((line.indexOf("@legalResponse-") > -1)))
    {
      att.addLegalCheckResponse("@legalResponse", line);
    }

    if (line.indexOf("@legalMax") > -1)
    {
      // The bound is evaluated like a default, for example a plain number or a constant on the
      // interface. It is then converted through toString into a Long, so it must be integral.
      att.legalMax = new Long(getDefaultObject(toEOL("@legalMax", line)).toString());
    }

    if (line.indexOf("@legalMin") > -1)
    {
      att.legalMin = new Long(getDefaultObject(toEOL("@legalMin", line)).toString());
    }

    if (line.indexOf("@legalNull") > -1)
    {
      att.legalNull = new Boolean(toEOL("@legalNull", line)).booleanValue();
    }

     if (line.indexOf("@legalValues") > -1)
     {
       att.legalValues = allTokens(toEOL("@legalValues", line));
     }

     if(line.indexOf("@extensibleLegalValues") > -1) {
        att.isLegalValuesExtensible = true;
      }


    // Stored in raw evaluated form; setDefaults converts it to the attribute's type once the type
    // is known.
    if (line.indexOf("@default") > -1)
    {
      att.defalt = getDefaultObject(toEOL("@default", line));
    }

    if (line.indexOf("@clientDefault") > -1)
    {
      att.clientDefault = getDefaultObject(toEOL("@clientDefault", line));
    }

    if (line.indexOf("@production-mode-default") > -1)
    {
      att.productionModeDefalt = getDefaultObject(toEOL("@production-mode-default", line));
    }

    if (line.indexOf("@exclude") > -1)
    {
      att.isExcluded = true;
    }

    if (line.indexOf("@oldprop") > -1)
    {
      att.oldProp = toEOL("@oldprop", line);
    }

    if (line.indexOf("@encrypted") > -1)
    {
      // Encryption also disables caching; merge carries both flags together as well.
      att.isEncrypted = true;
      att.cachingDisabled = true;
    }

    if (line.indexOf("@units") > -1)
    {
      att.units = nextToken("@units", line);
    }

    if (line.indexOf("@overrideDynamic") > -1)
    {
      att.overrideDynamic = true;
    }

    if (line.indexOf("@deployment-descriptor") > -1)
    {
      att.deploymentDescriptor = true;
    }

    if (line.indexOf("@protectionLevel") > -1)
    {
      // Evaluated like a default and then parsed as an Integer, so a named int constant on the
      // interface also works.
      att.protectionLevel = new Integer(getDefaultObject(toEOL("@protectionLevel", line)).toString());
    }

    if (line.indexOf("@persistedEvenIfDefaulted") > -1)
    {
      att.isPersistedEvenIfDefaulted = true;
    }
  }


  /**
   * Each comma- or space-separated value is evaluated with getDefaultObject. Quoted text loses its
   * quotes, dotted numbers become Doubles and known constants are resolved.
   */
  private Object[] allTokens(String s)
    throws ConfigurationException
  {
    StringTokenizer tok = new StringTokenizer(s, ", ");
    ArrayList l = new ArrayList();
    while (tok.hasMoreTokens())
    {
      String token = tok.nextToken().trim();
      Object obj = getDefaultObject(token);
      if (obj instanceof String)
      {
        String strObj = (String)obj;
        StringTokenizer innerTok = new StringTokenizer(strObj, ",");
        if (innerTok.countTokens() < 2)
        {
          l.add(obj);
        }
        else
        {
          while (innerTok.hasMoreElements())
          {
            l.add(innerTok.nextElement());
          }
        }
      }
      else
      {
        if(token!=null && obj!=null && token.equals(obj))
        {
          throw new ConfigurationException("Could not evaluate @legalValues " + s);
        }
        
        l.add(obj);
      }

    }

    return l.toArray();
  }


  /**
   *  Returns the token that follows the given name on the line, or null
   */
  private String nextToken(String name, String line)
    throws IOException
  {
    // Splits on spaces and commas and returns the token after an exact match: nextToken("@units",
    // "@units ms") gives "ms". It returns null when the name is absent, and throws
    // NoSuchElementException when the name is the last token.
    StringTokenizer tok = new StringTokenizer(line, " ,");
    String ret = "";
    while (tok.hasMoreTokens())
    {
      ret = tok.nextToken();
      if (ret.equals(name))
      {
        ret = tok.nextToken();
        return ret;
      }
    }
    return null;
  }


  /**
   * Overloads are allowed: any void public method of that name with one parameter is enough.
   */
  private boolean singleArgument(String methodName)
  {
    Method[] m = reflector.getSubject().getMethods();
    for (int i = 0; i < m.length; i++)
    {
      if (!(m[i].getReturnType() == Void.TYPE))
      {
        continue;
      }
      if (!m[i].getName().equals(methodName))
      {
        continue;
      }
      Class[] param = m[i].getParameterTypes();
      if (param.length != 1)
      {
        continue;
      }

      return true;
    }
    return false;
  }


  /**
   * Parses a declaration such as "void stop(boolean force) throws java.io.IOException;" into
   * returnType "void", name "stop", parameterTypes {"boolean"} and exceptions
   * {"java.io.IOException"}.
   */
  private Operation makeOperation(String s)
  {
    Operation o = new Operation();
    List l = new ArrayList();
    String s1 = "";
    o.exceptions = new HashSet();


    // Delimiters are returned as tokens so "(", ",", ")" and ";" can steer the parse; tokens that
    // StringUtils.isEmptyString accepts are skipped.
    StringTokenizer tok = new StringTokenizer(s, "\t\n\r ();,", true);
    while (tok.hasMoreTokens())
    {
      s1 = tok.nextToken();


      if (s1.equals("public"))
      {
        continue;
      }
      else if (StringUtils.isEmptyString(s1))
      {
        continue;
      }
      else if (o.returnType == null)
      {
        o.returnType = s1;
      }
      else if (o.name == null)
      {
        o.name = s1;
      }
      else if (s1.equals("("))
      {
        // the first token after "(" or "," is the parameter type
        boolean first = true;
        // Only the first token after "(" or a comma is recorded, so parameter names and anything
        // after the type are dropped.
        while (!(s1 = tok.nextToken()).equals(")"))
        {
          if (StringUtils.isEmptyString(s1))
          {
            continue;
          }
          if (first)
          {
            l.add(s1);
          }
          first = false;
          if (s1.equals(","))
          {
            first = true;
          }
        }
      }

      // After throws, each non-comma token up to ";" is an exception name as written, qualified or
      // not.
      if (s1.equals("throws"))
      {
        while (tok.hasMoreTokens())
        {
          s1 = tok.nextToken();
          if (StringUtils.isEmptyString(s1) || s1.equals(","))
          {
            continue;
          }
          if (s1.equals(";"))
          {
            break;
          }
          o.exceptions.add(s1);
        }
      }
    }
    Iterator it = l.iterator();
    String parms[] = new String[l.size()];
    parms = (String[]) l.toArray(parms);
    o.parameterTypes = parms;

    return o;
  }




  private String printMethod(Method m)
  {
    StringBuffer b = new StringBuffer("method: [" +
      m.getReturnType().getName() +
      "]" +
      m.getName() + " (");
    Class[] param = m.getParameterTypes();
    Class[] ts = m.getExceptionTypes();

    for (int i = 0; i < param.length; i++)
    {
      b.append(param[i].getName());
      if (i != param.length - 1)
      {
        b.append(",");
      }
    }

    b.append(")");

    if (ts.length > 0)
    {
      b.append(" throws ");
    }

    for (int i = 0; i < ts.length; i++)
    {
      b.append(ts[i].getName());
      if (i != ts.length - 1)
      {
        b.append(",");
      }
    }


    return b.toString();
  }





  /**
   * Prints only when the verbose flag was given on the command line.
   */
  private void verbose(String s)
  {
    if (verbose)
    {
      info(s);
    }
  }


  private void info(String s)
  {
    System.out.println("<MBean Source Parser><I>" + s);
  }

  /**
   * Signature of an operation as written in source. matchSignatures compares it with reflected
   * methods, and toString is used in getMethod's assertion message.
   */
  class Operation
  {
    Method method;
    String returnType;
    String name;
    String[] parameterTypes;
    Set exceptions;


    public String toString()
    {
      StringBuffer b = new StringBuffer("operation: [" +
        returnType +
        "]" +
        name + " (");

      for (int i = 0; i < parameterTypes.length; i++)
      {
        b.append(parameterTypes[i]);
        if (i != parameterTypes.length - 1)
        {
          b.append(",");
        }
      }

      b.append(")");

      if (exceptions != null && exceptions.size() > 0)
      {
        b.append(" throws ");
        for (Iterator i = exceptions.iterator(); i.hasNext(); )
        {
          b.append(i.next());
          b.append(" ");
        }
      }
      return b.toString();
    }

  }


  /**
   * Collects everything known about one declaration, or about the interface header. assignKeywords
   * fills the tag fields, parseMethodBody fills the kind and type, and merge combines the getter
   * and setter entries.
   */
  class Attributes
  {
    boolean privte;

    String pkg;

    String mbeanName;

    String superInterface;

    String description = "";

    boolean dynamic;
    boolean non_dynamic;


    boolean isIsGetter;
    /**
     * Holds the raw result of getDefaultObject(String) until setDefaults converts it to the
     * attribute's type.
     */
    Object defalt;
    Object productionModeDefalt;

    private String [] legalChecks;
    /**
     * Keys are order counts and values are check texts; getLegalChecks turns them into an array
     * sorted by count.
     */
    Map addLegalCheckHash = new Hashtable();

    private String [] legalCheckResponses;
    Map addLegalResponseHash = new Hashtable();

    Long legalMax;
    Long legalMin;
    boolean legalNull = true;
    Object[] legalValues;

    String oldProp;
    String type;

    String collectionType;

    private void addLegalCheck(String legalName, String legalValue)
    {
       addCountedLegalism(addLegalCheckHash, legalName, legalValue);
    }

    private void addLegalCheckResponse(String legalName, String legalValue)
    {
       addCountedLegalism(addLegalResponseHash, legalName, legalValue);
    }

    private void addCountedLegalism(Map legalHash, String legalName, String legalValue)
    {
      //@legal values will be of the form @legal-<count>.  Legacy MBeans
      //will not have the count attached to the attribute name so will revert
      //to the original behavior
      //Could have the form @legalResponse rather than @legal Keep that 
      //restriction
      String originalValue = legalValue;
      // Cuts off the comment prefix so the tag search starts at the tag itself, for example
      // dropping " * ".
      legalValue = legalValue.substring(legalValue.indexOf(legalName),legalValue.length());
      String tag = legalValue.substring(0,legalValue.indexOf(" ",(legalValue.indexOf(legalName)+legalName.length())));

      int countInt = 0;
      // A negative or non-numeric count prints the syntax and exits when callSystemExit is set;
      // otherwise parsing continues with the parsed value or 0.
      if (tag.indexOf("-") != -1) {
        try {
          countInt = Integer.parseInt(tag.substring(tag.indexOf("-")+1,tag.length()));
          if (countInt < 0)  {
             System.out.println("Parsing : " + originalValue + "\nIllegal count of : " + countInt + "  Syntax @legal-1 or @legalResponse-1");
             if (getDoSystemExit()) System.exit(-1);
          }
        } catch (NumberFormatException nfe) {
          nfe.printStackTrace();
          System.out.println("Parsing : " + originalValue + "\nExpecting to parse an ordered legal for \""+tag+"\" tag.  Syntax @legal-1 or @legalResponse-1");
          if (getDoSystemExit()) System.exit(-1);
        }
      }

     // A second entry with the same count replaces the first, and a warning shows the replaced
     // text.
     String prev = (String) legalHash.put(new Integer(countInt), toEOL(tag, legalValue));
     if (prev != null) {
        System.out.println("\n\n**********WARNING**********\n\n Adding an ordered @legal\"" +
           originalValue + "\" but there appears to be a value : \"" + prev + "\" for count : " + countInt);
     }

    }

    /**
     * Returns null for an empty map. Otherwise values are returned in ascending count order, so
     * counts {3, 0, 1} give the texts for 0, 1 and 3.
     */
    private String [] hashToCountedArray(Map legalHash)
    {
      if (legalHash.size() == 0) {
        return null;
      }
      Object[] intValues = legalHash.keySet().toArray();
      int[] intValuesIntArray = new int[intValues.length];
      for (int i= 0; i < intValuesIntArray.length;i++) {
        intValuesIntArray[i] = ((Integer)intValues[i]).intValue();
      }

      java.util.Arrays.sort(intValuesIntArray);
      String [] temp  = new String[intValuesIntArray.length];
      for (int i=0; i<intValuesIntArray.length;i++) {
        temp[i] = (String) legalHash.get(new Integer(intValuesIntArray[i]));
      }

      return temp;
    }
    String units = null;

    String legalDelete = null;
    String legalDeleteResponse = null;

    String since = null;

    Integer protectionLevel = new Integer(0);

    /**
     * Computed once and cached. Checks added after the first call are not included unless
     * legalChecks is reset, and merge assigns it directly.
     */
    String[] getLegalChecks()
    {
      if(legalChecks == null) {
        legalChecks = hashToCountedArray(addLegalCheckHash);
      }
      return legalChecks;
    }

    String[] getLegalResponses()
    {
      if(legalCheckResponses == null) {
        legalCheckResponses = hashToCountedArray(addLegalResponseHash);
      }
      return legalCheckResponses;
    }


    /**
     *  Merge the incoming attributes with the current one keeping the "better" values
     */
    Attributes merge(Attributes att)
      throws ConfigurationException
    {
      // Flags such as readable, writable, dynamic and excluded are sticky once either side sets
      // them. configurable, persistent and persistedEvenIfDefaulted become false if either side is
      // false.
      if (att.readAttribute) this.readAttribute = true;
      if (att.writeAttribute) this.writeAttribute = true;
      if (!att.configurable) this.configurable = false;
      if (att.dynamic) this.dynamic = true;
      if (att.non_dynamic) this.non_dynamic = true;
      if (att.isIsGetter) this.isIsGetter = true;
      if (att.cachingDisabled) this.cachingDisabled = true;
      if (!att.isPersistent) this.isPersistent = false;
      if (!att.isPersistedEvenIfDefaulted) this.isPersistedEvenIfDefaulted = false;
      if (att.isAbstract) this.isAbstract = true;

      // For String attributes, a non-empty incoming default replaces the current one. If both are
      // null or empty, the default becomes null so an empty string never survives.
      if (type.equals("String") ||
          type.equals("java.lang.String"))
      {
        if ((att.defalt != null && ((String) att.defalt).length() != 0) ||
            (defalt != null && ((String) defalt).length() != 0))
        {
          if (att.defalt != null)
          {
            defalt = att.defalt;
          }
        }
        else
        {
          defalt = null;
        }
      }
      else
      {
        // For other types, any non-null incoming default wins.
        if (att.defalt != null)
        {
          defalt = att.defalt;
        }
      }

      // Calling getLegalChecks on the other entry forces its array to be built before it is copied
      // here.
      if (att.getLegalChecks() != null)
      {
        legalChecks = att.legalChecks;
      }

      if(att.legalValues != null)
      {
        legalValues = att.legalValues;
      }

      if(att.isLegalValuesExtensible)
      {
        isLegalValuesExtensible = true;
      }

      if (att.legalMax != null) this.legalMax = att.legalMax;
      if (att.legalMin != null) this.legalMin = att.legalMin;
      if (!att.legalNull) this.legalNull = false;
      if (att.oldProp != null) this.oldProp = att.oldProp;
      if (att.collectionType != null) this.collectionType = att.collectionType;
      if (att.clientDefault != null) this.clientDefault = att.clientDefault;
      if (att.productionModeDefalt != null) this.productionModeDefalt = att.productionModeDefalt;
      if (att.isExcluded) this.isExcluded = true;
      if (att.isEncrypted) 
      {
        this.isEncrypted = true;
        this.cachingDisabled = true;
      }
      if (att.units != null) this.units = att.units;
      if (att.overrideDynamic) this.overrideDynamic = true;
      if (att.deploymentDescriptor) this.deploymentDescriptor = true;
      if (att.getLegalResponses() != null) {
        this.legalCheckResponses = att.legalCheckResponses;
      }

      // The first non-empty description is kept, so javadoc on either the getter or the setter
      // describes the attribute.
      if (StringUtils.isEmptyString(this.description)) {
        this.description = att.description;
      }

      return this;
    }

    Object clientDefault;

    boolean writeAttribute;
    boolean readAttribute;
    boolean configurable = true;

    String attribute;
    Operation operation;

    boolean cachingDisabled = false;
    boolean isPersistent = true;
    boolean isPersistedEvenIfDefaulted = false;
    boolean isAbstract = false;
    boolean isExcluded = false;
    boolean isEncrypted = false;
    boolean isLegalValuesExtensible = false; 
    boolean overrideDynamic = false;
    boolean deploymentDescriptor = false;


    /**
     * Used for diagnostics. For an operation entry, the earlier text is replaced by the operation
     * line.
     */
    public String toString()
    {
      String s = "";
      if (mbeanName != null)
      {
        s += "mbeanName: " + mbeanName;
        s += " [package: " + pkg + "]";
        if (privte)
        {
          s += " [private]";
        }
        if (description != null)
        {
          s += " [description: " + description + "]";
        }
        s+= "[since: " + since + "]";
        s += "\n";
      }

      if (readAttribute)
      {
        s += "\treadAttribute: " + attribute;
        if (type != null)
        {
          s += " [type = " + type + "]";
        }
        if (collectionType != null)
        {
          s += " [collectionType = " + collectionType + "]";
        }
        if (defalt != null)
        {
          s += " [default = " + defalt + "]";
        }
        if (clientDefault != null)
        {
          s += " [client default = " + clientDefault + "]";
        }
        if (oldProp != null)
        {
          s += " [oldprop = " + oldProp + "]";
        }
        s += "\n";
      }
      if (writeAttribute)
      {
        s += "\twriteAttribute: " + attribute;
        if (type != null)
        {
          s += " [type = " + type + "]";
        }
        if (dynamic)
        {
          s += " [dynamic]";
        }
        String[] legal = getLegalChecks();
        if(legal != null) {
          for(int i=0;i<legal.length;i++) {
            s += " [legalCheck[" + (new Integer(i)).toString() + "] = " + legal[i] + "]";
          }
        } else {
          s += " [legalCheck[<null>]]";
        }
        String[] legalr = getLegalResponses();
        if(legalr != null) {
          for(int i=0;i<legalr.length;i++) {
            s += " [legalResponse[" + (new Integer(i)).toString() + "] = " + legalr[i] + "]";
          }
        } else {
          s += " [legalResponse[<null>]]";
        }
        if (legalDelete != null)
        {
          s += " [legalDelete = " + legalDelete + "]";
        }
        if (legalDelete != null)
        {
          s += " [legalDeleteResponse = " + legalDeleteResponse + "]";
        }

        s += "\n";
      }

      if (operation != null)
      {
        String param = "";
        for (int i = 0; i < operation.parameterTypes.length; i++)
        {
          param += operation.parameterTypes[i];
          if (i < operation.parameterTypes.length - 1)
          {
            param += ", ";
          }
        }
        s = "\toperation: " + operation.name + "[" + param + "]\n";
      }
      return s;
    }
  }

 
  /**
   * Lazily cached Class objects; each use site fills the cache through classForName on first
   * access.
   */
  static Class stringClass;
  static Class dynamicMBeanClass;
  /**
   * Turns a ClassNotFoundException into NoClassDefFoundError, so callers need not declare the
   * checked exception for these core classes.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException cnf)
    {
      // should never happen
     throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
  
}
