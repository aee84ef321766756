/*
 * Renders a collection of beans as an HTML table whose columns are registered by nested column
 * tags. doStartTag finds the rows, taking them from an enclosing BeanSetContextTag when none were
 * set. The body then registers columns through registerColumnTag. doEndTag chooses the visible and
 * sort columns from request parameters, stored preferences or defaults, then prints one of three
 * things: the customizer form, the table, or empty-list help. Column lists travel as strings of
 * two hex digits per column index, and release resets the state so the handler can be reused.
 */
package weblogic.management.console.tags.table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.CustomizeTableAction;
import weblogic.management.console.actions.common.DoCustomizeTableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.catalog.XmlCatalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.SimpleValid;
import weblogic.management.console.info.Valid;
import weblogic.management.console.info.ValidComparator;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.PopupTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanSetContextTag;
import weblogic.management.console.tags.form.ControlTag;
import weblogic.management.console.tags.form.LayoutElementTag;
import weblogic.management.console.tags.form.LayoutTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.CompositeComparator;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.RequestParams;

/**
 * The "table" tag.
 */
public final class TableTag extends TagSupport implements LayoutTag {

    private static final boolean VERBOSE = false;

    public static final String TABLE = "<table border='1' "
            + "cellpadding='4' cellspacing='0' BORDERCOLOR=#608c8c>";

    /**
     * Body rows use these colors in turn, indexed by row count modulo the array length, so
     * consecutive rows alternate between the two.
     */
    public static final String[] ROW_COLORS = {
            "white",
            "#e6e6e6"
    };

    public static final String HEADER_COLOR = "#b8cece";

    public static final String FOOTER_COLOR = "#b8cece";

    public static final String HEADER_STYLE = "column-header";

    private static final String SORT_ICON = "/images/sortby.gif";

    /**
     * When the request has this parameter and its value equals this table's name, doEndTag prints
     * the customizer form instead of the table.
     */
    public static final String CUSTOMIZE_QUERYPARAM = "wl_CustomizeTable";

    /**
     * getShowParamName appends the table name to this prefix to form the request parameter that
     * holds the visible columns as a hex list.
     */
    private static final String SHOW_PARAM_PREFIX = "wl_show_";

    /**
     * getSortParamName appends the table name to this prefix to form the request parameter that
     * holds the sort columns, most significant first, as a hex list.
     */
    private static final String SORT_PARAM_PREFIX = "wl_sort_";

    /**
     * Set by registerColumnTag when a registered column's cell printer is a RowToolsCellPrinter.
     */
    private boolean mHaveRowTools = false;

    private Collection mPrinters = null;

    private String mName = null;

    private boolean mIsCustomizable = true;

    /**
     * The bean for the row being printed; it is replaced before each row's cells are printed.
     */
    private Object mBean;

    private String mBeanClass;

    /**
     * Counts printed body rows, which picks the alternating row color.
     */
    private int mRowCount = 0;

    /**
     * When set, rows come from this iterator and are never sorted; when only mBeans is set,
     * printTable builds an iterator over it after sorting.
     */
    private java.util.Iterator mIterator = null;

    private Collection mBeans = null;

    /**
     * Maps a column name to the cloned ColumnTag registered directly by a nested tag; only these
     * columns are printed or offered as show choices.
     */
    private Map mName2Column = new HashMap();

    /**
     * Filled by each ColumnTag's registerColumn and used to look up labels, sort getters and the
     * sort choices.
     */
    private Map mName2AllColumn = new HashMap();

    // index => column name
    private ArrayList mColumnNames = new ArrayList();

    // columns to show by default
    private ArrayList mDefaultColumnNames = new ArrayList();

    // columns to show
    // set in doEndTag()
    private String[] mShow = null;

    // columns to sort by
    private String[] mSort = null;

    // display an indication that the list is empty
    private boolean mDisplayEmptyListHelp = false;

    // display the help in an iframe
    private String mEmptyListHelpUrl = null;

    // help text shown when the list is empty
    private String mEmptyListHelpText = null;

    /**
     * When true, rows are sorted only if the request carries this table's sort parameter.
     */
    private boolean mNoSort = false;

    public TableTag() {
    }

    /**
     * Lets code create the tag outside the JSP container by setting the page context and parent
     * that the container would normally set.
     */
    public TableTag(PageContext pc, Tag parent) {
        setPageContext(pc);
        setParent(parent);
    }

