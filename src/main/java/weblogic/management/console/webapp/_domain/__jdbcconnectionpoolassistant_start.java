/*
 * Renders the first step of a connection-pool wizard page: a database vendor list, a driver list
 * for the chosen vendor, and client script that refills the driver list whenever the vendor
 * changes. _jspService writes fixed markup through _writeText and fills in catalog text and the
 * vendor and driver names from JDBC. It drives a nested chain of console tags (action, bean, html,
 * head, body, banner, content, wizard form, step, navigation, branch) through start, body loop,
 * end and release. The static byte arrays are encoded once at class load and shared by every
 * request, and the static _WL_ENCODED_BYTES_OK flag decides whether they can be written as they
 * are. Any throwable unwinds buffered bodies, releases the open tags and is passed to the page
 * context's exception handling.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.JDBCConnectionPoolInspectDriverAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.management.console.utils.JDBC;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; StaleIndicator lets the container ask, through _isStale or _staticIsStale,
 * whether the page resource has changed and the class must be reloaded.
 */
public final class __jdbcconnectionpoolassistant_start extends JspBase
implements StaleIndicator {

  /**
   * Releases the given tag and then each ancestor found through getParent, walking up to the root.
   * An exception from one release is swallowed so the remaining ancestors are still released. A
   * null argument does nothing, which covers the error path when no tag was open yet.
   */
  private static void _releaseTags(Tag t) {
    for (;  t != null;) {
      Tag parent = t.getParent();
      try { t.release(); } catch (Exception ex) { }
      t = parent;
    }
  }

  /**
   * Answers staleness by casting the servlet context to StaleChecker, so the context must
   * implement that interface or the cast throws ClassCastException. The answer is whatever
   * isResourceStale returns for this page's resource path.
   */
  public boolean _isStale()
  {
    StaleChecker sc = (StaleChecker)
      getServletConfig().getServletContext();
    ServletRequest request = null;
    long lastModified = 0l;
    if (sc.isResourceStale("/domain/JDBCConnectionPoolAssistant_Start.jsp", 1147667505997l, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Static form for callers that hold a checker but no servlet instance. It passes the same path
   * and arguments as _isStale, so both give the same answer for the same checker.
   */
  public static boolean _staticIsStale(StaleChecker sc)
  {
    ServletRequest request = null;
    long lastModified = 0l;
    if (sc.isResourceStale("/domain/JDBCConnectionPoolAssistant_Start.jsp", 1147667505997l, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes one fixed text block. When byte encoding succeeded at class load and the response
   * charset matches the pre-encoded bytes, the bytes go straight to the ByteWriter; otherwise the
   * string is printed and the writer encodes it. For example, with a UTF-8 response
   * _hasEncodingChanged returns true and s is printed. The byte path needs out to be a ByteWriter,
   * or the cast throws.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] b) throws IOException {
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
       ((ByteWriter)out).write(b,s);
    } else out.print(s);
  }

  /**
   * Returns false only for the four single-byte charset names listed, which is when the bytes in
   * the block arrays can be written unchanged. Any other name returns true. A null charset also
   * returns true, because equals on null is false.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String newCharset = response.getCharacterEncoding();
    if("ISO-8859-1".equals(newCharset) || "Cp1252".equals(newCharset) || "ISO8859_1".equals(newCharset) || "ASCII".equals(newCharset)) return false;
    else if("Cp1252".equals(newCharset)) return false; else return true;
  }

  /**
   * Static and shared by all requests; _getBytes clears it if the encoding is unsupported. It is
   * declared before the block fields, so its initializer runs first; declared after them, it would
   * reset a false set by _getBytes back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every block; _hasEncodingChanged decides whether a response's
   * charset lets these bytes be sent as they are.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes a block at class load. On an unsupported charset it returns null and clears the flag,
   * so _writeText never touches the null arrays and prints the string instead.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each text block is kept both as a string and as its encoded bytes. _jspService writes the
   * blocks in numeric order, with dynamic values printed between them.
   */
  private final static String  _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private final static String  _wl_block1 ="\r\n";
  private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private final static String  _wl_block2 ="\r\n";
  private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private final static String  _wl_block3 ="\r\n";
  private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private final static String  _wl_block4 ="\r\n";
  private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private final static String  _wl_block5 ="\r\n";
  private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private final static String  _wl_block6 ="\r\n";
  private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private final static String  _wl_block7 ="\r\n";
  private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private final static String  _wl_block8 ="\r\n";
  private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private final static String  _wl_block9 ="\r\n";
  private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private final static String  _wl_block10 ="\r\n";
  private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private final static String  _wl_block11 ="\r\n";
  private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private final static String  _wl_block12 ="\r\n";
  private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private final static String  _wl_block13 ="\r\n\r\n";
  private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  /**
   * Opens a script that declares vendorDrivers; the vendor loop in _jspService appends one
   * per-vendor array for each vendor.
   */
  private final static String  _wl_block14 ="\r\n\r\n\r\n\r\n<script language=\"javascript\">\r\n    var vendorDrivers = new Array();\r\n";
  private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  /**
   * Blocks 15 and 16 wrap the vendor index to form a per-vendor array name; for i = 2 the output
   * is "var vendor2Drivers = new Array();".
   */
  private final static String  _wl_block15 ="\r\n    var vendor";
  private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private final static String  _wl_block16 ="Drivers = new Array();\r\n";
  private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  /**
   * Blocks 17 to 20 emit one element assignment per driver, e.g. vendor2Drivers[0] = "name"; for
   * the first driver of the third vendor.
   */
  private final static String  _wl_block17 ="\r\n    vendor";
  private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private final static String  _wl_block18 ="Drivers[";
  private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private final static String  _wl_block19 ="] = \"";
  private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private final static String  _wl_block20 ="\";\r\n";
  private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  /**
   * Blocks 21 to 23 store each per-vendor array at the same index in vendorDrivers, so
   * vendorDrivers[i] holds the drivers of the i-th vendor.
   */
  private final static String  _wl_block21 ="\r\n    vendorDrivers[";
  private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private final static String  _wl_block22 ="] = vendor";
  private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private final static String  _wl_block23 ="Drivers;\r\n";
  private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private final static String  _wl_block24 ="\r\n</script>\r\n\r\n\r\n\r\n";
  private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private final static String  _wl_block25 ="\r\n ";
  private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  private final static String  _wl_block26 ="\r\n  ";
  private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  private final static String  _wl_block27 ="\r\n\r\n    ";
  private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);

  private final static String  _wl_block28 ="\r\n      ";
  private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);

  private final static String  _wl_block29 ="\r\n    ";
  private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);

  private final static String  _wl_block30 ="\r\n\r\n    ";
  private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);

  private final static String  _wl_block31 ="\r\n\r\n      ";
  private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);

  private final static String  _wl_block32 ="\r\n        ";
  private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);

  private final static String  _wl_block33 ="\r\n      ";
  private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);

  private final static String  _wl_block34 ="\r\n\r\n      ";
  private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);

  private final static String  _wl_block35 ="\r\n\r\n        ";
  private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);

  private final static String  _wl_block36 ="\r\n              ";
  private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);

  /**
   * Opens the vendor row; the catalog label is printed after this block and the select follows in
   * block 38.
   */
  private final static String  _wl_block37 ="\r\n\r\n\r\n              <tr>\r\n                <td align='right' nowrap>&nbsp;\r\n                  <img width='16' height='16' src='/console/images/tree_spacer.gif' border='0'/>\r\n                </td>\r\n                <td nowrap align='left'>\r\n                  <span class='dialog-label'>";
  private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);

  /**
   * The vendor select calls doSetDriverChoices on change; the script reads its selectedIndex to
   * pick the matching vendorDrivers entry.
   */
  private final static String  _wl_block38 ="</span>:\r\n                </td>\r\n                <td width='100%' align='left'>\r\n                  <select name=\"wl_control_databasevendor\" tabindex='1' onchange=\"doSetDriverChoices()\">\r\n";
  private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);

  private final static String  _wl_block39 ="\r\n                    <option value=\"";
  private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);

  private final static String  _wl_block40 ="\"";
  private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);

  private final static String  _wl_block41 =" selected";
  private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);

  private final static String  _wl_block42 =">";
  private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);

  private final static String  _wl_block43 ="</option>\r\n";
  private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);

  private final static String  _wl_block44 ="\r\n                    <option value=\"";
  private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);

  private final static String  _wl_block45 ="\">";
  private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);

  /**
   * Closes the vendor select after the trailing "other" option and opens the driver row.
   */
  private final static String  _wl_block46 ="</option>\r\n                  </select>&nbsp;\r\n                </td>\r\n              </tr>\r\n\r\n\r\n              <tr>\r\n                <td align='right' nowrap>&nbsp;\r\n                  <img width='16' height='16' src='/console/images/tree_spacer.gif' border='0'/>\r\n                </td>\r\n                <td nowrap align='left'>\r\n                  <span class='dialog-label'>";
  private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);

  /**
   * Driver select shown six rows tall; the script in block 68 empties and refills it by this name.
   */
  private final static String  _wl_block47 ="</span>:\r\n                </td>\r\n                <td width='100%' align='left'>\r\n                  <select name=\"wl_control_databasedriver\" tabindex='2' size='6'  style='width:100%;' width='100%' >\r\n";
  private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);

  private final static String  _wl_block48 ="\r\n                    <option value=\"";
  private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);

  private final static String  _wl_block49 ="\"";
  private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);

  private final static String  _wl_block50 =" selected";
  private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);

  private final static String  _wl_block51 =">";
  private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);

  private final static String  _wl_block52 ="</option>\r\n";
  private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);

  private final static String  _wl_block53 ="\r\n                    <option value=\"";
  private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);

  private final static String  _wl_block54 ="\">";
  private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);

  private final static String  _wl_block55 ="</option>\r\n                  </select>&nbsp;\r\n                </td>\r\n              </tr>\r\n              <tr>\r\n                <td nowrap>&nbsp;</td>\r\n                <td align='left' colspan='2'>\r\n                  <span class='table-normal'>\r\n                    ";
  private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);

  private final static String  _wl_block56 ="\r\n                  </span>\r\n               </td>\r\n             </tr>\r\n              <tr>\r\n                <td nowrap>&nbsp;</td>\r\n                <td align='left' colspan='2'>\r\n                  <span class='table-normal'>\r\n                    ";
  private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);

  private final static String  _wl_block57 ="\r\n                  </span>\r\n               </td>\r\n             </tr>\r\n\r\n              ";
  private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);

  private final static String  _wl_block58 ="\r\n                ";
  private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);

  private final static String  _wl_block59 ="\r\n              ";
  private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);

  private final static String  _wl_block60 ="\r\n            ";
  private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);

  private final static String  _wl_block61 ="\r\n          ";
  private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);

  private final static String  _wl_block62 ="\r\n        ";
  private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);

  private final static String  _wl_block63 ="\r\n      ";
  private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);

  private final static String  _wl_block64 ="\r\n    ";
  private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);

  private final static String  _wl_block65 ="\r\n  ";
  private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);

  private final static String  _wl_block66 ="\r\n ";
  private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);

  private final static String  _wl_block67 ="\r\n";
  private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);

  /**
   * doSetDriverChoices removes the current driver options, then adds the selected vendor's drivers
   * from vendorDrivers[selectedIndex]. The vendor option values are compared against the "other"
   * text printed right after this block.
   */
  private final static String  _wl_block68 ="\r\n\r\n<script language=\"javascript\">\r\n\r\n\r\n  function doSetDriverChoices() {\r\n    var driver=0\r\n    var vendor = document.form.wl_control_databasevendor.selectedIndex;\r\n    var vendorName = document.form.wl_control_databasevendor.options[vendor].value;\r\n    for(var option=0;option < document.form.wl_control_databasedriver.options.length;option++) {\r\n      document.form.wl_control_databasedriver.options[0]=null;\r\n    }\r\n\r\n    if (vendorName != \"";
  private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);

  /**
   * When "other" is chosen its selectedIndex equals the number of vendors, one past the last
   * vendorDrivers entry, so the loop is skipped and driver stays 0. The "other" option is then
   * added at position driver, after any vendor drivers.
   */
  private final static String  _wl_block69 ="\") {\r\n      for(driver=0;driver < vendorDrivers[vendor].length;driver++) {\r\n        document.form.wl_control_databasedriver.options[driver] = new Option(vendorDrivers[vendor][driver], vendorDrivers[vendor][driver]);\r\n      }\r\n    }\r\n    document.form.wl_control_databasedriver.options[driver] = new Option(\"";
  private final static byte[] _wl_block69Bytes = _getBytes(_wl_block69);

  private final static String  _wl_block70 ="\", \"";
  private final static byte[] _wl_block70Bytes = _getBytes(_wl_block70);

  /**
   * Selects the first driver and trims the list to driver + 1 entries, the vendor drivers plus
   * "other". The function is called once as the script loads, so the list matches the vendor
   * selected on the server side.
   */
  private final static String  _wl_block71 ="\");\r\n    document.form.wl_control_databasedriver.options[0].selected = true;\r\n    document.form.wl_control_databasedriver.length = driver+1;\r\n  }\r\n  doSetDriverChoices();\r\n\r\n</script>\r\n";
  private final static byte[] _wl_block71Bytes = _getBytes(_wl_block71);


  /**
   * Handles one request. Fixed blocks and dynamic values are written in page order, and each tag
   * goes through setPageContext, setParent, doStartTag, a doAfterBody loop and doEndTag.
   * __parentTag and __currentTag track the innermost open tag so that a SKIP_PAGE result or an
   * exception can release the whole open chain.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    Tag __parentTag = null;
    Tag __currentTag = null;
    int __tagIndex = 0;
    int __tagCount = 0;
    int __result = 0;
    int __eval = 0;
    int __eoc = 0;
    int __tag = 0;
    int __ar = 0;
    ContentTag __ContentTag = null;
    HtmlHeadTag __HtmlHeadTag = null;
    WizardStepTag __WizardStepTag = null;
    WizardStepFormTag __WizardStepFormTag = null;
    HtmlTag __HtmlTag = null;
    TitleTag __TitleTag = null;
    TextTag __TextTag = null;
    WizardNavigationTag __WizardNavigationTag = null;
    DeclareBeanTag __DeclareBeanTag = null;
    WizardBranchTag __WizardBranchTag = null;
    BannerTag __BannerTag = null;
    WizardFormTag __WizardFormTag = null;
    HtmlBodyTag __HtmlBodyTag = null;
    ActionTag __ActionTag = null;
    JspWriter out = null;
    // The page context is created with "/common/error.jsp" as error page, with session
    // participation, an 8192-byte buffer and auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    JspWriter jsptmp0 = out; // original writer, restored after an error
    // Passing true creates a session when the request has none.
    HttpSession session = request.getSession( true );

    try {


      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      _writeText(response, out, _wl_block2, _wl_block2Bytes);

      _writeText(response, out, _wl_block3, _wl_block3Bytes);

      _writeText(response, out, _wl_block4, _wl_block4Bytes);

      _writeText(response, out, _wl_block5, _wl_block5Bytes);

      _writeText(response, out, _wl_block6, _wl_block6Bytes);

      _writeText(response, out, _wl_block7, _wl_block7Bytes);

      _writeText(response, out, _wl_block8, _wl_block8Bytes);

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

      _writeText(response, out, _wl_block10, _wl_block10Bytes);

      _writeText(response, out, _wl_block11, _wl_block11Bytes);

      _writeText(response, out, _wl_block12, _wl_block12Bytes);

      _writeText(response, out, _wl_block13, _wl_block13Bytes);


      // otherText is used as both label and value of the last option in both selects and as the
      // value the script compares against, so all of these carry the same catalog string.
      Catalog cat = Helpers.catalog( pageContext );
        java.lang.String otherText = cat.getText("message.databasedriver.other");

      _writeText(response, out, _wl_block14, _wl_block14Bytes);

       
      // The default vendor is the first name unless some name equals "PointBase". For names
      // {"Oracle", "PointBase", "Sybase"} vendorName becomes "PointBase"; with no match it stays
      // "Oracle". An empty array makes vendorNames[0] throw, and the catch block hands that to the
      // error handling.
      String vendorNames[] = JDBC.getVendorNames();
      String vendorName = vendorNames[0];
      // The loop keeps running after a match because it also emits the per-vendor script arrays,
      // one per vendor index i.
      for (int i=0; i<vendorNames.length; i++) {
        if (vendorNames[i].equals("PointBase")) {
          vendorName = vendorNames[i];
        }

      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      out.print(String.valueOf(i));
      _writeText(response, out, _wl_block16, _wl_block16Bytes);

        // Drivers for vendor i; j is the position inside that vendor's array, and the driver name
        // is written between double quotes in the script.
        JDBCDriverInfo jdbcDriverInfos[] = JDBC.getJDBCDriverInfos(vendorNames[i]);
        for (int j=0; j<jdbcDriverInfos.length; j++) {
          String driverName = JDBC.getDriverName(jdbcDriverInfos[j]);

      _writeText(response, out, _wl_block17, _wl_block17Bytes);
      out.print(String.valueOf(i));
      _writeText(response, out, _wl_block18, _wl_block18Bytes);
      out.print(String.valueOf(j));
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      out.print(String.valueOf(driverName));
      _writeText(response, out, _wl_block20, _wl_block20Bytes);

        }

      _writeText(response, out, _wl_block21, _wl_block21Bytes);
      out.print(String.valueOf(i));
      _writeText(response, out, _wl_block22, _wl_block22Bytes);
      out.print(String.valueOf(i));
      _writeText(response, out, _wl_block23, _wl_block23Bytes);

      }

      _writeText(response, out, _wl_block24, _wl_block24Bytes);

     // Declared before the action tag opens so the names stay in scope after the tags close, where
     // they are looked up again.
     MBeanWizardAction action = null;
     JDBCConnectionPoolMBean thePool = null;


      // Each tag instance is reused if already created, given the page context and current parent,
      // and then becomes the parent of any tags nested inside it.
      if (__ActionTag == null) { __ActionTag = new ActionTag(); }
      __ActionTag.setPageContext(pageContext);
      __ActionTag.setParent(__parentTag);
      __parentTag = __ActionTag;
      __currentTag = __parentTag;
      __ActionTag.setId(StringUtils.valueOf("action"));
      __ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
      __eval = __ActionTag.doStartTag();
      // These tags are run without body buffering here, so a buffered start result is rejected
      // with an exception, which the catch block routes to the error handling.
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // The action tag's start is expected to publish "action"; findAttribute searches page,
      // request, session and application scope in that order and returns null when nothing is
      // found.
      action = (MBeanWizardAction) pageContext.findAttribute("action");
      if( __eval != Tag.SKIP_BODY) { do {

     // Read again on each pass through the body, since the tag may replace the attribute between
     // passes.
     action = (MBeanWizardAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block25, _wl_block25Bytes);


      // The bean is taken from action.getMBean(); a null action at this point throws
      // NullPointerException and the page goes to the error handling.
      if (__DeclareBeanTag == null) { __DeclareBeanTag = new DeclareBeanTag(); }
      __DeclareBeanTag.setPageContext(pageContext);
      __DeclareBeanTag.setParent(__parentTag);
      __parentTag = __DeclareBeanTag;
      __currentTag = __parentTag;
      ((DeclareBeanTag)__DeclareBeanTag).setBean(action.getMBean());
      // Published under "thePool" with the pool MBean type, then read back below as the thePool
      // variable.
      __DeclareBeanTag.setId(StringUtils.valueOf("thePool"));
      __DeclareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JDBCConnectionPoolMBean"));
      __eval = __DeclareBeanTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      thePool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");
      if( __eval != Tag.SKIP_BODY) { do {

     thePool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");

      _writeText(response, out, _wl_block26, _wl_block26Bytes);


      // Outer markup tag; the head, body and script-free content below are written inside its body
      // loop.
      if (__HtmlTag == null) { __HtmlTag = new HtmlTag(); }
      __HtmlTag.setPageContext(pageContext);
      __HtmlTag.setParent(__parentTag);
      __parentTag = __HtmlTag;
      __currentTag = __parentTag;
      __eval = __HtmlTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block27, _wl_block27Bytes);


      // The head tag is told caching is allowed before it starts.
      if (__HtmlHeadTag == null) { __HtmlHeadTag = new HtmlHeadTag(); }
      __HtmlHeadTag.setPageContext(pageContext);
      __HtmlHeadTag.setParent(__parentTag);
      __parentTag = __HtmlHeadTag;
      __currentTag = __parentTag;
      ((HtmlHeadTag)__HtmlHeadTag).setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
      __eval = __HtmlHeadTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block28, _wl_block28Bytes);


      // A title tag with no body: the start is followed directly by the end, with no doAfterBody
      // loop.
      if (__TitleTag == null) { __TitleTag = new TitleTag(); }
      __TitleTag.setPageContext(pageContext);
      __TitleTag.setParent(__parentTag);
      __parentTag = __TitleTag;
      __currentTag = __parentTag;
      __TitleTag.setTextId(StringUtils.valueOf("assistant.configure"));
      __eval = __TitleTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // A SKIP_PAGE end result stops the rest of the page. The tag and all its open ancestors are
      // released and the method returns, so the trailing script is not written.
      if (__TitleTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__TitleTag);
        return;
      }
      // The parent is read before release, because release may clear the tag's state, and it
      // becomes the parent again for the next sibling.
      __parentTag = __TitleTag.getParent();
      __TitleTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block29, _wl_block29Bytes);

      } while(__HtmlHeadTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__HtmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__HtmlHeadTag);
        return;
      }
      __parentTag = __HtmlHeadTag.getParent();
      __HtmlHeadTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block30, _wl_block30Bytes);


      // Body tag; the banner and content area are written inside its loop.
      if (__HtmlBodyTag == null) { __HtmlBodyTag = new HtmlBodyTag(); }
      __HtmlBodyTag.setPageContext(pageContext);
      __HtmlBodyTag.setParent(__parentTag);
      __parentTag = __HtmlBodyTag;
      __currentTag = __parentTag;
      __eval = __HtmlBodyTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block31, _wl_block31Bytes);


      // The banner gets auto-refresh off and a help action built from the wizard action.
      if (__BannerTag == null) { __BannerTag = new BannerTag(); }
      __BannerTag.setPageContext(pageContext);
      __BannerTag.setParent(__parentTag);
      __parentTag = __BannerTag;
      __currentTag = __parentTag;
      ((BannerTag)__BannerTag).setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
      ((BannerTag)__BannerTag).setHelpAction(new HelpAction(action));
      __eval = __BannerTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block32, _wl_block32Bytes);


      // The same TitleTag instance used in the head is set up again here; its page context, parent
      // and text id are set once more after the earlier release.
      if (__TitleTag == null) { __TitleTag = new TitleTag(); }
      __TitleTag.setPageContext(pageContext);
      __TitleTag.setParent(__parentTag);
      __parentTag = __TitleTag;
      __currentTag = __parentTag;
      __TitleTag.setTextId(StringUtils.valueOf("assistant.configure"));
      __eval = __TitleTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (__TitleTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__TitleTag);
        return;
      }
      __parentTag = __TitleTag.getParent();
      __TitleTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block33, _wl_block33Bytes);

      } while(__BannerTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__BannerTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__BannerTag);
        return;
      }
      __parentTag = __BannerTag.getParent();
      __BannerTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block34, _wl_block34Bytes);


      // Content area that holds the wizard form.
      if (__ContentTag == null) { __ContentTag = new ContentTag(); }
      __ContentTag.setPageContext(pageContext);
      __ContentTag.setParent(__parentTag);
      __parentTag = __ContentTag;
      __currentTag = __parentTag;
      __eval = __ContentTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block35, _wl_block35Bytes);


      // The wizard form is titled from the catalog key for the assistant label.
      if (__WizardFormTag == null) { __WizardFormTag = new WizardFormTag(); }
      __WizardFormTag.setPageContext(pageContext);
      __WizardFormTag.setParent(__parentTag);
      __parentTag = __WizardFormTag;
      __currentTag = __parentTag;
      __WizardFormTag.setTitleId(StringUtils.valueOf("JDBCConnectionPoolAssistant.label"));
      // The start result is kept in its own variable because __eval is overwritten by nested tags,
      // while the finally block below still needs this value to decide whether to pop the body.
      int __formEval = __WizardFormTag.doStartTag();
      if (__formEval != Tag.SKIP_BODY) {
        if (__formEval == BodyTag.EVAL_BODY_BUFFERED) {
          // From here until the matching popBody, out is the form tag's buffered body, not the
          // page writer.
          out = pageContext.pushBody();
          ((WizardFormTag)__WizardFormTag).setBodyContent((BodyContent)out);
          ((WizardFormTag)__WizardFormTag).doInitBody();
        }
        try {
        do {

      // Whitespace inside the form and step bodies is printed straight to out, which may be a
      // buffered body at this point.
      out.print("\r\n          ");


      if (__WizardStepTag == null) { __WizardStepTag = new WizardStepTag(); }
      __WizardStepTag.setPageContext(pageContext);
      __WizardStepTag.setParent(__parentTag);
      __parentTag = __WizardStepTag;
      __currentTag = __parentTag;
      // Same buffering pattern as the form tag, with its own kept start result for the finally
      // block.
      int __stepEval = __WizardStepTag.doStartTag();
      if (__stepEval != Tag.SKIP_BODY) {
        if (__stepEval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          ((WizardStepTag)__WizardStepTag).setBodyContent((BodyContent)out);
          ((WizardStepTag)__WizardStepTag).doInitBody();
        }
        try {
        do {

      out.print("\r\n            ");


      // Step form tag wrapping the help text, the two selects and the navigation buttons.
      if (__WizardStepFormTag == null) { __WizardStepFormTag = new WizardStepFormTag(); }
      __WizardStepFormTag.setPageContext(pageContext);
      __WizardStepFormTag.setParent(__parentTag);
      __parentTag = __WizardStepFormTag;
      __currentTag = __parentTag;
      __eval = __WizardStepFormTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block36, _wl_block36Bytes);


      // Help text shown in the dialog-help style above the selects.
      if (__TextTag == null) { __TextTag = new TextTag(); }
      __TextTag.setPageContext(pageContext);
      __TextTag.setParent(__parentTag);
      __parentTag = __TextTag;
      __currentTag = __parentTag;
      __TextTag.setTextId(StringUtils.valueOf("JDBCConnectionPoolAssistant.Start.text"));
      __TextTag.setStyle(StringUtils.valueOf("dialog-help"));
      __eval = __TextTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (__TextTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__TextTag);
        return;
      }
      __parentTag = __TextTag.getParent();
      __TextTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block37, _wl_block37Bytes);
      out.print(String.valueOf(cat.getText("JDBCConnectionPoolAssistant.label.databasevendor")));
      _writeText(response, out, _wl_block38, _wl_block38Bytes);

            // Vendor options follow the order of JDBC.getVendorNames(), the same order used for
            // the vendorDrivers indexes. The option whose name equals vendorName is marked
            // selected.
            String vendorOptions[] = JDBC.getVendorNames();
            for (int i=0; i<vendorOptions.length; i++) {

      _writeText(response, out, _wl_block39, _wl_block39Bytes);
      out.print(String.valueOf(vendorOptions[i]));
      _writeText(response, out, _wl_block40, _wl_block40Bytes);
       if (vendorOptions[i].equals(vendorName)) { 
      _writeText(response, out, _wl_block41, _wl_block41Bytes);
       } 
      _writeText(response, out, _wl_block42, _wl_block42Bytes);
      out.print(String.valueOf(vendorOptions[i]));
      _writeText(response, out, _wl_block43, _wl_block43Bytes);
 } 
      // The "other" option is added last, so its selectedIndex equals the number of vendor
      // options; the script relies on this.
      _writeText(response, out, _wl_block44, _wl_block44Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
      out.print(String.valueOf(cat.getText("JDBCConnectionPoolAssistant.label.databasedriver")));
      _writeText(response, out, _wl_block47, _wl_block47Bytes);

            // Server-side driver list for the default vendor. The first driver is marked selected,
            // and with no drivers the list holds only the "other" option.
            JDBCDriverInfo jdbcDriverInfos[] = JDBC.getJDBCDriverInfos(vendorName);
            for (int i=0; i<jdbcDriverInfos.length; i++) {
              String driverName = JDBC.getDriverName(jdbcDriverInfos[i]);

      _writeText(response, out, _wl_block48, _wl_block48Bytes);
      out.print(String.valueOf(driverName));
      _writeText(response, out, _wl_block49, _wl_block49Bytes);
       // Only index 0 gets " selected", matching what the script does when it refills the list.
       if (i==0) { 
      _writeText(response, out, _wl_block50, _wl_block50Bytes);
       } 
      _writeText(response, out, _wl_block51, _wl_block51Bytes);
      out.print(String.valueOf(driverName));
      _writeText(response, out, _wl_block52, _wl_block52Bytes);
 } 
      _writeText(response, out, _wl_block53, _wl_block53Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block54, _wl_block54Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block55, _wl_block55Bytes);
      // Two help paragraphs below the selects, both taken from the catalog.
      out.print(String.valueOf(cat.getText("JDBCConnectionPoolAssistant.help.DatabaseDriver")));
      _writeText(response, out, _wl_block56, _wl_block56Bytes);
      out.print(String.valueOf(cat.getText("JDBCConnectionPoolAssistant.help.DriverCertified")));
      _writeText(response, out, _wl_block57, _wl_block57Bytes);


      // Navigation area holding the single continue button.
      if (__WizardNavigationTag == null) { __WizardNavigationTag = new WizardNavigationTag(); }
      __WizardNavigationTag.setPageContext(pageContext);
      __WizardNavigationTag.setParent(__parentTag);
      __parentTag = __WizardNavigationTag;
      __currentTag = __parentTag;
      __eval = __WizardNavigationTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if( __eval != Tag.SKIP_BODY) { do {

      _writeText(response, out, _wl_block58, _wl_block58Bytes);


      // The continue branch uses a JDBCConnectionPoolInspectDriverAction built from the wizard
      // action, labelled from the "assistant.continue" key.
      if (__WizardBranchTag == null) { __WizardBranchTag = new WizardBranchTag(); }
      __WizardBranchTag.setPageContext(pageContext);
      __WizardBranchTag.setParent(__parentTag);
      __parentTag = __WizardBranchTag;
      __currentTag = __parentTag;
      __WizardBranchTag.setLabelId(StringUtils.valueOf("assistant.continue"));
      ((WizardBranchTag)__WizardBranchTag).setAction(new JDBCConnectionPoolInspectDriverAction(action));
      __eval = __WizardBranchTag.doStartTag();
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (__WizardBranchTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__WizardBranchTag);
        return;
      }
      __parentTag = __WizardBranchTag.getParent();
      __WizardBranchTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block59, _wl_block59Bytes);

      } while(__WizardNavigationTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__WizardNavigationTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__WizardNavigationTag);
        return;
      }
      __parentTag = __WizardNavigationTag.getParent();
      __WizardNavigationTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block60, _wl_block60Bytes);

      } while(__WizardStepFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__WizardStepFormTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__WizardStepFormTag);
        return;
      }
      __parentTag = __WizardStepFormTag.getParent();
      __WizardStepFormTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block61, _wl_block61Bytes);

        } while(__WizardStepTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN); // end of do block
        } finally {
          // The body is popped in finally, so out is restored to the enclosing writer even when
          // the step body throws.
          if (__stepEval == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.popBody();
          }
        }
      }

      // The end tag runs after the pop, so the step tag writes to the enclosing writer.
      if (__WizardStepTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__WizardStepTag);
        return;
      }
      __parentTag = __WizardStepTag.getParent();
      __WizardStepTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block62, _wl_block62Bytes);

        } while(__WizardFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN); // end of do block
        } finally {
          // Restores the writer that was active before the form tag's body was pushed, whether the
          // body ended normally or threw.
          if (__formEval == BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.popBody();
          }
        }
      }

      // End of the wizard form, again after its body has been popped.
      if (__WizardFormTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__WizardFormTag);
        return;
      }
      __parentTag = __WizardFormTag.getParent();
      __WizardFormTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block63, _wl_block63Bytes);

      } while(__ContentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__ContentTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__ContentTag);
        return;
      }
      __parentTag = __ContentTag.getParent();
      __ContentTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block64, _wl_block64Bytes);

      } while(__HtmlBodyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__HtmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__HtmlBodyTag);
        return;
      }
      __parentTag = __HtmlBodyTag.getParent();
      __HtmlBodyTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block65, _wl_block65Bytes);

      } while(__HtmlTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

      if (__HtmlTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(__HtmlTag);
        return;
      }
      __parentTag = __HtmlTag.getParent();
      __HtmlTag.release();

      __currentTag = __parentTag;

      _writeText(response, out, _wl_block66, _wl_block66Bytes);

    } while(__DeclareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

    // Ends the bean tag, after which the thePool attribute is read again in case the end tag
    // changed it.
    if (__DeclareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
      __currentTag = null;
      _releaseTags(__DeclareBeanTag);
      return;
    }
    __parentTag = __DeclareBeanTag.getParent();
    __DeclareBeanTag.release();

    __currentTag = __parentTag;

     thePool = (JDBCConnectionPoolMBean) pageContext.findAttribute("thePool");

      _writeText(response, out, _wl_block67, _wl_block67Bytes);

  } while(__ActionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);} // end of do block

  // Ends the outermost tag; __parentTag returns to null once its parent is read back.
  if (__ActionTag.doEndTag() == Tag.SKIP_PAGE) {
    __currentTag = null;
    _releaseTags(__ActionTag);
    return;
  }
  __parentTag = __ActionTag.getParent();
  __ActionTag.release();

  __currentTag = __parentTag;

   // Read again after the action tag ends, since the tag's end may change the attribute.
   action = (MBeanWizardAction) pageContext.findAttribute("action");

      // The driver-choice script is written after all tags have closed. otherText is filled into
      // three places: the vendor comparison and the label and value of the "other" option.
      _writeText(response, out, _wl_block68, _wl_block68Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block69, _wl_block69Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block70, _wl_block70Bytes);
      out.print(String.valueOf(otherText));
      _writeText(response, out, _wl_block71, _wl_block71Bytes);

    } catch (Throwable ___ee) {
      // Pops every buffered body still pushed when the throwable occurred, until out is the writer
      // captured before any tag ran.
      while (out != null && out != jsptmp0) {
        out = pageContext.popBody();
      } 
	
      // Releases from the innermost open tag up through its ancestors; __currentTag is null if no
      // tag was open.
      _releaseTags(__currentTag);
      // The page context handles the throwable using the error page given when the context was
      // created.
      pageContext.handlePageException(___ee);
    }
  }
}
