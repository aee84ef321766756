/*
 * Renders the console page for an authorizer MBean by driving a fixed tree of custom tags inside
 * one service call and writing the literal text between them. _jspService opens an ActionTag with
 * id "action" and the MBeanDialogAction class, then reads an MBeanDialogAction back from the page
 * attribute "action". That action's MBean feeds a DeclareBeanTag, a PageTag and an outer DialogTag
 * holding a "general" section, a "details" section and an ImportExportTag. Each tag goes through
 * the same calls in order: page context, parent, attributes, doStartTag, an optional body loop,
 * doEndTag and release; a SKIP_PAGE result or an exception releases the open tag chain through
 * _releaseTags. Literal text goes out through _writeText, which sends bytes pre-encoded in Cp1252
 * when the response charset allows and prints the string otherwise.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.ImportExportTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator through _isStale. All per-request state lives in locals of
 * _jspService, while the static fields hold only the literal text blocks, their encoded bytes and
 * the encodedBytesOk flag.
 */
public final class __authorizer extends JspBase implements StaleIndicator {


    /**
     * Releases t and then each ancestor reached through getParent, stopping when a parent is null.
     * The parent is read into t before release() is called, so the walk does not depend on the
     * tag's state after release. Exceptions from a single release are swallowed so that one
     * failing tag does not keep its ancestors from being released. Example: started from a
     * ReflectingControlTag, it releases that tag, generalFormTag, sectionDialogTag, dialogTag,
     * pageTag, declareBeanTag and then actionTag, whose parent is null.
     */
    private static void _releaseTags(  Tag t){
        while (t != null) {
            final Tag release = t;
            t = t.getParent();
            try {
                release.release();
            }
            catch (    Exception e) {
            }
        }
    }


    /**
     * Returns true only when the servlet context, used here as a StaleChecker, reports
     * /security/Authorizer.jsp stale against the stamp, version string and time zone passed in.
     * The context must implement StaleChecker, or the cast throws ClassCastException.
     */
    public boolean _isStale(){
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object o;
        long lastModified;
        o=null;
        lastModified=0l;
        if (sc.isResourceStale("/security/Authorizer.jsp",1147667510185l,"8.1.6.0","America/Los_Angeles")){
          return true;
        }
        return false;
    }


    /**
     * Runs the same check as _isStale, but statically and against a StaleChecker supplied by the
     * caller, so no instance of this servlet is needed; a null sc throws NullPointerException.
     */
    public static boolean _staticIsStale(    StaleChecker sc){
        Object o;
        long lastModified;
        o=null;
        lastModified=0l;
        if (sc.isResourceStale("/security/Authorizer.jsp",1147667510185l,"8.1.6.0","America/Los_Angeles")){
          return true;
        }
        return false;
    }


    /**
     * Writes one literal text block. When encodedBytesOk still holds and _hasEncodingChanged
     * accepts the response charset, out is cast to ByteWriter and given both the pre-encoded bytes
     * and the text; otherwise the string is printed and the writer encodes it. On the byte path
     * out must be a ByteWriter, or the cast throws ClassCastException. Example: with charset UTF-8
     * the text is printed, while with ISO-8859-1 the Cp1252 bytes are handed to the ByteWriter.
     */
    private static void _writeText(    ServletResponse outer,    JspWriter out,    String text,    byte[] theBytes) throws IOException {
      if (encodedBytesOk && !_hasEncodingChanged(outer))        ((ByteWriter)out).write(theBytes, text);
 else       out.print(text);
    }


    /**
     * Returns false only for the charset names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the cases
     * where _writeText uses the Cp1252 bytes as they are. Any other name returns true, and so does
     * a null from getCharacterEncoding, because each equals test against null is false.
     */
    private static boolean _hasEncodingChanged(    ServletResponse outer){
        String charEnc=outer.getCharacterEncoding();
        if ("ISO-8859-1".equals(charEnc) || "Cp1252".equals(charEnc) || "ISO8859_1".equals(charEnc) || "ASCII".equals(charEnc))         return false;
 else 
        if ("Cp1252".equals(charEnc))         return false;
        return true;
    }


