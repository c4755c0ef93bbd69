/*
 * Holds a transition factory, which defaults to no transition, in a self-typed base so that the
 * setter returns the concrete subclass for chaining. clone makes a shallow copy that shares the
 * current factory reference.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Preconditions;

public abstract class l_2<CHILD extends l_2<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    private TransitionFactory<? super TranscodeType> a = NoTransition.getFactory();

    /**
     * This unchecked cast holds only if each subclass passes itself as CHILD.
     */
    private CHILD c() {
        @SuppressWarnings("unchecked")
        CHILD result = (CHILD) this;
        return result;
    }

    /**
     * CloneNotSupportedException cannot occur because this class implements Cloneable, so the
     * exception is wrapped rather than declared.
     */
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

    final TransitionFactory<? super TranscodeType> b() {
        return a;
    }

    /**
     * Sets the given factory and returns this instance.
     *
     * @param transitionFactory The factory to use.
     */
    public final CHILD d(TransitionFactory<? super TranscodeType> transitionFactory) {
        this.a = Preconditions.checkNotNull(transitionFactory);
        return c();
    }
}
