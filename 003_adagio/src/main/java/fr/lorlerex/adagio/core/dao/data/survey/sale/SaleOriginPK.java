/*
 * Composite key pairing a Sale with a Program, with value equality, a matching hash code and an
 * ordering. Sale equality goes by sale id, so keys built from different Sale objects with the same
 * id are equal when their programs are equal.
 */
package fr.lorlerex.adagio.core.dao.data.survey.sale;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Primary key of a sale origin
 */
public class SaleOriginPK implements java.io.Serializable, Comparable<SaleOriginPK> {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 158391880068780324L;

    private Sale sale;
    private Program program;

    /**
     * Leaves both parts null, to be set through the setters.
     */
    public SaleOriginPK() {
    }

    public SaleOriginPK(Sale sale, Program program) {
        this.sale = sale;
        this.program = program;
    }

    public Sale getSale() {
        return this.sale;
    }

    public void setSale(Sale saleIn) {
        this.sale = saleIn;
    }

    public Program getProgram() {
        return this.program;
    }

    public void setProgram(Program programIn) {
        this.program = programIn;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SaleOriginPK)) {
            return false;
        }
        final SaleOriginPK that = (SaleOriginPK) object;
        return new EqualsBuilder()
            .append(this.getSale(), that.getSale())
            .append(this.getProgram(), that.getProgram())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each part, multiplies by 37 and adds the part's
        // hash, adding nothing for a null part. A sale with id 5 and a null program give (17*37 +
        // 145) * 37 = 28638.
        return new HashCodeBuilder()
            .append(this.getSale())
            .append(this.getProgram())
            .toHashCode();
    }

    /**
     * Compares the parts of the key in order; a part not set on this key is skipped.
     */
    @Override
    public int compareTo(SaleOriginPK o) {
        int cmp = 0;
        // A part is compared only when both keys have it; otherwise it adds nothing. Each sale's
        // id must be non-null, or the call throws NullPointerException.
        if (this.getSale() != null && o.getSale() != null) {
            cmp = cmp != 0 ? cmp : this.getSale().getId().compareTo(o.getSale().getId());
        }
        if (this.getProgram() != null && o.getProgram() != null) {
            // Acts as a tie-breaker, used only when the sales compared equal or were skipped.
            cmp = cmp != 0 ? cmp : this.getProgram().getCode().compareTo(o.getProgram().getCode());
        }
        return cmp;
    }
}
