package fr.lorlerex.adagio.core.dao.type;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>A period between two dates</p>
 *
 */
public abstract class DatePeriod
    implements Serializable, Comparable<DatePeriod>
{

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1012917541621129891L;
	
    public static DatePeriod newInstance(Date startDate, Date endDate)
    {
        // Always builds a DatePeriodImpl. initialize runs after both dates are set, so an override
        // sees them.
        DatePeriod object = new DatePeriodImpl();
        object.setStartDate(startDate);
        object.setEndDate(endDate);
        object.initialize();
        return object;
    }
    
    public static DatePeriod newInstance(final DatePeriod otherObject)
    {
        // Null gives null. The Date objects are shared with the source, not cloned.
        if (otherObject!=null)
            return newInstance(otherObject.getStartDate(), otherObject.getEndDate());
        else
            return null;
    }
    
    /**
     * Constructor for DatePeriod
     */
    protected DatePeriod() {
    }

    protected void initialize() {
    }

    private Date startDate;
    private Date endDate;
    
    
    public Date getStartDate()
    {
        return this.startDate;
    }
    
    public void setStartDate(Date startDateIn)
    {
        this.startDate = startDateIn;
    }
    
    public Date getEndDate()
    {
        return this.endDate;
    }
    
    public void setEndDate(Date endDateIn)
    {
        this.endDate = endDateIn;
    }
    
    /**
     * Indicates whether some other object is "equal to" this one using the following
     * criteria:
     * <ul>
     * <li>0. The given object is not null</li>
     * <li>1. Is an instance of DatePeriod</li>
     * <li>Both elements have the same not null value for 'startDate'</li>
     * <li>Both elements have the same not null value for 'endDate'</li>
     * </ul>
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DatePeriod)) {
            return false;
        }
        final DatePeriod that = (DatePeriod) object;
        // Both dates must be non-null and equal, so a period with a null date equals only itself.
        if (this.startDate != null && that.getStartDate() != null 
        		&& this.startDate.equals(that.getStartDate())) {

        } else {
            return false;
        }
        if (this.endDate != null && that.getEndDate() != null 
        		&& this.endDate.equals(that.getEndDate())) {

        } else {
            return false;
        }
        return true;
    }
    
    /**
     * Returns a hash code value for the object.  This method is
     * supported for the benefit of hash tables such as those provided by
     * <code>HashMap</code>.
     * <p>
     * Technical Criteria:&nbsp;
     * For the object to be included in any of Hibernate
     * collections (ie Set, List, etc.) the minimum action is to implement
     * equals/hashCode method.</p>
     *
     * @return a hash code value for this object.
     * @see #equals(Object)
     * @see java.util.Hashtable
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        // Null dates count as 0. Example: a null start and an end hashing to 7 give 29 * 0 + 7 =
        // 7.
        hashCode = 29 * hashCode + (this.startDate == null ? 0:this.startDate.hashCode());
        hashCode = 29 * hashCode + (this.endDate == null ? 0:this.endDate.hashCode());

        return hashCode;
    }

    @Override
    public int compareTo(final DatePeriod o) {
        int cmp = 0;


        // Compares start, then end. A date null on either side skips that field. A null o throws
        // NullPointerException.
        if (this.getStartDate() != null && o.getStartDate() != null) {
            cmp = (cmp != 0 ? cmp : this.getStartDate().compareTo(o.getStartDate()));
        }
        if (this.getEndDate() != null && o.getEndDate() != null) {
            cmp = (cmp != 0 ? cmp : this.getEndDate().compareTo(o.getEndDate()));
        }

        return cmp;
    }
	

}
