package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.tools.ui.BeanGrid;

/**
 * The container-managed fields of an entity bean: a grid of them (name, column, column type,
 * table) with a dialog to add or edit one.
 */
public class AllCMPFieldsPanel extends JPanel {

  private EntityCMBean m_entity;
  private BeanGrid m_grid;

  public AllCMPFieldsPanel() {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
  }

  /** Shows the fields of another entity bean. */
  public void setEntityBean(EntityCMBean entity) {
    m_entity = entity;
    if (m_grid != null) {
      remove(m_grid);
      m_grid.cleanup();
    }
    OneCMPFieldPanel editor = OneCMPFieldPanel.getInstance(true, false);
    editor.setEntityBean(entity);
    m_grid = new BeanGrid(entity.getCMPFields(), new String[][] {
        { "fieldName", I18N.getTextFormatter().getName(), "fieldName" },
        { "DBMSColumn", "Column", "DBMSColumn" },
        { "DBMSColumnType", "Column type", "DBMSColumnType" },
        { "tableName", "Table", "tableName" } }, editor);
    m_grid.setEditable(false);
    m_grid.setEditorDialogTitle(I18N.getTextFormatter().getCMPFields());
    m_grid.setParentInfo(entity, "CMPFields");
    add(m_grid, BorderLayout.CENTER);
    revalidate();
  }

  public EntityCMBean getEntityBean() {
    return m_entity;
  }
}
