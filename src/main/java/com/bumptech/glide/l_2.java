package com.bumptech.glide;

public abstract class l_2<CHILD extends l_2<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    private p3.g_2<? super TranscodeType> a = p3.e_2.c();

    /**
     * Unchecked cast for chaining; holds only when each subclass names itself as CHILD.
     */
    private CHILD c() {
        @SuppressWarnings("unchecked")
        CHILD result = (CHILD) this;
        return result;
    }

    @Override
    public final CHILD clone() {
        try {
            @SuppressWarnings("unchecked")
            CHILD result = (CHILD) super.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    final p3.g_2<? super TranscodeType> b() {
        return a;
    }

    /**
     * Sets the given factory and returns this instance.
     *
     * @param transitionFactory The factory to use.
     */
    public final CHILD d(p3.g_2<? super TranscodeType> transitionFactory) {
        this.a = r3.k_2.d(transitionFactory);
        return c();
    }
}
