package weblogic.management.console.info;

import java.util.Collection;

import weblogic.management.console.utils.ConsoleUtils;

/**
 * What a control of a form shows and how: its attribute, its name in the form (by default the
 * control parameter of the attribute), its label and help, its size, whether it may be changed,
 * whether it is an advanced one, and the control whose values it depends on.
 */
public class ControlInfo implements java.io.Serializable {

  private Attribute mAttribute;
  private String mHtmlName;
  private String mLabel;
  private String mHelpText;
  private String mHelpUrl;
  private boolean mDisplayHelpLink = true;
  private boolean mEnabled = true;
  private boolean mReadOnly = false;
  private boolean mAdvanced = false;
  private boolean mDynamic = true;
  private boolean mEmitNullOption = false;
  private int mHeight = 1;
  private int mWidth = 20;
  private int mTabIndex = 0;
  private String mDependsOnControl;
  private Collection mDependsOnValues;

  public Attribute getAttribute() {
    return mAttribute;
  }

  public void setAttribute(Attribute attribute) {
    mAttribute = attribute;
  }

  public String getHtmlName() {
    if (mHtmlName == null && mAttribute != null) {
      return ConsoleUtils.getControlParamForAttribute(mAttribute.getId());
    }
    return mHtmlName;
  }

  public void setHtmlName(String name) {
    mHtmlName = name;
  }

  /** The label set for the control, or null for the label of its attribute. */
  public String getLabel() {
    return mLabel;
  }

  public void setLabel(String label) {
    mLabel = label;
  }

  public String getHelpText() {
    return mHelpText;
  }

  public void setHelpText(String text) {
    mHelpText = text;
  }

  public String getHelpUrl() {
    return mHelpUrl;
  }

  public void setHelpUrl(String url) {
    mHelpUrl = url;
  }

  public boolean isDisplayHelpLink() {
    return mDisplayHelpLink;
  }

  public void setDisplayHelpLink(boolean b) {
    mDisplayHelpLink = b;
  }

  /** Whether the control takes input: an attribute that cannot be set is only shown. */
  public boolean isEnabled() {
    return mEnabled && (mAttribute == null || mAttribute.isSettable());
  }

  public void setEnabled(boolean b) {
    mEnabled = b;
  }

  public boolean isReadOnly() {
    return mReadOnly;
  }

  public void setReadOnly(boolean b) {
    mReadOnly = b;
  }

  public boolean isAdvanced() {
    return mAdvanced;
  }

  public void setAdvanced(boolean b) {
    mAdvanced = b;
  }

  public boolean isDynamic() {
    return mDynamic;
  }

  public void setDynamic(boolean b) {
    mDynamic = b;
  }

  public boolean isEmitNullOption() {
    return mEmitNullOption;
  }

  public void setEmitNullOption(boolean b) {
    mEmitNullOption = b;
  }

  public int getHeight() {
    return mHeight;
  }

  public void setHeight(int h) {
    mHeight = h;
  }

  public int getWidth() {
    return mWidth;
  }

  public void setWidth(int w) {
    mWidth = w;
  }

  public int getTabIndex() {
    return mTabIndex;
  }

  public void setTabIndex(int i) {
    mTabIndex = i;
  }

  /** The attribute name of the control this one depends on, or null. */
  public String getDependsOnControl() {
    return mDependsOnControl;
  }

  public void setDependsOnControl(String attributeName) {
    mDependsOnControl = attributeName;
  }

  public String getDependsOnControlHtmlName() {
    if (mDependsOnControl == null) return null;
    String beanClass = mAttribute == null ? "" : mAttribute.getBeanClass() + ".";
    return ConsoleUtils.getControlParamForAttribute(beanClass + mDependsOnControl);
  }

  /** The values of that control for which this one is enabled. */
  public Collection getDependsOnValues() {
    return mDependsOnValues;
  }

  public void setDependsOnValues(Collection values) {
    mDependsOnValues = values;
  }
}