    public void setName(String name) {
        mName = name;
    }

    public void setDelete(boolean b) {
        // ignored
    }

    public void setClone(boolean b) {
        // ignored
    }

    public void setBeans(Collection beans) {
        mBeans = beans;
    }

    public void setBeanClass(String beanClass) {
        mBeanClass = beanClass;
    }

    public void setIterator(java.util.Iterator i) {
        mIterator = i;
    }

    /**
     * The value is split by TagUtils.getParamList; a null or empty result leaves any earlier sort
     * list in place.
     */
    public void setSort(String param) {
        Collection sort = TagUtils.getParamList(param);
        if (sort != null && sort.size() > 0) {
            mSort = new String[sort.size()];
            sort.toArray(mSort);
        }
    }

    public void setNoSort(boolean noSort) {
        mNoSort = noSort;
    }

    public void setCustomizable(boolean b) {
        mIsCustomizable = b;
    }

    public void setDisplayEmptyListHelp(boolean b) {
        mDisplayEmptyListHelp = b;
    }

    public void setEmptyListHelp(String emptyListHelp) {
        mEmptyListHelpUrl = emptyListHelp;
    }

    public void setEmptyListHelpText(String emptyListHelpText) {
        mEmptyListHelpText = emptyListHelpText;
    }

    /**
     * Resolves the id through the page's catalog, so the page context must already be set when
     * this is called.
     */
    public void setEmptyListHelpTextId(String emptyListHelpTextId) {
        setEmptyListHelpText(Helpers.catalog(pageContext).getText(
                emptyListHelpTextId));
    }

    String getBeanClass() {
        return mBeanClass;
    }

    String[] getSortColumns() {
        return mSort;
    }

    /**
     * This method is invoked by subtags to register themselves.
     */
    void registerColumnTag(ColumnTag colTag) throws JspException {
        // A clone is stored so the table keeps this column's settings apart from the handler
        // instance passed in.
        ColumnTag ct = (ColumnTag) colTag.clone();
        CellPrinter cp = ct.getCellPrinter();
        String name = ct.getName();

        // A second column with the same name replaces the first in this map.
        mName2Column.put(name, ct);

        if (cp != null) {
            if (cp instanceof RowToolsCellPrinter) {
                mHaveRowTools = true;
            }
            cp.setPageContext(pageContext);
            cp.setParent(this);
            cp.setPageContext(pageContext);
            cp.setParent(this);
        }

        // The column adds its own entries to the all-columns map, which is the map used by sorting
        // and labels.
        ct.registerColumn(mName2AllColumn);

        try {
            String accumulatorClass = ct.getAccumulatorClass();
            if (accumulatorClass != null) {
                accumulatorClass.trim();
            }
        } catch (Exception e) {
            throw new NestedJspException(e);
        }

        // The position the column takes in mColumnNames is the index its hex code encodes, so
        // registration order gives stored show and sort lists their meaning.
        ct.registerColumnName(mColumnNames);

        // Default columns are shown when neither the request nor the preferences give a show list,
        // and the first of them is the fallback sort key.
        if (ct.isDefault()) {
            mDefaultColumnNames.add(name);
        }
    }

    public int doStartTag() throws JspException {
        // Rows come from the nearest enclosing BeanSetContextTag only when none were set as
        // attributes: first its collection, and its iterator only if the collection is null.
        BeanSetContextTag ctx = (BeanSetContextTag) findAncestorWithClass(this,
                BeanSetContextTag.class);
        if (ctx != null) {
            if (mBeans == null && mIterator == null) {
                setBeans(ctx.getBeans());
                if (mBeans == null) {
                    setIterator(ctx.getIterator());
                }
            }

            if (mBeanClass == null) {
                mBeanClass = ctx.getBeanClass();
            }
        }

        // With no rows, the body is skipped so no columns register, and the customize link is
        // turned off.
        if (mIterator == null && (mBeans == null || mBeans.size() == 0)) {
            mIsCustomizable = false;
            return SKIP_BODY;
        }

        return EVAL_PAGE;
    }

