/*
 * Renders a console page that lists JMS durable subscriber runtime beans as a table, by driving a
 * fixed nest of custom tag handlers by hand. An ActionTag publishes a ListMBeansAction under the
 * name "action", and its beans feed a DeclareBeanSetTag. Inside it, a PageTag shows one of two
 * intro texts and a TableTag with nine attribute columns plus a tools column. Fixed whitespace
 * between tags goes through _writeText, which sends pre-encoded bytes when the response encoding
 * allows. Any throwable unwinds the active tag chain and is passed to the page context, which was
 * set up with "/common/error.jsp" as its error page.
 */
package weblogic.management.console.webapp._domain;

import weblogic.utils.StringUtils;

public final class __jmsdurablesubscriberruntimetable
  extends weblogic.servlet.jsp.JspBase 
  implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Releases the given handler and then each ancestor in turn, up to the top. A null argument does
   * nothing, which the error path relies on when no tag is active.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t){
    while(t!=null){
      javax.servlet.jsp.tagext.Tag t2=t;
      // The parent is read before release() is called, so the walk does not depend on what state
      // release leaves in the handler.
      t=t.getParent();
      try{
        // Exceptions are swallowed so that one failing handler cannot stop its ancestors from
        // being released.
        t2.release();
      }
      catch(Exception e){
        // ignore release exceptions
      }
    }
  }

  /**
   * Asks the servlet context, cast to a StaleChecker, whether the page resource has changed
   * against the recorded modification time. A container whose context is not a StaleChecker makes
   * the cast throw ClassCastException.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.io.File f = null;
    long lastModTime = 0;
    if (checker.isResourceStale("/domain/JMSDurableSubscriberRuntimeTable.jsp", 1147667507091L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;  // not stale
  }
  /**
   * Runs the same staleness test as _isStale, using a checker the caller supplies, so no servlet
   * instance or config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.io.File f = null;
    long lastModTime = 0;
    if (checker.isResourceStale("/domain/JMSDurableSubscriberRuntimeTable.jsp", 1147667507091L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;  // not stale
  }

  /**
   * Writes one block of fixed text. The pre-encoded bytes are used only while encoding succeeded
   * at class load and the response still uses a fast-path charset. Otherwise the string is printed
   * so the writer encodes it. The byte path casts out to ByteWriter, so it needs a writer of that
   * type.
   */
  private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String s, byte[] b) 
    throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(resp))
      ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
    else 
      out.print(s); }
  /**
   * Returns false only for the four charset names tested on the next line, since those are the
   * ones treated as compatible with the pre-encoded bytes. Any other value returns true, and so
   * does null, because equals on a literal is false for null. For example, "UTF-8" gives true, and
   * _writeText then prints the string.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse r) {
    String newENC = r.getCharacterEncoding();
    if ("ISO-8859-1".equals(newENC) || "Cp1252".equals(newENC) || "ISO8859_1".equals(newENC) || "ASCII".equals(newENC))
      return false; // fast-path for original and common encodings
    else if ( "Cp1252".equals(newENC) ) return false;
    else {
      return true;
    }
  }
  /**
   * Set to false for good by _getBytes if originalEncoding is unsupported. The byte arrays are
   * then null, and this flag keeps _writeText from passing them on. It is declared before the byte
   * fields on purpose: static initializers run in textual order, so a later declaration would
   * reset it to true after _getBytes had cleared it.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every block. It must stay among the names that _hasEncodingChanged
   * accepts, or the byte path is never taken.
   */
  private static final String originalEncoding = "Cp1252";
  /**
   * Each blockTextN holds the literal line breaks and indentation found between two tags of the
   * page. blockBytesN holds the same text encoded once at class load.
   */
  private static final String blockText0 = 
    "\r\n\r\n";

  /**
   * Encodes with originalEncoding. On UnsupportedEncodingException it returns null and clears
   * encodedBytesOk instead of failing class initialization.
   */
  private static byte[] _getBytes(String s) {
	try { return s.getBytes(originalEncoding); } catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; return null; }
  }
  private static final byte[] blockBytes0 = _getBytes(blockText0);

  private static final String blockText1 = 
    "\r\n\r\n";

  private static final byte[] blockBytes1 = _getBytes(blockText1);

  private static final String blockText2 = 
    "\r\n ";

  private static final byte[] blockBytes2 = _getBytes(blockText2);

  private static final String blockText3 = 
    "\r\n  ";

  private static final byte[] blockBytes3 = _getBytes(blockText3);

  private static final String blockText4 = 
    "\r\n  ";

  private static final byte[] blockBytes4 = _getBytes(blockText4);

  /**
   * Blocks 5 and 6 bracket the intro text shown when the bean list is empty. Blocks 7 and 8
   * bracket the one shown otherwise.
   */
  private static final String blockText5 = 
    "\r\n    ";

  private static final byte[] blockBytes5 = _getBytes(blockText5);

  private static final String blockText6 = 
    "\r\n  ";

  private static final byte[] blockBytes6 = _getBytes(blockText6);

  private static final String blockText7 = 
    "\r\n    ";

  private static final byte[] blockBytes7 = _getBytes(blockText7);

  private static final String blockText8 = 
    "\r\n  ";

  private static final byte[] blockBytes8 = _getBytes(blockText8);

  private static final String blockText9 = 
    "\r\n    ";

  private static final byte[] blockBytes9 = _getBytes(blockText9);

  /**
   * Blocks 10 to 19 precede the ten column tags in order. Block 20 closes one pass of the table
   * body.
   */
  private static final String blockText10 = 
    "\r\n      ";

  private static final byte[] blockBytes10 = _getBytes(blockText10);

  private static final String blockText11 = 
    "\r\n      ";

  private static final byte[] blockBytes11 = _getBytes(blockText11);

  private static final String blockText12 = 
    "\r\n      ";

  private static final byte[] blockBytes12 = _getBytes(blockText12);

  private static final String blockText13 = 
    "\r\n      ";

  private static final byte[] blockBytes13 = _getBytes(blockText13);

  private static final String blockText14 = 
    "\r\n      ";

  private static final byte[] blockBytes14 = _getBytes(blockText14);

  private static final String blockText15 = 
    "\r\n      ";

  private static final byte[] blockBytes15 = _getBytes(blockText15);

  private static final String blockText16 = 
    "\r\n      ";

  private static final byte[] blockBytes16 = _getBytes(blockText16);

  private static final String blockText17 = 
    "\r\n      ";

  private static final byte[] blockBytes17 = _getBytes(blockText17);

  private static final String blockText18 = 
    "\r\n      ";

  private static final byte[] blockBytes18 = _getBytes(blockText18);

  private static final String blockText19 = 
    "\r\n      ";

  private static final byte[] blockBytes19 = _getBytes(blockText19);

  /**
   * Written at the end of each table body pass, so it repeats once per EVAL_BODY_AGAIN from the
   * TableTag.
   */
  private static final String blockText20 = 
    "\r\n\r\n    ";

  private static final byte[] blockBytes20 = _getBytes(blockText20);

  private static final String blockText21 = 
    "\r\n  ";

  private static final byte[] blockBytes21 = _getBytes(blockText21);

  private static final String blockText22 = 
    "\r\n ";

  private static final byte[] blockBytes22 = _getBytes(blockText22);

  /**
   * Blocks 23 and 24 follow the end of the DeclareBeanSetTag and of the ActionTag, respectively.
   */
  private static final String blockText23 = 
    "\r\n";

  private static final byte[] blockBytes23 = _getBytes(blockText23);

  private static final String blockText24 = 
    "\r\n";

  private static final byte[] blockBytes24 = _getBytes(blockText24);


  //
  // begin JSP code
  //
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
  
   javax.servlet.ServletContext application=getServletConfig().getServletContext();
   // Tracks the innermost handler currently open. Each closing step moves it back to the parent,
   // so the catch block releases exactly the chain still open.
   javax.servlet.jsp.tagext.Tag activeTag=null;
   int _tag0 = 0;
   int _tag1 = 0;
   int _tag2 = 0;
   int _tag3 = 0;
   int _tag4 = 0;
   // Tag handler slots start null here and are created on first use. _column0 is then reused for
   // all nine attribute columns.
   weblogic.management.console.tags.deprecated.PageTag _page0=null;
   weblogic.management.console.tags.table.ColumnTag _column0=null;
   weblogic.management.console.tags.table.ColumnTag _cellColumn0=null;
   weblogic.management.console.tags.deprecated.DeclareBeanSetTag _declareBeanSet1=null;
   weblogic.management.console.tags.table.TableTag _table0=null;
   weblogic.management.console.tags.IntroTextTag _introText0=null;
   weblogic.management.console.tags.deprecated.ActionTag _action0=null;
   __jmsdurablesubscriberruntimetable page = this;

  // Uses "/common/error.jsp" as the error page, with a session, an 8192-byte buffer and autoflush
  // enabled. handlePageException later relies on this setup.
  javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext( this, request, response, "/common/error.jsp", true, 8192, true);
  javax.servlet.jsp.JspWriter out = pageContext.getOut();
  // Keeps the original writer so the catch block can pop any pushed body writers back to it.
  javax.servlet.jsp.JspWriter writer = out;
  // Makes sure a session exists before any tag runs.
  request.getSession(true);
    try {
      _writeText(response, out, blockText0, blockBytes0);
      _writeText(response, out, blockText1, blockBytes1);
      weblogic.management.console.actions.mbean.ListMBeansAction action = null;
      if(_action0==null) _action0 = new weblogic.management.console.tags.deprecated.ActionTag();;
      _action0.setPageContext(pageContext);
      _action0.setParent(null);
      activeTag=_action0;
      // The id under which the ListMBeansAction is looked up right after doStartTag. If nothing is
      // found, action stays null and action.getBeans() throws, which ends in the error page.
      _action0.setId(StringUtils.valueOf("action"));
      _action0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

      int _evalAgain0 = _action0.doStartTag();
      // These handlers are driven as plain tags with no body buffer, so a buffered-body request is
      // rejected as an error.
      if(_evalAgain0==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action  = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      // The body runs once after a non-SKIP_BODY start. It runs again each time doAfterBody
      // returns EVAL_BODY_AGAIN, and the same shape is repeated for every nested tag below.
      if(_evalAgain0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) do {

        // Read again on each pass, so the body always works with the object the action tag
        // currently exposes.
        action  = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
        _writeText(response, out, blockText2, blockBytes2);
        if(_declareBeanSet1==null) _declareBeanSet1 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();;
        _declareBeanSet1.setPageContext(pageContext);
        _declareBeanSet1.setParent(_action0);
        activeTag=_declareBeanSet1;
        // The bean set is the action's list, declared with the JMSDurableSubscriberRuntimeMBean
        // class name.
        _declareBeanSet1.setBeans(action.getBeans());
        _declareBeanSet1.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean"));

        int _evalAgain1 = _declareBeanSet1.doStartTag();
        if(_evalAgain1==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if(_evalAgain1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) do {

          _writeText(response, out, blockText3, blockBytes3);
          if(_page0==null) _page0 = new weblogic.management.console.tags.deprecated.PageTag();;
          _page0.setPageContext(pageContext);
          _page0.setParent(_declareBeanSet1);
          activeTag=_page0;

          int _evalAgain2 = _page0.doStartTag();
          if(_evalAgain2==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if(_evalAgain2!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) do {

            _writeText(response, out, blockText4, blockBytes4);
            // Picks the intro text key. With zero beans it uses
            // "JMSDurableSubscriberRuntime.help.table". With, for example, three beans it uses
            // "JMSDurableSubscriberRuntime.help.table2". The table below is rendered in both
            // cases.
            if (action.getBeans().size() == 0) {
            _writeText(response, out, blockText5, blockBytes5);
            if(_introText0==null) _introText0 = new weblogic.management.console.tags.IntroTextTag();;
            _introText0.setPageContext(pageContext);
            _introText0.setParent(_page0);
            activeTag=_introText0;
            _introText0.setTextId(StringUtils.valueOf("JMSDurableSubscriberRuntime.help.table"));

            if(_introText0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // A SKIP_PAGE result stops the page: the handler and all its ancestors are released
            // and the method returns without writing the rest.
            if(_introText0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_introText0); return; }
            // activeTag moves back to the parent before release, so a later failure does not
            // release this handler twice.
            activeTag=_introText0.getParent();
            _introText0.release();
            _writeText(response, out, blockText6, blockBytes6);
              } else {
            _writeText(response, out, blockText7, blockBytes7);
            if(_introText0==null) _introText0 = new weblogic.management.console.tags.IntroTextTag();;
            _introText0.setPageContext(pageContext);
            _introText0.setParent(_page0);
            activeTag=_introText0;
            _introText0.setTextId(StringUtils.valueOf("JMSDurableSubscriberRuntime.help.table2"));

            if(_introText0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if(_introText0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_introText0); return; }
            activeTag=_introText0.getParent();
            _introText0.release();
            _writeText(response, out, blockText8, blockBytes8);
            }
            _writeText(response, out, blockText9, blockBytes9);
            if(_table0==null) _table0 = new weblogic.management.console.tags.table.TableTag();;
            _table0.setPageContext(pageContext);
            _table0.setParent(_page0);
            activeTag=_table0;
            // The table name passed to the TableTag.
            _table0.setName(StringUtils.valueOf("domain_JMSDurableSubscriberRuntimeTable"));

            int _evalAgain3 = _table0.doStartTag();
            if(_evalAgain3==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if(_evalAgain3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) do {

              _writeText(response, out, blockText10, blockBytes10);
              // Only the first column creates a handler. After release(), each later column reuses
              // the same instance and must set the page context, parent and attribute again.
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              // Column order on the page follows these setAttribute calls: ClientID,
              // SubscriptionName, NoLocal, Active, Selector, then the pending and current message
              // and byte counts.
              _column0.setAttribute(StringUtils.valueOf("ClientID"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText11, blockBytes11);
              // The null check is false from here on, so the handler released just above is
              // reconfigured rather than replaced.
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("SubscriptionName"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText12, blockBytes12);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("NoLocal"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText13, blockBytes13);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("Active"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText14, blockBytes14);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("Selector"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText15, blockBytes15);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("MessagesPendingCount"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText16, blockBytes16);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("MessagesCurrentCount"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText17, blockBytes17);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("BytesPendingCount"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText18, blockBytes18);
              if(_column0==null) _column0 = new weblogic.management.console.tags.table.ColumnTag();;
              _column0.setPageContext(pageContext);
              _column0.setParent(_table0);
              activeTag=_column0;
              _column0.setAttribute(StringUtils.valueOf("BytesCurrentCount"));

              if(_column0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_column0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_column0); return; }
              activeTag=_column0.getParent();
              _column0.release();
              _writeText(response, out, blockText19, blockBytes19);
              // A separate ColumnTag slot is used for the column that uses a cell printer instead
              // of an attribute name.
              if(_cellColumn0==null) _cellColumn0 = new weblogic.management.console.tags.table.ColumnTag();;
              _cellColumn0.setPageContext(pageContext);
              _cellColumn0.setParent(_table0);
              activeTag=_cellColumn0;
              // A new MBeanToolsCellPrinter is built on each table pass, with the two flags false
              // and true.
              _cellColumn0.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(false, true));

              if(_cellColumn0.doStartTag()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if(_cellColumn0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_cellColumn0); return; }
              activeTag=_cellColumn0.getParent();
              _cellColumn0.release();
              _writeText(response, out, blockText20, blockBytes20);
            } while(_table0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            // Same SKIP_PAGE handling as the inner tags, here releasing the table and every
            // ancestor.
            if(_table0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_table0); return; }
            activeTag=_table0.getParent();
            _table0.release();
            _writeText(response, out, blockText21, blockBytes21);
          } while(_page0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          // The PageTag closes only after the intro text and the table have both been written.
          if(_page0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_page0); return; }
          activeTag=_page0.getParent();
          _page0.release();
          _writeText(response, out, blockText22, blockBytes22);
        } while(_declareBeanSet1.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        // Closing the bean set happens after all PageTag passes, and then control returns to the
        // action tag's loop.
        if(_declareBeanSet1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_declareBeanSet1); return; }
        activeTag=_declareBeanSet1.getParent();
        _declareBeanSet1.release();
        _writeText(response, out, blockText23, blockBytes23);
      } while(_action0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      // The outermost tag. After it ends, activeTag becomes its parent, null, so a failure after
      // this point releases nothing.
      if(_action0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { activeTag=null; _releaseTags(_action0); return; }
      activeTag=_action0.getParent();
      _action0.release();
      // Looked up once more after the action tag ends, matching the lookup made after its start.
      action  = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      _writeText(response, out, blockText24, blockBytes24);
    }
    catch(Throwable t) {
      while( out != null && out != writer ) out = pageContext.popBody();
      // Releases the chain from the innermost open handler upward. If the failure happened outside
      // every tag, activeTag is null and nothing is released.
      _releaseTags(activeTag);
      // Hands the throwable to the page context, which uses the error page given to
      // getPageContext.
      pageContext.handlePageException(t);
    }
  }
}
