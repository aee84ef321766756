package weblogic.marathon.ejb.nodes;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.panels.TuningPanel;
import weblogic.tools.ui.ComponentTreeNode;

/** The node of a bean's tuning settings: cache, clustering and pool. */
public class TuningNode extends ComponentTreeNode {

    private BaseEJBCMBean m_ejb;

    public TuningNode(BaseEJBCMBean ejb) {
        super(I18N.getTextFormatter().getTuning(), null);
        m_ejb = ejb;
    }

    /** The panel is made when the node is first shown. */
    public javax.swing.JComponent getComponent() {
        if (component == null && m_ejb != null) {
            component = new TuningPanel(m_ejb);
        }
        return component;
    }

    public Object getKey() {
        return null;
    }
}