    public int doEndTag() throws JspException {
        RequestParams reqParams = new RequestParams(pageContext.getRequest());

        // A show list in the request wins over the stored preference, which wins over the default
        // columns.
        mShow = reqParams.hasParam(getShowParam())
                ? hexlist2Columns(reqParams.getValue(getShowParam()))
                : getDefaultShowList();

        // The sort order is chosen the same way, except that the last fallback is the sort list
        // from the tag attribute.
        mSort = reqParams.hasParam(getSortParam())
                ? hexlist2Columns(reqParams.getValue(getSortParam()))
                : getDefaultSortList();

        // An explicit sort request turns sorting on even when the tag asked for no sorting.
        if (mNoSort) {
            mNoSort = !(reqParams.hasParam(getSortParam()));
        }

         // The customizer check comes first, so the form prints even when the table has no rows;
         // empty-list help prints only when enabled and there are no rows.
         if (reqParams.hasParam(CUSTOMIZE_QUERYPARAM)
          && reqParams.getValue(CUSTOMIZE_QUERYPARAM).equals(getName())) {
             printCustomizerForm();
         }
         else if (mIterator != null || (mBeans != null && mBeans.size() > 0)) {
            printTable();
        } else if (mDisplayEmptyListHelp) {
            printHelp();
        }

        return EVAL_PAGE;
    }

    /**
     * The column tags are released before the maps are cleared, because clearing drops the only
     * references to them.
     */
    public void release() {
        super.release();

        mBeans = null;
        mName = null;
        mBeanClass = null;
        mIterator = null;
        mEmptyListHelpUrl = null;
        mPrinters = null;
        mHaveRowTools = false;
        mIsCustomizable = true;
        mRowCount = 0;
        mSort = null;
        mNoSort = false;
        mShow = null;

        for (Iterator i = mName2Column.values().iterator(); i.hasNext();) {
            ((ColumnTag) i.next()).release();
        }

        for (Iterator i = mName2AllColumn.values().iterator(); i.hasNext();) {
            ((ColumnTag) i.next()).release();
        }

        mDefaultColumnNames.clear();
        mColumnNames.clear();
        mName2Column.clear();
        mName2AllColumn.clear();
    }

    String getSortParam() {
        return getSortParamName(getName());
    }

    private String getShowParam() {
        return getShowParamName(getName());
    }

    private void printCustomizerForm() throws JspException {
        // The form tag and its three controls are made as child tag instances and driven by hand,
        // not from page markup.
        ThreeColumnFormTag fTag = (ThreeColumnFormTag) TagUtils.getTagInstance(
                ThreeColumnFormTag.class, pageContext, this);

        // Show choices cover the directly registered columns, each identified by its two-digit hex
        // index and labelled with its label from the all-columns map.
        Collection c = mName2Column.keySet();
        Valid[] showValids = new Valid[c.size()];
        int vi = 0;
        for (Iterator idx = c.iterator(); idx.hasNext();) {
            String name = (String) idx.next();
            showValids[vi++] = new SimpleValid(column2Hexlist(name),
                    ((ColumnTag) mName2AllColumn.get(name)).getLabel());
        }
        List valids = new ArrayList();
        for (Iterator idx = mName2AllColumn.values().iterator(); idx
                .hasNext();) {
            ColumnTag ct = (ColumnTag) idx.next();
            // Only columns whose header is one cell high can be sort keys, so grouping headers
            // that span several header rows are left out.
            if (ct.getHeaderCellHeight() == 1) {
                String name = ct.getName();
                valids.add(new SimpleValid(column2Hexlist(name), ct
                        .getLabel()));
            }
        }
        Valid[] sortValids = (Valid[]) valids.toArray(new Valid[valids.size()]);

        // Both choice lists are ordered by the catalog-aware ValidComparator before they are
        // shown.
        Arrays.sort(showValids, new ValidComparator(Helpers.catalog(pageContext)));
        Arrays.sort(sortValids, new ValidComparator(Helpers.catalog(pageContext)));

        DoCustomizeTableAction act = new DoCustomizeTableAction(pageContext,
                getName());
        // The same DoCustomizeTableAction serves as submit action and form bean, so the ShowList,
        // SortList and SavePreferences controls bind to its properties.
        fTag.setSubmitAction(act);
        fTag.setFormBean(act);

        ControlTag showTag = (ControlTag) TagUtils.getTagInstance(
                ReflectingControlTag.class, pageContext,
                fTag);
        showTag.setAttributeInstance(new MultiSelectAttribute(
                DoCustomizeTableAction.class.getName(),
                "ShowList", showValids));

        ControlTag sortTag = (ControlTag) TagUtils.getTagInstance(
                ReflectingControlTag.class, pageContext,
                fTag);
        sortTag.setAttributeInstance(new MultiSelectAttribute(
                DoCustomizeTableAction.class.getName(),
                "SortList", sortValids));

        ControlTag saveTag = (ControlTag) TagUtils.getTagInstance(
                ReflectingControlTag.class, pageContext,
                fTag);
        saveTag.setAttributeInstance(new BooleanAttribute(
                DoCustomizeTableAction.class.getName(),
                "SavePreferences"));
        
        // The form is started before the controls and ended after them, so their output lands
        // inside the form's markup.
        fTag.doStartTag();

        showTag.doStartTag();
        showTag.doEndTag();

        sortTag.doStartTag();
        sortTag.doEndTag();

        saveTag.doStartTag();
        saveTag.doEndTag();

        fTag.doEndTag();
    }

