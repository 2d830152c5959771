package fr.lorlerex.adagio.core.dao.administration.user;

import java.util.Date;

/**
 * JDBC access to the rights of the person sessions (PERSON_SESSION_ITEM).
 */
public interface PersonSessionJdbcDao {

    /**
     * True if a session of the person may write data of the program at the location, over the
     * whole period from startDate to endDate.
     */
    boolean canPersonWriteData(int personId, String programCode, int locationId, Date startDate, Date endDate);
}
