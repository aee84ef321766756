/*
 * Serves a JSP page that writes fixed text blocks and, at most once per request, a JavaScript
 * block as the body of a ScriptTag. At submit time the script gathers the deployment targets
 * picked in a form's server, cluster and virtual host controls into newline-separated hidden
 * fields. _jspService sends each block through _writeText, which writes ready-made Cp1252 bytes
 * while the response encoding is one of a few single-byte names and plain strings otherwise.
 * _isStale and _staticIsStale report whether the page source changed since a recorded time, and
 * _releaseTags frees tag handlers when the page stops early or fails.
 */
package weblogic.management.console.webapp._common;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class __deploymenttargettag_javascript extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Walks from the given tag up through its parents and releases each one; a null start does
	 * nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t){

		while ( t != null ) {
			final javax.servlet.jsp.tagext.Tag tmp = t;
			t=t.getParent();
			// Exceptions are swallowed so one failing release does not stop the rest of the chain
			// from being released.
			try{tmp.release();}catch(Exception ignore){}
		}

	}

    /**
     * Casts the servlet context to a StaleChecker, so this only works in a container whose context
     * implements that interface.
     */
    public boolean _isStale() {
        final weblogic.servlet.jsp.StaleChecker checker =
            (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        weblogic.servlet.jsp.StaleChecker sc = null;
        long lastModified = 0L;

        lastModified = 1147667504982L;
        if (checker.isResourceStale("/common/DeploymentTargetTag_javascript.jsp", lastModified, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Runs the same check as _isStale but takes the checker as an argument, so it can be called
     * without a servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        weblogic.servlet.jsp.StaleChecker sc = null;
        long lastModified = 0L;

        lastModified = 1147667504982L;
        if (checker.isResourceStale("/common/DeploymentTargetTag_javascript.jsp", lastModified, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

	/**
	 * The cast to ByteWriter assumes the page writer implements it whenever the byte path is
	 * taken.
	 */
	private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
			((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
		} else {
			out.print(s);
		}
	}
	/**
	 * A null encoding matches none of the names, so it counts as changed and the string path is
	 * used.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
		final String newEnc = res.getCharacterEncoding();
		if("ISO-8859-1".equals(newEnc) || "Cp1252".equals(newEnc) || "ISO8859_1".equals(newEnc) || "ASCII".equals(newEnc))
			return false;
		if("Cp1252".equals(newEnc))
			return false;
		return true;
	}

	/**
	 * Declared before the byte arrays, so it is set to true before _getBytes can clear it while
	 * those arrays are built.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	private final static java.lang.String  _wl_block0 ="\r\n\r\n\r\n\r\n";
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			// Clearing the flag makes every later _writeText call use print, so the null arrays
			// are never written.
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	private final static byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	private final static java.lang.String  _wl_block1 ="\r\n\r\n";
	private final static byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	/**
	 * The script adds to targets each checked server checkbox and each checked radio that shares a
	 * listed name. For a checked cluster it adds the cluster's own value when its 'all' radio is
	 * checked, and otherwise each checked member server. Targets are joined with newlines into the
	 * result field, so "s1" and "s2" become "s1\ns2". Virtual hosts are appended to the second
	 * field, which is not emptied first. Unchecking a cluster member clears that cluster's radios
	 * and all of its member boxes.
	 */
	private final static java.lang.String  _wl_block2 ="\r\n\r\n\r\n\r\n  var deploymentResultControl;\r\n  var deploymentVirualHostResultControl;\r\n  var deploymentServerList = new Array();\r\n  var deploymentVirtualList = new Array();\r\n  var deploymentClusterList = new Array();\r\n  var deploymentClusterRadioArray = new Array();\r\n  var deploymentClusterServerList = new Array();\r\n\r\n  function TargetControlAction() {\r\n    this.onSubmit = TargetControlAction_onSubmit;\r\n  }\r\n\r\n  function TargetControlAction_onSubmit (formname) {\r\n\r\n    var targets = new Array();\r\n    var virtualTargets = new Array();\r\n\r\n    for (var s=0; s<deploymentServerList.length; s++) {\r\n      var control = getControl(deploymentServerList[s]);\r\n      if (control.type == 'checkbox' && control.checked) {\r\n        targets.push(control.value);\r\n      }\r\n      else if (control.type == 'radio') {\r\n        var form = getFormFor(deploymentServerList[s]);\r\n        for(var i=0; i<form.elements.length; i++) {\r\n          var control = form.elements[i];\r\n          if (control.name == deploymentServerList[s] && control.checked )\r\n            targets.push(control.value);\r\n        }\r\n      }\r\n    }\r\n    for (var s=0; s<deploymentVirtualList.length; s++) {\r\n      var control = getControl(deploymentVirtualList[s]);\r\n      if (control.checked) {\r\n        virtualTargets.push(control.value);\r\n      }\r\n    }\r\n    for (var c=0; c<deploymentClusterList.length; c++) {\r\n      var control = getControl(deploymentClusterList[c]);\r\n      if (control.checked) {\r\n        control = getControl(deploymentClusterRadioArray[deploymentClusterList[c]]);\r\n        if (control.value == 'all' && control.checked) {\r\n            control = getControl(deploymentClusterList[c]);\r\n            targets.push(control.value);\r\n        } else {\r\n          var servers = deploymentClusterServerList[deploymentClusterList[c]];\r\n          for (var s=0; s<servers.length; s++) {\r\n            control = getControl(servers[s]);\r\n            if (control.checked) {\r\n              targets.push(control.value);\r\n            }\r\n          }\r\n        }\r\n      }\r\n    }\r\n    var hidden = getControl(deploymentResultControl);\r\n    hidden.value='';\r\n    for (var i=0; i<targets.length; i++) {\r\n      hidden.value = hidden.value + targets[i];\r\n      if (i<targets.length-1)\r\n        hidden.value = hidden.value + \"\\n\";\r\n    }\r\n\r\n    if (deploymentVirualHostResultControl != null) {\r\n      hidden = getControl(deploymentVirualHostResultControl);\r\n      for (var i=0; i<virtualTargets.length; i++) {\r\n      hidden.value = hidden.value + virtualTargets[i];\r\n      if (i<virtualTargets.length-1)\r\n        hidden.value = hidden.value + \"\\n\";\r\n      }\r\n    }\r\n\r\n  }\r\n\r\n  submitActionList.push(new TargetControlAction());\r\n\r\n  function clusterMemberChanged(control,radioControl,clusterControl) {\r\n\r\n    if (control.checked) {\r\n      if (radioControl != null) {\r\n          radioControl.checked = true;\r\n      }\r\n      if (clusterControl != null) {\r\n          clusterControl.checked = true;\r\n      }\r\n    }else{\r\n\r\n       // Need to deselect everything we've done for this cluster\r\n          var rcontrol = getControl(deploymentClusterRadioArray[control.name]);\r\n          if (rcontrol != null) {\r\n              var radios = document.forms[0].elements[rcontrol.name];\r\n              if (radios != null) {\r\n                  for (var d=0;d<radios.length;d++)\r\n                       radios[d].checked=false;\r\n              }\r\n          }\r\n          var servers = deploymentClusterServerList[control.name];\r\n          if (servers != null){\r\n             for (var s=0; s<servers.length; s++) {\r\n                  control = getControl(servers[s]);\r\n                  control.checked = false;\r\n             }\r\n          }\r\n     }\r\n    }\r\n\r\n  function clusterRadioChanged(control,clusterControl) {\r\n\r\n     if (clusterControl != null) {\r\n        clusterControl.checked = 'true';\r\n     }\r\n  }\r\n\r\n";
	private final static byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private final static java.lang.String  _wl_block3 ="\r\n\r\n";
	private final static byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private final static java.lang.String  _wl_block4 ="\r\n";
	private final static byte[] _wl_block4Bytes = _getBytes( _wl_block4 );




public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
	getServletConfig().getServletContext();
	javax.servlet.jsp.tagext.Tag t=null;
	int __tag_count = 0;
	weblogic.management.console.tags.ScriptTag  __tag0= null;
		__deploymenttargettag_javascript jspPage = this;
		// Requests a session, an 8192-byte buffer and autoflush for the page writer.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final javax.servlet.jsp.JspWriter __wl_original_out=out;		 
		// Ensures a session exists before any output is written.
		request.getSession(true);
		try{
_writeText(response,out, _wl_block0 , _wl_block0Bytes);

    // The marker is keyed by this class's name in request scope (2), so repeated inclusions within
    // one request write the script block only once.
    if (pageContext.getAttribute(this.getClass().toString(), 2) == null) {
      pageContext.setAttribute(this.getClass().toString(), new Object(), 2);
_writeText(response,out, _wl_block1 , _wl_block1Bytes);

      if (__tag0== null) {
		__tag0 = new weblogic.management.console.tags.ScriptTag();

	}

	__tag0.setPageContext(pageContext);
	__tag0.setParent(null);

	t = __tag0;

		int __evalTag = 0;
		// An EVAL_BODY_BUFFERED result is rejected because ScriptTag is not treated as a BodyTag,
		// so no body writer is ever pushed.
		if ((__evalTag = __tag0.doStartTag()) == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		// The script text is written again for every EVAL_BODY_AGAIN from doAfterBody.
		if (__evalTag != __tag0.SKIP_BODY) {
			do {
_writeText(response,out, _wl_block2 , _wl_block2Bytes);

			} while (__tag0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
		}
		// On SKIP_PAGE the tag is released and the rest of the page, including the trailing
		// blocks, is not written.
		if (__tag0.doEndTag() == __tag0.SKIP_PAGE){
			t = null;
  
		_releaseTags(__tag0);
			return;
		}
		// The tag has a null parent, so t becomes null and the catch block will not release it a
		// second time.
		t = t.getParent();
			__tag0.release();
_writeText(response,out, _wl_block3 , _wl_block3Bytes);

    }
_writeText(response,out, _wl_block4 , _wl_block4Bytes);

}catch (Throwable __ee){
	while (out!=null && out!=__wl_original_out) out=pageContext.popBody();
 			// Releases whatever tag chain was still active when the failure happened before
 			// passing the error to the page context.
 			_releaseTags(t);
			pageContext.handlePageException( __ee ) ;
}
}
}
