/*
 * Declares the JDBC operations on person sessions used by synchronisation: starting a session,
 * looking up a person's session id, and checking write rights.
 */
package fr.lorlerex.adagio.synchro.dao.administration.user;

import java.util.Date;
import java.util.Properties;

/**
 * <p>PersonSessionSynchroJdbcDao interface.</p>
 *
 */
public interface PersonSessionSynchroJdbcDao {

    Integer initPersonSession(Properties connectionProperties, int personId);

    int getPersonSessionIdByPerson(Properties connectionProperties, int personId);

    boolean canPersonWriteData(final int personId, final String programCode, final int locationId, final Date startDate, final Date endDate);
    /**
     * Same write check, run on the connection described by the given properties.
     */
    boolean canPersonWriteData(final Properties connectionProperties, final int personId, final String programCode, final int locationId, final Date startDate, final Date endDate);

}
