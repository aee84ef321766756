/*
 * Renders an HTML detail page for one localized log message, chosen by the id request parameter,
 * with parameters ARG0, ARG1 and so on supplying the message arguments. _jspService looks up
 * localizers for the id, rebuilds the argument array, and formats the body, detail, cause and
 * action texts. It then writes a head tag, a banner, a table of fields through printLocalizerInfo
 * and a search link, with fixed text blocks between them written by _writeText. Each static
 * _wl_block string is paired with a Cp1252 byte copy made at class load. Any throwable is sent to
 * the page's error page once open tags are released.
 */
package weblogic.management.console.webapp._logviewer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;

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

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.ParameterException;
import weblogic.management.console.utils.RequestParams;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource has changed against the timestamp recorded here.
 */
public final class __message_detail extends JspBase implements StaleIndicator {

    /**
     * Releases the given tag and then every ancestor reached through getParent, so one call cleans
     * up a whole nested chain; a null argument does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag0)  {
        if (tag0 == null) return;
        do {
            javax.servlet.jsp.tagext.Tag tag = tag0;
            // The parent is read before release() runs, so the walk still reaches the next
            // ancestor even if release clears the tag's parent link.
            tag0 = tag0.getParent();
            try {
                tag.release();  
            }
            catch (Exception exception) {
                // exceptions from release() are ignored
            }
        } while(tag0 != null);
    }

    /**
     * Writes one two-column table row: a label looked up in the catalog under "message_detail."
     * plus the label, and the value in a preformatted cell.
     */
    private static void printLocalizerInfo
            ( JspWriter out, 
              String label, 
              String text ,
	      Catalog catalog 
	    ) throws IOException
    {
        out.print ( "<tr><td align='right' valign='top' width='150'><pre><span class='subheading'><b>" );
        // For example, label "cause" reads the catalog key message_detail.cause.
        out.print(catalog.getText ( "message_detail." + label ));
        out.print ( "</b></span></pre></td>" );
        out.print ( "<td valign='top' width='450'>" );
        out.print ( "<pre>" );
        // Empty text, such as a field left as "" when formatting failed, shows the catalog's
        // "unavailable" text instead of a blank cell.
        if ( StringUtils.isEmptyString(text) )
        {
            out.print(catalog.getText("message_detail.unavailable"));
        }
        else
        {
            // The text is XSS-encoded before it is passed to formatLines with a width of 55, so
            // message arguments taken from the request reach the HTML only in encoded form.
            out.print(StringUtils.formatLines
	    (
	        HttpParsing.encodeXSS(text),
		55,
		Locale.getDefault()
	    ));
        }
        out.print ( "</pre>" );
        out.print ( "</td></tr>" );
    }

    public boolean _isStale() {
        // The servlet context must implement StaleChecker; otherwise this cast throws
        // ClassCastException.
        StaleChecker stalechecker = (StaleChecker)getServletConfig().getServletContext();
        Object staleUrl = null;
        long staleTime = 0L;
        if(stalechecker.isResourceStale("/logviewer/message_detail.jsp", 1147667510075L, "8.1.6.0", "America/Los_Angeles"))
            return(true);
        return(false);
    }

    /**
     * Does the same check as _isStale, but takes the checker as an argument so it can be called
     * without an instance.
     */
    public static boolean _staticIsStale(StaleChecker stalechecker) {
        Object staleUrl = null;
        long staleTime = 0L;
        if(stalechecker.isResourceStale("/logviewer/message_detail.jsp", 1147667510075L, "8.1.6.0", "America/Los_Angeles"))
            return(true);
        return(false);
    }

    /**
     * Sends the pre-encoded bytes straight to the ByteWriter when that is allowed, which skips
     * re-encoding the string. Otherwise it prints the string so the writer encodes it for the
     * response's current charset.
     */
    private static void _writeText(ServletResponse _writeTextResponse, JspWriter _writeTextOut, String text, byte[] textBytes) throws IOException {
        if((_WL_ENCODED_BYTES_OK) && (!_hasEncodingChanged(_writeTextResponse))) {
            ((ByteWriter)_writeTextOut).write(textBytes,text);
        } else {
            _writeTextOut.print(text);
        }
    }

