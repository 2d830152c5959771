/*
 * Registers the UI module's schema DAO as the Spring repository bean "databaseSchemaDao" and adds
 * no behaviour of its own. The constructor passes the injected configuration and this module's
 * Liquibase bean straight to the hibernate-based parent.
 */
package fr.lorlerex.adagio.core.ui.dao.technical;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.ui.dao.technical.liquibase.Liquibase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>DatabaseSchemaDaoImpl class.</p>
 *
 */
@Repository("databaseSchemaDao")
public class DatabaseSchemaDaoImpl extends fr.lorlerex.adagio.core.dao.technical.hibernate.DatabaseSchemaDaoImpl {


    @Autowired
    public DatabaseSchemaDaoImpl(AdagioConfiguration config, Liquibase liquibase) {
        super(config, liquibase);
    }

}
