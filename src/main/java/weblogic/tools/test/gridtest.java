/*
 * Builds a Swing window that shows customer test records in an editable grid, with a property
 * panel for the selected bean. main sets the look and feel and shows the frame. createMainPanel,
 * which overrides AppFrame, builds a PropertySet from CUST_DATA and the customer bean class and
 * wraps it in a PropertyPanel. It then hands the test data, column names, titles and panel to a
 * BeanGrid. The bean class is looked up by name once and cached in a static field.
 */
package weblogic.tools.test;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import weblogic.tools.ui.AWTUtils;
import weblogic.tools.ui.AppFrame;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

public class gridtest extends AppFrame {

    /**
     * Writes a diagnostic line to standard error, prefixed with the class name.
     */
    static void p(String s) {
	System.err.println("gridtest: " + s);
    }

    public gridtest(String title) {
	super(title);
    }

    protected String getAppName() { return "Customer Editor"; }

    protected boolean useInternalHelp() { return true; }

    protected String getHelpPath() {
	return "/weblogic/tools/test/customer-help.html";
    }

    /**
     * Each row describes one editable property. The fourth element is non-null only in the "sex"
     * row, which carries CustomerBean.VALID_SEXES, the same values the grid later uses for its Sex
     * column.
     */
    public static final Object[][] CUST_DATA = {
	{ "first", "First", "Sets the customer's first name", null, "first" }, 
	{ "last", "Last", "Sets the customer's last name", null, "last" }, 
	{ "zip", "Zip Code", "Sets the customer's zip code", null, "zip" }, 
	{ "address", "Address", "Sets the customer's address", null, 
	  "address" }, 
	{ "sex", "Sex", "Sets the customer's sex", CustomerBean.VALID_SEXES,
	  "sex" }, 
	{ "age", "Age", "Sets the customer's age", null, "age" }, 
	{ "gold", "Gold Customer", "Sets whether the customer has gold status", 
	  null, "gold" }, 
    };

    /**
     * Cache for the customer bean class, filled by the first createMainPanel call so later calls
     * skip the lookup.
     */
    static Class customerBeanClass;

    protected JComponent createMainPanel() {
	p("createMainPanel()");
	try {
	    Object[] data = CustomerBean.getTestData();
	    // The conditional assignment loads the class only while the cache is still null. A missing
	    // class surfaces as NoClassDefFoundError from classForName.
	    PropertySet props = new PropertySet((customerBeanClass != null 
						 ? customerBeanClass 
						 : (customerBeanClass 
						    = classForName("weblogic.tools.test.CustomerBean"))),
						 null, 
						 CUST_DATA);

	    PropertyPanel panel = new PropertyPanel(props);

	    BeanGrid grid = new BeanGrid(data,
					 CustomerBean.cols,
					 CustomerBean.Titles,
					 CustomerBean.cols,
					 panel);
	    // Gives the grid's "Sex" column the same value list that the property table uses for the
	    // sex row.
	    grid.setConstrained("Sex", CustomerBean.VALID_SEXES);
	    LineBorder lb = new LineBorder(Color.black);
	    // Puts a 5-pixel empty margin outside a black line border.
	    grid.setBorder(new CompoundBorder(new EmptyBorder(5, 5, 5, 5), lb));
	    
	    return grid;
	} catch (RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new RuntimeException(e.toString());
	}
    }


    public static void main(String argv[]) {
	try {
	    AWTUtils.initLookAndFeel();
	    AppFrame frame = new gridtest("Customers");
	    frame.setSize(500, 500);
	    frame.setVisible(true);
	} catch (Exception t) {
	    t.printStackTrace();
	}
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the field initializer in
     * createMainPanel needs no throws clause.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException cnf) {
	    throw new NoClassDefFoundError(cnf.getMessage());
	}
    }
}
