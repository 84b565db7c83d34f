// Stand-in for the ad SDK's annotation marking the method that calls every @InvokeBy method of the same methodId (a marker).
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ForInvoker {
    String methodId();
}
