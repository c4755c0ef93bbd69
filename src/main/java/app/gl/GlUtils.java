package app.gl;

import android.opengl.GLES20;
import android.util.Log;

public class GlUtils {
    /**
     * Checks to see if a GLES error has been raised.
     */
    public static void checkGlError(String op) {
        // glGetError returns one flag per call, so any further pending errors stay queued.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError " + error;
            Log.e("GlUtils", msg);
            throw new RuntimeException(msg);
        }
    }

}
