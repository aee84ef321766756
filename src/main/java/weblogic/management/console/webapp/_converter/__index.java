/*
 * Serves a console page that browses the server's file system so the user can pick a directory for
 * conversion. The request's "root" query parameter chooses what is shown. When it is absent the
 * listing starts at the server's working directory. When it is empty the page lists the
 * file-system roots. Otherwise it shows a clickable path trail and that directory's entries. One
 * RequestParams object carries every link's query string; each link overwrites only "root" before
 * being written. The output is wrapped in a PageTag body, and tags are tracked in _activeTag so a
 * failure can release them before the error page is shown.
 */
package weblogic.management.console.webapp._converter;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.ImageTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.utils.ConversionToolFilenameFilter;
import weblogic.management.console.utils.DirectoryFilenameFilter;
import weblogic.management.console.utils.RequestParams;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.utils.StringUtils;

public final class __index extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


// BEGIN: custom declarations



private static final String   IMAGE_CHOOSE = "/images/old_server.gif";
private static final String   IMAGE_NOCHOOSE = "/images/tree_spacer.gif";
/**
 * Help path shared by the PageTag help link and the HelpAction behind the in-page help link.
 */
private static final String   ONLINE_HELP = "tabhelp/index.html?conversion.html";


/**
 * Releases the given tag and then each ancestor in turn, stopping after the outermost tag whose
 * parent is null; a null argument does nothing. Exceptions from release() are swallowed so every
 * tag in the chain still gets released.
 */
private static void _releaseTags( Tag tag )
{
  while ( tag != null )
  {
    Tag next = tag;

    // The parent is read before release() because a released tag may no longer report its parent.
    tag = tag.getParent();

    try
    {
      next.release();
    }
    catch ( Exception e )
    {
      // ignore.
    }
  }
}


/**
 * Selects which directory entries are listed; the entries are sorted by name before display.
 */
private static final
FilenameFilter VIEW_FILTER = new ConversionToolFilenameFilter();


/**
 * Selects entries that get a clickable choose icon; an entry must pass both this filter and
 * VIEW_FILTER to be choosable.
 */
private static final FilenameFilter CHOOSE_FILTER = new DirectoryFilenameFilter();


// Escapes text taken from the request before it is written into the page.
private static String _escapeHtml( String text )
{
  // The text must be non-null because length() is read first. Each of the five markup characters
  // becomes an entity and everything else is copied, so a folder named a<b&c is written as
  // a&lt;b&amp;c.
  StringBuffer escaped = new StringBuffer(text.length());

  for (int ii = 0; ii < text.length(); ++ii)
  {
    char c = text.charAt(ii);

    switch (c)
    {
      case '<':  escaped.append("&lt;");   break;
      case '>':  escaped.append("&gt;");   break;
      case '&':  escaped.append("&amp;");  break;
      case '\'': escaped.append("&#39;");  break;
      case '"':  escaped.append("&quot;"); break;
      default:   escaped.append(c);
    }
  }
  return escaped.toString();
}


// END: custom declarations

  /**
   * Check if this JSP page really needs to be recompiled.
   * @return true if the page is stale.
   */
