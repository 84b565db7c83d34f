// Stand-in for the ad SDK's annotation naming the method that calls the annotated method (a marker, no behaviour).
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}
