package fr.lorlerex.adagio.core.dao.technical;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.nuiton.version.Version;
import org.nuiton.version.Versions;

/**
 * Versions made from dates: 2014-03-25 10:12:05 gives 2014.03.25.10.12.05, so later dates give
 * greater versions.
 */
public class DateVersions {

    protected DateVersions() {
    }

    public static Version convertDate2Version(Date date) {
        return Versions.valueOf(new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(date));
    }
}
