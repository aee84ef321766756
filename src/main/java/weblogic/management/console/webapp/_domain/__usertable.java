/*
 * Renders a console page for managing the users of the active domain's security realm: it creates
 * a user, deletes users, or changes a password on request, then redraws the forms and lists the
 * realm's users. _jspService writes fixed markup fragments through _writeText, reads the submitted
 * fields through RequestParams, calls RealmManager and User for each requested action, and drives
 * custom tags for the page frame, intro text, links and user listing. Each fragment is encoded
 * once to bytes when the class loads; the shared flag encodedBytesOK sends every later write back
 * to character output if that encoding fails. Any Throwable releases the open tags and goes to the
 * page context's error handling.
 */
package weblogic.management.console.webapp._domain;

import weblogic.management.console.utils.RequestParams;

/**
 * Implements StaleIndicator through _isStale and _staticIsStale, which ask a StaleChecker whether
 * the page resource differs from the values stored here. Tag handler fields in _jspService are
 * locals, so instances of this class keep no per-request state.
 */
public final  class __usertable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Releases a tag and then each ancestor reached through getParent, stopping when a parent is
   * null; a null argument does nothing. The parent is read before release is called, so the walk
   * does not depend on what release does to the tag. An exception from one release is swallowed so
   * that the remaining ancestors are still released.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t)
  {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag current = t;
      t = t.getParent();
      try {
        current.release();
      } catch (Exception ex) { }
    }
  }

  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it gives a
   * ClassCastException. The result is the checker's verdict for "/domain/UserTable.jsp" against
   * the stored modification value, version string and time zone.
   */
  public boolean _isStale()
  {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long __lastModified = 1147667507903L;
    if (checker.isResourceStale("/domain/UserTable.jsp", __lastModified, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Same check as _isStale, but with a checker the caller supplies and no servlet config needed.
   * The constants here must stay identical to those in _isStale, or the two methods can disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
    long __lastModified = 1147667507903L;
    if (checker.isResourceStale("/domain/UserTable.jsp", __lastModified, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes one fixed fragment either as its pre-encoded bytes or as characters. Bytes are used
   * only when every fragment encoded at class load and the response still reports one of the four
   * encodings that _hasEncodingChanged accepts; in every other case the string goes through print.
   * On the byte path the writer is cast to ByteWriter, so that path assumes the container's writer
   * has that type.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] bytes)
    throws java.io.IOException
  {
    boolean isHeaderValid;
    // encodedBytesOK is false once any single _getBytes call has failed, and that turns off the
    // byte path for every fragment, not only for the one that failed.
    if (encodedBytesOK)
      isHeaderValid = !_hasEncodingChanged(response);
    else
      isHeaderValid = false;
    if (!isHeaderValid) {
      writer.print(s);
    }
    else
    {
      // the pre-encoded bytes are only valid while the response still uses a single-byte Latin encoding
      ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, s);
    }
  }

  /**
   * Escapes the five HTML-significant characters; for example a<b&"c" becomes
   * a&lt;b&amp;&quot;c&quot;. Null input returns null.
   */
  private static String _encodeHtml(String s)
  {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Returns true when the response encoding equals none of the four accepted names. The match uses
   * exact, case-sensitive equals, so "iso-8859-1" written in lower case counts as changed and the
   * fragment is printed as characters. A null encoding fails all four equals calls and also counts
   * as changed.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    return (!"ISO-8859-1".equals(response.getCharacterEncoding())) && (!"Cp1252".equals(response.getCharacterEncoding())) && (!"ISO8859_1".equals(response.getCharacterEncoding())) && (!"ASCII".equals(response.getCharacterEncoding()));
  }

/**
 * Must be declared before the fragment fields. Static initializers run in textual order, so if
 * this line came after them its "= true" would run after _getBytes and overwrite a false it had
 * already set.
 */
static private boolean encodedBytesOK = true;
/**
 * The encoding for every fragment's bytes. It is one of the names _hasEncodingChanged accepts. All
 * fragment text shown here is ASCII, so its bytes in this encoding match its bytes in the other
 * three accepted encodings.
 */
static private final String originalEncoding = "Cp1252";

  /**
   * Runs only from the static field initializers below. When the encoding is unsupported it
   * returns null and clears encodedBytesOK. A null array is therefore never handed to ByteWriter,
   * because the cleared flag keeps _writeText on print.
   */
  static private byte[] _getBytes(String s)
  {
    try
    {
      return s.getBytes(originalEncoding); } catch (java.io.UnsupportedEncodingException uee) {
    }
    encodedBytesOK = false;
    return null;
  }

  /**
   * Each blockN holds a fixed markup fragment and blockNBytes holds its bytes in originalEncoding,
   * computed from the string at class load. _jspService always passes the pair together so that
   * _writeText can choose either form.
   */
  static private final String block0 = "\r\n\r\n\r\n\r\n\r\n";
  static private final byte[] block0Bytes = _getBytes(block0);

  static private final String block1 = "\r\n";
  static private final byte[] block1Bytes = _getBytes(block1);

  static private final String block2 = "\r\n";
  static private final byte[] block2Bytes = _getBytes(block2);

  static private final String block3 = "\r\n";
  static private final byte[] block3Bytes = _getBytes(block3);

  static private final String block4 = "\r\n";
  static private final byte[] block4Bytes = _getBytes(block4);

  static private final String block5 = "\r\n";
  static private final byte[] block5Bytes = _getBytes(block5);

  static private final String block6 = "\r\n";
  static private final byte[] block6Bytes = _getBytes(block6);

  static private final String block7 = "\r\n";
  static private final byte[] block7Bytes = _getBytes(block7);

  static private final String block8 = "\r\n";
  static private final byte[] block8Bytes = _getBytes(block8);

  static private final String block9 = "\r\n";
  static private final byte[] block9Bytes = _getBytes(block9);

  static private final String block10 = "\r\n";
  static private final byte[] block10Bytes = _getBytes(block10);

  static private final String block11 = "\r\n";
  static private final byte[] block11Bytes = _getBytes(block11);

  static private final String block12 = "\r\n";
  static private final byte[] block12Bytes = _getBytes(block12);

  static private final String block13 = "\r\n";
  static private final byte[] block13Bytes = _getBytes(block13);

  static private final String block14 = "\r\n";
  static private final byte[] block14Bytes = _getBytes(block14);

  static private final String block15 = "\r\n";
  static private final byte[] block15Bytes = _getBytes(block15);

  static private final String block16 = "\r\n";
  static private final byte[] block16Bytes = _getBytes(block16);

  static private final String block17 = "\r\n";
  static private final byte[] block17Bytes = _getBytes(block17);

  static private final String block18 = "\r\n";
  static private final byte[] block18Bytes = _getBytes(block18);

  static private final String block19 = "\r\n\r\n\r\n";
  static private final byte[] block19Bytes = _getBytes(block19);

  static private final String block20 = "\r\n\r\n";
  static private final byte[] block20Bytes = _getBytes(block20);

  static private final String block21 = "\r\n  ";
  static private final byte[] block21Bytes = _getBytes(block21);

  static private final String block22 = "\r\n";
  static private final byte[] block22Bytes = _getBytes(block22);

  /**
   * block23 and block24 wrap the "add not supported" notice in bold. Every other <b>/</b> pair
   * down to block40 does the same for one status message.
   */
  static private final String block23 = "\r\n<b>";
  static private final byte[] block23Bytes = _getBytes(block23);

  static private final String block24 = "</b>\r\n";
  static private final byte[] block24Bytes = _getBytes(block24);

  static private final String block25 = "\r\n\r\n";
  static private final byte[] block25Bytes = _getBytes(block25);

  static private final String block26 = "<b>";
  static private final byte[] block26Bytes = _getBytes(block26);

  static private final String block27 = "</b>";
  static private final byte[] block27Bytes = _getBytes(block27);

  static private final String block28 = "<b>";
  static private final byte[] block28Bytes = _getBytes(block28);

  static private final String block29 = "</b>";
  static private final byte[] block29Bytes = _getBytes(block29);

  static private final String block30 = "<b>";
  static private final byte[] block30Bytes = _getBytes(block30);

  static private final String block31 = "</b>";
  static private final byte[] block31Bytes = _getBytes(block31);

  static private final String block32 = "<b>";
  static private final byte[] block32Bytes = _getBytes(block32);

  static private final String block33 = "</b>";
  static private final byte[] block33Bytes = _getBytes(block33);

  static private final String block34 = "<b>";
  static private final byte[] block34Bytes = _getBytes(block34);

  static private final String block35 = "</b>";
  static private final byte[] block35Bytes = _getBytes(block35);

  static private final String block36 = "<b>";
  static private final byte[] block36Bytes = _getBytes(block36);

  static private final String block37 = "</b>";
  static private final byte[] block37Bytes = _getBytes(block37);

  static private final String block38 = "<b>";
  static private final byte[] block38Bytes = _getBytes(block38);

  static private final String block39 = "</b>";
  static private final byte[] block39Bytes = _getBytes(block39);

  static private final String block40 = "<b>";
  static private final byte[] block40Bytes = _getBytes(block40);

  /**
   * Closes the bold failure message and adds ": " so that the exception detail printed after it
   * reads as a suffix.
   */
  static private final String block41 = "</b>: ";
  static private final byte[] block41Bytes = _getBytes(block41);

  static private final String block42 = "\r\n\r\n";
  static private final byte[] block42Bytes = _getBytes(block42);

  static private final String block43 = "\r\n<br>\r\n\r\n    ";
  static private final byte[] block43Bytes = _getBytes(block43);

  static private final String block44 = "\r\n<br>\r\n";
  static private final byte[] block44Bytes = _getBytes(block44);

  /**
   * Opens the form. With method POST and no action attribute, it submits back to this page. The
   * input names Name, Password, ConfirmPassword, DeleteUsers and the Change* fields, and the
   * submit names create, delete and change, set up in this and later fragments, must match the
   * strings _jspService reads from RequestParams, or the matching action never runs.
   */
  static private final String block45 = "\r\n\r\n<form method='POST'  >\r\n\r\n <table>\r\n  <tr>\r\n   <td valign='top'>\r\n\r\n  <table cellpadding='4'>\r\n    <tr>\r\n      <td colspan='3' nowrap>\r\n        <span class='dialog-label'>\r\n          ";
  static private final byte[] block45Bytes = _getBytes(block45);

  static private final String block46 = "\r\n        </span>\r\n      </td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block46Bytes = _getBytes(block46);

  static private final String block47 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='1' type='text' name='Name' ></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block47Bytes = _getBytes(block47);

  static private final String block48 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='2' type='password' name='Password' ></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block48Bytes = _getBytes(block48);

  /**
   * Ends inside the value attribute of the create button, so the catalog text printed right after
   * this fragment becomes the button label. block52 and block58 do the same for the delete and
   * change buttons.
   */
  static private final String block49 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='3' type='password' name='ConfirmPassword' ></td>\r\n\r\n      <td align='left' width='200'>\r\n        <input tabindex='4' name='create' type='submit'\r\n                  value='";
  static private final byte[] block49Bytes = _getBytes(block49);

  static private final String block50 = "' />\r\n      </td>\r\n    </tr>\r\n\r\n\r\n    <tr><td>&nbsp;</td></tr>\r\n\r\n    <tr>\r\n      <td colspan='3' nowrap>\r\n        <span class='dialog-label'>\r\n          ";
  static private final byte[] block50Bytes = _getBytes(block50);

  static private final String block51 = "\r\n        </span>\r\n      </td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block51Bytes = _getBytes(block51);

  /**
   * The tab indexes run 1–4 for create, 5–9 for the change column on the right, and 10–11 for
   * delete, so keyboard order does not follow the order in the source.
   */
  static private final String block52 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='10' type='text' name='DeleteUsers' ></td>\r\n\r\n      <td>\r\n        <input tabindex='11' name='delete' type='submit'\r\n              value='";
  static private final byte[] block52Bytes = _getBytes(block52);

  static private final String block53 = "' />\r\n      </td>\r\n\r\n    </tr>\r\n\r\n  </table>\r\n\r\n  </td><td valign='top'>\r\n\r\n\r\n  <table  cellpadding='4'>\r\n\r\n    <tr>\r\n      <td colspan='2' nowrap>\r\n        <span class='dialog-label'>\r\n          ";
  static private final byte[] block53Bytes = _getBytes(block53);

  static private final String block54 = "\r\n        </span>\r\n      </td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block54Bytes = _getBytes(block54);

  static private final String block55 = "\r\n        </span>\r\n      </td>\r\n\r\n      <td><input tabindex='5' type='text' name='ChangeName' ></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block55Bytes = _getBytes(block55);

  static private final String block56 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='6' type='password' name='ChangeOldPassword' ></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block56Bytes = _getBytes(block56);

  static private final String block57 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='7' type='password' name='ChangeNewPassword' ></td>\r\n    </tr>\r\n\r\n    <tr>\r\n      <td align='left' nowrap>\r\n        <span class='dialog-label-small'>&nbsp;&nbsp;&nbsp;\r\n          ";
  static private final byte[] block57Bytes = _getBytes(block57);

  static private final String block58 = "\r\n        </span>\r\n      </td>\r\n      <td><input tabindex='8' type='password' name='ChangeNewPasswordConfirm' ></td>\r\n      <td>\r\n        <input tabindex='9' name='change' type='submit'\r\n              value='";
  static private final byte[] block58Bytes = _getBytes(block58);

  /**
   * Closes the button attribute, both inner tables, the outer layout table and the form.
   * Everything written after it is outside the form.
   */
  static private final String block59 = "' />\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  </td>\r\n  </tr>\r\n\r\n </table>\r\n\r\n</form>\r\n\r\n";
  static private final byte[] block59Bytes = _getBytes(block59);

  /**
   * Opens the table that holds the user listing. The cell label is printed between this fragment
   * and block61, and the realm iterator tag's output goes into the cell that block61 opens.
   */
  static private final String block60 = "\r\n<br>\r\n<br>\r\n\r\n<table cellpadding='4'>\r\n  <tr>\r\n    <td valign='top' nowrap><span class='dialog-label-small'>";
  static private final byte[] block60Bytes = _getBytes(block60);

  static private final String block61 = "</span></td>\r\n    <td colspan='4'>\r\n\r\n    ";
  static private final byte[] block61Bytes = _getBytes(block61);

  static private final String block62 = "\r\n\r\n  </td></tr>\r\n</table>\r\n<br>\r\n\r\n\r\n";
  static private final byte[] block62Bytes = _getBytes(block62);

  static private final String block63 = "\r\n";
  static private final byte[] block63Bytes = _getBytes(block63);

  /**
   * Handles one request in a fixed order. It writes leading fragments, looks up the catalog and
   * realm, starts the page tag, and inside its body runs the create, delete and change steps in
   * that order, each reporting in bold. It shows a refresh link if anything changed, then writes
   * the three forms, the unlock-users link and the user listing. Every tag follows the same cycle:
   * create if null, set page context and parent, set attributes, doStartTag, doEndTag, then
   * release, or return early on SKIP_PAGE.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    getServletConfig().getServletContext();
    // tagStack always points at the innermost tag currently open, so the catch block at the end
    // can release from there up through the page tag.
    javax.servlet.jsp.tagext.Tag tagStack = null;
    weblogic.management.console.tags.deprecated.PageTag __family_groupPage = null;
    weblogic.management.console.tags.LinkTag __family_link = null;
    weblogic.management.console.tags.LinkTag __family_link2 = null;
    weblogic.management.console.tags.IntroTextTag __family_text = null;
    weblogic.management.console.tags.RealmIteratorTag __family_tag1 = null;
    // Sets "/common/error.jsp" as the error page used by handlePageException, requires a session,
    // and uses an 8192-character buffer with auto-flush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter __out = pageContext.getOut();
    javax.servlet.jsp.JspWriter out = __out;
    request.getSession(true);
    try
    {
      // Fragments block0 through block19 hold only line breaks and are written before any logic
      // runs.
      _writeText(response, out, block0, block0Bytes);
      _writeText(response, out, block1, block1Bytes);
      _writeText(response, out, block2, block2Bytes);
      _writeText(response, out, block3, block3Bytes);
      _writeText(response, out, block4, block4Bytes);
      _writeText(response, out, block5, block5Bytes);
      _writeText(response, out, block6, block6Bytes);
      _writeText(response, out, block7, block7Bytes);
      _writeText(response, out, block8, block8Bytes);
      _writeText(response, out, block9, block9Bytes);
      _writeText(response, out, block10, block10Bytes);
      _writeText(response, out, block11, block11Bytes);
      _writeText(response, out, block12, block12Bytes);
      _writeText(response, out, block13, block13Bytes);
      _writeText(response, out, block14, block14Bytes);
      _writeText(response, out, block15, block15Bytes);
      _writeText(response, out, block16, block16Bytes);
      _writeText(response, out, block17, block17Bytes);
      _writeText(response, out, block18, block18Bytes);
      _writeText(response, out, block19, block19Bytes);
      RequestParams params = null;
      String userString = null;
      // The catalog supplies every label, button text and message printed below, looked up by key.
      weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
      weblogic.management.console.helpers.Helpers.url(pageContext);
      // The realm and its manager come from the active domain's security configuration. If this
      // lookup throws, the catch at the end sends the failure to the error page before any tag has
      // been started.
      weblogic.management.configuration.RealmMBean realm = weblogic.management.console.utils.MBeans.getActiveDomain().getSecurity().getRealm();
      weblogic.management.configuration.RealmManager realmManager = realm.manager();
      // userString is the localized word for one user, passed as the first argument of the added,
      // add-failed, deleted and delete-failed messages.
      userString = catalog.getText("User");
      params = new RequestParams(request);

      _writeText(response, out, block20, block20Bytes);

      // The page tag is the parent of every other tag on the page, and all actions and forms are
      // written inside its body.
      if (__family_groupPage == null) __family_groupPage = new weblogic.management.console.tags.deprecated.PageTag();
      __family_groupPage.setPageContext(pageContext);
      __family_groupPage.setParent((javax.servlet.jsp.tagext.Tag) null);
      tagStack = __family_groupPage;
      __family_groupPage.setTitleId(weblogic.utils.StringUtils.valueOf("User.plural"));
      __family_groupPage.setHelpLink(weblogic.utils.StringUtils.valueOf("tabhelp/index.html?domain_usertable.html"));
      int groupPage = __family_groupPage.doStartTag();
      // The tag does not implement BodyTag, so a buffered-body result is rejected with an
      // exception rather than silently handled. The other tags use the same check.
      if (groupPage == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // 0 is Tag.SKIP_BODY: in that case none of the actions, forms or listing are produced, and
      // control goes straight to doEndTag.
      if (groupPage != 0)
      {
        // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. Each pass reads the
        // parameters again and reruns every requested create, delete or change step.
        do {
          _writeText(response, out, block21, block21Bytes);
          if (__family_text == null) __family_text = new weblogic.management.console.tags.IntroTextTag();
          __family_text.setPageContext(pageContext);
          __family_text.setParent(__family_groupPage);
          tagStack = __family_text;
          __family_text.setTextId(weblogic.utils.StringUtils.valueOf("Realm.compatibility.users.info"));
          int text = __family_text.doStartTag();
          if (text == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // On SKIP_PAGE this tag and all its ancestors are released and the method returns, so
          // the page tag's doEndTag and any later output never run. Every tag in this method
          // handles SKIP_PAGE the same way.
          if (__family_text.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            tagStack = null;
            _releaseTags(__family_text);
            return;
          }
          // Moving tagStack back to the parent before release keeps the catch block from releasing
          // a tag that is already closed.
          tagStack = __family_text.getParent();
          __family_text.release();

          _writeText(response, out, block22, block22Bytes);
          // When the manager reports that adding users fails over, a bold add-failed notice is
          // built from the plural label and an empty name. The forms are still rendered below it.
          if (realmManager.addUserFailsOver())
          {
            String notSupportedMsg = catalog.getFormattedText("message.add-failed", catalog.getText("User.plural"), "");
            _writeText(response, out, block23, block23Bytes);
            out.print(notSupportedMsg);
            _writeText(response, out, block24, block24Bytes);
          }

          _writeText(response, out, block25, block25Bytes);
          // Each flag only records whether that submit name is present, and the three are checked
          // independently, so one request carrying several names runs create, then delete, then
          // change.
          boolean createUser = params.hasParam("create");
          boolean deleteUser = params.hasParam("delete");
          boolean changeUser = params.hasParam("change");
          String userName = params.getValue("Name");
          String password = params.getValue("Password");
          String confirm = params.getValue("ConfirmPassword");
          boolean userName_nullOrEmpty = weblogic.utils.StringUtils.isEmptyString(userName);
          boolean password_nullOrEmpty = weblogic.utils.StringUtils.isEmptyString(password);
          boolean updated = false;
          // Create has four outcomes. Name and password both blank prints nothing. Only one blank
          // prints the missing-field text, not in bold. A confirm that differs prints the bold
          // mismatch message. Otherwise createUser is called.
          if (createUser)
          {
            if ((userName_nullOrEmpty) || (password_nullOrEmpty))
            {
              String message;
              // only one of name and password was filled in
              if ((!userName_nullOrEmpty) || (!password_nullOrEmpty))
              {
                message = catalog.getText("User.message.missing");
                out.print(message);
              }

            }
            else if (!password.equals(confirm))
            {
              _writeText(response, out, block26, block26Bytes);
              out.print(catalog.getText("User.message.password-mismatch"));
              _writeText(response, out, block27, block27Bytes);
            }
            else
            {
              weblogic.management.configuration.User user;
              try
              {
                // A null user and a thrown RealmException both produce the same add-failed message
                // with the submitted name. On success the message shows the name that the returned
                // user reports. Each name is HTML-encoded before it goes into the message.
                user = realmManager.createUser(userName, password);
                if (user != null)
                {
                  out.print("<b>");
                  out.print(catalog.getFormattedText("message.added", userString, _encodeHtml(user.getName())));
                  out.print("</b>");
                  // updated makes the refresh link appear after all three actions have run.
                  updated = true;
                }
                else
                {
                  _writeText(response, out, block28, block28Bytes);
                  out.print(catalog.getFormattedText("message.add-failed", userString, _encodeHtml(userName)));
                  _writeText(response, out, block29, block29Bytes);
                }
              }
              catch (weblogic.management.configuration.RealmException auex)
              {
                _writeText(response, out, block30, block30Bytes);
                out.print(catalog.getFormattedText("message.add-failed", userString, _encodeHtml(userName)));
                _writeText(response, out, block31, block31Bytes);
              }

              // The line break follows only an attempted create, whatever its result, and not the
              // missing-field or mismatch messages.
              out.print("<br>");
            }
          }
          if (deleteUser)
          {
            String[] deleteUser_names = null;
            // getValues returns null when the field was not submitted, and then delete does
            // nothing. Otherwise each entry in the list that toTextfieldList returns is treated as
            // one user name.
            deleteUser_names = params.getValues("DeleteUsers");
            if (deleteUser_names != null)
            {
              deleteUser_names = weblogic.management.console.utils.ParamConverter.toTextfieldList(deleteUser_names);
              // For each name, an unknown user gets delete-failed, "system" or "guest" in any
              // letter case (for example "SYSTEM") gets delete-cant, and anyone else is removed.
              // Each outcome ends with a line break. An exception from removeUser is not caught
              // here: it ends the page through the outer handler, and users removed earlier in the
              // list stay removed.
              for (int ii = 0; ii < deleteUser_names.length; ii++)
              {
                weblogic.management.configuration.User user = realmManager.getUser(deleteUser_names[ii]);
                if (user != null)
                {
                  // the built-in system and guest users cannot be removed
                  if ((user.getName().equalsIgnoreCase("system")) || (user.getName().equalsIgnoreCase("guest")))
                  {
                    _writeText(response, out, block32, block32Bytes);
                    out.print(catalog.getFormattedText("User.alert.delete-cant", _encodeHtml(user.getName())));
                    _writeText(response, out, block33, block33Bytes);
                  }
                  else
                  {
                    realmManager.removeUser(user);
                    out.print("<b>");
                    out.print(catalog.getFormattedText("message.deleted", userString, _encodeHtml(user.getName())));
                    out.print("</b>");
                    updated = true;
                  }

                }
                else
                {
                  out.print("<b>");
                  out.print(catalog.getFormattedText("message.delete-failed", userString, _encodeHtml(deleteUser_names[ii])));
                  out.print("</b>");
                }
                out.print("<br>");
              }

            }

          }

          if (changeUser)
          {
            // The change step reads its own four fields, which are separate from the create
            // fields. Its catch covers the getUser lookup as well as the credential change.
            String username = params.getValue("ChangeName");
            String oldPasswd = params.getValue("ChangeOldPassword");
            String newPasswd = params.getValue("ChangeNewPassword");
            String newPasswdConfirm = params.getValue("ChangeNewPasswordConfirm");
            try
            {
              weblogic.management.configuration.User user = realmManager.getUser(username);
              if (user == null)
              {
                _writeText(response, out, block34, block34Bytes);
                out.print(catalog.getFormattedText("User.message.nouser", _encodeHtml(username)));
                _writeText(response, out, block35, block35Bytes);
              }

              else if ((newPasswd == null) || (!newPasswd.equals(newPasswdConfirm)))
              {
                _writeText(response, out, block36, block36Bytes);
                out.print(catalog.getText("User.message.password-mismatch"));
                _writeText(response, out, block37, block37Bytes);
              }
              else
              {
                // newPasswdConfirm equals newPasswd at this point. A false result is turned into a
                // RealmException, so the catch below prints the failure message with "Passwords
                // cannot be changed in this realm." as its detail.
                boolean success = user.changeCredential(oldPasswd, newPasswdConfirm);
                if (!success)
                {
                  throw new weblogic.management.configuration.RealmException("Passwords cannot be changed in this realm.");
                }

                _writeText(response, out, block38, block38Bytes);
                out.print(catalog.getFormattedText("User.message.password-changed", _encodeHtml(username)));
                _writeText(response, out, block39, block39Bytes);
                updated = true;
              }
            }
            catch (weblogic.management.configuration.RealmException auex)
            {
              _writeText(response, out, block40, block40Bytes);
              out.print(catalog.getFormattedText("User.message.password-change-failed", _encodeHtml(username)));
              _writeText(response, out, block41, block41Bytes);
              // The detail text comes from the nested exception's message, else its own, and is
              // HTML-encoded before output.
              out.print(_encodeHtml((auex.getNestedException() == null ? auex : auex.getNestedException()).getMessage()));
            }
          }

          // Shows a link only after a successful create, delete or password change. The link's
          // action is a DoRefreshRealmAction built from the realm and a ListRealmEntitiesAction
          // for the User class.
          if (updated)
          {
            _writeText(response, out, block42, block42Bytes);
            weblogic.management.console.actions.realm.ListRealmEntitiesAction p =
              new weblogic.management.console.actions.realm.ListRealmEntitiesAction(realm,
              weblogic.management.configuration.User.class);
            _writeText(response, out, block43, block43Bytes);
            if (__family_link == null) __family_link = new weblogic.management.console.tags.LinkTag();
            __family_link.setPageContext(pageContext);
            __family_link.setParent(__family_groupPage);
            tagStack = __family_link;
            __family_link.setAction(new weblogic.management.console.actions.realm.DoRefreshRealmAction(realm, p));
            __family_link.setTextId(weblogic.utils.StringUtils.valueOf("message.refresh-realm"));
            int anchor = __family_link.doStartTag();
            if (anchor == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (__family_link.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
              tagStack = null;
              _releaseTags(__family_link);
              return;
            }
            tagStack = __family_link.getParent();
            __family_link.release();
            _writeText(response, out, block44, block44Bytes);

          }

          // Each fragment here ends partway through an element, and the catalog text printed next
          // fills that spot. The order of print calls must therefore match the fragment order
          // exactly.
          _writeText(response, out, block45, block45Bytes);
          out.print(catalog.getText("User.label.CreateForm"));
          _writeText(response, out, block46, block46Bytes);
          out.print(catalog.getText("User.label.Name"));
          _writeText(response, out, block47, block47Bytes);
          out.print(catalog.getText("User.label.Password"));
          _writeText(response, out, block48, block48Bytes);
          out.print(catalog.getText("User.label.ConfirmPassword"));
          _writeText(response, out, block49, block49Bytes);
          out.print(catalog.getText("button.create"));
          _writeText(response, out, block50, block50Bytes);
          out.print(catalog.getText("User.label.DeleteForm"));
          _writeText(response, out, block51, block51Bytes);
          out.print(catalog.getText("User.label.Name"));
          _writeText(response, out, block52, block52Bytes);
          out.print(catalog.getText("button.delete"));
          _writeText(response, out, block53, block53Bytes);
          out.print(catalog.getText("User.label.ChangeForm"));
          _writeText(response, out, block54, block54Bytes);
          out.print(catalog.getText("User.label.Name"));
          _writeText(response, out, block55, block55Bytes);
          out.print(catalog.getText("User.label.old-password"));
          _writeText(response, out, block56, block56Bytes);
          out.print(catalog.getText("User.label.new-password"));
          _writeText(response, out, block57, block57Bytes);
          out.print(catalog.getText("User.label.new-password-confirm"));
          _writeText(response, out, block58, block58Bytes);
          out.print(catalog.getText("button.change"));
          _writeText(response, out, block59, block59Bytes);
          if (__family_link2 == null) __family_link2 = new weblogic.management.console.tags.LinkTag();
          __family_link2.setPageContext(pageContext);
          __family_link2.setParent(__family_groupPage);
          tagStack = __family_link2;
          // The target is built from "/domain/unlock_users.jsp" through Helpers.url(pageContext),
          // not written as a literal path.
          __family_link2.setUrl(weblogic.management.console.helpers.Helpers.url(pageContext).getUrl("/domain/unlock_users.jsp"));
          __family_link2.setTextId(weblogic.utils.StringUtils.valueOf("Security.nav.unlock-users"));
          __family_link2.setIcon(weblogic.utils.StringUtils.valueOf("/images/configure.gif"));
          int link2 = __family_link2.doStartTag();
          if (link2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__family_link2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            tagStack = null;
            _releaseTags(__family_link2);
            return;
          }
          tagStack = __family_link2.getParent();
          __family_link2.release();

          _writeText(response, out, block60, block60Bytes);
          out.print(catalog.getText("User.plural"));
          _writeText(response, out, block61, block61Bytes);
          // The listing tag gets the realm and the iterator from listUsers. That iterator is
          // fetched only after this request's create, delete and change steps have run.
          if (__family_tag1 == null) __family_tag1 = new weblogic.management.console.tags.RealmIteratorTag();
          __family_tag1.setPageContext(pageContext);
          __family_tag1.setParent(__family_groupPage);
          tagStack = __family_tag1;
          __family_tag1.setRealm(realm);
          __family_tag1.setIterator(realmManager.listUsers());
          int tag1 = __family_tag1.doStartTag();
          if (tag1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.RealmIteratorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__family_tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            tagStack = null;
            _releaseTags(__family_tag1);
            return;
          }
          tagStack = __family_tag1.getParent();
          __family_tag1.release();
          _writeText(response, out, block62, block62Bytes);
        }while (__family_groupPage.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // Reached after the body loop ends or when the body was skipped. On SKIP_PAGE the page tag
      // is released and the final fragment is not written.
      if (__family_groupPage.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        tagStack = null;
        _releaseTags(__family_groupPage);
        return;
      }
      tagStack = __family_groupPage.getParent();
      __family_groupPage.release();
      _writeText(response, out, block63, block63Bytes);
    }
    catch (Throwable __ee) {
      while ((__out != null) && (__out != out))
        __out = pageContext.popBody();
      // Releases the innermost open tag and its ancestors, then hands the Throwable to the page
      // context, which uses the error page given in getPageContext.
      _releaseTags(tagStack);
      pageContext.handlePageException(__ee);
    }
  }

  public __usertable() {
  }
}
