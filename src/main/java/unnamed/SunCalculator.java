/*
 * Computes the sunrise and sunset nearest a given epoch-millisecond time for a latitude and
 * longitude, and whether that time is night. computeSunTimes writes all three of sunrise, sunset
 * and isNight on every path, so callers run it first and read the fields afterwards. Times are
 * worked in days from the reference epoch and converted back to epoch milliseconds.
 */
package unnamed;

public final class SunCalculator {
    public static SunCalculator instance;
    public long sunrise;
    public long sunset;
    public boolean isNight;


    public SunCalculator() {
    }


    public final void computeSunTimes(long time, double latitude, double longitude) {
        // Days elapsed since 2000-01-01 12:00 UTC
        float daysSince2000 = ((float) (time - 946728000000L)) / 8.64E7f;
        float meanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        double solarLng = meanAnomaly + Math.sin(meanAnomaly) * 0.03341960161924362d + 0.0003490659873932600d * Math.sin(2f * meanAnomaly) + 5.236000106378924e-06d * Math.sin(3f * meanAnomaly) + 1.796593063d + 3.141592653589793d;
        // Longitude turned into days and negated: longitude 90 gives -0.25.
        double arcLongitude = (-longitude) / 360.0d;
        double solarTransitJ2000 = ((Math.round((daysSince2000 - 0.0009f) - arcLongitude) + 0.0009f) + arcLongitude + 0.0053d * Math.sin(meanAnomaly)) + (-0.0069d) * Math.sin(2.0d * solarLng);
        double solarDec = Math.asin(Math.sin(solarLng) * Math.sin(0.40927970409393310d));
        double latRad = 0.01745329238474369f * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244f) - (Math.sin(latRad) * Math.sin(solarDec))) / (Math.cos(latRad) * Math.cos(solarDec));
        // No horizon crossing this day: both times become -1 and only isNight tells the two cases
        // apart.
        if (cosHourAngle >= 1.0d) {
            this.isNight = true;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        if (cosHourAngle <= -1.0d) {
            this.isNight = false;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // The hour angle is divided by 2π to become a fraction of a day; an angle of π/2 gives
        // 0.25, putting rise and set 6 hours either side of transit.
        double     hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
        this.sunrise = Math.round((solarTransitJ2000 - hourAngle) * 8.64E7d) + 946728000000L;
        long sunset = Math.round((solarTransitJ2000 + hourAngle) * 8.64E7d) + 946728000000L;
        this.sunset = sunset;
        // isNight is true unless time lies strictly between the stored sunrise and sunset values.
        if (this.sunrise >= time || sunset <= time) {
            this.isNight = true;
        } else {
            this.isNight = false;
        }
    }
}
