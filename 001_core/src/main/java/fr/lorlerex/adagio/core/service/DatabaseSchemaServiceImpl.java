package fr.lorlerex.adagio.core.service;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.DatabaseSchemaDao;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the database schema services: the configuration (set by the subclass) and the schema
 * DAO (injected).
 */
public class DatabaseSchemaServiceImpl implements DatabaseSchemaService {

    protected AdagioConfiguration config;

    @Autowired
    protected DatabaseSchemaDao databaseSchemaDao;

    public DatabaseSchemaServiceImpl() {
    }
}
