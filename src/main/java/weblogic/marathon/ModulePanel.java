/*
 * Shows one deployment module as an editable tree inside a ComponentTreePanel. setModule tears
 * down the previous tree and builds a new MainAppTree. Its root node is chosen by the module's
 * runtime type; an EAR root also gets one child node for each WAR, EJB jar and RAR it contains.
 * The finished tree is handed to the panel. The panel listens to its own tree's selection. Each
 * selection walks up to the nearest node carrying a module, makes that module the frame's current
 * XML module, and enables the validate action only for EJB jars. Divider accessors pass relative
 * positions through to the inner panels.
 */
package weblogic.marathon;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.marathon.actions.ValidateAction;
import weblogic.marathon.app.nodes.AppNode;
import weblogic.marathon.ejb.nodes.EJBJarNode;
import weblogic.marathon.jca.JCANode;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.EarCMBean;
import weblogic.marathon.model.JCABean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.marathon.model.TaglibBean;
import weblogic.marathon.model.WebBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ComponentTreeNode;
import weblogic.tools.ui.ComponentTreePanel;
import weblogic.tools.ui.IBasePanel;
import weblogic.tools.ui.file.FileExplorer;

/**
 * This is the view of a deployment unit being edited.
 * The tree it shows is built according to the module type.
 */