    /**
     * Returns false only for the listed single-byte encoding names, for which the Cp1252 byte
     * copies are reused. Any other value, including null when no encoding is set, returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse _encresponse) {
        String currentEnc = _encresponse.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc) ||
        "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc))
            return false;
        if ("Cp1252".equals(currentEnc)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Declared before the _wl_block fields so that its initializer runs first during class
     * initialization. If it came after them, this "= true" would overwrite a false set by a
     * failing _getBytes call.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Encodes a template block in Cp1252 at class load. On UnsupportedEncodingException it returns
     * null and clears _WL_ENCODED_BYTES_OK, so _writeText never uses the null arrays.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(UnsupportedEncodingException e) { 
            _WL_ENCODED_BYTES_OK = false;
        }
        return null;
    }
    private static final String _wl_block0 ="\r\n\r\n \r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 ="\r\n\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 ="\r\n\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 ="\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 ="\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 ="\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 ="\r\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 ="\r\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 ="\r\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 ="\r\n\r\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 ="\r\n\r\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 ="\r\n\r\n\r\n  ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 ="\r\n    <title>\r\n      ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 =": ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 ="\r\n    </title>\r\n  ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 ="\r\n  ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 ="\r\n  \r\n  <TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"top-background\">\r\n    <TR>\r\n      <TD valign=\"middle\" align=\"left\" nowrap>\r\n        &nbsp;&nbsp;&nbsp;\r\n        <span class=\"topbarsmall\">";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 ="&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n        <BR>&nbsp;&nbsp;&nbsp;\r\n        <span class=\"topbarbig\">";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 ="&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp&nbsp;&nbsp</span>\r\n      </TD>\r\n      <TD valign=\"top\" align=\"right\" width=83 height=46 nowrap><img src=\"";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 ="\" width=\"83\" height=\"46\" alt=\"BEA logo\" border=\"0\"></TD>\r\n    </TR>\r\n    <TR class=\"top-info-background\">\r\n      <TD colspan=\"2\">&nbsp;</TD>\r\n    </TR>\r\n  </TABLE>\r\n  \r\n  \r\n<!-- Print Errors here -->\r\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String _wl_block25 ="\r\n<table width=\"100%\">\r\n  <tr><td>";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String _wl_block26 ="</td></tr>\r\n</table>\r\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String _wl_block27 ="\r\n\r\n  \r\n  <table width=\"100%\">\r\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    private static final String _wl_block28 ="\r\n    <tr>\r\n      <td></td>\r\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    private static final String _wl_block29 ="\r\n      <td colspan=5>\r\n<a target='_blank' href='";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    private static final String _wl_block30 ="'><img border='0' src='";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    private static final String _wl_block31 ="'>&nbsp;&nbsp;";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

    private static final String _wl_block32 ="</a>\r\n      </td>\r\n    </tr>\r\n    <tr><td>&nbsp;</td></tr>\r\n  </table>\r\n  \r\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

    private static final String _wl_block33 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

    private static final String _wl_block34 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

    /**
     * Per request: parse the parameters, format the message texts, then drive the head and body
     * tags in order, tracking the open tag in _activeTag0 so the catch block can release it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException
    {
        this.getServletConfig().getServletContext();
        javax.servlet.jsp.tagext.Tag _activeTag0 = null;
        HtmlHeadTag headTag = null;
        HtmlBodyTag bodyTag = null;
        JspFactory _factory = JspFactory.getDefaultFactory();
        // The arguments are the error page /common/error.jsp, a session required, an 8192-byte
        // buffer and autoflush.
        PageContext _pageContext = _factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = _pageContext.getOut();
        JspWriter _originalOut = out;
        request.getSession(true);
        try {
          // These blocks are only line breaks and spaces. They stay in the 8192-byte buffer, so
          // the content type can still be changed below before anything is sent.
          _writeText(response, out, _wl_block0,_wl_block0Bytes);
          _writeText(response, out, _wl_block1,_wl_block1Bytes);
          _writeText(response, out, _wl_block2,_wl_block2Bytes);
          _writeText(response, out, _wl_block3,_wl_block3Bytes);
          _writeText(response, out, _wl_block4,_wl_block4Bytes);
          _writeText(response, out, _wl_block5,_wl_block5Bytes);
          _writeText(response, out, _wl_block6,_wl_block6Bytes);
          _writeText(response, out, _wl_block7,_wl_block7Bytes);
          _writeText(response, out, _wl_block8,_wl_block8Bytes);
          _writeText(response, out, _wl_block9,_wl_block9Bytes);
          _writeText(response, out, _wl_block10,_wl_block10Bytes);
          _writeText(response, out, _wl_block11,_wl_block11Bytes);
          _writeText(response, out, _wl_block12,_wl_block12Bytes);
          _writeText(response, out, _wl_block13,_wl_block13Bytes);
          _writeText(response, out, _wl_block14,_wl_block14Bytes);
          _writeText(response, out, _wl_block15,_wl_block15Bytes);
          Catalog catalog = Helpers.catalog(_pageContext);
          UrlHelper url     = Helpers.url(_pageContext);
          // set the content type with the catalog's charset
          String charset = catalog.getCharset();
          // With no catalog charset the content type is left as it is.
          if (charset != null) {
              response.setContentType
                  ("text/html; charset=" + charset);
          }
       
          String messageId = request.getParameter("id");

          // A missing id ends the request here; the outer catch passes the ParameterException to
          // the error page.
          if ( null == messageId )
              throw new ParameterException("no id param specified.");

	  // This localizer supplies the body and, later, the subsystem name outside the guarded block
	  // below.
	  Localizer localizer = L10nLookup.getL10n().getLocalizer(messageId);
          
          //
          // build the arg array from the ARGn parameters
          //
          Enumeration __args = request.getParameterNames();
          int numargs = 0;
          int argcount = 0;
          // Each parameter whose name starts with ARG is counted, and numargs tracks the highest
          // index plus one. For example, ARG0, ARG1 and ARG2 give numargs 3 and argcount 3, so
          // args has length 3. A name like ARGS makes parseInt throw NumberFormatException, which
          // reaches the outer catch.
          while ( __args.hasMoreElements() )
          {
              String argname = (String)__args.nextElement();
              if ( argname.indexOf("ARG") == 0 )
              {
                  int argnum = Integer.parseInt(argname.substring(3));
                  argcount++;
                  if ( (argnum+1) > numargs )
                      numargs = argnum+1;
              }
          }
          // ARGn parameters are numbered from 0 without gaps, so there
          // can be no more arguments than ARGn parameters supplied
          numargs = Math.min(numargs, argcount);
          Object[] args = new Object[numargs];
          // Each argument is URL-decoded as UTF-8 from the raw parameter value, reading them in
          // index order.
          for ( int i = 0; i < args.length; i++ )
          {
              args[i] = URLDecoder.decode
              (
                  request.getParameter("ARG"+i), "UTF-8"
              );
          }

          // These defaults stay "" when formatting fails, so printLocalizerInfo shows
          // "unavailable" for each field that was not reached.
          String     messageBody   = "";
          
          String     elementDetail = "";
          String     elementCause  = "";
          String     elementAction = "";
          boolean    failed        = false;

          //
          // gather formatted info about the element
          //
          try
          {
	      //
	      // localizer used for the detail, cause and action texts
	      //
              Localizer localizeElement = 
	          L10nLookup.getL10n().getLocalizer
	          ( 
		      messageId, 
		      Locale.getDefault(),
		      true
		  );
              // argsRecast is built once against the body pattern and reused for all four formats
              // below.
              Object argsRecast[] = ConsoleUtils.recastArguments
              ( 
	          localizer.getBody(messageId), args
              );

              // The texts are assigned in order body, detail, cause, action. A failure partway
              // through keeps the texts already formatted and leaves the rest empty.
              messageBody   = 
	          MessageFormat.format(localizer.getBody(messageId),argsRecast);
              elementDetail = 
		  MessageFormat.format(localizeElement.getDetail(messageId),argsRecast);
              elementCause  = 
		  MessageFormat.format(localizeElement.getCause(messageId),argsRecast);
              elementAction = 
		  MessageFormat.format(localizeElement.getAction(messageId),argsRecast);
          }
          catch (Exception e)
          {
              // The exception is swallowed here. failed only adds an error notice above the table;
              // the page still renders.
              failed = true;
          }
 
          _writeText(response, out, _wl_block16,_wl_block16Bytes);
          // headTag is always null at this point, so a new tag is created on every request.
          if (headTag == null){
              headTag = new HtmlHeadTag();
          }
          // The tag gets its page context and a null parent before doStartTag, as the tag
          // lifecycle requires.
          headTag.setPageContext(_pageContext);
          headTag.setParent(null);
          _activeTag0 = headTag;
          int headStart = headTag.doStartTag();
          // A tag that does not implement BodyTag may not request buffered body evaluation, so
          // that return value is treated as an error.
          if ( headStart == BodyTag.EVAL_BODY_BUFFERED ) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if ( headStart != Tag.SKIP_BODY ) {
              // The title body is written again each time doAfterBody returns EVAL_BODY_AGAIN.
              do {
                  _writeText(response, out, _wl_block17,_wl_block17Bytes);
                  out.print( catalog.getText("message_detail.messageid") );
                  _writeText(response, out, _wl_block18,_wl_block18Bytes);
                  // The message id comes from the request, so it is XSS-encoded before going into
                  // the title.
                  out.print( HttpParsing.encodeXSS(messageId) );
                  _writeText(response, out, _wl_block19,_wl_block19Bytes);
              } while ( headTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
          }
          // SKIP_PAGE stops the rest of the page. The tag chain is released and _activeTag0 is
          // cleared first, so the catch block never releases it a second time.
          if (headTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag0 = null;
              _releaseTags(headTag);
              return;
          }
          // After a normal end tag, _activeTag0 goes back to the parent, which is null here,
          // before the head tag is released.
          _activeTag0 = headTag.getParent();
          headTag.release();
          _writeText(response, out, _wl_block20,_wl_block20Bytes);
          // The body tag follows the same lifecycle as the head tag, and its content is the whole
          // visible page.
          if (bodyTag == null){
              bodyTag = new HtmlBodyTag();
          }
          bodyTag.setPageContext(_pageContext);
          bodyTag.setParent(null);
          _activeTag0 = bodyTag;
          int bodyStart = bodyTag.doStartTag();
          if ( bodyStart == BodyTag.EVAL_BODY_BUFFERED ) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if ( bodyStart != Tag.SKIP_BODY ) {
              do {
                  _writeText(response, out, _wl_block21,_wl_block21Bytes);
                  out.print(catalog.getText("login.adminconsole") );
                  _writeText(response, out, _wl_block22,_wl_block22Bytes);
                  out.print(catalog.getText("login.wlsident") );
                  _writeText(response, out, _wl_block23,_wl_block23Bytes);
                  out.print( Helpers.url(_pageContext).getConsoleUrl("/login/bea_logo.gif"));
                  _writeText(response, out, _wl_block24,_wl_block24Bytes);
                  // The notice shows the catalog's "message.detail.unavailable" text with the
                  // encoded id, passed to ExceptionUtils.htmlForText with the value 3.
                  if (failed) {
                      _writeText(response, out, _wl_block25,_wl_block25Bytes);
                      out.print(ExceptionUtils.htmlForText
                      (
                          3, catalog.getFormattedText( "message.detail.unavailable", HttpParsing.encodeXSS(messageId) )
                      ));
                      _writeText(response, out, _wl_block26,_wl_block26Bytes);
                  }
                  _writeText(response, out, _wl_block27,_wl_block27Bytes);
                  // The six rows appear in this order. The subsystem comes straight from the
                  // localizer, and the other values are the formatted texts or "" after a failure.
                  printLocalizerInfo(out,"messageid",messageId,catalog);
                  printLocalizerInfo(out,"subsystem",localizer.getSubSystem(),catalog);
                  printLocalizerInfo(out,"body",messageBody,catalog);
                  printLocalizerInfo(out,"detail",elementDetail,catalog);
                  printLocalizerInfo(out,"cause",elementCause,catalog);
                  printLocalizerInfo(out,"action",elementAction,catalog);
                  _writeText(response, out, _wl_block28,_wl_block28Bytes);
     
                  RequestParams params = new RequestParams();
                  // The search link is the catalog's askBEA.search base, then "&question=", the
                  // encoded id, "+" and the message body encoded by RequestParams with the
                  // response charset.
                  String askBeaUrl =
                      catalog.getText("askBEA.search") + "&question=" +
                      HttpParsing.encodeXSS(messageId) + "+" +
                      params.encode (messageBody, charset);
                
                  _writeText(response, out, _wl_block29,_wl_block29Bytes);
                  out.print(askBeaUrl );
                  _writeText(response, out, _wl_block30,_wl_block30Bytes);
                  out.print(url.getConsoleUrl ("/images/askBeaIcon.gif"));
                  _writeText(response, out, _wl_block31,_wl_block31Bytes);
                  out.print(catalog.getText("message_detail.askBEA"));
                  _writeText(response, out, _wl_block32,_wl_block32Bytes);
              } while ( bodyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
          }
          // Same SKIP_PAGE handling as for the head tag, so the trailing blocks are skipped when
          // the tag ends the page.
          if (bodyTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag0 = null;
              _releaseTags(bodyTag);
              return;
          }
          _activeTag0 = bodyTag.getParent();
          bodyTag.release();
          _writeText(response, out, _wl_block33,_wl_block33Bytes);
          _writeText(response, out, _wl_block34,_wl_block34Bytes);
        } catch (Throwable exception) {
            // unwind to the original writer before handing the exception to the error page
            while ( out != null && out != _originalOut ) {
                out = _pageContext.popBody();
            }
            // Releases whichever tag was open when the throwable occurred. _activeTag0 is null if
            // none was open.
            _releaseTags(_activeTag0);
            // handlePageException sends the throwable to the /common/error.jsp page set when the
            // page context was created.
            _pageContext.handlePageException(exception);
        }
    }
}
