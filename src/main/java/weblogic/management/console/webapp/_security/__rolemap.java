/*
 * Renders the dialog for creating or editing a role map. The service method writes fixed
 * whitespace blocks between nested custom tags: an action tag, then a declared bean, a page, an
 * outer dialog, an inner "General" dialog, and a three-column form holding two reflecting
 * controls. The request's InternalActionContext action decides whether the form submits an edit or
 * a create action. Two ModelAttribute subclasses bind the controls to an LWTableData row, mapping
 * WLSUser to the row's name and RemoteUser to its description. Template text is pre-encoded once
 * at class load, and each write falls back to printing the String when those bytes can't be used.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.security.DoCreateRoleMapAction;
import weblogic.management.console.actions.security.DoEditRoleMapAction;
import weblogic.management.console.actions.security.EditRoleMapAction;
import weblogic.management.console.actions.security.ProviderEnabledAction;
import weblogic.management.console.actions.security.ResourceAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Compiled page for /security/RoleMap.jsp: the dialog to create or edit a role map.
 */
public final class __rolemap extends JspBase implements StaleIndicator {

    /**
     * Cleared by _getBytes when originalEncoding is unsupported. Once it is false, _writeText
     * prints the String for every block, so the null byte arrays left by _getBytes are never
     * written.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Names the charset used to pre-encode every block. _hasEncodingChanged also accepts it as a
     * response encoding under which those bytes stay valid.
     */
    private static final String originalEncoding = "Cp1252";

    /**
     * Each blockN String is template text, and blockNBytes is that text encoded in
     * originalEncoding by the static initializer. Each pair must describe the same text, because
     * _writeText receives both and writes whichever one fits the response.
     */
    private static final byte[] block0Bytes;    private static final String block0 = "\r\n\r\n\r\n";

    private static final byte[] block1Bytes;    private static final String block1 = "\r\n";

    private static final byte[] block2Bytes;    private static final String block2 = "\r\n";

    private static final byte[] block3Bytes;    private static final String block3 = "\r\n";

    private static final byte[] block4Bytes;    private static final String block4 = "\r\n";

    private static final byte[] block5Bytes;    private static final String block5 = "\r\n";

    private static final byte[] block6Bytes;    private static final String block6 = "\r\n";

    private static final byte[] block7Bytes;    private static final String block7 = "\r\n";

    private static final byte[] block8Bytes;    private static final String block8 = "\r\n\r\n";

    private static final byte[] block9Bytes;    private static final String block9 = "\r\n\r\n";

    private static final byte[] block10Bytes;    private static final String block10 = "\r\n  ";

    private static final byte[] block11Bytes;    private static final String block11 = "\r\n    ";

    private static final byte[] block12Bytes;    private static final String block12 = "\r\n      ";

    private static final byte[] block13Bytes;    private static final String block13 = "\r\n          ";

    private static final byte[] block14Bytes;    private static final String block14 = "\r\n          ";

    private static final byte[] block15Bytes;    private static final String block15 = "\r\n        ";

    private static final byte[] block16Bytes;    private static final String block16 = "\r\n        ";

    private static final byte[] block17Bytes;    private static final String block17 = "\r\n      ";

    private static final byte[] block18Bytes;    private static final String block18 = "\r\n    ";

    private static final byte[] block19Bytes;    private static final String block19 = "\r\n  ";

    private static final byte[] block20Bytes;    private static final String block20 = "\r\n";

    private static final byte[] block21Bytes;    private static final String block21 = "\r\n\r\n";

