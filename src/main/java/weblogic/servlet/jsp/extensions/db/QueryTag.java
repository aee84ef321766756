package weblogic.servlet.jsp.extensions.db;

import java.util.Hashtable;
import java.util.Properties;

import weblogic.servlet.jsp.JspContext;
import weblogic.servlet.jsp.JspExtension;
import weblogic.servlet.jsp.JspExtensionException;
import weblogic.utils.StringUtils;
import weblogic.utils.compiler.CodeGenerator;

/**
 * Query and iterate over a database.
 * <p>
 * Sample usage:
 * <pre>
 * &lt;init-param&gt;
 * &lt;param-name&gt;extensions.tld&lt;/param-name&gt;
 * &lt;param-value&gt;
 * &lt;taglib&gt;
 * &lt;taglib-uri&gt;myTags&lt/taglib-uri&gt;
 * &lt;tag-extension&gt;
 * &lt;tag-name&gt;query&lt;/tag-name&gt;
 * &lt;tag-class&gt;weblogic.servlet.jsp.extensions.db.QueryTag&lt;/tag-class&gt
 * &lt;/tag-extension&gt;
 * &lt;/taglib&gt;
 * &lt;/param-value&gt;
 * &lt;/init-param&gt;
 * </pre>
 * Sample JSP application tag syntax:
 *
 * <pre>
 * &lt;%@ taglib uri=myTags prefix=wl %gt
 * &lt;wl:query record=users,pool=pool0,sql=&quot;select * from users&quot; first=f last=l&gt;
 *     &lt;H1&gt; First: &lt;%=f%&gt;, Last: &lt;%=l%&gt;
 * &lt;/wl:query&gt;
 * </pre>
 */
public final class QueryTag
        extends CodeGenerator
        implements JspExtension {

    protected JspContext jspc;
    public void setJspContext(JspContext jspc) {
        this.jspc = jspc;
    }

    /**
     * Every body passed here is rejected, so this tag can only be used through the start and end
     * tag calls.
     */
    public String processTag(String body, Properties p)
    throws JspExtensionException {
        throw new JspExtensionException(body + " cannot be empty");
    }

    private String poolname;
    public String poolname() {
        return poolname;
    }

    private String sql;
    public String sql() {
        return sql;
    }

    public String name;
    public String name() {
        return name;
    }

    public String first;
    public String first() {
        return first;
    }

    public String last;
    public String last() {
        return last;
    }

    /**
     * Copies the tag attributes into fields before the template runs, since the "query.j" template
     * reads them through the accessor methods; the SQL is escaped for the string literal it goes in.
     */
    public String processStartTag(String body, Properties p)
    throws JspExtensionException {
        try {
            this.name = p.getProperty("record");
            this.poolname = p.getProperty("pool");
            this.sql = StringUtils.escapeString(p.getProperty("sql"));
            this.first = p.getProperty("first");
            this.last = p.getProperty("last");

            // The template fills this table with named fragments, and only "start-query" is used
            // here.
            Hashtable vars = new Hashtable();
            processTemplate(vars, "query.j");
            return parse((String)vars.get("start-query"));
        } catch (Throwable e) {
            // Any failure, including errors, is reported as a JspExtensionException carrying only
            // the text of the cause.
            throw new JspExtensionException(e.toString());
        }
    }

    public String processEndTag(String body, Properties p)
    throws JspExtensionException {
        try {
            Hashtable vars = new Hashtable();
            // The template is processed again for the end tag, and only the "end-query" fragment
            // is kept.
            processTemplate(vars, "query.j");
            return parse((String)vars.get("end-query"));
        } catch (Throwable e) {
            throw new JspExtensionException(e.toString());
        }
    }
}
