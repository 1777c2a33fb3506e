/*
 * Returns the first argument unless null, else the second, which must be non-null.
 */
package pl.minerex.aktywna.models;

import java.util.Objects;

public abstract class ObjectUtils
{
    public static <T> T firstNonNull(T obj1, T obj2)
    {
        return obj1 == null ? Objects.requireNonNull(obj2, "defaultObj") : obj1;
    }
}
