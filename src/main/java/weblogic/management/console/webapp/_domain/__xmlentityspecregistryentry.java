/*
 * Renders the console page for an XML entity spec registry entry by driving a fixed nesting of
 * custom tags: an ActionTag that supplies an "action" object, a DeclareBeanTag bound to that
 * action's MBean, a PageTag, and an outer DialogTag that holds two inner dialogs, "config" and
 * "notes". Each inner dialog holds a ThreeColumnFormTag whose ReflectingControlTag children each
 * show one MBean attribute. Static text between the tags is kept both as strings and as bytes
 * pre-encoded in Cp1252, and _writeText chooses which form to send based on the response's current
 * encoding. _isStale and _staticIsStale let the container ask whether the resource
 * /domain/XMLEntitySpecRegistryEntry.jsp has changed. Any throwable raised while rendering unwinds
 * the pushed bodies, releases the active tag chain and is passed to the page context.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Serves requests through _jspService and reports staleness through the StaleIndicator contract;
 * all text constants and the encoding flag are static, so every instance and request shares them.
 */
public final class __xmlentityspecregistryentry extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Walks from the given tag up through getParent, releasing each tag in turn; the parent is read
   * before release so the chain is still intact when the next step runs. Exceptions from release
   * are swallowed so that one failing tag does not stop the rest from being released. A null
   * argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      Tag t0 = t;
      t = t.getParent();
      try {
        t0.release();
      } catch (Exception e) {
      }
    }
  }

  
  /**
   * Casts the servlet context to StaleChecker, so it needs a context that implements that
   * interface; otherwise the cast throws ClassCastException. It returns true as soon as the
   * checker reports the page resource stale against the recorded values, and false otherwise.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long __jsppagelastchecks[] = null;
    long __jsppagelastcheck = 0L;
												
    {   

      if (sci.isResourceStale("/domain/XMLEntitySpecRegistryEntry.jsp", 1147667508638L, "8.1.6.0","America/Los_Angeles"))    
      
             return true;
    }
								

    return false;
  }

  /**
   * Same check as _isStale, but the checker is passed in, so it can be called without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    long __jsppagelastchecks[] = null;
    long __jsppagelastcheck = 0L;

    {   

      if (sci.isResourceStale("/domain/XMLEntitySpecRegistryEntry.jsp", 1147667508638L, "8.1.6.0","America/Los_Angeles"))    
      
             return true;
    }
								
    return false;
  }

  /**
   * Sends the pre-encoded bytes through ByteWriter only while the Cp1252 encoding worked at class
   * load and the response still uses a compatible single-byte charset. Otherwise it prints the
   * string so the writer encodes it. The fast path casts w, so w must then be a ByteWriter.
   */
  private static void _writeText(javax.servlet.ServletResponse out,
      javax.servlet.jsp.JspWriter w, String s, byte[] b) throws java.io.IOException
  {
      // The flag is tested first, so a null byte array from a failed _getBytes never reaches the
      // write call.
      if (encodedBytesOk && !_hasEncodingChanged(out)) {
          ((weblogic.servlet.jsp.ByteWriter)w).write(b, s);
      }
      else {
          w.print(s);
      }
  }

  /**
   * Returns false only for the four listed charset names, meaning the Cp1252 bytes can be sent as
   * they are. Any other name returns true and forces the string path. For example, "UTF-8" gives
   * true. A null encoding also gives true, because each equals call on a literal returns false for
   * null.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse out)
  {
      String curr = out.getCharacterEncoding();
      if ("ISO-8859-1".equals(curr) || "Cp1252".equals(curr) || "ISO8859_1".equals(curr) || "ASCII".equals(curr)) 
          return false;
      else if ("Cp1252".equals(curr)) 
          return false;
      else
          return true;
  }

          /**
           * Shared by all instances and all threads. It starts true and is cleared once if Cp1252
           * cannot be encoded, which switches every later write to the string path.
           */
          static private boolean encodedBytesOk = true;
		/**
		 * The charset used to pre-encode every textBlock constant; _hasEncodingChanged treats it
		 * as compatible.
		 */
		private static final String originalEncoding = "Cp1252";
		/**
		 * Returns the Cp1252 bytes of str. On UnsupportedEncodingException it clears
		 * encodedBytesOk and returns null, so later writes fall back to printing strings.
		 */
		private static byte[] _getBytes(String str) {
			try {
				return str.getBytes(originalEncoding);
			} catch (java.io.UnsupportedEncodingException ex) {
				encodedBytesOk = false;
				return null;
			}
		}
	/**
	 * Static initializers run in textual order, so encodedBytesOk is set to true before the
	 * _getBytes calls below. If that field were declared after these blocks, its initializer would
	 * run later and overwrite a false set by a failed encoding.
	 */
	private static final String textBlock0 = "\r\n\r\n\r\n\r\n\r\n";
	private static final byte [] textBlock0Bytes = _getBytes (textBlock0);
	private static final String textBlock1 = " \r\n\r\n";
	private static final byte [] textBlock1Bytes = _getBytes (textBlock1);
	private static final String textBlock2 = "\r\n  ";
	private static final byte [] textBlock2Bytes = _getBytes (textBlock2);
	private static final String textBlock3 = "\r\n    ";
	private static final byte [] textBlock3Bytes = _getBytes (textBlock3);
	private static final String textBlock4 = "\r\n      ";
	private static final byte [] textBlock4Bytes = _getBytes (textBlock4);
	private static final String textBlock5 = "\r\n            ";
	private static final byte [] textBlock5Bytes = _getBytes (textBlock5);
	private static final String textBlock6 = "\r\n            ";
	private static final byte [] textBlock6Bytes = _getBytes (textBlock6);
	private static final String textBlock7 = "\r\n            ";
	private static final byte [] textBlock7Bytes = _getBytes (textBlock7);
	private static final String textBlock8 = "\r\n            ";
	private static final byte [] textBlock8Bytes = _getBytes (textBlock8);
	private static final String textBlock9 = "\r\n            ";
	private static final byte [] textBlock9Bytes = _getBytes (textBlock9);
	private static final String textBlock10 = "\r\n          ";
	private static final byte [] textBlock10Bytes = _getBytes (textBlock10);
	private static final String textBlock11 = "\r\n        ";
	private static final byte [] textBlock11Bytes = _getBytes (textBlock11);
	private static final String textBlock12 = "\r\n        \r\n        ";
	private static final byte [] textBlock12Bytes = _getBytes (textBlock12);
	private static final String textBlock13 = "\r\n            ";
	private static final byte [] textBlock13Bytes = _getBytes (textBlock13);
	private static final String textBlock14 = "\r\n          ";
	private static final byte [] textBlock14Bytes = _getBytes (textBlock14);
	private static final String textBlock15 = "\r\n        ";
	private static final byte [] textBlock15Bytes = _getBytes (textBlock15);
	private static final String textBlock16 = "\r\n        \r\n      ";
	private static final byte [] textBlock16Bytes = _getBytes (textBlock16);
	private static final String textBlock17 = "\r\n    ";
	private static final byte [] textBlock17Bytes = _getBytes (textBlock17);
	private static final String textBlock18 = "\r\n  ";
	private static final byte [] textBlock18Bytes = _getBytes (textBlock18);
	private static final String textBlock19 = "\r\n";
	private static final byte [] textBlock19Bytes = _getBytes (textBlock19);
	private static final String textBlock20 = "\r\n";
	private static final byte [] textBlock20Bytes = _getBytes (textBlock20);

  /**
   * Renders the page by opening each tag with setPageContext, setParent and doStartTag, looping
   * its body while doAfterBody returns EVAL_BODY_AGAIN, then calling doEndTag and release. The
   * tags are handled innermost first on the way out. A SKIP_PAGE result from any doEndTag releases
   * that tag's parent chain and returns without writing further text.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    // Tracks the innermost tag that is open, so the catch block knows where to start releasing.
    javax.servlet.jsp.tagext.Tag __currentTag = null;
    // Each of these holds one tag's doStartTag result; the finally blocks read it to decide
    // whether a body was pushed and must now be popped.
    int __previousActionTag0 = 0;
    int __previousActionTag1 = 0;
    int __previousActionTag2 = 0;
    int __previousActionTag3 = 0;
    int __previousActionTag4 = 0;
    int __previousActionTag5 = 0;
    int __previousActionTag6 = 0;
    weblogic.management.console.tags.form.DialogTag _tag0 = null;
    weblogic.management.console.tags.deprecated.PageTag _tag1 = null;
    weblogic.management.console.tags.form.ReflectingControlTag _tag2 = null;
    weblogic.management.console.tags.form.ReflectingControlTag _tag3 = null;
    weblogic.management.console.tags.form.ReflectingControlTag _tag4 = null;
    weblogic.management.console.tags.form.DialogTag _tag5 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag _tag6 = null;
    weblogic.management.console.tags.deprecated.ActionTag _tag7 = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag _tag8 = null;
    __xmlentityspecregistryentry page = this;
    JspFactory factory = JspFactory.getDefaultFactory();
    PageContext pageContext;
    // Arguments: error page "/common/error.jsp", a session is needed, an 8192-byte buffer, and
    // autoflush on. The error page is where handlePageException in the catch block can send
    // failures.
    pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    // Kept so that the catch block can pop every pushed BodyContent until out is the page writer
    // again.
    JspWriter _originalOut = out;
    // Creates a session if there is none; the returned session is not used here.
    request.getSession(true);

    try {

      _writeText(response, out,textBlock0, textBlock0Bytes);
      _writeText(response, out,textBlock1, textBlock1Bytes);

      {
        // Local view of the "action" page attribute; it is fetched again after each tag step, so
        // it reflects whatever the ActionTag has stored under its id.
        weblogic.management.console.actions.mbean.MBeanDialogAction action = null;

        // start of Tag handling for weblogic.management.console.tags.deprecated.ActionTag

        if (_tag7 == null) {
          _tag7 = new weblogic.management.console.tags.deprecated.ActionTag();
        }
        _tag7.setPageContext(pageContext); 
        // The root tag has no parent; each nested tag below names its enclosing tag as parent,
        // which forms the chain that _releaseTags walks.
        _tag7.setParent(null);

        __currentTag = _tag7;
	  _tag7.setId(weblogic.utils.StringUtils.valueOf("action"));	  _tag7.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

        __previousActionTag0 = _tag7.doStartTag();

        // ActionTag does not implement BodyTag, so a buffered-body request is a contract error;
        // the JspTagException goes to the catch block and then to the error page.
        if (__previousActionTag0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
        	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        // Looked up after doStartTag so that it sees any attribute the tag set while starting.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");

        if (__previousActionTag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
        // Fetched again on every body pass in case doAfterBody replaced the attribute.
        action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
      _writeText(response, out,textBlock2, textBlock2Bytes);

        // start of Tag handling for weblogic.management.console.tags.deprecated.DeclareBeanTag

        if (_tag6 == null) {
          _tag6 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
        }
        _tag6.setPageContext(pageContext); 
        _tag6.setParent((javax.servlet.jsp.tagext.Tag) _tag7);

        __currentTag = _tag6;
	  // If no "action" attribute was found, action is null, so getMBean throws; the outer catch
	  // then passes that to the error page.
	  _tag6.setBean(action.getMBean());	  _tag6.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.XMLEntitySpecRegistryEntryMBean"));

        __previousActionTag1 = _tag6.doStartTag();

        if (__previousActionTag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
        	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__previousActionTag1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
        _writeText(response, out,textBlock3, textBlock3Bytes);

        // start of Tag handling for weblogic.management.console.tags.deprecated.PageTag

        if (_tag1 == null) {
          _tag1 = new weblogic.management.console.tags.deprecated.PageTag();
        }
        _tag1.setPageContext(pageContext); 
        _tag1.setParent((javax.servlet.jsp.tagext.Tag) _tag6);

        __currentTag = _tag1;

        __previousActionTag2 = _tag1.doStartTag();

        if (__previousActionTag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
        	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__previousActionTag2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
        _writeText(response, out,textBlock4, textBlock4Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.DialogTag

        if (_tag0 == null) {
          // DialogTag may ask for a buffered body, unlike the tags above, so its start result is
          // checked for EVAL_BODY_BUFFERED rather than rejected.
          _tag0 = new weblogic.management.console.tags.form.DialogTag();
        }
        _tag0.setPageContext(pageContext); 
        _tag0.setParent((javax.servlet.jsp.tagext.Tag) _tag1);

        __currentTag = _tag0;

        __previousActionTag3 = _tag0.doStartTag();

        if (__previousActionTag3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__previousActionTag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        	// pushBody swaps out for a BodyContent that captures the body; doInitBody runs once
        	// before the first body pass, as the tag contract requires.
        	out = pageContext.pushBody();
	_tag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
	_tag0.doInitBody();
	}

        // The finally block pops the pushed body even when a nested tag throws or returns
        // SKIP_PAGE, so out is restored on every path.
        try {
            do {
          out.print("\r\n      \r\n        ");

        // start of Tag handling for weblogic.management.console.tags.form.DialogTag

        if (_tag5 == null) {
          _tag5 = new weblogic.management.console.tags.form.DialogTag();
        }
        _tag5.setPageContext(pageContext); 
        _tag5.setParent((javax.servlet.jsp.tagext.Tag) _tag0);

        __currentTag = _tag5;
	  // The first inner dialog, "config", groups the entry's configuration fields.
	  _tag5.setName(weblogic.utils.StringUtils.valueOf("config"));

        __previousActionTag4 = _tag5.doStartTag();

        if (__previousActionTag4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__previousActionTag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        	out = pageContext.pushBody();
	_tag5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
	_tag5.doInitBody();
	}

        try {
            do {
          out.print("\r\n          ");

        // start of Tag handling for weblogic.management.console.tags.form.ThreeColumnFormTag

        if (_tag8 == null) {
          _tag8 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
        }
        _tag8.setPageContext(pageContext); 
        _tag8.setParent((javax.servlet.jsp.tagext.Tag) _tag5);

        __currentTag = _tag8;
	  // The help text key selects the form's descriptive text; the notes form below uses a
	  // different key.
	  _tag8.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("XMLEntitySpecRegistryEntry.configuration.info"));

        __previousActionTag5 = _tag8.doStartTag();

        if (__previousActionTag5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
        	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__previousActionTag5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
        _writeText(response, out,textBlock5, textBlock5Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.ReflectingControlTag

        if (_tag2 == null) {
          _tag2 = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        _tag2.setPageContext(pageContext); 
        _tag2.setParent((javax.servlet.jsp.tagext.Tag) _tag8);

        __currentTag = _tag2;
	  // The width is built from the string "50" and parsed with Integer.valueOf, so here it is the
	  // int 50.
	  _tag2.setAttribute(weblogic.utils.StringUtils.valueOf("PublicId"));	  _tag2.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("50")).intValue());

        int __stag2 = _tag2.doStartTag();

          // The control has no body; its start result is passed to StandardTagLib.fakeEmptyBodyTag
          // before doEndTag is called.
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _tag2, __stag2, true);

          // SKIP_PAGE stops the whole page: __currentTag is cleared so the catch block will not
          // release the same tags again, and the chain from this control up to the root is
          // released before returning.
          if (_tag2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
              __currentTag = null;
        _releaseTags(_tag2);

            return;
          }

          // Moves the current-tag marker back to the form before releasing the control, so a throw
          // in the next step releases the form chain and not the finished control.
          __currentTag = _tag2.getParent();
          _tag2.release();
      _writeText(response, out,textBlock6, textBlock6Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.ReflectingControlTag

        if (_tag2 == null) {
          _tag2 = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        _tag2.setPageContext(pageContext); 
        _tag2.setParent((javax.servlet.jsp.tagext.Tag) _tag8);

        __currentTag = _tag2;
	  _tag2.setAttribute(weblogic.utils.StringUtils.valueOf("SystemId"));	  _tag2.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("50")).intValue());

        int __stag3 = _tag2.doStartTag();

          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _tag2, __stag3, true);

          if (_tag2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
              __currentTag = null;
        _releaseTags(_tag2);

            return;
          }

          __currentTag = _tag2.getParent();
          _tag2.release();
      _writeText(response, out,textBlock7, textBlock7Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.ReflectingControlTag

        if (_tag2 == null) {
          _tag2 = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        _tag2.setPageContext(pageContext); 
        _tag2.setParent((javax.servlet.jsp.tagext.Tag) _tag8);

        __currentTag = _tag2;
	  // Third control in the config form, built from the same reused _tag2 instance with width 50.
	  _tag2.setAttribute(weblogic.utils.StringUtils.valueOf("EntityURI"));	  _tag2.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("50")).intValue());

        int __stag4 = _tag2.doStartTag();

          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _tag2, __stag4, true);

          if (_tag2.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
              __currentTag = null;
        _releaseTags(_tag2);

            return;
          }

          __currentTag = _tag2.getParent();
          _tag2.release();
      _writeText(response, out,textBlock8, textBlock8Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.ReflectingControlTag

        if (_tag3 == null) {
          _tag3 = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        _tag3.setPageContext(pageContext); 
        _tag3.setParent((javax.servlet.jsp.tagext.Tag) _tag8);

        __currentTag = _tag3;
	  // WhenToCache gets no width, so the tag keeps whatever width it would use by default.
	  _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("WhenToCache"));

        int __stag5 = _tag3.doStartTag();

          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _tag3, __stag5, true);

          if (_tag3.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
              __currentTag = null;
        _releaseTags(_tag3);

            return;
          }

          __currentTag = _tag3.getParent();
          _tag3.release();
      _writeText(response, out,textBlock9, textBlock9Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.ReflectingControlTag

        if (_tag3 == null) {
          _tag3 = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        _tag3.setPageContext(pageContext); 
        _tag3.setParent((javax.servlet.jsp.tagext.Tag) _tag8);

        __currentTag = _tag3;
	  // CacheTimeoutInterval reuses _tag3, again with no width.
	  _tag3.setAttribute(weblogic.utils.StringUtils.valueOf("CacheTimeoutInterval"));

        int __stag6 = _tag3.doStartTag();

          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _tag3, __stag6, true);

          if (_tag3.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
              __currentTag = null;
        _releaseTags(_tag3);

            return;
          }

          __currentTag = _tag3.getParent();
          _tag3.release();
      _writeText(response, out,textBlock10, textBlock10Bytes);
  
            } while (_tag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }

        // Ends the config form; SKIP_PAGE here releases the form and its ancestors.
        if (_tag8.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag8);

          return;
        }

        __currentTag = _tag8.getParent();
        _tag8.release();
  _writeText(response, out,textBlock11, textBlock11Bytes);
  
            } while (_tag5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // Pops only when this dialog pushed a body, keeping pushes and pops paired.
          if (__previousActionTag4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
          }
        }
        }

        // Ends the "config" dialog. Its doEndTag sees whatever body content was gathered before
        // the pop.
        if (_tag5.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag5);

          return;
        }

        __currentTag = _tag5.getParent();
        _tag5.release();
  // The "notes" dialog reuses the _tag5 instance released just above, with _tag0 again as its
  // parent.
  _writeText(response, out,textBlock12, textBlock12Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.DialogTag

        if (_tag5 == null) {
          _tag5 = new weblogic.management.console.tags.form.DialogTag();
        }
        _tag5.setPageContext(pageContext); 
        _tag5.setParent((javax.servlet.jsp.tagext.Tag) _tag0);

        __currentTag = _tag5;
	  _tag5.setName(weblogic.utils.StringUtils.valueOf("notes"));

        // A separate result variable is used so that this dialog's finally block pops only if this
        // dialog pushed.
        __previousActionTag6 = _tag5.doStartTag();

        if (__previousActionTag6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__previousActionTag6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        	out = pageContext.pushBody();
	_tag5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
	_tag5.doInitBody();
	}

        try {
            do {
          out.print("\r\n          ");

        // start of Tag handling for weblogic.management.console.tags.form.ThreeColumnFormTag

        if (_tag8 == null) {
          _tag8 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
        }
        _tag8.setPageContext(pageContext); 
        _tag8.setParent((javax.servlet.jsp.tagext.Tag) _tag5);

        __currentTag = _tag8;
	  _tag8.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("XMLEntitySpecRegistryEntry.notes.info"));

        // __previousActionTag5 is reused for the second form; the config form has already finished
        // with it.
        __previousActionTag5 = _tag8.doStartTag();

        if (__previousActionTag5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
        	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (__previousActionTag5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
        _writeText(response, out,textBlock13, textBlock13Bytes);

        // start of Tag handling for weblogic.management.console.tags.form.ReflectingControlTag

        if (_tag4 == null) {
          _tag4 = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        _tag4.setPageContext(pageContext); 
        _tag4.setParent((javax.servlet.jsp.tagext.Tag) _tag8);

        __currentTag = _tag4;
	  // The Notes control is sized 40 by 6; both values are parsed from strings, as with the width
	  // above.
	  _tag4.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));	  _tag4.setWidth(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")).intValue());	  _tag4.setHeight(java.lang.Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")).intValue());

        int __stag7 = _tag4.doStartTag();

          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _tag4, __stag7, true);

          if (_tag4.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
              __currentTag = null;
        _releaseTags(_tag4);

            return;
          }

          __currentTag = _tag4.getParent();
          _tag4.release();
      _writeText(response, out,textBlock14, textBlock14Bytes);
  
            } while (_tag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }

        // Ends the notes form; on SKIP_PAGE the release runs from the form up to the root.
        if (_tag8.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag8);

          return;
        }

        __currentTag = _tag8.getParent();
        _tag8.release();
  _writeText(response, out,textBlock15, textBlock15Bytes);
  
            } while (_tag5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // Pops the notes dialog's body only if its start result asked for buffering.
          if (__previousActionTag6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
          }
        }
        }

        if (_tag5.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag5);

          return;
        }

        __currentTag = _tag5.getParent();
        _tag5.release();
  _writeText(response, out,textBlock16, textBlock16Bytes);
  
            } while (_tag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        } finally {
          // Restores out after the outer dialog's body, so the text that follows goes to the
          // enclosing writer.
          if (__previousActionTag3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
          }
        }
        }

        // Ends the outer dialog, then returns control to the PageTag loop.
        if (_tag0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag0);

          return;
        }

        __currentTag = _tag0.getParent();
        _tag0.release();
  _writeText(response, out,textBlock17, textBlock17Bytes);
  
            } while (_tag1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      	}

        // Ends the PageTag. Only the outer loop's doAfterBody decides whether the whole dialog
        // block repeats.
        if (_tag1.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag1);
          return;
        }

        __currentTag = _tag1.getParent();
        _tag1.release();
          _writeText(response, out,textBlock18, textBlock18Bytes);
  
            } while (_tag6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      	}

        // Ends the DeclareBeanTag that wraps the MBean declaration.
        if (_tag6.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag6);
          return;
        }

        __currentTag = _tag6.getParent();
        _tag6.release();
  _writeText(response, out,textBlock19, textBlock19Bytes);
  
            } while (_tag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      	}

        // Ends the root ActionTag; after release __currentTag becomes its null parent.
        if (_tag7.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE) {
            __currentTag = null;
        _releaseTags(_tag7);
          return;
        }

        __currentTag = _tag7.getParent();
        _tag7.release();
            // Fetched one last time after the ActionTag ends; the value is not used after this
            // point.
            action = (weblogic.management.console.actions.mbean.MBeanDialogAction)pageContext.findAttribute("action");
  _writeText(response, out,textBlock20, textBlock20Bytes);
  
      }
    } catch (Throwable __ee) {
			// Pops every pushed body until out is the original writer, so the error handling
			// writes to the page writer and not to a leftover BodyContent. It then releases tags
			// from the innermost active one upward, and only then hands the throwable to the page
			// context.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();
			_releaseTags(__currentTag);
			pageContext.handlePageException(__ee);
 	}
  }

}
