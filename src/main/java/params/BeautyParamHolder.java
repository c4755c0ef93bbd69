package params;

/**
 * Holds the one set of beauty parameters of the app.
 */
public final class BeautyParamHolder {

    private static final BeautyParamHolder INSTANCE = new BeautyParamHolder();

    public final BeautyParams.BeautyParamValues values = new BeautyParams.BeautyParamValues();

    private BeautyParamHolder() {
    }

    public static BeautyParamHolder getInstance() {
        return INSTANCE;
    }
}
