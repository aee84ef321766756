package weblogic.marathon.web.panels;

import weblogic.marathon.model.WebBean;
import weblogic.servlet.internal.dd.TagLibDescriptor;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/** Edits one taglib entry of web.xml: the URI pages use and the TLD it stands for. */
public class TaglibPanel extends PropertyPanel {

  static final Object[][] DATA = {
    { "URI", "URI", "The URI pages name the library by", null, "URI", Boolean.TRUE },
    { "location", "Location", "The TLD (or tag library jar) in the web application", null, "location", Boolean.TRUE },
  };

  private WebBean module;

  public TaglibPanel() {
    super(new PropertySet(TagLibDescriptor.class, DATA));
  }

  public void setModule(WebBean module) {
    this.module = module;
  }

  public WebBean getModule() {
    return module;
  }
}
