/*
 * Renders a console page that lists component MBeans in a sortable table by driving a fixed nest
 * of custom tag handlers through the standard JSP tag lifecycle. _jspService opens an ActionTag
 * that publishes a ListMBeansAction under the page attribute "action". That action's beans,
 * filtered by MBeans.onlyComponents, and its MBean class name then feed a DeclareBeanSetTag, a
 * PageTag, authorization-guarded header links and a TableTag holding one ColumnTag per displayed
 * attribute. Template text between the tags goes through _writeText, which sends prepared Cp1252
 * bytes when the response encoding would give the same bytes and prints the string otherwise. The
 * local _activeTag tracks the innermost started tag, so every SKIP_PAGE exit and the catch block
 * can release the open chain with _releaseTags.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.DeploymentOrderAttribute;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.tags.wizard.WizardLinkTag;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.StringUtils;

/**
 * Servlet whose single request path is _jspService; implementing StaleIndicator lets the container
 * ask, through _isStale or _staticIsStale, whether the source resource has changed since this
 * class was built.
 */
public final class __webservicecomponenttable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Releases a tag and every ancestor reachable through getParent, innermost first, so passing
     * the innermost open tag cleans up the whole open nest; a null argument does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag lastTag)
    {
        while (lastTag != null)
        {
            // The parent is read into lastTag before release runs, so the walk upward does not
            // depend on what release leaves behind in the tag.
            final javax.servlet.jsp.tagext.Tag currentTag = lastTag;
            lastTag = lastTag.getParent();

            // Each release is attempted independently and any exception is dropped, so one failing
            // handler cannot stop its ancestors from being released or mask the exception that
            // triggered cleanup.
            try
            {
                currentTag.release();
            }
            catch(Exception ignore) {;}
        } /* enwhile */
    }


    /**
     * Asks the servlet context, cast to StaleChecker, whether the resource path has changed
     * relative to the recorded stamp, version string and time zone; the cast throws
     * ClassCastException if the context does not implement StaleChecker.
     */
    public boolean _isStale() {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        Object page = this;
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) application;
        // The result of isResourceStale is passed straight through; the if/return form adds no
        // extra condition.
        if (checker.isResourceStale("/domain/WebServiceComponentTable.jsp", 1147667508638l, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same check as _isStale, but the checker is supplied by the caller, so it works without an
     * instance or servlet config and uses the identical arguments.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object page = null;
        long time = 0;
        if (checker.isResourceStale("/domain/WebServiceComponentTable.jsp", 1147667508638l, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes one block of template text, taking the byte fast path only when the bytes were
     * prepared successfully at class load and the response encoding would produce those same
     * bytes.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b) throws java.io.IOException  {
        // Both conditions are needed: if _WL_ENCODED_BYTES_OK is false, the byte array b is null,
        // and if the encoding differs, the Cp1252 bytes would be wrong for the client.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            // The fast path assumes the page writer also implements ByteWriter; write receives
            // both the bytes and the string, so the writer has the text form available as well.
            weblogic.servlet.jsp.ByteWriter w = (weblogic.servlet.jsp.ByteWriter) out;
            w.write(b, s);
        } else {
            // Fallback that lets the JspWriter encode the string with the response's actual
            // character encoding.
            out.print(s);
        }
    }

    /**
     * Returns false only for the four encoding names listed, for which the plain CR, LF and space
     * characters in every template block encode to the same bytes as Cp1252; any other name, or a
     * null encoding, counts as changed.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse oresponse){
        String enc = oresponse.getCharacterEncoding();
        // String.equals on a null argument returns false, so a response without a character
        // encoding falls through to the final else and is treated as changed.
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc))
            return false;
        else if ("Cp1252".equals(enc))
            return false;
        else
            return true;
    }
    /**
     * Cleared by _getBytes if the Cp1252 charset is unavailable, which forces every later
     * _writeText call onto the print path. It is declared above the block byte fields so its
     * initializer runs first; placed below them, its "= true" would run after a failed _getBytes
     * and overwrite the false.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding used to turn each template block into bytes once, at class initialization.
     */
    private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a template block in _WL_ORIGINAL_ENCODING. On UnsupportedEncodingException it
     * disables the byte path for the whole class and returns null, so the null byte arrays are
     * never used by _writeText.
     */
    private static byte[] _getBytes(String s) {
        try { return s.getBytes(_WL_ORIGINAL_ENCODING); } catch (java.io.UnsupportedEncodingException e) { _WL_ENCODED_BYTES_OK = false; return null; } }

    /**
     * Template text consists of static string blocks, each paired with its pre-encoded bytes. They
     * are written in numeric order between tag calls, and here hold only line breaks and
     * indentation that mirror the page's tag nesting.
     */
    private final static String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    /**
     * Each byte field is computed once during static initialization, in declaration order, after
     * _WL_ENCODED_BYTES_OK is already true.
     */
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


    private final static String _wl_block7 ="\r\n\r\n";
    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private final static String _wl_block8 ="\r\n\r\n";
    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    /**
     * From this block on, the trailing spaces reproduce the indentation of the nested tags, so the
     * rendered output keeps the same layout as the page source.
     */
    private final static String _wl_block9 ="\r\n  ";
    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private final static String _wl_block10 ="\r\n    ";
    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private final static String _wl_block11 ="\r\n\r\n      ";
    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private final static String _wl_block12 ="\r\n      ";
    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private final static String _wl_block13 ="\r\n        ";
    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private final static String _wl_block14 ="\r\n      ";
    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private final static String _wl_block15 ="\r\n      ";
    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private final static String _wl_block16 ="\r\n\r\n      ";
    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private final static String _wl_block17 ="\r\n        ";
    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private final static String _wl_block18 ="\r\n        ";
    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private final static String _wl_block19 ="\r\n        ";
    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private final static String _wl_block20 ="\r\n        ";
    private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private final static String _wl_block21 ="\r\n        ";
    private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private final static String _wl_block22 ="\r\n        ";
    private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private final static String _wl_block23 ="\r\n        ";
    private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private final static String _wl_block24 ="\r\n        ";
    private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private final static String _wl_block25 ="\r\n        ";
    private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private final static String _wl_block26 ="\r\n         ";
    private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private final static String _wl_block27 ="\r\n        ";
    private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private final static String _wl_block28 ="\r\n      ";
    private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private final static String _wl_block29 ="\r\n\r\n    ";
    private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private final static String _wl_block30 ="\r\n  ";
    private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private final static String _wl_block31 ="\r\n";
    private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private final static String _wl_block32 ="\r\n\r\n";
    private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    /**
     * Renders the page. It creates a PageContext and writes template blocks. It then runs each tag
     * handler through setPageContext, setParent, attribute setters, doStartTag, an optional body
     * loop, doEndTag and release, nesting children inside their parent's body loop.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        // Holds the innermost tag that has been started and not yet released; it moves to the
        // tag's parent after each release, so the catch block can release exactly the tags still
        // open.
        javax.servlet.jsp.tagext.Tag _activeTag = null;

        int _jspx_th_script_1 = 0;
        int _jspx_th_init_3 = 0;
        int _jspx_th_refreshTime_6 = 0;
        int _jspx_th_calculateInterval_9 = 0;
        int _jspx_th_init_11 = 0;
        int _jspx_th_decode_14 = 0;
        // Handler references start null, are created on first use and then reused for later
        // occurrences of the same variable, with page context, parent and attributes set again
        // before each use.
        PageTag _jspx_th_beabean_21 = null;
        CheckAuthorizationTag _jspx_th_aio_checkauth_22 = null;
        ColumnTag _jspx_th_beawrap_24 = null;
        ColumnTag _jspx_th_beawrap_28 = null;
        ColumnTag _jspx_th_beawrap_30 = null;
        ColumnTag _jspx_th_beawrap_44 = null;
        DeclareBeanSetTag _jspx_th_beabeans_45 = null;
        HeaderLinksTag _jspx_th_beaheaderlinks_59 = null;
        TableTag _jspx_th_beatable_70 = null;
        WizardLinkTag _jspx_th_beawizard_77 = null;
        ActionTag _jspx_th_beanoaction_78 = null;
        __webservicecomponenttable _jsp$_page = this;
        // Arguments in the standard JspFactory order: error page "/common/error.jsp", a session is
        // required, an 8192-byte buffer and auto-flush enabled; handlePageException later routes
        // failures to that error page.
        javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            /*page*/ this, request, response,
            "/common/error.jsp", true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the original writer so the catch block can tell whether nested body writers were
        // pushed and pop back down to this one.
        javax.servlet.jsp.JspWriter _jspx_out = out;
        // begin JSP Script

        javax.servlet.http.HttpSession session = request.getSession(true);


        // end JSP Script

        try {
          // The leading template blocks are written one after another with no tags in between;
          // each call still checks the encoding, as _writeText does for every block.
          _writeText(response, out, _wl_block0, _wl_block0Bytes);
          _writeText(response, out, _wl_block1, _wl_block1Bytes);
          _writeText(response, out, _wl_block2, _wl_block2Bytes);
          _writeText(response, out, _wl_block3, _wl_block3Bytes);
          _writeText(response, out, _wl_block4, _wl_block4Bytes);
          _writeText(response, out, _wl_block5, _wl_block5Bytes);
          _writeText(response, out, _wl_block6, _wl_block6Bytes);
          _writeText(response, out, _wl_block7, _wl_block7Bytes);
          // Called with the page context after the leading whitespace and before the first tag, so
          // anything it places in the page context is already present when the tags below start.
          Helpers.catalog(pageContext);
          _writeText(response, out, _wl_block8, _wl_block8Bytes);
          {
            // begin JSP Tag
                if(_jspx_th_beanoaction_78 == null) {
                  // The action tag is created with id "action" and class ListMBeansAction; after
                  // doStartTag the page reads the same name back with findAttribute, so the id
                  // string and the lookups must stay in step.
                  _jspx_th_beanoaction_78 = new ActionTag();
                }
                _jspx_th_beanoaction_78.setPageContext(pageContext);
                _jspx_th_beanoaction_78.setParent((javax.servlet.jsp.tagext.Tag)null);
                _activeTag = _jspx_th_beanoaction_78;
                _jspx_th_beanoaction_78.setId(StringUtils.valueOf("action"));
                _jspx_th_beanoaction_78.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
                int _jspx_eval_beanoaction_78 = _jspx_th_beanoaction_78.doStartTag();
                // SKIP_BODY leaves out the whole listing and goes straight to doEndTag; any other
                // value enters the body loop.
                if (_jspx_eval_beanoaction_78 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // Only plain Tag handlers are used, so a buffered-body request cannot be honored
                  // and is reported as a JspTagException, which the outer catch sends to the error
                  // page.
                  if (_jspx_eval_beanoaction_78 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
                  // The body runs once, then again for as long as doAfterBody returns
                  // EVAL_BODY_AGAIN; each pass re-reads the action and renders the full nested
                  // content.
                  do {
                      // Looked up fresh on every pass, so the beans and class name below come from
                      // whatever object is stored under "action" at that moment; the cast throws
                      // ClassCastException if another type is stored there.
                      ListMBeansAction action0 = (ListMBeansAction) pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block9, _wl_block9Bytes);
                    {
                      // begin JSP Tag
                          if(_jspx_th_beabeans_45 == null) {
                            _jspx_th_beabeans_45 = new DeclareBeanSetTag();
                          }
                          _jspx_th_beabeans_45.setPageContext(pageContext);
                          // The parent link makes getParent walk back to the action tag, which is
                          // what _releaseTags and the _activeTag reset after release rely on.
                          _jspx_th_beabeans_45.setParent(_jspx_th_beanoaction_78);
                          _activeTag = _jspx_th_beabeans_45;
                          // The bean set gets only what MBeans.onlyComponents returns from the
                          // action's beans, along with the action's MBean class name, so the later
                          // tags work on that filtered set.
                          _jspx_th_beabeans_45.setBeans(MBeans.onlyComponents(action0.getBeans()));
                          _jspx_th_beabeans_45.setClass(action0.getMBeanClassName());
                          int _jspx_eval_beabeans_45 = _jspx_th_beabeans_45.doStartTag();
                          if (_jspx_eval_beabeans_45 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_beabeans_45 == BodyTag.EVAL_BODY_BUFFERED)
                              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            do {
                              _writeText(response, out, _wl_block10, _wl_block10Bytes);
                              {
                                // begin JSP Tag
                                    if(_jspx_th_beabean_21 == null) {
                                      // The PageTag has no attributes of its own; its parent is
                                      // the bean-set tag, and it encloses both the header links
                                      // and the table.
                                      _jspx_th_beabean_21 = new PageTag();
                                    }
                                    _jspx_th_beabean_21.setPageContext(pageContext);
                                    _jspx_th_beabean_21.setParent(_jspx_th_beabeans_45);
                                    _activeTag = _jspx_th_beabean_21;
                                    int _jspx_eval_beabean_21 = _jspx_th_beabean_21.doStartTag();
                                    if (_jspx_eval_beabean_21 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      if (_jspx_eval_beabean_21 == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      do {
                                        _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                        {
                                          // begin JSP Tag
                                              if(_jspx_th_beaheaderlinks_59 == null) {
                                                // The header links hold an authorization check that
                                                // guards the wizard link, so that link only renders
                                                // when the check's doStartTag does not return
                                                // SKIP_BODY.
                                                _jspx_th_beaheaderlinks_59 = new HeaderLinksTag();
                                              }
                                              _jspx_th_beaheaderlinks_59.setPageContext(pageContext);
                                              _jspx_th_beaheaderlinks_59.setParent(_jspx_th_beabean_21);
                                              _activeTag = _jspx_th_beaheaderlinks_59;
                                              int _jspx_eval_beaheaderlinks_59 = _jspx_th_beaheaderlinks_59.doStartTag();
                                              if (_jspx_eval_beaheaderlinks_59 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                if (_jspx_eval_beaheaderlinks_59 == BodyTag.EVAL_BODY_BUFFERED)
                                                  throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                do {
                                                  _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_aio_checkauth_22 == null) {
                                                          _jspx_th_aio_checkauth_22 = new CheckAuthorizationTag();
                                                        }
                                                        _jspx_th_aio_checkauth_22.setPageContext(pageContext);
                                                        _jspx_th_aio_checkauth_22.setParent(_jspx_th_beaheaderlinks_59);
                                                        _activeTag = _jspx_th_aio_checkauth_22;
                                                        // The authorization check is keyed on the same MBean
                                                        // class name given to the bean set, read from the
                                                        // action fetched on this pass.
                                                        _jspx_th_aio_checkauth_22.setClass(action0.getMBeanClassName());
                                                        int _jspx_eval_aio_checkauth_22 = _jspx_th_aio_checkauth_22.doStartTag();
                                                        if (_jspx_eval_aio_checkauth_22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                          if (_jspx_eval_aio_checkauth_22 == BodyTag.EVAL_BODY_BUFFERED)
                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                          do {
                                                            _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                                            {
                                                              // begin JSP Tag
                                                                      if(_jspx_th_beawizard_77 == null) {
                                                                        _jspx_th_beawizard_77 = new WizardLinkTag();
                                                                      }
                                                                      _jspx_th_beawizard_77.setPageContext(pageContext);
                                                                      _jspx_th_beawizard_77.setParent(_jspx_th_aio_checkauth_22);
                                                                      _activeTag = _jspx_th_beawizard_77;
                                                                      // Points the link at the wizard named
                                                                      // "WebServiceComponentAssistant" at its "Start"
                                                                      // step. The tag has no body loop: its start result
                                                                      // is checked only for the buffered case and then
                                                                      // doEndTag runs at once.
                                                                      _jspx_th_beawizard_77.setName(StringUtils.valueOf("WebServiceComponentAssistant"));
                                                                      _jspx_th_beawizard_77.setStep(StringUtils.valueOf("Start"));
                                                                      if (_jspx_th_beawizard_77.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                      // SKIP_PAGE from any doEndTag stops the page:
                                                                      // _activeTag is cleared, this tag and all its
                                                                      // ancestors are released, and the method returns
                                                                      // without writing the remaining blocks.
                                                                      if (_jspx_th_beawizard_77.doEndTag() == Tag.SKIP_PAGE)  {
                                                                        _activeTag = null;
                                                                        _releaseTags(_jspx_th_beawizard_77);
                                                                        return;
                                                                      }
                                                                      // On normal completion, _activeTag moves back to the
                                                                      // enclosing tag before release, so an exception
                                                                      // after this point releases only tags that are still
                                                                      // open.
                                                                      _activeTag = _jspx_th_beawizard_77.getParent();
                                                                      _jspx_th_beawizard_77.release();
                                                            }
                                                            _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                                          } while (_jspx_th_aio_checkauth_22.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                        }
                                                        // The check's end tag runs whether or not its body
                                                        // ran, so SKIP_PAGE can also come from a check that
                                                        // skipped the wizard link.
                                                        if (_jspx_th_aio_checkauth_22.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_aio_checkauth_22);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_aio_checkauth_22.getParent();
                                                        _jspx_th_aio_checkauth_22.release();
                                                  }
                                                  _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                                } while (_jspx_th_beaheaderlinks_59.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                              }
                                              // Closing the header links returns control to the
                                              // PageTag body, where the table is opened next as a
                                              // sibling with the same parent.
                                              if (_jspx_th_beaheaderlinks_59.doEndTag() == Tag.SKIP_PAGE)  {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_beaheaderlinks_59);
                                                return;
                                              }
                                              _activeTag = _jspx_th_beaheaderlinks_59.getParent();
                                              _jspx_th_beaheaderlinks_59.release();
                                        }
                                        _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                        {
                                          // begin JSP Tag
                                              if(_jspx_th_beatable_70 == null) {
                                                // The table is named
                                                // "domain_WebServiceComponentTable" and given "Name"
                                                // as its sort value; every ColumnTag below is
                                                // parented to it, apart from the one inside the
                                                // authorization check.
                                                _jspx_th_beatable_70 = new TableTag();
                                              }
                                              _jspx_th_beatable_70.setPageContext(pageContext);
                                              _jspx_th_beatable_70.setParent(_jspx_th_beabean_21);
                                              _activeTag = _jspx_th_beatable_70;
                                              _jspx_th_beatable_70.setName(StringUtils.valueOf("domain_WebServiceComponentTable"));
                                              _jspx_th_beatable_70.setSort(StringUtils.valueOf("Name"));
                                              int _jspx_eval_beatable_70 = _jspx_th_beatable_70.doStartTag();
                                              if (_jspx_eval_beatable_70 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                if (_jspx_eval_beatable_70 == BodyTag.EVAL_BODY_BUFFERED)
                                                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                // The column declarations sit inside this loop, so
                                                // every extra pass that doAfterBody requests with
                                                // EVAL_BODY_AGAIN runs them all again in the same
                                                // order.
                                                do {
                                                  _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_24 == null) {
                                                          // Each simple column uses a body-less pattern: set
                                                          // the attribute name, start, end, release. The order
                                                          // of these blocks is the order in which the columns
                                                          // are declared to the table.
                                                          _jspx_th_beawrap_24 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_24.setPageContext(pageContext);
                                                        _jspx_th_beawrap_24.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_24;
                                                        // First column, keyed on the attribute name "Name",
                                                        // the same string given as the table's sort value.
                                                        _jspx_th_beawrap_24.setAttribute(StringUtils.valueOf("Name"));
                                                        if (_jspx_th_beawrap_24.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_24.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_24);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_24.getParent();
                                                        _jspx_th_beawrap_24.release();
                                                  }
                                                  _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_24 == null) {
                                                          _jspx_th_beawrap_24 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_24.setPageContext(pageContext);
                                                        _jspx_th_beawrap_24.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_24;
                                                        _jspx_th_beawrap_24.setAttribute(StringUtils.valueOf("URI"));
                                                        if (_jspx_th_beawrap_24.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_24.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_24);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_24.getParent();
                                                        _jspx_th_beawrap_24.release();
                                                  }
                                                  _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_28 == null) {
                                                          _jspx_th_beawrap_28 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_28.setPageContext(pageContext);
                                                        _jspx_th_beawrap_28.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_28;
                                                        // Unlike the other columns, this one gets an
                                                        // attribute object instead of a name: a new
                                                        // DeploymentOrderAttribute is made each time the
                                                        // block runs.
                                                        _jspx_th_beawrap_28.setAttributeInstance(new DeploymentOrderAttribute());
                                                        if (_jspx_th_beawrap_28.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_28.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_28);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_28.getParent();
                                                        _jspx_th_beawrap_28.release();
                                                  }
                                                  _writeText(response, out, _wl_block20, _wl_block20Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_30 == null) {
                                                          _jspx_th_beawrap_30 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_30.setPageContext(pageContext);
                                                        _jspx_th_beawrap_30.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_30;
                                                        _jspx_th_beawrap_30.setAttribute(StringUtils.valueOf("SessionMonitoringEnabled"));
                                                        // Boolean.valueOf(String) returns TRUE only for the
                                                        // text "true" in any case, so this column's default
                                                        // is Boolean.FALSE.
                                                        _jspx_th_beawrap_30.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                        if (_jspx_th_beawrap_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_30.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_30);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_30.getParent();
                                                        _jspx_th_beawrap_30.release();
                                                  }
                                                  _writeText(response, out, _wl_block21, _wl_block21Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_30 == null) {
                                                          _jspx_th_beawrap_30 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_30.setPageContext(pageContext);
                                                        _jspx_th_beawrap_30.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_30;
                                                        _jspx_th_beawrap_30.setAttribute(StringUtils.valueOf("ServletReloadCheckSecs"));
                                                        _jspx_th_beawrap_30.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                        if (_jspx_th_beawrap_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_30.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_30);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_30.getParent();
                                                        _jspx_th_beawrap_30.release();
                                                  }
                                                  _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_30 == null) {
                                                          _jspx_th_beawrap_30 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_30.setPageContext(pageContext);
                                                        _jspx_th_beawrap_30.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_30;
                                                        _jspx_th_beawrap_30.setAttribute(StringUtils.valueOf("IndexDirectoryEnabled"));
                                                        _jspx_th_beawrap_30.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                        if (_jspx_th_beawrap_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_30.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_30);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_30.getParent();
                                                        _jspx_th_beawrap_30.release();
                                                  }
                                                  _writeText(response, out, _wl_block23, _wl_block23Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_30 == null) {
                                                          _jspx_th_beawrap_30 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_30.setPageContext(pageContext);
                                                        _jspx_th_beawrap_30.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_30;
                                                        _jspx_th_beawrap_30.setAttribute(StringUtils.valueOf("SingleThreadedServletPoolSize"));
                                                        _jspx_th_beawrap_30.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                        if (_jspx_th_beawrap_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_30.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_30);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_30.getParent();
                                                        _jspx_th_beawrap_30.release();
                                                  }
                                                  _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_beawrap_30 == null) {
                                                          _jspx_th_beawrap_30 = new ColumnTag();
                                                        }
                                                        _jspx_th_beawrap_30.setPageContext(pageContext);
                                                        _jspx_th_beawrap_30.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_beawrap_30;
                                                        _jspx_th_beawrap_30.setAttribute(StringUtils.valueOf("AuthRealmName"));
                                                        _jspx_th_beawrap_30.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                                        if (_jspx_th_beawrap_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                        if (_jspx_th_beawrap_30.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_beawrap_30);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_beawrap_30.getParent();
                                                        _jspx_th_beawrap_30.release();
                                                  }
                                                  _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                                  {
                                                    // begin JSP Tag
                                                        if(_jspx_th_aio_checkauth_22 == null) {
                                                          // A second authorization check reuses the header's
                                                          // handler object, now parented to the table, and
                                                          // again keyed on the action's MBean class name; it
                                                          // guards the tools column.
                                                          _jspx_th_aio_checkauth_22 = new CheckAuthorizationTag();
                                                        }
                                                        _jspx_th_aio_checkauth_22.setPageContext(pageContext);
                                                        _jspx_th_aio_checkauth_22.setParent(_jspx_th_beatable_70);
                                                        _activeTag = _jspx_th_aio_checkauth_22;
                                                        _jspx_th_aio_checkauth_22.setClass(action0.getMBeanClassName());
                                                        // The start result goes into a separate local, but
                                                        // the logic matches the first check: SKIP_BODY omits
                                                        // the tools column and anything else runs it.
                                                        int _jspx_eval_aio_checkauth_42 = _jspx_th_aio_checkauth_22.doStartTag();
                                                        if (_jspx_eval_aio_checkauth_42 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                          if (_jspx_eval_aio_checkauth_42 == BodyTag.EVAL_BODY_BUFFERED)
                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                          do {
                                                            _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                                            {
                                                              // begin JSP Tag
                                                                  if(_jspx_th_beawrap_44 == null) {
                                                                    _jspx_th_beawrap_44 = new ColumnTag();
                                                                  }
                                                                  _jspx_th_beawrap_44.setPageContext(pageContext);
                                                                  _jspx_th_beawrap_44.setParent(_jspx_th_aio_checkauth_22);
                                                                  _activeTag = _jspx_th_beawrap_44;
                                                                  // This column has no attribute name; its cells come
                                                                  // from an MBeanToolsCellPrinter built with the two
                                                                  // flags shown, and its parent is the authorization
                                                                  // check, not the table directly.
                                                                  _jspx_th_beawrap_44.setCellPrinter(new MBeanToolsCellPrinter(false, true));
                                                                  if (_jspx_th_beawrap_44.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                  if (_jspx_th_beawrap_44.doEndTag() == Tag.SKIP_PAGE)  {
                                                                    _activeTag = null;
                                                                    _releaseTags(_jspx_th_beawrap_44);
                                                                    return;
                                                                  }
                                                                  _activeTag = _jspx_th_beawrap_44.getParent();
                                                                  _jspx_th_beawrap_44.release();
                                                            }
                                                            _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                                          } while (_jspx_th_aio_checkauth_22.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                        }
                                                        // Ending the check returns _activeTag to the table,
                                                        // since the parent was set to the table at the start
                                                        // of this block.
                                                        if (_jspx_th_aio_checkauth_22.doEndTag() == Tag.SKIP_PAGE)  {
                                                          _activeTag = null;
                                                          _releaseTags(_jspx_th_aio_checkauth_22);
                                                          return;
                                                        }
                                                        _activeTag = _jspx_th_aio_checkauth_22.getParent();
                                                        _jspx_th_aio_checkauth_22.release();
                                                  }
                                                  _writeText(response, out, _wl_block28, _wl_block28Bytes);
                                                } while (_jspx_th_beatable_70.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                              }
                                              // After the table ends, control goes back to the
                                              // PageTag body, which writes its closing block and
                                              // may loop again through doAfterBody.
                                              if (_jspx_th_beatable_70.doEndTag() == Tag.SKIP_PAGE)  {
                                                _activeTag = null;
                                                _releaseTags(_jspx_th_beatable_70);
                                                return;
                                              }
                                              _activeTag = _jspx_th_beatable_70.getParent();
                                              _jspx_th_beatable_70.release();
                                        }
                                        _writeText(response, out, _wl_block29, _wl_block29Bytes);
                                      } while (_jspx_th_beabean_21.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // Ending the PageTag returns to the bean-set body; SKIP_PAGE
                                    // here releases the PageTag, the bean set and the action tag.
                                    if (_jspx_th_beabean_21.doEndTag() == Tag.SKIP_PAGE)  {
                                      _activeTag = null;
                                      _releaseTags(_jspx_th_beabean_21);
                                      return;
                                    }
                                    _activeTag = _jspx_th_beabean_21.getParent();
                                    _jspx_th_beabean_21.release();
                              }
                              _writeText(response, out, _wl_block30, _wl_block30Bytes);
                            } while (_jspx_th_beabeans_45.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          }
                          // Ending the bean set returns to the action tag's body loop, where the
                          // next pass, if any, re-reads "action".
                          if (_jspx_th_beabeans_45.doEndTag() == Tag.SKIP_PAGE)  {
                            _activeTag = null;
                            _releaseTags(_jspx_th_beabeans_45);
                            return;
                          }
                          _activeTag = _jspx_th_beabeans_45.getParent();
                          _jspx_th_beabeans_45.release();
                    }
                    _writeText(response, out, _wl_block31, _wl_block31Bytes);
                  } while (_jspx_th_beanoaction_78.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // The outermost tag ends last; after it is released, _activeTag becomes its
                // parent, which is null because setParent(null) was called.
                if (_jspx_th_beanoaction_78.doEndTag() == Tag.SKIP_PAGE)  {
                  _activeTag = null;
                  _releaseTags(_jspx_th_beanoaction_78);
                  return;
                }
                _activeTag = _jspx_th_beanoaction_78.getParent();
                _jspx_th_beanoaction_78.release();
            ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
          }
          // Final template block, reached only when no doEndTag returned SKIP_PAGE.
          _writeText(response, out, _wl_block32, _wl_block32Bytes);
        } catch (Throwable e) {
          // If a tag pushed body writers, they are popped until the original writer is on top
          // again or popBody returns null, so the error output does not go into a stale body
          // buffer.
          if (out != null && out != _jspx_out) {
            while (((out = pageContext.popBody()) != null) && (out != _jspx_out));
          }
          // Releases only the tags still open at the failure point, from _activeTag up through its
          // parents; a null _activeTag means nothing is open and nothing is released.
          _releaseTags(_activeTag);
          pageContext.handlePageException(e);
          return;
        }
    }

}
