/*
 * Renders the converter page where a user picks properties files found under a conversion root and
 * fills in server, path, home and domain fields, which a GET form sends to convert.jsp.
 * _jspService reads the "root" request parameter and forwards to index.jsp when it is empty.
 * Otherwise it looks up a ConversionSession for that root and wraps the session's available
 * properties files in a PropFiles attribute, which feeds two chooser controls named "servers" and
 * "clusters". Static markup goes through writeText, which sends bytes pre-encoded in Cp1252 when
 * the response charset allows it and prints the text otherwise. Tags are driven by hand in start,
 * body and end order, with __currentTag tracking the innermost open tag so releaseTags can release
 * it and its ancestors on an early return or on any Throwable.
 */
package weblogic.management.console.webapp._converter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.SimpleValid;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.ChooserControlTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.tools.ConversionSession;
import weblogic.management.tools.ConversionSessionHome;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the source page has changed since the recorded state.
 */
public final class __choose_props extends JspBase
  implements StaleIndicator
{
  // Begin code to track jsp staleness  
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this only works in a container whose context
    // implements that interface; any other context throws ClassCastException here.
    StaleChecker checker =
      (StaleChecker) getServletConfig().getServletContext();

    // The resource path, recorded long value, version string and time zone are handed to the
    // checker unchanged; a true result means the page must be reloaded.
    if ( checker.isResourceStale("/converter/choose_props.jsp",
                                 1147667505513L,
                                 "8.1.6.0",
                                 "America/Los_Angeles") )
      return true;

    return false;
  }

  /**
   * Static twin of _isStale that takes the checker directly, so staleness can be tested without an
   * instance or servlet config; it passes the same four arguments, so the two methods must be
   * changed together.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    if ( checker.isResourceStale("/converter/choose_props.jsp",
                                 1147667505513L,
                                 "8.1.6.0",
                                 "America/Los_Angeles") )
      return true;

    return false;
  }
  // End code to track jsp staleness

  // Begin code to write static text as bytes
  
  private static boolean encodedBytesOk = true;
  
  /**
   * Charset used to precompute every blockNBytes array at class load; writeText sends those bytes
   * only while the response charset is one that hasEncodingChanged treats as compatible.
   */
  private final static String originalEncoding = "Cp1252";
  
  // Write bytes directly to the stream if we can, else use JspWriter.
  private static void writeText(ServletResponse response,
                                JspWriter out,
                                String text,
                                byte[] bytes) throws IOException {
    // Both tests are needed: a false encodedBytesOk means at least one getBytes call failed and
    // some byte arrays are null, and a changed encoding means the precomputed bytes would be in
    // the wrong charset; the cast assumes the container's JspWriter is a ByteWriter.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter)out).write(bytes, text);
    } else {
      // Fallback path in which the JspWriter encodes the text itself using the response's current
      // charset.
      out.print(text);
    }
  }

  /**
   * Returns false only for "ISO-8859-1", "ISO8859_1", "Cp1252" and "ASCII"; any other value,
   * including a null charset, returns true. For example, after the content type is set to
   * "text/html; charset=UTF-8", every later writeText call takes the print path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) ||
        originalEncoding.equals(encoding) ||
        "ISO8859_1".equals(encoding) ||
        "ASCII".equals(encoding)) {
      return false;
    } else if (originalEncoding.equals(encoding)) {
      return false;
    } else {
      return true;
    }
  }
  
  /**
   * Runs during static initialization once for each block field. The flag is declared above the
   * block fields so that its initializer runs first; if it were moved below them, it would reset
   * to true after a failure.
   */
  private static byte[] getBytes(String s) {
    try {
      // On UnsupportedEncodingException the shared encodedBytesOk flag is cleared, which switches
      // every block to the print path, so the null returned here is never cast and written.
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      // Fail
      encodedBytesOk = false;
      return null;
    }
  }
  // End code to write static text as bytes

  // Escape text for HTML element content and quoted attribute values.
  private static String escapeHtml(String s) {
    // The buffer starts at the input length and grows as entities expand; for example "a<b"
    // becomes "a&lt;b", six characters from three. A null argument throws NullPointerException,
    // and the callers pass String.valueOf results or a root already checked to be non-empty.
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '&': buf.append("&amp;"); break;
        case '"': buf.append("&quot;"); break;
        // The single quote is escaped as well because this page places values inside single-quoted
        // attributes, as with the hidden root field after block31.
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }
  
