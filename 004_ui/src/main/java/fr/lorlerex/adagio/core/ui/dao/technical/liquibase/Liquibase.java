/*
 * Exposes the parent Liquibase class as the Spring component "liquibase" in the UI module; the
 * constructor only passes the injected configuration up.
 */
package fr.lorlerex.adagio.core.ui.dao.technical.liquibase;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("liquibase")
public class Liquibase extends fr.lorlerex.adagio.core.dao.technical.liquibase.Liquibase {


    @Autowired
    public Liquibase(AdagioConfiguration config) {
        super(config);
    }

}
