/*
 * Transactional service contract that adds empty-database creation in a directory and access to a
 * cached table-relations file to the core schema service.
 */
package fr.lorlerex.adagio.core.ui.service.technical;

import java.io.File;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>DatabaseSchemaService interface.</p>
 *
 */
@Transactional
public interface DatabaseSchemaService extends fr.lorlerex.adagio.core.service.DatabaseSchemaService {

    void createEmptyDb(File dbDirectory);

    File getTableRelationFileCache();
}
