/*
 * Turns a click on an error in a list into navigation in a component tree. When a SmartCompError
 * is picked, the dispatcher finds the tree node whose key equals the error's key. It then searches
 * the Swing components of that node and its descendants for a SmartCompErrorHandler that accepts
 * the error. It selects the node found and, when the handler sits directly in a JTabbedPane,
 * brings that tab forward. Found nodes and handlers are cached per error object, and the caches
 * are dropped when changeTree swaps in another tree.
 */
package weblogic.marathon;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import weblogic.tools.ui.ComponentTreeNode;
import weblogic.utils.Debug;

public class SmartCompDispatcher implements ListSelectionListener {

    private SmartCompError[]    errors;
    private ComponentTreeNode   root;
    private TreeSelectionModel  model;
    /**
     * Last error taken from the list.
     */
    private SmartCompError      error;

    private boolean             debug = MainApp.isDebugMode();

    /**
     * Maps each error to the node that handled it. SmartCompError does not override equals or
     * hashCode, so a lookup hits only for the same error object.
     */
    private HashMap             m_errorCache = new HashMap();
    /**
     * Maps a handling node to the component inside it that accepted the error.
     */
    private HashMap             m_errorHandlerCache = new HashMap();

    public SmartCompDispatcher(ComponentTreeNode r, TreeSelectionModel tsm) {
        root = r;
        model = tsm;
    }

    public void changeTree(ComponentTreeNode r, TreeSelectionModel tsm) {
        root = r;
        model = tsm;

        // the cached nodes and handlers belong to the previous tree
        m_errorCache.clear();
        m_errorHandlerCache.clear();
    }

    /**
     * When the error has a key and a node matches it, the handler search is limited to that node's
     * subtree. If no handler is found there, the keyed node itself is selected and its component
     * shown. A null key, or a key that matches no node, falls back to searching the whole tree
     * from the root; if that also fails, the selection is left as it was.
     */
    private void processSelectedError(SmartCompError e) {
        ComponentTreeNode nodeToHandleError = root;
        boolean found = false;
        Object key = e.getKey();
        if (key != null) {
            ComponentTreeNode node = findNodeForKey(nodeToHandleError, key);
            found = (node != null);
            if (found) {
                if (debug) {
                    Debug.say("found node for key: " + key);
                }
                nodeToHandleError = getNodeToHandleError(node, e);
                if (nodeToHandleError != null) {
                    if (debug) {
                        Debug.say("found node to handle error, making tree selection");
                    }
                    model.setSelectionPath(new TreePath(nodeToHandleError.getPath()));
                    displayHandlerPanel((JComponent)m_errorHandlerCache.get(nodeToHandleError));
                } else {
                    if (debug) {
                        Debug.say("no matching node found to handle error with error key: ");
                    }
                    model.setSelectionPath(new TreePath(node.getPath()));
                    displayHandlerPanel(node.getComponent());
                }
            }
        }
        if (!found) {
            nodeToHandleError = getNodeToHandleError(root, e);
            if (nodeToHandleError != null) {
                if (debug) {
                    Debug.say("found node to handle error, making tree selection");
                }
                model.setSelectionPath(new TreePath(nodeToHandleError.getPath()));
                displayHandlerPanel((JComponent)m_errorHandlerCache.get(nodeToHandleError));
            }
        }
    }

    /**
     * Preorder depth-first search that tests the node itself first, then each child's subtree in
     * order, and stops at the first match. The caller passes only a non-null key, because equals
     * is called on it.
     */
    private ComponentTreeNode findNodeForKey (ComponentTreeNode node, Object key) {
        if (key.equals(node.getKey())) {
            return node;
        }
        ComponentTreeNode anode = null;
        Enumeration children = node.children();
        while (children.hasMoreElements() && anode == null) {
            anode = findNodeForKey((ComponentTreeNode)children.nextElement(), key);
        }
        return anode;
    }

    /**
     * A cached node is reused only while a handler for it is also cached. Otherwise the node's own
     * component hierarchy is searched; on success both maps are filled. If that search fails, the
     * children are tried in order and the first non-null result is returned, so the first match in
     * preorder wins.
     */
    private ComponentTreeNode getNodeToHandleError(ComponentTreeNode node,
                                                   SmartCompError error) {
        // try to get node from cache
        ComponentTreeNode nodeToHandleError = (ComponentTreeNode)m_errorCache.get(error);
        // verify that the handler still exists
        JComponent handler = (JComponent)m_errorHandlerCache.get(nodeToHandleError);
        if (nodeToHandleError != null && handler != null) {
            return nodeToHandleError;
        }

        // check if this node can handle the error
        handler =
            findSmartCompErrorHandler(node.getComponent(), error);
        if (handler != null) {
            nodeToHandleError = node;
            if (debug) {
                Debug.say("found handler in node: " + node);
            }
            // add to cache
            m_errorCache.put(error, nodeToHandleError);
            m_errorHandlerCache.put(nodeToHandleError, handler);
        } else {
            // Check if any of this node's children can handle the error
            Enumeration children = node.children();
            while (children.hasMoreElements() && nodeToHandleError == null) {
                nodeToHandleError = getNodeToHandleError((ComponentTreeNode) children.nextElement(), error);
            }
        }
        return nodeToHandleError;
    }

    /**
     * Only a handler placed directly in a JTabbedPane changes the view, by selecting its tab; a
     * handler nested deeper, or a null argument, leaves the view as it is.
     */
    private void displayHandlerPanel(JComponent handlerPanel) {
        if (handlerPanel != null) {
            Container parentPane = handlerPanel.getParent();
            if (parentPane != null && parentPane instanceof JTabbedPane) {
                ((JTabbedPane)parentPane).setSelectedComponent(handlerPanel);
            }
        }
    }

    /**
     * Searches a Swing component hierarchy depth first. The component itself counts if it
     * implements SmartCompErrorHandler and accepts the error; otherwise each JComponent child is
     * searched in order until one yields a handler. Children that are not JComponents are skipped.
     */
    private JComponent findSmartCompErrorHandler(JComponent node, SmartCompError e) {
        boolean found = false;
        JComponent handler = null;

        ArrayList al = new ArrayList();
        if (node != null) {
            if (node instanceof SmartCompErrorHandler &&
                ((SmartCompErrorHandler)node).canHandleError(e)) {
                if (debug) {
                    Debug.say(node.getClass() + " can handle error ");
                }
                handler = node;
                found = true;
            }

            if (!found && node.getComponentCount() > 0) {
                Component[] children = node.getComponents();
                for (int i = 0; i < children.length && !found; i++) {
                    if (children[i] instanceof JComponent) {
                        handler = findSmartCompErrorHandler ((JComponent)children[i], e);
                        found = (handler != null);
                    }
                }
            }
        }
        return handler;
    }

    /**
     * Clearing the list selection at once lets the same error be clicked again later and still
     * fire an event. The event raised by the clearing has no selected value, so the null check
     * ignores it.
     */
    public void valueChanged(ListSelectionEvent e) {
        JList l = (JList)e.getSource();
        SmartCompError se = (SmartCompError)l.getSelectedValue();
        l.getSelectionModel().clearSelection();
        if (se != null) {
            this.error = se;
            if (debug) {
                Debug.say("processing error with key: " + se.getKey() + " and element(s): ");
                String[] elements = se.getElementTypes();
                for(int i = 0; i < elements.length; i++) {
                    Debug.say(elements[i]);
                }
            }
            processSelectedError(se);
        }
    }
}