    private void printHelp() throws JspException {
        JspWriter out = pageContext.getOut();
        Catalog catalog = Helpers.catalog(pageContext);

        // A help URL takes precedence: the iframe loads it from the catalog's help path, and the
        // method returns without printing any text.
        if (mEmptyListHelpUrl != null) {
            try {
                String helpPath = catalog.getHelpPath();
                out.print("<iframe SRC='");
                out.print(Helpers.url(pageContext).getUrl(
                        helpPath + "/" + mEmptyListHelpUrl));
                out.print("' WIDTH=70% HEIGHT=80% FRAMEBORDER=0 SCROLLING=no>");
                out.print("</iframe>");
                out.flush();
            } catch (IOException e) {
                throw new NestedJspException(e);
            }
            return;
        }

        // Without explicit text, a catalog key is built from the bean class; for example
        // "a.b.ServerMBean" gives "Server" and then "Server.help.table", while a class not ending
        // in MBean keeps its full name.
        if (mEmptyListHelpText == null && mBeanClass != null) {
            String helpTextKey = mBeanClass;
            if (helpTextKey.endsWith("MBean")) {
                helpTextKey = helpTextKey.substring(
                        helpTextKey.lastIndexOf(".") + 1, helpTextKey
                        .indexOf("MBean"));
            }
            helpTextKey = (new StringBuffer(helpTextKey).append(
                    ".help.table")).toString();
            // Only an XmlCatalog is asked, and only when hasText says the key exists, so a missing
            // key leaves the text null.
            if (Helpers.catalog(pageContext) instanceof XmlCatalog) {
                XmlCatalog xmlCat = (XmlCatalog) Helpers.catalog(pageContext);
                if (xmlCat.hasText(helpTextKey))
                    mEmptyListHelpText = xmlCat.getText(helpTextKey);
            }
        }
        if (mEmptyListHelpText != null) {
            try {
                boolean inFormTag = false;
                ThreeColumnFormTag formTag = (ThreeColumnFormTag) findAncestorWithClass(
                        this, ThreeColumnFormTag.class);
                if (formTag != null)
                    inFormTag = true;

                // Inside a ThreeColumnFormTag, the output is wrapped in a five-column row so it
                // fits the form's row layout.
                if (inFormTag)
                    out.println("<tr><td colspan='5'>");

                out
                        .println(
                                "<TABLE border='0' cellspacing='10' cellpadding='0' width='98%' class='content-background'>");
                out.println("  <TR>");
                out
                        .println(
                                "    <TD width='100%' colspan='5' border='0' valign='middle' align='left' class='content-background'>");
                out.println("      <SPAN class='dialog-help'>");
                out.println(mEmptyListHelpText);
                out.println("      </SPAN>");
                out.println("    </TD>");
                out.println("  </TR>");
                out.println("</TABLE>");

                if (inFormTag)
                    out.println("</td></tr>");

            } catch (IOException e) {
                throw new NestedJspException(e);
            }
            return;
        }
    }

