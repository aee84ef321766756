/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The XPath filter transform: keeps the nodes for which the expression is true. */
public class XPATHTransformer extends Transformer {
    private Node expressionNode;
    private String expression;

    public XPATHTransformer() {
        super(XPATH_LIST[0]);
    }

    /** The XPath element of the transform; its text is the expression, its element gives the prefixes. */
    public void setXPathExpression(Node node) {
        expressionNode = node;
        if (node != null && node.getFirstChild() != null)
            expression = node.getFirstChild().getNodeValue();
    }

    public void setXPathExpression(String expression) {
        this.expression = expression;
    }

    public Node getXPathExpression() {
        return expressionNode;
    }

    public String getXPathExpressionAsString() {
        return expression;
    }

    public NodeList performTransformation(NodeList nodes) throws XMLException {
        if (expression == null)
            throw new XMLException("XPath expression not set");
        NodeListImpl out = new NodeListImpl();
        try {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node n = nodes.item(i);
                Node ns = expressionNode != null ? expressionNode : n;
                if (XPathAPI.eval(n, expression, ns).bool())
                    out.add(n);
            }
        } catch (javax.xml.transform.TransformerException e) {
            throw new XMLException("XPath: " + e.getMessage());
        }
        return out;
    }

    /**
     * The node set of a subtree in document order: the node, its attributes and descendants;
     * comments only when withComments; nothing under omit.
     */
    public static NodeList toNodeset(Node node, Node omit, boolean withComments) throws XMLException {
        if (node == null)
            throw new XMLException("No data to make a node set of");
        NodeListImpl out = new NodeListImpl();
        collect(node, omit, withComments, out);
        return out;
    }

    private static void collect(Node n, Node omit, boolean comments, NodeListImpl out) {
        if (n == omit)
            return;
        if (n.getNodeType() == Node.COMMENT_NODE && !comments)
            return;
        if (!(n instanceof Document))
            out.add(n);
        NamedNodeMap attrs = n.getAttributes();
        if (attrs != null)
            for (int i = 0; i < attrs.getLength(); i++)
                out.add(attrs.item(i));
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            collect(c, omit, comments, out);
    }
}
