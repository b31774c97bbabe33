/*
 * Part of the Firebase Realtime Database stand-in (not served by any registry): Firebase's mapping
 * between objects and stored data. Properties come from public getters (getX/isX, named x) and
 * public fields, less those marked @Exclude; a stored property is read back through a setter of
 * that name, or else a field of that name, of any visibility, up the class hierarchy. Strings,
 * booleans, numbers, enums, lists, String-keyed maps and beans are converted; a value of the wrong
 * kind is refused, as Firebase does.
 */
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BeanMapper {

    private static final Map<Class<?>, BeanMapper> MAPPERS = new ConcurrentHashMap<>();

    private final Class<?> clazz;
    private final Constructor<?> constructor;
    /** Property names by their lower-case form. */
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final Map<String, Method> getters = new HashMap<>();
    private final Map<String, Method> setters = new HashMap<>();
    private final Map<String, Field> fields = new HashMap<>();

    static BeanMapper forClass(Class<?> clazz) {
        BeanMapper mapper = MAPPERS.get(clazz);
        if (mapper == null) {
            mapper = new BeanMapper(clazz);
            MAPPERS.put(clazz, mapper);
        }
        return mapper;
    }

    private BeanMapper(Class<?> clazz) {
        this.clazz = clazz;
        Constructor<?> noArgs;
        try {
            noArgs = clazz.getDeclaredConstructor();
            noArgs.setAccessible(true);
        } catch (NoSuchMethodException e) {
            noArgs = null;
        }
        constructor = noArgs;

        for (Method method : clazz.getMethods()) {
            if (isGetter(method)) {
                String name = propertyName(method.getName());
                // Two properties whose names differ only in case overwrite each other here,
                // keeping the later one, where Firebase refuses the class with a conflicting-case
                // error.
                properties.put(name.toLowerCase(Locale.US), name);
                method.setAccessible(true);
                getters.put(name, method);
            }
        }
        for (Field field : clazz.getFields()) {
            if (isIncluded(field)) {
                properties.put(field.getName().toLowerCase(Locale.US), field.getName());
            }
        }
        // Setters and fields of any visibility serve the known properties; a subclass's one wins.
        for (Class<?> current = clazz; current != null && current != Object.class;
             current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                if (isSetter(method)) {
                    String name = propertyName(method.getName());
                    if (name.equals(properties.get(name.toLowerCase(Locale.US)))
                            && !setters.containsKey(name)) {
                        method.setAccessible(true);
                        setters.put(name, method);
                    }
                }
            }
            for (Field field : current.getDeclaredFields()) {
                String name = field.getName();
                if (properties.containsKey(name.toLowerCase(Locale.US)) && !fields.containsKey(name)
                        && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.put(name, field);
                }
            }
        }
        if (properties.isEmpty()) {
            throw new IllegalArgumentException("No properties to serialize found on class " + clazz.getName());
        }
    }

    private static boolean excluded(java.lang.reflect.AnnotatedElement element) {
        return element.isAnnotationPresent(Exclude.class);
    }

    private static boolean isGetter(Method method) {
        String name = method.getName();
        return (name.startsWith("get") || name.startsWith("is"))
                && method.getDeclaringClass() != Object.class
                && Modifier.isPublic(method.getModifiers())
                && !Modifier.isStatic(method.getModifiers())
                && method.getReturnType() != Void.TYPE
                && method.getParameterTypes().length == 0
                && !method.isBridge()
                && !excluded(method);
    }

    private static boolean isSetter(Method method) {
        return method.getName().startsWith("set")
                && method.getDeclaringClass() != Object.class
                && !Modifier.isStatic(method.getModifiers())
                && method.getReturnType() == Void.TYPE
                && method.getParameterTypes().length == 1
                && !method.isBridge()
                && !excluded(method);
    }

    private static boolean isIncluded(Field field) {
        int modifiers = field.getModifiers();
        return field.getDeclaringClass() != Object.class
                && Modifier.isPublic(modifiers)
                && !Modifier.isStatic(modifiers)
                && !Modifier.isTransient(modifiers)
                && !excluded(field);
    }

    /** getFooBar, setFooBar and isFooBar all name "fooBar"; a leading run of capitals is lowered. */
    private static String propertyName(String methodName) {
        String stripped = methodName.startsWith("is") ? methodName.substring(2) : methodName.substring(3);
        char[] chars = stripped.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** The object's properties as a map (values still as Java objects). */
    Map<String, Object> serialize(Object object) {
        Map<String, Object> result = new HashMap<>();
        for (String name : properties.values()) {
            try {
                Object value;
                if (getters.containsKey(name)) {
                    value = getters.get(name).invoke(object);
                } else {
                    value = fields.get(name).get(object);
                }
                result.put(name, value);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("Could not read property " + name + " of " + clazz.getName(), e);
            }
        }
        return result;
    }

    private Object deserialize(Map<?, ?> values) {
        if (constructor == null) {
            throw new IllegalArgumentException("Class " + clazz.getName()
                    + " does not define a no-argument constructor.");
        }
        try {
            Object instance = constructor.newInstance();
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                String name = (String) entry.getKey();
                if (setters.containsKey(name)) {
                    Method setter = setters.get(name);
                    setter.invoke(instance, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (fields.containsKey(name)) {
                    Field field = fields.get(name);
                    field.set(instance, convert(entry.getValue(), field.getGenericType()));
                } else {
                    Log.w("Firebase", "No setter/field for " + name + " found on class " + clazz.getName());
                }
            }
            return instance;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /** Converts a plain value (as DataSnapshot.getValue() gives it) into the type. */
    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        return (T) convert(value, (Type) type);
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (Map.class.isAssignableFrom(raw)) {
                Type keyType = parameterized.getActualTypeArguments()[0];
                if (keyType != String.class && !(keyType instanceof WildcardType)
                        && !(keyType instanceof TypeVariable)) {
                    throw new IllegalArgumentException("Only Maps with string keys are supported, but found Map with key type " + keyType);
                }
                return convertMap(value, raw, parameterized.getActualTypeArguments()[1]);
            } else if (Collection.class.isAssignableFrom(raw)) {
                return convertList(value, raw, parameterized.getActualTypeArguments()[0]);
            }
            return convert(value, raw);
        } else if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return convert(value, ((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Converting to Arrays is not supported, please use Lists instead");
        }
        Class<?> clazz = (Class<?>) type;
        if (value == null) {
            if (clazz.isPrimitive()) {
                throw new IllegalArgumentException("Can't convert null to the primitive " + clazz.getName());
            }
            return null;
        }
        if (clazz == Object.class) {
            return value;
        } else if (clazz == String.class) {
            if (!(value instanceof String)) {
                throw failed(value, "String");
            }
            return value;
        } else if (clazz == Boolean.class || clazz == boolean.class) {
            if (!(value instanceof Boolean)) {
                throw failed(value, "boolean");
            }
            return value;
        } else if (clazz == Integer.class || clazz == int.class) {
            if (!(value instanceof Number)) {
                throw failed(value, "int");
            }
            double d = ((Number) value).doubleValue();
            if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Numeric value out of 32-bit integer range: " + value);
            }
            return ((Number) value).intValue();
        } else if (clazz == Long.class || clazz == long.class) {
            if (!(value instanceof Number)) {
                throw failed(value, "long");
            }
            // No range check is made on the way to long, so a Double beyond the 64-bit range is
            // narrowed by longValue(), where Firebase throws for it.
            return ((Number) value).longValue();
        } else if (clazz == Double.class || clazz == double.class) {
            if (!(value instanceof Number)) {
                throw failed(value, "double");
            }
            return ((Number) value).doubleValue();
        } else if (clazz == Float.class || clazz == float.class) {
            if (!(value instanceof Number)) {
                throw failed(value, "float");
            }
            return ((Number) value).floatValue();
        } else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || clazz == Character.class) {
            throw new IllegalArgumentException("Deserializing values to " + clazz.getSimpleName() + " is not supported");
        } else if (clazz.isEnum()) {
            if (!(value instanceof String)) {
                throw failed(value, clazz.getName());
            }
            for (Object constant : clazz.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Could not find enum value of " + clazz.getName() + " for value \"" + value + "\"");
        } else if (clazz.isArray()) {
            throw new IllegalArgumentException("Converting to Arrays is not supported, please use Lists instead");
        } else if (Map.class.isAssignableFrom(clazz)) {
            return convertMap(value, clazz, Object.class);
        } else if (Collection.class.isAssignableFrom(clazz)) {
            return convertList(value, clazz, Object.class);
        } else if (!(value instanceof Map)) {
            throw failed(value, clazz.getName());
        }
        return forClass(clazz).deserialize((Map<?, ?>) value);
    }

    private static Object convertMap(Object value, Class<?> raw, Type valueType) {
        if (value == null) {
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        // Firebase's own mapper accepts only a Map here and throws for a List; this stub also
        // takes a List, keying each item by its index and skipping null items.
        if (value instanceof List) {
            // Children stored under 0..n come back as a list; as a map they keep those keys.
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    result.put(String.valueOf(i), convert(list.get(i), valueType));
                }
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put((String) entry.getKey(), convert(entry.getValue(), valueType));
            }
        } else {
            throw failed(value, "Map");
        }
        if (raw.isInstance(result)) {
            return result;
        }
        return copyInto(raw, result);
    }

    private static Object convertList(Object value, Class<?> raw, Type itemType) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof List)) {
            throw new IllegalArgumentException("Expected a List while deserializing, but got a " + value.getClass());
        }
        List<Object> result = new ArrayList<>();
        for (Object item : (List<?>) value) {
            result.add(convert(item, itemType));
        }
        if (raw.isInstance(result)) {
            return result;
        }
        // A Collection type that an ArrayList does not fit, such as a Set, is built through its
        // no-argument constructor and filled; Firebase supports only Lists here and rejects other
        // Collections.
        return copyInto(raw, result);
    }

    @SuppressWarnings("unchecked")
    private static Object copyInto(Class<?> raw, Object contents) {
        try {
            Object target = raw.getDeclaredConstructor().newInstance();
            if (target instanceof Map) {
                ((Map<String, Object>) target).putAll((Map<String, Object>) contents);
            } else {
                ((Collection<Object>) target).addAll((Collection<Object>) contents);
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create a " + raw.getName(), e);
        }
    }

    private static IllegalArgumentException failed(Object value, String typeName) {
        return new IllegalArgumentException("Failed to convert value of type "
                + value.getClass().getName() + " to " + typeName);
    }
}