    private void printTable() throws JspException {
        try {
            if (!mNoSort) {
                doSort();
            }

            JspWriter out = pageContext.getOut();
            ColumnTag ct;

            // An empty or missing show list falls back to the default columns.
            if (mShow == null || mShow.length == 0) {
                mShow = new String[mDefaultColumnNames.size()];
                mDefaultColumnNames.toArray(mShow);
            }

            boolean inFormTag = false;
            ThreeColumnFormTag formTag = (ThreeColumnFormTag) findAncestorWithClass(
                    this, ThreeColumnFormTag.class);
            if (formTag != null)
                inFormTag = true;

            // The same five-column row wrapping as the help text is used when the table sits
            // inside a ThreeColumnFormTag.
            if (inFormTag)
                out.println("<tr><td colspan='5' align='left' width='100%'>");

            printCustomizeLink();

            out
                    .println("<table border='1' cellpadding='4' cellspacing='0' BORDERCOLOR=#608c8c>");

            out.println("  <thead>");
            boolean haveAccumulators = false;

            // The number of header rows is the greatest header height among the shown columns, so
            // a grouped column of height 2 yields two header rows.
            int rows = 0;
            int totalWidth = 0;
            for (int i = 0; i < mShow.length; i++) {
                ct = (ColumnTag) mName2Column.get(mShow[i]);
                // Names with no registered column are skipped here and in each later loop.
                if (ct == null)
                    continue;
                if (ct.hasAccumulator()) {
                    haveAccumulators = true;
                }
                int h = ct.getHeaderCellHeight();
                int w = ct.getHeaderCellWidth();
                totalWidth += w;
                if (h > rows)
                    rows = h; // max
            }
            for (int j = 0; j < rows; j++) {
                out.print("    <tr bgcolor='");
                out.print(HEADER_COLOR);
                out.println("'>");
                for (int i = 0; i < mShow.length; i++) {
                    ct = (ColumnTag) mName2Column.get(mShow[i]);
                    if (ct == null)
                        continue;
                    // Each column prints its part of header row j out of the given total of rows.
                    ct.printColumnHeader(this, j, rows);
                }
                out.println("    </tr>");
            }
            out.println("  </thead>");

            out.println("  <tbody>");
            PopupTag popup = (PopupTag) TagUtils.getTagInstance(
                    PopupTag.class, pageContext, this);

            if (mIterator == null && mBeans != null) {
                mIterator = mBeans.iterator();
            }
            int printCount = 0;
            if (mIterator != null) {
                while (mIterator.hasNext()) {
                    printCount++;
                    mBean = mIterator.next();
                    out.print("    <tr bgcolor='");
                    // mRowCount 0 gives white, 1 gives #e6e6e6, 2 gives white again, and so on.
                    out.print(ROW_COLORS[(mRowCount++) % ROW_COLORS.length]);
                    out.println("'>");
                    for (int i = 0; i < mShow.length; i++) {
                        ct = (ColumnTag) mName2Column.get(mShow[i]);
                        if (ct == null)
                            continue;
                        ct.printColumnValue(popup, mBean);
                    }
                    out.println("    </tr>");
                }
            }
            out.println("  </tbody>");

            // A totals footer is printed only when some shown column accumulates and at least two
            // rows were printed.
            if (haveAccumulators && printCount > 1) {
                out.println("  <tfoot>");
                out.print("    <tr bgcolor='");
                out.print(FOOTER_COLOR);
                out.println("'>");
                for (int i = 0; i < mShow.length; i++) {
                    ct = (ColumnTag) mName2Column.get(mShow[i]);
                    if (ct == null)
                        continue;
                    ct.printColumnAccumulator();
                }
                out.println("    </tr>");
                out.println("  </tfoot>");
            }

            out.print("</table>");

            if (inFormTag)
                out.println("</td></tr>");

        } catch (IOException e) {
            throw new NestedJspException(e);
        }
    }

    /**
     * Without a name attribute, the name defaults to the simple class name, for example
     * "a.b.FooMBean" gives "FooMBean"; this requires a bean class to be set.
     */
    private String getName() {
        if (mName == null) {
            mName = getBeanClass().substring(
                    getBeanClass().lastIndexOf(".") + 1);
        }

        return mName;
    }

    private boolean hasBeans() {
        return (mBeans != null && mBeans.size() > 0) || mIterator != null;
    }

