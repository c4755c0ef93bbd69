/*
 * Every step returns a new wrapper holding a class and an optional instance, so a chain never
 * changes an earlier wrapper. accepts picks members by argument count and runtime type.
 */
package util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Fluent reflection: load(name).construct().get() creates an object by class name, wrap(o).invoke(
 * name, args) calls a method on it, including protected or private ones declared by a
 * superclass. Failures are thrown unchecked (IllegalStateException).
 */
public class ReflectUtils {

    private final Class<?> type;
    /**
     * Null after load, until construct supplies an instance.
     */
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils load(String className) {
        try {
            return new ReflectUtils(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ReflectUtils wrap(Object object) {
        return new ReflectUtils(object.getClass(), object);
    }

    public ReflectUtils construct(Object... args) {
        try {
            // The first declared constructor whose parameters accept args wins. The JVM does not
            // fix the order of getDeclaredConstructors, so when two overloads both accept args,
            // either may be picked.
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (accepts(constructor.getParameterTypes(), args)) {
                    constructor.setAccessible(true);
                    return new ReflectUtils(type, constructor.newInstance(args));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no constructor: " + type.getName());
    }

    /**
     * Returns the method's result wrapped in turn (the wrapped object itself for a void method).
     */
    public ReflectUtils invoke(String name, Object... args) {
        try {
            // The search climbs the superclass chain from the runtime class, so an override is
            // found before the method it overrides. Interfaces are not searched.
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                        method.setAccessible(true);
                        Object result = method.invoke(object, args);
                        // A null result, from a void method or from one returning null, keeps the
                        // chain on this wrapper.
                        return result == null ? this : wrap(result);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown by the called method arrives as an InvocationTargetException and
            // is wrapped here as well.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no method: " + type.getName() + "." + name);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument matches any parameter. Primitives are compared through their
            // wrapper, so an int parameter accepts Integer 5 but not Long 5L.
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        // short is the only primitive parameter type left at this point.
        return Short.class;
    }
}