    /**
     * Starts true and is set false by _getBytes when Cp1252 is unsupported, which sends every
     * later _writeText call to out.print. It is declared before the block byte fields, so its
     * initializer runs first during static initialization and cannot reset a false value set while
     * those fields are encoded.
     */
    private static boolean encodedBytesOk=true;

    /**
     * Charset used to encode every blockNBytes array; _hasEncodingChanged lists the response
     * charsets under which those bytes are sent unchanged.
     */
    private static final String originalEncoding="Cp1252";

    /**
     * Each blockN string is the literal whitespace written between two tags, and blockNBytes is
     * the same text encoded once. The two in each pair must stay in step, because _writeText sends
     * the bytes when it can and the string otherwise.
     */
    private static final String block0="\r\n\r\n\r\n";

    /**
     * Encodes s in Cp1252. On UnsupportedEncodingException it clears encodedBytesOk and returns
     * null; a null array is not written, because _writeText checks the flag before using the
     * bytes.
     */
    private static byte[] _getBytes(    String s){
        try {
          return s.getBytes(originalEncoding);
        }
 catch (        UnsupportedEncodingException _ex) {
          encodedBytesOk=false;
          return null;
        }
    }

    /**
     * Computed once when the class loads and shared by every request, so the array must not be
     * modified.
     */
    private static final byte[] block0Bytes=_getBytes(block0);

    private static final String block1="\r\n";

    private static final byte[] block1Bytes=_getBytes(block1);

    private static final String block2="\r\n\r\n";

    private static final byte[] block2Bytes=_getBytes(block2);

    private static final String block3="\r\n    ";

    private static final byte[] block3Bytes=_getBytes(block3);

    private static final String block4="\r\n        ";

    private static final byte[] block4Bytes=_getBytes(block4);

    private static final String block5="\r\n            ";

    private static final byte[] block5Bytes=_getBytes(block5);

    private static final String block6="\r\n                        ";

    private static final byte[] block6Bytes=_getBytes(block6);

    private static final String block7="\r\n                        ";

    private static final byte[] block7Bytes=_getBytes(block7);

    private static final String block8="\r\n                        ";

    private static final byte[] block8Bytes=_getBytes(block8);

    private static final String block9="\r\n                        ";

    private static final byte[] block9Bytes=_getBytes(block9);

    private static final String block10="\r\n";

    private static final byte[] block10Bytes=_getBytes(block10);

    private static final String block11="\r\n                        ";

    private static final byte[] block11Bytes=_getBytes(block11);

    private static final String block12="\r\n\r\n";

    private static final byte[] block12Bytes=_getBytes(block12);

    private static final String block13="\r\n                    ";

    private static final byte[] block13Bytes=_getBytes(block13);

    private static final String block14="\r\n                ";

    private static final byte[] block14Bytes=_getBytes(block14);

    private static final String block15="\r\n                ";

    private static final byte[] block15Bytes=_getBytes(block15);

    private static final String block16="\r\n                        ";

    private static final byte[] block16Bytes=_getBytes(block16);

    private static final String block17="\r\n                    ";

    private static final byte[] block17Bytes=_getBytes(block17);

    private static final String block18="\r\n                ";

    private static final byte[] block18Bytes=_getBytes(block18);

    private static final String block19="\r\n\r\n                ";

    private static final byte[] block19Bytes=_getBytes(block19);

    private static final String block20="\r\n\r\n            ";

    private static final byte[] block20Bytes=_getBytes(block20);

    private static final String block21="\r\n        ";

    private static final byte[] block21Bytes=_getBytes(block21);

    private static final String block22="\r\n    ";

    private static final byte[] block22Bytes=_getBytes(block22);

    private static final String block23="\r\n";

    private static final byte[] block23Bytes=_getBytes(block23);

    /**
     * Trailing text after ActionTag ends, written only when no doEndTag in the page returned
     * SKIP_PAGE.
     */
    private static final String block24="\r\n\r\n\r\n\r\n";

    private static final byte[] block24Bytes=_getBytes(block24);

