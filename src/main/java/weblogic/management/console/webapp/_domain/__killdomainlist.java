/*
 * Renders an HTML page that lists each server in the domain, except the server this code runs on,
 * with either a link to that server's kill log file or a note that none is available. _jspService
 * nests three tags. An ActionTag's object is read back from the page context as "action". Inside
 * it, a DeclareBeanTag is given that action's domain and read back as "domain". Inside that, a
 * PageTag's body writes the list. Static text is kept both as strings and as Cp1252 bytes, and
 * _writeText picks between them per write. On any error, pushed body writers are unwound, the open
 * tag chain is released and the throwable goes to the page context.
 */
package weblogic.management.console.webapp._domain;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.operation.DoKillDomainAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * JSP Source: /domain/KillDomainList.jsp
 */
public final class __killdomainlist extends JspBase implements StaleIndicator
{
  /**
   * Walks from the given tag up through its parents, calling release on each; a null argument does
   * nothing, and an exception from one release is swallowed so the tags above it are still
   * released.
   */
  private static void _releaseTags(Tag tag)
  {
    while (tag != null)
    {
      Tag tagToRelease = tag;
      // The parent is read before release so the walk does not depend on the tag's state after it
      // is released.
      tag = tag.getParent();

      try
      {
        tagToRelease.release();
      }
      catch (Exception e)
      {
        // ignore any exceptions here ...
      }
    }
  }