public boolean _isStale() {
    // The servlet context is cast to a StaleChecker, so this only works in a container whose
    // context implements that interface.
    weblogic.servlet.jsp.StaleChecker checker =
        (weblogic.servlet.jsp.StaleChecker)
        getServletConfig().getServletContext();      
    
    Object compileTimestamp = null;
    long lastModifiedMillis = 0;


    // The page counts as stale when the checker reports that the JSP resource differs from the
    // recorded timestamp, release string and time zone.
    if (checker.isResourceStale("/converter/index.jsp",
        1147667505528l,
    "8.1.6.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
}
  /**
   * Check if this JSP page really needs to be recompiled.
   * @return true if the page is stale.
   */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object compileTimestamp = null;
    long lastModifiedMillis = 0;


    // Performs the same check as _isStale, but with a checker supplied by the caller, so it can
    // run without a servlet instance.
    if (checker.isResourceStale("/converter/index.jsp",
        1147667505528l,
    "8.1.6.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
}
/**
 * Writes a fixed text block either as its pre-encoded bytes or as characters. The byte path is
 * taken only when every block encoded successfully and the response charset is one of the Latin-1
 * or ASCII names; otherwise the string is printed and the writer encodes it.
 */
private static void _writeText(ServletResponse response, JspWriter  out,
                               String data, byte[] bytes)
  throws IOException
{
  // The ByteWriter cast holds only when the byte path is enabled; any other encoding falls back to
  // out.print, which needs no cast.
  if (encodedBytesOk && !_hasEncodingChanged(response))
  {
    ByteWriter bw = (ByteWriter) out;

    bw.write(bytes, data);
  }
  else
  {
    out.print(data);
  }
}

/**
 * Returns false for the charset names that are byte-compatible with the Cp1252 encoding used for
 * the cached bytes. Any other value, including a null charset, returns true and forces character
 * output.
 */
private static boolean _hasEncodingChanged(ServletResponse response)
{
  String encoding = response.getCharacterEncoding();

  if (("ISO-8859-1".equals(encoding)) ||
      ("Cp1252".equals(encoding)) ||
      ("ISO8859_1".equals(encoding)) ||
      ("ASCII".equals(encoding)))
  {
    return false;
  }
  else if ("Cp1252".equals(encoding))
  {
    return false;
  }
  return true;
}

/**
 * Shared by every request, and declared before the byte fields. Static initializers run in textual
 * order, so a failure recorded by _getBytes cannot be reset to true by a later initializer.
 */
private static boolean encodedBytesOk = true;
/**
 * The charset in which every textBlock byte array is pre-encoded; it must match the names accepted
 * in _hasEncodingChanged.
 */
private static final String originalEncoding = "Cp1252";

private static final String textBlock0 ="\r\n\r\n\r\n\r\n\r\n";
/**
 * Returns null when the charset is unsupported and disables the byte path for all blocks, so those
 * null arrays are never handed to ByteWriter.
 */
private static byte[] _getBytes(String s)
{
  byte[] bytes = null;

  try
  {
    bytes = s.getBytes(originalEncoding);
  }
  catch (java.io.UnsupportedEncodingException e)
  {
    encodedBytesOk = false;
  }
  return bytes;
}
/**
 * Each block's bytes are computed once when the class loads and are then reused across all
 * requests.
 */
private static final byte[] textBlock0Bytes = _getBytes(textBlock0);

private static final String textBlock1 ="\r\n";
private static final byte[] textBlock1Bytes = _getBytes(textBlock1);

private static final String textBlock2 ="\r\n";
private static final byte[] textBlock2Bytes = _getBytes(textBlock2);

private static final String textBlock3 ="\r\n";
private static final byte[] textBlock3Bytes = _getBytes(textBlock3);

private static final String textBlock4 ="\r\n";
private static final byte[] textBlock4Bytes = _getBytes(textBlock4);

private static final String textBlock5 ="\r\n";
private static final byte[] textBlock5Bytes = _getBytes(textBlock5);

private static final String textBlock6 ="\r\n";
private static final byte[] textBlock6Bytes = _getBytes(textBlock6);

private static final String textBlock7 ="\r\n";
private static final byte[] textBlock7Bytes = _getBytes(textBlock7);

private static final String textBlock8 ="\r\n";
private static final byte[] textBlock8Bytes = _getBytes(textBlock8);

private static final String textBlock9 ="\r\n";
private static final byte[] textBlock9Bytes = _getBytes(textBlock9);

private static final String textBlock10 ="\r\n";
private static final byte[] textBlock10Bytes = _getBytes(textBlock10);

private static final String textBlock11 ="\r\n";
private static final byte[] textBlock11Bytes = _getBytes(textBlock11);

private static final String textBlock12 ="\r\n";
private static final byte[] textBlock12Bytes = _getBytes(textBlock12);

private static final String textBlock13 ="\r\n";
private static final byte[] textBlock13Bytes = _getBytes(textBlock13);

private static final String textBlock14 ="\r\n";
private static final byte[] textBlock14Bytes = _getBytes(textBlock14);

private static final String textBlock15 ="\r\n";
private static final byte[] textBlock15Bytes = _getBytes(textBlock15);

private static final String textBlock16 ="\r\n\r\n";
private static final byte[] textBlock16Bytes = _getBytes(textBlock16);

private static final String textBlock17 ="\r\n\r\n";
private static final byte[] textBlock17Bytes = _getBytes(textBlock17);

private static final String textBlock18 ="\r\n\r\n";
private static final byte[] textBlock18Bytes = _getBytes(textBlock18);

private static final String textBlock19 ="\r\n\r\n";
private static final byte[] textBlock19Bytes = _getBytes(textBlock19);

private static final String textBlock20 ="\r\n  ";
private static final byte[] textBlock20Bytes = _getBytes(textBlock20);

private static final String textBlock21 ="\r\n  <pre>\r\n";
private static final byte[] textBlock21Bytes = _getBytes(textBlock21);

private static final String textBlock22 ="  <a href='";
private static final byte[] textBlock22Bytes = _getBytes(textBlock22);

private static final String textBlock23 ="?";
private static final byte[] textBlock23Bytes = _getBytes(textBlock23);

private static final String textBlock24 ="'>";
private static final byte[] textBlock24Bytes = _getBytes(textBlock24);

private static final String textBlock25 =" ";
private static final byte[] textBlock25Bytes = _getBytes(textBlock25);

private static final String textBlock26 ="<a href='";
private static final byte[] textBlock26Bytes = _getBytes(textBlock26);

private static final String textBlock27 ="'><img border='0' src='";
private static final byte[] textBlock27Bytes = _getBytes(textBlock27);

private static final String textBlock28 ="' /></a>";
private static final byte[] textBlock28Bytes = _getBytes(textBlock28);

private static final String textBlock29 ="<img src='";
private static final byte[] textBlock29Bytes = _getBytes(textBlock29);

private static final String textBlock30 ="' border='0' />";
private static final byte[] textBlock30Bytes = _getBytes(textBlock30);

private static final String textBlock31 ="<a href='";
private static final byte[] textBlock31Bytes = _getBytes(textBlock31);

private static final String textBlock32 ="?";
private static final byte[] textBlock32Bytes = _getBytes(textBlock32);

private static final String textBlock33 ="'>";
private static final byte[] textBlock33Bytes = _getBytes(textBlock33);

private static final String textBlock34 ="\r\n\r\n  </pre>\r\n\r\n";
private static final byte[] textBlock34Bytes = _getBytes(textBlock34);

private static final String textBlock35 ="\r\n";
private static final byte[] textBlock35Bytes = _getBytes(textBlock35);



/**
 * Emits the page: page context setup, the charset, the root decision, then the PageTag body
 * holding the help link and either a roots list or a directory listing. Any Throwable is routed to
 * the error page after the tags are cleaned up.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request,
                        javax.servlet.http.HttpServletResponse response)
throws java.io.IOException, javax.servlet.ServletException
{
    getServletConfig().getServletContext();
    Tag _activeTag = null;
    int bufferSize = 0;
    int __result = 0;
    ImageTag _tag0 = null;
    PageTag _tag1 = null;
    LinkTag _tag2 = null;
    javax.servlet.jsp.JspFactory  _factory = null;
    javax.servlet.jsp.PageContext _context = null;
    JspWriter out;
    JspWriter _originalOut;
    Object page = this;
    _factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Uses /common/error.jsp as the error page and enables the session, an 8192-character buffer
    // and auto-flush.
    _context = _factory.getPageContext(this, request, response, "/common/error.jsp", true, bufferSize = 8192, true);
    out = _context.getOut();
    _originalOut = out;

    // Makes sure a session exists before any output is buffered.
    request.getSession(true);

    try {

    


_writeText(response,out,textBlock0,textBlock0Bytes);

    
_writeText(response,out,textBlock1,textBlock1Bytes);

    
_writeText(response,out,textBlock2,textBlock2Bytes);

    
_writeText(response,out,textBlock3,textBlock3Bytes);

    
_writeText(response,out,textBlock4,textBlock4Bytes);

    
_writeText(response,out,textBlock5,textBlock5Bytes);

    
_writeText(response,out,textBlock6,textBlock6Bytes);

    
_writeText(response,out,textBlock7,textBlock7Bytes);

    
_writeText(response,out,textBlock8,textBlock8Bytes);

    
_writeText(response,out,textBlock9,textBlock9Bytes);

    
_writeText(response,out,textBlock10,textBlock10Bytes);

    
_writeText(response,out,textBlock11,textBlock11Bytes);

    
_writeText(response,out,textBlock12,textBlock12Bytes);

    
_writeText(response,out,textBlock13,textBlock13Bytes);

    
_writeText(response,out,textBlock14,textBlock14Bytes);

    
_writeText(response,out,textBlock15,textBlock15Bytes);

    
_writeText(response,out,textBlock16,textBlock16Bytes);

    
_writeText(response,out,textBlock17,textBlock17Bytes);


String charset = null;

Catalog catalog = Helpers.catalog(_context);

// The content type is set only when the catalog names a charset. That same value, possibly null,
// is later passed to every toQueryString call.
if ((charset = catalog.getCharset()) != null)
{
  response.setContentType("text/html; charset=" + charset);
}

UrlHelper urlHelper = Helpers.url(_context);

  {
    String rawQueryString = request.getQueryString();
    RequestParams queryParams;

    // Without a query string an empty parameter set is used, so the lookups and put calls below
    // still work.
    if (rawQueryString == null)
    {
      queryParams = new RequestParams();
    }
    else
    {
      queryParams = new RequestParams(rawQueryString);
    }

    // The three root states: null means no parameter, empty means list the roots, and anything
    // else is a path.
    String rawRoot    = queryParams.getValue("root");
    String thisPage   = request.getContextPath() + request.getServletPath();
    String choosePage = request.getContextPath() + "/converter/choose_props.jsp";
    File   root       = null;

    // Example: "?root=" leaves root null and shows the roots list, while a missing parameter opens
    // the JVM's user.dir.
    if (rawRoot == null)
    {
      root = new File(System.getProperty("user.dir"));
    }
    else if (!StringUtils.isEmptyString(rawRoot))
    {
      root = new File(rawRoot);
    }

    // The parent is null for the roots list and for a top-level directory, because "/" has no
    // parent file. In both cases the parent link later sends an empty root, which returns to the
    // roots list.
    File parent = (root != null) ? root.getParentFile() : null;
    
  _writeText(response,out,textBlock18,textBlock18Bytes);


        // The tag instance is created lazily and then given its context and parent before each
        // use.
        if (_tag1 == null)
            _tag1 = new PageTag();
        _tag1.setPageContext((PageContext)_context);
        _tag1.setParent(null);
        _activeTag = _tag1;

        _tag1.setHelpLink(StringUtils.valueOf(ONLINE_HELP));

        _tag1.setTitleId(StringUtils.valueOf("converter.root.title"));

  // PageTag is handled as a plain Tag, so a buffered-body result cannot be honored and is turned
  // into a JspTagException.
  if ((__result = _tag1.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if (__result != Tag.SKIP_BODY) {
    do {

            
_writeText(response,out,textBlock19,textBlock19Bytes);

            
// The intro message receives an img element for IMAGE_CHOOSE as its argument, so the text can show
// the icon it describes.
out.print(catalog.getFormattedText("converter.root.intro", "<img src='" + urlHelper.getConsoleUrl(IMAGE_CHOOSE) +"'/>"));

            
out.print(catalog.getText("converter.root.help"));

    // The HelpAction points at the same help path and becomes the LinkTag's action, which opens in
    // the "_tabhelp" window.
    HelpAction helpAction = new HelpAction();
    helpAction.setHelpPath(ONLINE_HELP);

            
_writeText(response,out,textBlock20,textBlock20Bytes);


        if (_tag2 == null)
            _tag2 = new LinkTag();
        _tag2.setPageContext((PageContext)_context);
        _tag2.setParent((Tag) _tag1);
        _activeTag = _tag2;

        _tag2.setAction(helpAction);

        _tag2.setTarget(StringUtils.valueOf("_tabhelp"));

        _tag2.setLabelId(StringUtils.valueOf("converter.help"));

  if ((__result = _tag2.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.LinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }

  // SKIP_PAGE from a tag ends the response at once: the tag chain is released and the rest of the
  // page is not written.
  if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(_tag2);
      return;
  }

  // Control goes back to the enclosing PageTag, so _activeTag names the tag a later exception must
  // release.
  _activeTag = _tag2.getParent();
  _tag2.release();

            
_writeText(response,out,textBlock21,textBlock21Bytes);

    String serverName = request.getServerName();

    // A null root means the roots list: one link per file-system root, each with a spacer image
    // before it.
    if (root == null)
    {
      out.print("<b>");
      out.print(catalog.getFormattedText("converter.available-volumes", serverName));
      out.print("</b>");
      out.print("<br>");
      out.print("&nbsp;");
      out.print("<br>");

      // On Unix this is usually just "/"; on Windows there is one entry per drive, such as "C:\".
      File[] volumes = File.listRoots();

      for (int ii = 0; ii < volumes.length; ++ii)
      {
        // "root" is overwritten on the shared parameters, so each link carries its own root and
        // keeps the other original query parameters.
        queryParams.put("root", volumes[ii].toString());


        // The single ImageTag instance is reused in every loop pass and released after each
        // doEndTag.
        if (_tag0 == null)
            _tag0 = new ImageTag();
        _tag0.setPageContext((PageContext)_context);
        _tag0.setParent((Tag) _tag1);
        _activeTag = _tag0;
  	    _tag0.setImage(IMAGE_NOCHOOSE);
  if ((__result = _tag0.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ImageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }

  if (_tag0.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(_tag0);
      return;
  }

  _activeTag = _tag0.getParent();
  _tag0.release();

            
_writeText(response,out,textBlock22,textBlock22Bytes);

            out.print( String.valueOf(thisPage));
            
_writeText(response,out,textBlock23,textBlock23Bytes);

            out.print( String.valueOf(queryParams.toQueryString(charset)));
            
_writeText(response,out,textBlock24,textBlock24Bytes);

        out.print(volumes[ii].toString());
        out.print("</a>");
        out.print("<br>");
      }
    }
    else
    {
      out.print("<b>");
      out.print(catalog.getText("converter.listing-of"));

      // The server-name link sends an empty root, which leads back to the roots list.
      queryParams.put("root", "");

      out.print(" ");
      out.print("<a");
      out.print(" ");
      out.print("href='");
      out.print(thisPage);
      out.print("?");
      out.print(queryParams.toQueryString(charset));
      out.print("'");
      out.print(">");
      out.print(serverName);
      out.print("</a>");
      out.print(File.separator);

      // Splits the path into components for a trail of links, each link opening its prefix of the
      // path.
      StringTokenizer st = new StringTokenizer(root.toString(), File.separator);
      // An absolute Unix path keeps its leading separator. Example: "/opt/bea" yields links with
      // root "/opt/" and "/opt/bea/". For "C:\bea" the buffer starts empty and yields "C:\" and
      // "C:\bea\".
      StringBuffer buffer = new StringBuffer(root.toString().startsWith(File.separator) ? File.separator : "");

      while (st.hasMoreTokens())
      {
        String token = st.nextToken();

        buffer.append(token);
        buffer.append(File.separator);

        // Each link's root is the cumulative prefix up to and including the current component.
        queryParams.put("root", buffer.toString());

        out.print("<a");
        out.print(" ");
        out.print("href='");
        out.print(thisPage);
        out.print("?");
        out.print(queryParams.toQueryString(charset));
        out.print("'");
        out.print(">");
        out.print(_escapeHtml(token));
        out.print("</a>");

        if (st.hasMoreTokens())
        {
          out.print(File.separator);
        }
      }

      out.print("</b>");
      out.print("<br>");
      out.print("&nbsp;");
      out.print("<br>");

      // list() returns null when root is not a readable directory; that case is treated as an
      // empty listing rather than an error.
      String viewFiles[] = root.list(VIEW_FILTER);
      // Arrays.asList wraps the array without copying it, so the sort reorders the names in place
      // before they are copied into baseFiles.
      List   _viewList  = Arrays.asList((viewFiles == null) ? new String[0] : viewFiles);
      
      Collections.sort(_viewList);
      
      String baseFiles[] = new String[_viewList.size()];
      
      _viewList.toArray(baseFiles);
      
      // Directories that may be chosen are collected separately and matched by name against the
      // listed entries below.
      String chooseFiles[] = root.list(CHOOSE_FILTER);

      if (chooseFiles == null)
      {
        chooseFiles = new String[0];
      }


        if (_tag0 == null)
            _tag0 = new ImageTag();
        _tag0.setPageContext((PageContext)_context);
        _tag0.setParent((Tag) _tag1);
        _activeTag = _tag0;
  	    _tag0.setImage(IMAGE_NOCHOOSE);
  if ((__result = _tag0.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ImageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }

  if (_tag0.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(_tag0);
      return;
  }

  _activeTag = _tag0.getParent();
  _tag0.release();

            
_writeText(response,out,textBlock25,textBlock25Bytes);

      out.print("  ");

      // The parent link is written before the entries; an empty root sends the user back to the
      // roots list.
      queryParams.put("root", (parent == null) ? "" : parent.toString());

      out.print("<a href='");
      out.print(thisPage);
      out.print("?");
      out.print(queryParams.toQueryString(charset));
      out.print("'><code>");
      out.print(catalog.getText("converter.parent-directory"));
      out.print("</code></a><br>");

      if (baseFiles != null)
      {
        // Each pass over an entry performs a linear scan of chooseFiles. A directory of n listed
        // names and m choosable names therefore costs n times m string comparisons.
        for (int ii = 0; ii < baseFiles.length; ++ii)
        {
          boolean canChoose = false;

          for (int jj = 0; jj < chooseFiles.length; ++jj)
          {
            if (chooseFiles[jj].equals(baseFiles[ii]))
            {
              canChoose = true;
              break;
            }
          }

          File file = new File(root, baseFiles[ii]);

          // For a directory the entry's own path becomes "root", so both its choose link and its
          // browse link open it.
          if (file.isDirectory())
          {
            queryParams.put("root", file.toString());
          }

          // Choosable entries link to the choose page with the current query string; other entries
          // get a plain spacer image.
          if (canChoose)
          {
            String goto_url = choosePage + "?";

            goto_url = goto_url + queryParams.toQueryString(charset);

            
            _writeText(response,out,textBlock26,textBlock26Bytes);

            out.print( String.valueOf(goto_url));
            
_writeText(response,out,textBlock27,textBlock27Bytes);

            out.print( String.valueOf(urlHelper.getUrl(IMAGE_CHOOSE)));
            
_writeText(response,out,textBlock28,textBlock28Bytes);

          }
          else
          {
            
            _writeText(response,out,textBlock29,textBlock29Bytes);

            out.print( String.valueOf(urlHelper.getUrl(IMAGE_NOCHOOSE)));
            
_writeText(response,out,textBlock30,textBlock30Bytes);

          }

          out.print("&nbsp;");

          if (file.isDirectory())
          {
            
            _writeText(response,out,textBlock31,textBlock31Bytes);

            out.print( String.valueOf(thisPage));
            
_writeText(response,out,textBlock32,textBlock32Bytes);

            out.print( String.valueOf(queryParams.toQueryString(charset)));
            
_writeText(response,out,textBlock33,textBlock33Bytes);

          }

          out.print("<code>");
          out.print(file.getName());
          out.print("</code>");

          if (file.isDirectory())
          {
            out.print("</a>");
          }

          out.print("<br>");
        // Flushing after each entry lets a long directory listing reach the browser progressively.
        out.flush();
        }
      }
    }

            
_writeText(response,out,textBlock34,textBlock34Bytes);

  } while (_tag1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
  }

  // The PageTag end is handled like the inner tags: SKIP_PAGE releases the chain and stops, and
  // otherwise the tag is released before the final block.
  if (_tag1.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(_tag1);
      return;
  }

  _activeTag = _tag1.getParent();
  _tag1.release();

            
_writeText(response,out,textBlock35,textBlock35Bytes);

  }

    } catch (Throwable _except) {

        // Nested body writers are popped until the page's own writer is current again, so the
        // error page writes to the real response stream.
        while (out != null && out != _originalOut) {
            out = _context.popBody();
        }
        // Releases whichever tag was running when the failure happened, together with all of its
        // parents, before the exception is handed to the page context.
        _releaseTags(_activeTag);
        _context.handlePageException(_except);

    }
}
}
