package fr.lorlerex.adagio.synchro.meta.data;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The data tables synchronised between the central database and the local databases, referenced
 * tables first.
 */
public enum DataSynchroTables {
    MEASUREMENT_FILE,
    OBSERVED_LOCATION,
    OBSERVED_LOCATION_FEATURES,
    OBSERVED_LOCATION_MEASUREMENT,
    LANDING,
    FISHING_TRIP,
    SALE,
    SALE_ORIGIN,
    SAMPLE,
    SAMPLE_MEASUREMENT,
    SCIENTIFIC_CRUISE,
    DAILY_ACTIVITY_CALENDAR,
    SAMPLING_SCHEME,
    SAMPLING_STRATA;

    private static final Set<String> IMPORT_TABLES_INCLUDES;

    static {
        Set<String> names = new LinkedHashSet<String>();
        for (DataSynchroTables table : values()) {
            names.add(table.name());
        }
        IMPORT_TABLES_INCLUDES = Collections.unmodifiableSet(names);
    }

    /** The table names, in copy order. */
    public static Set<String> getImportTablesIncludes() {
        return IMPORT_TABLES_INCLUDES;
    }
}
