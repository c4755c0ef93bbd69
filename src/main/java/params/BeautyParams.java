package params;

/**
 * The beauty parameters the engine applies.
 */
public final class BeautyParams {

    private BeautyParams() {
    }

    /**
     * Intensities run from 0 to 1.
     */
    public static class BeautyParamValues {
        public boolean beautyEnabled;
        public float whitenIntensity;
        public float dermabrasionIntensity;
        public float whiteTeethIntensity;
        public float sharpenIntensity;
    }
}
