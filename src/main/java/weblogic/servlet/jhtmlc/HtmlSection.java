/*
 * Turns a block of literal page HTML into Java statements for a generated servlet. By default
 * toCode emits one out.print call per chunk of at most 1024 escaped characters. If an
 * OptimizedSection has been attached with setOptimizedSection and optimization is on, toCode
 * instead emits one _writeText call for each of that section's numbered blocks.
 */
package weblogic.servlet.jhtmlc;

import weblogic.utils.StringUtils;
import weblogic.utils.UnsyncStringBuffer;

public final class HtmlSection implements Section {
    private int         len;
    private String content;
    private OptimizedSection oSection;
    private boolean doOptimize;

    private final static int lineLength = 1024;

    public HtmlSection(String html) {
        this.len = html.length();
        this.content = html;
        this.doOptimize = true;
    }

    public HtmlSection(String html, boolean doOptimize) {
	this(html);
        this.doOptimize = doOptimize;
    }

    public String toCode(){
	// Both conditions are needed: without setOptimizedSection the optimized path has no block ids,
	// so the chunked print path is used.
	if( (oSection != null) && (doOptimize==true) )
	    return toCode1();
        else
            return toCode0();
    }

    private String toCode0() {
	UnsyncStringBuffer result = new UnsyncStringBuffer();
	int i = 0;
        int lineLen;
	while (i < len) {
            // For 2500 characters the loop emits chunks of 1024, 1024 and 452; an empty string
            // emits nothing.
            lineLen = Math.min(len - i, lineLength);
            String text = StringUtils.escapeString(
                                           content.substring(i,i+lineLen));
	    result.append("out.print(\"" + text + "\");\n");
            i += lineLen;
	}
	return result.toString();
    }

    private String toCode1() {
	int size = oSection.getSize();
	UnsyncStringBuffer result = new UnsyncStringBuffer();
	int i = oSection.id;
	// Block numbers run consecutively from the section's id, so an id of 3 with size 2 references
	// _wl_block3 and _wl_block4 with their Bytes twins.
	for(int j=0; j<size; j++) {
	    result.append("\t_writeText(response, out, _wl_block" + i +", "
                      +"_wl_block"+i+"Bytes"+");\n");// block writeText
	    i++;
	}
	return result.toString();
    }

    public String getContent() {
	return content;
    }
    
    public void setOptimizedSection(OptimizedSection oSection) {
	this.oSection = oSection;
    }

    public boolean doOptimize() {
	return doOptimize;
    }
}
