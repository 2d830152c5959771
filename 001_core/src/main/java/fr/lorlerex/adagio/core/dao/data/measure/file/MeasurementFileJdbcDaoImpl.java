/*
 * Looks up the stored path of one measurement file by its id, with a single-column query run
 * through the JdbcTemplate that the constructor's data source sets up.
 */
package fr.lorlerex.adagio.core.dao.data.measure.file;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("measurementFileJdbcDao")
public class MeasurementFileJdbcDaoImpl extends JdbcDaoSupport implements MeasurementFileJdbcDao {

    @Autowired
    public MeasurementFileJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public String getFilePathByMeasurementFileId(int measurementFileId) {
        // singleResult gives null when no row matches and throws
        // IncorrectResultSizeDataAccessException if more than one row has the id.
        return DataAccessUtils.singleResult(getJdbcTemplate().query(
                "SELECT PATH FROM MEASUREMENT_FILE WHERE ID = ?", new SingleColumnRowMapper<String>(String.class), measurementFileId));
    }
}