    /**
     * Walks up from the given tag through getParent, releasing each tag up to the root. The parent
     * link is read before release is called, so the walk does not depend on what release leaves in
     * the tag. Exceptions from release are ignored so the rest of the chain is still released. A
     * null start releases nothing.
     */
    private static void _releaseTags(Tag start)
    {
        while (start != null) {
            Tag parent = start;
            start = start.getParent();
            try {
                parent.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true only when the servlet context reports /security/RoleMap.jsp stale against the
     * recorded modification time, version string and time zone. The context must implement
     * StaleChecker, otherwise the cast throws ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object lastModCache = null;
        long lastModDate = 0;

        if (sc.isResourceStale("/security/RoleMap.jsp", 1147667510450l, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Performs the same check as _isStale, but with a checker passed in by the caller, so it needs
     * no servlet instance or servlet config.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object lastModCache = null;
        long lastModDate = 0;

        if (sc.isResourceStale("/security/RoleMap.jsp", 1147667510450l, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one block of template text. Pre-encoded bytes are used only when encoding succeeded
     * at class load and the response encoding is compatible. In that case toWriter must be a
     * ByteWriter, because it is cast; otherwise the String is printed and the writer encodes it.
     * For example, a response in ISO-8859-1 gets the bytes, while one in UTF-8 gets the String.
     */
    private static void _writeText(ServletResponse response, JspWriter toWriter,
        String s, byte[] bytes) throws IOException {
      if (!encodedBytesOk || _hasEncodingChanged(response)) {
        //The pre-encoded bytes can't be used, so just write the String out
        toWriter.print(s);
      } else {
        //Write out the bytes directly
        ((ByteWriter)toWriter).write(bytes, s);
      }
    }
    /**
     * Returns false for ISO-8859-1, ISO8859_1, ASCII or originalEncoding, and true for anything
     * else. A null encoding from the response matches none of these names, so it also returns true
     * and forces the String path.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
      String currentEnc = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(currentEnc)) {
        return false;
      } else if (originalEncoding.equals(currentEnc) ||
                  "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc)) {
        return false;
      } else if (originalEncoding.equals(currentEnc)) {
        return false;
      }
      return true;
    }
    /**
     * Encodes the text with originalEncoding. On UnsupportedEncodingException it clears
     * encodedBytesOk and returns null, so _writeText will never try to use the missing bytes.
     */
    private static byte[] _getBytes(String s) {
      try {
        return s.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException usee) {
        encodedBytesOk = false;
        return null;
      }
    }

    /**
     * Handles one request. Each tag goes through setPageContext, setParent, its attribute setters
     * and doStartTag, then a body loop that repeats while doAfterBody returns EVAL_BODY_AGAIN,
     * then doEndTag. SKIP_PAGE from any doEndTag releases the open tag chain and returns without
     * writing the rest of the page. A Throwable anywhere goes to the catch block at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    this.getServletConfig().getServletContext();
    // Holds the innermost open tag. Opening a tag sets it, closing a tag resets it to the parent,
    // and the catch block releases the chain starting here.
    Tag tag = null;
    int __result = 0;
    int __ec = 0;
    int __eo = 0;
    int __eoh = 0;
    int __wr = 0;
    int __wr1 = 0;
    int __wr2 = 0;

    // Scripting variables and tag handlers start as null. Each handler is created on first use
    // within this request, and _pgr serves both reflecting controls.
    ProviderEnabledAction action = null;
    LWTableData theBean = null;
    DialogTag _dialog = null;
    PageTag _pg = null;
    ReflectingControlTag _pgr = null;
    DialogTag _dialog1 = null;
    DeclareBeanTag _declareBean = null;
    ActionTag _actionTag = null;
    ThreeColumnFormTag _tcf = null;

    // set up the page-scope scripting objects
    __rolemap page = this;
    javax.servlet.jsp.PageContext pageContext = null;
    // Requests a page context that forwards errors to /common/error.jsp, takes part in the
    // session, uses an 8192-byte buffer and flushes automatically.
    pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();

    // Keeps the base writer, so after a failure the catch block can pop pushed body buffers until
    // out is back to this one.
    JspWriter _jspx_enclosingWriter = out;
    // Creates the session if the request has none, before any tag runs.
    request.getSession(true);

    try {

      /***** write out template text *****/
      _writeText(response, out, block0, block0Bytes);
      _writeText(response, out, block1, block1Bytes);

      /***** write out template text *****/
      _writeText(response, out, block2, block2Bytes);

      /***** write out template text *****/
      _writeText(response, out, block3, block3Bytes);

      /***** write out template text *****/
      _writeText(response, out, block4, block4Bytes);

      /***** write out template text *****/
      _writeText(response, out, block5, block5Bytes);

      /***** write out template text *****/
      _writeText(response, out, block6, block6Bytes);

      /***** write out template text *****/
      _writeText(response, out, block7, block7Bytes);

      /***** write out template text *****/
      _writeText(response, out, block8, block8Bytes);

      java.lang.Object ____key_18 = null;
      if (_actionTag == null) {
        _actionTag = new ActionTag();
      }
      _actionTag.setPageContext(pageContext);
      _actionTag.setParent(null);
      tag = _actionTag;
      // Declares the scripting variable "action" as a ProviderEnabledAction. The value later read
      // from that page attribute is cast to this type, so any other type fails with
      // ClassCastException.
      _actionTag.setId(StringUtils.valueOf("action"));
      _actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.ProviderEnabledAction"));
      __eo = _actionTag.doStartTag();
      // ActionTag is driven as a plain Tag. If it asks for a buffered body, a JspTagException is
      // thrown, and the catch block routes it to the error page.
      if (__eo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action = (ProviderEnabledAction)pageContext.findAttribute("action");
      if (__eo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Re-read on each pass of the body loop, so the body sees whatever the tag has stored
          // under "action" for that pass.
          action = (ProviderEnabledAction)pageContext.findAttribute("action");

          /***** write out template text *****/
          _writeText(response, out, block9, block9Bytes);

          // The submit action is chosen from the action held by the InternalActionContext, not
          // from the "action" page attribute.
          InternalActionContext ctxt = InternalActionContext.getInstance(pageContext);
          ProviderEnabledAction securityAction = (ProviderEnabledAction)ctxt.getAction();
          Catalog catalog = Helpers.catalog(pageContext);
          // Builds the text used as the PageTag title from the "formatted.link.create" pattern,
          // filled with the catalog text for "CredentialMapping".
          String createLabel =
          catalog.getFormattedText("formatted.link.create",
          catalog.getText("CredentialMapping"));
          ProviderEnabledAction doAction = null;
          // An EditRoleMapAction gets a DoEditRoleMapAction built with its realm, its provider and
          // two nulls, then takes over the edited object so the form submits against it. Any other
          // action goes to the else branch.
          if (securityAction instanceof EditRoleMapAction) {
            doAction = new DoEditRoleMapAction(
            securityAction.getRealm(),
            securityAction.getProvider(),
            null,
            null);
            doAction.setObject(securityAction.getObject());
          }
          else {
            // The context action must be a ResourceAction here, because its resource ID is passed
            // to DoCreateRoleMapAction. Any other type throws ClassCastException, which the catch
            // block sends to the error page.
            ResourceAction resourceAction = (ResourceAction)ctxt.getAction();
            doAction = new DoCreateRoleMapAction(
            securityAction.getRealm(),
            securityAction.getProvider(),
            resourceAction.getResourceID());
          }

          // Creates the column descriptors for the two controls below on each body pass. Both keep
          // a reference to this page instance.
          WLSUserAttribute WLSUser = new WLSUserAttribute(this);
          RemoteUserAttribute RemoteUser = new RemoteUserAttribute(this);

          /***** write out template text *****/
          _writeText(response, out, block10, block10Bytes);

          java.lang.Object ____key_21 = null;
          if (_declareBean == null) {
            _declareBean = new DeclareBeanTag();
          }
          _declareBean.setPageContext(pageContext);
          _declareBean.setParent(_actionTag);
          tag = _declareBean;
          // Exposes action.getObject() under the id "theBean" as an LWTableData. The tag is nested
          // under the action tag, and the value is read back after doStartTag.
          _declareBean.setBean(action.getObject());
          _declareBean.setId(StringUtils.valueOf("theBean"));
          _declareBean.setClass(StringUtils.valueOf("weblogic.management.console.tags.security.LWTableData"));
          __eo = _declareBean.doStartTag();
          if (__eo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          theBean = (LWTableData)pageContext.findAttribute("theBean");
          if (__eo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              theBean = (LWTableData)pageContext.findAttribute("theBean");

              /***** write out template text *****/
              _writeText(response, out, block11, block11Bytes);

              if (_pg == null) {
                _pg = new PageTag();
              }
              _pg.setPageContext(pageContext);
              _pg.setParent(_declareBean);
              tag = _pg;
              // Uses the label built above as the page title. PageTag must not request buffering,
              // which is checked just below.
              _pg.setTitle(createLabel);
              __eo = _pg.doStartTag();
              if (__eo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__eo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {

                  /***** write out template text *****/
                  _writeText(response, out, block12, block12Bytes);

                  if (_dialog == null) {
                    _dialog = new DialogTag();
                  }
                  _dialog.setPageContext(pageContext);
                  _dialog.setParent(_pg);
                  tag = _dialog;
                  // Unlike the other tags, DialogTag may return EVAL_BODY_BUFFERED. In that case
                  // out is redirected into a pushed BodyContent, and the finally block pops it, so
                  // out is restored even when the body throws.
                  int dialogStart = _dialog.doStartTag();
                  if (dialogStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (dialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      _dialog.setBodyContent((BodyContent)out);
                      _dialog.doInitBody();
                    }
                    try {
                      do {

                        /***** write out template text *****/
                        out.print("\r\n        ");

                        if (_dialog1 == null) {
                          _dialog1 = new DialogTag();
                        }
                        _dialog1.setPageContext(pageContext);
                        _dialog1.setParent(_dialog);
                        tag = _dialog1;
                        // The inner dialog is named "General". It follows the same buffered-body
                        // handling as the outer dialog, with its own push and pop.
                        _dialog1.setName(StringUtils.valueOf("General"));
                        int dialog1Start = _dialog1.doStartTag();
                        if (dialog1Start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (dialog1Start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            _dialog1.setBodyContent((BodyContent)out);
                            _dialog1.doInitBody();
                          }
                          try {
                            do {

                              /***** write out template text *****/
                              out.print("\r\n        ");

                              if (_tcf == null) {
                                _tcf = new ThreeColumnFormTag();
                              }
                              _tcf.setPageContext(pageContext);
                              _tcf.setParent(_dialog1);
                              tag = _tcf;
                              // The form submits to the edit or create action chosen above. It
                              // uses the "Connector.general.info" help text.
                              _tcf.setSubmitAction(doAction);
                              _tcf.setFormHelpTextId(StringUtils.valueOf("Connector.general.info"));
                              __eo = _tcf.doStartTag();
                              if (__eo == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (__eo != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {

                                  /***** write out template text *****/
                                  _writeText(response, out, block13, block13Bytes);

                                  if (_pgr == null) {
                                    _pgr = new ReflectingControlTag();
                                  }
                                  _pgr.setPageContext(pageContext);
                                  _pgr.setParent(_tcf);
                                  tag = _pgr;
                                  // The first control shows the read-only WLSUser column.
                                  // fakeEmptyBodyTag passes the doStartTag result through the body
                                  // phase of a tag with no body before doEndTag runs.
                                  _pgr.setAttributeInstance(WLSUser);
                                  _pgr.setHelpUrl(StringUtils.valueOf("popup/security_RoleMapMBean_WLSUser.html"));
                                  _pgr.setHelpTextId(StringUtils.valueOf("Connector.help.WLSUser"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                  pageContext,
                                  _pgr,
                                  _pgr.doStartTag(), true);
                                  // SKIP_PAGE stops the page. tag is cleared so the catch block
                                  // does not release the chain a second time, and the chain from
                                  // this control up to the action tag is released here.
                                  if (_pgr.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    tag = null;
                                    _releaseTags(_pgr);
                                    return;
                                  }
                                  tag = _pgr.getParent();
                                  // Released after the first control, so the handler starts from
                                  // released state when the same instance is reconfigured below
                                  // for RemoteUser under the same form parent.
                                  _pgr.release();

                                  /***** write out template text *****/
                                  _writeText(response, out, block14, block14Bytes);

                                  if (_pgr == null) {
                                    _pgr = new ReflectingControlTag();
                                  }
                                  _pgr.setPageContext(pageContext);
                                  _pgr.setParent(_tcf);
                                  tag = _pgr;
                                  // The second control shows the editable RemoteUser column, with
                                  // its own help page and help text id.
                                  _pgr.setAttributeInstance(RemoteUser);
                                  _pgr.setHelpUrl(StringUtils.valueOf("popup/security_RoleMapMBean_RemoteUser.html"));
                                  _pgr.setHelpTextId(StringUtils.valueOf("Connector.help.RemoteUser"));
                                  StandardTagLib.fakeEmptyBodyTag(
                                  pageContext,
                                  _pgr,
                                  _pgr.doStartTag(), true);
                                  if (_pgr.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    tag = null;
                                    _releaseTags(_pgr);
                                    return;
                                  }
                                  tag = _pgr.getParent();
                                  _pgr.release();

                                  /***** write out template text *****/
                                  _writeText(response, out, block15, block15Bytes);
                                } while (_tcf.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                              }
                              // The form tag is closed once its body loop ends. The same SKIP_PAGE
                              // handling applies, this time releasing from the form upward.
                              if (_tcf.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                tag = null;
                                _releaseTags(_tcf);
                                return;
                              }
                              tag = _tcf.getParent();
                              _tcf.release();

                              /***** write out template text *****/
                              _writeText(response, out, block16, block16Bytes);
                            } while (_dialog1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only when the matching push happened, so out always returns to
                            // the writer that was in effect outside the inner dialog.
                            if (dialog1Start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (_dialog1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          tag = null;
                          _releaseTags(_dialog1);
                          return;
                        }
                        tag = _dialog1.getParent();
                        _dialog1.release();

                        /***** write out template text *****/
                        _writeText(response, out, block17, block17Bytes);
                      } while (_dialog.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Mirrors the condition of the outer dialog's push, keeping the BodyContent
                      // stack balanced.
                      if (dialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  if (_dialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    tag = null;
                    _releaseTags(_dialog);
                    return;
                  }
                  tag = _dialog.getParent();
                  _dialog.release();

                  /***** write out template text *****/
                  _writeText(response, out, block18, block18Bytes);
                } while (_pg.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }
              if (_pg.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                tag = null;
                _releaseTags(_pg);
                return;
              }
              tag = _pg.getParent();
              _pg.release();

              /***** write out template text *****/
              _writeText(response, out, block19, block19Bytes);
            } while (_declareBean.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          if (_declareBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            tag = null;
            _releaseTags(_declareBean);
            return;
          }
          tag = _declareBean.getParent();
          _declareBean.release();
          // Re-read after the declare tag has ended, so theBean reflects the attribute as it
          // stands after doEndTag.
          theBean = (LWTableData)pageContext.findAttribute("theBean");

          /***** write out template text *****/
          _writeText(response, out, block20, block20Bytes);
        } while (_actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (_actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        tag = null;
        _releaseTags(_actionTag);
        return;
      }
      tag = _actionTag.getParent();
      _actionTag.release();
      // Re-read after the action tag has ended, matching the scripting variable to the attribute
      // before the closing text is written.
      action = (ProviderEnabledAction)pageContext.findAttribute("action");

      /***** write out template text *****/
      _writeText(response, out, block21, block21Bytes);
    } catch (Throwable _jsp_throwable) {
      // Pops every pushed body buffer so the error page writes to the real response. It then
      // releases open tags from the innermost one outward and passes the Throwable to the page
      // context, which forwards it to the error page.
      while (out != null && out != _jspx_enclosingWriter) {
        out = pageContext.popBody();
      }
      _releaseTags(tag);
      pageContext.handlePageException(_jsp_throwable);
    }
    }

    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName(java.lang.String cl) {
        Class c = null;

        try {
            // Rethrows a missing class as NoClassDefFoundError, an unchecked error. This lets the
            // lookup run inside the super(...) argument expression of the attribute constructors,
            // where no try/catch can be written.
            c = Class.forName(cl);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return c;
    }

    /**
     * Holds the Class for java.lang.String. Whichever attribute constructor runs first fills it,
     * and later constructions reuse it.
     */
    static java.lang.Class stringClass;

    static {
        // Runs once at class load, before any request is served. If originalEncoding is
        // unsupported, every array ends up null and encodedBytesOk is false.
        block0Bytes = _getBytes(block0);
        block1Bytes = _getBytes(block1);
        block2Bytes = _getBytes(block2);
        block3Bytes = _getBytes(block3);
        block4Bytes = _getBytes(block4);
        block5Bytes = _getBytes(block5);
        block6Bytes = _getBytes(block6);
        block7Bytes = _getBytes(block7);
        block8Bytes = _getBytes(block8);
        block9Bytes = _getBytes(block9);
        block10Bytes = _getBytes(block10);
        block11Bytes = _getBytes(block11);
        block12Bytes = _getBytes(block12);
        block13Bytes = _getBytes(block13);
        block14Bytes = _getBytes(block14);
        block15Bytes = _getBytes(block15);
        block16Bytes = _getBytes(block16);
        block17Bytes = _getBytes(block17);
        block18Bytes = _getBytes(block18);
        block19Bytes = _getBytes(block19);
        block20Bytes = _getBytes(block20);
        block21Bytes = _getBytes(block21);
    }


    /**
     * Binds the WLSUser column of weblogic.management.security.RoleMap to the row's name. The
     * column is not changeable, is shown as the display name and is required.
     */
    public static class WLSUserAttribute extends ModelAttribute {

        private final __rolemap rolemap;

        /**
         * Create a new ModelAttribute object and initialize its name and info.
         */
        public WLSUserAttribute(
        __rolemap rolemap
)
        {
            // Declares the attribute as a String, loading that Class lazily through stringClass.
            super(
            "weblogic.management.security.RoleMap",
            "WLSUser",
            stringClass == null ?
                stringClass = classForName("java.lang.String"):
                stringClass);
            this.rolemap = rolemap;
            setChangeable(false);
            setDisplayName(true);
            setRequired(true);
        }

        /**
         * Get the value of the attribute.
         * @param base This should be an LWTableData object.
         * @return the name stored in the row.
         */
        public Object doGet(Object base) {
            try {
                // Reads the row's name. Any exception, including one from a base that is not an
                // LWTableData, is printed, and null is returned.
                return ((LWTableData)base).getName();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Set the value of the attribute.
         * @param base This should be an LWTableData object.
         * @param value The new name for the row.
         */
        public void doSet(Object base, Object value)
            throws Exception
        {
            // Writes the row's name. A non-String value or a base that is not an LWTableData
            // raises an exception that is printed and not propagated, so the caller sees a normal
            // return.
            try {
                ((LWTableData)base).setName((String)value);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Binds the RemoteUser column of the same model type to the row's description. Only
     * changeability is set to true, so display-name and required flags keep the ModelAttribute
     * defaults.
     */
    public static class RemoteUserAttribute extends ModelAttribute {

        private final __rolemap rolemap;

        /**
         * Create a new ModelAttribute object and initialize its name and info.
         */
        public RemoteUserAttribute(
        __rolemap rolemap
)
        {
            super(
            "weblogic.management.security.RoleMap",
            "RemoteUser",
            stringClass == null ?
                stringClass = classForName("java.lang.String"):
                stringClass);
            this.rolemap = rolemap;
            setChangeable(true);
        }

        /**
         * Get the value of the attribute.
         * @param base This should be an LWTableData object.
         * @return the description stored in the row.
         */
        public Object doGet(Object base)
            throws Exception
        {
            try {
                // Reads the row's description. Any exception is printed, and null is returned
                // instead of propagating, even though the method declares throws Exception.
                return ((LWTableData)base).getDescription();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Set the value of the attribute.
         * @param base This should be an LWTableData object.
         * @param value The new description for the row.
         */
        public void doSet(Object base, Object value)
            throws Exception
        {
            // Writes the row's description. Cast failures or exceptions from setDescription are
            // printed, and the method returns normally.
            try {
                ((LWTableData)base).setDescription((String)value);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
