package callback;

/**
 * Told when the user changed a beauty parameter.
 */
public interface ParamChangeListener {
    void onParamChanged();
}
