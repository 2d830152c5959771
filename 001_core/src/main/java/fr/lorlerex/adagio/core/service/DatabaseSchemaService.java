package fr.lorlerex.adagio.core.service;

/**
 * Schema of the databases: the web application's service (core.ui.service.technical) adds the
 * empty local database it builds from the schema.
 */
public interface DatabaseSchemaService {

}