    private void printCustomizeLink() throws JspException, IOException {
        // Not customizable when turned off by the attribute or when doStartTag found no rows.
        if (!mIsCustomizable)
            return;

        // The current action, when it is a RequestableAction, is passed on so the customize action
        // can refer back to the page it came from.
        InternalActionContext ctx = InternalActionContext
                .getInstance(pageContext);
        RequestableAction parent = null;
        if (ctx != null) {
            Action localAction = ctx.getAction();
            if (localAction != null && localAction instanceof RequestableAction) {
                parent = (RequestableAction) localAction;
            }
        }

        CustomizeTableAction act = new CustomizeTableAction(pageContext,
                getName());
        act.setOriginalAction(parent);
        act.setTableName(getName());

        HashMap showNameByLabel = new HashMap();
        HashMap sortNameByLabel = new HashMap();
        Iterator idx;
        TreeMap namesByLabel = new TreeMap();

        // Maps each labelled, directly registered column to its show code followed by a colon;
        // columns without a label are left out, and a later column with the same label overwrites
        // an earlier one.
        idx = mName2Column.keySet().iterator();
        int i = 0;
        while (idx.hasNext()) {
            String name = (String) idx.next();
            String showName = column2Hexlist(name);
            String label = ((ColumnTag) mName2AllColumn.get(name)).getLabel();
            if (label == null) {
                continue;
            }
            String value = new StringBuffer().append(showName).append(":")
                    .toString();
            showNameByLabel.put(label, value);
        }

        // Maps each labelled column whose header is one cell high to its sort code followed by a
        // colon.
        for (idx = mName2AllColumn.values().iterator(); idx.hasNext();) {
            ColumnTag ct = (ColumnTag) idx.next();
            if (ct.getHeaderCellHeight() != 1)
                continue;
            String name = ct.getName();
            String sortName = column2Hexlist(name);
            String label = ct.getLabel();
            if (label == null) {
                continue;
            }
            String value = new StringBuffer().append(sortName).append(":")
                    .toString();
            sortNameByLabel.put(label, value);
        }

        // Joins both codes per label, using "??:" where a column has no sort code; the TreeMap
        // then orders the entries by label.
        idx = showNameByLabel.keySet().iterator();
        while (idx.hasNext()) {
            String key = (String) idx.next();
            String showName = (String) showNameByLabel.get(key);
            String sortName = (String) sortNameByLabel.get(key);
            if (sortName == null) {
                sortName = "??:";
            }
            if (showName == null) {
                showName = "??:";
            }

            namesByLabel.put(key, new StringBuffer().append(showName).append(sortName)
                    .toString());
        }

        // Each field name is show code, sort code, then label; for example "03:03:Name" for a
        // sortable column at index 3, or "05:??:Totals" for one that cannot be sorted.
        String t[] = new String[namesByLabel.size()];
        i = 0;
        idx = namesByLabel.keySet().iterator();
        while (idx.hasNext()) {
            String key = (String) idx.next();
            t[i++] = new StringBuffer().append(namesByLabel.get(key)).append(key)
                    .toString();
        }
        act.setFieldNames(t);

        // The link tag is run by hand and released right after printing, wrapped in a paragraph.
        LinkTag a = (LinkTag) TagUtils.getTagInstance(
                LinkTag.class, pageContext, this);
        a.setIcon("/images/detail.gif");
        a.setTextId("table.customize");
        a.setAction(act);

        pageContext.getOut().print("<p>");
        a.doStartTag();
        a.doEndTag();
        a.release();
        pageContext.getOut().print("</p>");
    }

    private void doSort() {
        // Only collections are sorted; rows supplied as an iterator keep their order.
        if (mBeans == null)
            return;

        // With no sort list, the first default column becomes the single sort key.
        if (mSort == null) {
            String colName = (String) mDefaultColumnNames.get(0);
            if (colName == null) {
                return;
            }
            mSort = new String[] {colName};
        }

        CompositeComparator c = new CompositeComparator();
        ColumnTag ct;
        // Sort columns are looked up in the all-columns map; names with no column or no value
        // getter add no key, and earlier names take precedence in the composite order.
        for (int i = 0; i < mSort.length; i++) {
            ct = (ColumnTag) mName2AllColumn.get(mSort[i]);
            if (ct == null)
                continue;
            CellValueGetter getter = ct.getCellValueGetter();
            if (getter != null) {
                c.add(new CellValueGetterComparator(getter));
            }
        }

        // A non-list collection is copied into an ArrayList so Collections.sort can reorder it in
        // place, and the copy becomes mBeans.
        if (!(mBeans instanceof List)) {
            mBeans = new ArrayList(mBeans);
        }

        Collections.sort((List) mBeans, c);
    }