  public boolean _isStale()
  {
    // Requires the container's servlet context to implement StaleChecker; otherwise the cast
    // throws ClassCastException.
    StaleChecker _wl_application = (StaleChecker) getServletConfig().getServletContext();
    Object _wl_depends = null;
    long _wl_lastModCheckTime = 0;

    if (_wl_application.isResourceStale("/domain/KillDomainList.jsp",
        1147667507341L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }


  /**
   * Same check as _isStale, but with the checker passed in, so it can run without an instance or
   * servlet config.
   */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    Object _wl_depends = null;
    long _wl_lastModCheckTime = 0;
    
    if (checker.isResourceStale("/domain/KillDomainList.jsp",
        1147667507341L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * The byte path needs two things: every block encoded successfully, and the response still using
   * an encoding the bytes match. Otherwise the writer re-encodes the string with the response's
   * current encoding. The cast assumes the page context's writer is a ByteWriter.
   */
  private static final void _writeText(ServletResponse resp, JspWriter out, String str, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
      //encoding unchanged, byte[] continue to work
      ((ByteWriter)out).write(bytes, str);
    } else {
      //encoding has changed, str will be used
      out.print(str);
    }
  }



  /**
   * Returns false only for the four listed names, and true for anything else, including null,
   * since equals on a literal with null is false; for example "UTF-8" gives true and the string
   * path.
   */
  private static final boolean _hasEncodingChanged(ServletResponse resp)
  {
    // if response.setContentType() has been called and/or another
    // encoding has been used, return true to fall back to using writers.
    String _curr = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(_curr) || "Cp1252".equals(_curr) ||
        "ISO8859_1".equals(_curr) || "ASCII".equals(_curr))
    {
      return false;
    }
    else if ("Cp1252".equals(_curr))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Must stay declared before the byte-array fields: static initializers run in text order, so
   * placing it later would reset it to true after a failed _getBytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  
  private final static String _wl_block0 ="\r\n\r\n\r\n";
  /**
   * Encodes one block at class-load time; if the encoding is unsupported it clears the shared
   * flag, so all blocks fall back to strings, and the null it returns is never written.
   */
  private static byte[] _getBytes(String s)
  {
    try
    {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException e)
    {
      // fall through and disable the encoded bytes
    }
    _WL_ENCODED_BYTES_OK = false;
    return null;
  }
  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  
  private final static String _wl_block1 ="\r\n";
    private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private final static String _wl_block2 ="\r\n";
    private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private final static String _wl_block3 ="\r\n";
    private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private final static String _wl_block4 ="\r\n";
    private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private final static String _wl_block5 ="\r\n";
    private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private final static String _wl_block6 ="\r\n";
    private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private final static String _wl_block7 ="\r\n  ";
    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private final static String _wl_block8 ="\r\n  ";
    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  /**
   * Opens the document and the heading text, then starts the ul that the server loop fills.
   */
  private final static String _wl_block9 ="\r\n<html>\r\n <head>\r\n  <title>Domain Kill Status</title>\r\n </head>\r\n <body>\r\n  <center>To view the result of the kill operation on each server,\r\n\tplease click on the appropriate link below. </center>\r\n  <hr><ul>\r\n  ";
    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  /**
   * Blocks 10 to 13 wrap each link in this order: href value, target value, link text, closing
   * tags.
   */
  private final static String _wl_block10 ="\r\n\t<li><a href='";
    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private final static String _wl_block11 ="' target='";
    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private final static String _wl_block12 ="'>";
    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private final static String _wl_block13 ="</a></li>\r\n  ";
    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  /**
   * Blocks 14 and 15 surround the server name when no log file was recorded for it.
   */
  private final static String _wl_block14 ="\r\n\tKill Logfile is unavailable for server '";
    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private final static String _wl_block15 ="'.\r\n  ";
    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private final static String _wl_block16 ="\r\n </ul><hr>\r\n </body>\r\n</html>\r\n  ";
    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private final static String _wl_block17 ="\r\n  ";
    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private final static String _wl_block18 ="\r\n";
    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private final static String _wl_block19 ="\r\n\r\n";
    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);




  /**
   * Tags run in a fixed nesting: Action, then Domain inside it, then Page inside that. Each tag's
   * end tag is handled before its parent's body loop continues, and the domain tag needs the
   * action's object, so the order cannot be changed.
   */
  public void _jspService(HttpServletRequest request,
    HttpServletResponse response) throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag _activeTag = null;

    int __BodyTagResult = 0;
    int __BodyKeepGoing = 0;
    int __EvalBodyInclude = 0;
      PageContext pageContext = null;
      PageTag _JspxPage = null;
      DeclareBeanTag _JspxDomain = null;
      ActionTag _JspxAction = null;
      final __killdomainlist page = this;
      JspFactory __jspFactory = JspFactory.getDefaultFactory();

      // Arguments are the error page for uncaught throwables, session use, an 8192-byte buffer and
      // autoflush.
      pageContext = __jspFactory.getPageContext(this, request, response,  "/common/error.jsp", true, 8192, true);
    
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop body writers until it is back at the page's own writer.
    JspWriter _originalJspWriter = out;

    request.getSession(true);
    try {

      
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);

      
        
        DoKillDomainAction action = null;
      
        // The tag fields start as null locals, so each request builds fresh tag instances.
        if(_JspxAction == null)
        {
          _JspxAction = (weblogic.management.console.tags.deprecated.ActionTag) new weblogic.management.console.tags.deprecated.ActionTag();
        }
        
        _JspxAction.setPageContext(pageContext);
        // A null parent makes this the root of the tag chain that _releaseTags climbs.
        _JspxAction.setParent(null);
        
        _activeTag = _JspxAction;
          _JspxAction.setId(StringUtils.valueOf("action"));
      
        _JspxAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.operation.DoKillDomainAction"));
      
        __BodyTagResult = _JspxAction.doStartTag();
      
        // Rejects the buffered-body result, because this code never pushes a body content for
        // these tags.
        if( __BodyTagResult == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
                  "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
      
        // Read after doStartTag, the point where the tag has made the action available under its
        // id.
        action = (weblogic.management.console.actions.operation.DoKillDomainAction) pageContext.findAttribute("action");
      
        if(__BodyTagResult!= Tag.SKIP_BODY) {
          do
          {
            /* We make an explicit substitution of action from pageContext
              because the uses of this tag (if any) might have changed its value.
            */
            action = (weblogic.management.console.actions.operation.DoKillDomainAction) pageContext.findAttribute("action");
          
            
      _writeText(response, out, _wl_block7, _wl_block7Bytes);

      
        DomainMBean domain = null;
      
        if(_JspxDomain == null)
        {
          _JspxDomain = (weblogic.management.console.tags.deprecated.DeclareBeanTag) new weblogic.management.console.tags.deprecated.DeclareBeanTag();
        }
        
        _JspxDomain.setPageContext(pageContext);
        // Linking Domain to Action, and Page to Domain, lets one _releaseTags call from the
        // innermost tag free the whole chain.
        _JspxDomain.setParent( (Tag) _JspxAction);
        
        _activeTag = _JspxDomain;
          // Uses the action found under "action"; if none was stored, this call throws and control
          // goes to the catch block.
          _JspxDomain.setBean(action.getDomain());
          _JspxDomain.setId(StringUtils.valueOf("domain"));
      
        _JspxDomain.setClass(StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
      
        __BodyTagResult = _JspxDomain.doStartTag();
      
        if( __BodyTagResult == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
                  "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
      
        domain = (weblogic.management.configuration.DomainMBean) pageContext.findAttribute("domain");
      
        if(__BodyTagResult!= Tag.SKIP_BODY) {
          do
          {
            /* We make an explicit substitution of domain from pageContext
              because the uses of this tag (if any) might have changed its value.
            */
            domain = (weblogic.management.configuration.DomainMBean) pageContext.findAttribute("domain");
          
            
      _writeText(response, out, _wl_block8, _wl_block8Bytes);

      
        
      
        if(_JspxPage == null)
        {
          _JspxPage = (weblogic.management.console.tags.deprecated.PageTag) new weblogic.management.console.tags.deprecated.PageTag();
        }
        
        _JspxPage.setPageContext(pageContext);
        _JspxPage.setParent( (Tag) _JspxDomain);
        
        _activeTag = _JspxPage;
          
      
        __BodyTagResult = _JspxPage.doStartTag();
      
        if( __BodyTagResult == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
                  "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
      
        
        if(__BodyTagResult!= Tag.SKIP_BODY) {
          do
          {

              _writeText(response, out, _wl_block9, _wl_block9Bytes);
 

            // Servers come from the domain bean, and the file map is keyed by server name; a
            // server missing from the map takes the unavailable branch.
            Iterator sItr = Arrays.asList(domain.getServers ()).iterator ();
            Map fileList  = action.getKillLogs ();
            String serverName;
            while (sItr.hasNext ()) {
              serverName = ((ServerMBean) sItr.next ()).getName ();
              // the admin server itself is not listed
              if (Admin.getServerName ().equals (serverName)) {
                continue;
              }
              // Example: servers admin, s1 and s2 with only s1 in the map. Here admin is skipped
              // as the running server, s1 gets a link, and s2 gets the unavailable message.
              File killFile = (File) fileList.get (serverName);
              if (null != killFile) {
                String hrefURL = "file://" + killFile.getPath ();
                _writeText(response, out, _wl_block10, _wl_block10Bytes);
              out.print(String.valueOf(hrefURL));
              _writeText(response, out, _wl_block11, _wl_block11Bytes);
              out.print(String.valueOf(serverName));
              _writeText(response, out, _wl_block12, _wl_block12Bytes);
              out.print(String.valueOf(serverName));
              _writeText(response, out, _wl_block13, _wl_block13Bytes);
              
              } else {
                _writeText(response, out, _wl_block14, _wl_block14Bytes);
              out.print(String.valueOf(serverName));
              _writeText(response, out, _wl_block15, _wl_block15Bytes);
              
              }
            }

              _writeText(response, out, _wl_block16, _wl_block16Bytes);
 
            }
            while(_JspxPage.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        
          }
        
        // SKIP_PAGE ends the request right here: the remaining chain is released and no further
        // output is written.
        if(_JspxPage.doEndTag() == Tag.SKIP_PAGE)
        {
          _activeTag = null;
          _releaseTags(_JspxPage);
          return ;
        }
        // Moving the active tag to the parent means a later error releases only the tags that are
        // still open.
        _activeTag = _JspxPage.getParent();
        _JspxPage.release();
      
            
      _writeText(response, out, _wl_block17, _wl_block17Bytes);

            }
            while (_JspxDomain.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        
          }
        
        if(_JspxDomain.doEndTag() == Tag.SKIP_PAGE)
        {
          _activeTag = null;
          _releaseTags(_JspxDomain);
          return ;
        }
        _activeTag = _JspxDomain.getParent();
        _JspxDomain.release();
      
        // Re-read because the tag may have replaced the attribute during its end processing.
        domain = (weblogic.management.configuration.DomainMBean) pageContext.findAttribute("domain");
      
            
      _writeText(response, out, _wl_block18, _wl_block18Bytes);

          }
          while (_JspxAction.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        
        }
        
        if(_JspxAction.doEndTag() == Tag.SKIP_PAGE)
        {
          _activeTag = null;
          _releaseTags(_JspxAction);
          return ;
        }
        _activeTag = _JspxAction.getParent();
        _JspxAction.release();
      
        // Re-read after the action tag ends, for the same reason as domain above.
        action = (weblogic.management.console.actions.operation.DoKillDomainAction) pageContext.findAttribute("action");
      
      
      
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
    }
    catch (Throwable t) {
      // Pops nested body writers so the error handling runs against the page's own writer.
      while(out!= null && out!= _originalJspWriter){ out = pageContext.popBody();}
      // release all tags
      _releaseTags(_activeTag);
      // Hands off to the page context, which uses the error page given when the context was
      // created.
      pageContext.handlePageException(t);
    }
  }
}