    /**
     * Handles one request by walking the tag tree in document order. Each tag local starts null,
     * is created on first use and is then reused for later occurrences of the same tag class, so
     * every use sets its page context, parent and all of its attributes again. __currentTag tracks
     * the innermost open tag so the catch block can release the open chain. out changes whenever a
     * buffered body is pushed or popped.
     */
    public void _jspService(    HttpServletRequest request,    HttpServletResponse response) throws IOException, ServletException {
      getServletConfig().getServletContext();
      Tag __currentTag=null;
      int __eval=0, __oldEval=0;
      int __oldMode=0;
      int __label=0;
      int __oldOutNest=0;
      int __oldBodyNest=0;
      int __blockNest=0;
      int __formNest=0;
      IncludeAttributesTag includeAttributesTag=null;
      DialogTag dialogTag=null;
      PageTag pageTag=null;
      ReflectingControlTag reflectingControlTag=null;
      DialogTag sectionDialogTag=null;
      ImportExportTag importExportTag=null;
      GenericLayoutElementTag layoutElementTag=null;
      DeclareBeanTag declareBeanTag=null;
      ExcludeAttributeTag excludeAttributeTag=null;
      ActionTag actionTag=null;
      ThreeColumnFormTag generalFormTag=null;
      ThreeColumnFormTag detailsFormTag=null;
      __authorizer _jsp = this;
      // Gets the page context with /common/error.jsp as the error page, a session, an
      // 8192-character buffer and auto-flush; every tag shares this context, and out starts as its
      // writer.
      PageContext page=JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
      JspWriter out=page.getOut();
      // Kept so the catch block can pop every pushed body until out is the page's own writer
      // again.
      JspWriter originalOut=out;
      // Creates a session up front, before any text is written, if the request has none.
      request.getSession(true);
    try {
      _writeText(response,out,block0,block0Bytes);
      _writeText(response,out,block1,block1Bytes);
      _writeText(response,out,block2,block2Bytes);
      Object o=null;
      // ActionTag gets id "action" and the MBeanDialogAction class; the rest of the page reads the
      // action from the page attribute "action".
      if (actionTag == null) {
        actionTag=new ActionTag();
      }
      actionTag.setPageContext(page);
      actionTag.setParent(null);
      __currentTag=actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      int actionEval=actionTag.doStartTag();
      // Only BodyTag implementations may buffer their body. ActionTag is driven here as a plain
      // Tag, so a buffered result is rejected with a JspTagException, which the catch block passes
      // to the error page; the same check follows each non-buffering tag below.
      if (actionEval == BodyTag.EVAL_BODY_BUFFERED)       throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Reads the action once, after doStartTag and before the body runs.
      MBeanDialogAction startAction=(MBeanDialogAction)page.findAttribute("action");
      // The body loop runs once and repeats while doAfterBody returns EVAL_BODY_AGAIN; a SKIP_BODY
      // start result skips it and goes straight to doEndTag. Every nested loop below follows the
      // same rule.
      if (actionEval != Tag.SKIP_BODY) {
        do {
          // Looked up again on each pass of the body loop. If no attribute "action" exists,
          // findAttribute returns null, and the first action.getMBean() call throws
          // NullPointerException, which ends in handlePageException.
          MBeanDialogAction action=(MBeanDialogAction)page.findAttribute("action");
          _writeText(response,out,block3,block3Bytes);
          if (declareBeanTag == null) {
            declareBeanTag=new DeclareBeanTag();
          }
          declareBeanTag.setPageContext(page);
          declareBeanTag.setParent(actionTag);
          __currentTag=declareBeanTag;
          // The declared bean and its class both come from the action, so the tags nested inside
          // work on the action's MBean.
          declareBeanTag.setBean(action.getMBean());
          declareBeanTag.setClass(action.getMBeanClass());
          int beanEval=declareBeanTag.doStartTag();
          if (beanEval == BodyTag.EVAL_BODY_BUFFERED)           throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (beanEval != Tag.SKIP_BODY) {
            do {
              _writeText(response,out,block4,block4Bytes);
              if (pageTag == null) {
                pageTag=new PageTag();
              }
              pageTag.setPageContext(page);
              pageTag.setParent(declareBeanTag);
              __currentTag=pageTag;
              int pageEval=pageTag.doStartTag();
              if (pageEval == BodyTag.EVAL_BODY_BUFFERED)               throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (pageEval != Tag.SKIP_BODY) {
                do {
                  _writeText(response,out,block5,block5Bytes);
                  if (dialogTag == null) {
                    dialogTag=new DialogTag();
                  }
                  dialogTag.setPageContext(page);
                  dialogTag.setParent(pageTag);
                  __currentTag=dialogTag;
                  int dialogEval=dialogTag.doStartTag();
                  // DialogTag may buffer. On EVAL_BODY_BUFFERED the body writes into a pushed
                  // BodyContent, and the finally block pops it even when the body throws, so out
                  // is back to the enclosing writer before doEndTag runs.
                  if (dialogEval != Tag.SKIP_BODY) {
                    if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                      out=page.pushBody();
                      dialogTag.setBodyContent((BodyContent)out);
                      dialogTag.doInitBody();
                    }
                    try {
                      do {
                        // Literal text in a body that may be buffered is printed to out directly,
                        // so it lands in whatever writer out is at that moment, including a pushed
                        // BodyContent.
                        out.print("\r\n                ");
                        if (sectionDialogTag == null) {
                          sectionDialogTag=new DialogTag();
                        }
                        sectionDialogTag.setPageContext(page);
                        sectionDialogTag.setParent(dialogTag);
                        __currentTag=sectionDialogTag;
                        // sectionDialogTag serves both sections: here it is named "general", and
                        // after release the same instance is set up again with the name "details".
                        sectionDialogTag.setName(StringUtils.valueOf("general"));
                        int generalEval=sectionDialogTag.doStartTag();
                        if (generalEval != Tag.SKIP_BODY) {
                          if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out=page.pushBody();
                            sectionDialogTag.setBodyContent((BodyContent)out);
                            sectionDialogTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n                    ");
                              if (generalFormTag == null) {
                                generalFormTag=new ThreeColumnFormTag();
                              }
                              generalFormTag.setPageContext(page);
                              generalFormTag.setParent(sectionDialogTag);
                              __currentTag=generalFormTag;
                              // The general form takes its help text from this id and holds the
                              // Name, Description and Version controls, a layout element and, for
                              // deployable authorizers, the PolicyDeploymentEnabled control.
                              generalFormTag.setFormHelpTextId(StringUtils.valueOf("Authorizer.general.info"));
                              int generalFormEval=generalFormTag.doStartTag();
                              if (generalFormEval == BodyTag.EVAL_BODY_BUFFERED)                               throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (generalFormEval != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response,out,block6,block6Bytes);
                                  if (reflectingControlTag == null) {
                                    reflectingControlTag=new ReflectingControlTag();
                                  }
                                  reflectingControlTag.setPageContext(page);
                                  reflectingControlTag.setParent(generalFormTag);
                                  __currentTag=reflectingControlTag;
                                  reflectingControlTag.setAttribute(StringUtils.valueOf("Name"));
                                  reflectingControlTag.setHelpTextId(StringUtils.valueOf("Authorizer.help.Name"));
                                  // The control runs no body loop here. Its start result goes to
                                  // StandardTagLib.fakeEmptyBodyTag, and doEndTag follows
                                  // directly.
                                  StandardTagLib.fakeEmptyBodyTag(page,reflectingControlTag,reflectingControlTag.doStartTag(),true);
                                  // A SKIP_PAGE result from any doEndTag stops the page.
                                  // __currentTag is cleared, the chain from this tag upward is
                                  // released, and the method returns without writing the remaining
                                  // text blocks.
                                  if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    __currentTag=null;
                                    _releaseTags(reflectingControlTag);
                                    return;
                                  }
                                  // After a normal end, the parent becomes the innermost open tag
                                  // again, and this tag is released before its instance is reused.
                                  __currentTag=reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText(response,out,block7,block7Bytes);
                                  // reflectingControlTag is already non-null at this point, so the
                                  // released instance is set up again, this time for the
                                  // Description attribute. The Version and PolicyDeploymentEnabled
                                  // controls reuse it the same way.
                                  if (reflectingControlTag == null) {
                                    reflectingControlTag=new ReflectingControlTag();
                                  }
                                  reflectingControlTag.setPageContext(page);
                                  reflectingControlTag.setParent(generalFormTag);
                                  __currentTag=reflectingControlTag;
                                  reflectingControlTag.setAttribute(StringUtils.valueOf("Description"));
                                  reflectingControlTag.setHelpTextId(StringUtils.valueOf("Authorizer.help.Description"));
                                  StandardTagLib.fakeEmptyBodyTag(page,reflectingControlTag,reflectingControlTag.doStartTag(),true);
                                  if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    __currentTag=null;
                                    _releaseTags(reflectingControlTag);
                                    return;
                                  }
                                  __currentTag=reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText(response,out,block8,block8Bytes);
                                  if (reflectingControlTag == null) {
                                    reflectingControlTag=new ReflectingControlTag();
                                  }
                                  reflectingControlTag.setPageContext(page);
                                  reflectingControlTag.setParent(generalFormTag);
                                  __currentTag=reflectingControlTag;
                                  reflectingControlTag.setAttribute(StringUtils.valueOf("Version"));
                                  reflectingControlTag.setHelpTextId(StringUtils.valueOf("Authorizer.help.Version"));
                                  StandardTagLib.fakeEmptyBodyTag(page,reflectingControlTag,reflectingControlTag.doStartTag(),true);
                                  if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    __currentTag=null;
                                    _releaseTags(reflectingControlTag);
                                    return;
                                  }
                                  __currentTag=reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  _writeText(response,out,block9,block9Bytes);
                                  if (layoutElementTag == null) {
                                    layoutElementTag=new GenericLayoutElementTag();
                                  }
                                  layoutElementTag.setPageContext(page);
                                  layoutElementTag.setParent(generalFormTag);
                                  __currentTag=layoutElementTag;
                                  // The layout element gets no attributes; only its start and end
                                  // calls run.
                                  if (layoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                   throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (layoutElementTag.doEndTag() == Tag.SKIP_PAGE) {
                                    __currentTag=null;
                                    _releaseTags(layoutElementTag);
                                    return;
                                  }
                                  __currentTag=layoutElementTag.getParent();
                                  layoutElementTag.release();
                                  _writeText(response,out,block10,block10Bytes);
                                  // The PolicyDeploymentEnabled control and its trailing text are
                                  // written only when Security.instanceOf matches the MBean
                                  // against the DeployableAuthorizerMBean type name. Otherwise the
                                  // form body goes straight to block13.
                                  if (Security.instanceOf(action.getMBean(),"weblogic.management.security.authorization.DeployableAuthorizerMBean")) {
                                    _writeText(response,out,block11,block11Bytes);
                                    if (reflectingControlTag == null) {
                                      reflectingControlTag=new ReflectingControlTag();
                                    }
                                    reflectingControlTag.setPageContext(page);
                                    reflectingControlTag.setParent(generalFormTag);
                                    __currentTag=reflectingControlTag;
                                    reflectingControlTag.setAttribute(StringUtils.valueOf("PolicyDeploymentEnabled"));
                                    reflectingControlTag.setHelpTextId(StringUtils.valueOf("Authorizer.help.PolicyDeploymentEnabled"));
                                    StandardTagLib.fakeEmptyBodyTag(page,reflectingControlTag,reflectingControlTag.doStartTag(),true);
                                    if (reflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                      __currentTag=null;
                                      _releaseTags(reflectingControlTag);
                                      return;
                                    }
                                    __currentTag=reflectingControlTag.getParent();
                                    reflectingControlTag.release();
                                    _writeText(response,out,block12,block12Bytes);
                                  }
                                  _writeText(response,out,block13,block13Bytes);
                                } while (generalFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // The general form is ended and released inside the section's body,
                              // before the section's doAfterBody runs, so the start and end calls
                              // stay properly nested.
                              if (generalFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag=null;
                                _releaseTags(generalFormTag);
                                return;
                              }
                              __currentTag=generalFormTag.getParent();
                              generalFormTag.release();
                              _writeText(response,out,block14,block14Bytes);
                            } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          }
                          finally {
                            // Pops only when this section pushed a body, matching the push above.
                            if (generalEval == BodyTag.EVAL_BODY_BUFFERED)                             out=page.popBody();
                          }
                        }
                        if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag=null;
                          _releaseTags(sectionDialogTag);
                          return;
                        }
                        __currentTag=sectionDialogTag.getParent();
                        sectionDialogTag.release();
                        _writeText(response,out,block15,block15Bytes);
                        if (sectionDialogTag == null) {
                          sectionDialogTag=new DialogTag();
                        }
                        sectionDialogTag.setPageContext(page);
                        sectionDialogTag.setParent(dialogTag);
                        __currentTag=sectionDialogTag;
                        sectionDialogTag.setName(StringUtils.valueOf("details"));
                        // Details section: the same DialogTag instance, now named "details", makes
                        // its own buffering decision, independent of the general section.
                        int detailsEval=sectionDialogTag.doStartTag();
                        if (detailsEval != Tag.SKIP_BODY) {
                          if (detailsEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out=page.pushBody();
                            sectionDialogTag.setBodyContent((BodyContent)out);
                            sectionDialogTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n                    ");
                              if (detailsFormTag == null) {
                                detailsFormTag=new ThreeColumnFormTag();
                              }
                              detailsFormTag.setPageContext(page);
                              detailsFormTag.setParent(sectionDialogTag);
                              __currentTag=detailsFormTag;
                              // The details form sets no help text id; it holds a single
                              // IncludeAttributesTag.
                              int detailsFormEval=detailsFormTag.doStartTag();
                              if (detailsFormEval == BodyTag.EVAL_BODY_BUFFERED)                               throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (detailsFormEval != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response,out,block16,block16Bytes);
                                  if (includeAttributesTag == null) {
                                    includeAttributesTag=new IncludeAttributesTag();
                                  }
                                  includeAttributesTag.setPageContext(page);
                                  includeAttributesTag.setParent(detailsFormTag);
                                  __currentTag=includeAttributesTag;
                                  // Two help text ids are set through setNullTextId and
                                  // setNonNullTextId. The ExcludeAttributeTag children in this
                                  // tag's body each pass one attribute name, with
                                  // includeAttributesTag as their parent.
                                  includeAttributesTag.setNullTextId(StringUtils.valueOf("Authorizer.help.empty.info"));
                                  includeAttributesTag.setNonNullTextId(StringUtils.valueOf("Authorizer.help.info"));
                                  int includeEval=includeAttributesTag.doStartTag();
                                  if (includeEval != Tag.SKIP_BODY) {
                                    if (includeEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out=page.pushBody();
                                      includeAttributesTag.setBodyContent((BodyContent)out);
                                      includeAttributesTag.doInitBody();
                                    }
                                    try {
                                      do {
                                        out.print("\r\n                            ");
                                        if (excludeAttributeTag == null) {
                                          excludeAttributeTag=new ExcludeAttributeTag();
                                        }
                                        excludeAttributeTag.setPageContext(page);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        __currentTag=excludeAttributeTag;
                                        // Excludes Name, then Description, Version,
                                        // PolicyDeploymentEnabled, ProviderClassName and Realm,
                                        // using one released-and-reused ExcludeAttributeTag per
                                        // name. Name, Description, Version and
                                        // PolicyDeploymentEnabled are also the attributes shown by
                                        // the general form's controls.
                                        excludeAttributeTag.setName(StringUtils.valueOf("Name"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                         throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag=null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        __currentTag=excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");
                                        if (excludeAttributeTag == null) {
                                          excludeAttributeTag=new ExcludeAttributeTag();
                                        }
                                        excludeAttributeTag.setPageContext(page);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        __currentTag=excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("Description"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                         throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag=null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        __currentTag=excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");
                                        if (excludeAttributeTag == null) {
                                          excludeAttributeTag=new ExcludeAttributeTag();
                                        }
                                        excludeAttributeTag.setPageContext(page);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        __currentTag=excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("Version"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                         throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag=null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        __currentTag=excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");
                                        if (excludeAttributeTag == null) {
                                          excludeAttributeTag=new ExcludeAttributeTag();
                                        }
                                        excludeAttributeTag.setPageContext(page);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        __currentTag=excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("PolicyDeploymentEnabled"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                         throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag=null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        __currentTag=excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");
                                        if (excludeAttributeTag == null) {
                                          excludeAttributeTag=new ExcludeAttributeTag();
                                        }
                                        excludeAttributeTag.setPageContext(page);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        __currentTag=excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("ProviderClassName"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                         throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag=null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        __currentTag=excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");
                                        if (excludeAttributeTag == null) {
                                          excludeAttributeTag=new ExcludeAttributeTag();
                                        }
                                        excludeAttributeTag.setPageContext(page);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        __currentTag=excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("Realm"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                                         throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag=null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        __currentTag=excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                        ");
                                      } while (includeAttributesTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    finally {
                                      // Restores out before includeAttributesTag.doEndTag runs,
                                      // but only when its body was buffered.
                                      if (includeEval == BodyTag.EVAL_BODY_BUFFERED)                                       out=page.popBody();
                                    }
                                  }
                                  if (includeAttributesTag.doEndTag() == Tag.SKIP_PAGE) {
                                    __currentTag=null;
                                    _releaseTags(includeAttributesTag);
                                    return;
                                  }
                                  __currentTag=includeAttributesTag.getParent();
                                  includeAttributesTag.release();
                                  _writeText(response,out,block17,block17Bytes);
                                } while (detailsFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              if (detailsFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag=null;
                                _releaseTags(detailsFormTag);
                                return;
                              }
                              __currentTag=detailsFormTag.getParent();
                              detailsFormTag.release();
                              _writeText(response,out,block18,block18Bytes);
                            } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          }
                          finally {
                            if (detailsEval == BodyTag.EVAL_BODY_BUFFERED)                             out=page.popBody();
                          }
                        }
                        if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag=null;
                          _releaseTags(sectionDialogTag);
                          return;
                        }
                        __currentTag=sectionDialogTag.getParent();
                        sectionDialogTag.release();
                        _writeText(response,out,block19,block19Bytes);
                        // The import/export tag sits directly under the outer dialog, after both
                        // sections, and receives the action's MBean as its bean.
                        if (importExportTag == null) {
                          importExportTag=new ImportExportTag();
                        }
                        importExportTag.setPageContext(page);
                        importExportTag.setParent(dialogTag);
                        __currentTag=importExportTag;
                        importExportTag.setBean(action.getMBean());
                        if (importExportTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)                         throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (importExportTag.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag=null;
                          _releaseTags(importExportTag);
                          return;
                        }
                        __currentTag=importExportTag.getParent();
                        importExportTag.release();
                        _writeText(response,out,block20,block20Bytes);
                      } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    finally {
                      // Pops the outer dialog's body before its doEndTag runs, so the text that
                      // follows goes to the writer that encloses the dialog.
                      if (dialogEval == BodyTag.EVAL_BODY_BUFFERED)                       out=page.popBody();
                    }
                  }
                  if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag=null;
                    _releaseTags(dialogTag);
                    return;
                  }
                  __currentTag=dialogTag.getParent();
                  dialogTag.release();
                  _writeText(response,out,block21,block21Bytes);
                } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag=null;
                _releaseTags(pageTag);
                return;
              }
              __currentTag=pageTag.getParent();
              pageTag.release();
              _writeText(response,out,block22,block22Bytes);
            } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // DeclareBeanTag ends only after the page tag inside it has been released, and ActionTag
          // ends after DeclareBeanTag, mirroring the start order.
          if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag=null;
            _releaseTags(declareBeanTag);
            return;
          }
          __currentTag=declareBeanTag.getParent();
          declareBeanTag.release();
          _writeText(response,out,block23,block23Bytes);
        } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // Ending ActionTag is the last tag step; a SKIP_PAGE result here skips only the final
      // block24 text.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag=null;
        _releaseTags(actionTag);
        return;
      }
      __currentTag=actionTag.getParent();
      actionTag.release();
      // Reads the action again after ActionTag has ended and been released.
      MBeanDialogAction endAction=(MBeanDialogAction)page.findAttribute("action");
      _writeText(response,out,block24,block24Bytes);
    }
    catch (Throwable t) {
      while (out != null && out != originalOut)       out=page.popBody();
      // Releases the innermost open tag and its ancestors. __currentTag is null when the failure
      // came before ActionTag was set, or after it closed, because actionTag's parent is null.
      if (__currentTag != null)       _releaseTags(__currentTag);
      // Hands the Throwable to the page context, which uses the /common/error.jsp page given to
      // getPageContext.
      page.handlePageException(t);
    }
  }
}
