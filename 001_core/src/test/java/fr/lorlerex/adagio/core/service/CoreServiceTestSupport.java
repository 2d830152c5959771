package fr.lorlerex.adagio.core.service;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;

import java.sql.Connection;

import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * Gives the tests the beans of the core context, taken through the ServiceLocator as the web
 * application takes them. The first call reads the test settings (central database in memory,
 * schema from the changelog) and loads the test data.
 */
public class CoreServiceTestSupport {

    public static final String TEST_CONFIG_FILE = "adagio-test.config";

    public static final String TEST_DATA_SCRIPT = "adagio-test-data.sql";

    private static boolean dataLoaded;

    public static synchronized <S> S getService(String name, Class<S> type) throws Exception {
        if (AdagioConfiguration.getInstance() == null) {
            AdagioConfiguration.setInstance(new AdagioConfiguration(TEST_CONFIG_FILE));
        }
        if (!dataLoaded) {
            try (Connection connection = ServiceLocator.instance().getService("dataSource", DataSource.class).getConnection()) {
                ScriptUtils.executeSqlScript(connection, new ClassPathResource(TEST_DATA_SCRIPT));
            }
            dataLoaded = true;
        }
        return ServiceLocator.instance().getService(name, type);
    }
}
