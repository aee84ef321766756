package weblogic.marathon.ejb.panels;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/** A panel that edits a relation role's CMR field: its name and type widgets. */
public interface IRelationRoleEditor {

    JLabel getCMRFieldNameL();

    JComboBox getCMRFieldNameCB();

    JLabel getCMRFieldTypeL();

    JComboBox getCMRFieldTypeCB();
}