    private final void debug(String msg) {
        Helpers.debug(pageContext).debug("[TableTag]");
        Helpers.debug(pageContext).debug(msg);
    }

    // default columns

    private String[] getDefaultShowList() {
        // Preferences are stored per table name as the same hex list format used in request
        // parameters.
        String hexlist = Helpers.preferences(pageContext).getShowList(getName());
        if (hexlist != null) {
            return hexlist2Columns(hexlist);
        }

        String[] t = new String[mDefaultColumnNames.size()];
        mDefaultColumnNames.toArray(t);
        
        return t;
    }

    private String[] getDefaultSortList() {
        String hexlist = Helpers.preferences(pageContext).getSortList(getName());
        if (hexlist != null) {
            return hexlist2Columns(hexlist);
        }

        // Without a stored preference, the sort list from the tag attribute is returned as is,
        // which may be null.
        return mSort;
    }

    /**
     * Puts the clicked column first and keeps the other sort keys in order, dropping nulls and the
     * clicked one; for example sort {"b","a",null} and column "a" give {"a","b"}.
     */
    String[] getResortList(String column) {
        String[] t;
        if (mSort == null) {
            t = new String[1];
            t[0] = column;
        } else {
            Collection c = new ArrayList();
            int i;
            c.add(column);
            for (i = 0; i < mSort.length; i++) {
                if (mSort[i] == null)
                    continue;
                if (mSort[i].equals(column))
                    continue;
                c.add(mSort[i]);
            }
            t = new String[c.size()];
            c.toArray(t);
        }

        return t;
    }

    private String[] hexlist2Columns(String hexlist) {
        List list = new ArrayList();
        // Reads two hex digits at a time, so "0a03" gives the names at indexes 10 and 3; a
        // trailing odd character is ignored, indexes outside mColumnNames are skipped, and a pair
        // that is not hex makes parseInt throw NumberFormatException.
        for (int i = 0; i < hexlist.length() - 1; i += 2) {
            int idx = Integer.parseInt(hexlist.substring(i, i + 2), 16);
            if (idx < 0 || idx >= mColumnNames.size())
                continue;
            list.add(mColumnNames.get(idx));
        }
        // the result ends with one extra null entry
        String[] t = new String[list.size() + 1];
        list.toArray(t);

        return t;
    }

    /**
     * Concatenates the two-digit codes of the given names and skips names that were never
     * registered; this is the inverse of hexlist2Columns.
     */
    String columns2Hexlist(String columns[]) {
        StringBuffer buf = new StringBuffer();
        int i;
        String x;
        for (i = 0; i < columns.length; i++) {
            x = column2Hexlist(columns[i]);
            if (x != null) {
                buf.append(x);
            }
        }
        return buf.toString();
    }

    private String column2Hexlist(String columnName) {
        int pos = mColumnNames.indexOf(columnName);
        if (pos == -1)
            return null;

        // Indexes below 16 are zero-padded so every index below 256 takes exactly two digits, for
        // example 10 gives "0a".
        String s = Integer.toString(pos, 16);
        if (s.length() == 1) {
            s = new StringBuffer().append("0").append(s).toString();
        }

        return s;
    }

    /**
     * Layout elements inside the table always have their bodies included, both at start and end.
     */
    public int doStartLayout(LayoutElementTag l) throws JspException {
        return EVAL_BODY_INCLUDE;
    }

    public int doEndLayout(LayoutElementTag l) throws JspException {
        return EVAL_BODY_INCLUDE;
    }

    /**
     * For example, table name "Server" gives "wl_sort_Server".
     */
    public static String getSortParamName(String tableName) {
        return (new StringBuffer(SORT_PARAM_PREFIX).append(tableName))
                .toString();
    }

    public static String getShowParamName(String tableName) {
        return (new StringBuffer(SHOW_PARAM_PREFIX).append(tableName))
                .toString();
    }

    /**
     * Both class setters only record the class name, which is later used for the default table
     * name and the help key.
     */
    public void setClass(String className) throws ClassNotFoundException {
        setBeanClass(className);
    }

    public void setClassObject(Class classObj) {
        setBeanClass(classObj.getName());

    }
}
