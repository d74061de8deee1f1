/*
 * Stand-in for the outside annotation that SessionInfo puts on its redirect list, which no registry
 * serves: it only carries the collection class (b) and the element class (c).
 */
package com.startapp.common.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface f {
    Class b();

    Class c();
}
