/*
 * Holds one customer record as a JavaBean with getters and setters, plus static column names,
 * display titles, allowed sex codes and a fixed table of sample rows. getTestData turns those rows
 * into beans. The cols and Titles arrays are read together, so index i of one labels index i of
 * the other.
 */
package weblogic.tools.test;

public class CustomerBean {

    String first;
    String last;
    String zip;
    String address;
    String sex; // "M" or "F"
    int age; 
    boolean gold;


    public String getFirst() {
	return first;
    }

    public void setFirst(String first) {
	this.first = first;
    }

    public String getLast() {
	return last;
    }

    public void setLast(String last) {
	this.last = last;
    }

    public String getZip() {
	return zip;
    }

    public void setZip(String zip) {
	this.zip = zip;
    }

    public String getAddress() {
	return address;
    }

    public void setAddress(String address) {
	this.address = address;
    }

    public String getSex() {
	return sex;
    }

    /**
     * Stores only "M" or "F": a case-insensitive "F" or "f" gives "F", while null or any other
     * value, such as "X", gives "M".
     */
    public void setSex(String sex) {
	if (sex != null && sex.equalsIgnoreCase("F")) {
	    this.sex = "F";
	} else {
	    this.sex = "M";
	}
    }

    public int getAge() {
	return age;
    }

    public void setAge(int age) {
	this.age = age;
    }

    public boolean isGold() {
	return gold;
    }

    public void setGold(boolean gold) {
	this.gold = gold;
    }

    /**
     * Leaves out sex and gold status; a null name, address or zip field appears as the text "null"
     * because StringBuffer.append prints null that way.
     */
    public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append("[Cust: ");
	sb.append(last);
	sb.append(", ");
	sb.append(first);
	sb.append(" ");
	sb.append(address);
	sb.append(", ");
	sb.append(zip);
	sb.append(" age=");
	sb.append(String.valueOf(age));
	sb.append("]");
	return sb.toString();
    }

    /**
     * Keep cols and Titles the same length and order, since each title pairs with the property at
     * the same index.
     */
    public final static String[] cols = { "first", "last", "address",
					  "zip", "age", "sex", "gold" };

    public final static String[] Titles = { "First Name", "Last Name",
					    "Address", "Zip Code",
					    "Age", "Sex",
					    "Gold Customer" };

    public final static String[] VALID_SEXES = { "M", "F" };

    /**
     * Each row is read by position as first, last, zip, address, age, sex, gold, which is not the
     * same order as cols.
     */
    private static String[][] raw = { 
	{ "Pat", "Example", "00001", "1 Example Lane", "29","M", "true" },
	{ "Sam", "Sample", "00002", "2 Sample Road", "27", "F", "true" }, 
	{ "Mickey", "Mouse", "12345", "12 Main Street", "68", "M", "false" }, 
	{ "Minny", "Mouse", "12345", "12 Main Street", "68", "F", "false" }, 
	{ "Bugs", "Bunny", "45678", "Hole in Ground", "57", "M", "false" }, 
    };
				      
    /**
     * Builds new beans on every call. Age goes through Integer.parseInt, so a non-numeric age cell
     * throws NumberFormatException. Sex passes through setSex's normalization, and gold is true
     * only for a case-insensitive "true".
     */
    public static CustomerBean[] getTestData() {
	CustomerBean[] customers = new CustomerBean[raw.length];
	for (int i = 0; i < customers.length; i++) {
	    final String[] part = raw[i];
	    customers[i] = new CustomerBean();
	    customers[i].setFirst(part[0]);
	    customers[i].setLast(part[1]);
	    customers[i].setZip(part[2]);
	    customers[i].setAddress(part[3]);
	    customers[i].setAge(Integer.parseInt(part[4]));
	    customers[i].setSex(part[5]);
	    customers[i].setGold("true".equalsIgnoreCase(part[6]));
	}
	return customers;
    }
}
