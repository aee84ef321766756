/*
 * Builds, on first show, an editable grid over the relationship cachings of the bean's CMP 2.x
 * RDBMS descriptor, and writes the grid's list back through that descriptor's
 * "relationshipCachings" property. An add in the grid makes a caching with a numbered default
 * name. A bean without a CMP 2.x descriptor gets an empty panel.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;

import weblogic.management.descriptors.cmp20.RelationshipCachingMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.tools.ui.BeanGrid;

/**
 * The relationship cachings of a CMP 2.x entity bean: the named sets of related beans that a
 * finder loads with the bean.
 */
public class AllRelationshipCachingsPanel extends BasePanel {

  private EntityCMBean m_model;

  public AllRelationshipCachingsPanel(EntityCMBean model, EntityPanel entityPanel) {
    super(model);
    m_model = model;
  }

  public void onFirstExpose() {
    setLayout(new BorderLayout());
    final WeblogicRDBMSBeanMBean rdbms = m_model.getCMPBean20();
    // No CMP 2.x descriptor: nothing is added, so the panel stays empty and BasePanel.addNotify
    // calls this again the next time it is shown.
    if (rdbms == null) {
      return;
    }
    BeanGrid g = new BeanGrid(rdbms.getRelationshipCachings(),
        new String[][] { { "cachingName", "Caching name", "cachingName" } }, null) {
      public Object doAdd() {
        RelationshipCachingMBeanImpl r = new RelationshipCachingMBeanImpl();
        // The default name counts the existing cachings plus one: with two cachings the new one is
        // named "caching3".
        r.setCachingName("caching" + (rdbms.getRelationshipCachings().length + 1));
        return r;
      }
    };
    g.setEditable(true);
    g.setParentInfo(rdbms, "relationshipCachings");
    add(g, BorderLayout.CENTER);
  }

  public String[] getXMLElements() {
    return new String[] { "<relationship-caching>", "<caching-name>" };
  }
}
