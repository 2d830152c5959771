package fr.lorlerex.adagio.core.service.referential.location;

public class LocationUtils {

    /** Constant <code>EARTH_RADIUS=6378288</code> */
    private static final double EARTH_RADIUS = 6378288;

    protected LocationUtils() {
    }

    /**
     * <p>computeStatisticalRectangle.</p>
     * @param latitude a {@link java.lang.Float} object.
     * @param longitude a {@link java.lang.Float} object.
     * @return a {@link java.lang.String} object.
     */
    public static String computeStatisticalRectangle(Float latitude, Float longitude){
        // Null for either coordinate gives null. So does a position outside both zones below.
        if (longitude==null || latitude==null){
            return null;
        }

        String detailledPosition = null;
        // MEDITERRANEE
        if ((longitude >= 0 && longitude < 42 && latitude >= 30 && latitude<47.5) || (longitude >= -6 && longitude < 0 && latitude >= 35 && latitude<40)) {
            // The Mediterranean zone is tested first, so positions in both zones get an M code.
            // Floor is applied after doubling, so both counts are whole half degrees. Example: lat 43.2 and
            // long 5.4 give 26 and 22, letter C and rest 2, so the result is "M26C2".
            double nbdemidegreeLat = Math.floor((latitude - 30) * 2);
            double nbdemidegreeLong = Math.floor((longitude + 6) *2);
            char letter = (char) (int) (Math.floor(nbdemidegreeLong/10) + 65);
            int rest = (int)(nbdemidegreeLong % 10);
            detailledPosition =  "M" + String.valueOf((int)nbdemidegreeLat) + letter + String.valueOf(rest);
        }
        // Atlantique Nord
        else if ((longitude >= -50 && longitude <= 70 && latitude >= 36 && latitude<=89)){

            // Example: lat 47.3 and long -4.2 give 23 and 45 degrees, letter E and rest 5, so the
            // result is "23E5".
            int halfDegreesNb = (int) Math.floor((latitude - 36)*2) + 1;

            double degreesNb = Math.floor(longitude + 50);

            char letter = (char) (int) (Math.floor(degreesNb/10) + 65);
            int rest = (int) (degreesNb % 10);
            detailledPosition = String.valueOf(halfDegreesNb) + letter + String.valueOf(rest);
        }
        return detailledPosition;
    }

    /**
     * <p>computeDistanceInMeters.</p>
     * @param startLatitude a {@link java.lang.Float} object.
     * @param startLongitude a {@link java.lang.Float} object.
     * @param endLatitude a {@link java.lang.Float} object.
     * @param endLongitude a {@link java.lang.Float} object.
     * @return a int.
     */
    public static int computeDistanceInMeters(Float startLatitude,Float startLongitude,Float endLatitude,Float endLongitude){
        // Converts degrees to radians. A null argument throws NullPointerException on unboxing.
        double sLat = (startLatitude * Math.PI) / 180;
        double sLong = (startLongitude * Math.PI) / 180;
        double eLat = (endLatitude * Math.PI) / 180;
        double eLong = (endLongitude * Math.PI) / 180;


        // This is the spherical law of cosines, since pi/2 minus asin(x) equals acos(x). One
        // degree of longitude along the equator gives about 111 km.
        // The cast truncates the fraction toward zero.
        return (int) (EARTH_RADIUS * ( (Math.PI/2)-(Math.asin(Math.sin(eLat)* Math.sin(sLat) + Math.cos(eLong -sLong)* Math.cos(eLat)*Math.cos(sLat)))));
    }


    /**
     * <p>getDistanceInMilles.</p>
     * @param distance a {@link java.lang.Float} object.
     * @return a {@link java.lang.String} object.
     */
    public static String getDistanceInMilles(Float distance){
        // A null distance gives an empty string, not null.
        String distanceText = "";

        if (distance != null){
            //Converison in mille nautical : 1 Nm (Nautical Mile) = 1852M
            Float distanceInMilles = distance / 1852;
            // Formatting uses the default locale, so the decimal separator may be a comma.
            // Example: 3704 m gives 2.000.
            distanceText = String.format("%.3f" ,distanceInMilles );
        }
        return distanceText;
    }

}
