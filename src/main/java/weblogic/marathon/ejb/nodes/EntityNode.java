/*
 * Builds the tree node of an entity bean on top of its entity panel. For container-managed
 * persistence it adds a child node for the fields and, in EJB 2.0 jars, one for the finders. The
 * field nodes are rebuilt from the bean whenever a property change reports a field added or
 * removed or the tree modified, and the tree model is then told so the view redraws that branch.
 */
package weblogic.marathon.ejb.nodes;

import java.beans.PropertyChangeEvent;

import weblogic.marathon.I18N;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.CMPFieldCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.panels.AllCMPFieldsPanel;
import weblogic.marathon.ejb.panels.AllFindersPanel;
import weblogic.marathon.ejb.panels.EntityPanel;

/**
 * The node of an entity bean: its panel (general, classes, persistence ...) and, for
 * container-managed persistence, the nodes of its fields and of its finders.
 */
public class EntityNode extends BaseBeanNode {

    private EntityCMBean m_entity;
    /**
     * Null for a bean without container-managed persistence; propertyChange checks it before
     * rebuilding.
     */
    private AllCMPFieldsNode m_fieldsNode;

    public EntityNode(EntityCMBean entity, MainAppTree tree) {
        super(entity, tree, new EntityPanel(entity));
        m_entity = entity;
        if (entity.isCMP()) {
            m_fieldsNode = new AllCMPFieldsNode(entity, new AllCMPFieldsPanel(),
                                                I18N.getTextFormatter().getCMPFields());
            // Filled before insertion so the node enters the tree complete.
            fillFields();
            // Fields come first at index 0 and finders second at index 1.
            insert(m_fieldsNode, 0);
            if (tree != null) {
                // Selection listeners are added only when a tree is present, so a node built
                // without one still works.
                tree.addTreeSelectionListener(m_fieldsNode);
            }
            if (entity.isEJB20()) {
                AllFindersNode finders = new AllFindersNode(entity, new AllFindersPanel(),
                                                            I18N.getTextFormatter().getFinders());
                // The finders node is kept a leaf.
                finders.setAllowsChildren(false);
                insert(finders, 1);
                if (tree != null) {
                    tree.addTreeSelectionListener(finders);
                }
            }
        }
    }

    private void fillFields() {
        // Children are cleared first, so repeated calls give one node per field and no duplicates.
        m_fieldsNode.removeAllChildren();
        CMPFieldCMBean[] fs = m_entity.getCMPFields();
        for (int i = 0; i < fs.length; i++) {
            m_fieldsNode.add(new CMPFieldNode(m_entity, fs[i], getTree()));
        }
    }

    public EntityCMBean getEntity() {
        return m_entity;
    }

    /** A field added or removed rebuilds the field nodes. */
    public void propertyChange(PropertyChangeEvent evt) {
        String n = evt.getPropertyName();
        if (m_fieldsNode != null && ("CMPFieldAdded".equals(n) || CMPFieldCMBean.FIELD_REMOVED.equals(n)
                                     || "TreeModified".equals(n))) {
            fillFields();
            // Without nodeStructureChanged the JTree would keep showing the old children of the
            // fields node.
            if (getTree() != null) {
                ((javax.swing.tree.DefaultTreeModel) getTree().getModel()).nodeStructureChanged(m_fieldsNode);
            }
        }
        // Every event still reaches the base node, whatever its name.
        super.propertyChange(evt);
    }
}
