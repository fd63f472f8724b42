package unnamed;

/**
 * Holds the result of the last computeSunTimes call; sunrise and sunset are epoch milliseconds or
 * -1.
 */
public final class SunCalculator {
    public static SunCalculator instance;
    public long sunrise;
    public long sunset;
    public boolean polarDay;


    public SunCalculator() {
    }


    /**
     * Float arithmetic limits precision: near day 9000 one float step is 1/1024 day, about 84
     * seconds.
     */
    public final void computeSunTimes(long time, double latitude, double longitude) {
        // Days elapsed since 2000-01-01 12:00 UTC
        float _time = ((float) (time - 946728000000L)) / 8.64E7f;
        float _instant = 0.01720197f * _time + 6.24006f;
        double _illuminationFrac = _instant + Math.sin(_instant) * 0.03341960161924362d + 0.0003490659873932600d * Math.sin(2f * _instant) + 5.236000106378924e-06d * Math.sin(3f * _instant) + 1.796593063d + 3.141592653589793d;
        double lngOffset = (-longitude) / 360.0d;
        double _energyFlux = ((Math.round((_time - 0.0009f) - lngOffset) + 0.0009f) + lngOffset + 0.0053d * Math.sin(_instant)) + (-0.0069d) * Math.sin(2.0d * _illuminationFrac);
        double _midHorizontal = Math.asin(Math.sin(_illuminationFrac) * Math.sin(0.40927970409393310d));
        double _gridCell = 0.01745329238474369f * latitude;
        double _solarEnergyFlux = (Math.sin(-0.10471975803375244f) - (Math.sin(_gridCell) * Math.sin(_midHorizontal))) / (Math.cos(_gridCell) * Math.cos(_midHorizontal));
        // No horizon crossing this day: both times become -1 and only polarDay tells the two cases
        // apart.
        if (_solarEnergyFlux >= 1.0d) {
            this.polarDay = true;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        if (_solarEnergyFlux <= -1.0d) {
            this.polarDay = false;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        double     _acc = (float) (Math.acos(_solarEnergyFlux) / 6.283185307179586d);
        this.sunrise = Math.round((_energyFlux - _acc) * 8.64E7d) + 946728000000L;
        long sunset = Math.round((_energyFlux + _acc) * 8.64E7d) + 946728000000L;
        this.sunset = sunset;
        // polarDay is true unless time lies strictly between the stored sunrise and sunset values.
        if (this.sunrise >= time || sunset <= time) {
            this.polarDay = true;
        } else {
            this.polarDay = false;
        }
    }
}
