/*
 * Keeps person sessions through plain JDBC. Every public method first turns the optional
 * connection properties into a single-connection data source. It then runs its SQL with a
 * NamedParameterJdbcTemplate over that source, or over the injected one when the properties are
 * null. The source is destroyed in finally, so the opened connection is closed even on failure.
 * initPersonSession inserts a new session, getPersonSessionIdByPerson reads the highest session
 * id, and canPersonWriteData counts session items granting write access.
 */
package fr.lorlerex.adagio.synchro.dao.administration.user;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.administration.user.PersonSessionJdbcDao;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.dialect.Dialect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.stereotype.Repository;

/**
 * Person sessions over JDBC, on the central database (connection properties null) or on the
 * database of the given connection properties. Serves both the core and the synchro DAO.
 */
@Repository("personSessionJdbcDao")
public class PersonSessionSynchroJdbcDaoImpl implements PersonSessionSynchroJdbcDao, PersonSessionJdbcDao {

    /**
     * The next value of this sequence becomes the new session id; the SQL to read it comes from
     * the Hibernate dialect.
     */
    private static final String PERSON_SESSION_SEQUENCE = "PERSON_SESSION_SEQ";

    /**
     * Used whenever a call gives no connection properties; destroy() never touches it.
     */
    private final DataSource dataSource;

    /**
     * Its connection properties choose the dialect when a call gives none.
     */
    private final AdagioConfiguration config;

    @Autowired
    public PersonSessionSynchroJdbcDaoImpl(DataSource dataSource, AdagioConfiguration config) {
        this.dataSource = dataSource;
        this.config = config;
    }

    @Override
    public Integer initPersonSession(Properties connectionProperties, int personId) {
        SingleConnectionDataSource otherDataSource = createDataSource(connectionProperties);
        try {
            NamedParameterJdbcTemplate jdbc = template(otherDataSource);
            MapSqlParameterSource params = new MapSqlParameterSource("personId", personId);
            if (jdbc.queryForObject("SELECT COUNT(*) FROM PERSON WHERE ID = :personId", params, Integer.class) == 0) {
                return null;
            }
            // The dialect comes from the same properties that chose the database, so the
            // next-value SQL fits that database.
            Dialect dialect = Dialect.getDialect(connectionProperties != null ? connectionProperties : config.getConnectionProperties());
            // The plain JdbcOperations runs the dialect's SQL, which has no named parameters.
            Integer sessionId = jdbc.getJdbcOperations().queryForObject(dialect.getSequenceNextValString(PERSON_SESSION_SEQUENCE), Integer.class);
            // params still holds personId, and one timestamp fills both the creation and update
            // dates.
            jdbc.update("INSERT INTO PERSON_SESSION (ID, PERSON_FK, CREATION_DATE, UPDATE_DATE) VALUES (:id, :personId, :now, :now)",
                    params.addValue("id", sessionId).addValue("now", new Timestamp(System.currentTimeMillis())));
            return sessionId;
        } finally {
            destroy(otherDataSource);
        }
    }

    /** The last session of the person; 0 if the person has none. */
    @Override
    public int getPersonSessionIdByPerson(Properties connectionProperties, int personId) {
        SingleConnectionDataSource otherDataSource = createDataSource(connectionProperties);
        try {
            List<Integer> ids = template(otherDataSource).queryForList(
                    "SELECT ID FROM PERSON_SESSION WHERE PERSON_FK = :personId ORDER BY ID DESC",
                    new MapSqlParameterSource("personId", personId), Integer.class);
            // Ids come sorted descending, so the first is the highest, e.g. 12 for sessions 7 and
            // 12; a person with no session gives 0, not null.
            return ids.isEmpty() ? 0 : ids.get(0);
        } finally {
            destroy(otherDataSource);
        }
    }

    @Override
    public boolean canPersonWriteData(int personId, String programCode, int locationId, Date startDate, Date endDate) {
        // Null properties make the check run on the injected data source.
        return canPersonWriteData(null, personId, programCode, locationId, startDate, endDate);
    }

    @Override
    public boolean canPersonWriteData(Properties connectionProperties, int personId, String programCode, int locationId, Date startDate, Date endDate) {
        SingleConnectionDataSource otherDataSource = createDataSource(connectionProperties);
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("personId", personId)
                    .addValue("programCode", programCode)
                    .addValue("locationId", locationId)
                    .addValue("writeData", Boolean.TRUE)
                    .addValue("startDate", startDate)
                    .addValue("endDate", endDate != null ? endDate : startDate);
            // Counts items of any session of the person, with write access, for the program code
            // and location, whose period covers startDate to endDate; a null item start or end is
            // open-ended. An item ending before endDate fails even if it covers startDate, and one
            // match is enough.
            return template(otherDataSource).queryForObject(
                    "SELECT COUNT(*) FROM PERSON_SESSION_ITEM PSI"
                            + " INNER JOIN PERSON_SESSION PS ON PS.ID = PSI.PERSON_SESSION_FK"
                            + " WHERE PS.PERSON_FK = :personId AND PSI.PROGRAM_FK = :programCode AND PSI.LOCATION_FK = :locationId"
                            + " AND PSI.WRITE_DATA = :writeData"
                            + " AND (PSI.START_DATE_TIME IS NULL OR PSI.START_DATE_TIME <= :startDate)"
                            + " AND (PSI.END_DATE_TIME IS NULL OR PSI.END_DATE_TIME >= :endDate)",
                    params, Integer.class) > 0;
        } finally {
            destroy(otherDataSource);
        }
    }

    /**
     * Builds a new template per call, over the per-call source when there is one.
     */
    private NamedParameterJdbcTemplate template(SingleConnectionDataSource otherDataSource) {
        return new NamedParameterJdbcTemplate(otherDataSource != null ? otherDataSource : dataSource);
    }

    /**
     * Null properties give null, which template() and destroy() read as "use the injected source".
     */
    private SingleConnectionDataSource createDataSource(Properties connectionProperties) {
        if (connectionProperties == null) {
            return null;
        }
        try {
            Connection connection = DaoUtils.createConnection(connectionProperties);
            // true suppresses close, so every statement of the template reuses this one connection
            // until destroy() closes it.
            return new SingleConnectionDataSource(connection, true);
        } catch (SQLException e) {
            // The message takes the URL from the hibernate.connection.url property and keeps the
            // SQLException as cause.
            throw new AdagioTechnicalException("Could not connect to " + connectionProperties.getProperty("hibernate.connection.url"), e);
        }
    }

    private void destroy(SingleConnectionDataSource otherDataSource) {
        // The null check is needed because calls on the injected source have nothing to destroy.
        if (otherDataSource != null) {
            otherDataSource.destroy();
        }
    }
}
