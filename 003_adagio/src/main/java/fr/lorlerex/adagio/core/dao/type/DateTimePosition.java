package fr.lorlerex.adagio.core.dao.type;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>timestamped position (GPS curves, transect, station...)</p>
 *
 */
public abstract class DateTimePosition
    implements Serializable, Comparable<DateTimePosition>
{

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -6920512159144003675L;
	
    public static DateTimePosition newInstance(Date dateTime, Float longitude, Float latitude)
    {
        // Always builds a DateTimePositionImpl; initialize runs after all three fields are set.
        DateTimePosition object = new DateTimePositionImpl();
        object.setDateTime(dateTime);
        object.setLongitude(longitude);
        object.setLatitude(latitude);
        object.initialize();
        return object;
    }
    
    public static DateTimePosition newInstance(final DateTimePosition otherObject)
    {
        // Null gives null. The Date and Float values are shared with the source, not copied.
        if (otherObject!=null)
            return newInstance(otherObject.getDateTime(), otherObject.getLongitude(), otherObject.getLatitude());
        else
            return null;
    }
    
    /**
     * Constructor for DateTimePosition
     */
    protected DateTimePosition() {
    }

    protected void initialize() {
    }

    private Date dateTime;
    private Float longitude;
    private Float latitude;
    
    
    public Date getDateTime()
    {
        return this.dateTime;
    }
    
    public void setDateTime(Date dateTimeIn)
    {
        this.dateTime = dateTimeIn;
    }
    
    public Float getLongitude()
    {
        return this.longitude;
    }
    
    public void setLongitude(Float longitudeIn)
    {
        this.longitude = longitudeIn;
    }
    
    public Float getLatitude()
    {
        return this.latitude;
    }
    
    public void setLatitude(Float latitudeIn)
    {
        this.latitude = latitudeIn;
    }
    
    /**
     * Indicates whether some other object is "equal to" this one using the following
     * criteria:
     * <ul>
     * <li>0. The given object is not null</li>
     * <li>1. Is an instance of DateTimePosition</li>
     * <li>Both elements have the same not null value for 'dateTime'</li>
     * <li>Both elements have the same not null value for 'longitude'</li>
     * <li>Both elements have the same not null value for 'latitude'</li>
     * </ul>
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateTimePosition)) {
            return false;
        }
        final DateTimePosition that = (DateTimePosition) object;
        // All three fields must be non-null and equal, so a position with any null field equals
        // only itself.
        if (this.dateTime != null && that.getDateTime() != null 
        		&& this.dateTime.equals(that.getDateTime())) {

        } else {
            return false;
        }
        // Float.equals compares bit patterns: NaN equals NaN, but 0.0f and -0.0f differ.
        if (this.longitude != null && that.getLongitude() != null 
        		&& this.longitude.equals(that.getLongitude())) {

        } else {
            return false;
        }
        if (this.latitude != null && that.getLatitude() != null 
        		&& this.latitude.equals(that.getLatitude())) {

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
        // Null fields count as 0. Each step multiplies the running value by 29 before adding the
        // next field's hash.
        hashCode = 29 * hashCode + (this.dateTime == null ? 0:this.dateTime.hashCode());
        hashCode = 29 * hashCode + (this.longitude == null ? 0:this.longitude.hashCode());
        hashCode = 29 * hashCode + (this.latitude == null ? 0:this.latitude.hashCode());

        return hashCode;
    }

    @Override
    public int compareTo(final DateTimePosition o) {
        int cmp = 0;


        // Orders by date, then longitude, then latitude. A field null on either side is skipped.
        // A null o throws NullPointerException. Float.compareTo puts -0.0f before 0.0f and NaN
        // last.
        if (this.getDateTime() != null && o.getDateTime() != null) {
            cmp = (cmp != 0 ? cmp : this.getDateTime().compareTo(o.getDateTime()));
        }
        if (this.getLongitude() != null && o.getLongitude() != null) {
            cmp = (cmp != 0 ? cmp : this.getLongitude().compareTo(o.getLongitude()));
        }
        if (this.getLatitude() != null && o.getLatitude() != null) {
            cmp = (cmp != 0 ? cmp : this.getLatitude().compareTo(o.getLatitude()));
        }

        return cmp;
    }
	

}
