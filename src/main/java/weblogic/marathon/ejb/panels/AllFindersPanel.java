package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.tools.ui.BeanGrid;

/**
 * The finders and selects of an entity bean: a grid of them (method, EJB-QL) with a dialog to
 * add or edit one.
 */
public class AllFindersPanel extends JPanel {

  private EntityCMBean m_entity;
  private BeanGrid m_grid;

  public AllFindersPanel() {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
  }

  /** Shows the finders of another entity bean. */
  public void setEntityBean(EntityCMBean entity) {
    m_entity = entity;
    if (m_grid != null) {
      remove(m_grid);
      m_grid.cleanup();
    }
    OneFinderPanel editor = OneFinderPanel.getInstance();
    m_grid = new BeanGrid(entity.getFinders(), new String[][] {
        { "method", I18N.getTextFormatter().getMethod(), "method" },
        { "EJBQl", "EJB-QL", "EJBQl" } }, editor) {
      public Object doAdd() {
        Object b = new weblogic.marathon.ejb.model.FinderCMBean(m_entity);
        return editInDialog(b) ? b : null;
      }
    };
    m_grid.setEditable(false);
    m_grid.setEditorDialogTitle(I18N.getTextFormatter().getFinders());
    m_grid.setParentInfo(entity, "finders");
    add(m_grid, BorderLayout.CENTER);
    revalidate();
  }

  public EntityCMBean getEntityBean() {
    return m_entity;
  }
}
