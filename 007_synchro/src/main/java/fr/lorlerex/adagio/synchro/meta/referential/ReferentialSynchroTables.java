/*
 * Lists the referential tables in copy order; a static block copies their names once into an
 * insertion-ordered, unmodifiable set that getImportTablesIncludes returns.
 */
package fr.lorlerex.adagio.synchro.meta.referential;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The referential tables copied from the central database into a new local database, referenced
 * tables first.
 */
public enum ReferentialSynchroTables {
    /**
     * Declaration order is the copy order: PERSON2USER_PROFIL comes after both PERSON and
     * USER_PROFIL, and PROGRAM2PERSON after PROGRAM and PERSON.
     */
    STATUS,
    QUALITY_FLAG,
    OBJECT_TYPE,
    DEPARTMENT,
    PERSON,
    USER_PROFIL,
    PERSON2USER_PROFIL,
    PROGRAM,
    PROGRAM2OBJECT_TYPE,
    PROGRAM_PRIVILEGE,
    PROGRAM2PERSON,
    LOCATION_CLASSIFICATION,
    LOCATION,
    LOCATION_ASSOCIATION,
    DEPTH_GRADIENT,
    DISTANCE_TO_COAST_GRADIENT,
    PMFM,
    FRACTION,
    MATRIX,
    MATRIX2FRACTION,
    PRECISION_TYPE,
    PHOTO_TYPE,
    GROUPING_CLASSIFICATION,
    GROUPING_LEVEL,
    GROUPING,
    GROUPING_ITEM,
    CORPUS,
    FISHERY,
    VESSEL,
    VESSEL_OWNER,
    RIGHT_TO_PRODUCE,
    RIGHT_TO_PRODUCE2FISHERY,
    RIGHT_TO_PRODUCE2VESSEL,
    RIGHT_TO_PRODUCE2VESSEL_OWNER,
    EDUCATION_GRADE,
    VESSEL_MASTER,
    VESSEL_MASTER_PERIOD,
    SELLER_TYPE,
    SELLER,
    TAKE_OVER_TYPE,
    TRANSCRIBING_SYSTEM,
    TRANSCRIBING_SIDE,
    TRANSCRIBING_ITEM_TYPE,
    DENORMALIZED_SAMPLING_STRATA,
    PERSON_SESSION,
    PERSON_SESSION_VESSEL,
    PERSON_SESSION_ITEM;

    /**
     * Filled once by the static block. LinkedHashSet keeps the order of values(), which is
     * declaration order, and the unmodifiable wrapper stops callers changing it.
     */
    private static final Set<String> IMPORT_TABLES_INCLUDES;

    static {
        Set<String> names = new LinkedHashSet<String>();
        for (ReferentialSynchroTables table : values()) {
            names.add(table.name());
        }
        IMPORT_TABLES_INCLUDES = Collections.unmodifiableSet(names);
    }

    /** The table names, in copy order. */
    public static Set<String> getImportTablesIncludes() {
        // Every call returns this same shared set.
        return IMPORT_TABLES_INCLUDES;
    }
}