/**
 * Static markup segments, written in numeric order by _jspService; each String has a matching byte
 * array encoded with originalEncoding when the class loads.
 */
private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";
private static final byte[] block0Bytes = getBytes(block0);
private static final String block1 = "\r\n";
private static final byte[] block1Bytes = getBytes(block1);
private static final String block2 = "\r\n";
private static final byte[] block2Bytes = getBytes(block2);
private static final String block3 = "\r\n";
private static final byte[] block3Bytes = getBytes(block3);
private static final String block4 = "\r\n";
private static final byte[] block4Bytes = getBytes(block4);
private static final String block5 = "\r\n";
private static final byte[] block5Bytes = getBytes(block5);
private static final String block6 = "\r\n";
private static final byte[] block6Bytes = getBytes(block6);
private static final String block7 = "\r\n";
private static final byte[] block7Bytes = getBytes(block7);
private static final String block8 = "\r\n";
private static final byte[] block8Bytes = getBytes(block8);
private static final String block9 = "\r\n";
private static final byte[] block9Bytes = getBytes(block9);
private static final String block10 = "\r\n";
private static final byte[] block10Bytes = getBytes(block10);
private static final String block11 = "\r\n";
private static final byte[] block11Bytes = getBytes(block11);
private static final String block12 = "\r\n\r\n";
private static final byte[] block12Bytes = getBytes(block12);
private static final String block13 = "\r\n\r\n";
private static final byte[] block13Bytes = getBytes(block13);
private static final String block14 = "\r\n";
private static final byte[] block14Bytes = getBytes(block14);
private static final String block15 = "<span class='message-error'><p>";
private static final byte[] block15Bytes = getBytes(block15);
private static final String block16 = "</p></span>";
private static final byte[] block16Bytes = getBytes(block16);
private static final String block17 = "<br><br>";
private static final byte[] block17Bytes = getBytes(block17);
/**
 * Opens the GET form named 'controls' whose fields, including the two choosers and the text
 * inputs, are submitted to convert.jsp.
 */
private static final String block18 = "\r\n\r\n<br>\r\n  <form name='controls' method='GET' action='convert.jsp'>\r\n\r\n  ";
private static final byte[] block18Bytes = getBytes(block18);
private static final String block19 = "<br>\r\n  ";
private static final byte[] block19Bytes = getBytes(block19);
private static final String block20 = "\r\n      ";
private static final byte[] block20Bytes = getBytes(block20);
private static final String block21 = "\r\n  ";
private static final byte[] block21Bytes = getBytes(block21);
private static final String block22 = "\r\n<br>\r\n  ";
private static final byte[] block22Bytes = getBytes(block22);
private static final String block23 = "<br>\r\n  ";
private static final byte[] block23Bytes = getBytes(block23);
private static final String block24 = "\r\n      ";
private static final byte[] block24Bytes = getBytes(block24);
private static final String block25 = "\r\n  ";
private static final byte[] block25Bytes = getBytes(block25);
private static final String block26 = "\r\n\r\n  <br>\r\n  <table border=\"0\">\r\n    <tr>\r\n      <td>\r\n        ";
private static final byte[] block26Bytes = getBytes(block26);
private static final String block27 = "\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <input type='text' name='serverName' size='60'>\r\n      </td>\r\n    </tr>\r\n    <tr><td>&nbsp;</td></tr>\r\n    <tr>\r\n      <td>\r\n        ";
private static final byte[] block27Bytes = getBytes(block27);
private static final String block28 = "\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <input type='text' name='pathName' size='60'>\r\n      </td>\r\n    </tr>\r\n    <tr><td>&nbsp;</td></tr>\r\n    <tr>\r\n      <td>\r\n        ";
private static final byte[] block28Bytes = getBytes(block28);
private static final String block29 = "\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <input type='text' name='home' size='60'>\r\n      </td>\r\n    </tr>\r\n    <tr><td>&nbsp;</td></tr>\r\n    <tr>\r\n      <td>\r\n        ";
private static final byte[] block29Bytes = getBytes(block29);
/**
 * Ends inside a single-quoted value attribute; _jspService prints the generated domain name
 * between this block and block31.
 */
private static final String block30 = "\r\n      </td>\r\n    </tr>\r\n    <tr>\r\n      <td>\r\n        <input type='text' name='domain'\r\n         value='";
private static final byte[] block30Bytes = getBytes(block30);
/**
 * Closes the domain input and opens the value of the hidden root field, which is filled with the
 * HTML-escaped root.
 */
