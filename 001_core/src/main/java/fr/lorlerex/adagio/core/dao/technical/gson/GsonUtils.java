/*
 * Builds the Gson used for JSON, with a single date format, and reads a UTF-8 JSON file into a
 * given class with it. An I/O failure becomes an AdagioTechnicalException that names the file
 * path.
 */
package fr.lorlerex.adagio.core.dao.technical.gson;

import fr.lorlerex.adagio.core.AdagioTechnicalException;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Gson shared by the REST client and server: dates as ISO 8601 with milliseconds and zone.
 */
public class GsonUtils {

    /**
     * This is a SimpleDateFormat pattern where Z writes the zone as an offset, so a date prints
     * like 2014-03-25T10:12:05.123+0100.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    protected GsonUtils() {
    }

    public static GsonBuilder newBuilder() {
        return new GsonBuilder().setDateFormat(DATE_PATTERN);
    }

    public static <T> T deserializeFile(File file, Class<T> type) {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return newBuilder().create().fromJson(reader, type);
        } catch (IOException e) {
            throw new AdagioTechnicalException("Could not read JSON file " + file.getPath(), e);
        }
    }
}
