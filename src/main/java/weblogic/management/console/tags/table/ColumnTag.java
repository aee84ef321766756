package weblogic.management.console.tags.table;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.tags.PopupTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.RequestParams;
import weblogic.servlet.security.Utils;

/**
 * A column of a table: an attribute of the table's beans (or a cell printer of its own), its
 * label, whether it is shown by default (it is, unless set). The table registers a copy of each column and asks it
 * for its header and for its cell in each row; the header sorts the table by the column. The
 * cell of the attribute that names a bean leads to the bean's page.
 */
public class ColumnTag extends TagSupport implements Cloneable, CellValueGetter {

  private String mAttributeName;
  private Attribute mAttribute;
  private String mName;
  private String mLabel;
  private String mLabelId;
  /** A column is shown by default unless the page says otherwise. */
  private boolean mDefault = true;
  private CellPrinter mCellPrinter;

  public void setAttribute(String name) {
    if (mAttribute != null && !mAttribute.getName().equals(name)) mAttribute = null;
    mAttributeName = name;
  }

  public void setAttributeInstance(Attribute attribute) {
    mAttribute = attribute;
  }

  public void setName(String name) {
    mName = name;
  }

  public void setLabel(String label) {
    mLabel = label;
  }

  public void setLabelId(String id) {
    mLabelId = id;
  }

  public void setDefault(boolean b) {
    mDefault = b;
  }

  public void setDefault(Boolean b) {
    mDefault = b != null && b.booleanValue();
  }

  public void setCellPrinter(CellPrinter printer) {
    mCellPrinter = printer;
  }

  public CellPrinter getCellPrinter() {
    return mCellPrinter;
  }

  public boolean isDefault() {
    return mDefault;
  }

  public String getName() {
    if (mName != null) return mName;
    if (mAttribute != null) return mAttribute.getName();
    if (mAttributeName != null) return mAttributeName;
    return "column" + System.identityHashCode(this);
  }

  public String getLabel() {
    if (mLabel != null) return mLabel;
    if (mLabelId != null) return Helpers.catalog(pageContext).getText(mLabelId);
    if (mAttribute != null) return Helpers.catalog(pageContext).getText(mAttribute.getLabelId());
    if (mAttributeName != null) return mAttributeName;
    return mCellPrinter != null ? "" : null;
  }

  public String getAccumulatorClass() {
    return null;
  }

  public boolean hasAccumulator() {
    return false;
  }

  public void printColumnAccumulator() throws JspException {
    try {
      pageContext.getOut().print("<td>&nbsp;</td>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
  }

  public int getHeaderCellHeight() {
    return 1;
  }

  public int getHeaderCellWidth() {
    return 1;
  }

  /** The value getter for sorting, where the column shows an attribute. */
  public CellValueGetter getCellValueGetter() {
    return mAttribute != null || mAttributeName != null ? this : null;
  }

  public Object getCellValue(Object bean) throws Exception {
    Attribute attr = getAttributeFor(bean);
    return attr == null ? null : attr.doGet(bean);
  }

  private Attribute getAttributeFor(Object bean) throws Exception {
    if (mAttribute != null) return mAttribute;
    if (mAttributeName == null || bean == null) return null;
    String beanClass = bean instanceof DynamicMBean
      ? MBeans.getMBeanClassNameFor((DynamicMBean) bean) : bean.getClass().getName();
    return Attribute.Factory.getInstance(beanClass, mAttributeName);
  }

  public void registerColumn(Map columns) {
    columns.put(getName(), this);
  }

  public void registerColumnName(ArrayList names) {
    if (!names.contains(getName())) names.add(getName());
  }

  public void printColumnHeader(TableTag table, int row, int rows) throws JspException {
    JspWriter out = pageContext.getOut();
    try {
      if (row > 0) return;
      out.print("<th class='" + TableTag.HEADER_STYLE + "' rowspan='" + rows + "'>");
      String label = getLabel();
      if (label == null) label = "";
      if (getCellValueGetter() != null) {
        out.print("<a href='" + getSortUrl(table) + "'>" + Utils.encodeXSS(label) + "</a>");
      } else {
        out.print(Utils.encodeXSS(label));
      }
      out.println("</th>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
  }

  private String getSortUrl(TableTag table) {
    String[] sort = table.getResortList(getName());
    String sortParam = TableTag.getSortParamName(getTableName(table));
    Object action = InternalActionContext.getInstance(pageContext).getAction();
    String base;
    if (action instanceof RequestableAction) {
      base = Helpers.url(pageContext).getUrl((RequestableAction) action);
    } else {
      base = Utils.encodeXSS(((javax.servlet.http.HttpServletRequest) pageContext.getRequest()).getRequestURI());
    }
    RequestParams p = new RequestParams();
    p.add(sortParam, table.columns2Hexlist(sort));
    return base + (base.indexOf('?') == -1 ? "?" : "&") + p.toQueryString("UTF-8");
  }

  private static String getTableName(TableTag table) {
    String s = table.getSortParam();
    return s.substring(TableTag.getSortParamName("").length());
  }

  public void printColumnValue(PopupTag popup, Object bean) throws JspException {
    JspWriter out = pageContext.getOut();
    try {
      if (mCellPrinter != null) {
        mCellPrinter.setPageContext(pageContext);
        mCellPrinter.setParent(getParent());
        mCellPrinter.printCell(bean);
        return;
      }
      out.print("<td>");
      Object value;
      try {
        value = getCellValue(bean);
      } catch (Exception e) {
        popup.setException(e);
        popup.doStartTag();
        popup.doEndTag();
        out.println("</td>");
        return;
      }
      String text = format(value);
      Attribute attr = getAttributeFor(bean);
      boolean nameColumn = attr != null && bean instanceof WebLogicMBean
        && (attr.isDisplayName() || attr.getName().equals(
              MBeans.getDisplayNameAttributeFor(attr.getBeanClass())));
      if (nameColumn) {
        out.print("<a href='" + Helpers.url(pageContext).getUrl(new EditMBeanAction((DynamicMBean) bean)) + "'>"
                  + text + "</a>");
      } else {
        out.print(text);
      }
      out.println("</td>");
    } catch (JspException e) {
      throw e;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
  }

  /** The text of a value: an MBean by its display name, an array by its members. */
  private String format(Object value) {
    if (value == null) return "&nbsp;";
    if (value instanceof DynamicMBean) return Utils.encodeXSS(MBeans.getDisplayName((DynamicMBean) value));
    if (value instanceof Date) return Helpers.units(pageContext).getDate((Date) value);
    if (value.getClass().isArray()) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < Array.getLength(value); i++) {
        if (i > 0) sb.append(", ");
        sb.append(format(Array.get(value, i)));
      }
      return sb.length() == 0 ? "&nbsp;" : sb.toString();
    }
    String s = String.valueOf(value);
    return s.length() == 0 ? "&nbsp;" : Utils.encodeXSS(s);
  }

  public int doStartTag() throws JspException {
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    TableTag table = (TableTag) findAncestorWithClass(this, TableTag.class);
    if (table == null) throw new JspException("A column must be inside a table");
    if (mAttribute == null && mAttributeName != null && table.getBeanClass() != null) {
      try {
        mAttribute = Attribute.Factory.getInstance(table.getBeanClass(), mAttributeName);
      } catch (Exception e) {
        mAttribute = null;
      }
    }
    table.registerColumnTag(this);
    return EVAL_PAGE;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public void release() {
    super.release();
    mAttributeName = null;
    mAttribute = null;
    mName = null;
    mLabel = null;
    mLabelId = null;
    mDefault = true;
    mCellPrinter = null;
  }
}
