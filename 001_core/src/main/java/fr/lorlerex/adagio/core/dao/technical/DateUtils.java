package fr.lorlerex.adagio.core.dao.technical;

/**
 * Date helpers of the application (addSeconds, ...): those of commons-lang3.
 */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {
}
