/*
 * Runs person session initialisation on a connection taken from the injected DataSource; the
 * connection properties passed in are ignored.
 */
package fr.lorlerex.adagio.core.ui.service.data.synchro;

import java.sql.Connection;
import java.util.Properties;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Component;

@Component("personSessionDao")
public class PersonSessionDaoImpl extends fr.lorlerex.adagio.core.dao.administration.user.PersonSessionDaoImpl {

    @Resource
    private DataSource dataSource;

    public int initPersonSession(Properties connectionProperties, int userId) {
        Connection connection = DataSourceUtils.getConnection(dataSource);
        try {
            return initPersonSession(connection, userId);
        } finally {
            // Releasing in finally hands the connection back even when initialisation throws; a
            // connection bound to a Spring transaction is left open.
            DataSourceUtils.releaseConnection(connection, dataSource);
        }
    }
}