public class ModulePanel
extends JPanel
implements MainAppConstants, TreeSelectionListener
{

        private File                    contentDir;
        private MarathonTextFormatter   m_fmt = I18N.getTextFormatter();
        /**
         * Module currently shown; while it is null, tree and root are null as well, because
         * initTree is skipped.
         */
        private ModuleCMBean            module;
        /**
         * Created once in the constructor and kept for the panel's lifetime; setModule only swaps
         * the tree it displays.
         */
        private ComponentTreePanel      j2eePanel;
        /**
         * Root node and tree of the current module; setModule rebuilds both, and uninitTree cleans
         * them up and nulls them.
         */
        private ComponentTreeNode       root;
        private MainAppTree             tree;
        /**
         * Only read behind null checks, so the files divider getters return 0.0 and "0" when no
         * file explorer is set.
         */
        private FileExplorer            filesPanel;
        private JTabbedPane             tabbedPane;

        public ModulePanel() {
                super(new BorderLayout());
                add(j2eePanel = new ComponentTreePanel());
        }

    public ComponentTreeNode getRoot() {
        return root;
    }

        /**
         * Needs an existing tree, so call it only after setModule has been given a non-null
         * module.
         */
        public TreeSelectionModel getSelectionModel() {
                return tree.getSelectionModel();
        }

        public MainAppTree getTree() {
                return tree;
        }

        /**
         * Detaches this listener before cleaning the tree, so the old tree no longer reports
         * selections here. Then it clears tree and root, so initTree starts from nothing.
         */
        private void uninitTree() {
                if(null != j2eePanel) {
                        j2eePanel.cleanup();
                }

                if(null != tree) {
                        tree.removeTreeSelectionListener(this);
                        tree.cleanup();
                        tree = null;
                }
                if(null != root) {
                        root.cleanup();
                        root = null;
                }
        }


        private void initTree() {
                // Each branch below creates its own MainAppTree; a module of none of these types
                // leaves tree and root null.
                MainAppFrame frame = MainApp.getFrame(this);

                // EJB jars and EARs get their root node built here, while the other module types
                // supply their own root through getRoot.
                if(module instanceof EJBJarCMBean) {
                        EJBJarCMBean ejbBean = (EJBJarCMBean)module;
                        tree = new MainAppTree(frame);
                        DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
                        root = new EJBJarNode(ejbBean, tree);
                        treeModel.setRoot(root);
                } else if(module instanceof WebBean) {
                        WebBean webBean = (WebBean)module;
                        tree = new MainAppTree(frame);
                        DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
                        root = webBean.getRoot(tree);
                        // A null root is rejected at once with a message instead of being
                        // installed as the model's root.
                        if(root == null) {
                                throw new NullPointerException("null root from web bean");
                        }
                        treeModel.setRoot(root);
                } else if(module instanceof TaglibBean) {
                        TaglibBean b = (TaglibBean)module;
                        tree = new MainAppTree(frame);
                        DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
                        root = b.getRoot(tree);
                        treeModel.setRoot(root);
                } else if(module instanceof EarCMBean) {
                        EarCMBean earBean = (EarCMBean)module;
                        tree = new MainAppTree(frame);
                        DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
                        root = new AppNode(tree,
                                                    earBean,
                                                    (ApplicationDescriptorMBean)earBean.getDescriptor());

                        // Children are attached before the root goes into the model, so the tree
                        // first appears with the whole EAR hierarchy.
                        fillInEarSubNodes(root, earBean, tree);
                        treeModel.setRoot(root);
                } else if(module instanceof JCABean) {
                        JCABean rarBean = (JCABean)module;
                        tree = new MainAppTree(frame);
                        DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
                        root = rarBean.getRoot(tree);
                        treeModel.setRoot(root);
                }
                // Only a newly created tree gets the listener, which matches the removal in
                // uninitTree.
                if(tree != null) {
                        tree.addTreeSelectionListener(this);
                }
        }

        /**
         * Runs on each selection change. A cleared selection gives a null lead path,
         * getClosestModule then returns null, and the frame is left unchanged.
         */
        public void valueChanged(TreeSelectionEvent event) {
                TreePath leadPath = event.getNewLeadSelectionPath();
                MainAppFrame frame = MainApp.getFrame(this);

                // This local shadows the field: the selected node's module can be a WAR or EJB jar
                // inside an EAR rather than the module set on the panel.
                ModuleCMBean module = getClosestModule(leadPath);
                if (module != null) {
                    frame.setXMLModule(module);
                    ValidateAction action = (ValidateAction) frame.getAction("validate");
                    // Validation is offered only for EJB jars; selecting any other module, such as
                    // a WAR inside an EAR, disables it.
                    if (module instanceof EJBJarCMBean) {
                        action.setModule(module);
                        action.setEnabled(true);
                    } else {
                        action.setEnabled(false);
                    }
                }
        }

        /**
         * Uses the tree's current selection, so it needs an existing tree; it returns null when
         * nothing is selected.
         */
        public ModuleCMBean getClosestModule() {
                TreePath selectedPath = tree.getSelectionPath();
                return getClosestModule(selectedPath);
        }

        /**
         * Starts at the selected node and climbs through its parents. It returns the module of the
         * nearest ModuleNode whose module is non-null, so a node deep inside one module yields
         * that module before any enclosing one. If no node up to the root has a module, it returns
         * null.
         */
        private ModuleCMBean getClosestModule(TreePath selectedPath) {
                if (selectedPath == null) {
                        return null;
                }
                Object lastPathComp = selectedPath.getLastPathComponent();
                if (lastPathComp == null) {
                    return null;
                }
                ModuleCMBean found = null;
                TreeNode node = (TreeNode) lastPathComp;
                while (node != null) {
                    if (node instanceof ModuleNode) {
                        found = ((ModuleNode) node).getModule();
                        if (found != null) {
                            return found;
                        }
                    }
                    node = node.getParent();
                }
                return found;
        }

        /**
         * Appends one child per contained module in a fixed order: all WARs, then EJB jars, then
         * RARs, each group in array order. A null array is skipped by its loop condition, so an
         * EAR with no RARs simply gets no connector nodes.
         */
        private void fillInEarSubNodes(ComponentTreeNode root, EarCMBean earBean, MainAppTree tree) {
                WebBean[] wbs = earBean.getWars();
                for(int i = 0;wbs != null && i < wbs.length; ++i) {
                        root.add(wbs[i].getRoot(tree));
                }

                EJBJarCMBean[] ebs = earBean.getJars();
                for(int i = 0;ebs != null && i < ebs.length; ++i) {
                        root.add(new EJBJarNode(ebs[i], tree));
                }

                JCABean[] rbs = earBean.getRars();
                for(int i = 0;rbs != null && i < rbs.length; ++i) {
                        root.add(new JCANode(tree,
                                                  rbs[i],
                                                  (ConnectorDescriptorMBean)rbs[i].getDescriptor()));
                }
        }



        private static void logModPanelError(String s) {
                System.err.println("[modPanel]: " + s);
        }



        /**
         * Order matters: the old tree is torn down before the field changes, so uninitTree cleans
         * up the previous module's nodes. Passing null clears the view, because the panel then
         * receives a null tree.
         */
        public void setModule(ModuleCMBean module) {
                uninitTree();

                this.module = module;
                if(module != null) {
                        initTree();
                }

                j2eePanel.setTree(tree);
        }

        public ModuleCMBean getModule() {
                return module;
        }

        private File getModuleContentDir() {
                return new File("C:/temp");
        }

        /**
         * Pushes pending edits from the component now shown beside the tree into the model, but
         * only when that component is an IBasePanel; any other component is left alone.
         */
        public void uiToModel() {
                JComponent comp = j2eePanel.getComponent();
                if (comp instanceof IBasePanel) {
                  ((IBasePanel) comp).uiToModel();
                }
        }

        public void saveAs()
        throws IOException {
        }

        /**
         * Positions here are relative fractions of the split, passed through unchanged; for
         * example, 0.3 places the divider at three tenths.
         */
        public void setJ2EEDividerLocation(double relDividerLoc) {
                j2eePanel.setDividerLocation(relDividerLoc);
        }

        public double getJ2EEDividerLocation() {
                return j2eePanel.getRelativeDividerLocation();
        }

        public String getJ2EEDividerLocationAsString() {
                return j2eePanel.getRelativeDividerLocationAsString();
        }

        public void setFilesDividerLocation(double relDividerLoc) {
                if(null != filesPanel) {
                        filesPanel.setDividerLocation(relDividerLoc);
                }
        }

        public double getFilesDividerLocation() {
                return null != filesPanel ? filesPanel.getDividerLocation(): 0.0;
        }

        public String getFilesDividerLocationAsString() {
                return null != filesPanel ? filesPanel.getDividerLocationAsString(): "0";
        }



        private static void logModulePanelMessage(String msg) {
                System.out.println("[ModulePanel] " + msg);
        }


}