private static final String block31 = "' >\r\n        <input type='hidden' name='root' value='";
private static final byte[] block31Bytes = getBytes(block31);
/**
 * Ends inside the submit button's value attribute, which receives the catalog text for
 * "converter.props.button".
 */
private static final String block32 = "' />\r\n      </td>\r\n    </tr>\r\n    <tr><td>&nbsp;</td></tr>\r\n    <tr>\r\n      <td>\r\n        <input type='submit' class='buttons' name='ConvertButton'\r\n         value='";
private static final byte[] block32Bytes = getBytes(block32);
private static final String block33 = "'/>\r\n      </td>\r\n    </tr> \r\n  </table>\r\n\r\n";
private static final byte[] block33Bytes = getBytes(block33);
private static final String block34 = "\r\n\r\n\r\n";
private static final byte[] block34Bytes = getBytes(block34);
private static final String block35 = "\r\n";
private static final byte[] block35Bytes = getBytes(block35);

  
  // Begin code to clean up tags
  private static void releaseTags(Tag tag) {
    while (tag != null) {
      Tag parent;
      
      parent = tag;
      tag = tag.getParent();
      
      try {
        // Exceptions are swallowed so that one failing release does not stop the tags above it
        // from being released.
        parent.release();
      } catch (Exception e) {
        // Ignore
      }
    }
  }
  // End code to clean up tags
  
  public static class PropFiles extends BaseAttribute
  {
    /**
     * Computed once in the constructor from the session's files and returned unchanged by
     * getValids for every context.
     */
    private Valid[] valids;

    private final __choose_props outer;
    
    /**
     * Registers the attribute under the ConversionSession class name with the name "Props" and a
     * String[] value type, then builds the legal values from the session passed in.
     */
    public PropFiles(__choose_props outer,
                     ConversionSession root)
    {
      // call parent constructor
      super(ConversionSession.class.getName(),
            "Props",
            String[].class);
      
      this.outer = outer;

      // initialize legal values
      
      {
        // Each file becomes a SimpleValid pairing the full path with the path minus the root and
        // one separator character. For example, with root "/conv" (length 5) and file
        // "/conv/a/b.properties", substring(6) yields "a/b.properties". This assumes every file
        // path starts with the root followed by one character.
        String rootName = root.getRoot();
        String[] files = root.getAvailablePropertiesFiles();
        Collection l = new ArrayList();
        int rootNameLen = rootName.length();
        
        for (int i=0; i < files.length; i++) {
          l.add(new SimpleValid(files[i], files[i].substring(rootNameLen+1)));
        }
        
        // Copying into a presized array keeps the order returned by getAvailablePropertiesFiles.
        this.valids = new Valid[l.size()];
        l.toArray(this.valids);
      }
    }


    public boolean isSettable() {
      return true;
    }


    /**
     * Reports no current value for any context; only the legal values from getValids are supplied
     * to the choosers.
     */
    public java.lang.Object doGet(java.lang.Object ctx)
    {
      return null;
    }


    public boolean isValids() {
      return true;
    }


    /**
     * Ignores the context and returns the same array for every caller, so both choosers on the
     * page list identical entries.
     */
    public Valid[] getValids(java.lang.Object ctx)
    {
      return this.valids;
    }
            
  } // end inner class

  /**
   * Control runs top to bottom: static blocks, the charset and root checks, then the page tag,
   * whose body holds the labels, the two bean-and-chooser pairs and the form fields, then the
   * trailing blocks. Each tag's SKIP_PAGE result ends the request early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    /** the last tag to be entered, but not exited */
    Tag __currentTag = null;
    int __currentHookLevel = 0;
    int __currentLevel = 0;
    int __tagCount = 0;

    // Tag handles start as null and are created lazily. label, declarebean and choose are reused
    // for every later occurrence, with their page context and parent set again before each use.
    PageTag page_ = null;
    ChooserControlTag choose = null;
    TextTag label = null;
    DeclareBeanTag declarebean = null;
    // Passed to PropFiles as its outer instance.
    final __choose_props _instance = this;
    // The error page "/common/error.jsp" given here is where handlePageException in the catch
    // block sends any Throwable. The page uses an 8192-character buffer with autoflush, and true
    // requests a session.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    // Declare implicit objects
    JspWriter out = pageContext.getOut();
    // Keeps the original writer so that the catch block can pop nested body writers back to it.
    JspWriter writer = out;
    // Creates a session when the request has none.
    javax.servlet.http.HttpSession session  = request.getSession(true);

    // execute body
    try {
        
    writeText(response, out, block0, block0Bytes);
    writeText(response, out, block1, block1Bytes);
    writeText(response, out, block2, block2Bytes);
    writeText(response, out, block3, block3Bytes);
    writeText(response, out, block4, block4Bytes);
    writeText(response, out, block5, block5Bytes);
    writeText(response, out, block6, block6Bytes);
    writeText(response, out, block7, block7Bytes);
    writeText(response, out, block8, block8Bytes);
    writeText(response, out, block9, block9Bytes);
    writeText(response, out, block10, block10Bytes);
    writeText(response, out, block11, block11Bytes);
    writeText(response, out, block12, block12Bytes);

      // The content type is set after some whitespace has already been written; this relies on the
      // buffer not yet being committed. Setting a charset other than those accepted by
      // hasEncodingChanged moves all later static text to the print path.
      final Catalog catalog_instance = Helpers.catalog( pageContext );
      String charset = catalog_instance.getCharset();
      boolean added = charset != null;
      
      if ( added ) {
        response.setContentType( "text/html; charset=" + charset );
      }
      

    final Catalog catalog = catalog_instance;
    final UrlHelper url = Helpers.url( pageContext );
    
      // The active domain becomes the bean that each DeclareBeanTag exposes around its chooser.
      final DomainMBean domain = MBeans.getActiveDomain();
      
      // An optional error message passed back to this page, shown HTML-escaped in the error span
      // when it is non-empty.
      String exception = request.getParameter( "exception" );
      String root = request.getParameter( "root" );
      // A null or empty root cannot identify a conversion session, so the request is sent back to
      // index.jsp instead.
      if ( StringUtils.isEmptyString( root ) ) {
        // let's go home
        out.clear();
        pageContext.forward( "index.jsp" );
        releaseTags( __currentTag );
        return;
      }

        // Each request looks up the session by root, and all later file listings and the PropFiles
        // choices come from that session.
        final ConversionSession conv = ConversionSessionHome.getConversionSession( root );
        TreeMap available_map = new TreeMap();
        String[] available_strings = conv.getAvailablePropertiesFiles();
        
        for ( int i = 0; i < available_strings.length; i++ ) {
          String avail_string = available_strings[i];
          // Finds the last and the second-to-last separator so that the key keeps only the file
          // name and its parent directory. With '/' as separator, "/r/cfg/a.properties" gives
          // lastSeparator 6 and index 2, so the key is "cfg/a.properties"; "x/a.properties" gives
          // index -1 and the key "a.properties"; a path with no separator is kept whole.
          int lastSeparator = avail_string.lastIndexOf(File.separatorChar);
          int index = lastSeparator == -1 ? -1 : avail_string.lastIndexOf(File.separatorChar, lastSeparator-1);
      
          // keep the file name and its parent directory
          String shortName;
          if (index != -1) {
            shortName = avail_string.substring(index+1);
          } else if (lastSeparator != -1) {
            shortName = avail_string.substring(lastSeparator+1);
          } else {
            shortName = avail_string;
          }
          // In the TreeMap, keys are sorted, and two paths with the same short name keep only the
          // later full path.
          available_map.put(shortName, avail_string);
        }
        
      
      writeText(response, out, block13, block13Bytes);
      if ( page_ == null ){
        page_ = new PageTag();
      }
      // The page tag has no parent, and it becomes __currentTag so that a failure inside its body
      // releases it.
      page_.setPageContext( pageContext );
      page_.setParent( null );
      __currentTag = page_;
      
        page_.setHelpLink( weblogic.utils.StringUtils.valueOf( "tabhelp/index.html?conversion.html" ) );
        
        page_.setTitleId( weblogic.utils.StringUtils.valueOf( "converter.props.title" ) );

        int doStartTagReturnValue_1 = page_.doStartTag();
        // A tag that does not implement BodyTag cannot buffer its body, so this result is rejected
        // with JspTagException rather than silently ignored.
        if ( doStartTagReturnValue_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
          // PageTag does not implement BodyTag, so it cannot buffer its body
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        // SKIP_BODY skips the whole form, including the labels, choosers and fields; otherwise the
        // body repeats while doAfterBody returns EVAL_BODY_AGAIN.
        if ( doStartTagReturnValue_1 != Tag.SKIP_BODY ) {
          do {
            
        writeText(response, out, block14, block14Bytes);
        // The exception text is escaped because it comes straight from a request parameter.
        if ( !StringUtils.isEmptyString( exception ) ) {
      
        writeText(response, out, block15, block15Bytes);
        out.print( "" + escapeHtml(String.valueOf(  exception )));
        
        writeText(response, out, block16, block16Bytes);
        }
      
        {
          // Keeps the root up to and including its last separator, so that the link returns to
          // index.jsp one level up. For example, "/d/conv" becomes "/d/", and a root with no
          // separator is used whole.
          String parentRoot = root;
          int slashIndex = parentRoot.lastIndexOf( File.separatorChar );
          if ( slashIndex != -1 ) {
            parentRoot = root.substring( 0, slashIndex + 1 );
          }
    
          // The single-argument URLEncoder.encode uses the platform default charset to encode the
          // parent root for the query string.
          String link = url.getUrl( "index.jsp?root=" +
                                    URLEncoder.encode( parentRoot ) 
                                  );
          // The root is escaped before it goes into the message, while the message itself is
          // printed without escaping because it carries the anchor markup.
          String msg = catalog.getFormattedText
          ( "converter.props.label.root",
            "<a href='" + link + "'>" +
                "<code>" + escapeHtml( root ) + "</code></a>" );
          out.print( "" + String.valueOf(  msg ));
          
        writeText(response, out, block17, block17Bytes);
        }
      
        {
          String img = url.getUrl( "/images/old_server.gif" );
          String text = catalog.getFormattedText
          ( "converter.props.intro",
            "<img src='" + img + "'/>" );
          out.print( "" + String.valueOf(  text ));
          
        }
      
      // Built once and handed to both choosers, so the "servers" and "clusters" lists show the
      // same properties files.
      final PropFiles props_ = new PropFiles( _instance, conv );
      
      
        writeText(response, out, block18, block18Bytes);
          if ( label == null ){
            label = new TextTag();
          }
          // label is reused for every TextTag on the page; its context and parent are reset each
          // time because release was called after its previous use.
          label.setPageContext( pageContext );
          label.setParent( page_ );
          __currentTag = label;
          
            label.setTextId( weblogic.utils.StringUtils.valueOf( "converter.props.label.servers" ) );
            
            label.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
            
          int doStartTagReturnValue_2 = label.doStartTag();
          if ( doStartTagReturnValue_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
            // TextTag does not implement BodyTag, so it cannot buffer its body
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          // On SKIP_PAGE, releaseTags(label) releases the label and then page_, and the rest of
          // the page is not rendered.
          if ( label.doEndTag() == Tag.SKIP_PAGE ) {
            __currentTag = null;
            releaseTags( label );
            return;
          }
          else {
            // Moving __currentTag back to the parent keeps the error path releasing only tags that
            // are still open.
            __currentTag = label.getParent();
            label.release();
          }
        
        writeText(response, out, block19, block19Bytes);
          if ( declarebean == null ){
            declarebean = new DeclareBeanTag();
          }
          // The bean tag is a child of page_ and the parent of the chooser that follows, which
          // therefore renders with the active domain declared.
          declarebean.setPageContext( pageContext );
          declarebean.setParent( page_ );
          __currentTag = declarebean;
          
            declarebean.setClass( weblogic.utils.StringUtils.valueOf( "weblogic.management.configuration.DomainMBean" ) );
            
            declarebean.setBean( domain );

            int doStartTagReturnValue_3 = declarebean.doStartTag();
            if ( doStartTagReturnValue_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
              // DeclareBeanTag does not implement BodyTag, so it cannot buffer its body
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            
            if ( doStartTagReturnValue_3 != Tag.SKIP_BODY ) {
              do {
                
            writeText(response, out, block20, block20Bytes);
        if ( choose == null ){
          choose = new ChooserControlTag();
        }
        choose.setPageContext( pageContext );
        choose.setParent( declarebean );
        __currentTag = choose;
        
          // Both choosers receive props_, unordered, with sorted set to "available"; only the HTML
          // name differs, "servers" here and "clusters" in the second pair.
          choose.setAttributeInstance( props_ );
          
          choose.setOrdered( weblogic.utils.StringUtils.valueOf( "false" ) );
          
          choose.setSorted( weblogic.utils.StringUtils.valueOf( "available" ) );
          
          choose.setHtmlName( weblogic.utils.StringUtils.valueOf( "servers" ) );
          
        // The chooser has no body in the page, so its doStartTag result is passed to
        // StandardTagLib.fakeEmptyBodyTag instead of driving a body loop.
        StandardTagLib.fakeEmptyBodyTag(pageContext, choose, choose.doStartTag(), true);

        // On SKIP_PAGE, releaseTags(choose) releases the chooser, declarebean and page_, in that
        // order, up the parent chain.
        if ( choose.doEndTag() == Tag.SKIP_PAGE ) {
          __currentTag = null;
          releaseTags( choose );
          return;
        }
        else {
          __currentTag = choose.getParent();
          choose.release();
        }
            
            writeText(response, out, block21, block21Bytes);
              } while ( declarebean.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
            }

            // The bean tag is closed only after its body loop ends, which may have rendered the
            // chooser more than once if doAfterBody asked for another pass.
            if ( declarebean.doEndTag() == Tag.SKIP_PAGE ) {
              __currentTag = null;
              releaseTags( declarebean );
              return;
            }
            else {
              __currentTag = declarebean.getParent();
              declarebean.release();
            }
          
        writeText(response, out, block22, block22Bytes);
          if ( label == null ){
            label = new TextTag();
          }
          // Second use of the shared label tag, this time for the clusters heading.
          label.setPageContext( pageContext );
          label.setParent( page_ );
          __currentTag = label;
          
            label.setTextId( weblogic.utils.StringUtils.valueOf( "converter.props.label.clusters" ) );
            
            label.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
            
          int doStartTagReturnValue_4 = label.doStartTag();
          if ( doStartTagReturnValue_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
            // TextTag does not implement BodyTag, so it cannot buffer its body
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if ( label.doEndTag() == Tag.SKIP_PAGE ) {
            __currentTag = null;
            releaseTags( label );
            return;
          }
          else {
            __currentTag = label.getParent();
            label.release();
          }
        
        writeText(response, out, block23, block23Bytes);
          if ( declarebean == null ){
            declarebean = new DeclareBeanTag();
          }
          // Second use of the bean tag, binding the same domain around the "clusters" chooser.
          declarebean.setPageContext( pageContext );
          declarebean.setParent( page_ );
          __currentTag = declarebean;
          
            declarebean.setClass( weblogic.utils.StringUtils.valueOf( "weblogic.management.configuration.DomainMBean" ) );
            
            declarebean.setBean( domain );

            int doStartTagReturnValue_5 = declarebean.doStartTag();
            if ( doStartTagReturnValue_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
              // DeclareBeanTag does not implement BodyTag, so it cannot buffer its body
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            
            if ( doStartTagReturnValue_5 != Tag.SKIP_BODY ) {
              do {
                
            writeText(response, out, block24, block24Bytes);
        if ( choose == null ){
          choose = new ChooserControlTag();
        }
        // The same chooser handle is reset with declarebean as its parent, because release was
        // called after the servers chooser.
        choose.setPageContext( pageContext );
        choose.setParent( declarebean );
        __currentTag = choose;
        
          choose.setAttributeInstance( props_ );
          
          choose.setOrdered( weblogic.utils.StringUtils.valueOf( "false" ) );
          
          choose.setSorted( weblogic.utils.StringUtils.valueOf( "available" ) );
          
          choose.setHtmlName( weblogic.utils.StringUtils.valueOf( "clusters" ) );
          
        StandardTagLib.fakeEmptyBodyTag(pageContext, choose, choose.doStartTag(), true);

        if ( choose.doEndTag() == Tag.SKIP_PAGE ) {
          __currentTag = null;
          releaseTags( choose );
          return;
        }
        else {
          __currentTag = choose.getParent();
          choose.release();
        }
            
            writeText(response, out, block25, block25Bytes);
              } while ( declarebean.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
            }

            if ( declarebean.doEndTag() == Tag.SKIP_PAGE ) {
              __currentTag = null;
              releaseTags( declarebean );
              return;
            }
            else {
              __currentTag = declarebean.getParent();
              declarebean.release();
            }
          
        // Opens the table of text inputs whose labels come from the catalog keys set on label.
        writeText(response, out, block26, block26Bytes);
          if ( label == null ){
            label = new TextTag();
          }
          label.setPageContext( pageContext );
          label.setParent( page_ );
          __currentTag = label;
          
            label.setTextId( weblogic.utils.StringUtils.valueOf( "converter.root.serverhelp" ) );
            
            label.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
            
          int doStartTagReturnValue_6 = label.doStartTag();
          if ( doStartTagReturnValue_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
            // TextTag does not implement BodyTag, so it cannot buffer its body
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if ( label.doEndTag() == Tag.SKIP_PAGE ) {
            __currentTag = null;
            releaseTags( label );
            return;
          }
          else {
            __currentTag = label.getParent();
            label.release();
          }
        
        writeText(response, out, block27, block27Bytes);
          if ( label == null ){
            label = new TextTag();
          }
          label.setPageContext( pageContext );
          label.setParent( page_ );
          __currentTag = label;
          
            label.setTextId( weblogic.utils.StringUtils.valueOf( "converter.root.pathhelp" ) );
            
            label.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
            
          int doStartTagReturnValue_7 = label.doStartTag();
          if ( doStartTagReturnValue_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
            // TextTag does not implement BodyTag, so it cannot buffer its body
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if ( label.doEndTag() == Tag.SKIP_PAGE ) {
            __currentTag = null;
            releaseTags( label );
            return;
          }
          else {
            __currentTag = label.getParent();
            label.release();
          }
        
        writeText(response, out, block28, block28Bytes);
          if ( label == null ){
            label = new TextTag();
          }
          label.setPageContext( pageContext );
          label.setParent( page_ );
          __currentTag = label;
          
            label.setTextId( weblogic.utils.StringUtils.valueOf( "converter.props.home" ) );
            
            label.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
            
          int doStartTagReturnValue_8 = label.doStartTag();
          if ( doStartTagReturnValue_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
            // TextTag does not implement BodyTag, so it cannot buffer its body
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if ( label.doEndTag() == Tag.SKIP_PAGE ) {
            __currentTag = null;
            releaseTags( label );
            return;
          }
          else {
            __currentTag = label.getParent();
            label.release();
          }
        
        writeText(response, out, block29, block29Bytes);
          if ( label == null ){
            label = new TextTag();
          }
          label.setPageContext( pageContext );
          label.setParent( page_ );
          __currentTag = label;
          
            label.setTextId( weblogic.utils.StringUtils.valueOf( "converter.props.label.domain" ) );
            
            label.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
            
          int doStartTagReturnValue_9 = label.doStartTag();
          if ( doStartTagReturnValue_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
            // TextTag does not implement BodyTag, so it cannot buffer its body
            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          if ( label.doEndTag() == Tag.SKIP_PAGE ) {
            __currentTag = null;
            releaseTags( label );
            return;
          }
          else {
            __currentTag = label.getParent();
            label.release();
          }
        
        
        writeText(response, out, block30, block30Bytes);
        // Prefills the domain field with a new DomainMBean name produced by the mbeans helper
        // against the weblogic domain.
        out.print( "" + String.valueOf(  Helpers.mbeans( pageContext ).makeNewName(DomainMBean.class.getName(), MBeans.getWeblogicDomain() )) );
        
        writeText(response, out, block31, block31Bytes);
        // Writes the root back, escaped, into the hidden field so that convert.jsp receives the
        // same root this page used.
        out.print( "" + escapeHtml(String.valueOf(  root )));
        
        writeText(response, out, block32, block32Bytes);
        out.print( "" + String.valueOf(  catalog.getText( "converter.props.button" ) ));
        
        writeText(response, out, block33, block33Bytes);
                
          } while ( page_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
        } // end if ( doStartTagReturnValue_1 != Tag.SKIP_BODY )

        // A SKIP_PAGE result from the page tag skips the two trailing blocks after releasing
        // page_.
        if ( page_.doEndTag() == Tag.SKIP_PAGE ) {
          __currentTag = null;
          releaseTags( page_ );
          return;
        }
        else {
          __currentTag = page_.getParent();
          page_.release();
        }
      
        writeText(response, out, block34, block34Bytes);
        writeText(response, out, block35, block35Bytes);
      } // end try
      catch ( Throwable t) {
        while ( out != null && out != writer ) out = pageContext.popBody();
        
        // Clean up tags
        releaseTags( __currentTag );
        // By this point the writer stack has been popped back to the original writer and any open
        // tags have been released. The throwable is then passed on, to be handled through the
        // error page given when the page context was obtained.
        pageContext.handlePageException(t);
      } // end catch
  } // end service()
  
} // end class
