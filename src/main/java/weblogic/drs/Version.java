/*
 * Identifies a version of replicated data by its data identifier and a number. next builds the
 * following version, compareTo orders by number, and equals needs both parts to match.
 */
package weblogic.drs;

import java.io.Serializable;

/**
 * A version of a body of replicated data: versions of the same data are ordered by their
 * number.
 */
public class Version implements Serializable, Comparable {
    static final long serialVersionUID = 1L;

    private final DataIdentifier dataIdentifier;
    private final long number;

    public Version(DataIdentifier dataIdentifier, long number) {
        this.dataIdentifier = dataIdentifier;
        this.number = number;
    }

    public DataIdentifier getDataIdentifier() {
        return dataIdentifier;
    }

    public long getNumber() {
        return number;
    }

    /** The version after this one. */
    public Version next() {
        return new Version(dataIdentifier, number + 1);
    }

    public int compareTo(Object o) {
        // Ignores the data identifier, so versions of different data with equal numbers compare as
        // 0 yet are unequal; a non-Version argument throws ClassCastException.
        long other = ((Version) o).number;
        return number < other ? -1 : (number == other ? 0 : 1);
    }

    public boolean equals(Object o) {
        return o instanceof Version && ((Version) o).number == number
            && ((Version) o).dataIdentifier.equals(dataIdentifier);
    }

    public int hashCode() {
        // Folds the number's high and low 32 bits together, then mixes in the identifier's hash,
        // which is its id.
        return (int) (number ^ (number >>> 32)) ^ dataIdentifier.hashCode();
    }

    public String toString() {
        return dataIdentifier + " version " + number;
    }
}
