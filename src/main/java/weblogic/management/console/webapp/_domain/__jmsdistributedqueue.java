/*
 * Renders an editing page for one distributed queue MBean by driving a fixed nest of custom tags
 * through the JSP tag lifecycle inside _jspService. An ActionTag exposes the request's
 * MBeanDialogAction as the page attribute "action". A DeclareBeanTag exposes that action's MBean
 * as "queue". Nested DialogTags then lay out the general settings, thresholds and quotas, a member
 * table, targeting and notes. Static text between tags goes through writeText, which sends bytes
 * pre-encoded in Cp1252 at class load unless the response charset differs. The local __current
 * tracks the innermost open tag so that a SKIP_PAGE return or any Throwable can release every
 * handler still open, and buffered dialog bodies restore the writer in finally blocks.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashSet;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.JMSDistributedDestinationMBean;
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.JMSDistributedQueueMemberMBean;
import weblogic.management.console.actions.mbean.JMSDDTargetWizardAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.actions.mbean.RemoveDistributedMemberAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.table.CellPrinterSupport;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.RowToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __jmsdistributedqueue extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Copies a member array into a HashSet, so entries that are equal by the members' equals
   * collapse to one and the resulting collection has no defined order; the table further down
   * sorts it by Name itself. A null array throws NullPointerException at members.length. An empty
   * array yields an empty set, which selects the empty-member help text in the members dialog.
   */
  class MemberList {
    /**
     * Backing set shared by the size check and the table; it is filled only in the constructor.
     */
    HashSet memberSet = new HashSet ();
    public MemberList (JMSDistributedQueueMemberMBean members []) {
      for (int i = 0; i < members.length; i++) {
        memberSet.add (members[i]);
      }
    }
    /**
     * Returns the field itself, so every call hands out the same set object rather than a copy;
     * the member count and the table's rows therefore always agree.
     */
    public Collection getCollection () {
      return memberSet;
    }
  }
  /**
   * Cell printer for the row-tools column of the member table: for each row bean it writes a
   * delete icon link bound to a removal action for that member of the queue given at construction.
   */
  class RemoveMemberPrinter extends CellPrinterSupport {
    /**
     * Owning queue, set once in the constructor and passed into every
     * RemoveDistributedMemberAction this printer builds.
     */
    private JMSDistributedQueueMBean mQueue;
    public RemoveMemberPrinter(JMSDistributedQueueMBean queue) {
      mQueue = queue;
    }
    /**
     * Expects obj to be a JMSDistributedQueueMemberMBean; a row bean of any other type fails the
     * cast with ClassCastException. A new action is built per cell so each link targets only its
     * own row's member.
     */
    public void doCellContents(Object obj)
    throws JspException {
      JMSDistributedQueueMemberMBean member =
        (JMSDistributedQueueMemberMBean) obj;
      // The action pairs the queue with this row's member, giving each delete link its own target.
      RemoveDistributedMemberAction action = new RemoveDistributedMemberAction (mQueue, member);
      // Gets a LinkTag through TagUtils. Its Class is resolved once by name and kept in the static
      // linkTagClass; the assignment inside the argument fills that cache on first use and reuses
      // it on later cells. The pageContext and parent used here are the ones visible to this
      // printer, not the locals of _jspService.
      LinkTag linkTag = (LinkTag) TagUtils.getTagInstance (linkTagClass=(linkTagClass==null)?classForName("weblogic.management.console.tags.LinkTag"):linkTagClass, pageContext, parent);
      // The link's target comes entirely from the removal action, so no URL is set directly.
      linkTag.setAction(action);
      // Shows only the delete icon; setNoLabel suppresses the text label, so the cell holds a
      // single image link.
      linkTag.setIcon("/images/delete.gif");
      linkTag.setNoLabel(true);
      // Runs the link tag's start and end directly; both return codes are ignored, so a cell can
      // neither skip its body nor stop the rest of the page.
      linkTag.doStartTag();
      linkTag.doEndTag();
    }
  }
  /**
   * Cleared by getBytes if Cp1252 is unsupported, which switches every later writeText call to
   * plain out.print. It is declared before the byte-array fields, so its true initializer runs
   * first; were it placed after them, this initializer would overwrite a false set while those
   * arrays were being built.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset of the pre-encoded byte arrays, and one of the response charsets treated as unchanged.
   * As a compile-time constant it is usable while the byte arrays are being initialized.
   */
  private static final String originalEncoding = "Cp1252";
  
  /**
   * Releases t and then each ancestor up to the root. The parent is read before release because a
   * released tag may no longer report it. An exception from one release is swallowed, so the rest
   * of the chain is still released; a null t releases nothing.
   */
  private static void releaseTags(Tag t){
    Tag tmp;
    while(t!=null){
      tmp = t;
      // Step to the parent first; tmp keeps the tag to release after the move.
      t = t.getParent();
      try{
        tmp.release();
      }catch(Exception e){
        //maybe it's already been released.
      }
    }
  }
  
  /**
   * Reports whether the page resource is stale by asking the servlet context, cast to
   * StaleChecker, about the fixed resource path with the fixed timestamp, version and time zone
   * arguments; the if/else simply returns the checker's answer unchanged.
   */
  public boolean _isStale() {
    // The servlet context must implement StaleChecker; in any other container this cast throws
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker _jspSc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.util.jar.JarFile _jarFile = null;
    long _entryTime = 0;
    if (!_jspSc.isResourceStale("/domain/JMSDistributedQueue.jsp", 1147667506997l, "8.1.6.0","America/Los_Angeles")) return false; else return true;
  }
  
  /**
   * Same check as _isStale, but static and with the checker passed in, so a caller needs no
   * servlet instance or servlet config to run it.
   */
  public  static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _jspSc) {
    java.util.jar.JarFile _jarFile = null;
    long _entryTime = 0;
    if (!_jspSc.isResourceStale("/domain/JMSDistributedQueue.jsp", 1147667506997l, "8.1.6.0","America/Los_Angeles")) return false; else return true;
  }
  
 /**
  * Writes one static text block. When all byte arrays were encoded and the response still uses a
  * compatible single-byte charset, the writer is cast to ByteWriter and given both the pre-encoded
  * bytes and the text. Otherwise the text is printed and the writer encodes it itself. The byte
  * path therefore requires out to be a ByteWriter.
  */
 private static void writeText(ServletResponse response, JspWriter out, String text, byte bytes[]) throws IOException{
     // encodedBytesOk is checked first, so once any encoding failed the response charset is never
     // consulted and the possibly null byte arrays are never used.
     if(encodedBytesOk && !hasEncodingChanged(response))
     {
         weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter)out;
         bw.write(bytes,text);
     }
     else
     {
         out.print(text);
     }
 }
 
 /**
  * Returns false only for ISO-8859-1, ISO8859_1, ASCII and Cp1252, whose output is taken to match
  * the pre-encoded Cp1252 bytes; any other name returns true. For example "UTF-8" gives true and
  * forces out.print, and a null charset matches none of the equals calls and also gives true.
  */
 private static boolean hasEncodingChanged(ServletResponse response){
    String current_encoding = response.getCharacterEncoding();
    if("ISO-8859-1".equals(current_encoding) || originalEncoding.equals(current_encoding)||"ISO8859_1".equals(current_encoding)||"ASCII".equals(current_encoding) || "Cp1252".equals(current_encoding))
        return false;
    else
        return true;
 }
 
 /**
  * Encodes text in Cp1252 once, during class initialization. On UnsupportedEncodingException it
  * clears encodedBytesOk and returns null; that null is never written, because writeText takes the
  * print path once the flag is false.
  */
 private static final byte[] getBytes(String text)
 {
         try
         {
             return text.getBytes(originalEncoding);
         }
         catch(UnsupportedEncodingException uee)
         {
             encodedBytesOk = false;
         }
         return null;
     }
 
  /**
   * Serves one request by walking the tag tree top-down. Each tag gets the page context and its
   * parent, becomes __current, receives its attributes, then runs doStartTag, a body loop repeated
   * while doAfterBody returns EVAL_BODY_AGAIN, and doEndTag. A SKIP_PAGE from a doEndTag releases
   * the chain from that tag up and returns without writing the rest. Any Throwable unwinds pushed
   * bodies, releases the open chain and goes to handlePageException.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Innermost tag currently open. The catch block releases from here upward, so after each tag
    // ends it is moved back to the parent, and before an early return that releases the chain
    // itself it is set to null.
    Tag __current = null;
    // Latest start or end return code; one variable serves every tag and is overwritten before
    // each read, so its initial value is never examined.
    int weblogic_jsp_tch = 1;
    // Tag handler locals start null and are created on first use. Several siblings reuse one
    // instance, which is released after each use and reconfigured for the next.
    ReflectingControlTag reflectingControlTag$2$ = null;
    TextTag textTag$9$ = null;
    PageTag pageTag$15$ = null;
    ReflectingControlTag reflectingControlTag$3$ = null;
    ColumnTag columnTag$14$ = null;
    DialogTag dialogTag$5$ = null;
    GenericLayoutElementTag generalLayoutElementTag$7$ = null;
    DeclareBeanTag declareBeanTag$1$ = null;
    LinkTag linkTag$21$ = null;
    HeaderLinksTag headerLinksTag$11$ = null;
    DialogTag dialogTag$4$ = null;
    ColumnTag columnTag$15$ = null;
    ActionTag actionTag$0$ = null;
    ReflectingControlTag reflectingControlTag$5$ = null;
    DialogTag dialogTag$6$ = null;
    CreateLinkTag createLinkTag$12$ = null;
    ThreeColumnFormTag threeColumnFormTag$6$ = null;
    ReflectingControlTag reflectingControlTag$7$ = null;
    TableTag tableTag$14$ = null;
    __jmsdistributedqueue _page = this;
    // Gets a page context with /common/error.jsp as error page, session participation, an
    // 8192-byte buffer and autoflush on; handlePageException in the catch block relies on this
    // error page.
    PageContext pageContext= JspFactory.getDefaultFactory().getPageContext(this, request, response,
    "/common/error.jsp", true, 8192, true);
    // Page writer; inside buffered dialog bodies out is replaced by a BodyContent and later
    // restored by popBody.
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out; // This instance should never be changed
    // Creates the HTTP session if the request has none, before any output is sent.
    request.getSession(true);
    try {
      {
        // Leading static text blocks, only line breaks, written before any tag runs.
        writeText(response,out,textBlock0,textBlock0Bytes);
        writeText(response,out,textBlock1,textBlock1Bytes);
        writeText(response,out,textBlock2,textBlock2Bytes);
        writeText(response,out,textBlock3,textBlock3Bytes);
        writeText(response,out,textBlock4,textBlock4Bytes);
        writeText(response,out,textBlock5,textBlock5Bytes);
        writeText(response,out,textBlock6,textBlock6Bytes);
        writeText(response,out,textBlock7,textBlock7Bytes);
        writeText(response,out,textBlock8,textBlock8Bytes);
        writeText(response,out,textBlock9,textBlock9Bytes);
        writeText(response,out,textBlock10,textBlock10Bytes);
        writeText(response,out,textBlock11,textBlock11Bytes);
        writeText(response,out,textBlock12,textBlock12Bytes);
        // Scripting variable for the page attribute "action". It is re-read after the tag starts,
        // at the top of each body pass, and after the tag ends.
        MBeanDialogAction action = null;
        if (actionTag$0$==null){
          actionTag$0$=new ActionTag();
        }
        // The action tag is the root of the tree: its parent is null, so releaseTags and the catch
        // block stop after releasing it.
        actionTag$0$.setPageContext(pageContext);
        actionTag$0$.setParent(null);
        __current = (Tag)actionTag$0$;
        // Given id "action" and class MBeanDialogAction; the page reads the instance back through
        // findAttribute("action"), so the tag is expected to publish it under that name.
        actionTag$0$.setId(StringUtils.valueOf("action"));
        actionTag$0$.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        weblogic_jsp_tch = actionTag$0$.doStartTag();
        // ActionTag is not a BodyTag, so a buffered-body result is rejected with JspTagException
        // instead of pushing a body the tag could not receive.
        if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // If the body runs with no "action" attribute present, this is null and action.getMBean()
        // below throws NullPointerException, which the catch block sends to the error page.
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        if (weblogic_jsp_tch != Tag.SKIP_BODY) {
          do {
            // Re-read at the top of each pass so the body uses the attribute's current value
            // rather than the one seen right after doStartTag.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            // Static text ahead of the bean declaration inside the action body.
            writeText(response,out,textBlock13,textBlock13Bytes);
            JMSDistributedQueueMBean queue = null;
            if (declareBeanTag$1$==null){
              declareBeanTag$1$=new DeclareBeanTag();
            }
            declareBeanTag$1$.setPageContext(pageContext);
            // The bean declaration nests inside the action tag, so releasing from it walks up to
            // the action tag as well.
            declareBeanTag$1$.setParent(actionTag$0$);
            __current = (Tag)declareBeanTag$1$;
            // Hands the dialog's MBean to the tag. It is read back as "queue" and cast to
            // JMSDistributedQueueMBean, so an MBean of another type fails that cast with
            // ClassCastException.
            declareBeanTag$1$.setBean(action.getMBean());
            declareBeanTag$1$.setId(StringUtils.valueOf("queue"));
            declareBeanTag$1$.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedQueueMBean"));
            weblogic_jsp_tch = declareBeanTag$1$.doStartTag();
            if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // queue feeds getMembers, the CreateLinkTag scope and RemoveMemberPrinter; when the
            // members dialog body runs with a null queue, getMembers throws NullPointerException.
            queue = (JMSDistributedQueueMBean) pageContext.findAttribute("queue");
            if (weblogic_jsp_tch != Tag.SKIP_BODY) {
              do {
                // Refreshed at the start of each pass, like action above.
                queue = (JMSDistributedQueueMBean) pageContext.findAttribute("queue");
                writeText(response,out,textBlock14,textBlock14Bytes);
                // Page wrapper inside the declared bean; it is not a BodyTag, so its body goes
                // straight to the current writer.
                if (pageTag$15$==null){
                  pageTag$15$=new PageTag();
                }
                pageTag$15$.setPageContext(pageContext);
                pageTag$15$.setParent(declareBeanTag$1$);
                __current = (Tag)pageTag$15$;
                // A buffered-body result from PageTag is rejected like the other tags that are not
                // BodyTags.
                weblogic_jsp_tch = pageTag$15$.doStartTag();
                if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (weblogic_jsp_tch != Tag.SKIP_BODY) {
                  do {
                    writeText(response,out,textBlock15,textBlock15Bytes);
                    // Outermost dialog. Unlike the tags above, DialogTag may ask for a buffered
                    // body, so its start result is kept in outerEval for the matching finally
                    // block.
                    if (dialogTag$4$==null){
                      dialogTag$4$=new DialogTag();
                    }
                    dialogTag$4$.setPageContext(pageContext);
                    dialogTag$4$.setParent(pageTag$15$);
                    __current = (Tag)dialogTag$4$;
                    // outerEval decides both whether a body was pushed and whether finally pops
                    // it.
                    int outerEval = dialogTag$4$.doStartTag();
                    if (outerEval != Tag.SKIP_BODY) {
                      if (outerEval == BodyTag.EVAL_BODY_BUFFERED) {
                        // pushBody swaps out for a BodyContent that captures the dialog's body.
                        // The tag receives it before doInitBody, in the order the BodyTag protocol
                        // requires.
                        out = pageContext.pushBody();
                        dialogTag$4$.setBodyContent((BodyContent)out);
                        dialogTag$4$.doInitBody();
                      }
                      // The try/finally pairs each pushBody with a popBody even when the body
                      // throws, so out points back to the enclosing writer afterwards.
                      try {
                        do {
                          // Indentation written through out.print directly, not writeText, so this
                          // text always takes the writer's own encoding path.
                          out.print (
                          "\r\n" + 
                          "    ");
                          if (dialogTag$5$==null){
                            dialogTag$5$=new DialogTag();
                          }
                          dialogTag$5$.setPageContext(pageContext);
                          dialogTag$5$.setParent(dialogTag$4$);
                          __current = (Tag)dialogTag$5$;
                          // Named "config". This dialog holds the general, thresholds and members
                          // sections, while the autodeploy and notes dialogs are its siblings
                          // under the outer dialog.
                          dialogTag$5$.setName(StringUtils.valueOf("config"));
                          // configEval plays the same role for this dialog as outerEval does for
                          // the outer one.
                          int configEval = dialogTag$5$.doStartTag();
                          if (configEval != Tag.SKIP_BODY) {
                            if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              dialogTag$5$.setBodyContent((BodyContent)out);
                              dialogTag$5$.doInitBody();
                            }
                            try {
                              do {
                                out.print (
                                "\r\n" + 
                                "      ");
                                if (dialogTag$6$==null){
                                  dialogTag$6$=new DialogTag();
                                }
                                dialogTag$6$.setPageContext(pageContext);
                                dialogTag$6$.setParent(dialogTag$5$);
                                __current = (Tag)dialogTag$6$;
                                // First section inside config, named "general"; its form holds the
                                // Name, JNDIName, LoadBalancingPolicy and ForwardDelay controls.
                                dialogTag$6$.setName(StringUtils.valueOf("general"));
                                // Kept for the finally block, which pops only if this start result
                                // asked for buffering.
                                int generalEval = dialogTag$6$.doStartTag();
                                if (generalEval != Tag.SKIP_BODY) {
                                  if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    dialogTag$6$.setBodyContent((BodyContent)out);
                                    dialogTag$6$.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print (
                                      "\r\n" + 
                                      "        ");
                                      // Three-column form for the general controls; the help text
                                      // id selects its explanatory text. ThreeColumnFormTag is not
                                      // a BodyTag, so its controls write into whatever writer the
                                      // enclosing dialog left in out.
                                      if (threeColumnFormTag$6$==null){
                                        threeColumnFormTag$6$=new ThreeColumnFormTag();
                                      }
                                      threeColumnFormTag$6$.setPageContext(pageContext);
                                      threeColumnFormTag$6$.setParent(dialogTag$6$);
                                      __current = (Tag)threeColumnFormTag$6$;
                                      threeColumnFormTag$6$.setFormHelpTextId(StringUtils.valueOf("JMSDistributedQueue.configuration.general.info"));
                                      weblogic_jsp_tch = threeColumnFormTag$6$.doStartTag();
                                      if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (weblogic_jsp_tch != Tag.SKIP_BODY) {
                                        do {
                                          // Static indentation before each control keeps the
                                          // rendered markup aligned.
                                          writeText(response,out,textBlock16,textBlock16Bytes);
                                          if (reflectingControlTag$2$==null){
                                            reflectingControlTag$2$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$2$.setPageContext(pageContext);
                                          reflectingControlTag$2$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$2$;
                                          // Control bound to the Name attribute with required set
                                          // to "false". Each control follows the same sequence:
                                          // start, fakeEmptyBodyTag, end, SKIP_PAGE check, reset
                                          // of __current, release.
                                          reflectingControlTag$2$.setAttribute(StringUtils.valueOf("Name"));
                                          reflectingControlTag$2$.setRequired(StringUtils.valueOf("false"));
                                          weblogic_jsp_tch = reflectingControlTag$2$.doStartTag();
                                          // The control is used with an empty body, so the start
                                          // result is handed to StandardTagLib.fakeEmptyBodyTag
                                          // before doEndTag runs; doEndTag's result then replaces
                                          // weblogic_jsp_tch.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$2$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$2$.doEndTag();
                                          // SKIP_PAGE stops the page. __current is cleared so no
                                          // tag is left marked open, releaseTags frees this
                                          // control and every ancestor, and the method returns
                                          // without writing the remaining output.
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$2$);
                                            return;
                                          }
                                          // Moving __current back to the form before release stops
                                          // the catch block from releasing a tag that has already
                                          // ended.
                                          __current = reflectingControlTag$2$.getParent();
                                          // Released right after use because the handler object is
                                          // reused for the next control with new attributes.
                                          reflectingControlTag$2$.release();
                                          writeText(response,out,textBlock17,textBlock17Bytes);
                                          if (reflectingControlTag$3$==null){
                                            reflectingControlTag$3$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$3$.setPageContext(pageContext);
                                          reflectingControlTag$3$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$3$;
                                          // JNDIName control; unlike Name it sets no required
                                          // flag, so the tag's own default applies.
                                          reflectingControlTag$3$.setAttribute(StringUtils.valueOf("JNDIName"));
                                          weblogic_jsp_tch = reflectingControlTag$3$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$3$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$3$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$3$);
                                            return;
                                          }
                                          __current = reflectingControlTag$3$.getParent();
                                          reflectingControlTag$3$.release();
                                          writeText(response,out,textBlock18,textBlock18Bytes);
                                          // The same reflectingControlTag$3$ instance, just
                                          // released, is set up again for LoadBalancingPolicy; the
                                          // null check only creates an object on first use.
                                          if (reflectingControlTag$3$==null){
                                            reflectingControlTag$3$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$3$.setPageContext(pageContext);
                                          reflectingControlTag$3$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$3$;
                                          // LoadBalancingPolicy control, with the same lifecycle
                                          // as the ones before it.
                                          reflectingControlTag$3$.setAttribute(StringUtils.valueOf("LoadBalancingPolicy"));
                                          weblogic_jsp_tch = reflectingControlTag$3$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$3$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$3$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$3$);
                                            return;
                                          }
                                          __current = reflectingControlTag$3$.getParent();
                                          reflectingControlTag$3$.release();
                                          writeText(response,out,textBlock19,textBlock19Bytes);
                                          if (reflectingControlTag$3$==null){
                                            reflectingControlTag$3$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$3$.setPageContext(pageContext);
                                          reflectingControlTag$3$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$3$;
                                          // ForwardDelay control, the last control in the general
                                          // form.
                                          reflectingControlTag$3$.setAttribute(StringUtils.valueOf("ForwardDelay"));
                                          weblogic_jsp_tch = reflectingControlTag$3$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$3$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$3$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$3$);
                                            return;
                                          }
                                          __current = reflectingControlTag$3$.getParent();
                                          reflectingControlTag$3$.release();
                                          writeText(response,out,textBlock20,textBlock20Bytes);
                                        } while (threeColumnFormTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      // The form's end can also stop the page; its release and
                                      // reset follow the same pattern as the controls.
                                      if (threeColumnFormTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                                        __current = null;
                                        releaseTags(threeColumnFormTag$6$);
                                        return;
                                      }
                                      __current = threeColumnFormTag$6$.getParent();
                                      threeColumnFormTag$6$.release();
                                      // Text after the general form, still inside the general
                                      // dialog's body.
                                      writeText(response,out,textBlock21,textBlock21Bytes);
                                    } while (dialogTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Pops only if this dialog pushed, mirroring the check made at
                                    // its start.
                                    if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // Ending the general dialog may also stop the page; releaseTags
                                // then frees it, config, the outer dialog and everything above.
                                if (dialogTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                                  __current = null;
                                  releaseTags(dialogTag$6$);
                                  return;
                                }
                                __current = dialogTag$6$.getParent();
                                dialogTag$6$.release();
                                // Text between the general and thresholds sections.
                                writeText(response,out,textBlock22,textBlock22Bytes);
                                // dialogTag$6$, already released, is reused for the thresholds
                                // section under the config dialog.
                                if (dialogTag$6$==null){
                                  dialogTag$6$=new DialogTag();
                                }
                                dialogTag$6$.setPageContext(pageContext);
                                dialogTag$6$.setParent(dialogTag$5$);
                                __current = (Tag)dialogTag$6$;
                                // Named "thresholds"; its form holds the byte and message quota
                                // controls.
                                dialogTag$6$.setName(StringUtils.valueOf("thresholds"));
                                int thresholdsEval = dialogTag$6$.doStartTag();
                                if (thresholdsEval != Tag.SKIP_BODY) {
                                  if (thresholdsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    dialogTag$6$.setBodyContent((BodyContent)out);
                                    dialogTag$6$.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print (
                                      "\r\n" + 
                                      "        ");
                                      // Form for thresholds and quotas; the same form instance
                                      // used in the general section is reconfigured with a
                                      // different help text id.
                                      if (threeColumnFormTag$6$==null){
                                        threeColumnFormTag$6$=new ThreeColumnFormTag();
                                      }
                                      threeColumnFormTag$6$.setPageContext(pageContext);
                                      threeColumnFormTag$6$.setParent(dialogTag$6$);
                                      __current = (Tag)threeColumnFormTag$6$;
                                      threeColumnFormTag$6$.setFormHelpTextId(StringUtils.valueOf("JMSDistributedQueue.configuration.ThresholdsQuotas.info"));
                                      weblogic_jsp_tch = threeColumnFormTag$6$.doStartTag();
                                      if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (weblogic_jsp_tch != Tag.SKIP_BODY) {
                                        do {
                                          writeText(response,out,textBlock23,textBlock23Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // The controls in this form use attribute names prefixed
                                          // "Template.", each paired with its own help text id;
                                          // this one is BytesMaximum.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.BytesMaximum"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.BytesMaximum"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock24,textBlock24Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // BytesThresholdHigh control on the same reused handler.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.BytesThresholdHigh"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.BytesThresholdHigh"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock25,textBlock25Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // BytesThresholdLow control.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.BytesThresholdLow"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.BytesThresholdLow"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock26,textBlock26Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // BytesPagingEnabled control, the last of the byte
                                          // settings.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.BytesPagingEnabled"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.BytesPagingEnabled"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock27,textBlock27Bytes);
                                          // A GenericLayoutElementTag with no attributes sits
                                          // between the byte and the message controls. It has no
                                          // body loop, only start, the buffered-result check and
                                          // end.
                                          if (generalLayoutElementTag$7$==null){
                                            generalLayoutElementTag$7$=new GenericLayoutElementTag();
                                          }
                                          generalLayoutElementTag$7$.setPageContext(pageContext);
                                          generalLayoutElementTag$7$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)generalLayoutElementTag$7$;
                                          weblogic_jsp_tch = generalLayoutElementTag$7$.doStartTag();
                                          if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (generalLayoutElementTag$7$.doEndTag() == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(generalLayoutElementTag$7$);
                                            return;
                                          }
                                          __current = generalLayoutElementTag$7$.getParent();
                                          generalLayoutElementTag$7$.release();
                                          writeText(response,out,textBlock28,textBlock28Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // MessagesMaximum control, first of the message
                                          // settings.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.MessagesMaximum"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.MessagesMaximum"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock29,textBlock29Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // MessagesThresholdHigh control.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.MessagesThresholdHigh"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.MessagesThresholdHigh"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock30,textBlock30Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // MessagesThresholdLow control.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.MessagesThresholdLow"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.MessagesThresholdLow"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock31,textBlock31Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // MaximumMessageSize control.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.MaximumMessageSize"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.MaximumMessageSize"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock32,textBlock32Bytes);
                                          if (reflectingControlTag$5$==null){
                                            reflectingControlTag$5$=new ReflectingControlTag();
                                          }
                                          reflectingControlTag$5$.setPageContext(pageContext);
                                          reflectingControlTag$5$.setParent(threeColumnFormTag$6$);
                                          __current = (Tag)reflectingControlTag$5$;
                                          // MessagesPagingEnabled control, the last one in this
                                          // form.
                                          reflectingControlTag$5$.setAttribute(StringUtils.valueOf("Template.MessagesPagingEnabled"));
                                          reflectingControlTag$5$.setHelpTextId(StringUtils.valueOf("JMSDistributedQueue.help.MessagesPagingEnabled"));
                                          weblogic_jsp_tch = reflectingControlTag$5$.doStartTag();
                                          StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$5$, weblogic_jsp_tch, true);
                                          weblogic_jsp_tch = reflectingControlTag$5$.doEndTag();
                                          if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(reflectingControlTag$5$);
                                            return;
                                          }
                                          __current = reflectingControlTag$5$.getParent();
                                          reflectingControlTag$5$.release();
                                          writeText(response,out,textBlock33,textBlock33Bytes);
                                        } while (threeColumnFormTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      // End of the thresholds form, with the usual SKIP_PAGE
                                      // handling.
                                      if (threeColumnFormTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                                        __current = null;
                                        releaseTags(threeColumnFormTag$6$);
                                        return;
                                      }
                                      __current = threeColumnFormTag$6$.getParent();
                                      threeColumnFormTag$6$.release();
                                      writeText(response,out,textBlock34,textBlock34Bytes);
                                    } while (dialogTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Restores the writer only if the thresholds dialog pushed a
                                    // body.
                                    if (thresholdsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                if (dialogTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                                  __current = null;
                                  releaseTags(dialogTag$6$);
                                  return;
                                }
                                __current = dialogTag$6$.getParent();
                                dialogTag$6$.release();
                                // Text between the thresholds and members sections.
                                writeText(response,out,textBlock35,textBlock35Bytes);
                                if (dialogTag$6$==null){
                                  dialogTag$6$=new DialogTag();
                                }
                                dialogTag$6$.setPageContext(pageContext);
                                dialogTag$6$.setParent(dialogTag$5$);
                                __current = (Tag)dialogTag$6$;
                                // Members section, reusing dialogTag$6$ under the config dialog
                                // for the third time.
                                dialogTag$6$.setName(StringUtils.valueOf("members"));
                                int membersEval = dialogTag$6$.doStartTag();
                                if (membersEval != Tag.SKIP_BODY) {
                                  if (membersEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    dialogTag$6$.setBodyContent((BodyContent)out);
                                    dialogTag$6$.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print (
                                      " \r\n" + 
                                      "          ");
                                      // Reads the member MBeans from the queue on every pass of
                                      // the dialog body; a null array throws NullPointerException
                                      // inside MemberList.
                                      JMSDistributedQueueMemberMBean[] members = queue.getMembers();
                                      // Copies the members into a set; memberList and m are also
                                      // used by the table below, so they live for this pass only.
                                      MemberList memberList = new MemberList (members);
                                      Collection m = memberList.getCollection();
                                      // Chooses the help text. With at least one member the
                                      // "table2" text is shown, with none the "table" text. For
                                      // example, an array of two distinct members gives size 2 and
                                      // the first branch; an array holding the same member twice
                                      // gives size 1; an empty array gives size 0 and the second
                                      // branch.
                                      if (m.size() > 0) {
                                        out.print (
                                        "\r\n" + 
                                        "\t\t\t\t\t\t\t");
                                        // textTag$9$ serves both branches and the autodeploy text
                                        // later, and is released after each use.
                                        if (textTag$9$==null){
                                          textTag$9$=new TextTag();
                                        }
                                        textTag$9$.setPageContext(pageContext);
                                        textTag$9$.setParent(dialogTag$6$);
                                        __current = (Tag)textTag$9$;
                                        // Help text shown above a non-empty member table.
                                        textTag$9$.setTextId(StringUtils.valueOf("JMSDistributedQueueMember.help.table2"));
                                        textTag$9$.setStyle(StringUtils.valueOf("dialog-help"));
                                        weblogic_jsp_tch = textTag$9$.doStartTag();
                                        if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (textTag$9$.doEndTag() == Tag.SKIP_PAGE) {
                                          __current = null;
                                          releaseTags(textTag$9$);
                                          return;
                                        }
                                        __current = textTag$9$.getParent();
                                        textTag$9$.release();
                                        out.print (
                                        "   \r\n" + 
                                        "   \t\t\t\t");
                                      } else {
                                        out.print (
                                        "\r\n" + 
                                        "              ");
                                        if (textTag$9$==null){
                                          textTag$9$=new TextTag();
                                        }
                                        textTag$9$.setPageContext(pageContext);
                                        textTag$9$.setParent(dialogTag$6$);
                                        __current = (Tag)textTag$9$;
                                        // Help text shown when the queue has no members; the
                                        // table's own empty-list help is turned off, so this is
                                        // the only explanation shown.
                                        textTag$9$.setTextId(StringUtils.valueOf("JMSDistributedQueueMember.help.table"));
                                        textTag$9$.setStyle(StringUtils.valueOf("dialog-help"));
                                        weblogic_jsp_tch = textTag$9$.doStartTag();
                                        if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (textTag$9$.doEndTag() == Tag.SKIP_PAGE) {
                                          __current = null;
                                          releaseTags(textTag$9$);
                                          return;
                                        }
                                        __current = textTag$9$.getParent();
                                        textTag$9$.release();
                                        out.print (
                                        "\r\n" + 
                                        "          ");
                                      }
                                      out.print (
                                      "\r\n" + 
                                      "          ");
                                      // Header links area above the table. It holds a
                                      // CreateLinkTag scoped to the queue with the member MBean
                                      // class name.
                                      if (headerLinksTag$11$==null){
                                        headerLinksTag$11$=new HeaderLinksTag();
                                      }
                                      headerLinksTag$11$.setPageContext(pageContext);
                                      headerLinksTag$11$.setParent(dialogTag$6$);
                                      __current = (Tag)headerLinksTag$11$;
                                      weblogic_jsp_tch = headerLinksTag$11$.doStartTag();
                                      if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (weblogic_jsp_tch != Tag.SKIP_BODY) {
                                        do {
                                          writeText(response,out,textBlock36,textBlock36Bytes);
                                          if (createLinkTag$12$==null){
                                            createLinkTag$12$=new CreateLinkTag();
                                          }
                                          createLinkTag$12$.setPageContext(pageContext);
                                          createLinkTag$12$.setParent(headerLinksTag$11$);
                                          __current = (Tag)createLinkTag$12$;
                                          // Scoping the create link to queue ties a new member to
                                          // this queue; the class string names the member MBean
                                          // type.
                                          createLinkTag$12$.setScope(queue);
                                          createLinkTag$12$.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedQueueMemberMBean"));
                                          weblogic_jsp_tch = createLinkTag$12$.doStartTag();
                                          if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          // The create link has no body, so only its end result is
                                          // checked for SKIP_PAGE.
                                          if (createLinkTag$12$.doEndTag() == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(createLinkTag$12$);
                                            return;
                                          }
                                          __current = createLinkTag$12$.getParent();
                                          createLinkTag$12$.release();
                                          writeText(response,out,textBlock37,textBlock37Bytes);
                                        } while (headerLinksTag$11$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      if (headerLinksTag$11$.doEndTag() == Tag.SKIP_PAGE) {
                                        __current = null;
                                        releaseTags(headerLinksTag$11$);
                                        return;
                                      }
                                      __current = headerLinksTag$11$.getParent();
                                      headerLinksTag$11$.release();
                                      writeText(response,out,textBlock38,textBlock38Bytes);
                                      // Builds the row-tools printers once per pass:
                                      // RowToolsCellPrinter wraps the removal printer, and the
                                      // tools column below receives the wrapper.
                                      RemoveMemberPrinter removePrint = new RemoveMemberPrinter (queue);
                                      RowToolsCellPrinter rowToolsPrint = new RowToolsCellPrinter (removePrint);
                                      writeText(response,out,textBlock39,textBlock39Bytes);
                                      if (tableTag$14$==null){
                                        tableTag$14$=new TableTag();
                                      }
                                      tableTag$14$.setPageContext(pageContext);
                                      tableTag$14$.setParent(dialogTag$6$);
                                      __current = (Tag)tableTag$14$;
                                      // Table named "domain_JMSDistributedQueue", sorted by Name,
                                      // not customizable, with its own empty-list help off.
                                      // Boolean.valueOf of the string "false" gives Boolean.FALSE
                                      // for both flags.
                                      tableTag$14$.setName(StringUtils.valueOf("domain_JMSDistributedQueue"));
                                      tableTag$14$.setSort(StringUtils.valueOf("Name"));
                                      tableTag$14$.setCustomizable(Boolean.valueOf(StringUtils.valueOf("false")));
                                      tableTag$14$.setDisplayEmptyListHelp(Boolean.valueOf(StringUtils.valueOf("false")));
                                      // Same set object as m, so the table's rows are exactly the
                                      // distinct members counted above.
                                      tableTag$14$.setBeans(memberList.getCollection());
                                      // The class string names the bean type whose attributes the
                                      // columns read.
                                      tableTag$14$.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedQueueMemberMBean"));
                                      weblogic_jsp_tch = tableTag$14$.doStartTag();
                                      if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (weblogic_jsp_tch != Tag.SKIP_BODY) {
                                        do {
                                          writeText(response,out,textBlock40,textBlock40Bytes);
                                          if (columnTag$14$==null){
                                            columnTag$14$=new ColumnTag();
                                          }
                                          columnTag$14$.setPageContext(pageContext);
                                          columnTag$14$.setParent(tableTag$14$);
                                          __current = (Tag)columnTag$14$;
                                          // Name column, which is also the table's sort key.
                                          columnTag$14$.setAttribute(StringUtils.valueOf("Name"));
                                          weblogic_jsp_tch = columnTag$14$.doStartTag();
                                          if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (columnTag$14$.doEndTag() == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(columnTag$14$);
                                            return;
                                          }
                                          __current = columnTag$14$.getParent();
                                          columnTag$14$.release();
                                          writeText(response,out,textBlock41,textBlock41Bytes);
                                          if (columnTag$14$==null){
                                            columnTag$14$=new ColumnTag();
                                          }
                                          columnTag$14$.setPageContext(pageContext);
                                          columnTag$14$.setParent(tableTag$14$);
                                          __current = (Tag)columnTag$14$;
                                          // JMSQueue column of each member.
                                          columnTag$14$.setAttribute(StringUtils.valueOf("JMSQueue"));
                                          weblogic_jsp_tch = columnTag$14$.doStartTag();
                                          if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (columnTag$14$.doEndTag() == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(columnTag$14$);
                                            return;
                                          }
                                          __current = columnTag$14$.getParent();
                                          columnTag$14$.release();
                                          writeText(response,out,textBlock42,textBlock42Bytes);
                                          if (columnTag$14$==null){
                                            columnTag$14$=new ColumnTag();
                                          }
                                          columnTag$14$.setPageContext(pageContext);
                                          columnTag$14$.setParent(tableTag$14$);
                                          __current = (Tag)columnTag$14$;
                                          // Weight column of each member.
                                          columnTag$14$.setAttribute(StringUtils.valueOf("Weight"));
                                          weblogic_jsp_tch = columnTag$14$.doStartTag();
                                          if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (columnTag$14$.doEndTag() == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(columnTag$14$);
                                            return;
                                          }
                                          __current = columnTag$14$.getParent();
                                          columnTag$14$.release();
                                          writeText(response,out,textBlock43,textBlock43Bytes);
                                          // Tools column on its own handler, columnTag$15$,
                                          // because it carries a cell printer instead of an
                                          // attribute name; each of its cells prints a delete
                                          // link.
                                          if (columnTag$15$==null){
                                            columnTag$15$=new ColumnTag();
                                          }
                                          columnTag$15$.setPageContext(pageContext);
                                          columnTag$15$.setParent(tableTag$14$);
                                          __current = (Tag)columnTag$15$;
                                          columnTag$15$.setCellPrinter(rowToolsPrint);
                                          weblogic_jsp_tch = columnTag$15$.doStartTag();
                                          if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (columnTag$15$.doEndTag() == Tag.SKIP_PAGE) {
                                            __current = null;
                                            releaseTags(columnTag$15$);
                                            return;
                                          }
                                          __current = columnTag$15$.getParent();
                                          columnTag$15$.release();
                                          writeText(response,out,textBlock44,textBlock44Bytes);
                                        } while (tableTag$14$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      }
                                      // Ending the table may stop the page like any other tag.
                                      if (tableTag$14$.doEndTag() == Tag.SKIP_PAGE) {
                                        __current = null;
                                        releaseTags(tableTag$14$);
                                        return;
                                      }
                                      __current = tableTag$14$.getParent();
                                      tableTag$14$.release();
                                      // Text after the table, closing the members dialog's body.
                                      writeText(response,out,textBlock45,textBlock45Bytes);
                                    } while (dialogTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Restores the writer only if the members dialog pushed a
                                    // body.
                                    if (membersEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // End of the members dialog; its release returns __current to the
                                // config dialog.
                                if (dialogTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                                  __current = null;
                                  releaseTags(dialogTag$6$);
                                  return;
                                }
                                __current = dialogTag$6$.getParent();
                                dialogTag$6$.release();
                                // Text after the last section inside config.
                                writeText(response,out,textBlock46,textBlock46Bytes);
                              } while (dialogTag$5$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          // Ending config may stop the page; otherwise __current returns to the
                          // outer dialog.
                          if (dialogTag$5$.doEndTag() == Tag.SKIP_PAGE) {
                            __current = null;
                            releaseTags(dialogTag$5$);
                            return;
                          }
                          __current = dialogTag$5$.getParent();
                          dialogTag$5$.release();
                          writeText(response,out,textBlock47,textBlock47Bytes);
                          // Autodeploy section, reusing dialogTag$6$ directly under the outer
                          // dialog rather than under config.
                          if (dialogTag$6$==null){
                            dialogTag$6$=new DialogTag();
                          }
                          dialogTag$6$.setPageContext(pageContext);
                          dialogTag$6$.setParent(dialogTag$4$);
                          __current = (Tag)dialogTag$6$;
                          dialogTag$6$.setName(StringUtils.valueOf("autodeploy"));
                          // Start result kept for the matching finally block, as in the other
                          // dialogs.
                          int autodeployEval = dialogTag$6$.doStartTag();
                          if (autodeployEval != Tag.SKIP_BODY) {
                            if (autodeployEval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              dialogTag$6$.setBodyContent((BodyContent)out);
                              dialogTag$6$.doInitBody();
                            }
                            try {
                              do {
                                out.print (
                                "\r\n" + 
                                "      ");
                                if (textTag$9$==null){
                                  textTag$9$=new TextTag();
                                }
                                textTag$9$.setPageContext(pageContext);
                                textTag$9$.setParent(dialogTag$6$);
                                __current = (Tag)textTag$9$;
                                // Explanatory text for the targeting link, styled as dialog help.
                                textTag$9$.setTextId(StringUtils.valueOf("JMSDistributedQueue.autodeploy.info"));
                                textTag$9$.setStyle(StringUtils.valueOf("dialog-help"));
                                weblogic_jsp_tch = textTag$9$.doStartTag();
                                if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (textTag$9$.doEndTag() == Tag.SKIP_PAGE) {
                                  __current = null;
                                  releaseTags(textTag$9$);
                                  return;
                                }
                                __current = textTag$9$.getParent();
                                textTag$9$.release();
                                out.print (
                                " \r\n" + 
                                "      ");
                                if (linkTag$21$==null){
                                  linkTag$21$=new LinkTag();
                                }
                                linkTag$21$.setPageContext(pageContext);
                                linkTag$21$.setParent(dialogTag$6$);
                                __current = (Tag)linkTag$21$;
                                // Builds a JMSDDTargetWizardAction from the dialog's MBean cast to
                                // JMSDistributedDestinationMBean; an MBean of any other type fails
                                // with ClassCastException. It uses action.getMBean() directly
                                // rather than the queue variable.
                                linkTag$21$.setAction(new JMSDDTargetWizardAction((JMSDistributedDestinationMBean) action.getMBean()));
                                // Link text comes from the "JMSDistributedQueue.target" text id.
                                linkTag$21$.setTextId(StringUtils.valueOf("JMSDistributedQueue.target"));
                                weblogic_jsp_tch = linkTag$21$.doStartTag();
                                if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (linkTag$21$.doEndTag() == Tag.SKIP_PAGE) {
                                  __current = null;
                                  releaseTags(linkTag$21$);
                                  return;
                                }
                                __current = linkTag$21$.getParent();
                                linkTag$21$.release();
                                out.print (
                                "\r\n" + 
                                "    ");
                              } while (dialogTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Restores the writer only if the autodeploy dialog pushed a body.
                              if (autodeployEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          if (dialogTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                            __current = null;
                            releaseTags(dialogTag$6$);
                            return;
                          }
                          __current = dialogTag$6$.getParent();
                          dialogTag$6$.release();
                          writeText(response,out,textBlock48,textBlock48Bytes);
                          // Notes section, reusing dialogTag$5$ under the outer dialog after
                          // config has ended.
                          if (dialogTag$5$==null){
                            dialogTag$5$=new DialogTag();
                          }
                          dialogTag$5$.setPageContext(pageContext);
                          dialogTag$5$.setParent(dialogTag$4$);
                          __current = (Tag)dialogTag$5$;
                          dialogTag$5$.setName(StringUtils.valueOf("notes"));
                          int notesEval = dialogTag$5$.doStartTag();
                          if (notesEval != Tag.SKIP_BODY) {
                            if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.pushBody();
                              dialogTag$5$.setBodyContent((BodyContent)out);
                              dialogTag$5$.doInitBody();
                            }
                            try {
                              do {
                                out.print (
                                "\r\n" + 
                                "      ");
                                // Form for the notes control, again the shared form instance with
                                // a notes help text id.
                                if (threeColumnFormTag$6$==null){
                                  threeColumnFormTag$6$=new ThreeColumnFormTag();
                                }
                                threeColumnFormTag$6$.setPageContext(pageContext);
                                threeColumnFormTag$6$.setParent(dialogTag$5$);
                                __current = (Tag)threeColumnFormTag$6$;
                                threeColumnFormTag$6$.setFormHelpTextId(StringUtils.valueOf("JMSDistributedQueue.notes.info"));
                                weblogic_jsp_tch = threeColumnFormTag$6$.doStartTag();
                                if (weblogic_jsp_tch == BodyTag.EVAL_BODY_BUFFERED) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (weblogic_jsp_tch != Tag.SKIP_BODY) {
                                  do {
                                    writeText(response,out,textBlock49,textBlock49Bytes);
                                    if (reflectingControlTag$7$==null){
                                      reflectingControlTag$7$=new ReflectingControlTag();
                                    }
                                    reflectingControlTag$7$.setPageContext(pageContext);
                                    reflectingControlTag$7$.setParent(threeColumnFormTag$6$);
                                    __current = (Tag)reflectingControlTag$7$;
                                    // Notes control sized 40 wide and 6 high; Integer.valueOf on
                                    // the strings "40" and "6" gives 40 and 6, and a string that
                                    // is not numeric would throw NumberFormatException.
                                    reflectingControlTag$7$.setAttribute(StringUtils.valueOf("Notes"));
                                    reflectingControlTag$7$.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                    reflectingControlTag$7$.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                    weblogic_jsp_tch = reflectingControlTag$7$.doStartTag();
                                    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag$7$, weblogic_jsp_tch, true);
                                    weblogic_jsp_tch = reflectingControlTag$7$.doEndTag();
                                    if (weblogic_jsp_tch == Tag.SKIP_PAGE) {
                                      __current = null;
                                      releaseTags(reflectingControlTag$7$);
                                      return;
                                    }
                                    __current = reflectingControlTag$7$.getParent();
                                    reflectingControlTag$7$.release();
                                    writeText(response,out,textBlock50,textBlock50Bytes);
                                  } while (threeColumnFormTag$6$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                }
                                if (threeColumnFormTag$6$.doEndTag() == Tag.SKIP_PAGE) {
                                  __current = null;
                                  releaseTags(threeColumnFormTag$6$);
                                  return;
                                }
                                __current = threeColumnFormTag$6$.getParent();
                                threeColumnFormTag$6$.release();
                                writeText(response,out,textBlock51,textBlock51Bytes);
                              } while (dialogTag$5$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Restores the writer only if the notes dialog pushed a body.
                              if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          if (dialogTag$5$.doEndTag() == Tag.SKIP_PAGE) {
                            __current = null;
                            releaseTags(dialogTag$5$);
                            return;
                          }
                          __current = dialogTag$5$.getParent();
                          dialogTag$5$.release();
                          writeText(response,out,textBlock52,textBlock52Bytes);
                        } while (dialogTag$4$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      } finally {
                        // Restores the writer only if the outer dialog pushed a body; after this,
                        // out is the writer it was before that dialog started.
                        if (outerEval == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    // End of the outer dialog; SKIP_PAGE here releases it, the page tag, the bean
                    // declaration and the action tag.
                    if (dialogTag$4$.doEndTag() == Tag.SKIP_PAGE) {
                      __current = null;
                      releaseTags(dialogTag$4$);
                      return;
                    }
                    __current = dialogTag$4$.getParent();
                    dialogTag$4$.release();
                    writeText(response,out,textBlock53,textBlock53Bytes);
                  } while (pageTag$15$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // End of the page wrapper.
                if (pageTag$15$.doEndTag() == Tag.SKIP_PAGE) {
                  __current = null;
                  releaseTags(pageTag$15$);
                  return;
                }
                __current = pageTag$15$.getParent();
                pageTag$15$.release();
                writeText(response,out,textBlock54,textBlock54Bytes);
              } while (declareBeanTag$1$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // End of the bean declaration, the last tag nested in the action.
            if (declareBeanTag$1$.doEndTag() == Tag.SKIP_PAGE) {
              __current = null;
              releaseTags(declareBeanTag$1$);
              return;
            }
            __current = declareBeanTag$1$.getParent();
            declareBeanTag$1$.release();
            // queue is read again after the tag ends so the scripting variable reflects the
            // attribute's final value.
            queue = (JMSDistributedQueueMBean) pageContext.findAttribute("queue");
            writeText(response,out,textBlock55,textBlock55Bytes);
          } while (actionTag$0$.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // End of the root action tag; SKIP_PAGE releases only the action tag, since it has no
        // parent.
        if (actionTag$0$.doEndTag() == Tag.SKIP_PAGE) {
          __current = null;
          releaseTags(actionTag$0$);
          return;
        }
        // __current becomes null here, because the root's parent is null.
        __current = actionTag$0$.getParent();
        actionTag$0$.release();
        // action is read again after the tag ends, matching the refresh done for queue.
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        // Trailing static text written after all tags have finished.
        writeText(response,out,textBlock56,textBlock56Bytes);
        writeText(response,out,textBlock57,textBlock57Bytes);
      }
    } catch (Throwable _t) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      // After the writer is unwound to _originalOut, each tag from __current up to the root is
      // released and any exception from a release is ignored, so every handler still open is freed
      // before the error page runs.
      while (__current != null) {
        Tag tagToRelease = __current;
        __current = __current.getParent();
        try {
          tagToRelease.release();
        } catch (Exception weblogic_jsp_re) {
        }
      }
      // Hands the Throwable to the page context, which handles it using the error page set when
      // the context was created.
      pageContext.handlePageException(_t);
    }
  }
  
  /**
   * Lazily filled cache of the LinkTag class used by RemoveMemberPrinter; static, so it is shared
   * by all requests.
   */
  static Class linkTagClass;
  
  
  /**
   * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError,
   * so callers can use it inside an expression with no try block.
   */
  static Class classForName(String s){
    try{
      return Class.forName(s);
    }catch(ClassNotFoundException e){
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Static text blocks written between tags, in order, by _jspService; they hold only line breaks
   * and indentation.
   */
  final private static String textBlock0 = "\r\n" + 
  "\r\n" + 
  "\r\n";

  final private static String textBlock1 = "\r\n";

  final private static String textBlock2 = "\r\n";

  final private static String textBlock3 = "\r\n";

  final private static String textBlock4 = "\r\n";

  final private static String textBlock5 = "\r\n";

  final private static String textBlock6 = "\r\n";

  final private static String textBlock7 = "\r\n";

  final private static String textBlock8 = "\r\n";

  final private static String textBlock9 = "\r\n";

  final private static String textBlock10 = "\r\n" + 
  "\r\n";

  final private static String textBlock11 = "\r\n";

  final private static String textBlock12 = "\r\n" + 
  "\r\n";

  final private static String textBlock13 = "\r\n ";

  final private static String textBlock14 = "\r\n  ";

  final private static String textBlock15 = "\r\n    ";

  final private static String textBlock16 = "\r\n" + 
  "          ";

  final private static String textBlock17 = "\r\n" + 
  "          ";

  final private static String textBlock18 = "\r\n" + 
  "          ";

  final private static String textBlock19 = "\r\n" + 
  "          ";

  final private static String textBlock20 = "\r\n" + 
  "        ";

  final private static String textBlock21 = "\r\n" + 
  "      ";

  final private static String textBlock22 = "\r\n" + 
  "\r\n" + 
  "      ";

  final private static String textBlock23 = "\r\n" + 
  "          ";

  final private static String textBlock24 = "\r\n" + 
  "          ";

  final private static String textBlock25 = "\r\n" + 
  "          ";

  final private static String textBlock26 = "\r\n" + 
  "          ";

  final private static String textBlock27 = "\r\n" + 
  "          ";

  final private static String textBlock28 = "\r\n" + 
  "          ";

  final private static String textBlock29 = "\r\n" + 
  "          ";

  final private static String textBlock30 = "\r\n" + 
  "          ";

  final private static String textBlock31 = "\r\n" + 
  "          ";

  final private static String textBlock32 = "\r\n" + 
  "          ";

  final private static String textBlock33 = "\r\n" + 
  "        ";

  final private static String textBlock34 = "\r\n" + 
  "      ";

  final private static String textBlock35 = "\r\n" + 
  "\r\n" + 
  "      ";

  final private static String textBlock36 = "\r\n" + 
  "              ";

  final private static String textBlock37 = "\r\n" + 
  "          ";

  final private static String textBlock38 = "\r\n";

  final private static String textBlock39 = " \r\n" + 
  "          ";

  final private static String textBlock40 = "\r\n" + 
  "              ";

  final private static String textBlock41 = "\r\n" + 
  "              ";

  final private static String textBlock42 = "\r\n" + 
  "              ";

  final private static String textBlock43 = "\r\n" + 
  "              ";

  final private static String textBlock44 = "\r\n" + 
  "          ";

  final private static String textBlock45 = "\r\n" + 
  "      ";

  final private static String textBlock46 = "\r\n" + 
  "    ";

  final private static String textBlock47 = "\r\n" + 
  "    ";

  final private static String textBlock48 = "\r\n" + 
  "    ";

  final private static String textBlock49 = "\r\n" + 
  "        ";

  final private static String textBlock50 = "\r\n" + 
  "      ";

  final private static String textBlock51 = "\r\n" + 
  "    ";

  final private static String textBlock52 = "\r\n" + 
  "    ";

  final private static String textBlock53 = "\r\n  ";

  final private static String textBlock54 = "\r\n ";

  final private static String textBlock55 = "\r\n";

  final private static String textBlock56 = "\r\n" + 
  "\r\n";

  final private static String textBlock57 = "\r\n";

 /**
  * Cp1252 encodings of each text block, computed once at class initialization. Each is null if the
  * charset is unsupported, and in that case writeText never reads any of them.
  */
 private static final byte textBlock0Bytes[]= getBytes(textBlock0);
 private static final byte textBlock1Bytes[]= getBytes(textBlock1);
 private static final byte textBlock2Bytes[]= getBytes(textBlock2);
 private static final byte textBlock3Bytes[]= getBytes(textBlock3);
 private static final byte textBlock4Bytes[]= getBytes(textBlock4);
 private static final byte textBlock5Bytes[]= getBytes(textBlock5);
 private static final byte textBlock6Bytes[]= getBytes(textBlock6);
 private static final byte textBlock7Bytes[]= getBytes(textBlock7);
 private static final byte textBlock8Bytes[]= getBytes(textBlock8);
 private static final byte textBlock9Bytes[]= getBytes(textBlock9);
 private static final byte textBlock10Bytes[]= getBytes(textBlock10);
 private static final byte textBlock11Bytes[]= getBytes(textBlock11);
 private static final byte textBlock12Bytes[]= getBytes(textBlock12);
 private static final byte textBlock13Bytes[]= getBytes(textBlock13);
 private static final byte textBlock14Bytes[]= getBytes(textBlock14);
 private static final byte textBlock15Bytes[]= getBytes(textBlock15);
 private static final byte textBlock16Bytes[]= getBytes(textBlock16);
 private static final byte textBlock17Bytes[]= getBytes(textBlock17);
 private static final byte textBlock18Bytes[]= getBytes(textBlock18);
 private static final byte textBlock19Bytes[]= getBytes(textBlock19);
 private static final byte textBlock20Bytes[]= getBytes(textBlock20);
 private static final byte textBlock21Bytes[]= getBytes(textBlock21);
 private static final byte textBlock22Bytes[]= getBytes(textBlock22);
 private static final byte textBlock23Bytes[]= getBytes(textBlock23);
 private static final byte textBlock24Bytes[]= getBytes(textBlock24);
 private static final byte textBlock25Bytes[]= getBytes(textBlock25);
 private static final byte textBlock26Bytes[]= getBytes(textBlock26);
 private static final byte textBlock27Bytes[]= getBytes(textBlock27);
 private static final byte textBlock28Bytes[]= getBytes(textBlock28);
 private static final byte textBlock29Bytes[]= getBytes(textBlock29);
 private static final byte textBlock30Bytes[]= getBytes(textBlock30);
 private static final byte textBlock31Bytes[]= getBytes(textBlock31);
 private static final byte textBlock32Bytes[]= getBytes(textBlock32);
 private static final byte textBlock33Bytes[]= getBytes(textBlock33);
 private static final byte textBlock34Bytes[]= getBytes(textBlock34);
 private static final byte textBlock35Bytes[]= getBytes(textBlock35);
 private static final byte textBlock36Bytes[]= getBytes(textBlock36);
 private static final byte textBlock37Bytes[]= getBytes(textBlock37);
 private static final byte textBlock38Bytes[]= getBytes(textBlock38);
 private static final byte textBlock39Bytes[]= getBytes(textBlock39);
 private static final byte textBlock40Bytes[]= getBytes(textBlock40);
 private static final byte textBlock41Bytes[]= getBytes(textBlock41);
 private static final byte textBlock42Bytes[]= getBytes(textBlock42);
 private static final byte textBlock43Bytes[]= getBytes(textBlock43);
 private static final byte textBlock44Bytes[]= getBytes(textBlock44);
 private static final byte textBlock45Bytes[]= getBytes(textBlock45);
 private static final byte textBlock46Bytes[]= getBytes(textBlock46);
 private static final byte textBlock47Bytes[]= getBytes(textBlock47);
 private static final byte textBlock48Bytes[]= getBytes(textBlock48);
 private static final byte textBlock49Bytes[]= getBytes(textBlock49);
 private static final byte textBlock50Bytes[]= getBytes(textBlock50);
 private static final byte textBlock51Bytes[]= getBytes(textBlock51);
 private static final byte textBlock52Bytes[]= getBytes(textBlock52);
 private static final byte textBlock53Bytes[]= getBytes(textBlock53);
 private static final byte textBlock54Bytes[]= getBytes(textBlock54);
 private static final byte textBlock55Bytes[]= getBytes(textBlock55);
 private static final byte textBlock56Bytes[]= getBytes(textBlock56);
 private static final byte textBlock57Bytes[]= getBytes(textBlock57);

}
